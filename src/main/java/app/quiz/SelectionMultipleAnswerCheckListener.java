/*
 * Grades a multiple-selection quiz question when its check control is clicked, then gives visual
 * and audio feedback and updates the activity's counters. The click handler reads up to ten option
 * states and the current question from the activity. It compares each selection against the
 * question's options that contain "xx", and colors or underlines each option view to match. It
 * then sets the option states to 4 so the question is graded once, shows a result message and
 * plays a sound chosen by a rotating index. Finally it either increments the score or appends the
 * question id to one of two wrong-answer logs, writing all of this state directly on the shared
 * activity.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionMultipleActivity;

import static app.util.QuestionLookup.getQuestion;

public class SelectionMultipleAnswerCheckListener implements View.OnClickListener {
    /**
     * The activity owns every piece of state this listener reads and changes: option states,
     * answer views, result view, sound and phrase indexes, score and the wrong-answer logs.
     * Nothing is kept in the listener itself.
     */
    public final SelectionMultipleActivity activity;

    /**
     * Only stores the activity reference; nothing is read from it until a click arrives, so the
     * activity's views and question must be ready by then.
     */
    public SelectionMultipleAnswerCheckListener(SelectionMultipleActivity activity) {
        this.activity = activity;

    }

    /**
     * Grades each option in turn, builds ten answer markers, and then chooses one of two feedback
     * branches depending on whether any marker says "faux".
     */
    @Override
    public void onClick(View v) {
            // With no option state equal to 1, nothing is selected and the click is ignored
            // entirely: no colors, no message, no sound and no score change.
            if ((activity.getState1() == 1) || (activity.getState2() == 1) || (activity.getState3() == 1) || (activity.getState4() == 1) || (activity.getState5() == 1) || (activity.getState6() == 1) || (activity.getState7() == 1) || (activity.getState8() == 1) || (activity.getState9() == 1) || (activity.getState10() == 1))
            {
            // Each answerN stays empty unless option N is graded wrong, in which case it gets the
            // marker "faux" that the combined test after grading looks for.
            String answer1 = "";
        // an option containing "xx" is a correct one: it must be selected, every other option must not

        if (getQuestion(activity, activity.questionId).getPart1().contains("xx")){
            // Correct and selected: the text is turned white and underlined over the
            // colorVertMilitaire background, and answer1 stays empty.
            if (activity.getState1().intValue() == 1){
           activity.getAnswerView1().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView1().getText().toString() + "</u></font>"));
           activity.getAnswerView1().setBackgroundResource(R.color.colorVertMilitaire);

           }
            else {
            // Correct but not selected: the option is underlined without a new background, which
            // reveals the right answer, and the whole question counts as wrong.
            activity.getAnswerView1().setText(Html.fromHtml("<u>" + activity.getAnswerView1().getText().toString() + "</u>"));
            answer1= "faux";

        }
      }
        else if(activity.getState1().intValue() == 1) {
            // Selected but not correct: the colorGrenat background flags the mistake. An option
            // that is neither correct nor selected is left as it was and has no effect on the
            // result.
            activity.getAnswerView1().setBackgroundResource(R.color.colorGrenat);
            answer1="faux";
        }

            String answer2 = "";

            // Option 2 gets the same three-way grading as option 1, using part 2 and answer view
            // 2; options 3 to 10 repeat it with their own part, state and view.
            if (getQuestion(activity, activity.questionId).getPart2().contains("xx")){
                if (activity.getState2().intValue() == 1){
                    activity.getAnswerView2().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView2().getText().toString() + "</u></font>"));
                    activity.getAnswerView2().setBackgroundResource(R.color.colorVertMilitaire);

                }
                else {
                    activity.getAnswerView2().setText(Html.fromHtml("<u>" + activity.getAnswerView2().getText().toString() + "</u>"));
                    answer2= "faux";
                }

            }
            else if(activity.getState2().intValue() == 1) {
                activity.getAnswerView2().setBackgroundResource(R.color.colorGrenat);
               answer2= "faux";
            }

        String answer3 = "";

        // The question is looked up again by activity.questionId for each option, so every option
        // is graded against the question current at the moment of the click.
        if (getQuestion(activity, activity.questionId).getPart3().contains("xx")){
            if (activity.getState3().intValue() == 1) {
                activity.getAnswerView3().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView3().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView3().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView3().setText(Html.fromHtml("<u>" + activity.getAnswerView3().getText().toString() + "</u>"));
                answer3= "faux";
            }

        }
        else if(activity.getState3().intValue() == 1) {
            activity.getAnswerView3().setBackgroundResource(R.color.colorGrenat);
            answer3= "faux";
        }


        String answer4 = "";

        // For options 3 to 10 the background is set before the text; either order gives the same
        // final view.
        if (getQuestion(activity, activity.questionId).getPart4().contains("xx")){
            if (activity.getState4().intValue() == 1) {
                activity.getAnswerView4().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView4().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView4().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView4().setText(Html.fromHtml("<u>" + activity.getAnswerView4().getText().toString() + "</u>"));
                answer4= "faux";
            }

        }
        else if(activity.getState4().intValue() == 1) {
             activity.getAnswerView4().setBackgroundResource(R.color.colorGrenat);
            answer4= "faux";
            }

        String answer5 = "";

        // Option 5: a selected "xx" option turns green-backed and white, a missed one is
        // underlined and marked "faux", a wrongly selected one gets colorGrenat.
        if (getQuestion(activity, activity.questionId).getPart5().contains("xx")){
            if (activity.getState5().intValue() == 1) {
                activity.getAnswerView5().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView5().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView5().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView5().setText(Html.fromHtml("<u>" + activity.getAnswerView5().getText().toString() + "</u>"));
                answer5= "faux";
            }

        }
        else if(activity.getState5().intValue() == 1) {
            activity.getAnswerView5().setBackgroundResource(R.color.colorGrenat);
            answer5= "faux";
        }

        String answer6 = "";

        if (getQuestion(activity, activity.questionId).getPart6().contains("xx")){
            if (activity.getState6().intValue() == 1) {
                activity.getAnswerView6().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView6().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView6().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView6().setText(Html.fromHtml("<u>" + activity.getAnswerView6().getText().toString() + "</u>"));
                answer6= "faux";
            }

        }
        else if(activity.getState6().intValue() == 1) {
            activity.getAnswerView6().setBackgroundResource(R.color.colorGrenat);
            answer6= "faux";
        }

        String answer7 = "";

        // Option 7 follows the same rule; a single "faux" here is enough to fail the whole
        // question, whatever the other options show.
        if (getQuestion(activity, activity.questionId).getPart7().contains("xx")){
            if (activity.getState7().intValue() == 1) {
                activity.getAnswerView7().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView7().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView7().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView7().setText(Html.fromHtml("<u>" + activity.getAnswerView7().getText().toString() + "</u>"));
                answer7= "faux";
            }

        }
        else if(activity.getState7().intValue() == 1) {
            activity.getAnswerView7().setBackgroundResource(R.color.colorGrenat);
            answer7= "faux";
        }
        String answer8 = "";

        if (getQuestion(activity, activity.questionId).getPart8().contains("xx")){
            if (activity.getState8().intValue() == 1) {
                activity.getAnswerView8().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView8().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView8().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView8().setText(Html.fromHtml("<u>" + activity.getAnswerView8().getText().toString() + "</u>"));
                answer8= "faux";
            }

        }
        else if(activity.getState8().intValue() == 1) {
            activity.getAnswerView8().setBackgroundResource(R.color.colorGrenat);
            answer8= "faux";
        }

        String answer9 = "";

        // Option 9 is graded like the others; note that underlining wraps the current view text,
        // so the view must already hold the option text shown to the user.
        if (getQuestion(activity, activity.questionId).getPart9().contains("xx")){
            if (activity.getState9().intValue() == 1) {
                activity.getAnswerView9().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView9().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView9().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView9().setText(Html.fromHtml("<u>" + activity.getAnswerView9().getText().toString() + "</u>"));
                answer9= "faux";
            }

        }
        else if(activity.getState9().intValue() == 1) {
            activity.getAnswerView9().setBackgroundResource(R.color.colorGrenat);
            answer9= "faux";
        }

        String answer10 = "";

        // Option 10 ends the grading; after it all ten answer markers are final and every option
        // view shows its graded look.
        if (getQuestion(activity, activity.questionId).getPart10().contains("xx")){
            if (activity.getState10().intValue() == 1) {
                activity.getAnswerView10().setBackgroundResource(R.color.colorVertMilitaire);
                activity.getAnswerView10().setText(Html.fromHtml("<font color='#ffffff'><u>" + activity.getAnswerView10().getText().toString() + "</u></font>"));
            }
            else {
                activity.getAnswerView10().setText(Html.fromHtml("<u>" + activity.getAnswerView10().getText().toString() + "</u>"));
                answer10= "faux";
            }

        }
        else if(activity.getState10().intValue() == 1) {
            activity.getAnswerView10().setBackgroundResource(R.color.colorGrenat);
            answer10= "faux";
        }

        // After grading, these option states are set to 4, so they no longer equal 1. A second
        // click then fails the check at the top and cannot grade the same question twice.
        activity.setState1(4);
        // State 0 is also set to 4 along with the ten option states, although the check at the top
        // looks only at states 1 to 10.
        activity.setState0(4);
        activity.setState2(4);
        activity.setState3(4);
        activity.setState4(4);
        activity.setState5(4);
        activity.setState6(4);
        activity.setState7(4);
        activity.setState8(4);
        activity.setState9(4);
        activity.setState10(4);


            // the answer is wrong as soon as one option was marked wrong
        if (answer1.contains("faux") || answer2.contains("faux") || answer3.contains("faux") || answer4.contains("faux") || answer5.contains("faux") || answer6.contains("faux") || answer7.contains("faux") || answer8.contains("faux") || answer9.contains("faux") || answer10.contains("faux")) {
            //if user answers are wrong

            activity.getResultView().setText("");
            // Html.fromHtml renders the markup, so the message shows in the given font color; the
            // underlined options from grading mark the correct answers.
            activity.getResultView().setText(Html.fromHtml(" <font color='#D81A60'>الجواب خطأ. <br/>الجواب الصحيح تحته خط...</u></font>"));

            // getSoundIndex picks one of three failure sounds, non1, non2 or non3 for index 0, 1
            // or 2. Any other value plays nothing, but the index is still raised below.
            if (activity.getSoundIndex().intValue() == 0) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.non1);
                activity.mediaPlayer.start();

            } else if (activity.getSoundIndex().intValue() ==1) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.non2);
              activity.mediaPlayer.start();
            }
            else if (activity.getSoundIndex().intValue() == 2) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.non3);
                activity.mediaPlayer.start();
            }
            //the sound is incremented for more than one sound if there are to be made
            activity.setSoundIndex(Integer.valueOf(activity.getSoundIndex().intValue() + 1));
            //then the index goes back to zero once all the sounds were played
            if (activity.getSoundIndex().intValue() == 3) {
                // Wraps the rotation. Example: index 2 plays non3, is raised to 3 and reset here
                // to 0, so the next wrong answer plays non1 again.
                activity.setSoundIndex(Integer.valueOf(0));
            }
            // The score is printed unchanged, since a wrong answer never modifies it.
            System.out.println("SCORE :" + activity.getScore());

            System.out.println("SCORE :" + activity.getScore());

            // getChoice selects which log records the miss: "0" appends to getWrongAnswerLog, "1"
            // to getWrongAnswerLog2.
            if (activity.getChoice().equals("0")) {
            if (activity.getWrongAnswerLog().isEmpty()) {
                // The first entry is stored without a separator, so the log stays a plain
                // comma-separated list of question ids, for example empty becomes "12".
                activity.setWrongAnswerLog(String.valueOf(getQuestion(activity, activity.questionId).getId()));

                System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :"  );

               System.out.println("SCORE :" + activity.getScore());
                System.out.println("Reponse Fausse1 :" + activity.getWrongAnswerLog());
                System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :"  );
            }
            else {
                // Later ids are appended after a comma: "12" becomes "12,15" when question 15 is
                // missed. Nothing checks for duplicates, so an id missed again is added again.
                activity.setWrongAnswerLog(activity.getWrongAnswerLog() + "," + String.valueOf(getQuestion(activity, activity.questionId).getId()));
                System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :"  );
                System.out.println("Reponse Fausse1 :" + activity.getWrongAnswerLog());
                System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :"  );
            }
            // Only the second log is printed at this point, after the first log has been updated
            // above.
            System.out.println("Reponse Fausse 2 :" + activity.getWrongAnswerLog2());

    } else if (activity.getChoice().equals("1")) {

                // The second log follows the same format as the first: a bare id when empty,
                // otherwise a comma and the id appended.
                if (activity.getWrongAnswerLog2().isEmpty()) {
                    activity.setWrongAnswerLog2(String.valueOf(getQuestion(activity, activity.questionId).getId()));
                    System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :"  );

                    System.out.println("Reponse Fausse1 :" + activity.getWrongAnswerLog());
                    System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :"  );
                }
                else {
                    // Example: with "3,7" stored, missing question 9 makes the second log "3,7,9".
                    activity.setWrongAnswerLog2(activity.getWrongAnswerLog2() + "," + String.valueOf(getQuestion(activity, activity.questionId).getId()));
                    System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :"  );

                    System.out.println("Reponse Fausse1 :" + activity.getWrongAnswerLog());
                    System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :"  );
                }
                // The print here shows the updated second log; the prints just above show the
                // first log, which this branch leaves unchanged.
                System.out.println("Reponse Fausse 2 :" + activity.getWrongAnswerLog2());
            } else {
                // A choice other than "0" or "1" records the miss in neither log; the result text,
                // colors and failure sound have already been applied by then.
                return;
            }
        }
        else {

            //if user answers are  good
            activity.getResultView().setText(Html.fromHtml(" <font color='#85C441'>جوابك صحيح...</u></font>"));


            //to reset the index of the array of the sounds if the user has already listened for all of them
            if (activity.getPhraseIndex().intValue() == activity.getPhrases().length - 1) {
                // The phrase index wraps back to 3 when it reaches the last position of
                // getPhrases(). Example: with 10 phrases, index 9 is reset to 3 before playback,
                // so the sound for 3 plays and the index then becomes 4.
                activity.setPhraseIndex(Integer.valueOf(3));
            }
            //and read the next sound

            if (activity.getPhraseIndex().intValue() == 3) {
                // Index 3 plays voix28, and indexes 4 to 27 each map to a voix resource in the
                // chain below. Any other index plays nothing, while the score and index still
                // advance.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix28);
                activity.mediaPlayer.start();
            }

            else if (activity.getPhraseIndex().intValue() == 4) {
                // From here on each index plays its own resource; a MediaPlayer is created for it
                // and started right away.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix4);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 5) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix5);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 6) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix6);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 7) {
                // Index 7 plays voix7.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix7);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 8) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix8);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 9) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix9);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 10) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix10);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 11) {
                // Indexes 11 to 12 continue the mapping to voix11 and voix12.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix11);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 12) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix12);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 13) {
                // Index 13 also plays voix7.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix7);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 14) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix14);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 15) {
                // Indexes 15 to 27 each play the voix resource with the same number.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix15);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 16) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix16);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 17) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix17);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 18) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix18);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 19) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix19);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 20) {
                // Playback starts right away in each branch and the code does not wait for it to
                // end before the score update below.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix20);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 21) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix21);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 22) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix22);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 23) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix23);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 24) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix24);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 25) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix25);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 26) {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix26);
                activity.mediaPlayer.start();

            }
            else if (activity.getPhraseIndex().intValue() == 27) {
                // Index 27 is the last one with a sound; a larger index plays nothing unless the
                // wrap above brings it back to 3.
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), norrovik.maths.six.R.raw.voix27);
                activity.mediaPlayer.start();

            }

            //increment the score

            activity.setScore(Integer.valueOf(activity.getScore().intValue() + 1));


            //increment the phrase read index
            activity.setPhraseIndex(Integer.valueOf(activity.getPhraseIndex().intValue() + 1));
            // The score printed here already includes the point just added for this correct
            // answer.
            System.out.println("SCORE :" + activity.getScore());
            System.out.println("*****************************************************************************" + " :"  );

            System.out.println("SCORE :" + activity.getScore());
            // The same updated score is printed once more inside a banner line.
            System.out.println("*****************\"Le Score est :  " + activity.getScore() + "***********************************************" + " :"  );

        }
    }

 }
}
