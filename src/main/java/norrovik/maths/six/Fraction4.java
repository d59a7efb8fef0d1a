/*
 * Shows one multiple-choice fraction question full screen and holds the quiz state that its
 * separate click listeners read and change. onCreate reads the progress from the launching
 * intent's extras: rank, score, counters, unanswered and wrong-answer markers, and colour codes.
 * It loads the question list either by course or by an explicit id list, fills the fraction views
 * for the current rank, then re-colours any choices already answered. The listener classes receive
 * the activity itself and use the static and instance accessors to change fields such as the
 * score, the answer flag and the colour codes. On rotation the answer flag and colour codes come
 * back through onCreate and the score through onRestoreInstanceState. The back key opens a menu
 * screen chosen by the discipline extra.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.Fraction4Choice2ClickListener;
import app.quiz.Fraction4Choice3ClickListener;
import app.quiz.Fraction4NextClickListener;
import app.quiz.AudioClickListener;
import app.quiz.FractionAnswerClickListener;
import app.quiz.Fraction4HintClickListener;
import app.quiz.FractionTtsInitListener;
import app.quiz.Question;
import app.quiz.QuestionDatabase;
import app.quiz.SoundEffectRunnable;
import app.util.QuestionLookup;

import java.util.List;
import java.util.Locale;

/**
 * Every field is public and mirrored by accessors, so listener objects built with this activity
 * share the state that onCreate set up rather than a copy passed at construction.
 */
public class Fraction4 extends AppCompatActivity {
    /**
     * Fraction views of the three part groups; each one is hidden when the matching part 6, 8 or 9
     * is empty after the "xx" marker is removed.
     */
    public TextView fraction1Text;
    public TextView fraction2Text;
    public TextView fraction3Text;

    /**
     * Part views work in groups: 1, 6 and fraction1 form the first with 7 as its plain-text
     * replacement, 3, 8 and fraction2 the second with 4, and 5, 9 and fraction3 the third with 10.
     */
    public TextView mapart1Text;
    public TextView mapart2Text;
    public TextView mapart3Text;
    public TextView mapart4Text;
    public TextView mapart5Text;
    public TextView mapart6Text;
    public TextView mapart7Text;
    public TextView mapart8Text;
    public TextView mapart9Text;
    public TextView mapart10Text;
    public TextView readText;
    public Button hintButton;
    public TextView choice1Text;
    public TextView choice2Text;
    public TextView choice3Text;
    /**
     * Shown and hidden together with choice3Text, depending on whether the third choice has any
     * text after trimming.
     */
    public TextView choice2cText;
    /**
     * Both question views receive the same question text; only question4Text gets a click
     * listener, which plays audio.
     */
    public TextView question2Text;
    public TextView question4Text;
    public TextView headerText;
    public Button nextButton;



    // questions
    public List<Question> questions;

    /**
     * Index into questions for the question on screen, taken from the PASSE_RANG extra and 0 when
     * that extra is missing or not a number.
     */
    public Integer rank = 0;
    /**
     * Count of correct answers carried between screens in the Score extra; onRestoreInstanceState
     * replaces it with the saved "scoremon" value.
     */
    public Integer goodAnswers = 0;

    /**
     * Released and cleared on back; onCreate never creates it, so it stays null unless a listener
     * assigns it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set to 1 once a choice has been made; with 1, onCreate re-applies the saved colour codes and
     * may show the hint button.
     */
    public Integer choix = 0;

    /**
     * Taken from the Encouragement extra; 3 when that extra is missing or does not parse.
     */
    public Integer encouragement = 3;
    public Integer nonRepondu = 0;

    /**
     * Copied from the NonRepondu1, 2, 3 and 5 extras with "" as the fallback; the first three are
     * also written to the saved state.
     */
    public String nonRepondu1 = "";
    public String nonRepondu2 = "";
    public String nonRepondu3 = "";
    public String nonRepondu5 = "";

    /**
     * Defaults to the string "0" when the condFausseRep extra is absent; listeners read it through
     * getWrongCondition.
     */
    public String conditionMauvaisjoueur = "0";
    public String fausseRep1 = "";
    public String fausseRep2 = "";
    public String fausseRep = "";

