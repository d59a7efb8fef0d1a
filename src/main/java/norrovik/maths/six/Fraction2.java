/*
 * Shows one fraction question, picked by a rank index from a list loaded through QuestionDatabase,
 * and spreads its parts across text views and three number inputs. Quiz state arrives as Intent
 * extras and is held in public fields: score, counters, several progress strings and the query.
 * Each extra is parsed with its own fallback. The hint, validate, question-tap and next listeners
 * get this activity and read or change that state only through the static accessors below, many of
 * which are aliases for the same field. After re-creation, the answered count and feedback text
 * come back from the saved Bundle so an answered question is drawn again. Back opens a menu screen
 * chosen by the discipline extra.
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
import app.quiz.Fraction2TtsInitListener;
import app.quiz.Fraction2HintClickListener;
import app.quiz.Fraction2AnswerCheckListener;
import app.quiz.QuestionSoundClickListener;
import app.quiz.Fraction2NextClickListener;
import app.quiz.Question;

import java.util.List;
import java.util.Locale;

public class Fraction2 extends AppCompatActivity {
    /**
     * Filled once in onCreate, either by course or by an id list. rank indexes into it, so it must
     * hold at least rank + 1 questions before the first get call.
     */
    public List<Question> questions;
    public TextView frac1, frac3,frac4,part1,part2,part3,hint2View,hint3View,hint1View;
    public TextView bastView,ma9amView;
    public EditText answer1Edit, answer2Edit, answer3Edit;
    /**
     * These defaults match the fallbacks onCreate uses when an extra is missing. A field therefore
     * holds "" or "0" whether the activity was never given the value or onCreate could not read
     * it.
     */
    public String wrongAnswer1 = "", wrongAnswer2 = "", extra = "", allAnswered = "0", query = "", notAnswered1 = "", notAnswered2 = "", notAnswered3 = "", notAnswered4 = "", notAnswered5 = "", wrongAnswer = "";
    /**
     * onCreate treats a value of 1 or more as "this question was already answered" and redraws the
     * result instead of a blank question.
     */
    public Integer answered = 0;
    public Button  validateButton, nextButton, hintButton;
    public TextView feedbackView,readView,questionView,titleView;
    public TextToSpeech tts;
    /**
     * Starts at 0. While it is 0, the answered branch of onCreate disables the three inputs and
     * the validate button. None of the setters below assign this field.
     */
    public Integer active = 0;
    /**
     * Set in onCreate and shared with the listeners through messages, getSteps and voiceTexts. All
     * three return this same array.
     */
    public String[] messages = null;
    /**
     * 3 is also the fallback used when the Encouragement extra is missing or not a number.
     */
    public Integer encouragement = 3;
    /**
     * rank is the index of the shown question in questions. score and non are only carried here
     * and changed through their setters.
     */
    public Integer non = 0, score = 0, rank = 0;
    public ImageView image;
    public  String discipline="";

    public String wrongCondition = "0";
    /**
     * Built with the activity before onCreate runs. onCreate assigns a new instance before the
     * first query, so queries never use this one.
     */
    public QuestionDatabase database = new QuestionDatabase(this);
    public MediaPlayer mediaPlayer;
    @Override
    public void onCreate(Bundle savedinstanceState) {
        super.onCreate(savedinstanceState);
        // Must come before every findViewById below, which would otherwise find no views.
        setContentView(R.layout.activity_fraction2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sets the process default locale and the base context's resource configuration to French.
        // Resources and default-locale formatting then follow French whatever the device language
        // is.
        String lang="fr";
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Fixed feedback strings. The listeners reach them by index through the accessors, so the
        // order of the entries matters to them.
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

        try {
            // Every extra follows this pattern. getExtras() can be null, get() can return null,
            // and parseInt can reject the text. Each failure is caught and replaced by the
            // default, so "7" gives 7 while a missing key or "abc" gives 3 here.
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception ex) {
            encouragement = 3;
        }
        try {
            non = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception ex) {
            non = 0;
        }
        try {
            score = Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception ex) {
            score = 0;
        }
        try {
            // onBackPressed compares this string against fixed discipline names.
            discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception ex) {
            discipline = "";
        }
        try {
            wrongCondition = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception ex) {
            wrongCondition = "0";
        }
        try {
            wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception ex) {
            wrongAnswer1 = "";
        }
        try {
            wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception ex) {
            wrongAnswer2 = "";
        }
        try {
            wrongAnswer = getIntent().getExtras().get("fausseRep").toString();
        } catch (Exception ex) {
            wrongAnswer = "";
        }
        try {
            // Kept as a string; "0" is the default when the extra is absent.
            allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception ex) {
            allAnswered = "0";
        }

        try {
            notAnswered1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception ex) {
            notAnswered1 = "";
        }

        try {
            notAnswered2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception ex) {
            notAnswered2 = "";
        }

        try {
            notAnswered3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception ex) {
            notAnswered3 = "";
        }

        try {
            notAnswered4 = getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception ex) {
            notAnswered4 = "";
        }

        try {
            notAnswered5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception ex) {
            notAnswered5 = "";
        }
        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception ex) {
            encouragement = 3;
        }
        try {
            // An empty result sends onCreate down the course branch below. Any other text is
            // treated as a comma-separated id list.
            query = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception ex) {
            query = "";
        }

        try {
            // Shown as HTML once the question counts as answered. A saved instance state may
            // replace it further down.
            feedback = getIntent().getExtras().get("mytxtview2").toString();
        } catch (Exception ex) {
            feedback = "";
        }

        try {
            // Read under the key dazjawab. A saved state can override it under dazjawabmoi.
            answered =  Integer.parseInt(getIntent().getExtras().get("dazjawab").toString());
        } catch (Exception ex) {
            answered = 0;
        }
        database = new QuestionDatabase(this);
        // Questions come from the course unless an explicit list of ids was passed
       if (query.isEmpty()) {
            // The COURS extra's text is passed as the course key that selects the questions.
            questions = database.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());
        } else {
            query = getIntent().getExtras().get("REQUETE").toString();
            // idList keeps only whole integer tokens, so the IN clause gets digits, minus signs
            // and commas only. For example, "3, 7,x,-2" becomes "in(3,7,-2)".
            questions = database.getQuestionsByQuery("select * from lesquestions where id in(" + idList(query) + ")");
        }
        // TextToSpeech starts asynchronously. Fraction2TtsInitListener receives the result later, so
        // speech is not ready during the rest of onCreate.
        tts = new TextToSpeech(getApplicationContext(), new Fraction2TtsInitListener(this));

        hintButton = (Button) findViewById(R.id.btnIndice);
        feedbackView = (TextView) findViewById(R.id.mytxtview);
        // Hidden at first. It is only made visible in the answered branch, and then only when the
        // question has a hint.
        hintButton.setVisibility(View.INVISIBLE);

        validateButton = (Button) findViewById(R.id.btnValiderChoix);

        frac1=(TextView)findViewById(R.id.frac1);
        frac3=(TextView)findViewById(R.id.frac3);
        frac4=(TextView)findViewById(R.id.frac4);
        part1=(TextView)findViewById(R.id.mapart1);
        part2=(TextView)findViewById(R.id.mapart3);
        hint1View = (TextView) findViewById(R.id.mapart5);

        // answer1Edit, answer2Edit and answer3Edit share ids mapart5, mapart9 and mapart10 with
        // hint1View, hint2View and hint3View. Each pair is the same widget, so the setHint and
        // setVisibility calls on the hint views act on these inputs.
        answer1Edit = (EditText) findViewById(R.id.mapart5);
        answer2Edit = (EditText) findViewById(R.id.mapart9);
        answer3Edit = (EditText) findViewById(R.id.mapart10);
        part2=(TextView)findViewById(R.id.mapart6);
        part3=(TextView)findViewById(R.id.mapart7);
        hint2View = (TextView) findViewById(R.id.mapart9);
        hint3View = (TextView) findViewById(R.id.mapart10);
        readView = (TextView) findViewById(R.id.mytextread);
        image = (ImageView) findViewById(R.id.imgOui);
        nextButton = (Button) findViewById(R.id.btnSuivantSelectionMultiple);
        titleView = (TextView) findViewById(R.id.btnEntete);
        questionView = (TextView) findViewById(R.id.txtQuestion4);
        bastView=(TextView)findViewById(R.id.bast);
        ma9amView=(TextView)findViewById(R.id.ma9am);


        database = new QuestionDatabase(this);
        try {
            // Any index past the end of questions, or an empty list, throws
            // IndexOutOfBoundsException at the first get below.
            rank = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception ex) {
            rank = 0;
        }

        titleView.setText(questions.get(rank).title);
        questionView.setText(questions.get(rank).text);
        questionView.setText(questions.get(rank).text);

        // Every part has the literal text "xx" removed before display, so "xx5" shows as "5".
        // Parts without "xx" are shown unchanged.
        part1.setText((String)questions.get(rank).part1.replace("xx",""));
        part2.setText((String)questions.get(rank).part6.replace("xx",""));
        part3.setText((String)questions.get(rank).part1.replace("xx",""));
        bastView.setText(questions.get(rank).part5.replace("xx",""));
        ma9amView.setText((String)questions.get(rank).part9.replace("xx",""));

        // Because of the shared ids, this puts the "?" placeholder in the three answer inputs.
        hint1View.setHint("?");
        hint2View.setHint("?");
        hint3View.setHint("?");

        // An empty part6 hides part1, part2 and frac1 and shows part3 instead, collapsing the
        // first fraction row.
        if (questions.get(rank).part6.toString().equals(""))
        {
            part1.setVisibility(View.INVISIBLE);
            part2.setVisibility(View.INVISIBLE);
            frac1.setVisibility(View.INVISIBLE);
            part3.setVisibility(View.VISIBLE);

        }
        // An empty part9 hides the first two inputs and frac3 and leaves only the third input
        // visible. The learner then types a single value.
        if (questions.get(rank).part9.toString().equals(""))
        {
            hint1View.setVisibility(View.INVISIBLE);
            hint2View.setVisibility(View.INVISIBLE);
            frac3.setVisibility(View.INVISIBLE);
            hint3View.setVisibility(View.VISIBLE);
        }
        // Set only when Android re-creates the activity, for example after rotation. The saved
        // values then win over the extras read above. The keys match those written in
        // onSaveInstanceState.
        if (savedinstanceState != null) {
            answered = savedinstanceState.getInt("dazjawabmoi");
            feedback= savedinstanceState.getString("mytxtview2moi");
        }
        // The answered state redraws the screen as the validate listener left it, without asking
        // the learner again.
        if (answered >= 1) {
            if (rank < questions.size()) {
                // The null test comes first so trim() is never called on null. Both blank tests
                // reject whitespace-only hints.
                if (questions.get(rank).hint == null || questions.get(rank).hint.trim().equals("") || questions.get(rank).hint.trim().isEmpty()) {
                    hintButton.setVisibility(View.INVISIBLE);
                } else {

                    hintButton.setVisibility(View.VISIBLE);
                }
            }
            // With active still 0, the inputs and validate button are locked, so an answered
            // question cannot be submitted twice.
            answer1Edit.setEnabled((active == 0 ? false : true));
            answer2Edit.setEnabled((active == 0 ? false : true));
            answer3Edit.setEnabled((active == 0 ? false : true));
            validateButton.setEnabled((active == 0 ? false : true));

            // If the feedback contains the same phrase that the correction label below starts
            // with, the nnon1 image and the correction values are shown. Otherwise only the ok1
            // image appears.
            if (feedback.contains("\u0627\u0644\u062c\u0648\u0627\u0628 \u0627\u0644\u0635\u062d\u064a\u062d")) {
                image.setImageResource(R.drawable.nnon1);
                image.setVisibility(View.VISIBLE);
                // fromHtml turns any markup saved in the feedback into styled text.
                feedbackView.setText(Html.fromHtml("" + feedback));
                readView.setText(questions.get(rank).part8.toString().replace(".",""));
                readView.setText(Html.fromHtml("<span style='text-decoration: underline;'> \u0627\u0644\u062c\u0648\u0627\u0628 \u0627\u0644\u0635\u062d\u064a\u062d \u0647\u0648  </span><span> :<b>  "));
                // The correction is spread across bastView (part5), frac4 and ma9amView (part9),
                // which onCreate already filled.
                bastView.setVisibility(View.VISIBLE);
                frac4.setVisibility(View.VISIBLE);
                ma9amView.setVisibility(View.VISIBLE);
                // With no part9 there is no second value, so frac4 is hidden and bastView stays
                // visible alone.
                if (questions.get(rank).part9.toString().equals(""))
                {
                    bastView.setVisibility(View.VISIBLE);
                    frac4.setVisibility(View.INVISIBLE);
                }
            } else {
                image.setImageResource(R.drawable.ok1);
                image.setVisibility(View.VISIBLE);

            }
        }

        //ACTIONS
        hintButton.setOnClickListener(new Fraction2HintClickListener(this));
        validateButton.setOnClickListener(new Fraction2AnswerCheckListener(this));
        questionView.setOnClickListener(new QuestionSoundClickListener(this));
        nextButton.setOnClickListener(new Fraction2NextClickListener(this));

    }

       /**
        * onCreate restores what is used from this Bundle, namely dazjawabmoi and mytxtview2moi,
        * before this method runs.
        */
       @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The saved values are read but not applied
        savedInstanceState.getInt("activemoi");

        savedInstanceState.getInt("scoremoi");

        savedInstanceState.getInt("passemoi");

        savedInstanceState.getInt("Requetemoi");
    }
    //SAVE

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads back dazjawabmoi and mytxtview2moi from this Bundle. Those two keys
        // decide whether an answered question is redrawn.
        outState.putInt("dazjawabmoi", answered);
        outState.putInt("passemoi", rank);
        outState.putInt("scoremoi", score);
        outState.putInt("activemoi", active);
        outState.putString("txtBonneRep", readView.getText().toString());
        // toString() drops the styling spans, so on restore the feedback comes back as plain text
        // and goes through Html.fromHtml again.
        outState.putString("mytxtview2moi", feedbackView.getText().toString());
        outState.putString("Requetemoi", query);

    }

    @Override
    protected void onDestroy() {
        // Frees the speech engine started in onCreate. The null check covers an onCreate that
        // ended before tts was assigned.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
    /**
     * Read by the answered-state check in onCreate. Its value comes from the mytxtview2 extra or
     * the saved state.
     */
    public String feedback;

    /**
     * Each accessor takes the activity explicitly, so listener classes can reach its public state
     * without holding typed fields.
     */
    public static String query(Fraction2 activity) {
        return activity.query;
    }

    /**
     * Builds the inner part of an SQL IN clause from a comma-separated string, keeping tokens in
     * their input order. If no token is an integer, as in " , x", it returns an empty string.
     */
    private static String idList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids.split(",")) {
            String value = id.trim();
            // matches() tests the whole trimmed token, so "12a" and "1.5" are dropped, while "-4"
            // and "007" are kept.
            if (value.matches("-?\\d+")) {
                // A comma is added only before a second or later kept value, so dropped tokens
                // leave no empty slots or trailing commas.
                if (list.length() > 0) {
                    list.append(',');
                }
                list.append(value);
            }
        }
        return list.toString();
    }
    public static Integer answered(Fraction2 activity) {
        return activity.answered;
    }
    /**
     * Setters return the value they stored, so a listener can assign and use the value in one
     * expression.
     */
    public static Integer setAnswered(Fraction2 activity, Integer answered) {
        activity.answered = answered;
        return answered;
    }
    public static EditText answer1Edit(Fraction2 activity) {
        return activity.answer1Edit;
    }
    public static EditText answer2Edit(Fraction2 activity) {
        return activity.answer2Edit;
    }
    public static EditText answer3Edit(Fraction2 activity) {
        return activity.answer3Edit;
    }
    public static Integer setScore(Fraction2 activity, Integer score) {
        activity.score = score;
        return score;
    }
    public static String setQuery(Fraction2 activity, String query) {
        activity.query = query;
        return query;
    }
    public static ImageView image(Fraction2 activity) {
        return activity.image;
    }
    public static Button validateButton(Fraction2 activity) {
        return activity.validateButton;
    }
    public static Integer score(Fraction2 activity) {
        return activity.score;
    }
    public static Integer rank(Fraction2 activity) {
        return activity.rank;
    }
    public static String[] messages(Fraction2 activity) {
        return activity.messages;
    }

    public static Button hintButton(Fraction2 activity) {
        return activity.hintButton;
    }

    public static TextView feedbackView(Fraction2 activity) {
        return activity.feedbackView;
    }

    public static TextView bastView(Fraction2 activity) {
        return activity.bastView;
    }
    public static TextView frac4(Fraction2 activity) {
        return activity.frac4;
    }
    public static TextView ma9amView(Fraction2 activity) {
        return activity.ma9amView;
    }
    public static TextView readView(Fraction2 activity) {
        return activity.readView;
    }
    public static String setWrongAnswer(Fraction2 activity, String wrongAnswer) {
        activity.wrongAnswer = wrongAnswer;
        return wrongAnswer;
    }

    /**
     * Returns wrongCondition, which is read from the condFausseRep extra with a default of "0".
     */
    public static String condFausseRep(Fraction2 activity) {
        return activity.wrongCondition;
    }

    public static String setWrongAnswer1(Fraction2 activity, String wrongAnswer1) {
        activity.wrongAnswer1 = wrongAnswer1;
        return wrongAnswer1;
    }

    public static String wrongAnswer1(Fraction2 activity) {
        return activity.wrongAnswer1;
    }
    public static String setWrongAnswer2(Fraction2 activity, String wrongAnswer2) {
        activity.wrongAnswer2 = wrongAnswer2;
        return wrongAnswer2;
    }

    public static String wrongAnswer2(Fraction2 activity) {
        return activity.wrongAnswer2;
    }

    public static String wrongAnswer(Fraction2 activity) {
        return activity.wrongAnswer;
    }



    public static String allAnswered(Fraction2 activity) {
        return activity.allAnswered;
    }
    public static String setAllAnswered(Fraction2 activity, String allAnswered) {
        activity.allAnswered = allAnswered;
        return allAnswered;
    }

    public static String setNotAnswered1(Fraction2 activity, String notAnswered1) {
        activity.notAnswered1 = notAnswered1;
        return notAnswered1;
    }

    public static String notAnswered1(Fraction2 activity) {
        return activity.notAnswered1;
    }

    public static String setNotAnswered2(Fraction2 activity, String notAnswered2) {
        activity.notAnswered2 = notAnswered2;
        return notAnswered2;
    }

    public static String notAnswered2(Fraction2 activity) {
        return activity.notAnswered2;
    }

    public static String setNotAnswered3(Fraction2 activity, String notAnswered3) {
        activity.notAnswered3 = notAnswered3;
        return notAnswered3;
    }

    public static String notAnswered3(Fraction2 activity) {
        return activity.notAnswered3;
    }

    public static String notAnswered4(Fraction2 activity) {
        return activity.notAnswered4;
    }

    public static String setNotAnswered5(Fraction2 activity, String notAnswered5) {
        activity.notAnswered5 = notAnswered5;
        return notAnswered5;
    }

    public static String notAnswered5(Fraction2 activity) {
        return activity.notAnswered5;
    }

    public static Integer active(Fraction2 activity) {
        return activity.active;
    }

    public static Integer encouragement(Fraction2 activity) {
        return activity.encouragement;
    }
    public static Integer setEncouragement(Fraction2 activity, Integer encouragement) {
        activity.encouragement = encouragement;
        return encouragement;
    }

    public static Integer setNon(Fraction2 activity, Integer non) {
        activity.non = non;
        return non;
    }

    public static Integer non(Fraction2 activity) {
        return activity.non;
    }

    public static Integer setRank(Fraction2 activity, Integer rank) {
        activity.rank = rank;
        return rank;
    }

    public static String discipline(Fraction2 activity) {
        return activity.discipline;
    }
    public static String extra(Fraction2 activity) {
        return activity.extra;
    }

    // The same values under the names that Fraction2AnswerCheckListener, Fraction2NextClickListener and
    // Fraction2HintClickListener call them by.
    public static EditText answerDisplay(Fraction2 activity) { return activity.answer1Edit; }
    public static TextView answerDisplay2(Fraction2 activity) { return activity.readView; }
    public static String answerField1(Fraction2 activity) { return activity.query; }
    public static Integer answerField2(Fraction2 activity) { return activity.answered; }
    public static TextView answerLabel(Fraction2 activity) { return activity.feedbackView; }
    public static EditText answerText(Fraction2 activity) { return activity.answer2Edit; }
    public static Button checkButton(Fraction2 activity) { return activity.validateButton; }
    public static TextView correctionBar(Fraction2 activity) { return activity.ma9amView; }
    public static TextView correctionDenominator(Fraction2 activity) { return activity.frac4; }
    public static TextView correctionNumerator(Fraction2 activity) { return activity.bastView; }
    /**
     * currentIndex, getPasse and rank all return the same rank field, and setPasse and setRank
     * both write it.
     */
    public static Integer currentIndex(Fraction2 activity) { return activity.rank; }
    public static Integer editMode(Fraction2 activity) { return activity.active; }
    public static EditText getAnswerInput(Fraction2 activity) { return activity.answer1Edit; }
    public static String getCondFausseRep(Fraction2 activity) { return activity.wrongCondition; }
    public static Integer getDazjawab(Fraction2 activity) { return activity.answered; }
    public static String getDiscipline(Fraction2 activity) { return activity.discipline; }
    public static Integer getEncouragement(Fraction2 activity) { return activity.encouragement; }
    public static String getFausseRep(Fraction2 activity) { return activity.wrongAnswer; }
    public static String getFausseRep1(Fraction2 activity) { return activity.wrongAnswer1; }
    public static String getFausseRep2(Fraction2 activity) { return activity.wrongAnswer2; }
    /**
     * Despite its name, this returns the result ImageView. The feedback TextView is returned by
     * answerLabel and feedbackView.
     */
    public static ImageView getFeedbackView(Fraction2 activity) { return activity.image; }
    /**
     * Returns the validate button, the same object as checkButton and validateButton.
     */
    public static Button getFourthInput(Fraction2 activity) { return activity.validateButton; }
    public static Button getHintButton(Fraction2 activity) { return activity.hintButton; }
    public static TextView getIndicator1(Fraction2 activity) { return activity.bastView; }
    public static TextView getIndicator2(Fraction2 activity) { return activity.frac4; }
    public static TextView getIndicator3(Fraction2 activity) { return activity.ma9amView; }
    public static Integer getInputState(Fraction2 activity) { return activity.active; }
    public static Integer getNon(Fraction2 activity) { return activity.non; }
    public static String getNonRepondu1(Fraction2 activity) { return activity.notAnswered1; }
    public static String getNonRepondu2(Fraction2 activity) { return activity.notAnswered2; }
    public static String getNonRepondu3(Fraction2 activity) { return activity.notAnswered3; }
    public static String getNonRepondu4(Fraction2 activity) { return activity.notAnswered4; }
    public static String getNonRepondu5(Fraction2 activity) { return activity.notAnswered5; }
    public static Integer getPasse(Fraction2 activity) { return activity.rank; }
    public static String getQuestionNonRepondu(Fraction2 activity) { return activity.extra; }
    public static String getRequete(Fraction2 activity) { return activity.query; }
    public static Integer getScore(Fraction2 activity) { return activity.score; }
    public static EditText getSecondInput(Fraction2 activity) { return activity.answer2Edit; }
    public static String[] getSteps(Fraction2 activity) { return activity.messages; }
    public static EditText getThirdInput(Fraction2 activity) { return activity.answer3Edit; }
    public static String getToutRepondu(Fraction2 activity) { return activity.allAnswered; }
    public static TextView getTxtBonneRep(Fraction2 activity) { return activity.readView; }
    public static Button hintView(Fraction2 activity) { return activity.hintButton; }
    /**
     * partLabel5 returns wrongCondition and partLabel7 returns discipline, whatever their names
     * suggest.
     */
    public static String partLabel5(Fraction2 activity) { return activity.wrongCondition; }
    public static String partLabel7(Fraction2 activity) { return activity.discipline; }
    public static ImageView resultImage(Fraction2 activity) { return activity.image; }
    public static String retryIds(Fraction2 activity) { return activity.wrongAnswer; }
    public static EditText singleAnswerText(Fraction2 activity) { return activity.answer3Edit; }
    public static Integer voiceIndex(Fraction2 activity) { return activity.encouragement; }
    public static String[] voiceTexts(Fraction2 activity) { return activity.messages; }
    public static String wrongAnswers1(Fraction2 activity) { return activity.wrongAnswer1; }
    public static String wrongAnswers2(Fraction2 activity) { return activity.wrongAnswer2; }
    public static Integer wrongSoundIndex(Fraction2 activity) { return activity.non; }
    /**
     * Each one-line setter returns the result of its assignment expression, which is the value
     * just stored.
     */
    public static Integer setAnswerField2(Fraction2 activity, Integer value) { return activity.answered = value; }
    public static String setFausseRep(Fraction2 activity, String value) { return activity.wrongAnswer = value; }
    /**
     * Writes answered, the same field as setAnswerField2 and setAnswered. No accessor in this
     * class writes active.
     */
    public static Integer setInputState(Fraction2 activity, Integer value) { return activity.answered = value; }
    public static String setNonRepondu1(Fraction2 activity, String value) { return activity.notAnswered1 = value; }
    public static String setNonRepondu2(Fraction2 activity, String value) { return activity.notAnswered2 = value; }
    public static String setNonRepondu3(Fraction2 activity, String value) { return activity.notAnswered3 = value; }
    public static String setNonRepondu5(Fraction2 activity, String value) { return activity.notAnswered5 = value; }
    public static Integer setPasse(Fraction2 activity, Integer value) { return activity.rank = value; }
    public static String setRequete(Fraction2 activity, String value) { return activity.query = value; }
    /**
     * setStep, setVoiceIndex and setEncouragement all write the encouragement field.
     */
    public static Integer setStep(Fraction2 activity, Integer value) { return activity.encouragement = value; }
    public static String setToutRepondu(Fraction2 activity, String value) { return activity.allAnswered = value; }
    public static Integer setVoiceIndex(Fraction2 activity, Integer value) { return activity.encouragement = value; }
    public static String setWrongAnswers1(Fraction2 activity, String value) { return activity.wrongAnswer1 = value; }
    public static String setWrongAnswers2(Fraction2 activity, String value) { return activity.wrongAnswer2 = value; }
    public static Integer setWrongSoundIndex(Fraction2 activity, Integer value) { return activity.non = value; }

    /**
     * super.onBackPressed is not called, so back starts the screen chosen below instead of the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        // equals is case-sensitive and exact, so "grammaire" or an empty discipline falls through
        // to PrincipalActivity.
        if (discipline.equals("CONJUGAISON")){
            intent= new Intent(getApplicationContext(),IndexActivity.class);
        }else{
            if (discipline.equals("GRAMMAIRE"))
            {
                intent= new Intent(getApplicationContext(),Grammaire.class);
            }
            else
            {
                if (discipline.equals("LEXIQUE"))
                {
                    intent= new Intent(getApplicationContext(),LexiqueActivity.class);
                }else{
                    if (discipline.equals("ORTHOGRAPHE"))
                    {
                        intent= new Intent(getApplicationContext(),OrthographeActivity.class);
                    }else
                    {
                        intent= new Intent(getApplicationContext(),PrincipalActivity.class);
                    }
                }

            }

        }
        // The target is started from the application context. The chain above always assigns
        // intent before this call.
        startActivity(intent);

    }

}
