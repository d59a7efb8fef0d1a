/*
 * Click handler that opens MainActivity from the index activity. It passes a fixed course title, a
 * discipline tag and the index activity's connected value as intent extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.IndexActivity;
import norrovik.maths.six.MainActivity;

public class OpenMainListener implements View.OnClickListener {
    private final IndexActivity indexActivity;

    public OpenMainListener(IndexActivity activity) {
        this.indexActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent main = new Intent(indexActivity.getApplicationContext(), MainActivity.class);
        main.putExtra("COURS","التناسبية(1): معامل التناسب");
        // The connected value is read at click time, so it reflects the index activity's state
        // when the button is pressed.
        main.putExtra("Connected",IndexActivity.getConnected(indexActivity));
        main.putExtra("DISCIPLINE","CONJUGAISON");
        indexActivity.startActivity(main);
    }
}
