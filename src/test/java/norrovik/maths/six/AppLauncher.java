package norrovik.maths.six;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: opens the launcher activity of the manifest as a phone would, prints the texts on
 * the screen and writes target/screen.png. -Dsteps="id=text;id;..." then types into or clicks
 * the views of those ids in turn, waiting for the answers of requests in flight and following each
 * screen they open:
 * mvn -q test -Dtest=AppLauncher -Dsteps=versiongratuite
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Every data source gets empty media info, so screens that play sounds do not fail under
        // ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("norrovik.maths.six");
        Activity activity = open(launch);
        // An unset property splits to a single empty step, which is skipped, as is the empty step
        // in "a;;b".
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps any later "=" in the text. For example, "nom=a=b" types "a=b"
            // into nom.
            String[] idAndText = step.split("=", 2);
            // An unknown id gives 0 and no view, so the step fails on the null view.
            View view = activity.findViewById(activity.getResources()
                    .getIdentifier(idAndText[0], "id", activity.getPackageName()));
            if (idAndText.length == 2) {
                ((TextView) view).setText(idAndText[1]);
            } else {
                view.performClick();
            }
            settle();
            // Only one started activity is taken per step. An intent without a component is only
            // printed and leaves the current screen in place.
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("> " + step + (next == null ? "" : next.getComponent() != null
                    ? " opens " + next.getComponent().getShortClassName() : " sends " + outside(next)));
            if (next != null && next.getComponent() != null) {
                activity = open(next);
            }
        }
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // The decor view has been laid out by setup(). NATIVE graphics mode lets the canvas draw
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target has to exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component by name and has to be an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
        return activity;
    }

    /** Idles the main looper until Volley's threads wait and no answer is left to deliver, 10 s at most. */
    private static void settle() throws InterruptedException {
        // Three quiet checks in a row are needed, and any busy check resets the count to 0. At
        // most 200 rounds of 50 ms bound the wait to 10 s.
        for (int quiet = 0, i = 0; quiet < 3 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // A dispatcher that is RUNNABLE is working on a request. One that waits for work is
            // not counted.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> (t instanceof CacheDispatcher || t instanceof NetworkDispatcher) && t.getState() == Thread.State.RUNNABLE);
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** An intent for another app (a store page, a share chooser): its action and address, or the text it shares. */
    private static String outside(Intent intent) {
        // A share chooser wraps the intent it offers in EXTRA_INTENT. That inner intent is the one
        // described.
        Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent sent = chosen == null ? intent : chosen;
        return sent.getAction() + " " + (sent.getData() != null ? sent.getDataString() : sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void print(View view) {
        // Hidden and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("[" + id + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
