package app.util;

import android.app.Activity;
import android.content.Intent;

import java.io.PrintStream;
import java.util.List;

import app.quiz.Question;
import norrovik.maths.six.Fraction;
import norrovik.maths.six.Fraction2;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.IndiceActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * Small helpers shared by the screens and their listeners: the current question of a screen, a
 * builder started with a text, the copy of one extra, the hint test, the append of a question id,
 * and two debug prints.
 */
public class QuestionLookup {

    // The current question of each screen: the question at that screen's own current rank.
    public static Question getQuestion(SelectionActivity activity, List<Question> questions) {
        // Each overload throws IndexOutOfBoundsException when the screen's rank is negative or not
        // below the list size.
        return questions.get(activity.passedRank);
    }

    public static Question getQuestion(MainActivity activity, List<Question> questions) {
        return questions.get(activity.PASSE_RANG);
    }

    public static Question getQuestion(Fraction activity, List<Question> questions) {
        return questions.get(activity.passedRank);
    }

    public static Question getQuestion(Fraction2 activity, List<Question> questions) {
        return questions.get(activity.rank);
    }

    public static Question getQuestion(Fraction3 activity, List<Question> questions) {
        return questions.get(activity.passRank);
    }

    public static Question getQuestion(Fraction4 activity, List<Question> questions) {
        return questions.get(activity.rank);
    }

    public static Question getQuestion(IndiceActivity activity, List<Question> questions) {
        return questions.get(IndiceActivity.getCounter(activity));
    }

    // The callers pass the screen's current rank (its field questionId) rather than its list.
    public static Question getQuestion(SelectionMultipleActivity activity, Integer rank) {
        // A null rank throws on unboxing before the list is read.
        return activity.questions.get(rank);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    // Copies one extra of the screen's own intent into the intent of the next screen.
    public static void copyExtra(Activity activity, String fromKey, Intent intent, String toKey) {
        // Throws NullPointerException when the screen's intent has no extras or lacks fromKey; the
        // value is stored in its string form.
        intent.putExtra(toKey, activity.getIntent().getExtras().get(fromKey).toString());
    }

    /**
     * Case-sensitive comparison; a null hint throws.
     */
    public static boolean hintEquals(Question question, String text) {
        return question.hint.equals(text);
    }

    // Appends the question's id to a list of ids, e.g. "12," gives "12,15".
    public static String appendValue(Question question, StringBuilder ids) {
        // The builder is changed in place, so repeated calls with the same builder keep adding
        // ids.
        return ids.append(question.id).toString();
    }

    public static void printSize(List<Question> questions, StringBuilder label, PrintStream out) {
        // The label is appended to in place: a label "n=" and three questions print "n=3", and
        // reusing that builder prints "n=33".
        out.println(label.append(questions.size()).toString());
    }

    // Prints the first list of wrong answers of a selection screen.
    public static void report(SelectionActivity activity, StringBuilder label, PrintStream out) {
        // Like printSize, this grows the label, so a reused builder repeats earlier values.
        out.println(label.append(activity.wrongAnswer1).toString());
    }
}
