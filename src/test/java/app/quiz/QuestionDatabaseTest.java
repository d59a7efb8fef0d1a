/*
 * Checks the question store, built over the Robolectric application, against its seeded rows and
 * its three calls: fetch by course, fetch by raw query, and insert. The first test walks a table
 * of menu courses and requires each to hold at least two questions, the first of which has the
 * screen type its menu opens. The second selects rows by an id list, and the third inserts one row
 * twice and counts it by course and by id.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The seed and the three operations of the question store. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDatabaseTest {

    /**
     * JUnit makes a new test object for each method, so each test gets its own instance of this
     * field.
     */
    private final QuestionDatabase database = new QuestionDatabase(RuntimeEnvironment.getApplication());

    // Each course a menu opens, with the type of the screen that the menu opens for it.
    private static final String[][] MENU_COURSES = {
            {"الأعداد العشرية : كتابة و قراءة", "0"}, {"الملايين و الملايير", "0"},
            {"الأعداد الصحيحة: العمليات الحسابية", "0"}, {"النسبةالمئوية و السرعة المتوسطة", "0"},
            {"التناسبية(1): معامل التناسب", "0"}, {"جمع و طرح الأعداد الستينية", "0"},
            {"التناسبية: الرأسمال و سعر الفائدة", "0"}, {"الموشور القائم و الأسطوانة القائمة: الحجم", "0"},
            {"قياس الكتل", "0"}, {"وحدات قياس الأطوال", "0"}, {"وحدات قياس المساحة", "0"},
            {"وحدات قياس الحجوم و السعات", "0"}, {"حساب المحيط و المساحة", "0"},
            {"القوى 2 و 3", "1"}, {"الكتلة الحجمية و سلّم التصاميم", "1"}, {"المضاعفات و القواسم", "1"},
            {"الأعداد الكسرية: المقارنة و الترتيب", "1"}, {"الزوايا", "1"},
            {"الموشور القائم و الأسطوانة القائمة: المساحة الجانبية و الكلية", "1"}, {"Les synonymes", "1"},
            {"الأعداد العشرية العمليات الحسابية", "6"}, {"الأعداد العشرية : الجمع و الطرح", "6"},
            {"الدائرة و القرص", "6"}, {"الأعداد الكسرية: العمليات الحسابية", "94"},
    };

    @Test
    public void everyMenuCourseStartsOnItsScreensType() {
        // Every failing course is collected instead of stopping at the first, so one run reports
        // all of them; comparing with an empty list makes a failure print the whole list.
        List<String> wrong = new ArrayList<>();
        for (String[] course : MENU_COURSES) {
            ArrayList<Question> questions = database.getAllQuestionByCours(course[0]);
            // A course fails on fewer than two rows or a wrong first type; e.g. the last entry
            // expects type 94, so a first row of type 1 would be listed with its count.
            if (questions.size() < 2 || !questions.get(0).type.equals(course[1])) {
                wrong.add(course[0] + ": " + questions.size() + " questions, first of type "
                        + (questions.isEmpty() ? "none" : questions.get(0).type) + ", expected " + course[1]);
            }
        }
        assertEquals(new ArrayList<String>(), wrong);
    }

    @Test
    public void queryByIdListReturnsThoseRows() {
        // Three ids give three rows, and each row's text is also checked non-empty, so rows with
        // blank text would not pass on count alone.
        ArrayList<Question> questions = database.getQuestionsByQuery("select * from lesquestions where id in (63,110,6758)");
        assertEquals(3, questions.size());
        for (Question question : questions) {
            assertFalse(question.text.isEmpty());
        }
    }

    @Test
    public void theSameIdCanBeInsertedTwice() {
        // Id 10000 is inserted twice with identical values, and the test expects the store to keep
        // both rows rather than reject the second.
        for (int i = 0; i < 2; i++) {
            database.insertQuestion(10000, "Authentifi. ", "", "1", "assisterai", "", "sommes allés xx", "allons", "vont",
                    "", "", "", "", "", "", "", "", "", " ", "", "AuthentificationMathsSix", "");
        }
        // Both lookups, by course name and by id, must see the duplicate, giving 2 each.
        assertEquals(2, database.getAllQuestionByCours("AuthentificationMathsSix").size());
        assertEquals(2, database.getQuestionsByQuery("select * from lesquestions where id = 10000").size());
    }
}
