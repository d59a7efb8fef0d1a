/*
 * Grades a tap on the third answer choice of a Fraction4 quiz screen against the current question,
 * then updates that activity's views, counters and shared audio player. Each tap first releases
 * any clip the activity is playing and then refreshes the hint button. Grading runs only while
 * answerChoice is 0. The correct choice is the one whose text contains "xx". If that is choice 1
 * or 2, the tap is wrong: buttons are coloured, a rotating "no" clip plays and the question id is
 * recorded. If it is choice 3, the score rises and a counter-picked encouragement clip plays.
 * Grading ends by setting answerChoice to 1, which makes later taps skip it.
 */
package app.quiz;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

import app.util.QuestionLookup;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.R;

/**
 * Click listener bound to one Fraction4 activity. It keeps no state of its own and reads and
 * writes everything through that activity's fields and static accessors, so what a tap does
 * depends on the activity's current counters.
 */
public class Fraction4Choice3ClickListener implements View.OnClickListener {
    /**
     * The activity whose views, question list, counters and shared MediaPlayer this listener
     * changes; set once in the constructor.
     */
    public final Fraction4 activity;

    /**
     * Only stores the activity. The views and the question list it reaches are read at click time,
     * not here, so they need to exist by the first tap.
     */
    public Fraction4Choice3ClickListener(Fraction4 activity) {
        this.activity = activity;
    }

