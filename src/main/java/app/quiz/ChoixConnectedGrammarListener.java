/*
 * Opens the Grammaire screen from the ChoixConnected screen it holds when the view is tapped,
 * always adding the extra "Connected" with the value "Oui" to the intent.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixConnected;
import norrovik.maths.six.Grammaire;

public class ChoixConnectedGrammarListener implements View.OnClickListener {
    public final ChoixConnected connected;

    public ChoixConnectedGrammarListener(ChoixConnected connected) {
        this.connected = connected;
    }

    @Override
    public void onClick(View v) {

        Intent in = new Intent(
                connected.getContext(),
                Grammaire.class);
        in.putExtra("Connected", "Oui");
        connected.startActivity(in);

    }
}
