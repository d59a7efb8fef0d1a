/*
 * Starts IndexActivity from the ChoixConnected screen it holds when the view is tapped, always
 * setting the "Connected" extra to "Oui" instead of reading a value from the current screen.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixConnected;
import norrovik.maths.six.IndexActivity;

public class ChoixConnectedIndexListener implements View.OnClickListener {
    public final ChoixConnected connected;

    public ChoixConnectedIndexListener(ChoixConnected connected) {
        this.connected = connected;
    }

    @Override
    public void onClick(View v) {
        Intent in = new Intent(
                connected.getContext(),
                IndexActivity.class);
        in.putExtra("Connected", "Oui");
        connected.startActivity(in);
    }
}
