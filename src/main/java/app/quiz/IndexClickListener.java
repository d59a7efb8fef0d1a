/*
 * Click handler for the index screen. It opens MainActivity with a fixed Arabic course title, the
 * discipline "CONJUGAISON" and the index activity's connected value, so the quiz starts directly
 * on that course.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class IndexClickListener implements View.OnClickListener
{

    public final IndexActivity indexActivity;

    public IndexClickListener(IndexActivity indexActivity)
    {
        this.indexActivity=indexActivity;
    }
    @Override
    public void onClick(View view)
{
    // The intent is built from the application context, but the index activity itself starts it.
    Intent intent = new Intent(indexActivity.getApplicationContext() , MainActivity.class);
    String Matiere = "النسبةالمئوية و السرعة المتوسطة" ;
    intent.putExtra("COURS" , Matiere);
    intent.putExtra("DISCIPLINE" , "CONJUGAISON");
    intent.putExtra("Connected" , IndexActivity.getConnected(indexActivity));
    indexActivity.startActivity(intent);
}
}
