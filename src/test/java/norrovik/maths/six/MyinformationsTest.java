/*
 * Checks Myinformations, the screen a guest reaches at rank 400: each of its two buttons, clicked
 * in turn, must start PrincipalActivity with AUTH set to AuthehtifNon.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guest's information screen: both buttons lead back to the guest home. */
@RunWith(RobolectricTestRunner.class)
public class MyinformationsTest {

    @Test
    public void bothButtonsReturnToTheGuestHome() {
        Activity info = Robolectric.buildActivity(Myinformations.class).setup().get();
        // One screen serves both clicks; getNextStartedActivity consumes each intent, so the
        // second check sees only its own.
        for (int button : new int[]{R.id.versiongratuite, R.id.reception}) {
            info.findViewById(button).performClick();
            Intent next = shadowOf(info).getNextStartedActivity();
            assertEquals(PrincipalActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("AuthehtifNon", next.getStringExtra("AUTH"));
        }
    }
}