    public String toutRepondu = "0";
    /**
     * Overwritten in onCreate by the "sawt" extra, so its value after onCreate comes from the
     * intent, or 0 when that is missing.
     */
    public Integer voiceFlag = 0;

    /**
     * Created in onCreate with an init listener that gets this activity; the engine starts
     * asynchronously and is shut down in onDestroy.
     */
    public TextToSpeech myTTS;

    public ImageView choice1Image;
    public ImageView choice2Image;
    public ImageView choice3Image;

    /**
     * Chooses the screen that onBackPressed opens; "" when the DISCIPLINE extra is missing.
     */
    public String discipline = "";


    /**
     * Built when the activity object is constructed, before onCreate; onCreate loads the questions
     * through it and then assigns a new instance.
     */
    public QuestionDatabase dbHelper = new QuestionDatabase(this);
    /**
     * Each holds "r" for a wrong choice, "v" for a right one, or anything else for an untouched
     * choice; onCreate colours a choice only for "r" or "v".
     */
    public String choix1couleur = "";
    public String choix2couleur = "";
    public String choix3couleur = "";

    /**
     * Comma-separated question ids; when empty, onCreate loads the questions by the COURS extra
     * instead.
     */
    public String requete = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before the locale change below, so views already built keep their
        // text, and only later resource lookups use French.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction4);
        // Full screen hides the status bar for the whole time the activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Forcing French as the default locale and in the base resources makes later resource
        // lookups in this activity resolve to French.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // voiceFlag still has its initial 0 at this point, so the sound effect is posted on each
        // creation; a delay of 0 runs it on the main thread after onCreate returns.
        if (voiceFlag == 0) {
            new Handler().postDelayed(new SoundEffectRunnable(this), 0);

        }

        // This value lasts only until the "sawt" extra is read below, which replaces it or resets
        // it to 0.
        voiceFlag=1;



        String[] abc = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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
        // Each extra is read inside its own try block: a null extras bundle, a missing key
        // (null.toString()) or a non-numeric value throws, and the catch puts in the default
        // shown.
        try {
            choix1couleur = getIntent().getExtras().get("choix1couleur").toString();
        } catch (Exception ex) {
            choix1couleur = "";
        }
        try {
            choix2couleur = getIntent().getExtras().get("choix2couleur").toString();
        } catch (Exception ex) {
            choix2couleur = "";
        }
        try {
            choix3couleur = getIntent().getExtras().get("choix3couleur").toString();
        } catch (Exception ex) {
            choix3couleur = "";
        }


