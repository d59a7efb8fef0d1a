package app.quiz;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import norrovik.maths.six.ChoixFragment;

/**
 * Opens the app's store page, where the user can rate it.
 */
public class FragmentRateListener implements View.OnClickListener {
    public final ChoixFragment fragment;

    public FragmentRateListener(final ChoixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The same store link as the share listeners send.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + "norrovik.maths.six"));
        // ACTION_VIEW on an https link goes to whichever app handles it. If none does,
        // startActivity throws ActivityNotFoundException.
        fragment.startActivity(intent);
    }
}
