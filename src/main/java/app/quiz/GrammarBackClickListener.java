/*
 * Back button handler for the grammar screen: each click starts the main menu activity from the
 * grammar activity with no extras, using its application context for the intent.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Grammaire;
import norrovik.maths.six.PrincipalActivity;

public class GrammarBackClickListener implements View.OnClickListener {
    public final Grammaire grammaire;

    public GrammarBackClickListener(Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(grammaire.getApplicationContext(), PrincipalActivity.class);
        grammaire.startActivity(i);
    }
}
