package norrovik.maths.six;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.SelectionMultipleAnswerCheckListener;
import app.quiz.BackgroundToggleListener;
import app.quiz.Question;
import app.quiz.SecondSelectionToggleListener;
import app.quiz.SelectionColorToggleListener;
import app.quiz.SelectionCountToggleListener;
import app.quiz.SelectionModeToggleListener;
import app.quiz.SelectionMultipleClickListener;
import app.quiz.SelectionMultipleSpeechInitListener;
import app.quiz.SelectionToggleListener;
import app.quiz.FirstSelectionToggleListener;

/**
 * Question type "3": the ten parts of SelectionActivity, several of them right (marked "xx" in the
 * question). A tap selects or unselects a part and the validate button grades them all at once.
 * SelectionActivity reads the extras, loads the questions and fills the screen, and its Next button
 * (SelectionClickListener) moves on, so this screen is its subclass with a layout of its own.
 */
public class SelectionMultipleActivity extends SelectionActivity {

    /* The rank of the shown question, under the name the validate listener passes to QuestionLookup */
    public Integer questionId;
    public TextToSpeech speech;

    /* Selection state of parts 1 to 10 (index 0 unused): 0 unselected, 1 selected, 4 once graded */
    public Integer[] states = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // SelectionActivity.onCreate inflates activity_selection; this screen inflates its own layout instead.
    @Override
    public void setContentView(int layoutResID) {
        // The passed id is ignored on every call. SelectionActivity.onCreate therefore fills this
        // layout, so it has to carry every view SelectionActivity looks up.
        super.setContentView(R.layout.activity_selection_multiple);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // passedRank is only known once SelectionActivity.onCreate has read the extras, so this
        // line has to follow super.onCreate.
        questionId = passedRank;
        // The engine is shut down in onDestroy.
        speech = new TextToSpeech(this, new SelectionMultipleSpeechInitListener(this));

        /* Show the parts without the "xx" that marks the right ones */
        Question question = questions.get(questionId);
        // Every "xx" is removed, not only the first, and nearby spaces are kept. For example,
        // "sommes allés xx" is shown as "sommes allés ".
        part1Text.setText(question.part1.replace("xx", ""));
        part2Text.setText(question.part2.replace("xx", ""));
        part3Text.setText(question.part3.replace("xx", ""));
        part4Text.setText(question.part4.replace("xx", ""));
        part5Text.setText(question.part5.replace("xx", ""));
        part6Text.setText(question.part6.replace("xx", ""));
        part7Text.setText(question.part7.replace("xx", ""));
        part8Text.setText(question.part8.replace("xx", ""));
        part9Text.setText(question.part9.replace("xx", ""));
        part10Text.setText(question.part10.replace("xx", ""));

        /* A tap selects or unselects a part; parts 9 and 10 have no toggle listener, so they drop the
           single-choice listeners SelectionActivity gave them */
        part1Text.setOnClickListener(new FirstSelectionToggleListener(this));
        // Each part has its own listener class, and each class reaches its part through one static
        // accessor pair below.
        part2Text.setOnClickListener(new SecondSelectionToggleListener(this));
        part3Text.setOnClickListener(new SelectionToggleListener(this));
        part4Text.setOnClickListener(new SelectionColorToggleListener(this));
        part5Text.setOnClickListener(new SelectionCountToggleListener(this));
        part6Text.setOnClickListener(new SelectionModeToggleListener(this));
        part7Text.setOnClickListener(new BackgroundToggleListener(this));
        part8Text.setOnClickListener(new SelectionMultipleClickListener(this));
        part9Text.setOnClickListener(null);
        part10Text.setOnClickListener(null);
        /* Validate grades the selection; the Next button keeps SelectionActivity's SelectionClickListener */
        Button validateButton = (Button) findViewById(R.id.btnValiderChoix);
        validateButton.setOnClickListener(new SelectionMultipleAnswerCheckListener(this));
    }

    @Override
    protected void onDestroy() {
        // speech is null if onCreate stopped before creating it.
        if (speech != null) {
            speech.shutdown();
        }
        // The engine is released before the activity finishes destroying.
        super.onDestroy();
    }

