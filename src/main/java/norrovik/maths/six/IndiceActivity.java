/*
 * Loads the questions of the COURS extra from QuestionDatabase, narrows them to the replay ids
 * when REQUETE is given, and shows the one at the passed rank with its hint. Quiz state arrives as
 * intent extras, each falling back to a default when missing or unreadable. That state lives in
 * public fields that the app.quiz listeners reach through the static accessors, each taking the
 * activity. The editor action, validate, next and hint controls each get their own listener, and a
 * TextToSpeech engine made in onCreate is shut down in onDestroy.
 */
package norrovik.maths.six;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.AnswerCheckClickListener;
import app.quiz.AnswerEditorListener;
import app.quiz.IndiceHintClickListener;
import app.quiz.IndiceClickListener;
import app.quiz.Question;
import app.quiz.QuestionDatabase;
import app.quiz.TtsInitListener;

import java.util.Arrays;
import java.util.List;

/**
 * The hint screen that every quiz screen's hint button opens: the question at PASSE_RANG with its
 * hint, a typed answer checked by the validate button or the GO key, and a "next" button that goes
 * on with the quiz. Written like MainActivity; its listeners reach its state through the static
 * accessors below, under the names each of them uses.
 */
public class IndiceActivity extends AppCompatActivity {

    /**
     * Questions of the COURS extra, possibly narrowed by REQUETE; passe indexes into this list
     * after filtering, not into the whole course.
     */
    public List<Question> questions;
    public QuestionDatabase dbHelper;
    public TextToSpeech textToSpeech;

    /**
     * Rank of the shown question in questions; onCreate resets it to 0 when the extra is missing,
     * unparsable or not below the list size, e.g. PASSE_RANG 7 with 5 questions gives 0.
     */
    public Integer passe = 0;
    public Integer score = 0;
    /**
     * Index into messages for the next praise; it starts at 3, inside the praise range that begins
     * at 2, and the listeners move it through the setters below.
     */
    public Integer encouragement = 3;
    /**
     * Wrong-answer phrase index, written through setAttempts or setFailureMessageIndex.
     */
    public Integer non = 0;
    public Integer inputState = 0;
    public String discipline = "";
    /**
     * Copied from the condFausseRep extra, "0" when absent; no accessor in this class writes it.
     */
    public String condFausseRep = "0";
    /**
     * Starts empty and changes only through setWrongAnswers; no extra fills it, unlike fausseRep1
     * and fausseRep2.
     */
    public String fausseRep = "";
    public String fausseRep1 = "";
    public String fausseRep2 = "";
    public String toutRepondu = "0";
    /**
     * Comma-separated question ids of a replay round; empty means the whole course is used.
     */
    public String requete = "";
    public String questionNonRepondu = "";
    public String nonRepondu1 = "";
    public String nonRepondu2 = "";
    public String nonRepondu3 = "";
    public String nonRepondu4 = "";
    public String nonRepondu5 = "";
    public String[] messages;

    public TextView headerText, questionText, resultText, correctionText;
    public EditText answerInput;
    public Button validateButton, nextButton, hintButton;
    public ImageView okImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags and the portrait lock are applied before setContentView, so the layout is
        // inflated into a full-screen portrait window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indice);

        dbHelper = new QuestionDatabase(this);

