/*
 * Runs one quiz screen. onCreate reads the session state carried in intent extras and loads a
 * question list, either by course or by an id list. It then shows the question at PASSE_RANG and
 * wires the hint, validate, next and editor-action controls to listener objects that receive this
 * activity. Those listeners reach the activity's fields through the static get/set pairs at the
 * end of the class, so the public fields act as state shared across the whole quiz flow. Ads and
 * text-to-speech are started in onCreate, and the speech engine is shut down in onDestroy.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import app.util.QuestionLookup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import app.quiz.QuestionDatabase;
import app.quiz.Question;
import app.quiz.MainAdInitListener;
import app.quiz.DisciplineNavigator;
import app.quiz.ActivityTtsInitListener;
import app.quiz.ActivityHintClickListener;
import app.quiz.MainAnswerCheckListener;
import app.quiz.MainNextClickListener;
import app.quiz.MainAnswerEditorListener;

import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    /**
     * Speech engine built near the end of onCreate with an ActivityTtsInitListener; it is null
     * until then, which is why onDestroy checks it before shutting it down.
     */
    public TextToSpeech t1;
    /**
     * Running score, taken from the Score extra and reset to 0 when that extra is absent or not an
     * integer; listeners change it through setScore.
     */
    public Integer Score=0;
    public RewardedVideoAd adController;
    /**
     * getExtraText and getUnansweredQuestion both return extraText, which nothing in this class
     * assigns after its empty default.
     */
    public String hintText="";
    public String extraText="";
    /**
     * When non-empty, holds a comma-separated id list that replaces the COURS lookup; quoteIdList
     * turns it into the SQL IN list.
     */
    public String REQUETE="";
    /**
     * NonRepondu1 to NonRepondu5 are copied from extras of the same names, default to an empty
     * string, and are read and written through the getNotAnswered and setNotAnswered accessors.
     */
    public String NonRepondu1="";
    public String NonRepondu2="";
    public String NonRepondu3="";
    public String NonRepondu4="";
    public String NonRepondu5="";
    public AdView adView;
    public Button hintButton, nextButton, validateButton;
    public ImageView okImage;
    public Integer counter=0;
    public TextView headerText, correctAnswerText, statusText;
    /**
     * Index into questions of the question on screen; read from the PASSE_RANG extra and reset to
     * 0 when it falls at or past the end of the list.
     */
    public Integer PASSE_RANG=0;
    /**
     * condFausseRep and TOUT_REPONDU are string flags that default to "0", while fausseRep1 and
     * fausseRep2 default to an empty string.
     */
    public String condFausseRep="0";
    public String fausseRep1="";
    public String fausseRep2="";
    public String TOUT_REPONDU="0";
    /**
     * Picks the menu that onBackPressed returns to; it stays empty when the DISCIPLINE extra is
     * missing.
     */
    public String DISCIPLINE="";
    /**
     * Defaults to "Non" and is handed on unchanged to whichever menu onBackPressed opens.
     */
    public String Connected="Non";
    public MediaPlayer mediaPlayer;
    /**
     * Filled in onCreate; listeners read it through getEncouragements.
     */
    public String[] encouragements=null;
    /**
     * Falls back to 3 when the Encouragement extra is missing or not an integer.
     */
    public Integer Encouragement=3;
    public TextView questionText;
    /**
     * Read from the extra keyed "non", not "nonCount"; it defaults to 0.
     */
    public Integer nonCount=0;
    /**
     * Loaded once in onCreate; every display step indexes it with PASSE_RANG.
     */
    public List<Question> questions;
    /**
     * Built when the instance is created, then replaced with a fresh instance in onCreate before
     * any query runs.
     */
    public QuestionDatabase fdb = new QuestionDatabase(MainActivity.this);

    public EditText answerInput;


    /**
     * Created and loaded in onCreate; onBackPressed calls isLoaded on it without a null check, so
     * it must exist before Back is handled.
     */
    public InterstitialAd interstitialAd;






    /**
     * Back first shows the interstitial when it is loaded; otherwise it returns to the
     * menu that matches DISCIPLINE and passes on the Connected state. Any unknown or empty
     * discipline goes to PrincipalActivity.
     */
    @Override
    public void onBackPressed() {
        // While the ad is showing, this method starts no activity itself; the menu navigation
        // below runs only when no ad is loaded.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            Intent intent;

            // The comparisons are exact and case-sensitive, so a value such as "conjugaison" falls
            // through to PrincipalActivity.
            if(DISCIPLINE.equals("CONJUGAISON")){
                intent = new Intent(getApplicationContext(), IndexActivity.class);
            }
            else
            if(DISCIPLINE.equals("GRAMMAIRE")){
                intent = new Intent(getApplicationContext(), Grammaire.class);
            }else
            if(DISCIPLINE.equals("LEXIQUE")){
                intent = new Intent(getApplicationContext(), LexiqueActivity.class);
            }else
                if(DISCIPLINE.equals("ORTHOGRAPHE"))
                {
                    intent = new Intent(getApplicationContext(), OrthographeActivity.class);
                }
                else
                if(DISCIPLINE.equals("ORTHOGRAPHE"))
                {
                    intent = new Intent(getApplicationContext(), OrthographeActivity.class);
                }
                else
                {
                    intent = new Intent(getApplicationContext(), PrincipalActivity.class);
                }

            // Only the Connected extra goes with the intent; score and rank are not carried back
            // to the menu.
            intent.putExtra("Connected",Connected);
            startActivity(intent);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen and portrait are requested before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The rewarded ad is requested right after SDK initialisation is started, without waiting
        // for MainAdInitListener to be called.
        MobileAds.initialize(MainActivity.this,
                new MainAdInitListener( this));
        this.adController = MobileAds.getRewardedVideoAdInstance(this);
        adController.loadAd("ca-app-pub-0000000000000000/1111111111",
                new AdRequest.Builder()
                        .build());

        adView = (AdView) this.findViewById(R.id.adView);
        // Only the banner request of this class is tagged for child-directed treatment.
        adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        AdSize adSize = new AdSize(300, 70);

        fdb = new QuestionDatabase(this);
        //Langue francaise
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        headerText = (TextView) findViewById(R.id.btnEntete);

        //Réponse
        answerInput = (EditText) findViewById(R.id.txtReponse);

        //Texte de la Question
        questionText = (TextView) findViewById(R.id.textQuestion);

        //bouton valider, suivant et next
        validateButton = (Button) findViewById(R.id.btnValider);
        nextButton = (Button) findViewById(R.id.btnSuivant);
        //Bonne réponse
        correctAnswerText = (TextView) findViewById(R.id.txtBonneRep);

        okImage = (ImageView) findViewById(R.id.imgOui);

        statusText = (TextView) findViewById(R.id.mytxtview);
        hintButton=(Button) findViewById(R.id.btnIndice);
        hintButton.setVisibility(View.INVISIBLE);

        //Listener
        answerInput.setOnEditorActionListener(editorListener);


        /**
         * Arabic feedback phrases
         */
        encouragements=new String[]{
                "\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ...",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ... ",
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
                "\u0645\u0627\u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642",
        };



        // The interstitial is loaded here with a DisciplineNavigator as its listener;
        // onBackPressed shows it only once isLoaded reports true.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(
                "ca-app-pub-0000000000000000/2222222222");
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
        interstitialAd.setAdListener(new DisciplineNavigator(this));

        // Each extra is read in its own try block. A missing bundle, a missing key
        // (null.toString()) or a non-numeric value therefore resets only that one field to its
        // default, and with no extras at all every field gets its default.
        Bundle extras=null;
        try {
            extras = getIntent().getExtras();


            // Example: a Score extra of "12" gives 12, while "abc" throws NumberFormatException
            // and leaves 0.
            Score = Integer.parseInt(extras.get("Score").toString());
        } catch (Exception e)
        {
            Score = 0;
        }

        try {
            PASSE_RANG = Integer.parseInt(extras.get("PASSE_RANG").toString());
        } catch (Exception e)
        {
            PASSE_RANG = 0;
        }

        //Discipline
        try {
            DISCIPLINE = extras.get("DISCIPLINE").toString();
        } catch (Exception e)
        {
            DISCIPLINE = "";
        }

        //Connected status
        try {
            Connected = extras.get("Connected").toString();
        } catch (Exception e)
        {
            Connected = "Non";
        }

        //Condition réponse
        try {
            condFausseRep = extras.get("condFausseRep").toString();
        } catch (Exception e)
        {
            condFausseRep = "0";
        }
        //Fausse réponse
        try {
            fausseRep1 = extras.get("fausseRep1").toString();
        } catch (Exception e)
        {
            fausseRep1 = "";
        }

        //Fausse réponse
        try {
            fausseRep2 = extras.get("fausseRep2").toString();
        } catch (Exception e)
        {
            fausseRep2 = "";
        }
        //Tout Repondu
        try {
            TOUT_REPONDU = extras.get("TOUT_REPONDU").toString();
        } catch (Exception e)
        {
            TOUT_REPONDU = "0";
        }
        //Non
        try {
            NonRepondu1 = extras.get("NonRepondu1").toString();
        } catch (Exception e)
        {
            NonRepondu1 = "";
        }
        //Non
        try {
            NonRepondu2 = extras.get("NonRepondu2").toString();
        } catch (Exception e)
        {
            NonRepondu2 = "";
        }
        //Non
        try {
            NonRepondu3 = extras.get("NonRepondu3").toString();
        } catch (Exception e)
        {
            NonRepondu3 = "";
        }
        //Non
        try {
            NonRepondu4 = extras.get("NonRepondu4").toString();
        } catch (Exception e)
        {
            NonRepondu4 = "";
        }
        //Non
        try {
            NonRepondu5 = extras.get("NonRepondu5").toString();
        } catch (Exception e)
        {
            NonRepondu5 = "";
        }

        //Encouragement
        try {
            Encouragement = Integer.parseInt(extras.get("Encouragement").toString());
        } catch (Exception e)
        {
            Encouragement = 3;
        }

        //non
        try {
            nonCount = Integer.parseInt(extras.get("non").toString());
        } catch (Exception e)
        {
            nonCount = 0;
        }


        try {
            REQUETE = extras.get("REQUETE").toString();
        } catch (Exception e)
        {
            REQUETE = "";
        }


        // With no REQUETE, the questions come from the course named by the COURS extra; otherwise
        // they are fetched by id.
        if (REQUETE.isEmpty()) {

            String COURS = extras.get("COURS").toString();
            questions = fdb.getAllQuestionByCours(COURS);
        } else {
            REQUETE = extras.get("REQUETE").toString();
            // Example: REQUETE "12, '7',3" becomes the list '12','7','3', which gives select *
            // from lesquestions where id in('12','7','3').
            String query = QuestionLookup.newBuilder("select * from lesquestions where id in(").append(quoteIdList(REQUETE)).append(")")
                    .toString();
            questions = fdb.getQuestionsByQuery(query);
        }




        //Text to Speak
        t1 = new TextToSpeech(getApplicationContext(),
                new ActivityTtsInitListener(
                        this ));




        // Example: with 10 questions, a rank of 10 wraps to 0, so the first question is shown
        // again.
        if(PASSE_RANG >=questions.size()){
            PASSE_RANG =0;
        }

        //Add question text
        questionText.setText( questions.get(PASSE_RANG).text);

        //Chapters whose question text is HTML
            if (questions.get(PASSE_RANG).title
                    .equals("\u0627\u0644\u0645\u0648\u0634\u0648\u0631 \u0627\u0644\u0642\u0627\u0626\u0645 \u0648 \u0627\u0644\u0623\u0633\u0637\u0648\u0627\u0646\u0629 \u0627\u0644\u0642\u0627\u0626\u0645\u0629: \u0627\u0644\u062d\u062c\u0645")
                    || questions.get(PASSE_RANG).title
                    .equals("\u0627\u0644\u0642\u0648\u0649 2 \u0648 3" )
                    ||questions.get(PASSE_RANG).title
                                                .equals( "\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a" )
                    ||questions.get(PASSE_RANG).title
                                                .equals( "\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a" )
                    ||questions.get(PASSE_RANG).title
                                                .equals( "\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u0645\u0633\u0627\u062d\u0629" )
                    ||questions.get(PASSE_RANG).title
                                                .equals( "\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645(2): \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u062d\u062c\u0645 \u0648 \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0633\u0639\u0629" )
                    ||questions.get(PASSE_RANG).title
                                                .equals( "\u0627\u0644\u062a\u0646\u0627\u0633\u0628\u064a\u0629(6): \u0627\u0644\u0643\u062a\u0644\u0629 \u0627\u0644\u062d\u062c\u0645\u064a\u0629" )

          ) {

                questionText.setText(Html.fromHtml(questions
                        .get(PASSE_RANG).text));

            }

            headerText.setText(questions.get(PASSE_RANG).title);

            //Replace dots with spaces for these chapters
            if (questions.get(PASSE_RANG).title
                    .equals("\u0627\u0644\u0623\u0639\u062f\u0627\u062f \u0627\u0644\u0635\u062d\u064a\u062d\u0629: \u0627\u0644\u0639\u0645\u0644\u064a\u0627\u062a \u0627\u0644\u062d\u0633\u0627\u0628\u064a\u0629")
                    ||questions.get(PASSE_RANG).title
                    .equals("\u0627\u0644\u0645\u0644\u0627\u064a\u064a\u0646 \u0648 \u0627\u0644\u0645\u0644\u0627\u064a\u064a\u0631")

            ) {

                String toSpeak = questionText.getText()
                        .toString().replace(".", " ");
                questionText.setText(toSpeak);


            }


        //Hint processing
        hintButton.setOnClickListener(new ActivityHintClickListener(this));
        /** Answer**/
        validateButton.setOnClickListener(new MainAnswerCheckListener(this));
        // Each listener receives this activity and works on its state through the static accessors
        // below; all of them are attached only after the questions are loaded and the first one is
        // displayed.
        nextButton.setOnClickListener(new MainNextClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // t1 is still null if onCreate ended before the speech engine was built; shutdown releases
        // the engine's resources.
        if (t1 != null) {
            t1.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Initialised with the instance, before onCreate runs, so onCreate can attach it to
     * answerInput.
     */
    public TextView.OnEditorActionListener editorListener = new MainAnswerEditorListener( this);

    /**
     * Builds a quoted SQL IN list from comma-separated ids. Each part is trimmed, one surrounding
     * pair of single quotes is stripped, inner single quotes are doubled, and the id is wrapped in
     * single quotes. Example: "12, '7',a'b" gives '12','7','a''b'. Trailing commas add nothing
     * because split drops trailing empty strings, and an empty input yields ''.
     */
    private static String quoteIdList(String ids) {
        StringBuilder sb = new StringBuilder();
        for (String part : ids.split(",")) {
            String id = part.trim();
            // A lone quote has length 1 and is not stripped; doubling and wrapping turn it into
            // ''''.
            if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
                id = id.substring(1, id.length() - 1);
            }
            // A comma goes before every id except the first, so no separator is left at either
            // end.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("'").append(id.replace("'", "''")).append("'");
        }
        return sb.toString();
    }


    /**
     * The static accessors from here to the end expose fields to the listener classes; each setter
     * stores its value and returns it unchanged, so callers can use it inside an expression.
     */
    public static EditText getAnswerInput(MainActivity mainActivity) {
        return mainActivity.answerInput;
    }

    public static Button getHintButton(MainActivity mainActivity) {
        return mainActivity.hintButton;
    }

    public static InterstitialAd getInterstitialAd(MainActivity mainActivity) {
        return mainActivity.interstitialAd;
    }

    public static Integer setEncouragement(MainActivity mainActivity, Integer val) {
       mainActivity.Encouragement = val;
        return val;
    }

    public static String setHintText(MainActivity mainActivity, String val) {
        mainActivity.hintText = val;
        return val;
    }

    public static Integer setScore(MainActivity mainActivity, Integer val) {
        mainActivity.Score = val;
        return val;
    }

    public static String getDiscipline(MainActivity mainActivity) {
        return mainActivity.DISCIPLINE;
    }

    public static String setAllAnswered(MainActivity mainActivity, String val) {
        mainActivity.TOUT_REPONDU = val;
        return val;
    }

    public static TextView getCorrectAnswerText(MainActivity mainActivity) {
        return mainActivity.correctAnswerText;
    }

    public static Integer setNonCount(MainActivity mainActivity, Integer val) {
        mainActivity.nonCount = val;
        return val;
    }

    public static String setNotAnswered1(MainActivity mainActivity, String val) {
        mainActivity.NonRepondu1 = val;
        return val;
    }

    public static ImageView getOkImage(MainActivity mainActivity) {
        return mainActivity.okImage;
    }

    /**
     * setPassRank only stores the index; nothing in this class redraws the question when it
     * changes.
     */
    public static Integer setPassRank(MainActivity mainActivity, Integer val) {
        mainActivity.PASSE_RANG = val;
        return val;
    }

    public static String setNotAnswered2(MainActivity mainActivity, String val) {
        mainActivity.NonRepondu2 = val;
        return val;
    }

    public static Integer getCounter(MainActivity mainActivity) {
        return mainActivity.counter;
    }

    public static String setNotAnswered3(MainActivity mainActivity, String val) {
        mainActivity.NonRepondu3 = val;
        return val;
    }

    public static Button getValidateButton(MainActivity mainActivity) {
        return mainActivity.validateButton;
    }

    public static String setNotAnswered5(MainActivity mainActivity, String val) {
        mainActivity.NonRepondu5 = val;
        return val;
    }

    public static Integer getEncouragement(MainActivity mainActivity) {
        return mainActivity.Encouragement;
    }

    public static String setWrongAnswer1(MainActivity mainActivity, String val) {
        mainActivity.fausseRep1 = val;
        return val;
    }

    public static Integer getScore(MainActivity mainActivity) {
        return mainActivity.Score;
    }

    public static String setWrongAnswer2(MainActivity mainActivity, String val) {
        mainActivity.fausseRep2 = val;
        return val;
    }

    public static String setRequest(MainActivity mainActivity, String val) {
        mainActivity.REQUETE = val;
        return val;
    }

    /**
     * Returns the array itself, so changes a caller makes to it change the phrases this activity
     * holds.
     */
    public static String[] getEncouragements(MainActivity mainActivity) {
        return mainActivity.encouragements;
    }

    public static String getHintText(MainActivity mainActivity) {
        return mainActivity.hintText;
    }

    public static TextView getStatusText(MainActivity mainActivity) {
        return mainActivity.statusText;
    }

    public static Integer getNonCount(MainActivity mainActivity) {
        return mainActivity.nonCount;
    }

    public static String getConnected(MainActivity mainActivity) {
        return mainActivity.Connected;
    }

    public static String getAllAnswered(MainActivity mainActivity) {
        return mainActivity.TOUT_REPONDU;
    }

    public static String getNotAnswered1(MainActivity mainActivity) {
        return mainActivity.NonRepondu1;
    }

    public static String getNotAnswered2(MainActivity mainActivity) {
        return mainActivity.NonRepondu2;
    }

    public static String getNotAnswered3(MainActivity mainActivity) {
        return mainActivity.NonRepondu3;
    }

    public static String getNotAnswered5(MainActivity mainActivity) {
        return mainActivity.NonRepondu5;
    }

    public static String getNotAnswered4(MainActivity mainActivity) {
        return mainActivity.NonRepondu4;
    }

    public static String getExtraText(MainActivity mainActivity) {
        return mainActivity.extraText;
    }

    public static String getUnansweredQuestion(MainActivity mainActivity) { return mainActivity.extraText; }

    public static TextView getQuestionText(MainActivity mainActivity) {
        return mainActivity.questionText;
    }

    public static Integer getPassRank(MainActivity mainActivity) {
        return mainActivity.PASSE_RANG;
    }

    public static String getWrongAnswer1(MainActivity mainActivity) {
        return mainActivity.fausseRep1;
    }

    public static String getWrongAnswer2(MainActivity mainActivity) {
        return mainActivity.fausseRep2;
    }

    public static String getWrongAnswerCondition(MainActivity mainActivity) {
        return mainActivity.condFausseRep;
    }

    public static String getRequest(MainActivity mainActivity) {
        return mainActivity.REQUETE;
    }



}
