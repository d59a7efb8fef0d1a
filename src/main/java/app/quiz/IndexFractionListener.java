/*
 * Handles a tap that either shows a loaded ad or, when none is loaded, opens the Fraction4 screen
 * with course, discipline and connected extras. In both cases the course is then recorded through
 * markCourse under the key "cours3".
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Fraction4;
import norrovik.maths.six.IndexActivity;

public class IndexFractionListener implements View.OnClickListener {
    public final IndexActivity indexActivity;

    @Override
    public void onClick(View v) {
        // The intent is built before the check but is filled and used only when no ad is ready.
        Intent in = new Intent(
                indexActivity.getApplicationContext(),
                Fraction4.class);
        // show the ad if one is ready, otherwise open the course
        if (IndexActivity.getAdHelper(indexActivity).isLoaded()) {
            IndexActivity.getAdHelper(indexActivity).show();
        } else {
            in.putExtra("COURS", "الأعداد الكسرية: العمليات الحسابية");
            in.putExtra("DISCIPLINE", "CONJUGAISON");
            in.putExtra("Connected", IndexActivity.getConnected(indexActivity));
            indexActivity.startActivity(in);
        }

        // This runs after either branch, so the course is marked even when only the ad was shown.
        IndexActivity.markCourse(indexActivity, "cours3");
    }

    public IndexFractionListener(IndexActivity indexActivity) {
        this.indexActivity = indexActivity;
    }
}
