/*
 * Opens ChoixImgActivity from an IndexActivity on click. The extras are a fixed course title,
 * discipline "CONJUGAISON", starting image key "addition51" and the activity's current connected
 * flag.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.IndexActivity;

public class ArithmeticImgOpenListener implements View.OnClickListener {
    private final IndexActivity activity;

    public ArithmeticImgOpenListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
        myIntent.putExtra("COURS", "الأعداد العشرية العمليات الحسابية");
        myIntent.putExtra("DISCIPLINE", "CONJUGAISON");
        myIntent.putExtra("ImgchoixInit", "addition51");
        myIntent.putExtra("Connected", IndexActivity.getConnected(activity));
        // The intent is built from the application context, but the activity itself starts it, so
        // the new screen opens in the activity's task.
        activity.startActivity(myIntent);
    }
}
