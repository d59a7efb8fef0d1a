/*
 * Drives the Authentif activity through its real views against a local HTTP server, started once
 * for the class as a separate Java process. Its addresses reach the app through the login.url and
 * register.url system properties. Tests type into fields and click buttons, then poll the main
 * looper until the expected message, printed line or toast appears. Navigation is checked through
 * the next started intent, and each target screen is then built from that intent to see it opens.
 * The last two tests skip the network and feed answers straight into LoginResponseHandler.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.quiz.LoginClickListener;
import app.quiz.LoginResponseHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** The entry screen's jobs, through its real views, against the sign-in stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AuthentifTest {

    /**
     * Shared by every test in the class; started in startServer and destroyed in stopServer.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Binding port 0 asks the system for a free port, which is read and released so the server
        // process can bind it; another process could take it in between.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs the server's source file with the same JVM that runs the tests.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/SignInServer.java", String.valueOf(port))
                .redirectErrorStream(true).start();
        // Blocks until the server prints its first line, taken as its ready signal; without this
        // wait the first request could arrive before the port is bound.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // Set after the server is up and before any activity is built, so the app's requests go to
        // this port.
        System.setProperty("login.url", "http://127.0.0.1:" + port + "/tutorial/showUsers.php");
        System.setProperty("register.url", "http://127.0.0.1:" + port + "/tutorial/insertStudent.php");
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * A fresh activity per test, already created, started and resumed by setup().
     */
    private final Authentif authentif = Robolectric.buildActivity(Authentif.class).setup().get();

    private void type(int id, String text) {
        ((EditText) authentif.findViewById(id)).setText(text);
    }

    private String message() {
        return ((TextView) authentif.findViewById(R.id.fauxmdp)).getText().toString().trim();
    }

    /**
     * Tries up to 200 times with 50 ms sleeps, about 10 s, idling the main looper each time so
     * answers posted to the main thread run. The final assertion fails the test if the condition
     * never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the sign-in server", done.getAsBoolean());
    }

    @Test
    public void emptyUserNameThenEmptyPasswordAreAskedFor() {
        // With both fields empty, the name is asked for first; the password message only appears
        // once a name is typed.
        authentif.findViewById(R.id.seconnecter).performClick();
        assertEquals("المرجو كتابة اسم المستخدم", message());
        type(R.id.nom, "ali");
        authentif.findViewById(R.id.seconnecter).performClick();
        assertEquals("المرجو كتابة القن السري", message());
        // Neither empty-field case starts another screen.
        assertNull(shadowOf(authentif).getNextStartedActivity());
    }

    @Test
    public void loginIsRefusedByTheServer() throws Exception {
        type(R.id.nom, "ali");
        type(R.id.myemail, "secret");
        authentif.findViewById(R.id.seconnecter).performClick();
        // The server refuses this pair; await returns once the refusal text is shown in fauxmdp.
        await(() -> message().equals("معلوماتكم خاطئة..."));
        assertNull(shadowOf(authentif).getNextStartedActivity());
    }

    @Test
    public void signUpIsStoredByTheServer() throws Exception {
        // The confirmation is looked for in this process's stdout, so it is swapped for an
        // autoflushing UTF-8 buffer and restored in finally even when await fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            type(R.id.nom, "Salma");
            type(R.id.myemail, "Idrissi");
            type(R.id.editText3, "11");
            authentif.findViewById(R.id.insert).performClick();
            await(() -> printed.toString().contains("stored: Salma Idrissi, 11"));
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void aSignUpThatCannotReachTheServerSaysSo() throws Exception {
        // Takes a port that was free a moment ago and is now closed, so the sign-up request cannot
        // connect; the saved address is put back in finally so later tests still reach the server.
        String url = System.getProperty("register.url");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("register.url", "http://127.0.0.1:" + closed + "/tutorial/insertStudent.php");
        try {
            type(R.id.nom, "Salma");
            type(R.id.myemail, "Idrissi");
            type(R.id.editText3, "11");
            authentif.findViewById(R.id.insert).performClick();
            await(() -> "Veuillez vous connecter à internet!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("register.url", url);
        }
    }

    @Test
    public void contactLinkOpensTheContactScreen() {
        // Building Contact from the started intent checks that the screen opens with what the link
        // sends.
        authentif.findViewById(R.id.sinscrire).performClick();
        Intent next = shadowOf(authentif).getNextStartedActivity();
        assertEquals(Contact.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(Contact.class, next).setup();
    }

    @Test
    public void freeVersionOpensTheGuestHome() {
        // The free version starts the guest home and marks the session with Connected set to Non.
        authentif.findViewById(R.id.versiongratuite).performClick();
        Intent next = shadowOf(authentif).getNextStartedActivity();
        assertEquals(PrincipalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Non", next.getStringExtra("Connected"));
        Robolectric.buildActivity(PrincipalActivity.class, next).setup();
    }

    @Test
    public void acceptedLoginStoresTheMarkerAndOpensTheConnectedHome() {
        // The listener is built by hand, with null as its last argument, so the handler can be fed
        // a canned answer without the network.
        LoginClickListener form = new LoginClickListener(authentif, (EditText) authentif.findViewById(R.id.nom),
                (TextView) authentif.findViewById(R.id.fauxmdp), (EditText) authentif.findViewById(R.id.myemail), null);
        // With success 1 and monetat 0, the handler is expected to store one marker row under the
        // course AuthentificationMathsSix and open PrincipalConnect with Connected set to Oui.
        new LoginResponseHandler(form).onResponse("{\"login\":[{\"success\":\"1\"}],\"success\":\"1\",\"monetat\":\"0\"}");
        assertEquals(1, authentif.databaseManager.getAllQuestionByCours("AuthentificationMathsSix").size());
        Intent next = shadowOf(authentif).getNextStartedActivity();
        assertEquals(PrincipalConnect.class.getName(), next.getComponent().getClassName());
        assertEquals("Oui", next.getStringExtra("Connected"));
        Robolectric.buildActivity(PrincipalConnect.class, next).setup();
    }

    @Test
    public void unreadableAnswerAsksForInternet() {
        // Null name and password fields are passed because a non-JSON answer is expected to touch
        // only the message view.
        LoginClickListener form = new LoginClickListener(authentif, null,
                (TextView) authentif.findViewById(R.id.fauxmdp), null, null);
        // The text "<html>" does not parse as JSON; the handler then shows the internet message in
        // the same view used for refusals.
        new LoginResponseHandler(form).onResponse("<html>");
        assertEquals("Veuillez vous connecter à internet!", message());
    }
}
