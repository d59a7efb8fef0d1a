/*
 * Checks the answer typed for the current Fraction question when clicked and updates the quiz
 * state kept on the Fraction activity. Empty fields are rejected with a toast first; otherwise the
 * correct count grows, the hint button's visibility is set and the normalized input is compared
 * with the expected parts. A right answer shows ok1, raises the score, plays an encouragement clip
 * picked by a rotating counter and removes the question's id from the wrong-answer list. A wrong
 * answer reveals the expected-answer views, plays one of three rotating clips and appends the id
 * to one of two wrong-answer lists. All state goes through Fraction's static accessors, and the
 * current question is the one at the passed rank.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import norrovik.maths.six.Fraction;
import norrovik.maths.six.R;

public class FractionAnswerCheckListener implements View.OnClickListener {

    /**
     * The quiz activity whose static accessors hold all the state read and written here; the
     * listener keeps nothing of its own.
     */
    private final Fraction fraction;

    public FractionAnswerCheckListener(Fraction fraction) {
        this.fraction = fraction;
    }

    @Override
    public void onClick(View view) {
        // Prints the correct count before this click adds to it; console output only.
        System.out.println("dazjawab ,,,,,,,,,,,,,,,,,,,,,,,, :" + Fraction.getCorrectCount(fraction));
        // Two-part answers need both fields, single answers need the third field
        if (!fraction.questions.get(Fraction.getPassedRank(fraction)).getPart9().toString().equals("")) {
            if ((Fraction.getInput1(fraction).getText().toString().isEmpty()) || (Fraction.getInput2(fraction).getText().toString().isEmpty())) {
                // Returning here leaves every counter and list untouched, so an empty submission
                // changes no quiz state.
                Toast.makeText(fraction, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Single-answer questions only need the third field; the first two aren't checked
            // here.
            if (Fraction.getInput3(fraction).getText().toString().isEmpty()) {
                Toast.makeText(fraction, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The correct count grows by 5 on every submission that gets past the empty-field checks,
        // right or wrong; for example 20 becomes 25 before the answer is even compared.
        Fraction.setCorrectCount(fraction, Fraction.getCorrectCount(fraction) + 5);
        // Hint visibility is set before the answer is judged, so it follows the same rule for
        // right and wrong answers.
        if (Fraction.getPassedRank(fraction) < fraction.questions.size()) {
            // The hint button shows only for hints with visible text: null, "" and whitespace-only
            // hints such as "  " all leave it invisible, the last because trim() leaves nothing.
            if ((fraction.questions.get(Fraction.getPassedRank(fraction)).getHint()) != null && !((fraction.questions.get(Fraction.getPassedRank(fraction)).getHint()).equals(""))) {
                if (!(fraction.questions.get(Fraction.getPassedRank(fraction)).getHint()).trim().isEmpty()) {
                    Fraction.getHintButton(fraction).setVisibility(View.VISIBLE);
                } else {
                    Fraction.getHintButton(fraction).setVisibility(View.INVISIBLE);
                }
            } else {
                Fraction.getHintButton(fraction).setVisibility(View.INVISIBLE);
            }
        }
        // Spaces are removed from the input and dots from both sides, compared
        // case-insensitively. For example an input of "3 / 4" matches an expected "3/4.". Two-part
        // questions need both fields to match; single ones compare input3 with the first answer.
        if ((!fraction.questions.get(Fraction.getPassedRank(fraction)).getPart9().toString().equals("")) && (Fraction.getInput1(fraction).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(fraction.questions.get(Fraction.getPassedRank(fraction)).getPart5().toString().replace(".", ""))) && (Fraction.getInput2(fraction).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(fraction.questions.get(Fraction.getPassedRank(fraction)).getPart9().toString().replace(".", "")))
                || (fraction.questions.get(Fraction.getPassedRank(fraction)).getPart9().toString().equals(""))
                && (Fraction.getInput3(fraction).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(fraction.questions.get(Fraction.getPassedRank(fraction)).getPart5().toString().replace(".", "")))) {
            // && binds tighter than ||, so this runs when either the two-part group or the
            // single-field group holds. An exception anywhere in this path is caught and ignored,
            // which skips the steps after it.
            try {

                // ok1 marks a right answer; the wrong path puts nnon1 in the same image view.
                Fraction.getResultImage(fraction).setImageResource(R.drawable.ok1);
                Fraction.getResultImage(fraction).setVisibility(View.VISIBLE);
                // Inputs and the validate button stay enabled only while the active state is
                // non-zero; with 0 all four are disabled, so the question can't be submitted again
                // from these fields.
                Fraction.getInput1(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
                Fraction.getInput2(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
                Fraction.getInput3(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
                Fraction.getValidateButton(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);

                // Encouragement runs from 3 to 35: it goes up after each right answer, and once it
                // reaches 36 the next right answer sets it back to 3 before the clip is chosen, so
                // voix28 plays again.
                if (Fraction.getEncouragement(fraction) == 36) {
                    Fraction.setEncouragement(fraction, 3);
                }
                // Score counts right answers only, unlike the correct count, which grew for any
                // submission.
                Fraction.setScore(fraction, Fraction.getScore(fraction) + 1);


                try {
                    // Stays true only when a branch below created a player, so a value outside 3
                    // to 35 plays nothing instead of restarting whichever player the activity held
                    // before.
                    boolean voiceSelected = true;

                    // Clips are shared between values: 3, 15 and 28 all play voix28, 4, 16 and 30
                    // play voix4, and 7, 13, 20 and 27 play voix7.
                    if (Fraction.getEncouragement(fraction) == 3) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);
                    } else if (Fraction.getEncouragement(fraction) == 4) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);
                    } else if (Fraction.getEncouragement(fraction) == 5) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);
                    } else if (Fraction.getEncouragement(fraction) == 6) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix6);
                    } else if (Fraction.getEncouragement(fraction) == 7) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                    } else if (Fraction.getEncouragement(fraction) == 8) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix8);
                    } else if (Fraction.getEncouragement(fraction) == 9) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);
                    } else if (Fraction.getEncouragement(fraction) == 10) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix10);
                    } else if (Fraction.getEncouragement(fraction) == 11) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix11);
                    } else if (Fraction.getEncouragement(fraction) == 12) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);
                    } else if (Fraction.getEncouragement(fraction) == 13) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                    } else if (Fraction.getEncouragement(fraction) == 14) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);
                    } else if (Fraction.getEncouragement(fraction) == 15) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);
                    } else if (Fraction.getEncouragement(fraction) == 16) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);
                    } else if (Fraction.getEncouragement(fraction) == 17) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);
                    } else if (Fraction.getEncouragement(fraction) == 18) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix8);
                    } else if (Fraction.getEncouragement(fraction) == 19) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);
                    } else if (Fraction.getEncouragement(fraction) == 20) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                    } else if (Fraction.getEncouragement(fraction) == 21) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix10);
                    } else if (Fraction.getEncouragement(fraction) == 22) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix11);
                    } else if (Fraction.getEncouragement(fraction) == 23) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);
                    } else if (Fraction.getEncouragement(fraction) == 24) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix13);
                    } else if (Fraction.getEncouragement(fraction) == 25) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);
                    } else if (Fraction.getEncouragement(fraction) == 26) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix15);
                    } else if (Fraction.getEncouragement(fraction) == 27) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                    } else if (Fraction.getEncouragement(fraction) == 28) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);
                    } else if (Fraction.getEncouragement(fraction) == 29) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);
                    } else if (Fraction.getEncouragement(fraction) == 30) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);
                    } else if (Fraction.getEncouragement(fraction) == 31) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);
                    } else if (Fraction.getEncouragement(fraction) == 32) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);
                    } else if (Fraction.getEncouragement(fraction) == 33) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix13);
                    } else if (Fraction.getEncouragement(fraction) == 34) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix6);
                    } else if (Fraction.getEncouragement(fraction) == 35) {
                        fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);
                    } else {
                        // Reached for values such as 2 or 37, which have no clip.
                        voiceSelected = false;
                    }
                    if (voiceSelected) {
                        // MediaPlayer.create returns null when it can't prepare the clip, and
                        // start() on null then throws into the catch below.
                        fraction.player.start();
                    }
                } catch (Exception e) {
                    // On any playback failure the counter restarts at 3, the message at index 3 is
                    // shown in green bold, and a new MediaPlayer replaces the failed one; the
                    // increment further down then moves the counter to 4.
                    Fraction.setEncouragement(fraction, 3);
                    Fraction.getReadTextView(fraction).setText(Html.fromHtml("<b>  <font color='#85C441'>" + Fraction.getMessages(fraction)[Fraction.getEncouragement(fraction)] + "</font></b>"));
                    fraction.player = new MediaPlayer();
                }
                // A right answer takes the question's id out of the wrong-answer list, wherever it
                // stands in it.
                if ((Fraction.getWrongAnswer(fraction).contains(String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId()) + ","))) {
                    Fraction.setWrongAnswer(fraction, Fraction.getWrongAnswer(fraction).replace(String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId()) + ",", ""));
                }
                // Handles an id preceded by a comma, at the end of the list: with id 9, "4,7,9"
                // becomes "4,7".
                if ((Fraction.getWrongAnswer(fraction).contains("," + String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId())))) {
                    Fraction.setWrongAnswer(fraction, Fraction.getWrongAnswer(fraction).replace("," + String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId()), ""));
                }
                // With no comma left the list holds a single id, which is removed outright: with
                // id 7, "7" becomes empty.
                if (!(Fraction.getWrongAnswer(fraction).contains(","))) {
                    Fraction.setWrongAnswer(fraction, Fraction.getWrongAnswer(fraction).replace(String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId()), ""));
                }
                // Moves on once per right answer, also after a playback failure has reset it to 3.
                Fraction.setEncouragement(fraction, Fraction.getEncouragement(fraction) + 1);

            } catch (Exception e) {

            }
        } else {
            Fraction.getReadTextView(fraction).setText(fraction.questions.get(Fraction.getPassedRank(fraction)).getPart8().toString().replace(".", ""));
            Fraction.getFeedbackView(fraction).setText("الجواب الصحيح هو : ");
            // Kept as the screen's feedback, which a recreation shows again.
            fraction.feedbackText = Fraction.getFeedbackView(fraction).getText().toString();
            Fraction.getReadTextView(fraction).setText(Html.fromHtml("<span style='text-decoration: underline;'>" + " الجواب الصحيح هو "
                    + " </span><span" + ">" +
                    " :" + "<b>" + "  "));
            // The expected-answer views of the two-part layout are shown first; the check below
            // hides them again when the question has no part9.
            Fraction.getHintTextView(fraction).setVisibility(View.VISIBLE);
            Fraction.getFraction4View(fraction).setVisibility(View.VISIBLE);
            Fraction.getMa9amView(fraction).setVisibility(View.VISIBLE);
            if ((fraction.questions.get(Fraction.getPassedRank(fraction)).getPart9().toString().equals(""))) {
                Fraction.getHintTextView(fraction).setVisibility(View.INVISIBLE);
                Fraction.getFraction4View(fraction).setVisibility(View.INVISIBLE);
                Fraction.getMa9amView(fraction).setVisibility(View.INVISIBLE);
                // For single-answer questions the hint text view's content moves into the
                // natural-number view, which takes the hidden views' place on screen.
                Fraction.getNaturalNumberView(fraction).setText(Fraction.getHintTextView(fraction).getText().toString());
                Fraction.getNaturalNumberView(fraction).setVisibility(View.VISIBLE);
            }
            // The clip rotates with the wrong-answer counter: 0 plays non1, 1 plays non2 and 2
            // plays non3; any other value plays nothing.
            if (Fraction.getNonCount(fraction) == 0) {
                fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non1);
                fraction.player.start();
            } else if (Fraction.getNonCount(fraction) == 1) {
                fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non2);
                fraction.player.start();
            } else if (Fraction.getNonCount(fraction) == 2) {
                fraction.player = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non3);
                fraction.player.start();
            }
            Fraction.setNonCount(fraction, Fraction.getNonCount(fraction) + 1);
            // The counter wraps from 3 to 0, so the fourth wrong answer plays non1 again: 2 plays
            // non3, becomes 3, then resets to 0. Right answers don't touch it.
            if (Fraction.getNonCount(fraction) == 3) {
                Fraction.setNonCount(fraction, 0);
            }

            // The condition flag picks which list records the miss: "0" appends to the first, "1"
            // to the second, and any other value records nothing. Ids are comma-joined with no
            // leading comma, so "" becomes "12", then "12,15"; a question missed twice is appended
            // twice.
            if (Fraction.getWrongAnswerCondition(fraction).equals("0")) {
                if (Fraction.getWrongAnswers1(fraction).isEmpty()) {
                    Fraction.setWrongAnswers1(fraction, "" + fraction.questions.get(Fraction.getPassedRank(fraction)).getId());
                    // Console output only; it changes no state.
                    System.out.println("Reponse Fausse1 :" + Fraction.getWrongAnswers1(fraction));
                    System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                    System.out.println("SCORE :" + Fraction.getScore(fraction));
                    System.out.println("Reponse Fausse 2 :" + Fraction.getWrongAnswers2(fraction));
                } else {
                    Fraction.setWrongAnswers1(fraction, Fraction.getWrongAnswers1(fraction) + "," + String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId()));
                    System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                    System.out.println("SCORE :" + Fraction.getScore(fraction));
                    System.out.println("Reponse Fausse1 :" + Fraction.getWrongAnswers1(fraction));
                    System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                    System.out.println("Reponse Fausse 2 :" + Fraction.getWrongAnswers2(fraction));
                }
            } else if (Fraction.getWrongAnswerCondition(fraction).equals("1")) {
                // Same append rule as the first list.
                if (Fraction.getWrongAnswers2(fraction).isEmpty()) {
                    Fraction.setWrongAnswers2(fraction, "" + fraction.questions.get(Fraction.getPassedRank(fraction)).getId());
                } else {
                    Fraction.setWrongAnswers2(fraction, Fraction.getWrongAnswers2(fraction) + "," + String.valueOf(fraction.questions.get(Fraction.getPassedRank(fraction)).getId()));
                    System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                    System.out.println("SCORE :" + Fraction.getScore(fraction));
                    System.out.println("Reponse Fausse1 :" + Fraction.getWrongAnswers1(fraction));
                    System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                    System.out.println("Reponse Fausse 2 :" + Fraction.getWrongAnswers2(fraction));
                }
            }
            // As on the right-answer path, a zero active state disables all three fields and the
            // validate button.
            Fraction.getInput1(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
            Fraction.getInput2(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
            Fraction.getInput3(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
            Fraction.getValidateButton(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
            // Failures while showing the nnon1 image are caught and ignored.
            try {
                Fraction.getResultImage(fraction).setImageResource(R.drawable.nnon1);
                Fraction.getResultImage(fraction).setVisibility(View.VISIBLE);
                Fraction.getInput1(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
                Fraction.getInput2(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
                Fraction.getInput3(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
                Fraction.getValidateButton(fraction).setEnabled(Fraction.getActiveState(fraction) != 0);
            } catch (Exception e) {
            }
        }
    }
}
