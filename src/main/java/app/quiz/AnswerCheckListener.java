/*
 * Grades the learner's typed answer to the current question of a Fraction3 screen when it is
 * clicked. It first checks that the input fields needed for this question are filled. It then
 * raises the attempt counter, refreshes the hint button and compares the normalised inputs with
 * the question's answer parts. A correct answer shows the ok image, adds to the score, plays a
 * rotating encouragement clip and removes the question's id from the wrong-answer list. A wrong
 * answer shows the answer labels, plays one of three rotating clips and appends the id to one of
 * two wrong lists, chosen by a condition flag. All counters and lists live on the screen and are
 * read and written through Fraction3's static accessors, so they persist between clicks.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.R;

/**
 * Keeps only the screen reference. Every counter, list and view it touches is reached through
 * Fraction3 accessors with that screen, so nothing is cached in the listener between clicks.
 */
public class AnswerCheckListener implements View.OnClickListener {
    public final Fraction3 screen;

    public AnswerCheckListener(final Fraction3 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Logs the attempt count as it stands before this click is graded.
        System.out.println(
                QuestionLookup.newBuilder("dazjawab ,,,,,,,,,,,,,,,,,,,,,,,, :")
                        .append(Fraction3.getAttempts(screen)).toString()
        );

        // With a second answer both first fields must be filled, otherwise the third field must be
        if ((QuestionLookup.getQuestion(screen, screen.questions).getPart8().toString().equals("")
                || !Fraction3.getInput1(screen).getText().toString().isEmpty()
                && !Fraction3.getInput2(screen).getText().toString().isEmpty())
                && (!QuestionLookup.getQuestion(screen, screen.questions).getPart8().toString().equals("")
                        || !Fraction3.getInput3(screen).getText().toString().isEmpty())) {
            // Runs once the required fields are filled and before grading, so right and wrong
            // answers both add 5 to the attempts counter, while an empty submission adds nothing.
            Fraction3.setAttempts(screen, Fraction3.getAttempts(screen) + 5);
            // Hint visibility is refreshed only while the pass rank still points inside the
            // question list; past the end the button keeps whatever state it had.
            if (Fraction3.getPassRank(screen) < screen.questions.size()) {
                // The hint button shows only when the hint is non-null, not "" per hintEquals, and
                // not blank once trimmed. A hint of three spaces passes the first two checks but
                // is hidden by the trim check.
                if (QuestionLookup.getQuestion(screen, screen.questions).getHint() != null
                        && !QuestionLookup.hintEquals(QuestionLookup.getQuestion(screen, screen.questions), "")) {
                    if (!QuestionLookup.getQuestion(screen, screen.questions).getHint().trim().isEmpty()) {
                        Fraction3.getHintButton(screen).setVisibility(View.VISIBLE);
                    } else {
                        Fraction3.getHintButton(screen).setVisibility(View.INVISIBLE);
                    }
                } else {
                    Fraction3.getHintButton(screen).setVisibility(View.INVISIBLE);
                }

            }
            // Matches when answer2 is set and fields 1 and 2 equal answers 1 and 2, or when
            // answer3Part is empty and field 3 equals answer3. Spaces are stripped from the input,
            // the case is ignored, and dots are removed from both sides. For example,
            // input "3 / 4" becomes "3/4", and "0.5" becomes "05".
            if (!QuestionLookup.getQuestion(screen, screen.questions).getPart8().toString().equals("")
                    && Fraction3.getInput1(screen).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(QuestionLookup.getQuestion(screen, screen.questions).getPart3().toString().replace(".", ""))
                    && Fraction3.getInput2(screen).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(
                    QuestionLookup.getQuestion(screen, screen.questions).getPart8().toString().replace(".", ""))
                    || QuestionLookup.getQuestion(screen, screen.questions).getPart8().toString().equals("")
                    && Fraction3.getInput3(screen).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(
                    QuestionLookup.getQuestion(screen, screen.questions).getPart3().toString().replace(".", ""))) {
                // Any exception in the correct-answer steps is swallowed, so the steps after the
                // failing one are skipped without notice.
                try {
                    Fraction3.getOkImage(screen).setImageResource(R.drawable.ok1);
                    Fraction3.getOkImage(screen).setVisibility(View.VISIBLE);
                    // The fields and validate button stay enabled only when the active flag is
                    // nonzero; with 0 the answer is locked after a correct submission.
                    Fraction3.getInput1(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    Fraction3.getInput2(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    Fraction3.getInput3(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    Fraction3.getValidateButton(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    // The counter reaches 36 only through the increment at the end of this branch.
                    // The next correct answer therefore resets it to 3, so the clips cycle through
                    // counts 3 to 35.
                    if (Fraction3.getEncouragementCount(screen) == 36) {
                        Fraction3.setEncouragement(screen, 3);
                    }
                    // The score rises by one for each correct submission.
                    Fraction3.setScore(screen, Fraction3.getScoreValue(screen) + 1);
                    try {
                        // Only counts 3 to 35 have a voice clip
                        playVoice:
                        {
                            // Each count picks a fixed clip, and several clips are reused; for
                            // example, counts 3, 15 and 28 all play voix28.
                            if (Fraction3.getEncouragementCount(screen) == 3) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix28);
                            } else if (Fraction3.getEncouragementCount(screen) == 4) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix4);
                            } else if (Fraction3.getEncouragementCount(screen) == 5) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix5);
                            } else if (Fraction3.getEncouragementCount(screen) == 6) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix6);
                            } else if (Fraction3.getEncouragementCount(screen) == 7) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix7);
                            } else if (Fraction3.getEncouragementCount(screen) == 8) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix8);
                            } else if (Fraction3.getEncouragementCount(screen) == 9) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix9);
                            } else if (Fraction3.getEncouragementCount(screen) == 10) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix10);
                            } else if (Fraction3.getEncouragementCount(screen) == 11) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix11);
                            } else if (Fraction3.getEncouragementCount(screen) == 12) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix12);
                            } else if (Fraction3.getEncouragementCount(screen) == 13) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix7);
                            } else if (Fraction3.getEncouragementCount(screen) == 14) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix14);
                            } else if (Fraction3.getEncouragementCount(screen) == 15) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix28);
                            } else if (Fraction3.getEncouragementCount(screen) == 16) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix4);
                            } else if (Fraction3.getEncouragementCount(screen) == 17) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix5);
                            } else if (Fraction3.getEncouragementCount(screen) == 18) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix8);
                            } else if (Fraction3.getEncouragementCount(screen) == 19) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix9);
                            } else if (Fraction3.getEncouragementCount(screen) == 20) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix7);
                            } else if (Fraction3.getEncouragementCount(screen) == 21) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix10);
                            } else if (Fraction3.getEncouragementCount(screen) == 22) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix11);
                            } else if (Fraction3.getEncouragementCount(screen) == 23) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix12);
                            } else if (Fraction3.getEncouragementCount(screen) == 24) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix13);
                            } else if (Fraction3.getEncouragementCount(screen) == 25) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix14);
                            } else if (Fraction3.getEncouragementCount(screen) == 26) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix15);
                            } else if (Fraction3.getEncouragementCount(screen) == 27) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix7);
                            } else if (Fraction3.getEncouragementCount(screen) == 28) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix28);
                            } else if (Fraction3.getEncouragementCount(screen) == 29) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix9);
                            } else if (Fraction3.getEncouragementCount(screen) == 30) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix4);
                            } else if (Fraction3.getEncouragementCount(screen) == 31) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix5);
                            } else if (Fraction3.getEncouragementCount(screen) == 32) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix14);
                            } else if (Fraction3.getEncouragementCount(screen) == 33) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix13);
                            } else if (Fraction3.getEncouragementCount(screen) == 34) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix6);
                            } else if (Fraction3.getEncouragementCount(screen) == 35) {
                                screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.voix12);
                            } else {
                                // Counts outside 3 to 35 leave the labelled block here and skip
                                // start, so no clip plays for them.
                                break playVoice;
                            }
                            // Starts the player set by the chosen branch. If MediaPlayer.create
                            // failed and returned null, this throws and control moves to the catch
                            // below.
                            screen.mediaPlayer.start();
                        }
                    } catch (Exception e) {
                        // On a playback failure the counter is reset to 3 and the encouragement
                        // entry at the counter's index is shown as text instead. A fresh player
                        // then replaces the failed one.
                        Fraction3.setEncouragement(screen, 3);
                        Fraction3.getReadText(screen).setText(Html.fromHtml("<b>  <font color='#85C441'>"
                                        + Fraction3.getEncouragements(screen)[Fraction3.getEncouragementCount(screen)] + "</font></b>")
                        );
                        screen.mediaPlayer = new MediaPlayer();

                    }
                    // Removes this question's id from the comma-separated wrong list in up to
                    // three passes: first "id," as a leading or middle entry, then ",id" as the
                    // last entry, then a lone id once no comma is left. For example, removing 7
                    // from "4,7,9" gives "4,9", removing 9 from "4,9" gives "4", and removing 4
                    // from "4" gives "".
                    if (Fraction3.getWrongReport(screen).contains(String.valueOf(screen.questions.get(Fraction3.getPassRank(screen)).getId()) + ",")) {
                        Fraction3.setWrongReport(screen, Fraction3.getWrongReport(screen).replace(String.valueOf(screen.questions.get(Fraction3.getPassRank(screen)).getId()) + ",", ""));
                    }
                    if (Fraction3.getWrongReport(screen).contains("," + String.valueOf(screen.questions.get(Fraction3.getPassRank(screen)).getId()))) {
                        Fraction3.setWrongReport(screen, Fraction3.getWrongReport(screen).replace("," + String.valueOf(screen.questions.get(Fraction3.getPassRank(screen)).getId()), ""));
                    }
                    if (!Fraction3.getWrongReport(screen).contains(",")) {
                        Fraction3.setWrongReport(screen, Fraction3.getWrongReport(screen).replace(String.valueOf(screen.questions.get(Fraction3.getPassRank(screen)).getId()), ""));
                    }
                    // Advances to the next encouragement count; after the failure path above it
                    // moves from 3 to 4.
                    Fraction3.setEncouragement(screen, Fraction3.getEncouragementCount(screen) + 1);

                } catch (Exception e) {

                }

            } else {
                Fraction3.getReadText(screen).setText(
                        QuestionLookup.getQuestion(screen, screen.questions).getPart8().toString().replace(".", "")
                );
                Fraction3.getFeedbackText(screen).setText("الجواب الصحيح هو : ");
                // Kept as the screen's response, which a recreation shows again.
                screen.responseText = Fraction3.getFeedbackText(screen).getText().toString();
                Fraction3.getReadText(screen).setText(
                        Html.fromHtml("<span style='text-decoration: underline;'> الجواب الصحيح هو  </span>"
                                        + "<span> :<b>  "));

                // Shows the three answer labels. When part3 is empty, the fraction label is hidden
                // again while the best label stays visible.
                Fraction3.getBestLabel(screen).setVisibility(View.VISIBLE);
                Fraction3.getFraction4Label(screen).setVisibility(View.VISIBLE);
                Fraction3.getMa9amLabel(screen).setVisibility(View.VISIBLE);

                if (QuestionLookup.getQuestion(screen, screen.questions).getPart3().toString().equals("")) {
                    Fraction3.getBestLabel(screen).setVisibility(View.VISIBLE);
                    Fraction3.getFraction4Label(screen).setVisibility(View.INVISIBLE);

                }
                // nonCount picks a wrong-answer clip: 0 plays non1, 1 plays non2 and 2 plays non3.
                // It then steps forward, and from 2 it becomes 3 and is reset to 0, so the three
                // clips rotate.
                if (Fraction3.getNonCount(screen) == 0) {
                    screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.non1);
                    screen.mediaPlayer.start();
                } else if (Fraction3.getNonCount(screen) == 1) {
                    screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.non2);
                    screen.mediaPlayer.start();
                } else if (Fraction3.getNonCount(screen) == 2) {
                    screen.mediaPlayer = MediaPlayer.create(screen.getApplicationContext(), R.raw.non3);
                    screen.mediaPlayer.start();
                }
                Fraction3.setNonCount(screen, Fraction3.getNonCount(screen) + 1);
                if (Fraction3.getNonCount(screen) == 3) {
                    Fraction3.setNonCount(screen, 0);
                }
                // The condition flag chooses which wrong list records this question's id: "0"
                // appends to wrongReport1, "1" to wrongReport2, and any other value records
                // nothing. The first id is stored alone and later ones follow a comma, as in ""
                // then "12" then "12,15". An id is appended again if the question is missed again.
                if (Fraction3.getWrongReportCondition(screen).equals("0")) {
                    if (Fraction3.getWrongReport1(screen).isEmpty()) {
                        Fraction3.setWrongReport1(screen, String.valueOf(QuestionLookup.getQuestion(screen, screen.questions).getId()));
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction3.getWrongReport1(screen)).toString());
                        System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction3.getScoreValue(screen)).toString());
                    } else {
                        Fraction3.setWrongReport1(screen, Fraction3.getWrongReport1(screen) + "," + String.valueOf(QuestionLookup.getQuestion(screen, screen.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction3.getScoreValue(screen)).toString());
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction3.getWrongReport1(screen)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");

                    }
                    System.out.println("Reponse Fausse 2 :"+Fraction3.getWrongReport2(screen));
                } else if (Fraction3.getWrongReportCondition(screen).equals("1")) {
                    if (Fraction3.getWrongReport2(screen).isEmpty()) {
                        Fraction3.setWrongReport2(screen,
                                String.valueOf(QuestionLookup.getQuestion(screen, screen.questions).getId()));
                    } else {
                        Fraction3.setWrongReport2(screen, Fraction3.getWrongReport2(screen) + "," + String.valueOf(QuestionLookup.getQuestion(screen, screen.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction3.getScoreValue(screen)).toString());
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction3.getWrongReport1(screen)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction3.getWrongReport2(screen));

                    }
                }
                // After a wrong answer, the fields and validate button stay usable only when the
                // active flag is nonzero.
                Fraction3.getInput1(screen).setEnabled(Fraction3.getActive(screen) != 0);
                Fraction3.getInput2(screen).setEnabled(Fraction3.getActive(screen) != 0);
                Fraction3.getInput3(screen).setEnabled(Fraction3.getActive(screen) != 0);
                Fraction3.getValidateButton(screen).setEnabled(Fraction3.getActive(screen) != 0);
                try {
                    // Shows the wrong-answer image in the same view the correct branch uses for
                    // its ok image; exceptions here are ignored.
                    Fraction3.getOkImage(screen).setImageResource(R.drawable.nnon1);
                    Fraction3.getOkImage(screen).setVisibility(View.VISIBLE);
                    Fraction3.getInput1(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    Fraction3.getInput2(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    Fraction3.getInput3(screen).setEnabled(Fraction3.getActive(screen) != 0);
                    Fraction3.getValidateButton(screen).setEnabled(Fraction3.getActive(screen) != 0);

                } catch (Exception e) {

                }
            }
        } else {
            // Reached when a required field is empty. The toast asks the learner, in Arabic, to
            // write an answer, and no counter, score or list is changed.
            Toast.makeText(screen, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
        }

    }
}
