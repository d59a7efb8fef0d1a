/*
 * Shows one fraction exercise from the local question database and holds the exercise state that
 * its three button listeners read and change. onCreate takes that state from intent extras, and
 * two values from a saved bundle. It loads the question list either by course or by a list of
 * numeric ids, then fills the part views from the question at passedRank and hides the rows whose
 * parts are empty. When correctCount is at least 1 it redraws the checked state: feedback, hint
 * button and result image. The listeners get this instance and reach its public fields through
 * static accessors or their instance wrappers, so both forms share the same fields.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.QuestionDatabase;
import app.quiz.FractionSpeechInitListener;
import app.quiz.FractionHintClickListener;
import app.quiz.FractionAnswerCheckListener;
import app.quiz.ValidateClickListener;
import app.quiz.Question;

import java.util.List;
import java.util.Locale;

/**
 * Cette classe traite les réponses des fractions.
 */
public class Fraction extends AppCompatActivity {

    /**
     * Set from the "DISCIPLINE" extra, or "" when it is absent. onBackPressed compares it to
     * choose the activity it opens.
     */
    public String discipline = "";
    /**
     * Created in onCreate with FractionSpeechInitListener given this activity, and shut down in
     * onDestroy.
     */
    public TextToSpeech speech;
    /**
     * The three inputs and the validate button are enabled in onCreate only when this is non-zero.
     * onCreate itself never assigns it; it is saved and restored under "activemoi".
     */
    public Integer activeState = 0;
    /**
     * Filled in onCreate with 22 fixed Arabic strings and handed to the listeners through
     * getMessages.
     */
    public String[] messages = null;

    /**
     * Defaults to 3 both here and in onCreate when the "Encouragement" extra is missing or not an
     * integer.
     */
    public Integer encouragement = 3;
    public Integer nonCount = 0;
    public Integer score = 0;
    /**
     * Feedback text from the "mytxtview2" extra. A saved bundle overrides it, and it is written
     * back under "mytxtview2moi".
     */
    public String feedbackText;
    /**
     * Index into questions of the question shown. onCreate reads it from "PASSE_RANG" with a
     * default of 0, which is the first question.
     */
    public Integer passedRank = 0;
    /**
     * From the "dazjawab" extra, or from the saved bundle when one exists. A value of 1 or more
     * makes onCreate draw the answered state.
     */
    public Integer correctCount = 0;
    public String wrongAnswer = "";
    /**
     * Kept as a string with "0" as its default, like allAnswered, rather than as a number.
     */
    public String wrongCondition = "0";
    public String wrongAnswer1 = "";
    public String wrongAnswer2 = "";
    public String placeholder = "";
    public String allAnswered = "0";
    /**
     * Comma-separated question ids from the "REQUETE" extra. An empty value makes onCreate load by
     * course instead.
     */
    public String query = "";
    public String unanswered1 = "";
    public String unanswered2 = "";
    public String unanswered3 = "";
    public String unanswered4 = "";
    public String unanswered5 = "";
    public MediaPlayer player;
    /**
     * The helper made here is replaced in onCreate, which creates a new QuestionDatabase at two
     * points.
     */
    public Fraction() {
        dbHelper = new QuestionDatabase(this);
    }
    /**
     * Filled once in onCreate and read by passedRank. It must hold an entry at that index before
     * the views are filled.
     */
    public List<Question> questions;

    // Accesseurs utilisés par les écouteurs de l'activité
    public static String getDiscipline(Fraction instance) {
        return instance.discipline;
    }

    public static String getQuery(Fraction instance) {
        return instance.query;
    }

    public static Integer getCorrectCount(Fraction instance) {
        return instance.correctCount;
    }

    public static EditText getInput1(Fraction instance) {
        return instance.usrAnswer;
    }

    public static EditText getInput2(Fraction instance) {
        return instance.usrAnswer2;
    }

