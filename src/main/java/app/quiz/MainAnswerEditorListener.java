/*
 * Checks a typed quiz answer when the keyboard's Go action fires, comparing it with the answer of
 * the question at activity.PASSE_RANG. A right answer shows the ok image, adds one to Score, shows
 * an encouragement and takes the question's id off hintText; a wrong one shows the answer with
 * per-letter colouring, plays one of three sounds and adds the id to fausseRep1 or fausseRep2. All
 * state lives in MainActivity fields; this listener never moves PASSE_RANG, so the activity must
 * advance to the next question itself.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import norrovik.maths.six.MainActivity;
import norrovik.maths.six.R;

public class MainAnswerEditorListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public MainAnswerEditorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are ignored; only Go triggers a check.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // An empty input only shows a toast; score, hint list and wrong-answer lists are left
            // as they were.
            if (activity.answerInput.getText().toString().isEmpty()) {
                Toast.makeText(this.activity, " الرجاء كتابة إجابتكم.شكراً... ",
                        Toast.LENGTH_SHORT).show();
            } else {
                activity.correctAnswerText.toString().replace("  ", " ");
                activity.correctAnswerText.toString().trim();
                // All spaces and dots are removed, so "12 000" and "12000" compare equal; the
                // expected value has only its dots removed.
                String answer = activity.answerInput.getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "");

                // The expected answer is the question's answer at passRank with "." removed, so
                // "1.500" matches an input of "1500" or "1.500". Case is ignored.
                if (answer.equalsIgnoreCase(activity.questions.get(activity.PASSE_RANG).answer.toString().replace(".", ""))) {


                    // Correct answer
                    try {
                        // Every step of the right-answer path sits in one try with an empty catch,
                        // so an exception at any step skips the rest, including the Score
                        // increment.
                        activity.okImage.setImageResource(R.drawable.ok1);
                        activity.okImage.setVisibility(View.VISIBLE);
                        // Input and button stay usable only while counter is non-zero; this
                        // listener reads counter but never changes it.
                        activity.answerInput.setEnabled(activity.counter != 0);
                        activity.validateButton.setEnabled(activity.counter != 0);
                        // When the index reaches the last encouragement it wraps back to 3, not 0,
                        // so the wrong-answer phrases 0 to 2 are not used by this branch.
                        if (activity.Encouragement == activity.encouragements.length - 1) {
                            activity.Encouragement = 3;
                        }


                        activity.Score = activity.Score + 1;
                        // If the index is outside the array's range, the catch falls back to
                        // phrase 3, and the increment below then moves the index to 4.
                        try {
                            activity.correctAnswerText.setText(Html.fromHtml("<b>  <font color='#85C441'>" + activity.encouragements[activity.Encouragement] + "</font></b>"));
                        } catch (Exception e) {
                            activity.Encouragement = 3;
                            activity.correctAnswerText.setText(Html.fromHtml("<b>  <font color='#85C441'>" + activity.encouragements[activity.Encouragement] + "</font></b>"));
                        }

                        // hintText is a comma list of question ids; the id of the question
                        // answered right is taken off it.
                        if (activity.hintText.contains(String.valueOf(activity.questions.get(activity.PASSE_RANG).id) + ",")) {
                            activity.hintText = activity.hintText.replace(String.valueOf(activity.questions.get(activity.PASSE_RANG).id) + ",", "");
                        }
                        if (activity.hintText.contains("," + String.valueOf(activity.questions.get(activity.PASSE_RANG).id))) {
                            activity.hintText = activity.hintText.replace("," + String.valueOf(activity.questions.get(activity.PASSE_RANG).id), "");
                        }
                        // A list with no comma left holds at most one id, so a lone "7" is cleared
                        // to an empty string.
                        if (!activity.hintText.contains(",")) {
                            activity.hintText = activity.hintText.replace(String.valueOf(activity.questions.get(activity.PASSE_RANG).id), "");
                        }
                        // Trace with 10 phrases: index 8 is shown and becomes 9; on the next right
                        // answer 9 is reset to 3 first, so the shown phrases cycle through 3 to 8.
                        activity.Encouragement = activity.Encouragement + 1;

                    } catch (Exception e) {
                    }


                } else {

                    // The answer is written here first so the loop below can read it character by
                    // character.
                    activity.correctAnswerText.setText(activity.questions.get(activity.PASSE_RANG).answer.toString());
                    activity.statusText.append("الجواب الصحيح هو : ");
                    // Builds per-character HTML: matching characters are green, and mismatched or
                    // missing ones are red and underlined. Both sides are lowercased, so case is
                    // ignored as in the check above.
                    for (int i = 0; i < activity.correctAnswerText.length(); i++) {
                        // Characters are compared by position against the raw input, without the
                        // space and dot removal above. Example: answer "150" and input "105" give
                        // 1 green, 5 red, 0 red; input "15" leaves the 0 red as missing.
                        if (i < activity.answerInput.length()) {
                            if (activity.correctAnswerText.getText().toString().toLowerCase().charAt(i) == Character.toLowerCase(activity.answerInput.getText().charAt(i))) {

                                activity.statusText.append("<font color='#85C441'>" + activity.correctAnswerText.getText().charAt(i) + "</font>");
                            } else {

                                activity.statusText.append("<font color='red'><u>" + activity.correctAnswerText.getText().charAt(i) + "</u></font>");
                            }
                        } else {
                            activity.statusText.append("<font color='red'><u>" + activity.correctAnswerText.getText().charAt(i) + "</u></font>");
                        }
                    }
                    // Until now statusText holds the tags as literal text; fromHtml turns them
                    // into coloured, underlined spans.
                    activity.statusText.setText(Html.fromHtml("" + activity.statusText.getText()));
                    activity.correctAnswerText.setText(Html.fromHtml("<span style='text-decoration: underline;'> الجواب الصحيح هو : </span><span> :<b>  <font color='#85C441'>" + activity.questions.get(activity.PASSE_RANG).answer.toString() + "</font></b>"));
                    // The phrase shown uses nonCount before it is advanced below, so the first
                    // wrong answer shows phrase 0.
                    activity.correctAnswerText.setText(Html.fromHtml("<b>  <font color='#85C441'>" + activity.encouragements[activity.nonCount] + "</font></b>"));
                    // For these two course titles statusText ends up showing only the answer in
                    // red, with dots turned into spaces, e.g. "1.000.000" as "1 000 000".
                    if (activity.questions.get(activity.PASSE_RANG).title.equals("الملايين و الملايير") || activity.questions.get(activity.PASSE_RANG).title.equals("الأعداد الصحيحة: العمليات الحسابية")) {
                        activity.statusText.setText(Html.fromHtml("" + activity.correctAnswerText.getText().toString().replace(".", " ")));
                        activity.statusText.setText(Html.fromHtml("  <font color='red'>" + activity.questions.get(activity.PASSE_RANG).answer.toString().replace(".", " ") + "</font></b>"));
                    }
                    // nonCount cycles 0, 1, 2, 0. Because it is advanced before the sound is
                    // chosen, the first wrong answer shows phrase 0 but plays non2, and the third
                    // shows phrase 2 and plays non1.
                    activity.nonCount = activity.nonCount + 1;
                    if (activity.nonCount == 3) {
                        activity.nonCount = 0;
                    }
                    if (activity.nonCount == 0) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                        activity.mediaPlayer.start();
                    } else if (activity.nonCount == 1) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                        activity.mediaPlayer.start();
                    } else if (activity.nonCount == 2) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                        activity.mediaPlayer.start();

                    }
                    // condFausseRep picks the list that records the wrong question: "0" for
                    // fausseRep1, "1" for fausseRep2, and any other value records nothing.
                    if (activity.condFausseRep.equals("0")) {
                        // Ids are joined with commas and no leading comma, e.g. "5" then "5,12"; a
                        // question missed twice is listed twice.
                        if (activity.fausseRep1.isEmpty()) {
                            activity.fausseRep1 = String.valueOf(activity.questions.get(activity.PASSE_RANG).id);
                            System.out.println("Reponse Fausse1 :" + activity.fausseRep1);
                            System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                            System.out.println("SCORE :" + activity.Score);
                            System.out.println("Reponse Fausse 2 :" + activity.fausseRep2);
                        } else {
                            activity.fausseRep1 = activity.fausseRep1 + "," + String.valueOf(activity.questions.get(activity.PASSE_RANG).id);
                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println("SCORE :" + activity.Score);
                            System.out.println("Reponse Fausse1 :" + activity.fausseRep1);
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.fausseRep2);
                        }
                    } else if (activity.condFausseRep.equals("1")) {
                        if (activity.fausseRep2.isEmpty()) {
                            activity.fausseRep2 = String.valueOf(activity.questions.get(activity.PASSE_RANG).id);
                        } else {
                            activity.fausseRep2 = activity.fausseRep2 + "," + String.valueOf(activity.questions.get(activity.PASSE_RANG).id);
                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println("SCORE :" + activity.Score);
                            System.out.println("Reponse Fausse1 :" + activity.fausseRep1);
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.fausseRep2);

                        }
                    }

                    activity.answerInput.setEnabled(activity.counter != 0);
                    activity.validateButton.setEnabled(activity.counter != 0);

                    // Shows the wrong-answer image; an exception here is swallowed so the listener
                    // still returns normally.
                    try {
                        activity.okImage.setImageResource(R.drawable.nnon1);
                        activity.okImage.setVisibility(View.VISIBLE);
                        activity.answerInput.setEnabled(activity.counter != 0);
                        activity.validateButton.setEnabled(activity.counter != 0);
                    } catch (Exception e) {
                    }

                }
            }
        }
        // Returning false on every path leaves the action unconsumed, so the editor's default
        // handling for it still runs.
        return false;
    }
}
