/*
 * Walks the navigation paths from the launcher to the quizzes under Robolectric. The path runs
 * from Authentif's free-version button to PrincipalActivity, from each home to the four menus, and
 * from each menu's course buttons to the screen of that course's first question, with back presses
 * in reverse. The Connected extra is the state that travels along: the guest home sends none, the
 * connected home sends Oui, and back from a menu picks PrincipalActivity or PrincipalConnect by
 * it. Each course row is checked against QuestionDatabase, so the course's first stored question
 * must be visible on the opened screen.
 */
package norrovik.maths.six;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quiz.Question;
import app.quiz.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The homes and the four course menus, from the launcher's free version to each course's first question. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * The store page address expected as the data of the rate button's view intent.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=norrovik.maths.six";

    @Test
    public void freeVersionHomeOpensEachMenuAndTheStorePage() {
        Activity authentif = Robolectric.buildActivity(Authentif.class).setup().get();
        // The free-version button leads to PrincipalActivity, whose conjugaison view labels the
        // numbers menu.
        Activity home = Screens.open(PrincipalActivity.class, Screens.click(authentif, R.id.versiongratuite));
        assertEquals("الأعداد", Screens.text(home, R.id.conjugaison));
        // The guest home sends no Connected extra at all, so each menu receives null.
        assertMenu(IndexActivity.class, null, Screens.click(home, R.id.conjugaison));
        assertMenu(Grammaire.class, null, Screens.click(home, R.id.Grammaire));
        assertMenu(OrthographeActivity.class, null, Screens.click(home, R.id.Orthographe));
        assertMenu(LexiqueActivity.class, null, Screens.click(home, R.id.Lexique));
        // Rate starts a view intent on the store page rather than a screen of the app.
        Intent rate = Screens.click(home, R.id.noterapp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void connectedHomeOpensEachMenuConnected() {
        // PrincipalConnect, even when opened with no extras, marks every menu with Connected Oui.
        Activity home = Robolectric.buildActivity(PrincipalConnect.class).setup().get();
        assertMenu(IndexActivity.class, "Oui", Screens.click(home, R.id.conjugaison));
        assertMenu(Grammaire.class, "Oui", Screens.click(home, R.id.Grammaire));
        assertMenu(OrthographeActivity.class, "Oui", Screens.click(home, R.id.Orthographe));
        assertMenu(LexiqueActivity.class, "Oui", Screens.click(home, R.id.Lexique));
        assertEquals(STORE, Screens.click(home, R.id.noterapp).getDataString());
    }

    @Test
    public void backFromAMenuGoesToTheHomeOfItsUser() {
        // Each menu opened without Connected goes back to the guest home, and the same menu opened
        // with Oui goes back to the connected home.
        for (Class<? extends Activity> menu : new Class[]{IndexActivity.class, Grammaire.class,
                OrthographeActivity.class, LexiqueActivity.class}) {
            assertEquals(PrincipalActivity.class.getName(), back(Screens.open(menu)).getComponent().getClassName());
            assertEquals(PrincipalConnect.class.getName(),
                    back(Screens.open(menu, "Connected", "Oui")).getComponent().getClassName());
        }
    }

    @Test
    public void numbersMenuCoursesOpenTheirFirstQuestion() {
        // Rows are button id, expected screen class and course title; the class differs from row
        // to row because each course's first question decides which screen shows it.
        coursesOpenTheirFirstQuestion(IndexActivity.class, "CONJUGAISON",
                R.id.cours1, MainActivity.class, "الأعداد العشرية : كتابة و قراءة",
                R.id.cours2, MainActivity.class, "الملايين و الملايير",
                R.id.cours3, MainActivity.class, "الأعداد الصحيحة: العمليات الحسابية",
                R.id.cours4, ChoixImgActivity.class, "الأعداد العشرية العمليات الحسابية",
                R.id.cours5, ChoixActivity.class, "الأعداد الكسرية: المقارنة و الترتيب",
                R.id.cours6, Fraction4.class, "الأعداد الكسرية: العمليات الحسابية",
                R.id.cours7, ChoixActivity.class, "المضاعفات و القواسم",
                R.id.cours8, ChoixActivity.class, "القوى 2 و 3",
                R.id.cours9, MainActivity.class, "التناسبية(1): معامل التناسب",
                R.id.cours10, MainActivity.class, "النسبةالمئوية و السرعة المتوسطة",
                R.id.cours11, MainActivity.class, "التناسبية: الرأسمال و سعر الفائدة",
                R.id.cours12, ChoixActivity.class, "الكتلة الحجمية و سلّم التصاميم",
                R.id.cours13, MainActivity.class, "جمع و طرح الأعداد الستينية");
    }

    @Test
    public void geometryMenuCoursesOpenTheirFirstQuestion() {
        coursesOpenTheirFirstQuestion(Grammaire.class, "GRAMMAIRE",
                R.id.cours1, ChoixActivity.class, "الزوايا",
                R.id.cours2, ChoixImgActivity.class, "الدائرة و القرص",
                R.id.cours3, ChoixActivity.class, "الموشور القائم و الأسطوانة القائمة: المساحة الجانبية و الكلية",
                R.id.cours4, MainActivity.class, "الموشور القائم و الأسطوانة القائمة: الحجم");
    }

    @Test
    public void measuresMenuCoursesOpenTheirFirstQuestion() {
        // cours4 and cours15 are both expected to open the same course title.
        coursesOpenTheirFirstQuestion(OrthographeActivity.class, "ORTHOGRAPHE",
                R.id.cours1, MainActivity.class, "وحدات قياس الأطوال",
                R.id.cours2, MainActivity.class, "قياس الكتل",
                R.id.cours3, MainActivity.class, "وحدات قياس المساحة",
                R.id.cours4, MainActivity.class, "وحدات قياس الحجوم و السعات",
                R.id.cours15, MainActivity.class, "وحدات قياس الحجوم و السعات",
                R.id.cours6, MainActivity.class, "حساب المحيط و المساحة");
    }

    @Test
    public void lexiconMenuCourseOpensItsFirstQuestion() {
        // A single row: the lexicon menu has one course button checked here.
        coursesOpenTheirFirstQuestion(LexiqueActivity.class, "LEXIQUE",
                R.id.cours1, ChoixActivity.class, "Les synonymes");
    }

    @Test
    public void menusShareTheAppAndTheirHomeViewGoesHome() {
        // Share wraps an ACTION_SEND text in a chooser, and the text must contain the store page
        // address prefix.
        for (Class<? extends Activity> menu : new Class[]{IndexActivity.class, Grammaire.class,
                OrthographeActivity.class, LexiqueActivity.class}) {
            Activity screen = Screens.open(menu, "Connected", "Non");
            Intent share = Screens.click(screen, R.id.partage);
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, text.getAction());
            assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
            // IndexActivity is left out of the home-view check; the other three go to the guest
            // home through retourPrincipal1 when Connected is Non.
            if (menu != IndexActivity.class) {
                assertEquals(PrincipalActivity.class.getName(),
                        Screens.click(screen, R.id.retourPrincipal1).getComponent().getClassName());
            }
        }
    }

    /** A connected user's menu: each course button opens its first question, and back returns to the menu. */
    private static void coursesOpenTheirFirstQuestion(Class<? extends Activity> menuClass, String discipline, Object... rows) {
        // The menu is opened as a connected user, so every course intent must carry Connected Oui.
        Activity menu = Screens.open(menuClass, "Connected", "Oui");
        // rows is read three items at a time, so its length must be a multiple of three; a
        // leftover item would index out of bounds.
        for (int i = 0; i < rows.length; i += 3) {
            String course = (String) rows[i + 2];
            Intent opened = Screens.click(menu, (Integer) rows[i]);
            // The course title is the assertion message, so a failure names its row.
            assertEquals(course, ((Class<?>) rows[i + 1]).getName(), opened.getComponent().getClassName());
            assertEquals(course, opened.getStringExtra("COURS"));
            assertEquals(course, discipline, opened.getStringExtra("DISCIPLINE"));
            assertEquals(course, "Oui", opened.getStringExtra("Connected"));
            // The same menu screen serves every row; only the quiz screen is new each time.
            Activity quiz = Screens.open(((Class<?>) rows[i + 1]).asSubclass(Activity.class), opened);
            // The first question returned for the course is the one the opened screen must show.
            Question first = new QuestionDatabase(quiz).getAllQuestionByCours(course).get(0);
            // Both sides are compared in plain form, because screens may space or dot the text
            // differently.
            assertTrue(course, shows(quiz.getWindow().getDecorView(), plain(first.text)));
            // Back from the quiz must return to the menu that opened it.
            assertEquals(course, menuClass.getName(), back(quiz).getComponent().getClassName());
        }
    }

    /**
     * A null connected means the extra must be absent from the intent.
     */
    private static void assertMenu(Class<? extends Activity> menu, String connected, Intent opened) {
        assertEquals(menu.getName(), opened.getComponent().getClassName());
        assertEquals(connected, opened.getStringExtra("Connected"));
        Screens.open(menu, opened);
    }

    /**
     * Presses back and returns the intent it started, or null if it started none.
     */
    private static Intent back(Activity activity) {
        activity.onBackPressed();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A depth-first search of the view tree for a TextView whose plain text equals text; a view
     * that is not visible hides its whole subtree.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && plain(((TextView) view).getText().toString()).equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text as a screen may lay it out: spaces and the dots some screens blank out left aside. */
    private static String plain(String text) {
        // For example, 2.500.000 and 2 500 000 both become 2500000.
        return text.replaceAll("[\\s.]", "");
    }
}