    public static EditText getInput3(Fraction instance) {
        return instance.usrAnswer3;
    }

    public static Integer getPassedRank(Fraction instance) {
        return instance.passedRank;
    }

    /**
     * Each static setter returns the value it has just stored, as a Java assignment expression
     * does, so the caller gets the stored value back. unanswered4 has no setter, so only onCreate
     * assigns it.
     */
    public static Integer setPassedRank(Fraction instance, Integer value) {
        return instance.passedRank = value;
    }

    public static String setWrongAnswer1(Fraction instance, String value) {
        return instance.wrongAnswer1 = value;
    }

    public static Integer setEncouragement(Fraction instance, Integer value) {
        return instance.encouragement = value;
    }

    public static String getWrongAnswer1(Fraction instance) {
        return instance.wrongAnswer1;
    }

    public static String setWrongAnswer(Fraction instance, String value) {
        return instance.wrongAnswer = value;
    }

    public static Button getHintButton(Fraction instance) {
        return instance.hintButton;
    }

    public static Integer setScore(Fraction instance, Integer value) {
        return instance.score = value;
    }

    public static String setWrongAnswer2(Fraction instance, String value) {
        return instance.wrongAnswer2 = value;
    }

    public static ImageView getResultImage(Fraction instance) {
        return instance.resultImage;
    }

    public static Integer setNonCount(Fraction instance, Integer value) {
        return instance.nonCount = value;
    }

    public static String setAllAnswered(Fraction instance, String value) {
        return instance.allAnswered = value;
    }

    public static Integer getActiveState(Fraction instance) {
        return instance.activeState;
    }

    public static Integer setCorrectCount(Fraction instance, Integer value) {
        return instance.correctCount = value;
    }

    public static String setUnanswered1(Fraction instance, String value) {
        return instance.unanswered1 = value;
    }

    public static Button getValidateButton(Fraction instance) {
        return instance.validateButton;
    }

    public static String setUnanswered2(Fraction instance, String value) {
        return instance.unanswered2 = value;
    }

    public static Integer getEncouragement(Fraction instance) {
        return instance.encouragement;
    }

    public static String setUnanswered3(Fraction instance, String value) {
        return instance.unanswered3 = value;
    }

    public static Integer getScore(Fraction instance) {
        return instance.score;
    }

    public static String setUnanswered5(Fraction instance, String value) {
        return instance.unanswered5 = value;
    }

    public static String setQuery(Fraction instance, String value) {
        return instance.query = value;
    }

    public static String[] getMessages(Fraction instance) {
        return instance.messages;
    }

    public static TextView getReadTextView(Fraction instance) {
        return instance.readTextView;
    }

    public static String getWrongAnswer(Fraction instance) {
        return instance.wrongAnswer;
    }

    public static TextView getFeedbackView(Fraction instance) {
        return instance.feedbackView;
    }

    public static String getWrongAnswer2(Fraction instance) {
        return instance.wrongAnswer2;
    }

    public static TextView getHintTextView(Fraction instance) {
        return instance.hintTextView;
    }

    public static TextView getFraction4View(Fraction instance) {
        return instance.fraction4View;
    }

    public static TextView getMa9amView(Fraction instance) {
        return instance.ma9amView;
    }

    public static TextView getNaturalNumberView(Fraction instance) {
        return instance.naturalNumberView;
    }

    public static Integer getNonCount(Fraction instance) {
        return instance.nonCount;
    }

    public static String getAllAnswered(Fraction instance) {
        return instance.allAnswered;
    }

    public static String getUnanswered1(Fraction instance) {
        return instance.unanswered1;
    }

    public static String getUnanswered2(Fraction instance) {
        return instance.unanswered2;
    }

    public static String getUnanswered3(Fraction instance) {
        return instance.unanswered3;
    }

    public static String getUnanswered5(Fraction instance) {
        return instance.unanswered5;
    }

