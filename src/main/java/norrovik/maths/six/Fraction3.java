/*
 * Runs one fraction exercise from a quiz: it reads the quiz state from the launching intent's
 * extras and loads questions either by course or by a comma-separated id list. It then shows the
 * question at index passRank, splitting its parts across labels and input boxes and hiding the
 * groups whose parts are empty. When at least one attempt is recorded, it redraws the earlier
 * feedback, the result image and the hint button. The hint, validate and next listeners receive
 * this activity and read or change its state through the static accessors below. Attempts and the
 * response text survive recreation through onCreate, while active, score, passRank and request
 * come back later in onRestoreInstanceState.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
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

import app.quiz.AnswerCheckListener;
import app.quiz.IndiceNavListener;
import app.quiz.Question;
import app.quiz.Fraction3NextClickListener;
import app.quiz.QuestionDatabase;
import app.quiz.Fraction3TtsInitListener;

import java.util.List;
import java.util.Locale;

/**
 * Fields are public and mirrored by static accessors that take the activity as an argument, so the
 * listener classes share one mutable state with this screen.
 */
public class Fraction3 extends AppCompatActivity {
    public Integer encouragement = 3;
    public MediaPlayer mediaPlayer;
    public Button nextButton;
    public TextToSpeech tts;
    public String unanswered1 = "";
    public String unanswered2 = "";
    public String unanswered3 = "";
    public String unanswered4 = "";
    public String unanswered5 = "";
    public String wrongReport1 = "";
    public String wrongReport2 = "";
    /**
     * Starts at 0 and, in the code shown, changes only in onRestoreInstanceState; while it is 0
     * the redraw in onCreate disables the three inputs and the validate button.
     */
    public Integer active = 0;
    public TextView ma9amLabel;
    public TextView bestLabel;
    public TextView label7;
    public TextView label6;
    public String[] encouragements = null;
    public Integer passRank = 0;
    public Integer score = 0;
    public Integer nonCount = 0;
    public String allAnswered = "0";
    public String request = "";
    public String wrongReport = "";
    public String wrongReportCondition = "0";
    public String placeholder = "";
    public Integer attempts = 0;
    /**
     * Indexed by passRank everywhere, so passRank must stay below questions.size() whenever a
     * question is shown.
     */
    public List<Question> questions;
    public String discipline = "";
    public QuestionDatabase dataHelper = new QuestionDatabase(this);
    public String responseText;
    public TextView headerText;
    public TextView questionText;
    public EditText inputField1;
    public EditText inputField2;
    public EditText inputField3;
    public TextView fraction1Label;
    public TextView fraction2Label;
    public TextView fraction3Label;
    public TextView fraction4Label;
    public TextView partLabel1;
    public TextView partLabel2;
    public EditText answerBox1;
    public EditText answerBox2;
    public EditText answerBox3;
    public TextView resultLabel5;
    public TextView label9;
    public TextView label10;
    public Button hintButton;
    public Button validateButton;
    public TextView readText;
    public TextView feedbackText;
    public ImageView okImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fraction3);
        // The status bar is hidden while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locale.setDefault changes the default for the whole process, and the configuration
        // update makes this context's resources resolve French strings.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // The messages are exposed to the listener classes only through getEncouragements.
        this.encouragements = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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
        // Each extra is read in its own try, so a missing extras bundle, a missing key
        // (null.toString() throws) or a non-numeric value falls back to that field's default
        // without affecting the other reads; for example, Score="abc" gives score 0.
        try {
            this.encouragement = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("Encouragement").toString()));
        } catch (Exception e) {
            this.encouragement = Integer.valueOf(3);
        }
        try {
            this.passRank = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString()));
        } catch (Exception e2) {
            this.passRank = Integer.valueOf(0);
        }
        try {
            this.nonCount = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("non").toString()));
        } catch (Exception e3) {
            this.nonCount = Integer.valueOf(0);
        }
        try {
            this.score = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("Score").toString()));
        } catch (Exception e4) {
            this.score = Integer.valueOf(0);
        }
        try {
            this.discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception e5) {
            this.discipline = "";
        }
        try {
            this.wrongReportCondition = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e6) {
            this.wrongReportCondition = "0";
        }
        try {
            this.wrongReport1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e7) {
            this.wrongReport1 = "";
        }
        try {
            this.wrongReport2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e8) {
            this.wrongReport2 = "";
        }
        try {
            this.wrongReport = getIntent().getExtras().get("fausseRep").toString();
        } catch (Exception e9) {
            this.wrongReport = "";
        }
        try {
            this.allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception e10) {
            this.allAnswered = "0";
        }
        try {
            this.unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception e11) {
            this.unanswered1 = "";
        }
        try {
            this.unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception e12) {
            this.unanswered2 = "";
        }
        try {
            this.unanswered3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception e13) {
            this.unanswered3 = "";
        }
        try {
            this.unanswered4 = getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception e14) {
            this.unanswered4 = "";
        }
        try {
            this.responseText = getIntent().getExtras().get("mytxtview2").toString();
        } catch (Exception e15) {
            this.responseText = "";
        }
        try {
            this.attempts = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("dazjawab").toString()));
        } catch (Exception e16) {
            this.attempts = 0;
        }
        try {
            this.unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception e17) {
            this.unanswered5 = "";
        }
        // Reads Encouragement a second time with the same default, so the value matches the first
        // read.
        try {
            this.encouragement = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("Encouragement").toString()));
        } catch (Exception e18) {
            this.encouragement = 3;
        }
        try {
            this.request = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e19) {
            this.request = "";
        }
        // Replaces the QuestionDatabase built by the field initializer with a new one.
        this.dataHelper = new QuestionDatabase(this);
        // An empty request selects questions by the COURS extra; that read is outside any try, so
        // this path requires COURS to be present.
        if (this.request.isEmpty()) {
            this.questions = this.dataHelper.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());
        } else {
            this.request = getIntent().getExtras().get("REQUETE").toString();
            // Re-reads REQUETE, which holds the same value as request, then builds an IN list of
            // quoted ids; "12, 15" becomes "'12','15'".
            this.questions = this.dataHelper.getQuestionsByQuery("select * from lesquestions where id in(" + toIdList(this.request) + ")");
        }
        // The init listener receives this activity; onDestroy shuts the engine down.
        this.tts = new TextToSpeech(getApplicationContext(), new Fraction3TtsInitListener(this));
        this.hintButton = (Button) findViewById(R.id.btnIndice);
        this.feedbackText = (TextView) findViewById(R.id.mytxtview);
        this.hintButton.setVisibility(View.INVISIBLE);
        this.validateButton = (Button) findViewById(R.id.btnValiderChoix);
        this.fraction1Label = (TextView) findViewById(R.id.frac1);
        this.fraction2Label = (TextView) findViewById(R.id.frac2);
        this.fraction3Label = (TextView) findViewById(R.id.frac3);
        this.fraction4Label = (TextView) findViewById(R.id.frac4);
        this.partLabel1 = (TextView) findViewById(R.id.mapart1);
        this.partLabel2 = (TextView) findViewById(R.id.mapart2);
        this.answerBox1 = (EditText) findViewById(R.id.mapart3);
        this.answerBox2 = (EditText) findViewById(R.id.mapart4);
        this.resultLabel5 = (TextView) findViewById(R.id.mapart5);
        // inputField1 and answerBox1 bind the same mapart3 view, inputField2 and answerBox3 share
        // mapart8, and inputField3 and answerBox2 share mapart4, so enabling an input also enables
        // its answer box.
        this.inputField1 = (EditText) findViewById(R.id.mapart3);
        this.inputField2 = (EditText) findViewById(R.id.mapart8);
        this.inputField3 = (EditText) findViewById(R.id.mapart4);
        this.label6 = (TextView) findViewById(R.id.mapart6);
        this.label7 = (TextView) findViewById(R.id.mapart7);
        this.answerBox3 = (EditText) findViewById(R.id.mapart8);
        this.label9 = (TextView) findViewById(R.id.mapart9);
        this.label10 = (TextView) findViewById(R.id.mapart10);
        this.readText = (TextView) findViewById(R.id.mytextread);
        this.bestLabel = (TextView) findViewById(R.id.bast);
        this.ma9amLabel = (TextView) findViewById(R.id.ma9am);
        this.okImage = (ImageView) findViewById(R.id.imgOui);
        this.nextButton = (Button) findViewById(R.id.btnSuivantSelectionMultiple);
        this.headerText = (TextView) findViewById(R.id.btnEntete);
        this.questionText = (TextView) findViewById(R.id.txtQuestion4);
        this.dataHelper = new QuestionDatabase(this);
        // Parsed again without a try, so a missing or non-numeric PASSE_RANG fails here even
        // though the earlier guarded read defaulted it to 0.
        this.passRank = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString()));
        this.headerText.setText(this.questions.get(this.passRank.intValue()).title);
        this.questionText.setText(this.questions.get(this.passRank.intValue()).text);
        this.questionText.setText(this.questions.get(this.passRank.intValue()).text);
        // Every part has "xx" removed before it is displayed; part3 also pre-fills answerBox2.
        this.partLabel1.setText(this.questions.get(this.passRank.intValue()).part1.replace("xx", ""));
        this.partLabel2.setText(this.questions.get(this.passRank.intValue()).part2.replace("xx", ""));
        this.label6.setText(this.questions.get(this.passRank.intValue()).part6.replace("xx", ""));
        this.answerBox2.setText(this.questions.get(this.passRank.intValue()).part3.replace("xx", ""));
        this.resultLabel5.setText(this.questions.get(this.passRank.intValue()).part5.replace("xx", ""));
        this.label7.setText(this.questions.get(this.passRank.intValue()).part1.replace("xx", ""));
        this.label10.setText(this.questions.get(this.passRank.intValue()).part8.replace("xx", ""));
        this.label9.setText(this.questions.get(this.passRank.intValue()).part9.replace("xx", ""));
        this.label10.setText(this.questions.get(this.passRank.intValue()).part5.replace("xx", ""));
        this.bestLabel.setText(this.questions.get(this.passRank.intValue()).part3.replace("xx", ""));
        this.ma9amLabel.setText(this.questions.get(this.passRank.intValue()).part8.replace("xx", ""));
        // Tests part6 after "xx" is removed, so a part6 of just "xx" hides the first group and
        // shows label7, which holds part1.
        if (this.label6.getText().toString().equals("")) {
            this.partLabel1.setVisibility(View.INVISIBLE);
            this.label6.setVisibility(View.INVISIBLE);
            this.fraction1Label.setVisibility(View.INVISIBLE);
            this.label7.setVisibility(View.VISIBLE);
        }
        if (this.questions.get(this.passRank.intValue()).part8.toString().equals("")) {
            this.answerBox1.setVisibility(View.INVISIBLE);
            this.answerBox3.setVisibility(View.INVISIBLE);
            this.fraction2Label.setVisibility(View.INVISIBLE);
            this.answerBox2.setVisibility(View.VISIBLE);
        }
        // An empty part9 hides the three-item result group in favour of label10 (part5); otherwise
        // label10 is hidden and fraction3 is shown.
        if (this.questions.get(this.passRank.intValue()).part9.toString().equals("")) {
            this.resultLabel5.setVisibility(View.INVISIBLE);
            this.label9.setVisibility(View.INVISIBLE);
            this.fraction3Label.setVisibility(View.INVISIBLE);
            this.label10.setVisibility(View.VISIBLE);
        } else {
            this.label10.setVisibility(View.INVISIBLE);
            this.fraction3Label.setVisibility(View.VISIBLE);
        }
        // These two values are restored here because the redraw below needs them, and
        // onRestoreInstanceState runs only after onCreate.
        if (savedInstanceState != null) {
            this.attempts = Integer.valueOf(savedInstanceState.getInt("dazjawabmoi"));
            this.responseText = savedInstanceState.getString("mytxtview2moi");
        }
        // passRank still comes from the intent here, and active is still 0, because
        // onRestoreInstanceState has not yet run.
        if (this.attempts.intValue() >= 1) {
            if (this.passRank.intValue() < this.questions.size()) {
                // Shows the hint button only when the hint is non-null and not blank after
                // trimming; a hint of "  " keeps it hidden.
                if (this.questions.get(this.passRank.intValue()).hint == null || this.questions.get(this.passRank.intValue()).hint.trim().equals("") || this.questions.get(this.passRank.intValue()).hint.trim().isEmpty()) {
                    this.hintButton.setVisibility(View.INVISIBLE);
                } else {
                    this.hintButton.setVisibility(View.VISIBLE);
                }
            }
            // With active at 0, the inputs and validate are disabled, so a recreated screen that
            // had an attempt cannot be answered again.
            this.inputField1.setEnabled(this.active.intValue() != 0);
            this.inputField2.setEnabled(this.active.intValue() != 0);
            this.inputField3.setEnabled(this.active.intValue() != 0);
            this.validateButton.setEnabled(this.active.intValue() != 0);
            // Feedback is HTML: the saved response followed by the question's explanation.
            this.feedbackText.setText(Html.fromHtml(this.responseText + this.questions.get(this.passRank.intValue()).explanation.toString()));
            // When the response contains the fixed phrase, feedback is reduced to the response
            // alone and the nnon1 image is shown; any other response keeps the explanation and
            // shows ok1.
            if (this.responseText.contains("\u0627\u0644\u062c\u0648\u0627\u0628 \u0627\u0644\u0635\u062d\u064a\u062d")) {
                this.okImage.setImageResource(R.drawable.nnon1);
                this.okImage.setVisibility(View.VISIBLE);
                this.feedbackText.setText(Html.fromHtml("" + this.responseText));
                this.readText.setText(this.questions.get(this.passRank.intValue()).part8.toString().replace(".", ""));
                this.readText.setText(Html.fromHtml("<span style='text-decoration: underline;'> \u0627\u0644\u062c\u0648\u0627\u0628 \u0627\u0644\u0635\u062d\u064a\u062d \u0647\u0648  </span><span> :<b>  "));
                // bestLabel holds part3 and ma9amLabel holds part8.
                this.bestLabel.setVisibility(View.VISIBLE);
                this.fraction4Label.setVisibility(View.VISIBLE);
                this.ma9amLabel.setVisibility(View.VISIBLE);
                // An empty part3 hides only fraction4; bestLabel stays visible.
                if (this.questions.get(this.passRank.intValue()).part3.toString().equals("")) {
                    this.bestLabel.setVisibility(View.VISIBLE);
                    this.fraction4Label.setVisibility(View.INVISIBLE);
                }
            } else {
                this.okImage.setImageResource(R.drawable.ok1);
                this.okImage.setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached last, after all views and state are set, since each one works
        // through this activity's fields.
        this.hintButton.setOnClickListener(new IndiceNavListener(this));
        this.validateButton.setOnClickListener(new AnswerCheckListener(this));
        this.nextButton.setOnClickListener(new Fraction3NextClickListener(this));
    }

    /**
     * Splits on commas, trims each piece and quotes it with sqlEscapeString, which doubles any
     * inner single quote; "1,,2" gives "'1','','2'", and "a'b" gives "'a''b'".
     */
    private static String toIdList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids.split(",")) {
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(DatabaseUtils.sqlEscapeString(id.trim()));
        }
        return list.toString();
    }

    /**
     * Getters return the field as it is at the moment of the call; the listeners call them each
     * time they need a value rather than keeping copies.
     */
    public static String getWrongReportCondition(Fraction3 fraction32) {
        return fraction32.wrongReportCondition;
    }

    public static String getAllAnswered(Fraction3 fraction32) {
        return fraction32.allAnswered;
    }

    public static String getPlaceholder(Fraction3 fraction32) {
        return fraction32.placeholder;
    }

    public static String getRequest(Fraction3 fraction32) {
        return fraction32.request;
    }

    public static String getDiscipline(Fraction3 fraction32) {
        return fraction32.discipline;
    }

    /**
     * Like every setter here, it returns the value it stored so a caller can use it in an
     * expression.
     */
    public static String setRequest(Fraction3 fraction32, String str) {
        fraction32.request = str;
        return str;
    }

    public static String getUnanswered1(Fraction3 fraction32) {
        return fraction32.unanswered1;
    }

    public static String getUnanswered2(Fraction3 fraction32) {
        return fraction32.unanswered2;
    }

    public static String getUnanswered3(Fraction3 fraction32) {
        return fraction32.unanswered3;
    }

    public static String getUnanswered4(Fraction3 fraction32) {
        return fraction32.unanswered4;
    }

    public static String getUnanswered5(Fraction3 fraction32) {
        return fraction32.unanswered5;
    }

    public static Integer getAttempts(Fraction3 fraction32) {
        return fraction32.attempts;
    }

    /**
     * The attempt count is saved under "dazjawabmoi" and read back in onCreate, where a value of
     * at least 1 triggers the feedback redraw.
     */
    public static Integer setAttempts(Fraction3 fraction32, Integer num) {
        fraction32.attempts = num;
        return num;
    }

    public static Integer getPassRank(Fraction3 fraction32) {
        return fraction32.passRank;
    }

    public static TextView getReadText(Fraction3 fraction32) {
        return fraction32.readText;
    }

    /**
     * These return the same view objects as answerBox1, answerBox3 and answerBox2.
     */
    public static EditText getInput1(Fraction3 fraction32) {
        return fraction32.inputField1;
    }

    public static EditText getInput2(Fraction3 fraction32) {
        return fraction32.inputField2;
    }

    public static EditText getInput3(Fraction3 fraction32) {
        return fraction32.inputField3;
    }

    /**
     * Reflects the value restored in onRestoreInstanceState once that has run; before that it is
     * 0.
     */
    public static Integer getActive(Fraction3 fraction32) {
        return fraction32.active;
    }

    public static Integer getScoreValue(Fraction3 fraction32) {
        return fraction32.score;
    }

    public static Integer getEncouragementCount(Fraction3 fraction32) {
        return fraction32.encouragement;
    }

    public static Integer getNonCount(Fraction3 fraction32) {
        return fraction32.nonCount;
    }

    public static String setAllAnswered(Fraction3 fraction32, String str) {
        fraction32.allAnswered = str;
        return str;
    }

    /**
     * The new index is saved as "passemoi" and restored after onCreate; the question displayed in
     * onCreate always comes from the PASSE_RANG extra.
     */
    public static Integer setPassRank(Fraction3 fraction32, Integer num) {
        fraction32.passRank = num;
        return num;
    }

    /**
     * The score saved on recreation and restored in onRestoreInstanceState replaces the one read
     * from the Score extra.
     */
    public static Integer setScore(Fraction3 fraction32, Integer num) {
        fraction32.score = num;
        return num;
    }

    public static Integer setNonCount(Fraction3 fraction32, Integer num) {
        fraction32.nonCount = num;
        return num;
    }

    public static String setUnanswered1(Fraction3 fraction32, String str) {
        fraction32.unanswered1 = str;
        return str;
    }

    public static String setUnanswered2(Fraction3 fraction32, String str) {
        fraction32.unanswered2 = str;
        return str;
    }

    public static String setUnanswered3(Fraction3 fraction32, String str) {
        fraction32.unanswered3 = str;
        return str;
    }

    public static String setUnanswered5(Fraction3 fraction32, String str) {
        fraction32.unanswered5 = str;
        return str;
    }

    public static Integer setEncouragement(Fraction3 fraction32, Integer num) {
        fraction32.encouragement = num;
        return num;
    }

    public static String setWrongReport(Fraction3 fraction32, String str) {
        fraction32.wrongReport = str;
        return str;
    }

    public static String setWrongReport1(Fraction3 fraction32, String str) {
        fraction32.wrongReport1 = str;
        return str;
    }

    public static String setWrongReport2(Fraction3 fraction32, String str) {
        fraction32.wrongReport2 = str;
        return str;
    }

    public static TextView getFeedbackText(Fraction3 fraction32) {
        return fraction32.feedbackText;
    }

    public static Button getHintButton(Fraction3 fraction32) {
        return fraction32.hintButton;
    }

    public static Button getValidateButton(Fraction3 fraction32) {
        return fraction32.validateButton;
    }

    public static ImageView getOkImage(Fraction3 fraction32) {
        return fraction32.okImage;
    }

    public static TextView getBestLabel(Fraction3 fraction32) {
        return fraction32.bestLabel;
    }

    public static TextView getMa9amLabel(Fraction3 fraction32) {
        return fraction32.ma9amLabel;
    }

    public static TextView getFraction4Label(Fraction3 fraction32) {
        return fraction32.fraction4Label;
    }

    public static String getWrongReport(Fraction3 fraction32) {
        return fraction32.wrongReport;
    }

    public static String getWrongReport1(Fraction3 fraction32) {
        return fraction32.wrongReport1;
    }

    public static String getWrongReport2(Fraction3 fraction32) {
        return fraction32.wrongReport2;
    }

    /**
     * Returns the array itself, so changes made by a caller show up here too.
     */
    public static String[] getEncouragements(Fraction3 fraction32) {
        return fraction32.encouragements;
    }

    /**
     * super.onBackPressed is not called, so the back key starts the chosen screen without
     * finishing this one.
     */
    @Override
    public void onBackPressed() {
        // The default target is kept for an empty discipline or one that matches none of the four
        // exact, case-sensitive names.
        Intent intent = new Intent(getApplicationContext(), PrincipalActivity.class);
        if (this.discipline.equals("CONJUGAISON")) {
            intent = new Intent(getApplicationContext(), IndexActivity.class);
        }
        if (this.discipline.equals("GRAMMAIRE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        }
        if (this.discipline.equals("LEXIQUE")) {
            intent = new Intent(getApplicationContext(), LexiqueActivity.class);
        }
        if (this.discipline.equals("ORTHOGRAPHE")) {
            intent = new Intent(getApplicationContext(), OrthographeActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The attempt count ("dazjawabmoi") and the response text ("mytxtview2moi") are read
        // back in onCreate, the rest but "txtBonneRep" in onRestoreInstanceState.
        super.onSaveInstanceState(outState);
        outState.putInt("dazjawabmoi", this.attempts.intValue());
        outState.putInt("passemoi", this.passRank.intValue());
        outState.putInt("scoremoi", this.score.intValue());
        outState.putInt("activemoi", this.active.intValue());
        outState.putString("txtBonneRep", this.readText.getText().toString());
        // The response is saved without the explanation that onCreate shows after it, so each
        // recreation shows the explanation once.
        outState.putString("mytxtview2moi", this.responseText);
        outState.putString("Requetemoi", this.request);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so these values affect only later reads through the accessors, not
        // the views already drawn.
        this.active = savedInstanceState.getInt("activemoi");
        this.score = savedInstanceState.getInt("scoremoi");
        this.passRank = savedInstanceState.getInt("passemoi");
        // Can be null if the key is absent from the bundle, which replaces the empty-string
        // default set in onCreate.
        this.request = savedInstanceState.getString("Requetemoi");
    }

    @Override
    protected void onDestroy() {
        // The engine is created in onCreate, so the null check covers a destroy before that
        // assignment; shutdown releases the engine.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onDestroy();
    }
}
