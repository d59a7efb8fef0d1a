/*
 * Click handler that opens the Fraction4 screen from the index activity. It passes a fixed course
 * title, a discipline tag and the index activity's current connected value as intent extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Fraction4;
import norrovik.maths.six.IndexActivity;

public class OpenFractionListener implements View.OnClickListener {
    private final IndexActivity indexActivity;

    public OpenFractionListener(IndexActivity activity) {
        this.indexActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(indexActivity.getApplicationContext(), Fraction4.class);
        intent.putExtra("COURS","الأعداد الكسرية: العمليات الحسابية");
        intent.putExtra("DISCIPLINE","CONJUGAISON");
        // The connected value is read from the index activity at click time, not when the listener
        // is built.
        intent.putExtra("Connected",IndexActivity.getConnected(indexActivity));
        indexActivity.startActivity(intent);
    }
}