        headerText = (TextView) findViewById(R.id.btnEntete);
        answerInput = (EditText) findViewById(R.id.txtReponse);
        questionText = (TextView) findViewById(R.id.textQuestion);
        validateButton = (Button) findViewById(R.id.btnValider);
        nextButton = (Button) findViewById(R.id.btnSuivant);
        resultText = (TextView) findViewById(R.id.txtBonneRep);
        okImage = (ImageView) findViewById(R.id.imgOui);
        correctionText = (TextView) findViewById(R.id.mytxtview);
        hintButton = (Button) findViewById(R.id.btnIndice);
        // The hint button shows once an answer has been checked and the hint is not blank; the
        // next button shows once an answer has been checked.
        hintButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);

        // The phrases of the Fraction screens: 0 and 1 are the wrong-answer ones (the listeners
        // alternate them), praise starts at 2, where the listeners wrap.
        messages = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ...",
                "\u062c\u0648\u0627\u0628\u0643 \u0635\u062d\u064a\u062d.\u0623\u0646\u062a \u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639! ",
                "\u0625\u062c\u0627\u0628\u062a\u0643 \u062f\u0644\u064a\u0644 \u062a\u0641\u0648\u0642\u0643",
                "\u0627\u0628\u062a\u0633\u0645 \u0627\u0646\u062a \u0627\u0644\u0628\u0637\u0644...",
                "\u0627\u0633\u062a\u0645\u0631 \u0641\u064a \u0627\u0644\u0639\u0637\u0627\u0621 \u0648\u0625\u0644\u0649 \u0627\u0644\u0623\u0645\u0627\u0645",
                "\u0644\u0642\u062f \u0648\u062c\u062f\u062a \u0627\u0644\u062d\u0644!",
                "\u0643\u0645 \u0623\u0646\u062a \u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639 \u0628\u0627\u062c\u0627\u0628\u062a\u0643 ",
                "\u0645\u0645\u062a\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0632 \u064a\u0627\u0628\u0637\u0644",
                "\u062c\u0639\u0644\u0643 \u0627\u0644\u0644\u0647 \u0634\u0645\u0639\u0629 \u0645\u0636\u064a\u0626\u0629 \u0644\u0644\u0639\u0644\u0645",
                "\u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639 \u062c\u062f\u0627\u0627\u0627\u0627\u0627 \u064a\u0627 \u0630\u0643\u064a",
                "\u0646\u062c\u0627\u062d \u0628\u0627\u0647\u0631!",
                "\u0636\u0627\u0639\u0641 \u0645\u0646 \u0639\u0637\u0627\u0626\u0643...",
                "\u0623\u0646\u062a \u062a\u062a\u0642\u062f\u0645 \u0628\u0633\u0631\u0639\u0629!",
                "\u0623\u0646\u062a \u062a\u0641\u0647\u0645 \u0628\u0633\u0631\u0639\u0629!",
                "\u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639 ..\u0623\u0646\u062a \u0645\u0628\u062f\u0639",
                "\u0628\u0637\u0637\u0637\u0637\u0637\u0637\u0637\u0637\u0637\u0644 ..! \u0627\u0633\u062a\u0637\u0639\u062a \u062d\u0644\u0647\u0627 \u0628\u0643\u0644 \u0633\u0647\u0648\u0644\u0647 ..",
                "-\u0647\u0630\u0627 \u0639\u0645\u0644 \u0645\u062a\u0642\u0646!",
                "\u0625\u062c\u0627\u0628\u062a\u0643 \u0631\u0627\u0626\u0639\u0629 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642 ",
                "\u0645\u0645\u062a\u0627\u0632 \u062b\u0627\u0628\u0631",
                "\u0623\u0647\u0646\u0626\u0643..\u0627\u062c\u0627\u0628\u0627\u062a\u0643 \u0641\u064a \u063a\u0627\u064a\u0629 \u0627\u0644\u0631\u0648\u0639\u0647",
                "\u0645\u0627\u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642"};

        // getExtras may return null; every read below except COURS sits in its own try, so a null
        // bundle, a missing key or a bad value only resets that one field to its default.
        Bundle extras = getIntent().getExtras();
        try {
            // toString then parseInt accepts an extra stored either as an Integer or as a numeric
            // String; a value such as "abc" lands in the catch and gives 0.
            passe = Integer.parseInt(extras.get("PASSE_RANG").toString());
        } catch (Exception e) {
            passe = 0;
        }
        try {
            discipline = extras.get("DISCIPLINE").toString();
        } catch (Exception e) {
            discipline = "";
        }
        try {
            condFausseRep = extras.get("condFausseRep").toString();
        } catch (Exception e) {
            condFausseRep = "0";
        }
        try {
            fausseRep1 = extras.get("fausseRep1").toString();
        } catch (Exception e) {
            fausseRep1 = "";
        }
        try {
            fausseRep2 = extras.get("fausseRep2").toString();
        } catch (Exception e) {
            fausseRep2 = "";
        }
        try {
            requete = extras.get("REQUETE").toString();
        } catch (Exception e) {
            requete = "";
        }

        // Every hint button sends COURS. A replay round (REQUETE, a comma-separated id list) keeps
        // only the listed questions of the course, in the course's order.
        questions = dbHelper.getAllQuestionByCours(extras.get("COURS").toString());
        if (!requete.isEmpty()) {
            // Quotes and spaces are stripped before splitting, so "'4', '9'" becomes the ids "4"
            // and "9", which are compared as strings against String.valueOf of each question id.
            List<String> ids = Arrays.asList(requete.replace("'", "").replace(" ", "").split(","));
            // The walk runs from the end so that removing index i never shifts an entry still to
            // be visited; with 6 questions and ids matching positions 1 and 4, positions 5, 3, 2
            // and 0 are removed and the two kept ones stay in course order.
            for (int i = questions.size() - 1; i >= 0; i--) {
                if (!ids.contains(String.valueOf(questions.get(i).id))) {
                    questions.remove(i);
                }
            }
        }
        // The filtered list can be shorter than the rank the caller sent, e.g. rank 6 when only 2
        // ids were kept, so the rank falls back to the first question; the lines below index
        // questions with passe, so the list needs at least one entry.
        if (passe >= questions.size()) {
            passe = 0;
        }

        // The engine is created here and released in onDestroy; TtsInitListener receives its init
        // callback with a reference to this activity.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this));

        headerText.setText(questions.get(passe).title);
        questionText.setText(questions.get(passe).text);
        // resultText starts out holding the hint; hintView, getResultView and getHintText all hand
        // this view to the listeners.
        resultText.setText(questions.get(passe).hint);

        // Each listener gets this activity so it can reach its views and fields through the static
        // accessors below.
        answerInput.setOnEditorActionListener(new AnswerEditorListener(this));
        validateButton.setOnClickListener(new AnswerCheckClickListener(this));
        nextButton.setOnClickListener(new IndiceClickListener(this));
        hintButton.setOnClickListener(new IndiceHintClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // The engine is shut down before super.onDestroy to release it; the null check covers a
        // destroy that comes before onCreate reached its creation.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    // The listeners name the same state in three ways; each line below reads or writes one field.
    public static Integer questionIndex(IndiceActivity a) { return a.passe; }
    /**
     * questionIndex, getQuestionIndex and getCounter read passe; setCounter writes it and returns
     * the value, so a listener can assign and use it in one expression.
     */
    public static Integer getQuestionIndex(IndiceActivity a) { return a.passe; }
    public static Integer getCounter(IndiceActivity a) { return a.passe; }
    public static Integer setCounter(IndiceActivity a, Integer val) { a.passe = val; return val; }

    public static EditText answerField(IndiceActivity a) { return a.answerInput; }
    public static EditText getAnswerInput(IndiceActivity a) { return a.answerInput; }

    public static Button hintButton(IndiceActivity a) { return a.hintButton; }
    public static Button getHintButton(IndiceActivity a) { return a.hintButton; }

    /**
     * nextButton(a) and getValidateButton both return the validate button; the next button is
     * returned by continueButton and getNextButton below.
     */
    public static Button nextButton(IndiceActivity a) { return a.validateButton; }
    public static Button getValidateButton(IndiceActivity a) { return a.validateButton; }

    public static Button continueButton(IndiceActivity a) { return a.nextButton; }
    public static Button getNextButton(IndiceActivity a) { return a.nextButton; }

    /**
     * All three names return resultText, the view onCreate filled with the hint.
     */
    public static TextView hintView(IndiceActivity a) { return a.resultText; }
    public static TextView getResultView(IndiceActivity a) { return a.resultText; }
    public static TextView getHintText(IndiceActivity a) { return a.resultText; }

    /**
     * These return correctionText (mytxtview in the layout), a different view from the one holding
     * the hint.
     */
    public static TextView resultView(IndiceActivity a) { return a.correctionText; }
    public static TextView getCorrectionView(IndiceActivity a) { return a.correctionText; }
    public static TextView getHintBox(IndiceActivity a) { return a.correctionText; }

    public static ImageView getFeedbackView(IndiceActivity a) { return a.okImage; }
    public static TextView getQuestionView(IndiceActivity a) { return a.questionText; }

    /**
     * Three names for the same array, so a change made through one is seen through all; the
     * indexes follow the layout set in onCreate.
     */
    public static String[] hints(IndiceActivity a) { return a.messages; }
    public static String[] getFeedbackMessages(IndiceActivity a) { return a.messages; }
    public static String[] getAnswerChoices(IndiceActivity a) { return a.messages; }

    /**
     * Six accessors share encouragement; a write through setHintIndex is what
     * getSuccessMessageIndex and getEncouragement next return.
     */
    public static Integer hintIndex(IndiceActivity a) { return a.encouragement; }
    public static Integer setHintIndex(IndiceActivity a, Integer val) { a.encouragement = val; return val; }
    public static Integer getSuccessMessageIndex(IndiceActivity a) { return a.encouragement; }
    public static Integer setSuccessMessageIndex(IndiceActivity a, Integer val) { a.encouragement = val; return val; }
    public static Integer getEncouragement(IndiceActivity a) { return a.encouragement; }
    public static Integer setEncouragement(IndiceActivity a, Integer val) { a.encouragement = val; return val; }

    /**
     * Four accessors share non, the wrong-phrase counter.
     */
    public static Integer attempts(IndiceActivity a) { return a.non; }
    public static Integer setAttempts(IndiceActivity a, Integer val) { a.non = val; return val; }
    public static Integer getFailureMessageIndex(IndiceActivity a) { return a.non; }
    public static Integer setFailureMessageIndex(IndiceActivity a, Integer val) { a.non = val; return val; }

    /**
     * score starts at 0 on each launch; no extra carries it in.
     */
    public static Integer score(IndiceActivity a) { return a.score; }
    public static Integer getScore(IndiceActivity a) { return a.score; }
    public static Integer setScore(IndiceActivity a, Integer val) { a.score = val; return val; }

    /**
     * inputState has only readers here and stays 0 unless a listener sets the field directly.
     */
    public static Integer enabledState(IndiceActivity a) { return a.inputState; }
    public static Integer getInputState(IndiceActivity a) { return a.inputState; }
    public static Integer getPending(IndiceActivity a) { return a.inputState; }

    public static String wrongIds(IndiceActivity a) { return a.fausseRep; }
    public static String getRetryIds(IndiceActivity a) { return a.fausseRep; }
    public static String getWrongAnswers(IndiceActivity a) { return a.fausseRep; }
    public static String setWrongAnswers(IndiceActivity a, String val) { a.fausseRep = val; return val; }

    public static String fausseRepCondition(IndiceActivity a) { return a.condFausseRep; }
    public static String getMode(IndiceActivity a) { return a.condFausseRep; }
    public static String getFalseAnswerCondition(IndiceActivity a) { return a.condFausseRep; }

    /**
     * fausseRep1 starts from its extra and has two setter names.
     */
    public static String wrongAnswer1(IndiceActivity a) { return a.fausseRep1; }
    public static String getWrongAnswer1(IndiceActivity a) { return a.fausseRep1; }
    public static String getFirstWrongAnswers(IndiceActivity a) { return a.fausseRep1; }
    public static String setWrongAnswer1(IndiceActivity a, String val) { a.fausseRep1 = val; return val; }
    public static String setFirstWrongAnswers(IndiceActivity a, String val) { a.fausseRep1 = val; return val; }

    public static String wrongAnswer2(IndiceActivity a) { return a.fausseRep2; }
    public static String getWrongAnswer2(IndiceActivity a) { return a.fausseRep2; }
    public static String getSecondWrongAnswers(IndiceActivity a) { return a.fausseRep2; }
    public static String setWrongAnswer2(IndiceActivity a, String val) { a.fausseRep2 = val; return val; }
    public static String setSecondWrongAnswers(IndiceActivity a, String val) { a.fausseRep2 = val; return val; }

    public static String discipline(IndiceActivity a) { return a.discipline; }
    public static String getDiscipline(IndiceActivity a) { return a.discipline; }

    /**
     * toutRepondu starts as "0"; setStatus is its only writer here.
     */
    public static String getAllAnswered(IndiceActivity a) { return a.toutRepondu; }
    public static String setStatus(IndiceActivity a, String val) { a.toutRepondu = val; return val; }

    /**
     * Changing requete after onCreate does not refilter questions; the filter runs once, at
     * creation.
     */
    public static String getRequest(IndiceActivity a) { return a.requete; }
    public static String setRequest(IndiceActivity a, String val) { a.requete = val; return val; }

    /**
     * questionNonRepondu has no setter and stays empty here.
     */
    public static String getQuestionNonRepondu(IndiceActivity a) { return a.questionNonRepondu; }

    /**
     * nonRepondu1 to nonRepondu5 start empty; each has a getter, and setters exist for 1, 2, 3 and
     * 5.
     */
    public static String getUnanswered1(IndiceActivity a) { return a.nonRepondu1; }
    public static String getUnanswered2(IndiceActivity a) { return a.nonRepondu2; }
    public static String getUnanswered3(IndiceActivity a) { return a.nonRepondu3; }
    public static String getUnanswered4(IndiceActivity a) { return a.nonRepondu4; }
    public static String getUnanswered5(IndiceActivity a) { return a.nonRepondu5; }
    public static String setUnanswered1(IndiceActivity a, String val) { a.nonRepondu1 = val; return val; }
    public static String setUnanswered2(IndiceActivity a, String val) { a.nonRepondu2 = val; return val; }
    public static String setUnanswered3(IndiceActivity a, String val) { a.nonRepondu3 = val; return val; }
    public static String setUnanswered5(IndiceActivity a, String val) { a.nonRepondu5 = val; return val; }
}
