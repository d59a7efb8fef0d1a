/*
 * Judges a tap on the seventh answer option of the current quiz question and updates the quiz
 * state held in the shared SelectionActivity. It looks up the question at questionIndex, compares
 * its part7 value with its answer, then colours views and updates the feedback text. A correct tap
 * raises the score and speaks an encouragement. A wrong tap plays one of three rejection sounds,
 * records the question id, and reveals the right option. The activity's index field gates judging:
 * only a tap made while index is 0 is judged, so the activity must set index back to 0 for each
 * new question.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import norrovik.maths.six.R;
import norrovik.maths.six.SelectionActivity;

public class AnswerClickListener implements View.OnClickListener {

    /**
     * Every field this listener reads or changes (index, score, encouragement, nonCount,
     * wrongAnswer1, wrongAnswer2, mediaPlayer) belongs to this activity, so the changes persist
     * across clicks and are visible to the activity's other code.
     */
    public final SelectionActivity activity;

    @Override
    public void onClick(View v) {

        // Only the first click on a question is handled. The end of onClick always increments
        // index, so later clicks do nothing until index is set back to 0.
        if (activity.index == 0) {


            // part7Text shows part7, the option this listener judges. part7 must be non-null
            // because equals is called on it.
            if (activity.questions.get(activity.questionIndex).part7.equals(activity.questions.get(activity.questionIndex).answer)) {
                activity.part7Text.setBackgroundResource(R.color.colorVertMilitaire);
                activity.correctAnswerText2.setText("Bonne réponse...");

                // The score is incremented only on the first, correct click, since the index check
                // above filters out any repeat clicks.
                activity.score++;
                System.out.println("***************************************************************************** :");
                System.out.println("*****************Le Score est :  " + activity.score + "*********************************************** :");
                Toast.makeText(activity, "Le Score  EST : " + activity.score, Toast.LENGTH_SHORT).show();
                // speech encouragement
                try
                {

                    // encouragement selects the spoken message, so each correct answer speaks the
                    // next entry of Messages. If the index falls outside the array, the access
                    // throws and the catch below handles it.
                    activity.tts.speak(activity.Messages[activity.encouragement], TextToSpeech.QUEUE_FLUSH, null);


                }
                catch(Exception e)
                {
                    activity.encouragement=2;
                    activity.tts.speak(activity.Messages[activity.encouragement], TextToSpeech.QUEUE_FLUSH, null);

                }
                activity.encouragement ++;



            } else {
                activity.part7Text.setBackgroundResource(R.color.colorGrenat);
                activity.correctAnswerText2.setText("La réponse est fausse. la bonne reponse est en vert");

                // nonCount picks the rejection sound in turn: 0 plays non1, 1 plays non2 and 2
                // plays non3. Each wrong answer creates a new MediaPlayer and stores it in
                // mediaPlayer, replacing the previous reference.
                if (activity.nonCount==0)
                {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(),R.raw.non1);
                    activity.mediaPlayer.start();
                }
                else if (activity.nonCount==1)
                {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(),R.raw.non2);
                    activity.mediaPlayer.start();
                }
                else if (activity.nonCount==2)
                {
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(),R.raw.non3);
                    activity.mediaPlayer.start();
                }
                activity.nonCount ++;
                // This wraps the counter, so it cycles 0, 1, 2, 0. For example, after the third
                // wrong answer nonCount goes from 2 to 3 and is reset to 0.
                if (activity.nonCount==3)
                {
                    activity.nonCount=0;
                }



                // falseCondition chooses which list records the wrong question. "0" selects
                // wrongAnswer1 and "1" selects wrongAnswer2. Any other value records nothing, and
                // falseCondition must be non-null because equals is called on it.
                if (activity.falseCondition .equals("0"))
                {
                    if(activity.wrongAnswer1.isEmpty())
                    {
                        activity.wrongAnswer1=String.valueOf(activity.questions.get(activity.questionIndex).id);

                        System.out.println("Reponse Fausse1 :"  + activity.wrongAnswer1);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+ activity.wrongAnswer2);

                    }

                    else
                    {
                        // The list is a comma-separated string of question ids. For example, "12"
                        // becomes "12,17" after question 17 is missed. An id that is already
                        // present is appended again.
                        activity.wrongAnswer1=activity.wrongAnswer1 + ","+String.valueOf(activity.questions.get(activity.questionIndex).id);

                        System.out.println("Reponse Fausse1 :"  + activity.wrongAnswer1);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+ activity.wrongAnswer2);

                    }



                }
                else if (activity.falseCondition .equals("1"))
                {
                    // This branch builds the same kind of comma-separated id list as the branch
                    // above, but in wrongAnswer2. An empty string means no id has been recorded
                    // yet.
                    if(activity.wrongAnswer2.isEmpty())
                    {
                        activity.wrongAnswer2=String.valueOf(activity.questions.get(activity.questionIndex).id);

                    }

                    else
                    {
                        activity.wrongAnswer2=activity.wrongAnswer2 + ","+ String.valueOf(activity.questions.get(activity.questionIndex).id);

                        System.out.println("Reponse Fausse1 :"  + activity.wrongAnswer1);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+ activity.wrongAnswer2);

                    }



                }






                // On a wrong answer, every option whose value equals the answer is shown green, so
                // the correct choice is revealed.
                if (activity.questions.get(activity.questionIndex).part1.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part1Text.setBackgroundResource(R.color.colorVertMilitaire);
                }

                if (activity.questions.get(activity.questionIndex).part2.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part2Text.setBackgroundResource(R.color.colorVertMilitaire);
                }

                if (activity.questions.get(activity.questionIndex).part3.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part3Text.setBackgroundResource(R.color.colorVertMilitaire);
                }

                if (activity.questions.get(activity.questionIndex).part4.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part4Text.setBackgroundResource(R.color.colorVertMilitaire);
                }
                // part6 is checked before part5 and part7 is not checked here, but each check only
                // colours its own view, so the order does not change the result. Each of these
                // parts must be non-null.
                if (activity.questions.get(activity.questionIndex).part6.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part6Text.setBackgroundResource(R.color.colorVertMilitaire);
                }

                if (activity.questions.get(activity.questionIndex).part5.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part5Text.setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (activity.questions.get(activity.questionIndex).part8.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part8Text.setBackgroundResource(R.color.colorVertMilitaire);
                }
                if (activity.questions.get(activity.questionIndex).part9.equals(activity.questions.get(activity.questionIndex).answer)) {
                    activity.part9Text.setBackgroundResource(R.color.colorVertMilitaire);
                }
            }

        }


        activity.index ++;


    }

    /**
     * The activity's questions, text views, tts, Messages and string fields must all be
     * initialised before the first click, because onClick uses them without null checks.
     */
    public AnswerClickListener(SelectionActivity activity) {
        this.activity = activity;
    }
}
