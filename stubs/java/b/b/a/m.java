package b.b.a;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompatActivity under its shrunk name: a plain framework Activity,
 * since the app calls only Activity members on it.
 */
public class m extends Activity {
}
