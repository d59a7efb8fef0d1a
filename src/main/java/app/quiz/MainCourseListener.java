/*
 * Click handler that opens MainActivity from an IndexActivity, using the same extra keys as
 * ChoixOpenListener but a different course title.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class MainCourseListener implements View.OnClickListener {

    public final IndexActivity activity;

    public MainCourseListener(final IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the application context, but startActivity runs on the activity
        // itself.
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("COURS", "النسبةالمئوية و السرعة المتوسطة");
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        intent.putExtra("Connected", IndexActivity.getConnected(activity));
        activity.startActivity(intent);
    }
}
