package norrovik.maths.six;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Contact screen opened by the sign-up link.
 */
public class Contact extends AppCompatActivity {
}
