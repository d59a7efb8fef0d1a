package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Opens screens as the app does, clicks and types on their real views, and follows what they start. */
public final class Screens {

    private Screens() {
    }

    /** Opens a screen with extras given as name, value pairs. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        return open(screen, extras, new String[0]);
    }

    /** Opens a screen with a test's usual extras, then more pairs (a later pair replaces an earlier one). */
    public static <T extends Activity> T open(Class<T> screen, String[] extras, String... more) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Pairs from extras go in first, so a pair in more with the same name replaces the earlier
        // one. An odd count throws ArrayIndexOutOfBoundsException.
        for (String[] pairs : new String[][]{extras, more}) {
            for (int i = 0; i < pairs.length; i += 2) {
                intent.putExtra(pairs[i], pairs[i + 1]);
            }
        }
        return open(screen, intent);
    }

    /** Opens the screen that an intent names, as the system would. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails early when a started intent names another class than the one the test opens.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Robolectric's media player fails on a data source it has no info for, so every source
        // gets default info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view and answers the screen it starts, or null. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so a started screen or toast is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when nothing started, and reading it removes it from the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }
}