    /* Instance accessors of the validate listener (SelectionMultipleAnswerCheckListener); setters return the assigned value */
    public Integer getState1() { return states[1]; }
    /**
     * Parts 9 and 10 have no toggle listener, so their states stay 0 unless the validate listener
     * sets them.
     */
    public Integer getState2() { return states[2]; }
    public Integer getState3() { return states[3]; }
    public Integer getState4() { return states[4]; }
    public Integer getState5() { return states[5]; }
    public Integer getState6() { return states[6]; }
    public Integer getState7() { return states[7]; }
    public Integer getState8() { return states[8]; }
    public Integer getState9() { return states[9]; }
    public Integer getState10() { return states[10]; }
    /* State 0 is no part: the validate listener sets it once it has graded, and SelectionClickListener
       reads it as index (0 = not answered, so the question is asked again in the next round) */
    public Integer setState0(Integer v) { return index = v; }
    public Integer setState1(Integer v) { return states[1] = v; }
    public Integer setState2(Integer v) { return states[2] = v; }
    public Integer setState3(Integer v) { return states[3] = v; }
    public Integer setState4(Integer v) { return states[4] = v; }
    public Integer setState5(Integer v) { return states[5] = v; }
    public Integer setState6(Integer v) { return states[6] = v; }
    public Integer setState7(Integer v) { return states[7] = v; }
    public Integer setState8(Integer v) { return states[8] = v; }
    public Integer setState9(Integer v) { return states[9] = v; }
    public Integer setState10(Integer v) { return states[10] = v; }
    /**
     * These views are the fields SelectionActivity filled. The static accessors below return the
     * same views for parts 1 to 8.
     */
    public TextView getAnswerView1() { return part1Text; }
    public TextView getAnswerView2() { return part2Text; }
    public TextView getAnswerView3() { return part3Text; }
    public TextView getAnswerView4() { return part4Text; }
    public TextView getAnswerView5() { return part5Text; }
    public TextView getAnswerView6() { return part6Text; }
    public TextView getAnswerView7() { return part7Text; }
    public TextView getAnswerView8() { return part8Text; }
    public TextView getAnswerView9() { return part9Text; }
    public TextView getAnswerView10() { return part10Text; }
    public TextView getResultView() { return correctAnswerText; }
    /**
     * Several names differ from the fields they reach: the sound index is nonCount, the phrase
     * index is encouragement, the choice is falseAnswerCondition, and the wrong-answer logs are
     * wrongAnswer1 and wrongAnswer2.
     */
    public Integer getSoundIndex() { return nonCount; }
    public Integer setSoundIndex(Integer v) { return nonCount = v; }
    public Integer getScore() { return score; }
    public Integer setScore(Integer v) { return score = v; }
    /**
     * The choice has no setter here. This screen only reads the round condition SelectionActivity
     * received.
     */
    public String getChoice() { return falseAnswerCondition; }
    public String getWrongAnswerLog() { return wrongAnswer1; }
    public String setWrongAnswerLog(String v) { return wrongAnswer1 = v; }
    public String getWrongAnswerLog2() { return wrongAnswer2; }
    public String setWrongAnswerLog2(String v) { return wrongAnswer2 = v; }
    public Integer getPhraseIndex() { return encouragement; }
    public Integer setPhraseIndex(Integer v) { return encouragement = v; }
    public String[] getPhrases() { return messages; }

    /* Static accessors of the toggle listeners, one part each */
    /* part 1: FirstSelectionToggleListener */
    public static Integer getOptionState(SelectionMultipleActivity a) { return a.states[1]; }
    public static Integer setOptionState(SelectionMultipleActivity a, Integer v) { return a.states[1] = v; }
    public static TextView getOptionView(SelectionMultipleActivity a) { return a.part1Text; }
    /* part 2: SecondSelectionToggleListener */
    public static Integer getOtherOptionState(SelectionMultipleActivity a) { return a.states[2]; }
    public static Integer setOtherOptionState(SelectionMultipleActivity a, Integer v) { return a.states[2] = v; }
    public static TextView getOtherOptionView(SelectionMultipleActivity a) { return a.part2Text; }
    /* part 3: SelectionToggleListener */
    public static Integer getSelectionState(SelectionMultipleActivity a) { return a.states[3]; }
    public static Integer setSelectionState(SelectionMultipleActivity a, Integer v) { return a.states[3] = v; }
    public static TextView getContainer(SelectionMultipleActivity a) { return a.part3Text; }
    /* part 4: SelectionColorToggleListener */
    public static Integer colorState(SelectionMultipleActivity a) { return a.states[4]; }
    public static Integer setColorState(SelectionMultipleActivity a, Integer v) { return a.states[4] = v; }
    public static TextView colorView(SelectionMultipleActivity a) { return a.part4Text; }
    /* part 5: SelectionCountToggleListener */
    public static Integer countState(SelectionMultipleActivity a) { return a.states[5]; }
    public static Integer setCountState(SelectionMultipleActivity a, Integer v) { return a.states[5] = v; }
    public static TextView countView(SelectionMultipleActivity a) { return a.part5Text; }
    /* part 6: SelectionModeToggleListener */
    public static Integer modeState(SelectionMultipleActivity a) { return a.states[6]; }
    public static Integer setModeState(SelectionMultipleActivity a, Integer v) { return a.states[6] = v; }
    public static TextView modeView(SelectionMultipleActivity a) { return a.part6Text; }
    /* part 7: BackgroundToggleListener */
    public static Integer getToggleState(SelectionMultipleActivity a) { return a.states[7]; }
    public static Integer setToggleState(SelectionMultipleActivity a, Integer v) { return a.states[7] = v; }
    public static TextView getToggleView(SelectionMultipleActivity a) { return a.part7Text; }
    /* part 8: SelectionMultipleClickListener */
    public static Integer getPending(SelectionMultipleActivity a) { return a.states[8]; }
    public static Integer setPending(SelectionMultipleActivity a, Integer v) { return a.states[8] = v; }
    public static TextView getPlaceholder(SelectionMultipleActivity a) { return a.part8Text; }
}
