/*
 * Opens ChoixImgActivity from an IndexActivity when clicked. It sends a fixed course title, the
 * discipline "CONJUGAISON", the starting image key "addition51" and the activity's connected flag
 * as intent extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.IndexActivity;

public class ArithmeticImgOpenAltListener implements View.OnClickListener {

    private final IndexActivity activity;

    public ArithmeticImgOpenAltListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
        myIntent.putExtra("COURS", "الأعداد العشرية العمليات الحسابية");
        myIntent.putExtra("DISCIPLINE","CONJUGAISON");
        myIntent.putExtra("ImgchoixInit","addition51");
        // Connected is read at click time, so it matches the activity's state then, not when the
        // listener was built.
        myIntent.putExtra("Connected",IndexActivity.getConnected(activity));


        activity.startActivity(myIntent);
    }
}
