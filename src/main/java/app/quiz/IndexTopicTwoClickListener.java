/*
 * Click handler on the index screen that opens MainActivity for one fixed course title, always
 * with the discipline CONJUGAISON and with the Connected value read from IndexActivity.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class IndexTopicTwoClickListener implements View.OnClickListener{
    public final IndexActivity activity;


    public IndexTopicTwoClickListener(IndexActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("COURS","الملايين و الملايير");
        intent.putExtra("DISCIPLINE","CONJUGAISON");
        intent.putExtra("Connected",IndexActivity.getConnected(activity));
        activity.startActivity(intent);
    }
}