    public static String getWrongCondition(Fraction instance) {
        return instance.wrongCondition;
    }

    public static String getUnanswered4(Fraction instance) {
        return instance.unanswered4;
    }

    public static String getPlaceholder(Fraction instance) {
        return instance.placeholder;
    }

    // The same accessors in the instance form that ValidateClickListener calls.
    public Integer getActiveState() { return getActiveState(this); }
    /**
     * Each wrapper calls the static method of the same name with this, so both forms read and
     * write the same field. Score, nonCount, wrongAnswer1 and wrongAnswer2 have only the static
     * setter.
     */
    public String getAllAnswered() { return getAllAnswered(this); }
    public Integer getCorrectCount() { return getCorrectCount(this); }
    public String getDiscipline() { return getDiscipline(this); }
    public Integer getEncouragement() { return getEncouragement(this); }
    public TextView getFraction4View() { return getFraction4View(this); }
    public Button getHintButton() { return getHintButton(this); }
    public TextView getHintTextView() { return getHintTextView(this); }
    public EditText getInput1() { return getInput1(this); }
    public EditText getInput2() { return getInput2(this); }
    public EditText getInput3() { return getInput3(this); }
    public TextView getMa9amView() { return getMa9amView(this); }
    public String[] getMessages() { return getMessages(this); }
    public Integer getNonCount() { return getNonCount(this); }
    public Integer getPassedRank() { return getPassedRank(this); }
    public String getPlaceholder() { return getPlaceholder(this); }
    public String getQuery() { return getQuery(this); }
    public TextView getReadTextView() { return getReadTextView(this); }
    public ImageView getResultImage() { return getResultImage(this); }
    public Integer getScore() { return getScore(this); }
    public String getUnanswered1() { return getUnanswered1(this); }
    public String getUnanswered2() { return getUnanswered2(this); }
    public String getUnanswered3() { return getUnanswered3(this); }
    public String getUnanswered4() { return getUnanswered4(this); }
    public String getUnanswered5() { return getUnanswered5(this); }
    public Button getValidateButton() { return getValidateButton(this); }
    public String getWrongAnswer() { return getWrongAnswer(this); }
    public String getWrongAnswer1() { return getWrongAnswer1(this); }
    public String getWrongAnswer2() { return getWrongAnswer2(this); }
    public String getWrongCondition() { return getWrongCondition(this); }
    public String setAllAnswered(String value) { return setAllAnswered(this, value); }
    public Integer setCorrectCount(Integer value) { return setCorrectCount(this, value); }
    public Integer setEncouragement(Integer value) { return setEncouragement(this, value); }
    public Integer setPassedRank(Integer value) { return setPassedRank(this, value); }
    public String setQuery(String value) { return setQuery(this, value); }
    public String setUnanswered1(String value) { return setUnanswered1(this, value); }
    public String setUnanswered2(String value) { return setUnanswered2(this, value); }
    public String setUnanswered3(String value) { return setUnanswered3(this, value); }
    public String setUnanswered5(String value) { return setUnanswered5(this, value); }
    public String setWrongAnswer(String value) { return setWrongAnswer(this, value); }

    // The names FractionAnswerCheckListener and FractionHintClickListener use for the same values.
    public static String getWrongAnswerCondition(Fraction instance) { return instance.wrongCondition; }
    /**
     * These aliases touch the same fields as getWrongCondition, getWrongAnswer1/2 and
     * setWrongAnswer1/2. A value written through setWrongAnswers1 is therefore read back by
     * getWrongAnswer1.
     */
    public static String getWrongAnswers1(Fraction instance) { return instance.wrongAnswer1; }
    public static String getWrongAnswers2(Fraction instance) { return instance.wrongAnswer2; }
    public static String setWrongAnswers1(Fraction instance, String value) { return instance.wrongAnswer1 = value; }
    public static String setWrongAnswers2(Fraction instance, String value) { return instance.wrongAnswer2 = value; }

