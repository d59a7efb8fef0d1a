/*
 * Loads the questions for one course, or for an id list taken from the REQUETE extra, and fills
 * the screen from the question at rank passe. Session values arrive as Intent extras and stay in
 * public fields so the listeners can read and update them and carry them on. Text-to-speech is
 * created during onCreate and shut down in onDestroy, and back navigation picks the course menu
 * matching the discipline.
 */
package norrovik.maths.six;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.ChoixImgClickListener;
import app.quiz.HintClickListener;
import app.quiz.Question;
import app.quiz.QuestionClickListener;
import app.quiz.QuestionDatabase;
import app.quiz.ChoixImgTtsInitListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Quiz screen for question type "6": a picture and three choices, picked by rank (passe) from a
 * list loaded at creation. Answer, hint and next logic live in the app.quiz listeners, which read
 * and write this state through the public fields and the static accessors below.
 */
public class ChoixImgActivity extends AppCompatActivity {

    /**
     * Created in onCreate with a ChoixImgTtsInitListener that receives this activity, and shut
     * down in onDestroy.
     */
    public TextToSpeech tts;
    /**
     * Default values apply when the launching Intent lacks the matching extra. FailedVoice is the
     * encouragement counter (extra "Encouragement"), FailedIndex the wrong-sound counter ("non").
     */
    public Integer passe = 0, score = 0, FailedVoice = 3, FailedIndex = 0, reponsesIndex = 0;
    /**
     * Forwarded as the Connected extra when the back button leaves this screen.
     */
    public String connected = "Non";
    /**
     * Copied from the launching Intent as strings; toutRepondu and Reponsefaussestxt fall back to
     * "0", the others to the empty string, and a non-empty requete switches loading from the
     * course to an id list.
     */
    public String requete = "", discipline = "", questionNonRepondu = "", toutRepondu = "0", Reponsefaussestxt = "0", Reponsesfausses1 = "", Reponsesfausses2 = "", nonRepondu1 = "", nonRepondu2 = "", nonRepondu3 = "", nonRepondu4 = "";
    public String[] VoixFirst;
    public MediaPlayer mediaPlayer;
    public Button img1;
    public ImageView img2, imgReponse2, img3, questionImage;
    public TextView reponse1, reponse2, txtrep1, choice3Box, soluce, questionLabel;
    public View playerView;
    /**
     * Filled once in onCreate and then indexed by passe, so passe must be below its size or the
     * first get throws IndexOutOfBoundsException.
     */
    public ArrayList<Question> questions;
    /**
     * Built as a field, before onCreate runs, with this activity passed to its constructor.
     */
    public QuestionDatabase database = new QuestionDatabase(this);