        try {
            getIntent().getExtras().get("mytxtview2").toString();
        } catch (Exception ex) {

        }
        try {
            Integer.parseInt(getIntent().getExtras().get("dazjawab").toString());
        } catch (Exception ex) {

        }
        try {
            voiceFlag = Integer.parseInt(getIntent().getExtras().get("sawt").toString());
        } catch (Exception ex) {
            voiceFlag = 0;
        }
        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception ex) {
            encouragement = 3;
        }
        try {

            nonRepondu = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            nonRepondu = 0;
        }
        try {

            goodAnswers = Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception e) {
            goodAnswers = 0;
        }
        try {
            discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception ex) {
            discipline = "";
        }
        try {
            conditionMauvaisjoueur = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception ex) {
            conditionMauvaisjoueur = "0";
        }
        try {
            fausseRep1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception ex) {
            fausseRep1 = "";
        }
        try {
            fausseRep2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception ex) {
            fausseRep2 = "";
        }

        try {
            getIntent().getExtras().get("fausseRep").toString();
        } catch (Exception ex) {

        }
        try {
            toutRepondu = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception ex) {
            toutRepondu = "0";
        }

        try {
            nonRepondu1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception ex) {
            nonRepondu1 = "";
        }
        try {
            nonRepondu2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception ex) {
            nonRepondu2 = "";
        }
        try {
            nonRepondu3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception ex) {
            nonRepondu3 = "";
        }
        try {
            getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception ex) {

        }
        try {
            nonRepondu5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception ex) {
            nonRepondu5 = "";
        }


        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception ex) {
            encouragement = 3;
        }
        try {
            requete = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            requete = "";
        }


        // With no REQUETE extra the COURS extra must be present, since this read has no fallback
        // and a missing value throws from onCreate.
        if (requete.isEmpty()) {
            questions = dbHelper.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());
        } else {
            requete = getIntent().getExtras().get("REQUETE").toString();

            // idList turns the id string into a SQL IN list, for example " 12, 7 ,ab" becomes
            // "12,7,'ab'".
            questions = dbHelper.getQuestionsByQuery("select * from lesquestions where id in(" + idList(requete) + ")");
        }
        // The init listener receives this activity, so the ready engine can be used through the
        // shared fields once initialisation finishes.
        myTTS = new TextToSpeech(getApplicationContext(), new FractionTtsInitListener(this));


        hintButton = (Button) findViewById(R.id.btnIndice);
        TextView mytxtview =  (TextView) findViewById(R.id.mytxtview);
        // Starts hidden; only the answered case further down can show it, and only when the
        // question has a non-blank hint.
        hintButton.setVisibility(View.INVISIBLE);
        fraction1Text = (TextView)findViewById(R.id.frac1);
        fraction2Text = (TextView)findViewById(R.id.frac2);
        fraction3Text=(TextView)findViewById(R.id.frac3);
        TextView fraction4Text=(TextView)findViewById(R.id.frac4);

        mapart1Text = (TextView)findViewById(R.id.mapart1);
        mapart2Text = (TextView)findViewById(R.id.mapart2);
        mapart3Text = (TextView)findViewById(R.id.mapart3);
        mapart4Text = (TextView)findViewById(R.id.mapart4);
        mapart5Text = (TextView)findViewById(R.id.mapart5);
        mapart6Text = (TextView) findViewById(R.id.mapart6);
        mapart7Text = (TextView) findViewById(R.id.mapart7);
        mapart8Text = (TextView) findViewById(R.id.mapart8);
        mapart9Text = (TextView) findViewById(R.id.mapart9);
        mapart10Text = (TextView) findViewById(R.id.mapart10);
        readText =(TextView)findViewById(R.id.mytextread);

        ImageView imgOui =(ImageView) findViewById(R.id.imgOui);
        choice1Image = (ImageView) findViewById(R.id.imgOuiChoix1);
        choice2Image = (ImageView) findViewById(R.id.imgOuiChoix2);
        choice3Image = (ImageView) findViewById(R.id.imgOuiChoix3);
        choice1Text = (TextView) findViewById(R.id.choix1);
        choice2Text = (TextView) findViewById(R.id.choix2);
        choice3Text = (TextView) findViewById(R.id.choix3);
        choice2cText =(TextView) findViewById(R.id.choix2c);
        question2Text = (TextView)findViewById(R.id.txtQuestion2);
        question4Text = (TextView)findViewById(R.id.txtQuestion4);
        nextButton = (Button) findViewById(R.id.btnSuivantSelectionMultiple);
        headerText = (TextView) findViewById(R.id.btnEntete);
        
        
        




        // questions were already loaded with the earlier instance; code after this point that uses
        // dbHelper gets this new one.
        dbHelper = new QuestionDatabase(this);

        try {
            // rank must point inside questions for the reads below; an empty list or a rank past
            // its end throws IndexOutOfBoundsException before any view is filled.
            rank = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {
            rank = 0;
        }


        headerText.setText(questions.get(rank).title);
        question4Text.setText(questions.get(rank).text);
        question2Text.setText(questions.get(rank).text);
        // Parts are written twice on purpose: part1 also goes to mapart7 and part3 also to
        // mapart4, so the plain-text view shows the same text when its fraction group is hidden;
        // mapart10 gets part10, not part5.
        mapart1Text.setText(questions.get(rank).part1.replace("xx", ""));
        mapart2Text.setText(questions.get(rank).part2.replace("xx", ""));
        mapart6Text.setText(questions.get(rank).part6.replace("xx", ""));
        mapart3Text.setText(questions.get(rank).part3.replace("xx", ""));
        mapart4Text.setText(questions.get(rank).part3.replace("xx", ""));
        mapart5Text.setText(questions.get(rank).part5.replace("xx", ""));
        mapart7Text.setText(questions.get(rank).part1.replace("xx", ""));
        mapart8Text.setText(questions.get(rank).getPart8().replace("xx", ""));
        mapart9Text.setText(questions.get(rank).getPart9().replace("xx", ""));
        mapart10Text.setText(questions.get(rank).getPart10().replace("xx", ""));


        // Besides the marker, each period becomes a space, so a stored choice "3.4xx" is shown as
        // "3 4".
        choice1Text.setText(questions.get(rank).getChoice1().replace("xx", "").replace(".", " "));
        choice2Text.setText(questions.get(rank).getChoice2().replace("xx", "").replace(".", " "));
        choice3Text.setText(questions.get(rank).getChoice3().replace("xx", "").replace(".", " "));
        // A blank third choice means a two-choice question: the third choice and choice2cText are
        // hidden and cannot be tapped.
        if (choice3Text.getText().toString().trim().isEmpty()) {
            choice3Text.setVisibility(View.INVISIBLE);
            choice2cText.setVisibility(View.INVISIBLE);


        } else {

            choice3Text.setVisibility(View.VISIBLE);
            choice2cText.setVisibility(View.VISIBLE);
        }

        // When a part's text is empty, its fraction group (outer part, inner part and the fraction
        // view) is hidden and the single-text view takes its place. That check is made on the view
        // text, after the "xx" marker is stripped.
        if (mapart6Text.getText().toString().equals("")) {
            // Example: a question with part1 "2" and empty part6 hides mapart1, mapart6 and
            // fraction1 and shows mapart7, which holds "2".
            mapart1Text.setVisibility(View.INVISIBLE);
            mapart6Text.setVisibility(View.INVISIBLE);
            fraction1Text.setVisibility(View.INVISIBLE);
            mapart7Text.setVisibility(View.VISIBLE);

        }
        if (mapart8Text.getText().toString().equals("")) {
            mapart3Text.setVisibility(View.INVISIBLE);
            mapart8Text.setVisibility(View.INVISIBLE);
            fraction2Text.setVisibility(View.INVISIBLE);
            mapart4Text.setVisibility(View.VISIBLE);

        }
        if (mapart9Text.getText().toString().equals("")) {
            mapart5Text.setVisibility(View.INVISIBLE);
            mapart9Text.setVisibility(View.INVISIBLE);
            fraction3Text.setVisibility(View.INVISIBLE);
            mapart10Text.setVisibility(View.VISIBLE);

        }

        // After a recreation, the answer flag and colour codes from the bundle take precedence
        // over the intent extras; rank and the question views still come from the intent.
        if (savedInstanceState != null) {

            choix = savedInstanceState.getInt("reponsechoisiemoi");

            choix1couleur = savedInstanceState.getString("choix1couleurmoi");
            choix2couleur = savedInstanceState.getString("choix2couleurmoi");
            choix3couleur = savedInstanceState.getString("choix3couleurmoi");

        }

        // Restores the look of an already answered question: for each choice, "r" gives the garnet
        // background with the cross image and "v" the green background with the tick image.
        if (choix == 1) {
            // The bounds check stops get(rank) from throwing when rank is at or past the list end.
            if (rank < questions.size()) {
                // The hint button is shown only when the hint is non-null, not blank, and
                // QuestionLookup.hintEquals returns false for the empty string.
                if (questions.get(rank).getHint() == null || QuestionLookup.hintEquals(questions.get(rank), "") || questions.get(rank).getHint().trim().isEmpty()) {
                    hintButton.setVisibility(View.INVISIBLE);
                } else {
                    hintButton.setVisibility(View.VISIBLE);
                }
            }

            // Codes are checked per choice and independently, so several choices can be red at
            // once, and a code other than "r" or "v" (such as "" from a missing extra) leaves that
            // choice as laid out.
            if (choix1couleur.equals("r"))
            {
                choice1Text.setBackgroundResource(R.color.colorGrenat);
                choice1Image.setImageResource(R.drawable.nnon1);
                choice1Image.setVisibility(View.VISIBLE);
            }
            if (choix2couleur.equals("r")) {
                choice2Text.setBackgroundResource(R.color.colorGrenat);
                choice2Image.setImageResource(R.drawable.nnon1);
                choice2Image.setVisibility(View.VISIBLE);
            }
            if (choix3couleur.equals("r")) {
                choice3Text.setBackgroundResource(R.color.colorGrenat);
                choice3Image.setImageResource(R.drawable.nnon1);
                choice3Image.setVisibility(View.VISIBLE);
            }

            if (choix1couleur.equals("v"))
            {
                choice1Text.setBackgroundResource(R.color.colorVertMilitaire);
                choice1Image.setImageResource(R.drawable.ok1);
                choice1Image.setVisibility(View.VISIBLE);
            }
            if (choix2couleur.equals("v")) {
                choice2Text.setBackgroundResource(R.color.colorVertMilitaire);
                choice2Image.setImageResource(R.drawable.ok1);
                choice2Image.setVisibility(View.VISIBLE);
            }
            if (choix3couleur.equals("v")) {
                choice3Text.setBackgroundResource(R.color.colorVertMilitaire);
                choice3Image.setImageResource(R.drawable.ok1);
                choice3Image.setVisibility(View.VISIBLE);
            }

        }


        // Listeners are attached after the state and colours are restored, so the first tap
        // already sees the restored choix and colour codes.
        hintButton.setOnClickListener(new Fraction4HintClickListener(this));
        // The first choice uses a shared answer listener, while the second and third use listeners
        // written for this screen; all of them take the activity and change its fields.
        choice1Text.setOnClickListener(new FractionAnswerClickListener(this));
        question4Text.setOnClickListener(new AudioClickListener(this));
        choice2Text.setOnClickListener(new Fraction4Choice2ClickListener(this));
        choice3Text.setOnClickListener(new Fraction4Choice3ClickListener(this));
        nextButton.setOnClickListener(new Fraction4NextClickListener(this));

    }

    /**
     * Android creates activities through a public no-argument constructor; the fields' initial
     * values are set here, before onCreate runs.
     */
    public Fraction4() {

    }

    /**
     * Builds the body of a SQL IN list from comma-separated ids: each part is trimmed, numeric
     * parts are appended as numbers ("07" becomes 7), and anything else is passed through
     * DatabaseUtils.sqlEscapeString, which wraps it in single quotes and doubles any quote inside.
     * Example: "5, x'y" gives "5,'x''y'".
     */
    private static String idList(String ids) {
        StringBuilder sb = new StringBuilder();
        // String.split drops trailing empty parts, so "3,4," yields "3,4"; an empty part in the
        // middle ends up as the quoted empty string ''.
        for (String part : ids.split(",")) {
            String id = part.trim();
            // The comma goes in before each part except the first, so the result never starts or
            // ends with one.
            if (sb.length() > 0) {
                sb.append(',');
            }
            try {
                sb.append(Long.parseLong(id));
            } catch (NumberFormatException e) {
                sb.append(DatabaseUtils.sqlEscapeString(id));
            }
        }
        return sb.toString();
    }

    // Static accessors used by the listener classes

    public static Integer getVoiceFlag(Fraction4 fraction) {
        // The static accessors take the activity as an argument; each setter returns the value it
        // stored, so a listener can assign and use the value in one expression.
        return fraction.voiceFlag;
    }

    public static Button getHintButton(Fraction4 fraction) {
        return fraction.hintButton;
    }

    public static Integer getChoix(Fraction4 fraction) {
        return fraction.choix;
    }

    public static ImageView getChoice1Image(Fraction4 fraction) {
        return fraction.choice1Image;
    }

    public static Integer getRank(Fraction4 fraction) {
        return fraction.rank;
    }

    /**
     * Shared by the static and instance forms, so both change the same field and any later view
     * refresh uses the new rank.
     */
    public static Integer setRank(Fraction4 fraction, Integer value) {
        fraction.rank = value;
        return value;
    }

    public static String setFausseRep1(Fraction4 fraction, String value) {
        fraction.fausseRep1 = value;
        return value;
    }

    public static Integer setEncouragement(Fraction4 fraction, Integer value) {
        fraction.encouragement = value;
        return value;
    }

    public static String getFausseRep1(Fraction4 fraction) {
        return fraction.fausseRep1;
    }

    /**
     * The colour code written here is what onSaveInstanceState stores and what onCreate reads back
     * to colour the first choice after recreation.
     */
    public static String setChoix1couleur(Fraction4 fraction, String value) {
        fraction.choix1couleur = value;
        return value;
    }

    public static TextView getChoice1Text(Fraction4 fraction) {
        return fraction.choice1Text;
    }

    public static Integer setGoodAnswers(Fraction4 fraction, Integer value) {
        fraction.goodAnswers = value;
        return value;
    }

    public static String setChoix2couleur(Fraction4 fraction, String value) {
        fraction.choix2couleur = value;
        return value;
    }

    public static Integer setNonRepondu(Fraction4 fraction, Integer value) {
        fraction.nonRepondu = value;
        return value;
    }

    public static String getChoix1couleur(Fraction4 fraction) {
        return fraction.choix1couleur;
    }

    public static String setChoix3couleur(Fraction4 fraction, String value) {
        fraction.choix3couleur = value;
        return value;
    }

    public static Integer getEncouragement(Fraction4 fraction) {
        return fraction.encouragement;
    }

    public static Integer setVoiceFlag(Fraction4 fraction, Integer value) {
        fraction.voiceFlag = value;
        return value;
    }

    public static String setFausseRep2(Fraction4 fraction, String value) {
        fraction.fausseRep2 = value;
        return value;
    }

    public static Integer getGoodAnswers(Fraction4 fraction) {
        return fraction.goodAnswers;
    }

    public static Integer setChoix(Fraction4 fraction, Integer value) {
        fraction.choix = value;
        return value;
    }

    public static String setToutRepondu(Fraction4 fraction, String value) {
        fraction.toutRepondu = value;
        return value;
    }

    public static TextView getChoice2Text(Fraction4 fraction) {
        return fraction.choice2Text;
    }

    public static String setNonRepondu1(Fraction4 fraction, String value) {
        fraction.nonRepondu1 = value;
        return value;
    }

    public static ImageView getChoice2Image(Fraction4 fraction) {
        return fraction.choice2Image;
    }

    public static String setNonRepondu2(Fraction4 fraction, String value) {
        fraction.nonRepondu2 = value;
        return value;
    }

    public static String getChoix2couleur(Fraction4 fraction) {
        return fraction.choix2couleur;
    }

    public static String setNonRepondu3(Fraction4 fraction, String value) {
        fraction.nonRepondu3 = value;
        return value;
    }

    public static TextView getReadText(Fraction4 fraction) {
        return fraction.readText;
    }

    public static String setNonRepondu5(Fraction4 fraction, String value) {
        fraction.nonRepondu5 = value;
        return value;
    }

    public static Integer getNonRepondu(Fraction4 fraction) {
        return fraction.nonRepondu;
    }

    public static String setRequete(Fraction4 fraction, String value) {
        fraction.requete = value;
        return value;
    }

    public static TextView getChoice3Text(Fraction4 fraction) {
        return fraction.choice3Text;
    }

    public static String getFausseRep2(Fraction4 fraction) {
        return fraction.fausseRep2;
    }

    public static String getChoix3couleur(Fraction4 fraction) {
        return fraction.choix3couleur;
    }

    public static ImageView getChoice3Image(Fraction4 fraction) {
        return fraction.choice3Image;
    }

    public static String getToutRepondu(Fraction4 fraction) {
        return fraction.toutRepondu;
    }

    public static String getNonRepondu1(Fraction4 fraction) {
        return fraction.nonRepondu1;
    }

    public static String getNonRepondu2(Fraction4 fraction) {
        return fraction.nonRepondu2;
    }

    public static String getNonRepondu3(Fraction4 fraction) {
        return fraction.nonRepondu3;
    }

    public static String getNonRepondu5(Fraction4 fraction) {
        return fraction.nonRepondu5;
    }

    public static String getFausseRep(Fraction4 fraction) {
        return fraction.fausseRep;
    }

    public static TextView getQuestion2Text(Fraction4 fraction) {
        return fraction.question2Text;
    }

    public static TextView getChoice2cText(Fraction4 fraction) {
        return fraction.choice2cText;
    }

    public static String getConditionMauvaisjoueur(Fraction4 fraction) {
        return fraction.conditionMauvaisjoueur;
    }

    public static String getDiscipline(Fraction4 fraction) {
        return fraction.discipline;
    }

    public static String getRequete(Fraction4 fraction) {
        return fraction.requete;
    }

    // The listeners' English names for the accessors above: static, as the answer and hint
    // listeners call them.
    public static Integer getAnswerChoice(Fraction4 fraction) { return fraction.choix; }
    /**
     * Each English setter forwards to the French-named setter, so the two names always write the
     * same field.
     */
    public static Integer setAnswerChoice(Fraction4 fraction, Integer value) { return setChoix(fraction, value); }
    public static Integer getNoCount(Fraction4 fraction) { return fraction.nonRepondu; }
    public static Integer setNoCount(Fraction4 fraction, Integer value) { return setNonRepondu(fraction, value); }
    public static Integer getScore(Fraction4 fraction) { return fraction.goodAnswers; }
    public static Integer setScore(Fraction4 fraction, Integer value) { return setGoodAnswers(fraction, value); }
    public static String getQuery(Fraction4 fraction) { return fraction.requete; }
    public static String getWrongCondition(Fraction4 fraction) { return fraction.conditionMauvaisjoueur; }
    public static String getWrongAnswer1(Fraction4 fraction) { return fraction.fausseRep1; }
    public static String setWrongAnswer1(Fraction4 fraction, String value) { return setFausseRep1(fraction, value); }
    public static String getWrongAnswer2(Fraction4 fraction) { return fraction.fausseRep2; }
    public static String setWrongAnswer2(Fraction4 fraction, String value) { return setFausseRep2(fraction, value); }
    public static String setChoice1Color(Fraction4 fraction, String value) { return setChoix1couleur(fraction, value); }
    public static String setChoice2Color(Fraction4 fraction, String value) { return setChoix2couleur(fraction, value); }
    public static String setChoice3Color(Fraction4 fraction, String value) { return setChoix3couleur(fraction, value); }

    // The same accessors without the argument, as the next listener (Fraction4NextClickListener) calls
    // them on the instance.
    public Integer getRank() { return rank; }
    /**
     * Instance versions forward to the static setters with this activity, so all three names for a
     * setter end in one assignment.
     */
    public Integer setRank(Integer value) { return setRank(this, value); }
    public Integer getEncouragement() { return encouragement; }
    public Integer getScore() { return goodAnswers; }
    public Integer getNoCount() { return nonRepondu; }
    public Integer getVoiceFlag() { return voiceFlag; }
    public Integer getAnswerChoice() { return choix; }
    public Integer setAnswerChoice(Integer value) { return setChoix(this, value); }
    /**
     * Carries the TOUT_REPONDU marker, "0" by default, to the next-question listener.
     */
    public String getAllAnswered() { return toutRepondu; }
    public String setAllAnswered(String value) { return setToutRepondu(this, value); }
    public String getQuery() { return requete; }
    public String setQuery(String value) { return setRequete(this, value); }
    public String getUnanswered1() { return nonRepondu1; }
    public String setUnanswered1(String value) { return setNonRepondu1(this, value); }
    public String getUnanswered2() { return nonRepondu2; }
    public String setUnanswered2(String value) { return setNonRepondu2(this, value); }
    public String getUnanswered3() { return nonRepondu3; }
    public String setUnanswered3(String value) { return setNonRepondu3(this, value); }
    public String getUnanswered5() { return nonRepondu5; }
    public String setUnanswered5(String value) { return setNonRepondu5(this, value); }
    public String getWrongAnswer1() { return fausseRep1; }
    public String getWrongAnswer2() { return fausseRep2; }
    public String getWrongCondition() { return conditionMauvaisjoueur; }
    public String getDiscipline() { return discipline; }
    // "QuestionNonRepondu" is never read by this screen, so there is nothing to pass on.
    public String getExtraText() { return ""; }
    public String getChoice1Color() { return choix1couleur; }
    public String getChoice2Color() { return choix2couleur; }
    public String getChoice3Color() { return choix3couleur; }
    public String setChoice1Color(String value) { return setChoix1couleur(this, value); }
    public String setChoice2Color(String value) { return setChoix2couleur(this, value); }
    public String setChoice3Color(String value) { return setChoix3couleur(this, value); }
    public TextView getChoice1Text() { return choice1Text; }
    public TextView getChoice2Text() { return choice2Text; }
    public TextView getChoice3Text() { return choice3Text; }
    public TextView getChoice2cText() { return choice2cText; }
    public TextView getQuestion2Text() { return question2Text; }
    public TextView getReadText() { return readText; }
    public ImageView getChoice1Image() { return choice1Image; }
    public ImageView getChoice2Image() { return choice2Image; }
    public ImageView getChoice3Image() { return choice3Image; }
    public Button getHintButton() { return hintButton; }


    @Override
    public void onBackPressed()
    {
        // The player is released before leaving so it does not keep audio resources after this
        // screen is covered.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Intent intent;
        // Example: DISCIPLINE "LEXIQUE" opens LexiqueActivity; any value not listed, including ""
        // when the extra was missing, opens PrincipalActivity.
        if (discipline.equals("CONJUGAISON")) {
            intent = new Intent(getApplicationContext(), IndexActivity.class);
        } else if (discipline.equals("GRAMMAIRE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if (discipline.equals("LEXIQUE")) {
            intent = new Intent(getApplicationContext(), LexiqueActivity.class);
        } else if (discipline.equals("ORTHOGRAPHE")) {
            intent = new Intent(getApplicationContext(), OrthographeActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), PrincipalActivity.class);
        }
        // super.onBackPressed is not called, so the back key starts the chosen screen on top of
        // this one instead of finishing this activity.
        startActivity(intent);
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onStart, so it runs after onCreate; the saved score therefore
        // replaces the Score extra read there.
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.getInt("passemoi");
        savedInstanceState.getInt("reponsechoisiemoi");
        // Only the score is taken back here; the answer flag and colour codes are restored in
        // onCreate, where they are needed before the choices are coloured.
        goodAnswers = savedInstanceState.getInt("scoremon");
        savedInstanceState.getInt("sawtmoi");
        savedInstanceState.getInt("requetemoi");
        savedInstanceState.getInt("nonRepondu1moi");
        savedInstanceState.getInt("nonRepondu2moi");
        savedInstanceState.getInt("nonRepondu3moi");

    }


    // invoked when the activity may be temporarily destroyed, save the instance state here
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Integer fields are unboxed into the bundle; the "moi" keys must match the names
        // onCreate and onRestoreInstanceState read.
        outState.putInt("passemoi", rank);
        outState.putInt("sawtmoi", voiceFlag);
        outState.putInt("reponsechoisiemoi", choix);
        outState.putInt("scoremon", goodAnswers);
        // These three colour codes, together with "reponsechoisiemoi", are what let onCreate
        // repaint the answered choices after a rotation.
        outState.putString("choix1couleurmoi", choix1couleur);
        outState.putString("choix2couleurmoi", choix2couleur);
        outState.putString("choix3couleurmoi", choix3couleur);

        outState.putString("requetemoi", requete);
        outState.putString("nonRepondu1moi", nonRepondu1);
        outState.putString("nonRepondu2moi", nonRepondu2);
        outState.putString("nonRepondu3moi", nonRepondu3);

    }

    @Override
    protected void onDestroy() {
        // Shutting the engine down before super.onDestroy releases it; the null check covers an
        // onCreate that threw before the engine was created.
        if (myTTS != null) {
            myTTS.shutdown();
        }
        super.onDestroy();
    }



}
