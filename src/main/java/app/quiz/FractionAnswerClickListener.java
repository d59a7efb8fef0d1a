/*
 * Grades a tap on choice 1 of the Fraction4 quiz, where the correct choice is the one whose text
 * contains "xx". A correct tap paints choice 1 green, plays an encouragement clip picked by a
 * rolling counter and raises the score. A wrong tap turns choice 1 red and the marked choice 2 or
 * 3 green, plays one of three rotating clips and appends the question id to one of two
 * wrong-answer lists. All state lives on the Fraction4 instance and is read and written through
 * its static accessors. The answer-choice flag set at the end makes further taps do nothing while
 * it stays non-zero.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.view.View;

import app.util.QuestionLookup;

import norrovik.maths.six.Fraction4;
import norrovik.maths.six.R;

public class FractionAnswerClickListener implements View.OnClickListener {
    /**
     * Screen whose counters, views, question list and media player this handler reads and replaces
     * on every tap.
     */
    public final Fraction4 fraction;

    public void onClick(View view) {
        // The voice flag is set to 1 before any grading, even when the tap is then ignored because
        // the question was already answered.
        Fraction4.setVoiceFlag(fraction, Integer.valueOf(1));
        // The previous clip is released first so sounds do not overlap and the old player is freed
        // before a new one is assigned. The field is nulled so later release checks skip it.
        if (fraction.mediaPlayer != null) {
            fraction.mediaPlayer.release();
            fraction.mediaPlayer = null;
        }
        // Hint-button visibility is refreshed only while the rank is inside the question list.
        // Past the end, the button keeps whatever state it had.
        if (Fraction4.getRank(fraction).intValue() < fraction.questions.size()) {
            // The hint counts only when it is non-null, not equal to the empty string through
            // hintEquals, and not blank after trimming. So a hint of "   " hides the button.
            if (QuestionLookup.getQuestion(fraction, fraction.questions).getHint() != null && !QuestionLookup.hintEquals(QuestionLookup.getQuestion(fraction, fraction.questions), "") && !QuestionLookup.getQuestion(fraction, fraction.questions).getHint().trim().isEmpty()) {
                Fraction4.getHintButton(fraction).setVisibility(View.VISIBLE);
            } else {
                Fraction4.getHintButton(fraction).setVisibility(View.INVISIBLE);
            }
        }
        // Grading runs only while the answer-choice flag is 0. The flag is set to 1 at the end
        // whichever branch ran, so repeated taps on the same question fall through.
        if (Fraction4.getAnswerChoice(fraction).intValue() == 0) {
            // Choice 1 is correct when its text contains "xx". Otherwise choices 2 and 3 are tried
            // in that order. If none carries the marker, nothing is painted, played or scored, yet
            // the flag is still set.
            if (QuestionLookup.getQuestion(fraction, fraction.questions).getChoice1().contains("xx")) {
                Fraction4.getChoice1Image(fraction).setImageResource(R.drawable.ok1);
                // In the correct case only choice 1's image and background change. The other
                // choices keep their current look.
                Fraction4.getChoice1Image(fraction).setVisibility(View.VISIBLE);
                Fraction4.getChoice1Text(fraction).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.setChoice1Color(fraction, "v");
                // The counter wraps before playing. After the clip for 35 it has been incremented
                // to 36, so the next correct answer resets it to 3, and the cycle restarts with
                // voix28, the clip also used at 15 and 28.
                if (Fraction4.getEncouragement(fraction).intValue() == 36) {
                    Fraction4.setEncouragement(fraction, 3);
                }
                // Encouragement voice picked by the running counter
                try {
                    // Counter values 3 to 35 each map to one clip, and several clips are reused:
                    // 7, 13, 20 and 27 all play voix7. Any value outside that range plays nothing
                    // but is still incremented below.
                    if (Fraction4.getEncouragement(fraction).intValue() == 3) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 4) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 5) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 6) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix6);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 7) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 8) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix8);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 9) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 10) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix10);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 11) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix11);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 12) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 13) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 14) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 15) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 16) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 17) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 18) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix8);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 19) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 20) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 21) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix10);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 22) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix11);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 23) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 24) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix13);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 25) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 26) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix15);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 27) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 28) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 29) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 30) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 31) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 32) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 33) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix13);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 34) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix6);
                        fraction.mediaPlayer.start();
                    } else if (Fraction4.getEncouragement(fraction).intValue() == 35) {
                        fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);
                        fraction.mediaPlayer.start();
                    }
                }
                catch (Exception unused) {
                    // MediaPlayer.create returns null when it cannot build a player, so start()
                    // would then throw. This catch restarts the counter at 3, and the increment
                    // below moves it on to 4.
                    Fraction4.setEncouragement(fraction, 3);
                }
                // Only a correct choice 1 raises the score; the wrong-answer branches leave it
                // untouched and only print it.
                Fraction4.setScore(fraction, Integer.valueOf(Fraction4.getScore(fraction).intValue() + 1));
                System.out.println("********************* SCORE  ****************************************** :");
                // The score is logged to standard output after every graded tap, correct or not.
                System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction4.getScore(fraction)).toString());
                // Moves to the next encouragement clip for the following correct answer; for
                // example, 5 becomes 6 so voix6 plays next time.
                Fraction4.setEncouragement(fraction, Integer.valueOf(Fraction4.getEncouragement(fraction).intValue() + 1));
            } else if (QuestionLookup.getQuestion(fraction, fraction.questions).getChoice2().contains("xx")) {
                Fraction4.getChoice1Text(fraction).setBackgroundResource(R.color.colorGrenat);
                Fraction4.getChoice2Text(fraction).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.getChoice2Image(fraction).setImageResource(R.drawable.ok1);
                Fraction4.getChoice2Image(fraction).setVisibility(View.VISIBLE);
                Fraction4.getChoice1Image(fraction).setImageResource(R.drawable.nnon1);
                Fraction4.getChoice1Image(fraction).setVisibility(View.VISIBLE);
                Fraction4.setChoice1Color(fraction, "r");
                Fraction4.setChoice2Color(fraction, "v");
                Fraction4.getReadText(fraction).setText(" الجواب خطأ");
                // The no-counter picks one of three clips in turn: 0 plays non1, 1 plays non2 and
                // 2 plays non3. These calls sit outside any try, unlike the encouragement clips.
                if (Fraction4.getNoCount(fraction).intValue() == 0) {
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non1);
                    fraction.mediaPlayer.start();
                } else if (Fraction4.getNoCount(fraction).intValue() == 1) {
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non2);
                    fraction.mediaPlayer.start();
                } else if (Fraction4.getNoCount(fraction).intValue() == 2) {
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non3);
                    fraction.mediaPlayer.start();
                }
                // Incrementing and then wrapping keeps the counter in 0..2. After non3 it reaches
                // 3 and is set straight back to 0, so a fourth wrong answer plays non1 again.
                Fraction4.setNoCount(fraction, Integer.valueOf(Fraction4.getNoCount(fraction).intValue() + 1));
                if (Fraction4.getNoCount(fraction).intValue() == 3) {
                    Fraction4.setNoCount(fraction, 0);
                }
                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction4.getScore(fraction)).toString());
                // The wrong-condition string decides which list receives the question id. "0"
                // appends to the first list, "1" to the second, and any other value records
                // nothing.
                if (Fraction4.getWrongCondition(fraction).equals("0")) {
                    // Lists are comma-separated ids with no leading comma. An empty list given id
                    // 12 becomes "12", and a following id 15 makes it "12,15".
                    if (!Fraction4.getWrongAnswer1(fraction).isEmpty()) {
                        Fraction4.setWrongAnswer1(fraction, Fraction4.getWrongAnswer1(fraction) + "," + QuestionLookup.getQuestion(fraction, fraction.questions).getId());
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse2 :").append(Fraction4.getWrongAnswer2(fraction)).toString());
                    } else {
                        // The first id starts the list as a bare number through String.valueOf,
                        // with no separator.
                        Fraction4.setWrongAnswer1(fraction, String.valueOf(QuestionLookup.getQuestion(fraction, fraction.questions).getId()));
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(fraction)).toString());
                    }
                } else if (Fraction4.getWrongCondition(fraction).equals("1")) {
                    // The second list tests emptiness the other way round but builds the same
                    // comma-separated form.
                    if (Fraction4.getWrongAnswer2(fraction).isEmpty()) {
                        Fraction4.setWrongAnswer2(fraction, String.valueOf(QuestionLookup.getQuestion(fraction, fraction.questions).getId()));
                    } else {
                        Fraction4.setWrongAnswer2(fraction, Fraction4.getWrongAnswer2(fraction) + "," + QuestionLookup.getQuestion(fraction, fraction.questions).getId());
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse :").append(Fraction4.getWrongAnswer1(fraction)).toString());
                    }
                }
            } else if (QuestionLookup.getQuestion(fraction, fraction.questions).getChoice3().contains("xx")) {
                Fraction4.getChoice1Text(fraction).setBackgroundResource(R.color.colorGrenat);
                Fraction4.getChoice3Text(fraction).setBackgroundResource(R.color.colorVertMilitaire);
                Fraction4.setChoice1Color(fraction, "r");
                Fraction4.setChoice3Color(fraction, "v");
                Fraction4.getReadText(fraction).setText(" الجواب غير صحيح...");
                Fraction4.getChoice3Image(fraction).setImageResource(R.drawable.ok1);
                Fraction4.getChoice3Image(fraction).setVisibility(View.VISIBLE);
                Fraction4.getChoice1Image(fraction).setImageResource(R.drawable.nnon1);
                Fraction4.getChoice1Image(fraction).setVisibility(View.VISIBLE);
                if (Fraction4.getNoCount(fraction).intValue() == 0) {
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non1);
                    fraction.mediaPlayer.start();
                } else if (Fraction4.getNoCount(fraction).intValue() == 1) {
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non2);
                    fraction.mediaPlayer.start();
                } else if (Fraction4.getNoCount(fraction).intValue() == 2) {
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non3);
                    fraction.mediaPlayer.start();
                }
                Fraction4.setNoCount(fraction, Integer.valueOf(Fraction4.getNoCount(fraction).intValue() + 1));
                if (Fraction4.getNoCount(fraction).intValue() == 3) {
                    Fraction4.setNoCount(fraction, 0);
                }
                System.out.println("********************* SCORE  ****************************************** :");
                System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction4.getScore(fraction)).toString());
                // As in the choice 2 branch, the condition value routes the id to list one or two,
                // and any other value leaves both lists unchanged.
                if (Fraction4.getWrongCondition(fraction).equals("0")) {
                    if (!Fraction4.getWrongAnswer1(fraction).isEmpty()) {
                        Fraction4.setWrongAnswer1(fraction, Fraction4.getWrongAnswer1(fraction) + "," + QuestionLookup.getQuestion(fraction, fraction.questions).getId());
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("SCORE :").append(Fraction4.getScore(fraction)).toString());
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(fraction)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse 2 :").append(Fraction4.getWrongAnswer2(fraction)).toString());
                    } else {
                        Fraction4.setWrongAnswer1(fraction, String.valueOf(QuestionLookup.getQuestion(fraction, fraction.questions).getId()));
                    }
                } else if (Fraction4.getWrongCondition(fraction).equals("1")) {
                    if (Fraction4.getWrongAnswer2(fraction).isEmpty()) {
                        Fraction4.setWrongAnswer2(fraction, String.valueOf(QuestionLookup.getQuestion(fraction, fraction.questions).getId()));
                    } else {
                        Fraction4.setWrongAnswer2(fraction, Fraction4.getWrongAnswer2(fraction) + "," + QuestionLookup.getQuestion(fraction, fraction.questions).getId());
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse1 :").append(Fraction4.getWrongAnswer1(fraction)).toString());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println(QuestionLookup.newBuilder("Reponse Fausse 2 :").append(Fraction4.getWrongAnswer2(fraction)).toString());
                    }
                }
            }
            // Reached after whichever grading branch ran, so this question cannot be graded twice
            // from this handler.
            Fraction4.setAnswerChoice(fraction, 1);
        }
    }
    /**
     * Holds the screen whose state every tap reads and mutates; the listener keeps no state of its
     * own.
     */
    public FractionAnswerClickListener(Fraction4 fraction) {
        this.fraction = fraction;
    }
}
