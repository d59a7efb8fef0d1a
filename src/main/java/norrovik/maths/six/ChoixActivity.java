/*
 * Shows one multiple-choice quiz question and holds the quiz session state for the listener
 * classes in app.quiz. onCreate reads that state from Intent extras: discipline, position, score,
 * counters, and the wrong-answer and unanswered markers. It then loads the question list from
 * QuestionDatabase, either by lesson or by an explicit id list, and renders the question at index
 * rank. Click handling lives in the listeners, each built with this activity, which read and write
 * its fields through the static get/set helpers at the end. Back navigation first shows a loaded
 * interstitial; otherwise it opens the screen that matches the discipline.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import app.quiz.Choice1ClickListener;
import app.quiz.Choice2ClickListener;
import app.quiz.Choice3ClickListener;
import app.quiz.ChoixHintListener;
import app.quiz.ChoixAdCloseHandler;
import app.quiz.NextClickListener;
import app.quiz.Question;
import app.quiz.QuestionDatabase;
import app.quiz.ChoixTtsInitListener;

import java.util.ArrayList;
import java.util.Locale;

public class ChoixActivity extends AppCompatActivity {

    /**
     * Created in onCreate with ChoixTtsInitListener as its init callback, and released in
     * onDestroy.
     */
    public TextToSpeech tts;
    public TextView headerText;
    /**
     * rank is the index into questions of the question on screen. encouragement, wrongCount and
     * score start from the "Encouragement", "non" and "Score" extras, and fall back to 3, 0 and 0
     * when an extra is missing or not a number.
     */
    public Integer tally = 0, rank = 0, encouragement = 3, wrongCount=0, score=0;
    public Button hintButton, nextButton;
    /**
     * Read from the "Connected" extra, falling back to "Non", and passed on to every screen that
     * back navigation opens.
     */
    public String connected = "Non";
    /**
     * Session markers read from the extras in onCreate, where a missing extra gives "" here, or
     * "0" for wrongRepCondition and allAnswered. The listeners read and overwrite them through the
     * static accessors below.
     */
    public String query = "", discipline = "", message="", wrongRepCondition = "0", allAnswered = "0", wrongAnswer1 = "", wrongAnswer2 = "" ,unanswered1 = "", unanswered2 = "", unanswered3 = "", unanswered5="";
    public MediaPlayer mediaPlayer;
    public ImageView imageChoice1, imageChoice2, imageChoice3;
    public TextView choice1Text, choice2Text, choice3Text, choice2cText, correctAnswerText;
    public ArrayList<Question> questions;
    /**
     * onCreate assigns a new instance before any query runs, so queries never use this initial
     * one.
     */
    public QuestionDatabase dbHelper = new QuestionDatabase(this);

    public RewardedVideoAd adLoader;
    /**
     * Created and starts loading in onCreate; onBackPressed depends on onCreate having run first,
     * since it calls isLoaded on this field.
     */
    public InterstitialAd interstitialAd;

    /**
     * Picks the destination from discipline. "CONJUGAISON" opens IndexActivity, "GRAMMAIRE"
     * Grammaire, "LEXIQUE" LexiqueActivity and "ORTHOGRAPHE" OrthographeActivity; any other value,
     * including the "" default, opens PrincipalActivity.
     */
    @Override
    public void onBackPressed() {
        // While the interstitial is loaded, back shows it and no navigation happens on this
        // press.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();}
        else {
            Intent intent;
            if(discipline.equals("CONJUGAISON")) {intent = new Intent(getApplicationContext(), IndexActivity.class);}
            else if(discipline.equals("GRAMMAIRE")) {intent = new Intent(getApplicationContext(), Grammaire.class);}
            else if(discipline.equals("LEXIQUE")) {intent = new Intent(getApplicationContext(), LexiqueActivity.class);
                intent.putExtra("Connected", connected);}
            else if(discipline.equals("ORTHOGRAPHE")) {intent = new Intent(getApplicationContext(), OrthographeActivity.class);}
            else {intent = new Intent(getApplicationContext(), PrincipalActivity.class);}
            // Every destination receives the Connected value, so the login state carries over to
            // the next screen.
            intent.putExtra("Connected",connected);
            startActivity(intent);}}

    @Override
    protected void onDestroy() {
        // The null check covers destruction before onCreate reached the TextToSpeech construction;
        // shutdown releases the speech engine.
        if (tts != null) {
            tts.shutdown();}
        super.onDestroy();}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Forces French as the JVM default locale, and on the base context's resources, before the
        // layout is inflated, so resources resolve in French.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        String[] motivation = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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
                "\u0645\u0627\u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642"};
        // loadAd is asynchronous, so isLoaded stays false until loading finishes; a back press
        // before then navigates straight away. ChoixAdCloseHandler receives this activity for the
        // ad events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ChoixAdCloseHandler(this));

        // Each extra is read in its own try block. A missing Bundle or missing key makes toString
        // throw on null, and that is caught, so only that one field falls back to its default. For
        // example, with no "Score" extra, get returns null, the call throws, and score stays 0.
        try{connected = getIntent().getExtras().get("Connected").toString();}catch (Exception e){connected = "Non";}
        try{query = getIntent().getExtras().get("REQUETE").toString();}catch (Exception e){query = "";}
        try{discipline = getIntent().getExtras().get("DISCIPLINE").toString();}catch (Exception e){discipline = "";}
        try{wrongRepCondition = getIntent().getExtras().get("condFausseRep").toString();}catch (Exception e){wrongRepCondition = "0";}
        try{wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();}catch (Exception e){wrongAnswer1 = "";}
        try{wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();}catch (Exception e){wrongAnswer2 = "";}
        try{unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();}catch (Exception e){unanswered1 = "";}
        try{unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();}catch (Exception e){unanswered2 = "";}
        try{unanswered3 = getIntent().getExtras().get("NonRepondu3").toString();}catch (Exception e){unanswered3 = "";}
        try{getIntent().getExtras().get("NonRepondu4").toString();}catch (Exception e){}
        try{unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();}catch (Exception e){unanswered5 = "";}
        // A non-numeric value also falls back: "abc" makes parseInt throw NumberFormatException,
        // so encouragement becomes 3.
        try{encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());}catch (Exception e){encouragement = 3;}
        try{wrongCount = Integer.parseInt(getIntent().getExtras().get("non").toString());}catch (Exception e){wrongCount = 0;}

        try{score = Integer.parseInt(getIntent().getExtras().get("Score").toString());}catch(Exception e){score = 0;}

        dbHelper = new QuestionDatabase(this);

        // query = requete
        if (query.isEmpty()) {questions = dbHelper.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());}
        else {questions = dbHelper.getQuestionsByQuery(new StringBuilder().append("select * from lesquestions where id in(").append(idList(query)).append(")").toString());}

        // TextToSpeech initializes asynchronously and reports to ChoixTtsInitListener, which gets
        // this activity.
        tts = new TextToSpeech(getApplicationContext(), new ChoixTtsInitListener(this));

        // setContentView must come before every findViewById call below; without it those lookups
        // would return null.
        super.onCreate(savedInstanceState);
        setContentView(norrovik.maths.six.R.layout.activity_choix);

        Intent intent = getIntent();

        imageChoice1 = (ImageView) findViewById(norrovik.maths.six.R.id.imgOuiChoix1);
        imageChoice2 = (ImageView) findViewById(norrovik.maths.six.R.id.imgOuiChoix2);
        imageChoice3 = (ImageView) findViewById(norrovik.maths.six.R.id.imgOuiChoix3);

        choice1Text = (TextView) findViewById(norrovik.maths.six.R.id.choix1);
        choice2Text = (TextView) findViewById(norrovik.maths.six.R.id.choix2);
        choice3Text = (TextView) findViewById(norrovik.maths.six.R.id.choix3);
        choice2cText = (TextView) findViewById(norrovik.maths.six.R.id.choix2c);
        correctAnswerText = (TextView) findViewById(norrovik.maths.six.R.id.txtBonneReponse2);

        nextButton = (Button) findViewById(norrovik.maths.six.R.id.btnSuivant2);
        hintButton = (Button) findViewById(norrovik.maths.six.R.id.btnIndiceChoix);
        headerText = (TextView) findViewById(norrovik.maths.six.R.id.btnEntete);

        // The hint button starts hidden for each question shown.
        hintButton.setVisibility(View.INVISIBLE);

        WebView myWebView = (WebView) findViewById(norrovik.maths.six.R.id.webviewmat);
        // JavaScript is enabled for the question HTML that the WebView loads below.
        myWebView.getSettings().setJavaScriptEnabled(true);
        TextView questionText = (TextView) findViewById(norrovik.maths.six.R.id.txtQuestion2);

        // rank comes from "PASSE_RANG", falling back to 0. Every questions.get(rank) below needs 0
        // <= rank < questions.size(); an empty list fails at the first get.
        try{rank = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());}catch (Exception e){rank = 0;}

        headerText.setText(questions.get(rank).title);

        try{allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();}catch (Exception e){allAnswered = "0";}
        try{encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());}catch (Exception e){encouragement = 3;}

        // Question text containing "$" is loaded into the WebView as HTML with a null base URL,
        // and the TextView is hidden. Any other text goes into the TextView with a trailing
        // newline, and the WebView is hidden. For example, "x = $2$" takes the WebView path.
        if(questions.get(rank).text.contains("$")){
            questionText.setVisibility(View.INVISIBLE);
            myWebView.loadDataWithBaseURL(null, questions.get(rank).text, "text/html", "UTF-8", null);
            myWebView.setVisibility(View.VISIBLE);}
        else{
            questionText.setText(questions.get(rank).text+"\n");
            myWebView.setVisibility(View.INVISIBLE);
            questionText.setVisibility(View.VISIBLE);}

        // questions of these lessons are rendered as HTML
        if(questions.get(rank).title.equals("\u0627\u0644\u062a\u0646\u0627\u0633\u0628\u064a\u0629(6): \u0627\u0644\u0643\u062a\u0644\u0629 \u0627\u0644\u062d\u062c\u0645\u064a\u0629") || questions.get(rank).title.equals("\u0627\u0644\u0645\u0648\u0634\u0648\u0631 \u0627\u0644\u0642\u0627\u0626\u0645 \u0648 \u0627\u0644\u0623\u0633\u0637\u0648\u0627\u0646\u0629 \u0627\u0644\u0642\u0627\u0626\u0645\u0629: \u0627\u0644\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u062c\u0627\u0646\u0628\u064a\u0629 \u0648 \u0627\u0644\u0643\u0644\u064a\u0629") || questions.get(rank).title.equals("\u0627\u0644\u0642\u0648\u0649 2 \u0648 3") || questions.get(rank).title.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u0645\u0633\u0627\u062d\u0629") || questions.get(rank).title.equals("\u0627\u0644\u0645\u0648\u0634\u0648\u0631 \u0627\u0644\u0642\u0627\u0626\u0645 \u0648 \u0627\u0644\u0623\u0633\u0637\u0648\u0627\u0646\u0629 \u0627\u0644\u0642\u0627\u0626\u0645\u0629: \u0627\u0644\u062d\u062c\u0645") || questions.get(rank).title.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a") || questions.get(rank).title.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645(2): \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u062d\u062c\u0645 \u0648 \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0633\u0639\u0629")){
            questionText.setText(Html.fromHtml(questions.get(rank).text));}
        else{
            questionText.setText(questions.get(rank).text+"\n");}

        // Every "xx" substring is removed from the choices before display; for example, "12xx" is
        // shown as "12".
        choice1Text.setText(questions.get(rank).choice1.replace("xx", ""));
        choice2Text.setText(questions.get(rank).choice2.replace("xx", ""));
        choice3Text.setText(questions.get(rank).choice3.replace("xx", ""));

        // For the same lesson titles, the already stripped choice texts are parsed again as HTML.
        if(questions.get(rank).title.equals("\u0627\u0644\u062a\u0646\u0627\u0633\u0628\u064a\u0629(6): \u0627\u0644\u0643\u062a\u0644\u0629 \u0627\u0644\u062d\u062c\u0645\u064a\u0629") || questions.get(rank).title.equals("\u0627\u0644\u0642\u0648\u0649 2 \u0648 3") || questions.get(rank).title.equals("\u0627\u0644\u0645\u0648\u0634\u0648\u0631 \u0627\u0644\u0642\u0627\u0626\u0645 \u0648 \u0627\u0644\u0623\u0633\u0637\u0648\u0627\u0646\u0629 \u0627\u0644\u0642\u0627\u0626\u0645\u0629: \u0627\u0644\u0645\u0633\u0627\u062d\u0629 \u0627\u0644\u062c\u0627\u0646\u0628\u064a\u0629 \u0648 \u0627\u0644\u0643\u0644\u064a\u0629") || questions.get(rank).title.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u0645\u0633\u0627\u062d\u0629") || questions.get(rank).title.equals("\u0627\u0644\u0645\u0648\u0634\u0648\u0631 \u0627\u0644\u0642\u0627\u0626\u0645 \u0648 \u0627\u0644\u0623\u0633\u0637\u0648\u0627\u0646\u0629 \u0627\u0644\u0642\u0627\u0626\u0645\u0629: \u0627\u0644\u062d\u062c\u0645") || questions.get(rank).title.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a") || questions.get(rank).title.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645(2): \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u062d\u062c\u0645 \u0648 \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0633\u0639\u0629")){
            choice1Text.setText(Html.fromHtml(choice1Text.getText().toString()));
            choice2Text.setText(Html.fromHtml(choice2Text.getText().toString()));
            choice3Text.setText(Html.fromHtml(choice3Text.getText().toString()));}

        // For these two titles, every period becomes a space. For example, "1.000.000" becomes "1
        // 000 000". The choices are rebuilt from the raw question fields, while the question
        // reuses the TextView's current text.
        if(questions.get(rank).title.equals("\u0627\u0644\u0645\u0644\u0627\u064a\u064a\u0646 \u0648 \u0627\u0644\u0645\u0644\u0627\u064a\u064a\u0631") || questions.get(rank).title.equals("\u0627\u0644\u0623\u0639\u062f\u0627\u062f \u0627\u0644\u0635\u062d\u064a\u062d\u0629: \u0627\u0644\u0639\u0645\u0644\u064a\u0627\u062a \u0627\u0644\u062d\u0633\u0627\u0628\u064a\u0629")){
            questionText.setText(questionText.getText().toString().replace(".", " "));
            choice1Text.setText(questions.get(rank).choice1.replace("xx", "").replace(".", " "));
            choice2Text.setText(questions.get(rank).choice2.replace("xx", "").replace(".", " "));
            choice3Text.setText(questions.get(rank).choice3.replace("xx", "").replace(".", " "));}

        // A third choice that is empty or only whitespace hides both choice3Text and choice2cText,
        // leaving two options. For example, "  " trims to empty and is hidden.
        if(choice3Text.getText().toString().trim().isEmpty()){
            choice3Text.setVisibility(View.INVISIBLE);
            choice2cText.setVisibility(View.INVISIBLE);}
        else{
            choice3Text.setVisibility(View.VISIBLE);
            choice2cText.setVisibility(View.VISIBLE);}

        // Each listener is given this activity; NextClickListener also receives questionText,
        // because that view is a local variable and not a field.
        choice1Text.setOnClickListener(new Choice1ClickListener(this));
        choice2Text.setOnClickListener(new Choice2ClickListener(this));
        choice3Text.setOnClickListener(new Choice3ClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this, questionText));
        hintButton.setOnClickListener(new ChoixHintListener(this));}

    /**
     * Turns a comma-separated id string into an SQL IN list. Each item is trimmed and one pair of
     * surrounding single quotes is removed. Integers, which may be negative, are appended bare;
     * anything else is single-quoted with embedded quotes doubled. For example, " 4, '7', ab'c"
     * becomes "4,7,'ab''c'".
     */
    private static String idList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids.split(",")) {
            String value = id.trim();
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1);}
            // A comma is placed before every item except the first.
            if (list.length() > 0) {list.append(',');}
            if (value.matches("-?\\d+")) {list.append(value);}
            else {list.append('\'').append(value.replace("'", "''")).append('\'');}}
        return list.toString();}

    /**
     * The static accessors below let the app.quiz listeners reach the activity's fields. Each
     * setter returns the value it assigned; for example, setTally(a, 2) sets tally and returns 2.
     */
    public static InterstitialAd getInterstitialAd(ChoixActivity activity) {
        return activity.interstitialAd;}

    public static Integer setTally(ChoixActivity activity, Integer value) {
        return activity.tally = value;}

    public static String setWrongAnswer1(ChoixActivity activity, String value) {
        return activity.wrongAnswer1 = value;}

    public static String getDiscipline(ChoixActivity activity) {
        return activity.discipline;}

    public static String setWrongAnswer2(ChoixActivity activity, String value) {
        return activity.wrongAnswer2 = value;}

    public static String getWrongRepCondition(ChoixActivity activity) {
        return activity.wrongRepCondition;}

    public static String setAllAnswered(ChoixActivity activity, String value) {
        return activity.allAnswered = value;}

    public static String getWrongAnswer1(ChoixActivity activity) {
        return activity.wrongAnswer1;}

    public static String setUnanswered1(ChoixActivity activity, String value) {
        return activity.unanswered1 = value;}

    public static String getWrongAnswer2(ChoixActivity activity) {
        return activity.wrongAnswer2;}

    public static String setUnanswered2(ChoixActivity activity, String value) {
        return activity.unanswered2 = value;}

    public static TextView getChoice3Text(ChoixActivity activity) {
        return activity.choice3Text;}

    public static String setUnanswered3(ChoixActivity activity, String value) {
        return activity.unanswered3 = value;}

    public static ImageView getImageChoice3(ChoixActivity activity) {
        return activity.imageChoice3;}

    public static String setUnanswered5(ChoixActivity activity, String value) {
        return activity.unanswered5 = value;}

    public static String getAllAnswered(ChoixActivity activity) {
        return activity.allAnswered;}

    public static String setQuery(ChoixActivity activity, String value) {
        return activity.query = value;}

    public static String getUnanswered1(ChoixActivity activity) {
        return activity.unanswered1;}

    public static String getUnanswered2(ChoixActivity activity) {
        return activity.unanswered2;}

    public static String getUnanswered3(ChoixActivity activity) {
        return activity.unanswered3;}

    public static String getUnanswered5(ChoixActivity activity) {
        return activity.unanswered5;}

    public static String getConnected(ChoixActivity activity) {
        return activity.connected;}

    public static String getQuery(ChoixActivity activity) {
        return activity.query;}

    public static String getMessage(ChoixActivity activity) {
        return activity.message;}

    public static TextView getChoice2cText(ChoixActivity activity) {
        return activity.choice2cText;}

    public static Button getHintButton(ChoixActivity activity) {
        return activity.hintButton;}

    public static Integer getTally(ChoixActivity activity) {
        return activity.tally;}

    public static ImageView getImageChoice1(ChoixActivity activity) {
        return activity.imageChoice1;}

    public static TextView getChoice1Text(ChoixActivity activity) {
        return activity.choice1Text;}

    public static TextView getCorrectAnswerText(ChoixActivity activity) {
        return activity.correctAnswerText;}

    public static TextView getChoice2Text(ChoixActivity activity) {
        return activity.choice2Text;}

    public static ImageView getImageChoice2(ChoixActivity activity) {
        return activity.imageChoice2;}
}
