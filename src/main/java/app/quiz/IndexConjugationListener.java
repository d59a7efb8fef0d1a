/*
 * Opens ChoixActivity when the view is tapped. It passes three extras: a fixed course title under
 * "COURS", "CONJUGAISON" under "DISCIPLINE", and the IndexActivity's own connected value under
 * "Connected", so the connected state carries forward unchanged.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.IndexActivity;

public class IndexConjugationListener implements View.OnClickListener {
    public final IndexActivity indexActivity;

    public IndexConjugationListener(IndexActivity indexActivity) {
        this.indexActivity = indexActivity;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(
                indexActivity.getApplicationContext(),
                ChoixActivity.class);

        in.putExtra("COURS", "الأعداد الكسرية: المقارنة و الترتيب");
        in.putExtra("DISCIPLINE", "CONJUGAISON");
        in.putExtra("Connected", IndexActivity.getConnected(indexActivity));
        indexActivity.startActivity(in);
    }
}