    public QuestionDatabase dbHelper;
    
    public Button hintButton , nextButton, validateButton;

    /**
     * These are bound to mapart5, mapart9 and mapart10, the same views held as part5View,
     * part9View and part10View. Showing or hiding a part view therefore also shows or hides the
     * matching input.
     */
    public EditText usrAnswer , usrAnswer2 , usrAnswer3;

    public TextView fraction1View, fraction2View, fraction3View, fraction4View;
    public TextView naturalNumberView;
    public TextView part1View, part2View, part3View, part4View, part5View, part6View, part7View, part8View, part9View, part10View;
    public TextView feedbackView , readTextView ;
    public ImageView resultImage;
    public TextView entete ,  question , hintTextView , ma9amView ;

    /**
     * Builds the screen in a fixed order. It reads extras, loads the questions, binds the views,
     * fills them from the current question, applies saved values and draws the answered state. The
     * listeners are attached last, once every view they reach is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //changer de lang
        Locale locale2 = new Locale("fr");
        // Locale.setDefault changes the default locale for the whole process, not only for this
        // activity. The configuration update then applies French to the base context's resources.
        Locale.setDefault(locale2);
        Configuration config2 = new Configuration();
        config2.locale = locale2;
        getBaseContext().getResources().updateConfiguration(config2,
                getBaseContext().getResources().getDisplayMetrics());

        messages = new String[]{
                "\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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
                "\u0645\u0627\u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642"
        };

        // Each extra is read in its own try block. A missing bundle or key throws on toString, and
        // a non-numeric value throws in parseInt; either way only that field falls back to its
        // default. For example, "Score" = "abc" gives score 0 while the other fields still load.
        try{ feedbackText = getIntent().getExtras().get("mytxtview2").toString();}catch (Exception e){feedbackText = "";}
        try{ correctCount = Integer.parseInt(getIntent().getExtras().get("dazjawab").toString());}catch (Exception e){correctCount = 0;}
        try{ encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());}catch (Exception e){encouragement = 3;}

        try{ nonCount = Integer.parseInt(getIntent().getExtras().get("non").toString());}catch (Exception e){nonCount = 0;}
        try{ score = Integer.parseInt(getIntent().getExtras().get("Score").toString());}catch (Exception e){score = 0;}
        try{ discipline = getIntent().getExtras().get("DISCIPLINE").toString();}catch (Exception e){discipline ="";}
        try{ wrongCondition = getIntent().getExtras().get("condFausseRep").toString();}catch (Exception e){wrongCondition = "0";}
        try{wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();}catch (Exception e){wrongAnswer1="";}
        try{wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();}catch (Exception e){wrongAnswer2="";}
        try{ wrongAnswer = getIntent().getExtras().get("fausseRep").toString();}catch (Exception e){wrongAnswer ="";}
        try{allAnswered =  getIntent().getExtras().get("TOUT_REPONDU").toString();}catch (Exception e){allAnswered="0";}
        try{unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();}catch (Exception e){unanswered1 = "";}
        try{unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();}catch (Exception e){unanswered2 = "";}
        try{unanswered3 =  getIntent().getExtras().get("NonRepondu3").toString();}catch (Exception e){unanswered3 = "";}
        try{unanswered4 = getIntent().getExtras().get("NonRepondu4").toString();}catch (Exception e){unanswered4 = "";}
        try{unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();}catch (Exception e){unanswered5 = "";}
        try{ encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());}catch (Exception e){encouragement = 3;}
        try{ query = getIntent().getExtras().get("REQUETE").toString();}catch (Exception e){query="";}

        dbHelper = new QuestionDatabase(this);
       
        // This branch has no try block, so the intent must carry extras with a "COURS" value
        // whenever "REQUETE" is empty or absent.
        if(query.isEmpty())
            questions = dbHelper.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());
       
        else{
            query = getIntent().getExtras().get("REQUETE").toString();
           
            // joinIds reduces the query to numeric ids joined by commas, so only digits, signs and
            // commas reach the IN list.
            questions = dbHelper.getQuestionsByQuery("select * from lesquestions where id in("+joinIds(query)+")");
        }

        // The engine starts asynchronously. The listener receives this activity so its callback
        // can reach the activity's fields.
        speech = new TextToSpeech(getApplicationContext(), new FractionSpeechInitListener(this));


        hintButton = (Button) findViewById(R.id.btnIndice);
        feedbackView = (TextView) findViewById(R.id.mytxtview);
        // The hint button starts hidden. It is shown below only when correctCount is at least 1
        // and the current question has a non-blank hint.
        hintButton.setVisibility(View.INVISIBLE);
        validateButton = (Button) findViewById(R.id.btnValiderChoix);

        fraction1View = (TextView) findViewById(R.id.frac1);
        fraction2View = (TextView) findViewById(R.id.frac2);
        fraction3View = (TextView) findViewById(R.id.frac3);
        fraction4View = (TextView) findViewById(R.id.frac4);
        naturalNumberView = (TextView) findViewById(R.id.nbrenaturel);
        part1View = (TextView) findViewById(R.id.mapart1);
        part2View = (TextView) findViewById(R.id.mapart2);

        part3View = (TextView) findViewById(R.id.mapart3);
        part4View = (TextView) findViewById(R.id.mapart4);
        part5View = (TextView) findViewById(R.id.mapart5);

        usrAnswer = (EditText) findViewById(R.id.mapart5);
        usrAnswer2 = (EditText) findViewById(R.id.mapart9);
        usrAnswer3 = (EditText) findViewById(R.id.mapart10);

        part6View = (TextView) findViewById(R.id.mapart6);
        part7View = (TextView) findViewById(R.id.mapart7);
        part8View = (TextView) findViewById(R.id.mapart8);
        part9View = (TextView) findViewById(R.id.mapart9);
        part10View = (TextView) findViewById(R.id.mapart10);

        readTextView = (TextView) findViewById(R.id.mytextread);

        resultImage = (ImageView) findViewById(R.id.imgOui);

        nextButton = (Button) findViewById(R.id.btnSuivantSelectionMultiple);

        entete = (TextView) findViewById(R.id.btnEntete);
        question = (TextView) findViewById(R.id.txtQuestion4);
        hintTextView = (TextView) findViewById(R.id.bast);
        ma9amView = (TextView) findViewById(R.id.ma9am);

       
        dbHelper = new QuestionDatabase(this);

        try {
            passedRank = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        }catch (Exception e){passedRank =0;}

        // passedRank is used as an index without a bounds check here. A value outside 0 to size-1
        // throws IndexOutOfBoundsException before any of the later checks run.
        entete.setText((CharSequence) questions.get(passedRank).title);
        question.setText((CharSequence) questions.get(passedRank).text);
        question.setText((CharSequence) questions.get(passedRank).text);
        // Every "xx" is removed from a part before display, so "xx3" shows as "3" and a part that
        // is only "xx" shows as empty.
        part1View.setText(questions.get(passedRank).part1.replace("xx",""));
        part2View.setText(questions.get(passedRank).part2.replace("xx",""));
        part6View.setText(questions.get(passedRank).part6.replace("xx",""));
        part3View.setText(questions.get(passedRank).part3.replace("xx",""));
        // part4View and part7View repeat the text of part3 and part1. They are the views made
        // visible below when part8 or part6 is empty.
        part4View.setText(questions.get(passedRank).part3.replace("xx",""));
        part7View.setText(questions.get(passedRank).part1.replace("xx",""));
        part8View.setText(questions.get(passedRank).part8.replace("xx",""));
        hintTextView.setText(questions.get(passedRank).part5.replace("xx",""));
        ma9amView.setText(questions.get(passedRank).part9.replace("xx",""));

        // The test is on the text already stripped of "xx", so a part6 of "xx" also counts as
        // empty. In that case the first fraction row is hidden and part7View shows part1 on its
        // own.
        if (part6View.getText().toString().equals("")){
            part1View.setVisibility(View.INVISIBLE);
            part6View.setVisibility(View.INVISIBLE);
            fraction1View.setVisibility(View.INVISIBLE);
            part7View.setVisibility(View.VISIBLE);

        }
        if (part8View.getText().toString().equals("")){
            part3View.setVisibility(View.INVISIBLE);
            part8View.setVisibility(View.INVISIBLE);
            fraction2View.setVisibility(View.INVISIBLE);
            part4View.setVisibility(View.VISIBLE);
        }
        // Unlike the two tests above, this one checks the raw part9 field. Since part5View and
        // part9View are the first two inputs, this branch hides both and shows part10View, the
        // third input.
        if (questions.get(passedRank).part9.toString().equals("")){
            part5View.setVisibility(View.INVISIBLE);
            part9View.setVisibility(View.INVISIBLE);
            fraction3View.setVisibility(View.INVISIBLE);
            part10View.setVisibility(View.VISIBLE);
        }

        // Values saved before a recreation take priority over the intent extras for these two
        // fields. getInt gives 0 when the key is missing.
        if (savedInstanceState != null)
        {
            correctCount = savedInstanceState.getInt("dazjawabmoi");
            feedbackText = savedInstanceState.getString("mytxtview2moi");
        }

        // When correctCount is at least 1, the question has already been checked, and the screen
        // is redrawn in that state rather than left open for a new answer.
        if (correctCount >= 1)
        {
            if (passedRank < questions.size())
            {
                if (questions.get(passedRank).hint != null && !questions.get(passedRank).hint
                        .trim().equals("") && !questions.get(passedRank).hint.trim().isEmpty()) {
                    hintButton.setVisibility((View.VISIBLE));
                } else
                    hintButton.setVisibility(View.INVISIBLE);
            }
         // The inputs and the validate button follow activeState: any non-zero value enables them,
         // and 0 disables them.
         usrAnswer.setEnabled((activeState != 0));
         usrAnswer2.setEnabled((activeState != 0));
         usrAnswer3.setEnabled((activeState != 0));
         validateButton.setEnabled((activeState != 0));
         // Html.fromHtml parses the feedback and explanation joined as one string. Explanation
         // must not be null, because toString is called on it.
         feedbackView.setText(Html.fromHtml(feedbackText + questions.get(passedRank).explanation.toString()));


         // This branch is chosen when the feedback contains the same Arabic phrase that is written
         // into readTextView below. It also replaces the text set just above with the feedback
         // alone, without the explanation.
         if (feedbackText.contains("الجواب الصحيح"))
            {
                resultImage.setImageResource(R.drawable.nnon1);
                resultImage.setVisibility(View.VISIBLE);
                feedbackView.setText(Html.fromHtml("" + feedbackText));
                readTextView.setText(((CharSequence) questions.get(passedRank).part8.toString().replace(".","")));
                readTextView.setText(Html.fromHtml( "<span style='text-decoration: underline;'> الجواب الصحيح هو  </span><span> :<b>  " ));
                hintTextView.setVisibility(View.VISIBLE);
                fraction4View.setVisibility(View.VISIBLE);
                ma9amView.setVisibility(View.VISIBLE);
                naturalNumberView.setVisibility(View.INVISIBLE);

                // When the question has no part9, the fraction-style answer views stay hidden.
                // naturalNumberView shows the hint text instead.
                if (questions.get(passedRank).part9.toString().equals("")){
                    hintTextView.setVisibility(View.INVISIBLE);
                    fraction4View.setVisibility(View.INVISIBLE);
                    ma9amView.setVisibility(View.INVISIBLE);
                    naturalNumberView.setText(hintTextView.getText().toString());
                    naturalNumberView.setVisibility(View.VISIBLE);
                }
            }
                 else
                {
                    // Any feedback without that phrase takes this branch, which shows the other
                    // drawable and leaves the answer views as they are.
                    resultImage.setImageResource(R.drawable.ok1);
                    resultImage.setVisibility(View.VISIBLE);
                    }
            }


        // Each listener receives this activity and works through the accessors above.
        hintButton.setOnClickListener(new FractionHintClickListener(this));
        validateButton.setOnClickListener(new FractionAnswerCheckListener(this));
        nextButton.setOnClickListener(new ValidateClickListener(this));

    }
 
    /**
     * Splits on commas, trims each token, skips empty tokens and drops any token Long.parseLong
     * rejects. Each kept value is re-printed as a number, so " 12, abc,,007 " becomes "12,7".
     * Input with no numeric token gives "".
     */
    private static String joinIds(String ids) {
        StringBuilder joined = new StringBuilder();
        for (String part : ids.split(",")) {
            String id = part.trim();
            if (id.isEmpty())
                continue;
            try {
                long value = Long.parseLong(id);
                if (joined.length() > 0)
                    joined.append(',');
                joined.append(value);
            } catch (NumberFormatException e) {
                // identifiant non numérique ignoré
            }
        }
        return joined.toString();
    }

