/*
 * Click handler that shows the host's ad when it is loaded, and otherwise starts MainActivity with
 * fixed course and discipline extras and the host's connection flag; it then records a fixed
 * course key on the host.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class CourseOpenListener implements View.OnClickListener{
    public final IndexActivity indexActivity;

    public CourseOpenListener(IndexActivity indexActivity) {
        this.indexActivity = indexActivity;
    }

    @Override
    public void onClick(View view) {
        // The intent is built on every click but only handed to startActivity in the no-ad branch.
        Intent intent = new Intent(indexActivity.getApplicationContext(),MainActivity.class);
        // When the ad is loaded, it is only shown and no activity starts. The course is still
        // recorded either way.
        if(IndexActivity.getAd(indexActivity).isLoaded()){
            IndexActivity.getAd(indexActivity).show();
        }
        else{
            intent.putExtra("COURS","جمع و طرح الأعداد الستينية");
            intent.putExtra("DISCIPLINE","CONJUGAISON");
            intent.putExtra("Connected",IndexActivity.getConnected(indexActivity));
            indexActivity.startActivity(intent);
        }
        IndexActivity.recordCourse(indexActivity,"cours10");
    }
}
