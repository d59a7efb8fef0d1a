/*
 * Grades a tap on one of three answer slots of the current image-choice question, working directly
 * on the activity's shared fields. trade() first swaps the clicked slot's text view and mark into
 * txtrep1 and img3, so one grading routine written for slot 3 serves every slot, and a second
 * trade() at the end swaps them back. Before grading, img1 is shown only for a non-blank hint.
 * Grading runs once per question while reponsesIndex is 0: a choice containing "xx" is the correct
 * one, wrong taps play a rotating sound and log the question id, and correct taps raise score and
 * play a voice picked by FailedVoice.
 */
package app.quiz;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.R;

/**
 * Click handler for one answer slot of an image-choice question. It reads and mutates the
 * activity's fields directly, so it must run on the UI thread, and it assumes passe points
 * at a valid question whenever reponsesIndex is 0.
 */
public class ChoixImgClickListener implements View.OnClickListener {

    /**
     * Activity whose views, question list and counters this listener reads and overwrites on every
     * click.
     */
    public final ChoixImgActivity activity;

    /**
     * Index of the shown question, the same value as activity.passe, which the grading code reads
     * directly.
     */
    private int currentIndex() {
        return activity.passe;
    }

    /**
     * With this constructor choice stays 3, so trade() swaps nothing and the listener grades
     * txtrep1 itself.
     */
    public ChoixImgClickListener(ChoixImgActivity activity) {
        this.activity = activity;
    }

    // The slot this listener grades. The code below is written for choice 3 (txtrep1, img3);
    // choices 1 and 2 are graded the same way by trading places with choice 3 for the time of the
    // click.
    public int choice = 3;

    /**
     * A choice of 1 or 2 makes trade() swap that slot in; trade() only acts on those two values,
     * so any other value behaves like 3 there.
     */
    public ChoixImgClickListener(ChoixImgActivity activity, int choice) {
        this(activity);
        this.choice = choice;
    }

    // The question's choice that stands in place n of the code below after the trade.
    private String choiceText(int n) {
        // Example: with choice 1, n = 3 gives k = 1, n = 1 gives k = 3 and n = 2 gives k = 2, so
        // place 3 reads the clicked choice; with choice 3 every n maps to itself.
        int k = n == 3 ? choice : n == choice ? 3 : n;
        // Reads activity.passe on each call, so passe must index questions or get throws.
        Question question = activity.questions.get(activity.passe);
        return k == 1 ? question.getChoice1() : k == 2 ? question.getChoice2() : question.getChoice3();
    }

    // Swaps the clicked choice and its mark with txtrep1 and img3; a second call swaps them back.
    private void trade() {
        TextView text = activity.txtrep1;
        ImageView mark = activity.img3;
        // For choice 1, txtrep1 and reponse1 trade places, as do img3 and img2; swapping the same
        // pairs again restores them, which is why calling trade() twice is a no-op.
        if (choice == 1) {activity.txtrep1 = activity.reponse1; activity.reponse1 = text; activity.img3 = activity.img2; activity.img2 = mark;}
        if (choice == 2) {activity.txtrep1 = activity.reponse2; activity.reponse2 = text; activity.img3 = activity.imgReponse2; activity.imgReponse2 = mark;}
    }

