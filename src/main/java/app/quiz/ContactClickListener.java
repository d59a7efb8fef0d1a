/*
 * Click handler on the sign-in screen that opens the Contact activity, building the intent from
 * the Authentif activity's application context and starting it from that activity.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.six.Authentif;
import norrovik.maths.six.Contact;

public class ContactClickListener implements View.OnClickListener {
    public final Authentif authentif;

    public ContactClickListener(Authentif authentif) {
        this.authentif = authentif;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent = new Intent(authentif.getApplicationContext(), Contact.class);
        authentif.startActivity(myIntent);
    }
}
