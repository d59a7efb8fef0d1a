/*
 * Handles a press of the answer-check button on a fraction quiz screen, reading and writing all
 * quiz state through static accessors on the Fraction2 instance it holds. A click first checks
 * that the fields the current question needs are filled: a question with an empty part9 needs one
 * answer field, any other needs two. It then shows or hides the hint and compares the typed answer
 * with the stored parts. On success it raises the score, plays the next praise clip in a rotating
 * sequence and drops the question id from the retry list. On failure it reveals the correction
 * views, plays one of three rotating error sounds and appends the id to one of two wrong-answer
 * lists chosen by partLabel5.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import norrovik.maths.six.Fraction2;
import norrovik.maths.six.R;

/**
 * Each click reads the current question from fraction.questions at currentIndex, so the listener
 * follows whatever index the screen has moved to since it was attached.
 */
public class Fraction2AnswerCheckListener implements View.OnClickListener {

    /**
     * Quiz screen whose state this listener reads and changes. It also serves as the Context for
     * the toast and, through its application context, for MediaPlayer.create, and its mediaPlayer
     * field is replaced each time a sound is created.
     */
    public final Fraction2 fraction;

    /**
     * Only stores the screen; no quiz state is read until the first click.
     */
    public Fraction2AnswerCheckListener(Fraction2 fraction) {
        this.fraction = fraction;
    }
    @Override
    public void onClick(View v) {
        System.out.println("dazjawab ,,,,,,,,,,,,,,,,,,,,,,,, :"+Fraction2.answerField2(fraction));
        // The fields to require depend on the question. When part9 is empty it is a single-value
        // question and only singleAnswerText must be non-empty; otherwise both answerDisplay and
        // answerText must be non-empty. For example, part9 "4" with answerText filled but
        // answerDisplay empty fails the first group and falls through to the toast asking the user
        // to write an answer.
        if((fraction.questions.get(Fraction2.currentIndex(fraction)).getPart9().toString().equals("")||(!Fraction2.answerDisplay(fraction).getText().toString().isEmpty() && !Fraction2.answerText(fraction).getText().toString().isEmpty()))&&(!fraction.questions.get(Fraction2.currentIndex(fraction)).getPart9().toString().equals("")||!Fraction2.singleAnswerText(fraction).getText().toString().isEmpty())) {
            // Added on every check that passes the filled-in test, whether the answer turns out
            // right or wrong; the value printed just above is the one before this increase.
            Fraction2.setAnswerField2(fraction,Fraction2.answerField2(fraction)+5);
            if (!(Fraction2.currentIndex(fraction) >= fraction.questions.size())) {
                // Vérifier s'il y a un conseil à afficher
               if (fraction.questions.get(Fraction2.currentIndex(fraction)).getHint() != null && !fraction.questions.get(Fraction2.currentIndex(fraction)).getHint().equals("")) {
                    // A hint made only of spaces passes the null and empty test above but fails
                    // this one, so hintView stays invisible; only a hint with visible text shows
                    // it.
                    if (!fraction.questions.get(Fraction2.currentIndex(fraction)).getHint().trim().isEmpty()) {
                        Fraction2.hintView(fraction).setVisibility(View.VISIBLE);
                    } else {
                        Fraction2.hintView(fraction).setVisibility(View.INVISIBLE);
                    }
                } else {
                    Fraction2.hintView(fraction).setVisibility(View.INVISIBLE);
                }
            }
            // Vérifier si la réponse de l'utilisateur est correcte
            if ((!fraction.questions.get(Fraction2.currentIndex(fraction)).getPart9().toString().equals("") && Fraction2.answerDisplay(fraction).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(fraction.questions.get(Fraction2.currentIndex(fraction)).getPart5().toString().replace(".", "")) && Fraction2.answerText(fraction).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(fraction.questions.get(Fraction2.currentIndex(fraction)).getPart9().toString().replace(".", ""))) || (fraction.questions.get(Fraction2.currentIndex(fraction)).getPart9().toString().equals("") && Fraction2.singleAnswerText(fraction).getText().toString().replaceAll("  ", " ").replaceAll(" ", "").trim().replace(".", "").equalsIgnoreCase(fraction.questions.get(Fraction2.currentIndex(fraction)).getPart5().toString().replace(".", "")))) {

                // Si la réponse est correcte
                try {
                    // Reached when the typed text matches. All spaces and dots are removed from
                    // the input, dots are removed from the expected part, and the two are compared
                    // ignoring case. Two-part questions compare answerDisplay with part5 and
                    // answerText with part9; single ones compare singleAnswerText with part5. For
                    // example, input " 3 / 4." becomes "3/4" and matches a part5 of "3/4"; spaces
                    // inside the stored part are kept, so a part5 of "3 / 4" would not match.
                    Fraction2.resultImage(fraction).setImageResource(R.drawable.ok1);
                    Fraction2.resultImage(fraction).setVisibility(View.VISIBLE);
                    // Inputs and the check button stay usable only when editMode is non-zero; with
                    // editMode 0 the question is locked once it has been answered.
                    Fraction2.answerDisplay(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    Fraction2.answerText(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    Fraction2.singleAnswerText(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    Fraction2.checkButton(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    // voiceIndex is bumped after each correct answer, so a value of 36 left by the
                    // previous answer wraps back to 3 before a clip is picked, keeping the
                    // sequence within 3 to 35.
                    if (Fraction2.voiceIndex(fraction)==36){
                        Fraction2.setVoiceIndex(fraction,3);
                    }
                    // Score rises before the sound is attempted, so a failure in playback or in
                    // the retry-list update below does not undo it.
                    Fraction2.setScore(fraction,Fraction2.score(fraction)+1)    ;

                    try {
                        // Each index from 3 to 35 picks a praise clip, and several indices share a
                        // clip: for example, 3, 15 and 28 all use voix28, and 7, 13, 20 and 27 all
                        // use voix7.
                        if (Fraction2.voiceIndex(fraction)==3){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);}
                        else if (Fraction2.voiceIndex(fraction)==4){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);}
                        else if (Fraction2.voiceIndex(fraction)==5){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);}
                        else if (Fraction2.voiceIndex(fraction)==6){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix6);}
                        else if (Fraction2.voiceIndex(fraction)==7){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);}
                        else if (Fraction2.voiceIndex(fraction)==8){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix8);}
                        else if (Fraction2.voiceIndex(fraction)==9){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);}
                        else if (Fraction2.voiceIndex(fraction)==10){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix10);}
                        else if (Fraction2.voiceIndex(fraction)==11){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix11);}
                        else if (Fraction2.voiceIndex(fraction)==12){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);}
                        else if (Fraction2.voiceIndex(fraction)==13){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);}
                        else if (Fraction2.voiceIndex(fraction)==14){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);}
                        else if (Fraction2.voiceIndex(fraction)==15){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);}
                        else if (Fraction2.voiceIndex(fraction)==16){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);}
                        else if (Fraction2.voiceIndex(fraction)==17){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);}
                        else if (Fraction2.voiceIndex(fraction)==18){
                            fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix8);}
                        else if (Fraction2.voiceIndex(fraction)==19){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);}
                        else if (Fraction2.voiceIndex(fraction)==20){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);}
                        else if (Fraction2.voiceIndex(fraction)==21){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix10);}
                        else if (Fraction2.voiceIndex(fraction)==22){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix11);}
                        else if (Fraction2.voiceIndex(fraction)==23){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);}
                        else if (Fraction2.voiceIndex(fraction)==24){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix13);}
                        else if (Fraction2.voiceIndex(fraction)==25){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);}
                        else if (Fraction2.voiceIndex(fraction)==26){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix15);}
                        else if (Fraction2.voiceIndex(fraction)==27){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix7);}
                        else if (Fraction2.voiceIndex(fraction)==28){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix28);}
                        else if (Fraction2.voiceIndex(fraction)==29){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix9);}
                        else if (Fraction2.voiceIndex(fraction)==30){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix4);}
                        else if (Fraction2.voiceIndex(fraction)==31){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix5);}
                        else if (Fraction2.voiceIndex(fraction)==32){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix14);}
                        else if (Fraction2.voiceIndex(fraction)==33){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix13);}
                        else if (Fraction2.voiceIndex(fraction)==34){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix6);}
                        else if (Fraction2.voiceIndex(fraction)==35){fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.voix12);}

                        // Aucun son hors des index 3 à 35
                        if (Fraction2.voiceIndex(fraction)>=3 && Fraction2.voiceIndex(fraction)<=35){
                            // Only indices 3 to 35 reach start; any other value creates no new
                            // player and plays nothing.
                            fraction.mediaPlayer.start();
                        }
                    } catch (Exception e) {
                        // MediaPlayer.create returns null when it cannot build a player, so start
                        // can throw here. Recovery restarts the sequence at 3, shows voiceTexts[3]
                        // as bold green text in answerDisplay2 and leaves a fresh, unprepared
                        // player in the field. The increment at the end of this block then moves
                        // the index to 4.
                        Fraction2.setVoiceIndex(fraction,3);
                        Fraction2.answerDisplay2(fraction).setText(Html.fromHtml("<b>  <font color='#85C441'>"+Fraction2.voiceTexts(fraction)[Fraction2.voiceIndex(fraction)]+"</font></b>"));
                        fraction.mediaPlayer = new MediaPlayer();
                    }
                    // The id is removed from the comma-separated retryIds in three steps: as "id,"
                    // when another entry follows it, as ",id" when it is last, and bare when no
                    // comma is left. For id 7, "4,7,9" becomes "4,9" at the first step, "4,7"
                    // becomes "4" at the second, and "7" becomes "" at the third. Each new value
                    // is stored through setFausseRep.
                    if(Fraction2.retryIds(fraction).contains(String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId()) + ",")){
                        Fraction2.setFausseRep(fraction, Fraction2.retryIds(fraction).replace(String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId() )+ "," ,""));
                    }
                    if(Fraction2.retryIds(fraction).contains( "," +String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId() ))){
                        Fraction2.setFausseRep(fraction, Fraction2.retryIds(fraction).replace( "," +String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId() ),""));
                    }
                    if(!Fraction2.retryIds(fraction).contains( ",")){
                        Fraction2.setFausseRep(fraction, Fraction2.retryIds(fraction).replace(String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId() ),""));
                    }

                    // Moves to the next praise clip. This is skipped if anything earlier in this
                    // try block threw, because the outer catch swallows the exception.
                    Fraction2.setVoiceIndex(fraction,Fraction2.voiceIndex(fraction)+1);
                } catch (Exception ignored) {

                }
            } else {

                // Si la réponse est incorrecte
                // Afficher la réponse correcte
                Fraction2.answerDisplay2(fraction).setText(fraction.questions.get(Fraction2.currentIndex(fraction)).getPart8().toString().replace(".", ""));
                // Sets the label to "the correct answer is :", and answerDisplay2 is then given an
                // underlined HTML version of the same phrase.
                Fraction2.answerLabel(fraction).setText("الجواب الصحيح هو : ");
                Fraction2.answerDisplay2(fraction).setText(Html.fromHtml("<span style='text-decoration: underline;'> الجواب الصحيح هو  </span><span> :<b>  "));
                // The correction fraction (numerator, bar and denominator) is revealed for every
                // wrong answer; this listener does not set the contents of those views.
                Fraction2.correctionNumerator(fraction).setVisibility(View.VISIBLE);
                Fraction2.correctionDenominator(fraction).setVisibility(View.VISIBLE);
                Fraction2.correctionBar(fraction).setVisibility(View.VISIBLE);

                // A single-value question shows only the numerator view: the denominator is
                // hidden, while the bar made visible above stays shown.
                if(fraction.questions.get(Fraction2.currentIndex(fraction)).getPart9().toString().equals("")){
                    Fraction2.correctionNumerator(fraction).setVisibility(View.VISIBLE);
                    Fraction2.correctionDenominator(fraction).setVisibility(View.INVISIBLE);
                }

                // The error sound rotates through non1, non2 and non3: an index of 0, 1 or 2 picks
                // the clip, then the index is bumped and wrapped. For example, 2 plays non3,
                // becomes 3 and is reset to 0.
                if (Fraction2.wrongSoundIndex(fraction)==0){
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non1);
                    fraction.mediaPlayer.start();
                }else if (Fraction2.wrongSoundIndex(fraction)==1){
                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non2);
                    fraction.mediaPlayer.start();
                }else if (Fraction2.wrongSoundIndex(fraction)==2){

                    fraction.mediaPlayer = MediaPlayer.create(fraction.getApplicationContext(), R.raw.non3);
                    fraction.mediaPlayer.start();
                }
                Fraction2.setWrongSoundIndex(fraction,Fraction2.wrongSoundIndex(fraction)+1);

                if (Fraction2.wrongSoundIndex(fraction)==3){
                    Fraction2.setWrongSoundIndex(fraction,0);
                }


                // partLabel5 picks which list records the miss: "0" appends to wrongAnswers1, "1"
                // appends to wrongAnswers2, and any other value records nothing. Each list is
                // comma-separated with no leading comma; for example, an empty list given id 12
                // becomes "12", and then id 7 makes it "12,7".
                if(Fraction2.partLabel5(fraction).equals("0")){
                    if (Fraction2.wrongAnswers1(fraction).isEmpty()) {
                        Fraction2.setWrongAnswers1(fraction, String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId()));
                        // Debug output to standard out only; it does not change any state.
                        System.out.println("Reponse Fausse1 :"+Fraction2.wrongAnswers1(fraction));
                        System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                        System.out.println("SCORE :"+Fraction2.score(fraction));
                        System.out.println("Reponse Fausse 2 :"+Fraction2.wrongAnswers2(fraction));
                    } else {
                        Fraction2.setWrongAnswers1(fraction, Fraction2.wrongAnswers1(fraction) + "," + String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :"+Fraction2.score(fraction));
                        System.out.println("Reponse Fausse1 :"+Fraction2.wrongAnswers1(fraction));
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction2.wrongAnswers2(fraction));
                    }
                }else if(Fraction2.partLabel5(fraction).equals("1")){
                    // Follows the same empty-or-append rule as wrongAnswers1, with no duplicate
                    // check, so an id is added again each time the same question is missed.
                    if (Fraction2.wrongAnswers2(fraction).isEmpty()) {
                        Fraction2.setWrongAnswers2(fraction, String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId()));
                    } else {
                        Fraction2.setWrongAnswers2(fraction, Fraction2.wrongAnswers2(fraction) + "," + String.valueOf(fraction.questions.get(Fraction2.currentIndex(fraction)).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :"+Fraction2.score(fraction));
                        System.out.println("Reponse Fausse1 :"+Fraction2.wrongAnswers1(fraction));
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+Fraction2.wrongAnswers2(fraction));

                    }
                }

                // Locks or unlocks the inputs by editMode before the result image is set, so they
                // are updated even if setting the image throws.
                Fraction2.answerDisplay(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                Fraction2.answerText(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                Fraction2.singleAnswerText(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                Fraction2.checkButton(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                try {
                    // Shows the wrong-answer mark. Any exception from these view calls is
                    // swallowed and the click ends normally.
                    Fraction2.resultImage(fraction).setImageResource(R.drawable.nnon1);
                    Fraction2.resultImage(fraction).setVisibility(View.VISIBLE);

                    Fraction2.answerDisplay(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    Fraction2.answerText(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    Fraction2.singleAnswerText(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                    Fraction2.checkButton(fraction).setEnabled(Fraction2.editMode(fraction)!=0 ? true : false);
                } catch (Exception ignored) {

                }
            }
        }
        else {
            // Si les champs de réponse sont vides
            Toast.makeText(fraction, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
        }

    }
}
