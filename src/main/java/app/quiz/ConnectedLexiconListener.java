package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixConnected;
import norrovik.maths.six.LexiqueActivity;

/**
 * Opens the LexiqueActivity screen from ChoixConnected with the "Connected" extra set to "Oui", so
 * that screen starts in connected mode.
 */
public class ConnectedLexiconListener implements View.OnClickListener {
    public final ChoixConnected connected;

    /**
     * The extra is always the literal "Oui", whatever connected state the caller has.
     */
    public ConnectedLexiconListener(ChoixConnected connected) {
        this.connected = connected;
    }

    @Override
    public void onClick(View v) {

        // The intent is built from the ChoixConnected context, and ChoixConnected itself starts
        // it.
        Intent in = new Intent(
                connected.getContext(),
                LexiqueActivity.class);
        in.putExtra("Connected", "Oui");
        connected.startActivity(in);

    }
}