    /**
     * Runs once per tap, in a fixed order: stop audio, refresh the hint, then grade. The current
     * question is fetched through QuestionLookup.getQuestion for every check instead of being held
     * in a local. So all those reads assume the question does not change during the call.
     */
    @Override
    public void onClick(View view) {
        // The activity holds one MediaPlayer slot shared by its handlers. Releasing it stops any
        // clip still playing and frees it before a new clip may be created below. The field is
        // nulled because a released player can no longer be used, and a null check elsewhere would
        // otherwise reach it.
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.activity.mediaPlayer = null;
        }
        // The hint refresh runs only while rank is inside the question list. For example, with 10
        // questions it runs for rank 0 to 9; at rank 10 or more the button keeps its current
        // visibility.
        if (Fraction4.getRank(this.activity).intValue() < this.activity.questions.size()) {
            // The hint button is shown only for a hint that is non-null, not equal to "" and not
            // blank after trimming. INVISIBLE hides the button but keeps its layout space.
            if (QuestionLookup.getQuestion(this.activity, this.activity.questions).getHint() != null) {
                if (!QuestionLookup.hintEquals(QuestionLookup.getQuestion(this.activity, this.activity.questions), "")) {
                    if (!QuestionLookup.getQuestion(this.activity, this.activity.questions).getHint().trim().isEmpty()) {
                        Fraction4.getHintButton(this.activity).setVisibility(View.VISIBLE);
                    } else {
                        Fraction4.getHintButton(this.activity).setVisibility(View.INVISIBLE);
                    }
                } else {
                    Fraction4.getHintButton(this.activity).setVisibility(View.INVISIBLE);
                }
            } else {
                Fraction4.getHintButton(this.activity).setVisibility(View.INVISIBLE);
            }
        }
        // Grades only once per question: answerChoice 0 means not yet answered, and the last step
        // of this block sets it to 1. The choice-3 text must also differ from "", so an empty slot
        // is not graded. The hint refresh above still runs on every tap.
        if (Fraction4.getAnswerChoice(this.activity).intValue() == 0 && !Fraction4.getChoice3Text(this.activity).getText().equals("")) {
            // The right answer is the choice whose text contains "xx". The checks go choice 1,
            // then choice 2, then choice 3, so the first one that matches decides. If none
            // matches, no feedback is shown, but answerChoice is still set to 1 below.
            if (QuestionLookup.getQuestion(this.activity, this.activity.questions).getChoice1().contains("xx")) {
                // Choice 1 was right: it gets the green background and the tapped choice 3 gets
                // the dark red one. The tick and cross images are then shown beside them.
                Fraction4.getChoice1Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.getChoice3Text(this.activity).setBackgroundResource(R.color.colorGrenat);
                // Replaces the read-out text with a fixed wrong-answer message in Arabic.
                Fraction4.getReadText(this.activity).setText(" الجواب غير صحيح...");
                Fraction4.getChoice1Image(this.activity).setImageResource(R.drawable.ok1);
                Fraction4.getChoice1Image(this.activity).setVisibility(View.VISIBLE);
                Fraction4.getChoice3Image(this.activity).setImageResource(R.drawable.nnon1);
                Fraction4.getChoice3Image(this.activity).setVisibility(View.VISIBLE);
                // The colour codes "v" and "r" are stored in the activity alongside the
                // backgrounds, recording which button was marked right and which wrong.
                Fraction4.setChoice1Color(this.activity, "v");
                Fraction4.setChoice3Color(this.activity, "r");
                // noCount picks one of three "no" clips in turn. Because it is advanced and
                // wrapped just below, it cycles 0, 1, 2, 0. A value outside 0 to 2 plays no clip
                // here, but it is still incremented.
                if (Fraction4.getNoCount(this.activity).intValue() == 0) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non1);
                    this.activity.mediaPlayer.start();
                } else if (Fraction4.getNoCount(this.activity).intValue() == 1) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non2);
                    this.activity.mediaPlayer.start();
                } else if (Fraction4.getNoCount(this.activity).intValue() == 2) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non3);
                    this.activity.mediaPlayer.start();
                }
                // Debug output of the current score to standard out; a wrong answer leaves the
                // score unchanged.
                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction4.getScore(this.activity)).toString());
                // Advances the clip counter after playing, so the next wrong answer uses the next
                // clip. Example: noCount 2 plays non3 and becomes 3, which the next check resets
                // to 0. From 0 it plays non1 and becomes 1.
                Fraction4.setNoCount(this.activity, Integer.valueOf(Fraction4.getNoCount(this.activity).intValue() + 1));
                if (Fraction4.getNoCount(this.activity).intValue() == 3) {
                    Fraction4.setNoCount(this.activity, 0);
                }
                // wrongCondition chooses the list that records this mistake: "0" appends to
                // wrongAnswer1, "1" appends to wrongAnswer2. Any other value records nothing. Each
                // list is a comma-separated string of question ids.
                if (Fraction4.getWrongCondition(this.activity).equals("0")) {
                    if (Fraction4.getWrongAnswer1(this.activity).isEmpty()) {
                        // The first id is stored alone, so the list has no leading comma. For
                        // example, an empty list and question id 7 give "7".
                        Fraction4.setWrongAnswer1(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                    } else {
                        // Later ids are joined with a comma, so "7" plus id 12 gives "7,12". The
                        // id is appended without checking what the list already holds, so a
                        // repeated id is stored again.
                        Fraction4.setWrongAnswer1(this.activity, Fraction4.getWrongAnswer1(this.activity) + "," + String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                        // Both lists are logged only on this append path, not when the first id is
                        // stored.
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(Fraction4.getWrongAnswer2(this.activity)).toString());
                    }
                } else if (Fraction4.getWrongCondition(this.activity).equals("1")) {
                    // Same rule as the wrongAnswer1 list, kept as a separate string for the "1"
                    // condition so the two sets of missed ids stay apart.
                    if (Fraction4.getWrongAnswer2(this.activity).isEmpty()) {
                        Fraction4.setWrongAnswer2(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                    } else {
                        Fraction4.setWrongAnswer2(this.activity, Fraction4.getWrongAnswer2(this.activity) + "," + String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(Fraction4.getWrongAnswer2(this.activity)).toString());
                    }
                }
            } else if (QuestionLookup.getQuestion(this.activity, this.activity.questions).getChoice2().contains("xx")) {
                // Choice 2 was right. It is handled like the choice-1 case, but choice 2 is marked
                // green, the clip and counter come before the message, and the images are set
                // last. None of these steps reads another's result, so the final screen matches
                // the choice-1 pattern.
                Fraction4.getChoice2Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.getChoice3Text(this.activity).setBackgroundResource(R.color.colorGrenat);
                Fraction4.setChoice2Color(this.activity, "v");
                Fraction4.setChoice3Color(this.activity, "r");
                // Same three-clip rotation and wrap at 3 as the choice-1 branch. Both branches
                // share noCount, so wrong answers on either branch continue one sequence.
                if (Fraction4.getNoCount(this.activity).intValue() == 0) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non1);
                    this.activity.mediaPlayer.start();
                } else if (Fraction4.getNoCount(this.activity).intValue() == 1) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non2);
                    this.activity.mediaPlayer.start();
                } else if (Fraction4.getNoCount(this.activity).intValue() == 2) {
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non3);
                    this.activity.mediaPlayer.start();
                }
                Fraction4.setNoCount(this.activity, Integer.valueOf(Fraction4.getNoCount(this.activity).intValue() + 1));
                if (Fraction4.getNoCount(this.activity).intValue() == 3) {
                    Fraction4.setNoCount(this.activity, 0);
                }
                // Same wrong-answer message as the choice-1 branch.
                Fraction4.getReadText(this.activity).setText(" الجواب غير صحيح...");
                // Records the missed question id exactly as in the choice-1 branch, using the same
                // wrongCondition rule and comma joining.
                if (Fraction4.getWrongCondition(this.activity).equals("0")) {
                    if (Fraction4.getWrongAnswer1(this.activity).isEmpty()) {
                        Fraction4.setWrongAnswer1(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                    } else {
                        Fraction4.setWrongAnswer1(this.activity, Fraction4.getWrongAnswer1(this.activity) + "," + String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(Fraction4.getWrongAnswer2(this.activity)).toString());
                    }
                } else if (Fraction4.getWrongCondition(this.activity).equals("1")) {
                    if (Fraction4.getWrongAnswer2(this.activity).isEmpty()) {
                        Fraction4.setWrongAnswer2(this.activity, String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                    } else {
                        Fraction4.setWrongAnswer2(this.activity, Fraction4.getWrongAnswer2(this.activity) + "," + String.valueOf(QuestionLookup.getQuestion(this.activity, this.activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(this.activity)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(Fraction4.getWrongAnswer2(this.activity)).toString());
                    }
                }
                // The tick goes on choice 2 and the cross on the tapped choice 3.
                Fraction4.getChoice2Image(this.activity).setImageResource(R.drawable.ok1);
                Fraction4.getChoice2Image(this.activity).setVisibility(View.VISIBLE);
                Fraction4.getChoice3Image(this.activity).setImageResource(R.drawable.nnon1);
                Fraction4.getChoice3Image(this.activity).setVisibility(View.VISIBLE);
            } else if (QuestionLookup.getQuestion(this.activity, this.activity.questions).getChoice3().contains("xx")) {
                // Choice 3 holds "xx", so the tap is right. Only choice 3 is coloured and recorded
                // as "v". The read-out text keeps its content; only its colour and size change.
                Fraction4.getChoice3Text(this.activity).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.getReadText(this.activity).setTextColor(Color.RED);
                Fraction4.setChoice3Color(this.activity, "v");
                // setTextSize with a plain float uses scaled pixels, so 20 here is 20sp.
                Fraction4.getReadText(this.activity).setTextSize(20.0f);
                // The score rises only on this path; both wrong-answer paths leave it unchanged.
                Fraction4.setScore(this.activity, Integer.valueOf(Fraction4.getScore(this.activity).intValue() + 1));
                // The try covers creating and starting the clip. MediaPlayer.create returns null
                // when it cannot prepare a clip, and start() on that null throws. That exception,
                // like any other, is handled by the catch below.
                try {
                    // The encouragement counter picks a voice clip for values 3 to 35, one clip
                    // per value. Most values play the clip with the same number, but 3, 6, 13, 15
                    // and 24 play other clips, so some clips are heard for two values. Values
                    // below 3 or above 35 match no branch and play nothing without raising an
                    // error.
                    if (Fraction4.getEncouragement(this.activity).intValue() == 3) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 4) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix4);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 5) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix5);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 6) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix24);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 7) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 8) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix8);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 9) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix9);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 10) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix10);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 11) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix11);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 12) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix12);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 13) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 14) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix14);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 15) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 16) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix16);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 17) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix17);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 18) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix18);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 19) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix19);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 20) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix20);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 21) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix21);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 22) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix22);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 23) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix23);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 24) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix6);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 25) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix25);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 26) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix26);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 27) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix27);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 28) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 29) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 30) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix30);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 31) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix31);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 32) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix32);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 33) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix33);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 34) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix34);
                        this.activity.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(this.activity).intValue() == 35) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix35);
                        this.activity.mediaPlayer.start();
                    }
                } catch (Exception e) {
                    // On any exception the counter is set back to 3 and a clip is tried once more.
                    // After the increment further down, the next correct answer continues from 4.
                    Fraction4.setEncouragement(this.activity, 3);
                    // Only start playback when one of the known sounds was selected
                    fallback:
                    {
                        // This chain maps each value to the clip with the same number, except 3,
                        // which plays voix28 as in the try. So it differs from the try's choices
                        // at 6, 13, 15 and 24. With the counter just set to 3, its first branch is
                        // the one taken.
                        if (Fraction4.getEncouragement(this.activity).intValue() == 3) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 4) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix4);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 5) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix5);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 6) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix6);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 7) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 8) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix8);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 9) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix9);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 10) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix10);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 11) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix11);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 12) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix12);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 13) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix13);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 14) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix14);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 15) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix15);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 16) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix16);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 17) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix17);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 18) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix18);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 19) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix19);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 20) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix20);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 21) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix21);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 22) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix22);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 23) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix23);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 24) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix24);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 25) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix25);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 26) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix26);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 27) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix27);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 28) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 29) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 30) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix30);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 31) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix31);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 32) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix32);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 33) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix33);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 34) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix34);
                        } else if (Fraction4.getEncouragement(this.activity).intValue() == 35) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix35);
                        } else {
                            // Leaving the labelled block skips start(), so nothing is started when
                            // no value matched. The player field then keeps the value it had.
                            break fallback;
                        }
                        // Reached only after one of the branches above has assigned a new player
                        // to the field.
                        this.activity.mediaPlayer.start();
                    }
                }
                // Logs the score, which already includes this answer's point.
                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction4.getScore(this.activity)).toString());
                // Advances the encouragement counter after playing, so consecutive correct answers
                // hear different clips. It has no wrap: at 35 it plays voix35 and becomes 36.
                // After that, correct answers play no clip while the counter keeps growing.
                Fraction4.setEncouragement(this.activity, Integer.valueOf(Fraction4.getEncouragement(this.activity).intValue() + 1));
                // On a correct answer only the tapped choice gets an image, the tick; no cross is
                // shown.
                Fraction4.getChoice3Image(this.activity).setImageResource(R.drawable.ok1);
                Fraction4.getChoice3Image(this.activity).setVisibility(View.VISIBLE);
            }
            // Marks the question as answered, so later taps on this listener skip grading while
            // answerChoice stays 1. This also runs when no choice contained "xx", and then the
            // question is closed without any feedback.
            Fraction4.setAnswerChoice(this.activity, 1);
        }
    }
}
