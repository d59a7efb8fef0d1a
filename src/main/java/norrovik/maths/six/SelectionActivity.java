/*
 * Runs one question of a lesson quiz. It reads the quiz progress carried in the launching intent,
 * loads either a lesson's questions or a list chosen by id, and shows the question at the current
 * rank across ten clickable part views. Each part view, the next button and the text-to-speech
 * engine get a listener object that holds this activity. That listener reads or updates the
 * activity's state through the static accessors at the end of the class. Progress reaches this
 * screen only as intent extras, which onCreate copies into fields before building the views.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.AnswerClickListener;
import app.quiz.SelectionPart10AnswerListener;
import app.quiz.SelectionPart1AnswerListener;
import app.quiz.SelectionPart6AnswerListener;
import app.quiz.Question;
import app.quiz.QuestionDatabase;
import app.quiz.SelectionPart5AnswerListener;
import app.quiz.SelectionAnswerListener;
import app.quiz.SelectionPart4AnswerListener;
import app.quiz.SelectionClickListener;
import app.quiz.SelectionPart2AnswerListener;
import app.quiz.SelectionPart3AnswerListener;
import app.quiz.SelectionTrimmedAnswerListener;
import app.quiz.SelectionTtsInitListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Locale;

public class SelectionActivity extends AppCompatActivity {
    /**
     * Database helper to load questions
     */

    public QuestionDatabase helper = new QuestionDatabase(this);

    /**
     * Objects handle instantiation
     */

    public TextView headerText;
    /**
     * The ten part views hold the pieces part1 to part10 of the current question, and each one
     * gets its own listener in onCreate.
     */
    public TextView part1Text;
    public TextView part2Text;
    public TextView part3Text;
    public TextView part4Text;
    public TextView part5Text;
    public TextView part6Text;
    public TextView part7Text;
    public TextView part8Text;
    public TextView part9Text;
    public TextView part10Text;
    /**
     * Feedback view; listeners reach it through getCorrectAnswerText2, not getCorrectAnswerText.
     */
    public TextView correctAnswerText;

    public List<Question> questions;;
    /**
     * Created in onCreate with SelectionTtsInitListener and released in onDestroy.
     */
    public TextToSpeech tts;
    /**
     * Entries 0 and 1 are negative feedback and the rest are praise; listeners read the array
     * through getMessages or the Messages alias.
     */
    public String [] messages = null;  /* Encouragement messages */
    /**
     * Defaults to 3, the same fallback used when the Encouragement extra is missing.
     */
    public Integer encouragement = 3;

    /**
     * Read from the "non" extra with a default of 0; listeners can change it through setNonCount.
     */
    public Integer nonCount                     = 0;


    /**
     * Read from the Connected extra, or "Non" when that extra is absent.
     */
    public String connected = "Non";

    public Button   nextButton;
    public MediaPlayer mediaPlayer;
    public TextView  questionText;

    public String  toread = "";
    /**
     * discipline picks the menu that onBackPressed returns to; falseAnswerCondition, read from
     * condFausseRep, marks which wrong-answer string is current.
     */
    public String discipline = "", falseAnswerCondition =  "0", wrongAnswer1 = "", wrongAnswer2 = "", pending = "";
    /**
     * Read from the TOUT_REPONDU extra with a default of "0"; listeners can change it through
     * setAllAnswered.
     */
    public String allAnswered = "0";
    /**
     * When non-empty, this is a comma-separated id list that replaces the lesson query in
     * onCreate.
     */
    public String request = "";

    /**
     * Five slots filled from the extras NonRepondu1 to NonRepondu5, each defaulting to empty.
     */
    public String unanswered1 = "", unanswered2 = "", unanswered3 = "", unanswered4 = "", unanswered5 = "";

    /* Current question rank, index and score */
    public Integer  passedRank = 0, index = 0, score      = 0;

    /* The same values under the names that AnswerClickListener, SelectionPart1AnswerListener and two part listeners read; set in onCreate */
    public String[] Messages;
    public String falseCondition, falsecondition;
    /**
     * Holds the rank copied in onCreate; setPassedRank changes only passedRank, so the two can
     * differ afterwards.
     */
    public Integer questionIndex;
    /**
     * Refers to the same list object as questions.
     */
    public List<Question> questionTable;
    public TextView correctAnswerText2;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // Window flags and orientation are set before super.onCreate and before the layout is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);                             // Lock orientation

        // Setting the default locale and updating the resource configuration makes this screen's
        // resources resolve in French.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        /* Load messages into an array */
        messages = new String[]{
                "La réponse est fausse !",
                "Non, la réponce est incorrecte",
                "Excellante réponse",
                "Génial",
                "Magnifique",
                "bravo, Champion",
                "Formidable",
                "Woow, Formidable ",
                "Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Excellante réponse",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Je te tire chapeau et je m'incline",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Excellante réponse",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau",
                "Je te tire chapeau et je m'incline",
                "Génial",
                "Magnifique",
                "bravo Champion",
                "Formidable",
                "Woow, Tu es doué ",
                "Très Bien",
                "parfait",
                "C'est ça",
                "Tu as réussi",
                "C'est vraiment bien",
                "Bien pensé",
                "Bon travail",
                "Chapeau"
        };

        // Each extra is read in its own try, so one missing or malformed value falls back alone
        // without skipping the rest; a null extras bundle sends every read to its fallback.
        try {
            // PASSE_RANG is the index of the question to show; 0 shows the first.
            passedRank =  Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());

        } catch(Exception e) {
            passedRank =  0;
        }

        try {
            encouragement =  Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());

        } catch(Exception e) {
            encouragement =  3;
        }

        try {
            nonCount = Integer.parseInt(getIntent().getExtras().get("non").toString());

        } catch (Exception e) {
            nonCount = 0;
        }

        try { score =  Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch(Exception e) {score =  0;
        }

        try { discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch(Exception e) {discipline =  "";
        }

        try { falseAnswerCondition = getIntent().getExtras().get("condFausseRep").toString();
        } catch(Exception e) {falseAnswerCondition =  "0";
        }

        try { wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e) {
            wrongAnswer1 = "";
        }

        try {wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e) {
            wrongAnswer2 = "";

        }

        try { allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch(Exception e) {allAnswered =  "0";
        }

        try {unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception e) {
            unanswered1 = "";
        }

        try {unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception e) {
            unanswered2 = "";
        }

        try {unanswered3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception e) {
            unanswered3 = "";
        }

        try {unanswered4 = getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception e) {
            unanswered4 = "";
        }

        try {unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception e) {
            unanswered5 = "";
        }

        try {request = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            request = "";
        }

        try {
            connected =  getIntent().getExtras().get("Connected").toString();
        } catch (Exception e) {
            connected = "Non";
        }


        // With no REQUETE extra, the lesson's questions load by course, which requires COURS.
        // Otherwise only the ids listed in REQUETE are queried; for example "4, 9,x" gives select
        // * from lesquestions where id in(4,9).
        if (request.isEmpty()) {
            questions = helper.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());
        }
        else {
            request = getIntent().getExtras().get("REQUETE").toString();
            questions = helper.getQuestionsByQuery("select * from lesquestions where id in(" + idList(request) + ")");

        }



        /* Speak using a voice object thats given by the system */
        tts = new TextToSpeech(getApplicationContext(), new SelectionTtsInitListener(this));
        /* Load layout */
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so every findViewById below depends on this call;
        // the TTS engine created above reports to its init listener once its asynchronous start
        // finishes.
        setContentView(R.layout.activity_selection);
        Intent intent = getIntent();
        /* Align objects handle */


        part1Text = (TextView) findViewById(R.id.part1);
        part2Text = (TextView) findViewById(R.id.part2);
        part3Text = (TextView) findViewById(R.id.part3);
        part4Text = (TextView) findViewById(R.id.part4);
        part5Text = (TextView) findViewById(R.id.part5);
        part6Text = (TextView) findViewById(R.id.part6);
        part7Text = (TextView) findViewById(R.id.part7);
        part8Text = (TextView) findViewById(R.id.part8);
        part9Text = (TextView) findViewById(R.id.part9);
        part10Text = (TextView) findViewById(R.id.part10);

        TextView editTextText = (TextView) findViewById(R.id.textread);

        correctAnswerText = (TextView) findViewById(R.id.txtBonneReponseSelection);
        headerText = (TextView) findViewById(R.id.btnEntete);
        nextButton = (Button) findViewById(R.id.btnSuivantSelection);
        questionText = (TextView) findViewById(R.id.txtQuestion3);
        // Aliases under the names some listeners read. The array and the list are shared by
        // reference, while the String and Integer copies keep the values they have at this moment.
        Messages = messages;
        falseCondition = falsecondition = falseAnswerCondition;
        questionIndex = passedRank;
        questionTable = questions;
        correctAnswerText2 = correctAnswerText;

        /* Set question in place */
        headerText.setText(questions.get(passedRank).title);
        // passedRank must be a valid index into questions, or List.get throws
        // IndexOutOfBoundsException; with 10 questions, ranks 0 to 9 can be shown.
        part1Text.setText(questions.get(passedRank).part1);
        part2Text.setText(questions.get(passedRank).part2);
        part3Text.setText(questions.get(passedRank).part3);
        part4Text.setText(questions.get(passedRank).part4);
        part5Text.setText(questions.get(passedRank).part5);
        part6Text.setText(questions.get(passedRank).part6);
        part7Text.setText(questions.get(passedRank).part7);
        part8Text.setText(questions.get(passedRank).part8);
        part9Text.setText(questions.get(passedRank).part9);
        part10Text.setText(questions.get(passedRank).part10);
        /* Align questions to text view */
        questionText.setText(questions.get(passedRank).text);
        /* Handler of next button to display next questions */
        nextButton.setOnClickListener(new SelectionClickListener(this));
        // Every listener receives this activity and acts on it through the static accessors, so
        // the fields they touch are all set before any click can arrive.
        part1Text.setOnClickListener(new SelectionPart1AnswerListener(this));
        part2Text.setOnClickListener(new SelectionPart2AnswerListener(this));
        part3Text.setOnClickListener(new SelectionPart3AnswerListener(this));
        part4Text.setOnClickListener(new SelectionPart4AnswerListener(this));
        part5Text.setOnClickListener(new SelectionPart5AnswerListener(this));
        part6Text.setOnClickListener(new SelectionPart6AnswerListener(this));
        part7Text.setOnClickListener(new AnswerClickListener(this));
        part8Text.setOnClickListener(new SelectionAnswerListener(this));
        part9Text.setOnClickListener(new SelectionTrimmedAnswerListener(this));
        part10Text.setOnClickListener(new SelectionPart10AnswerListener(this));

    }

    /* Keep only the numeric question ids of a comma separated list */
    private static String idList(String value) {
        // Splits on commas, trims each token and keeps only whole integers, optionally negative
        // and optionally in single quotes, joined with commas. For example, " 3, x, '7',-2"
        // becomes "3,'7',-2". An empty value, or one with no valid token, yields an empty string.
        StringBuilder ids = new StringBuilder();
        for (String id : value.split(",")) {
            String token = id.trim();
            if (token.matches("-?\\d+|'-?\\d+'")) {
                // A comma is added only between kept tokens, so skipped tokens leave no empty
                // slots.
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(token);
            }
        }
        return ids.toString();
    }

    // Go back to the discipline menu when back button is clicked
    @Override

    public void onBackPressed() {


        Intent  returnPrevious;


        // Maps the discipline to its menu activity; an empty or unknown discipline falls back to
        // PrincipalActivity.
        if (discipline.equals("CONJUGAISON")) {
            returnPrevious = new Intent(getApplicationContext(), IndexActivity.class);

        }
        else if (discipline.equals("GRAMMAIRE")) {
            returnPrevious = new Intent(getApplicationContext(), Grammaire.class);

        }
        else if (discipline.equals("LEXIQUE")) {
            returnPrevious = new Intent(getApplicationContext(), LexiqueActivity.class);

        }
        else if (discipline.equals("ORTHOGRAPHE")) {
            returnPrevious = new Intent(getApplicationContext(), OrthographeActivity.class);

        }
        else if (discipline.equals("ORTHOGRAPHE")) {
            returnPrevious = new Intent(getApplicationContext(), OrthographeActivity.class);

        }
        else {

            returnPrevious = new Intent(getApplicationContext(), PrincipalActivity.class);

        }

        // Starts the chosen menu without calling finish, so this activity stays in the back stack.
        startActivity(returnPrevious);
    }

    @Override
    protected void onDestroy() {
        // tts is assigned in onCreate, and the null check covers destruction before that point;
        // shutdown releases the speech engine.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    /* Static accessors for the listeners in app.quiz; setters return the assigned value */
    public static String getAllAnswered(SelectionActivity a) { return a.allAnswered; }
    public static String setAllAnswered(SelectionActivity a, String v) { return a.allAnswered = v; }
    public static String getConnected(SelectionActivity a) { return a.connected; }
    /* the tenth part, the one SelectionPart10AnswerListener grades */
    public static TextView getCorrectAnswerText(SelectionActivity a) { return a.part10Text; }
    /* the feedback text */
    public static TextView getCorrectAnswerText2(SelectionActivity a) { return a.correctAnswerText; }
    public static String getDiscipline(SelectionActivity a) { return a.discipline; }
    public static Integer getEncouragement(SelectionActivity a) { return a.encouragement; }
    public static Integer setEncouragement(SelectionActivity a, Integer v) { return a.encouragement = v; }
    /**
     * Returns falseAnswerCondition as read from the intent, not the falseCondition alias.
     */
    public static String getFalseCondition(SelectionActivity a) { return a.falseAnswerCondition; }
    /**
     * index starts at 0 on every new screen because no extra sets it; only listeners change it,
     * through setIndex.
     */
    public static Integer getIndex(SelectionActivity a) { return a.index; }
    public static Integer setIndex(SelectionActivity a, Integer v) { return a.index = v; }
    public static String[] getMessages(SelectionActivity a) { return a.messages; }
    public static Integer getNonCount(SelectionActivity a) { return a.nonCount; }
    public static Integer setNonCount(SelectionActivity a, Integer v) { return a.nonCount = v; }
    public static TextView getPart1Text(SelectionActivity a) { return a.part1Text; }
    public static TextView getPart2Text(SelectionActivity a) { return a.part2Text; }
    public static TextView getPart3Text(SelectionActivity a) { return a.part3Text; }
    public static TextView getPart4Text(SelectionActivity a) { return a.part4Text; }
    public static TextView getPart5Text(SelectionActivity a) { return a.part5Text; }
    public static TextView getPart6Text(SelectionActivity a) { return a.part6Text; }
    public static TextView getPart7Text(SelectionActivity a) { return a.part7Text; }
    public static TextView getPart8Text(SelectionActivity a) { return a.part8Text; }
    public static TextView getPart9Text(SelectionActivity a) { return a.part9Text; }
    /* the first list of wrong answers, which the part listeners extend (not the part10 view) */
    public static String getPart10Text(SelectionActivity a) { return a.wrongAnswer1; }
    /**
     * Listeners that move to another question change this through setPassedRank; the question
     * views are filled once in onCreate and this setter does not refresh them.
     */
    public static Integer getPassedRank(SelectionActivity a) { return a.passedRank; }
    public static Integer setPassedRank(SelectionActivity a, Integer v) { return a.passedRank = v; }
    public static String getPending(SelectionActivity a) { return a.pending; }
    /* sent as "QuestionNonRepondu", always "" */
    public static String getPlaceholder(SelectionActivity a) { return a.toread; }
    public static String getRequest(SelectionActivity a) { return a.request; }
    public static String setRequest(SelectionActivity a, String v) { return a.request = v; }
    public static Integer getScore(SelectionActivity a) { return a.score; }
    public static Integer setScore(SelectionActivity a, Integer v) { return a.score = v; }
    /**
     * The unanswered slots start from the NonRepondu extras, and listeners can overwrite them
     * through these setters.
     */
    public static String getUnanswered1(SelectionActivity a) { return a.unanswered1; }
    public static String setUnanswered1(SelectionActivity a, String v) { return a.unanswered1 = v; }
    public static String getUnanswered2(SelectionActivity a) { return a.unanswered2; }
    public static String setUnanswered2(SelectionActivity a, String v) { return a.unanswered2 = v; }
    public static String getUnanswered3(SelectionActivity a) { return a.unanswered3; }
    public static String setUnanswered3(SelectionActivity a, String v) { return a.unanswered3 = v; }
    public static String getUnanswered4(SelectionActivity a) { return a.unanswered4; }
    public static String getUnanswered5(SelectionActivity a) { return a.unanswered5; }
    public static String setUnanswered5(SelectionActivity a, String v) { return a.unanswered5 = v; }
    /**
     * getWrongAnswer1, getWrongAnswer1Text and getPart10Text all return wrongAnswer1, so a write
     * through setWrongAnswer1 shows in all three.
     */
    public static String getWrongAnswer1(SelectionActivity a) { return a.wrongAnswer1; }
    public static String getWrongAnswer1Text(SelectionActivity a) { return a.wrongAnswer1; }
    public static String setWrongAnswer1(SelectionActivity a, String v) { return a.wrongAnswer1 = v; }
    public static String getWrongAnswer2(SelectionActivity a) { return a.wrongAnswer2; }
    public static String setWrongAnswer2(SelectionActivity a, String v) { return a.wrongAnswer2 = v; }
}