    @Override
    public void onBackPressed() {
        Intent in;
        // discipline is never null here, because onCreate sets it to the extra or to "". For
        // example, "GRAMMAIRE" opens Grammaire, while "" or any unmatched value opens
        // PrincipalActivity.
        if(discipline.equals("CONJUGAISON"))
            in= new Intent(getApplicationContext(), IndexActivity.class);
        else if (discipline.equals("GRAMMAIRE"))
            in= new Intent(getApplicationContext(), Grammaire.class);
        else if (discipline.equals("LEXIQUE"))
            in= new Intent(getApplicationContext(), LexiqueActivity.class);
        else if (discipline.equals("ORTHOGRAPHE"))
            in= new Intent(getApplicationContext(), OrthographeActivity.class);
        else
            in= new Intent(getApplicationContext(), PrincipalActivity.class);

        // super.onBackPressed is not called, so the default back handling that finishes this
        // activity does not run. Only the chosen activity is started.
        startActivity(in);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onStart, so after onCreate has already filled the views. The
        // values set here replace those onCreate took from the extras, and the listeners see them
        // from then on.
        activeState = savedInstanceState.getInt("activemoi");
        score = savedInstanceState.getInt("scoremoi");
        passedRank = savedInstanceState.getInt("passemoi");
        // getString returns null when the key is absent, so query can become null here, unlike in
        // onCreate, where it falls back to "".
        query = savedInstanceState.getString("Requetemoi");
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // These keys are read back in onCreate ("dazjawabmoi", "mytxtview2moi") and in
        // onRestoreInstanceState (the rest but "txtBonneRep"). The feedback is stored without the
        // explanation that onCreate shows after it, so each recreation shows the explanation once.
        super.onSaveInstanceState(savedInstanceState);
        // These are Integer fields unboxed by putInt, so each must be non-null when the state is
        // saved.
        savedInstanceState.putInt("dazjawabmoi", correctCount);
        savedInstanceState.putInt("passemoi", passedRank);
        savedInstanceState.putInt("scoremoi", score);
        savedInstanceState.putInt("activemoi", activeState);
        savedInstanceState.putString("txtBonneRep",  readTextView.getText().toString());
        savedInstanceState.putString("mytxtview2moi", feedbackText );
        savedInstanceState.putString("Requetemoi", query);
    }

    @Override
    protected void onDestroy() {
        // speech stays null if onCreate ended before creating the engine. shutdown releases the
        // engine's resources before the activity goes away.
        if (speech != null) {
            speech.shutdown();
        }
        super.onDestroy();
    }
}
