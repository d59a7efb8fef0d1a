/*
 * Checks the answer typed into an IndiceActivity and updates that activity's views and counters to
 * match. All state lives in the activity and is read and written through its static accessors, so
 * the listener holds only the activity reference. An empty answer does nothing. A match adds a
 * point, shows and speaks a hint, and drops the question id from wrongIds. A mismatch shows the
 * expected answer character by character and records the question id in one of two wrong-answer
 * lists. After either outcome, enabledState sets the answer field and next button, and the
 * continue button is shown.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;

import norrovik.maths.six.IndiceActivity;
import app.util.QuestionLookup;

public class AnswerCheckClickListener implements View.OnClickListener {
    /**
     * Activity whose views, score, hint and wrong-answer state each click reads and writes; it is
     * final, so a listener serves one activity for its whole life.
     */
    public final IndiceActivity activity;

    public AnswerCheckClickListener(IndiceActivity indiceActivity) {
        this.activity = indiceActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty field ends the click at once; a field holding only spaces is not empty here and
        // goes on to the comparison.
        if (!IndiceActivity.answerField(this.activity).getText().toString().isEmpty()) {
            // Only the hint button update is guarded by this index bound; the answer check below
            // looks up the current question whether or not this holds.
            if (IndiceActivity.questionIndex(this.activity).intValue() < this.activity.questions.size()) {
                if (QuestionLookup.getQuestion(this.activity, this.activity.questions).hint != null) {
                    // A null, empty or whitespace-only hint hides the button; any other text
                    // shows it.
                    if (QuestionLookup.getQuestion(this.activity, this.activity.questions).hint.trim().equals("")) {
                        IndiceActivity.hintButton(this.activity).setVisibility(View.INVISIBLE);
                    } else if (QuestionLookup.getQuestion(this.activity, this.activity.questions).hint.trim().isEmpty()) {
                        IndiceActivity.hintButton(this.activity).setVisibility(View.INVISIBLE);
                    } else {
                        IndiceActivity.hintButton(this.activity).setVisibility(View.VISIBLE);
                    }
                } else {
                    IndiceActivity.hintButton(this.activity).setVisibility(View.INVISIBLE);
                }
            }
            IndiceActivity.hintView(this.activity).toString().replaceAll("  ", " ");
            IndiceActivity.hintView(this.activity).toString().trim();
            // Each pair of spaces in the typed text becomes one, the result is trimmed, and it is
            // compared to the answer ignoring case; for example " 3  X " becomes "3 X" and matches
            // an answer of "3 x".
            if (IndiceActivity.answerField(this.activity).getText().toString().replaceAll("  ", " ").trim().equalsIgnoreCase(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer.toString())) {
                // Any exception in these steps is swallowed, so the steps before it stay done and
                // the rest are skipped.
                try {
                    // The field and the next button read enabledState as a flag: 0 disables them,
                    // any other value enables them.
                    IndiceActivity.answerField(this.activity).setEnabled(IndiceActivity.enabledState(this.activity).intValue() != 0);
                    IndiceActivity.nextButton(this.activity).setEnabled(IndiceActivity.enabledState(this.activity).intValue() != 0);
                    IndiceActivity.continueButton(this.activity).setVisibility(View.VISIBLE);
                    // When the hint index sits on the last slot it goes back to 2, so this path
                    // never shows the last hint; with five hints and a start at 0, the indices
                    // shown run 0, 1, 2, 3 and then repeat 2, 3.
                    if (IndiceActivity.hintIndex(this.activity).intValue() == IndiceActivity.hints(this.activity).length - 1) {
                        IndiceActivity.setHintIndex(this.activity, Integer.valueOf(2));
                    }
                    IndiceActivity.setScore(this.activity, Integer.valueOf(IndiceActivity.score(this.activity).intValue() + 1));
                    try {
                        // Shows the hint at hintIndex in bold green, then reads the same text
                        // aloud through the activity's TextToSpeech.
                        IndiceActivity.hintView(this.activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" + IndiceActivity.hints(this.activity)[IndiceActivity.hintIndex(this.activity).intValue()] + "</font></b>"));
                        // QUEUE_FLUSH drops any speech still waiting.
                        this.activity.textToSpeech.speak(IndiceActivity.hints(this.activity)[IndiceActivity.hintIndex(this.activity).intValue()], TextToSpeech.QUEUE_FLUSH, null);
                    } catch (Exception e) {
                        // If showing or speaking the hint throws, the index falls back to 2 and
                        // hints[2] is shown without speech; the id removal and the index step
                        // below still run afterwards.
                        IndiceActivity.setHintIndex(this.activity, Integer.valueOf(2));
                        IndiceActivity.hintView(this.activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" + IndiceActivity.hints(this.activity)[IndiceActivity.hintIndex(this.activity).intValue()] + "</font></b>"));
                    }
                    // The question's id is taken out of wrongIds, whether it stands first, last
                    // or alone in the list.
                    if (IndiceActivity.wrongIds(this.activity).contains(String.valueOf(this.activity.questions.get(IndiceActivity.questionIndex(this.activity).intValue()).id) + ",")) {
                        // Example with id 7: "3,7,9" contains "7," and becomes "3,9".
                        IndiceActivity.setWrongAnswers(this.activity, IndiceActivity.wrongIds(this.activity).replace(String.valueOf(this.activity.questions.get(IndiceActivity.questionIndex(this.activity).intValue()).id) + ",", ""));
                    }
                    if (IndiceActivity.wrongIds(this.activity).contains("," + String.valueOf(this.activity.questions.get(IndiceActivity.questionIndex(this.activity).intValue()).id))) {
                        // With "5,7" and id 7, the check above fails and this one turns the list
                        // into "5".
                        IndiceActivity.setWrongAnswers(this.activity, IndiceActivity.wrongIds(this.activity).replace("," + String.valueOf(this.activity.questions.get(IndiceActivity.questionIndex(this.activity).intValue()).id), ""));
                    }
                    if (!IndiceActivity.wrongIds(this.activity).contains(",")) {
                        // Once no comma is left, the id is removed as plain text, so a list
                        // holding just "7" becomes empty.
                        IndiceActivity.setWrongAnswers(this.activity, IndiceActivity.wrongIds(this.activity).replace(String.valueOf(this.activity.questions.get(IndiceActivity.questionIndex(this.activity).intValue()).id), ""));
                    }
                    // The index moves on once per correct answer, after the hint at the old index
                    // has been shown.
                    IndiceActivity.setHintIndex(this.activity, Integer.valueOf(IndiceActivity.hintIndex(this.activity).intValue() + 1));
                } catch (Exception e2) {
                    // ignored
                }
            } else {
                // The expected answer goes into hintView first so the loop below can read it from
                // there character by character.
                IndiceActivity.hintView(this.activity).setText(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer.toString());
                // Text is appended after whatever resultView already holds, so earlier content
                // stays in front.
                IndiceActivity.resultView(this.activity).append("La bonne réponse est : ");
                // Colors each character of the expected answer: green where the typed one matches, red otherwise
                for (int i = 0; i < IndiceActivity.hintView(this.activity).length(); i++) {
                    // The raw typed text is compared position by position, and positions past its
                    // end count as wrong; for answer "125" and typed "15", '1' is green while '2'
                    // and '5' are red and underlined.
                    if (i < IndiceActivity.answerField(this.activity).length()) {
                        // Both characters are lowercased, so case is ignored as in the comparison
                        // above.
                        if (IndiceActivity.hintView(this.activity).getText().toString().toLowerCase().charAt(i) == Character.toLowerCase(IndiceActivity.answerField(this.activity).getText().charAt(i))) {
                            IndiceActivity.resultView(this.activity).append(QuestionLookup.newBuilder("<font color='#85C441'>").append(IndiceActivity.hintView(this.activity).getText().charAt(i)).append("</font>").toString());
                        } else {
                            IndiceActivity.resultView(this.activity).append("<font color='red'><u>" + IndiceActivity.hintView(this.activity).getText().charAt(i) + "</u></font>");
                        }
                    } else {
                        IndiceActivity.resultView(this.activity).append("<font color='red'><u>" + IndiceActivity.hintView(this.activity).getText().charAt(i) + "</u></font>");
                    }
                }
                // The markup gathered above is parsed in one pass so that the font and underline
                // tags render as colours.
                IndiceActivity.resultView(this.activity).setText(Html.fromHtml(IndiceActivity.resultView(this.activity).getText() + ""));
                IndiceActivity.hintView(this.activity).setText(Html.fromHtml(QuestionLookup.newBuilder("<span style='text-decoration: underline;'> La bonne réponse est: </span><span> :<b>  <font color='#85C441'>").append(QuestionLookup.getQuestion(this.activity, this.activity.questions).answer.toString()).append("</font></b>").toString()));
                // The hint picked by attempts is shown. attempts then rises and returns to 0 when
                // it reaches 2, so from 0, successive wrong answers alternate between hints[0] and
                // hints[1].
                IndiceActivity.hintView(this.activity).setText(Html.fromHtml(QuestionLookup.newBuilder("<b>  <font color='#85C441'>").append(IndiceActivity.hints(this.activity)[IndiceActivity.attempts(this.activity).intValue()]).append("</font></b>").toString()));
                IndiceActivity.setAttempts(this.activity, Integer.valueOf(IndiceActivity.attempts(this.activity).intValue() + 1));
                if (IndiceActivity.attempts(this.activity).intValue() == 2) {
                    IndiceActivity.setAttempts(this.activity, Integer.valueOf(0));
                }
                // fausseRepCondition picks the list: "0" records the id in wrongAnswer1, "1" in
                // wrongAnswer2, and any other value records nothing. Ids are joined with commas,
                // so ids 4 then 9 give "4,9".
                if (IndiceActivity.fausseRepCondition(this.activity).equals("0")) {
                    if (IndiceActivity.wrongAnswer1(this.activity).isEmpty()) {
                        IndiceActivity.setWrongAnswer1(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).id));
                        // The println calls only trace the lists and the score to standard output.
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(IndiceActivity.wrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(IndiceActivity.score(this.activity)).toString());
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(IndiceActivity.wrongAnswer2(this.activity)).toString());
                    } else {
                        IndiceActivity.setWrongAnswer1(this.activity, IndiceActivity.wrongAnswer1(this.activity) + "," + String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).id));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(IndiceActivity.score(this.activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(IndiceActivity.wrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(IndiceActivity.wrongAnswer2(this.activity)).toString());
                    }
                } else if (IndiceActivity.fausseRepCondition(this.activity).equals("1")) {
                    if (IndiceActivity.wrongAnswer2(this.activity).isEmpty()) {
                        IndiceActivity.setWrongAnswer2(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).id));
                    } else {
                        IndiceActivity.setWrongAnswer2(this.activity, IndiceActivity.wrongAnswer2(this.activity) + "," + String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).id));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(IndiceActivity.score(this.activity)).toString());
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(IndiceActivity.wrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(IndiceActivity.wrongAnswer2(this.activity)).toString());
                    }
                }
                // As in the correct branch, enabledState decides whether the field and next button
                // accept input, and the continue button is shown.
                IndiceActivity.answerField(this.activity).setEnabled(IndiceActivity.enabledState(this.activity).intValue() != 0);
                IndiceActivity.nextButton(this.activity).setEnabled(IndiceActivity.enabledState(this.activity).intValue() != 0);
                IndiceActivity.continueButton(this.activity).setVisibility(View.VISIBLE);
                try {
                    IndiceActivity.answerField(this.activity).setEnabled(IndiceActivity.enabledState(this.activity).intValue() != 0);
                    IndiceActivity.nextButton(this.activity).setEnabled(IndiceActivity.enabledState(this.activity).intValue() != 0);
                } catch (Exception e3) {
                    // ignored
                }
            }
        }
    }
}
