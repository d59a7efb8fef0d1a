/*
 * Click handler that opens the image-based choice screen for one Grammaire course, passing the
 * GRAMMAIRE discipline, a fixed course title, an initial image key and the connected state read
 * from Grammaire.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Grammaire;

public class GrammaireCircleListener implements View.OnClickListener {
    public final Grammaire activity;

    public GrammaireCircleListener(Grammaire activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(),
                ChoixImgActivity.class);
        i.putExtra("DISCIPLINE", "GRAMMAIRE");
        // The key "ellipse" is sent under ImgchoixInit as the image the receiving screen starts
        // from.
        i.putExtra("ImgchoixInit",
                "ellipse");
        i.putExtra("COURS", "الدائرة و القرص");
        i.putExtra("Connected", Grammaire.getConnectedState(activity));
        activity.startActivity(i);

    }
}
