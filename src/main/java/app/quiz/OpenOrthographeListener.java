/*
 * Click handler that opens OrthographeActivity from the ChoixConnected screen.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixConnected;
import norrovik.maths.six.OrthographeActivity;

public class OpenOrthographeListener implements View.OnClickListener {
    private final ChoixConnected choixActivity;

    public OpenOrthographeListener(ChoixConnected activity) {
        this.choixActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(choixActivity.getContext(), OrthographeActivity.class);
        // The connected extra is always the literal "Oui" here; it is not read from the activity.
        intent.putExtra("Connected","Oui");
        choixActivity.startActivity(intent);
    }
}