    @Override
    public void onBackPressed() {
        // The destination is chosen by the discipline extra, and any unmatched or empty value goes
        // to PrincipalActivity.
        Intent intent;
        // Comparisons are exact and case-sensitive, so "grammaire" falls through to
        // PrincipalActivity.
        if(discipline.equals("CONJUGAISON")) {intent = new Intent(getApplicationContext(), IndexActivity.class);}
        else if(discipline.equals("GRAMMAIRE")) {intent = new Intent(getApplicationContext(), Grammaire.class);}
        else if(discipline.equals("LEXIQUE")) {intent = new Intent(getApplicationContext(), LexiqueActivity.class);}
        else if(discipline.equals("ORTHOGRAPHE")) {intent = new Intent(getApplicationContext(), OrthographeActivity.class);}
        else {intent = new Intent(getApplicationContext(), PrincipalActivity.class);}
        // Only Connected is passed on; score, rank and the answer lists are left behind.
        intent.putExtra("Connected",connected);
        startActivity(intent);}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and the layout, so the screen opens
        // full-screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The default locale and this context's resource configuration are both set to French
        // before the layout is inflated, so resources loaded afterwards use French variants where
        // they exist.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Only VoixFirst[3] is ever read (ChoixImgClickListener shows it when no praise clip plays).
        VoixFirst = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ...",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ... ",
                "\u0625\u062c\u0627\u0628\u062a\u0643 \u062f\u0644\u064a\u0644 \u062a\u0641\u0648\u0642\u0643"};

        // Each extra is read in its own try, so a missing bundle, a missing key or a non-numeric
        // value only resets that field to its default.
        try{connected = getIntent().getExtras().get("Connected").toString();}catch (Exception e){connected = "Non";}
        try{requete = getIntent().getExtras().get("REQUETE").toString();}catch (Exception e){requete = "";}
        try{discipline = getIntent().getExtras().get("DISCIPLINE").toString();}catch (Exception e){discipline = "";}
        try{Reponsefaussestxt = getIntent().getExtras().get("condFausseRep").toString();}catch (Exception e){Reponsefaussestxt = "0";}
        try{Reponsesfausses1 = getIntent().getExtras().get("fausseRep1").toString();}catch (Exception e){Reponsesfausses1 = "";}
        try{Reponsesfausses2 = getIntent().getExtras().get("fausseRep2").toString();}catch (Exception e){Reponsesfausses2 = "";}
        try{nonRepondu1 = getIntent().getExtras().get("NonRepondu1").toString();}catch (Exception e){nonRepondu1 = "";}
        try{nonRepondu2 = getIntent().getExtras().get("NonRepondu2").toString();}catch (Exception e){nonRepondu2 = "";}
        try{nonRepondu3 = getIntent().getExtras().get("NonRepondu3").toString();}catch (Exception e){nonRepondu3 = "";}
        try{nonRepondu4 = getIntent().getExtras().get("NonRepondu4").toString();}catch (Exception e){nonRepondu4 = "";}
        try{toutRepondu = getIntent().getExtras().get("TOUT_REPONDU").toString();}catch (Exception e){toutRepondu = "0";}
        try{FailedVoice = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());}catch (Exception e){FailedVoice = 3;}
        try{FailedIndex = Integer.parseInt(getIntent().getExtras().get("non").toString());}catch (Exception e){FailedIndex = 0;}
        try{score = Integer.parseInt(getIntent().getExtras().get("Score").toString());}catch(Exception e){score = 0;}
        // passe indexes questions from zero, e.g. PASSE_RANG "2" shows the third question.
        try{passe = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());}catch (Exception e){passe = 0;}

        // COURS is read outside any try, so it must be present whenever REQUETE is empty or
        // absent.
        if (requete.isEmpty()) {questions = database.getAllQuestionByCours(getIntent().getExtras().get("COURS").toString());}
        else {questions = database.getQuestionsByQuery("select * from lesquestions where id in(" + idList(requete) + ")");}

        // Created before super.onCreate and the layout, so the engine starts initializing before
        // any view exists.
        tts = new TextToSpeech(getApplicationContext(), new ChoixImgTtsInitListener(this));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_img);

        // Views are looked up only after setContentView, since before it findViewById would return
        // null.
        img2 = (ImageView) findViewById(R.id.img2);
        imgReponse2 = (ImageView) findViewById(R.id.imgReponse2);
        img3 = (ImageView) findViewById(R.id.img3);
        questionImage = (ImageView) findViewById(R.id.questionImage);

        reponse1 = (TextView) findViewById(R.id.reponse1);
        reponse2 = (TextView) findViewById(R.id.reponse2);
        txtrep1 = (TextView) findViewById(R.id.txtrep1);
        // choice3Box is the view with id choix2c; it is shown or hidden together with txtrep1
        // below.
        choice3Box = (TextView) findViewById(R.id.choix2c);
        soluce = (TextView) findViewById(R.id.soluce);
        questionLabel = (TextView) findViewById(R.id.txtQuestion2);
        playerView = findViewById(R.id.playerView);

        Button nextButton = (Button) findViewById(R.id.btnSuivant2);
        img1 = (Button) findViewById(R.id.img1);
        TextView headerText = (TextView) findViewById(R.id.btnEntete);

        // The hint button starts hidden even though its listener is attached at the end of
        // onCreate.
        img1.setVisibility(View.INVISIBLE);

        // The picture is the drawable named by ImgchoixInit, or by the question when that extra
        // is absent, loaded as QuestionClickListener loads the next one.
        String image;
        // The fallback reads questions.get(passe), so the list must be loaded before this line.
        try{image = getIntent().getExtras().get("ImgchoixInit").toString();}catch (Exception e){image = questions.get(passe).image;}
        // getIdentifier resolves the name to a drawable id in this package, returning 0 when no
        // drawable has that name.
        questionImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(getPackageName() + ":drawable/" + image, null, null)));

        // Header and question text come from the same question as the picture fallback.
        headerText.setText(questions.get(passe).title);
        // The appended newline leaves an empty line under the question text.
        questionLabel.setText(questions.get(passe).text + "\n");

        // Every "xx" is removed before display, e.g. "12xx" shows as "12".
        reponse1.setText(questions.get(passe).choice1.replace("xx", ""));
        reponse2.setText(questions.get(passe).choice2.replace("xx", ""));
        txtrep1.setText(questions.get(passe).choice3.replace("xx", ""));

        // A blank third choice hides both it and its box, so two-answer questions show only two
        // options.
        txtrep1.setVisibility(txtrep1.getText().toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // The test reads the text after "xx" was stripped, so a third choice of only "xx" or
        // spaces counts as blank.
        choice3Box.setVisibility(txtrep1.getText().toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // Listeners are attached last, after every view and field they read has been assigned.
        // One answer listener grades each choice (1 and 2 as it grades choice 3).
        reponse1.setOnClickListener(new ChoixImgClickListener(this, 1));
        reponse2.setOnClickListener(new ChoixImgClickListener(this, 2));
        txtrep1.setOnClickListener(new ChoixImgClickListener(this));
        // The next listener also receives the question label view directly.
        nextButton.setOnClickListener(new QuestionClickListener(this, questionLabel));
        img1.setOnClickListener(new HintClickListener(this));}

    @Override
    protected void onDestroy() {
        // The check covers an onCreate that stopped before the engine was created, for instance on
        // a missing COURS extra.
        if (tts != null) {
            // After shutdown the engine's resources are released and it cannot speak again.
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Builds the body of an SQL "in(...)" clause, as ChoixActivity does: integers are emitted
     * bare, anything else is quoted with inner quotes doubled.
     */
    private static String idList(String ids) {
        // For example "'3', 7 ,x'y" gives "3,7,'x''y'": the first entry loses its quotes and is a
        // number, the second is trimmed, and the third is quoted with its quote doubled.
        StringBuilder list = new StringBuilder();
        // split drops trailing empty entries, so "1,2," gives "1,2", but the inner empty entry of
        // "1,,2" gives "1,'',2".
        for (String id : ids.split(",")) {
            String value = id.trim();
            // Quotes are stripped only from both ends of a value of at least two characters; a
            // lone "'" is kept and later quoted as "''''".
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1);}
            // A comma goes before each value except the first.
            if (list.length() > 0) {list.append(',');}
            // The pattern allows an optional minus and digits only, so "+5" and "1.0" are emitted
            // quoted.
            if (value.matches("-?\\d+")) {list.append(value);}
            else {list.append('\'').append(value.replace("'", "''")).append('\'');}}
        return list.toString();}

    /**
     * Static accessors used by the app.quiz listeners to reach this screen's fields; each setter
     * stores the value and returns it.
     */
    public static String getConnected(ChoixImgActivity activity) {
        return activity.connected;}

    public static String getToutRepondu(ChoixImgActivity activity) {
        return activity.toutRepondu;}

    public static String setToutRepondu(ChoixImgActivity activity, String value) {
        return activity.toutRepondu = value;}

    public static String getFausseRep1(ChoixImgActivity activity) {
        return activity.Reponsesfausses1;}

    public static String getFausseRep2(ChoixImgActivity activity) {
        return activity.Reponsesfausses2;}

    public static String getCondFausseRep(ChoixImgActivity activity) {
        return activity.Reponsefaussestxt;}

    public static String getDiscipline(ChoixImgActivity activity) {
        return activity.discipline;}

    public static String getRequete(ChoixImgActivity activity) {
        return activity.requete;}

    public static String setRequete(ChoixImgActivity activity, String value) {
        return activity.requete = value;}

    public static String getNonRepondu1(ChoixImgActivity activity) {
        return activity.nonRepondu1;}

    public static String setNonRepondu1(ChoixImgActivity activity, String value) {
        return activity.nonRepondu1 = value;}

    public static String getNonRepondu2(ChoixImgActivity activity) {
        return activity.nonRepondu2;}

    public static String setNonRepondu2(ChoixImgActivity activity, String value) {
        return activity.nonRepondu2 = value;}

    public static String getNonRepondu3(ChoixImgActivity activity) {
        return activity.nonRepondu3;}

    public static String setNonRepondu3(ChoixImgActivity activity, String value) {
        return activity.nonRepondu3 = value;}

    public static String getNonRepondu4(ChoixImgActivity activity) {
        return activity.nonRepondu4;}

    public static String setNonRepondu4(ChoixImgActivity activity, String value) {
        return activity.nonRepondu4 = value;}

    public static String getQuestionNonRepondu(ChoixImgActivity activity) {
        return activity.questionNonRepondu;}

    /**
     * The answer state is the reponsesIndex field, starting at 0.
     */
    public static Integer getAnswerState(ChoixImgActivity activity) {
        return activity.reponsesIndex;}

    public static Integer setAnswerState(ChoixImgActivity activity, Integer value) {
        return activity.reponsesIndex = value;}

    /**
     * View accessors return the fields set in onCreate and return null before it runs.
     */
    public static View getPlayerView(ChoixImgActivity activity) {
        return activity.playerView;}

    public static ImageView getQuestionImage(ChoixImgActivity activity) {
        return activity.questionImage;}

    public static TextView getChoice1View(ChoixImgActivity activity) {
        return activity.reponse1;}

    public static TextView getChoice2View(ChoixImgActivity activity) {
        return activity.reponse2;}

    public static TextView getChoice3View(ChoixImgActivity activity) {
        return activity.txtrep1;}

    public static TextView getChoice3Box(ChoixImgActivity activity) {
        return activity.choice3Box;}

    public static TextView getQuestionLabel(ChoixImgActivity activity) {
        return activity.questionLabel;}

    /**
     * soluce is exposed as the message view, and img2, imgReponse2 and img3 below as the feedback
     * view, icon and image.
     */
    public static TextView getMessageView(ChoixImgActivity activity) {
        return activity.soluce;}

    public static ImageView getFeedbackView(ChoixImgActivity activity) {
        return activity.img2;}

    public static ImageView getFeedbackIcon(ChoixImgActivity activity) {
        return activity.imgReponse2;}

    public static ImageView getFeedbackImage(ChoixImgActivity activity) {
        return activity.img3;}
}
