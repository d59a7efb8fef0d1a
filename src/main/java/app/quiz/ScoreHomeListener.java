package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.PrincipalActivity;
import norrovik.maths.six.PrincipalConnect;
import norrovik.maths.six.ScoreActivity;

/**
 * The score screen's "return to Main Menu" button: a connected user goes back to PrincipalConnect,
 * anyone else to PrincipalActivity, as OrthographeActivity.onBackPressed does.
 */
public class ScoreHomeListener implements View.OnClickListener {
    public final ScoreActivity scoreActivity;

    public ScoreHomeListener(ScoreActivity activity) {
        this.scoreActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.scoreActivity.getApplicationContext(), PrincipalActivity.class);
        if (!ScoreActivity.getConnected(this.scoreActivity).equals("Non")) {
            intent = new Intent(this.scoreActivity.getApplicationContext(), PrincipalConnect.class);
        }
        intent.putExtra("Connected", ScoreActivity.getConnected(this.scoreActivity));
        this.scoreActivity.startActivity(intent);
    }
}
