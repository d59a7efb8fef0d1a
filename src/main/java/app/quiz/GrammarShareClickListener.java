/*
 * Share button handler for the grammar screen: it builds a plain-text ACTION_SEND intent with a
 * fixed subject and a message holding the app's store link, then lets the user choose the target
 * app.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Grammaire;

public class GrammarShareClickListener implements View.OnClickListener {
    public final Grammaire grammaire;

    public GrammarShareClickListener(Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "QUIZMATH رياضيات السادس ابتدائي \n\n" + "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق الرياضيات للسادس ابتدائي");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping the intent in a chooser titled Partager asks for a target app on every share
        // instead of reusing a default.
        grammaire.startActivity(Intent.createChooser(sharingIntent, "Partager"));
    }
}
