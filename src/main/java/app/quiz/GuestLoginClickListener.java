/*
 * Guest entry from the sign-in screen: a click opens the main menu activity without any login
 * request, passing Connected as Non and AUTH as AuthehtifNon.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Authentif;
import norrovik.maths.six.PrincipalActivity;

public class GuestLoginClickListener implements View.OnClickListener {
    public final Authentif authentif;

    public GuestLoginClickListener(Authentif authentif) {
        this.authentif = authentif;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.authentif.getApplicationContext(), PrincipalActivity.class);
        i.putExtra("Connected", "Non");
        i.putExtra("AUTH","AuthehtifNon");
        this.authentif.startActivity(i);
    }
}
