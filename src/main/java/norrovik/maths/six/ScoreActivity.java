/*
 * Shows the end-of-lesson result. It reads the score, lesson name and wrong-answer state from the
 * launching intent, loads that lesson's questions to get the total count, and fills the score
 * views. The intent extras are read one after another, each with a fixed fallback. The
 * wrong-answer pair is then advanced one step before the home and wrong-answer buttons get
 * listeners that read this activity's state back through the static accessors. It also requests a
 * banner ad and a rewarded video ad.
 */
package norrovik.maths.six;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.Question;
import app.quiz.QuestionDatabase;
import app.quiz.ScoreHomeListener;
import app.quiz.ScoreNavigationListener;
import app.quiz.ScoreAdInitListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.List;
import java.util.Locale;

public class ScoreActivity extends AppCompatActivity implements RewardedVideoAdListener {
    public Integer score                        = 0;
    /**
     * Built when the activity object is constructed, with the activity as its context, so it
     * exists before onCreate runs.
     */
    public QuestionDatabase helper      = new QuestionDatabase(this);
    public TextView scoreText;
    public TextView totalScoreText;
    public TextView questionCountText;
    public List<Question> questions;
    public Button   homeButton;

    public Button   wrongAnswerButton;
    /**
     * These defaults match the fallbacks onCreate uses when an extra is absent;
     * falseAnswerCondition toggles between "0" and "1".
     */
    public String falseAnswerCondition =  "0", wrongAnswer1 = "", wrongAnswer2 = "", selectedWrongAnswer = "";
    public Integer encouragement = 3;
    /* RewardedVideoAd */
    public RewardedVideoAd rewardedVideoAd;
    public String connected = "Non";

    // Accessors used by ScoreNavigationListener and ScoreHomeListener
    public static Integer getScore(ScoreActivity activity) { return activity.score; }
    /**
     * Each accessor returns the field's current value, so a listener reading it after onCreate
     * sees the values left by the toggle, not the raw intent extras.
     */
    public static Integer getEncouragement(ScoreActivity activity) { return activity.encouragement; }
    public static String getFalseAnswerCondition(ScoreActivity activity) { return activity.falseAnswerCondition; }
    public static String getWrongAnswer1(ScoreActivity activity) { return activity.wrongAnswer1; }
    public static String getWrongAnswer2(ScoreActivity activity) { return activity.wrongAnswer2; }
    public static String getSelectedWrongAnswer(ScoreActivity activity) { return activity.selectedWrongAnswer; }
    public static String getConnected(ScoreActivity activity) { return activity.connected; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        // Forces French on this screen: setDefault changes the JVM default locale and
        // updateConfiguration makes resource lookups use it.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());

        // Registers this activity with a ScoreAdInitListener before any view is looked up.
        MobileAds.initialize(this, new ScoreAdInitListener(this));

        /* Initialize adView */

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity receives the rewarded video callbacks through the empty methods below.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        // Requests a rewarded video for the given ad unit; load and reward events arrive at the
        // listener methods of this class.
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        AdView adView = (AdView) this.findViewById(R.id.adView);
        // The banner request is tagged for child-directed treatment, unlike the rewarded video
        // request above.
        adView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());

        /*  Initialize textView and button objects */
        scoreText       = (TextView) findViewById(R.id.lescore);

        wrongAnswerButton   = (Button) findViewById(R.id.retourReponseFausse);

        homeButton =(Button) findViewById (R.id.retourPrincipal);

        questionCountText = (TextView) findViewById(R.id.nombrequestion);

        totalScoreText = (TextView) findViewById(R.id.tonscore);
        getWindow().setFlags(                                                 // full screen
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.                                 // Lock orientation
                SCREEN_ORIENTATION_PORTRAIT);

        // The COURS extra has no fallback, so a missing extras bundle or COURS key throws from
        // onCreate; the same value is shown as the lesson name further down.
        questions = helper.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());

        /* Read Score passed in the intent */
        try {
            // Any exception, including a null extras bundle or a value such as "abc", lands in the
            // catch and leaves a score of 0.
            score =  Integer.parseInt(getIntent().getExtras().get("Score").toString());

        } catch(Exception e) {
            score =  0;
        }
        try {
            connected =  getIntent().getExtras().get("Connected").toString();
        } catch(Exception e) {
            connected = "Non";
        }


        // The wrong-answer button shows only when some question was missed: with 10 questions, a
        // score of 10 hides it and a score of 7 shows it.
        if (score >= questions.size()) {
            wrongAnswerButton.setVisibility(View.INVISIBLE);

        }
        else {
            wrongAnswerButton.setVisibility(View.VISIBLE);

        }
        try {
            encouragement =  Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());

        } catch(Exception e) {
            encouragement =  3;
        }


        // condFausseRep chooses which of the two wrong-answer strings is current; the block below
        // consumes that choice.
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

        // Advances the pair one step. "0" picks wrongAnswer1, clears wrongAnswer2 and flips to
        // "1"; "1" picks wrongAnswer2, clears wrongAnswer1 and flips to "0". Any other value
        // leaves the fields as read, with selectedWrongAnswer still empty.
        if (falseAnswerCondition.equals("0")) {
            selectedWrongAnswer = wrongAnswer1;
            wrongAnswer2  = "";
            falseAnswerCondition  =  "1";
        } else if (falseAnswerCondition.equals("1")) {
            selectedWrongAnswer = wrongAnswer2;
            wrongAnswer1  = "";
            falseAnswerCondition  =  "0";
        }



        String leScore =  "";
        leScore  +=  String.valueOf(questions.size());

        // Html.fromHtml renders the bold and colour tags; the lesson name is inserted straight
        // from the COURS extra.
        scoreText.setText(Html.fromHtml("<p style='text-align:center;'> <font color='#D81B60'><b>E-MTYAZ </b><br/><br/> </font><p><b> الأسئلة انتهت.<br/><br/>  الدرس :   <font color='#D81B60'>" + getIntent().getExtras().get("COURS").toString() + "</font>     <font color='#D81B60'><br/><br/> "));

        // Score and question count go to separate views, for example 7 and 10.
        this.totalScoreText.setText("" + score);
        this.questionCountText.setText("" + questions.size());

        // Handler for Home Button click, to return to Main Menu
        homeButton.setOnClickListener(new ScoreHomeListener(this));

        // Handler for wrong answer button click
        wrongAnswerButton.setOnClickListener(new ScoreNavigationListener(this));

    }

    // Back button does nothing on this screen
    @Override
    public void onBackPressed() {

    }

    /**
     * RewardedVideoAdListener requires these callbacks; because they are empty, load failures and
     * rewards change nothing on this screen.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewarded(RewardItem item) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


}