    @Override
    public void onClick(View view) {
        // Must come before any use of txtrep1 or img3 below, which from here on mean the clicked
        // slot's views.
        trade();
        // Out-of-range passe leaves img1 as it was, but the grading block below still
        // indexes questions without this bound check and would throw.
        if (currentIndex() < activity.questions.size()) {
            // A null or empty hint hides img1. A whitespace-only one passes this test but is hidden
            // by the trim check below.
            if (activity.questions.get(currentIndex()).getHint() != null && ! activity.questions.get(currentIndex()).getHint().equals("")) {

                if (!activity.questions.get(activity.passe).getHint().trim().isEmpty()) {
                    activity.img1.setVisibility(View.VISIBLE);
                } else {
                    activity.img1.setVisibility(View.INVISIBLE);

                }

            } else {
                activity.img1.setVisibility(View.INVISIBLE);

            }

        }

        // Grading happens only while reponsesIndex is 0 and the clicked slot shows text; the end
        // of this block sets it to 1, so while it stays 1 later taps on the same question only
        // update the hint icon.
        if (activity.reponsesIndex == 0 && !(activity.txtrep1.getText().equals(""))) {

            // Branch order matters: "xx" in choiceText(1) is tested first, then choiceText(2),
            // then choiceText(3). Only a "xx" in choiceText(3) counts as correct, and if none
            // contains it nothing is marked but the question is still closed.
            if (choiceText(1).contains("xx")) {
                // After the trade reponse1 holds the view showing choiceText(1), so the correct
                // choice is painted colorVertMilitaire and the clicked one colorGrenat.
                activity.reponse1.setBackgroundResource(R.color.colorVertMilitaire);
                activity.txtrep1.setBackgroundResource(R.color.colorGrenat);
                activity.soluce.setText(" الجواب غير صحيح...");
                // img2 puts the ok1 mark on the correct slot and img3 puts nnon1 on the clicked
                // slot.
                activity.img2.setImageResource(R.drawable.ok1);
                activity.img2.setVisibility(View.VISIBLE);
                activity.img3.setImageResource(R.drawable.nnon1);
                activity.img3.setVisibility(View.VISIBLE);
                // FailedIndex picks which of three sounds plays; a value outside 0 to 2 plays
                // nothing.
                if (activity.FailedIndex == 0){
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                    activity.mediaPlayer.start();
                }else if (activity.FailedIndex == 1){
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                    activity.mediaPlayer.start();
                }else if (activity.FailedIndex == 2){
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    activity.mediaPlayer.start();
                }
                // The score is printed unchanged here; only the correct-answer path increments it.
                System.out.println( "********************* SCORE  ****************************************** :");
                System.out.println("SCORE :" + activity.score);
                // Advances the sound rotation modulo 3: a FailedIndex of 2 plays non3, becomes 3
                // and is reset to 0, so the next wrong answer plays non1 again.
                activity.FailedIndex = activity.FailedIndex + 1;
                if (activity.FailedIndex == 3) activity.FailedIndex = 0;
                // Reponsefaussestxt chooses which list gets this question's id: "0" appends to
                // Reponsesfausses1, "1" to Reponsesfausses2, anything else records nothing. Lists
                // are comma-separated with no leading comma, e.g. "" then "4" then "4,9".
                if (activity.Reponsefaussestxt.equals("0")) {
                    if (activity.Reponsesfausses1.isEmpty()) {
                        activity.Reponsesfausses1 = String.valueOf(activity.questions.get(activity.passe).getId());
                    } else {
                        activity.Reponsesfausses1 = activity.Reponsesfausses1 + "," + String.valueOf(activity.questions.get(activity.passe).getId());
                        System.out.println( "********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :" + activity.Reponsesfausses1);
                        System.out.println( "********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + activity.Reponsesfausses2);
                    }
                } else if (activity.Reponsefaussestxt.equals("1")) {
                    if (activity.Reponsesfausses2.isEmpty()) {
                        activity.Reponsesfausses2 = String.valueOf(activity.questions.get(activity.passe).getId());
                    } else {
                        activity.Reponsesfausses2 = activity.Reponsesfausses2 + "," + String.valueOf(activity.questions.get(activity.passe).getId());
                        System.out.println( "********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :" + activity.Reponsesfausses1);
                        System.out.println( "********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + activity.Reponsesfausses2);
                    }
                }

            } else {
                // Same wrong-answer handling as above, but the "xx" match is on choiceText(2), so
                // reponse2 is highlighted and imgReponse2 gets the tick.
                if (choiceText(2).contains("xx")) {
                    // After the trade reponse2 holds the view showing choiceText(2), the correct
                    // choice on this path.
                    activity.reponse2.setBackgroundResource(R.color.colorVertMilitaire);
                    activity.txtrep1.setBackgroundResource(R.color.colorGrenat);
                    if (activity.FailedIndex == 0){
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                        activity.mediaPlayer.start();
                    }else if (activity.FailedIndex == 1){
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                        activity.mediaPlayer.start();
                    }else if (activity.FailedIndex == 2){
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                        activity.mediaPlayer.start();
                    }
                    // Same rotation as the first wrong-answer branch: 0, 1, 2, then back to 0.
                    activity.FailedIndex = activity.FailedIndex + 1;
                    if (activity.FailedIndex == 3) activity.FailedIndex = 0;
                    activity.soluce.setText(" الجواب غير صحيح...");
                    if (activity.Reponsefaussestxt.equals("0")) {
                        if (activity.Reponsesfausses1.isEmpty()) {

                            activity.Reponsesfausses1 = String.valueOf(activity.questions.get(activity.passe).getId());
                        } else {
                            activity.Reponsesfausses1 = activity.Reponsesfausses1 + "," + String.valueOf(activity.questions.get(activity.passe).getId());
                            System.out.println( "********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println("Reponse Fausse1 :" + activity.Reponsesfausses1);
                            System.out.println( "********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.Reponsesfausses2);
                        }
                    } else if (activity.Reponsefaussestxt.equals("1")) {
                        if (activity.Reponsesfausses2.isEmpty()) {

                            activity.Reponsesfausses2 = String.valueOf(activity.questions.get(activity.passe).getId());
                        } else {
                            activity.Reponsesfausses2 = activity.Reponsesfausses2 + "," + String.valueOf(activity.questions.get(activity.passe).getId());
                            System.out.println( "********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println("Reponse Fausse1 :" + activity.Reponsesfausses1);
                            System.out.println( "********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.Reponsesfausses2);
                        }
                    }

                    // Tick on the correct slot's mark and cross on the clicked slot's mark,
                    // mirroring the first branch.
                    activity.imgReponse2.setImageResource(R.drawable.ok1);
                    activity.imgReponse2.setVisibility(View.VISIBLE);
                    activity.img3.setImageResource(R.drawable.nnon1);
                    activity.img3.setVisibility(View.VISIBLE);
                } else if (choiceText(3).contains("xx")) {
                    // Correct answer: the clicked slot, now txtrep1, turns colorVertMilitaire, and
                    // soluce is restyled red at size 20 for any message the voice block may write.
                    activity.txtrep1.setBackgroundResource(R.color.colorVertMilitaire);
                    activity.soluce.setTextColor(Color.RED);
                    activity.soluce.setTextSize(20);
                    // score changes only on this path, and at most once per question because
                    // reponsesIndex then closes grading.
                    activity.score = activity.score + 1;
                    // FailedVoice is raised here and again after the voice block, so each correct
                    // answer moves it by two. Example: 4 becomes 5 here, voix5 plays, and the
                    // click ends with 6.
                    activity.FailedVoice = activity.FailedVoice + 1;
                    // Labeled block so that a count with no voice can break out before start() is
                    // called.
                    playVoice:
                    {
                        try {
                            // Only counts 3 through 35 select a sound resource; anything else
                            // breaks out silently, so once FailedVoice passes 35 no further voice
                            // plays.
                            if (activity.FailedVoice == 3) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            } else if (activity.FailedVoice == 4) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                            } else if (activity.FailedVoice == 5) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                            } else if (activity.FailedVoice == 6) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                            } else if (activity.FailedVoice == 7) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            } else if (activity.FailedVoice == 8) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                            } else if (activity.FailedVoice == 9) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                            } else if (activity.FailedVoice == 10) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                            } else if (activity.FailedVoice == 11) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                            } else if (activity.FailedVoice == 12) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                            } else if (activity.FailedVoice == 13) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            } else if (activity.FailedVoice == 14) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                            } else if (activity.FailedVoice == 15) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix15);
                            } else if (activity.FailedVoice == 16) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix16);
                            } else if (activity.FailedVoice == 17) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                            } else if (activity.FailedVoice == 18) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                            } else if (activity.FailedVoice == 19) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            } else if (activity.FailedVoice == 20) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                            } else if (activity.FailedVoice == 21) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            } else if (activity.FailedVoice == 22) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                            } else if (activity.FailedVoice == 23) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            } else if (activity.FailedVoice == 24) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                            } else if (activity.FailedVoice == 25) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            } else if (activity.FailedVoice == 26) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                            } else if (activity.FailedVoice == 27) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                            } else if (activity.FailedVoice == 28) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            } else if (activity.FailedVoice == 29) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            } else if (activity.FailedVoice == 30) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                            } else if (activity.FailedVoice == 31) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                            } else if (activity.FailedVoice == 32) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                            } else if (activity.FailedVoice == 33) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                            } else if (activity.FailedVoice == 34) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                            }else if (activity.FailedVoice == 35) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                            } else {
                                // no voice for any other count
                                break playVoice;
                            }
                            // MediaPlayer.create returns null when the player cannot be made, and
                            // start() then throws into the catch below.
                            activity.mediaPlayer.start();

                        } catch (Exception e) {
                            // On any failure the counter restarts at 3 and the VoixFirst[3] text
                            // is shown in soluce instead of a sound, so VoixFirst needs at least
                            // four entries; the increment after the block then leaves the counter
                            // at 4.
                            activity.FailedVoice = 3;
                            activity.soluce.setText(Html.fromHtml("<b>  <font color='#85C441'>" + activity.VoixFirst[activity.FailedVoice] + "</font></b>"));

                        }
                    }

                    System.out.println(  "********************* SCORE  ****************************************** :" );
                    System.out.println("SCORE :" + activity.score);
                    activity.FailedVoice= activity.FailedVoice + 1;

                    // Only the clicked slot is marked on a correct answer; the other marks are
                    // left as they were.
                    activity.img3.setImageResource(R.drawable.ok1);
                    activity.img3.setVisibility(View.VISIBLE);
                }
            }
            activity.reponsesIndex = 1;
        }
        // Swaps the views back so that txtrep1, img3 and the clicked slot's fields again refer to
        // their own views before the next click, whichever path the grading took.
        trade();
    }
}
