package app.quiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import norrovik.maths.six.ChoixConnected;

/**
 * Opens the app's store page from ChoixConnected, where the user can rate it.
 */
public class ConnectedRateListener implements View.OnClickListener {
    public final ChoixConnected connected;

    public ConnectedRateListener(ChoixConnected connected) {
        this.connected = connected;
    }

    @Override
    public void onClick(View v) {
        // The same store link as the share listeners send.
        Intent in = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + "norrovik.maths.six"));
        // ACTION_VIEW on an https link opens whichever installed app handles it, such as a browser
        // or the store app.
        connected.startActivity(in);
    }
}
