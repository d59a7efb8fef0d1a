/*
 * Home button handler for the Myinformations screen; it does the same as the back button, opening
 * the main menu activity with only AUTH set to AuthehtifNon.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Myinformations;
import norrovik.maths.six.PrincipalActivity;

public class InfoHomeClickListener implements View.OnClickListener {
    public final Myinformations myinformations;

    public InfoHomeClickListener(Myinformations myinformations) {
        this.myinformations = myinformations;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.myinformations.getApplicationContext(), PrincipalActivity.class);
        i.putExtra("AUTH","AuthehtifNon");
        this.myinformations.startActivity(i);
    }
}
