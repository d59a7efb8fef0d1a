/*
 * Handles the Go action of a quiz answer field by checking the typed answer, case-insensitively,
 * against the current question's answer and updating the screen from the result. A correct answer
 * raises the score, shows and speaks a rotating success message and strips the question id from
 * the retry id string. A wrong one builds a per-character correction, shows a failure message and
 * appends the id to one of two comma-separated wrong-answer lists chosen by the mode. All views
 * and state go through static IndiceActivity accessors on the held activity, and both outcomes end
 * by showing the Next button.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import app.util.QuestionLookup;
import norrovik.maths.six.IndiceActivity;

public class AnswerEditorListener implements OnEditorActionListener
{
@Override
public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	if (actionId== EditorInfo.IME_ACTION_GO){
		
		// The emptiness check here is untrimmed, so an answer of only spaces passes and is trimmed
		// to empty for the comparison below.
		if((!IndiceActivity.getAnswerInput(activity).getText().toString().isEmpty())){
	
			if(IndiceActivity.getQuestionIndex(activity)<activity.questions.size()) {

			// The hint button is shown only for a non-null hint with some non-whitespace text;
			// otherwise, including a null hint, it is hidden. This runs only while the question
			// index is inside the list.
			if(QuestionLookup.getQuestion(activity, activity.questions).hint!=null){
				if(!QuestionLookup.getQuestion(activity, activity.questions).hint.trim().equals("")){

					if(!QuestionLookup.getQuestion(activity, activity.questions).hint.trim().isEmpty()) {
						IndiceActivity.getHintButton(activity).setVisibility(View.VISIBLE);
					}else{
					IndiceActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
				}
				}else{
					IndiceActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
				}
			}else{
				IndiceActivity.getHintButton(activity).setVisibility(View.INVISIBLE);
			}
			}



					 IndiceActivity.getResultView(activity).toString().replace("  ", " ");
			IndiceActivity.getResultView(activity).toString().trim();


			// The trimmed input is compared with answer.toString() ignoring case, so " X+1 "
			// matches "x+1". The answer itself is not trimmed.
			if (IndiceActivity.getAnswerInput(activity).getText().toString().trim()
					.equalsIgnoreCase(QuestionLookup.getQuestion(activity, activity.questions).answer.toString()
							.toString())) {
				try {
					// With input state 0 the field and validate button are disabled so the answer
					// can't be sent again; any other state leaves them enabled.
					IndiceActivity.getAnswerInput(activity).setEnabled(
								IndiceActivity.getInputState(activity) != 0);
					IndiceActivity.getValidateButton(activity).setEnabled(
								IndiceActivity.getInputState(activity) != 0);
					IndiceActivity.getNextButton(activity).setVisibility(
								View.VISIBLE);
					
					// Once the success index reaches the last message it restarts at 2 before use,
					// so the last entry is never shown on success. With 5 messages the shown
					// indices run 3, 2, 3, 2.
					if (IndiceActivity.getSuccessMessageIndex(activity) == IndiceActivity.getFeedbackMessages(
							activity).length - 1) {
						IndiceActivity.setSuccessMessageIndex(activity, 2);
							}
					// The score rises before the message is shown, so it counts even if display or
					// speech throws.
					IndiceActivity.setScore(activity, IndiceActivity
									.getScore(activity) + 1);

					try {
								IndiceActivity.getResultView(activity).setText(
										Html.fromHtml("<b>  <font color='#85C441'>"
												+ IndiceActivity
												.getFeedbackMessages(activity)[IndiceActivity
												.getSuccessMessageIndex(activity)]
												+ "</font></b>"));
								// QUEUE_FLUSH drops any speech still queued, so this message is
								// heard at once.
								activity.textToSpeech.speak(
										IndiceActivity.getFeedbackMessages(activity)[IndiceActivity
												.getSuccessMessageIndex(activity)], TextToSpeech.QUEUE_FLUSH,
										null);
							} catch (Exception ex) {

								// Any exception from the message lookup or the speech call, such
								// as an index past the array end, resets the index to 2 and shows
								// that message without speech.
								IndiceActivity.setSuccessMessageIndex(activity, 2);
								IndiceActivity.getResultView(activity).setText(
										Html.fromHtml("<b>  <font color='#85C441'>"
												+ IndiceActivity
												.getFeedbackMessages(activity)[IndiceActivity
												.getSuccessMessageIndex(activity)]
												+ "</font></b>"));
							}




					// RF
					if (IndiceActivity.getRetryIds(activity)
							.contains(activity.questions.get(IndiceActivity.getQuestionIndex(activity)) .id+ ",")) {
						// The retry ids form a comma-separated string of question ids. The id is
						// removed with its trailing comma and the result goes to setWrongAnswers,
						// so "3,7,9" with id 7 gives "3,9".
						IndiceActivity.setWrongAnswers(activity, IndiceActivity.getRetryIds(activity).replace(activity.questions.get(
								IndiceActivity.getQuestionIndex(activity)) .id+ ",", ""));

					}
					// An id at the end has no trailing comma, so it is removed with its leading
					// one: "3,7" with id 7 becomes "3".
					if (IndiceActivity.getRetryIds(activity)
							.contains("," + activity.questions.get(IndiceActivity.getQuestionIndex(activity)) .id)) {
						IndiceActivity.setWrongAnswers(activity, IndiceActivity.getRetryIds(activity).replace("," + activity.questions.get(
								IndiceActivity.getQuestionIndex(activity)) .id, ""));

					}

					// A string without commas holds a single id or nothing, so the id is removed
					// bare: "7" becomes "".
					if (!IndiceActivity.getRetryIds(activity).contains(",")) {
						IndiceActivity.setWrongAnswers(activity, IndiceActivity.getRetryIds(activity).replace(activity.questions.get(
								IndiceActivity.getQuestionIndex(activity)) .id+ "", ""));

					}

					// The index is advanced after the message is shown. The enclosing catch
					// silently drops any exception in this block, and the steps after it are then
					// skipped.
					IndiceActivity.setSuccessMessageIndex(activity, IndiceActivity.getSuccessMessageIndex(activity) + 1);
				} catch (Exception e) {
				}
			} else {
				
				// The result view briefly holds the plain answer, which the loop below reads one
				// character at a time before later lines overwrite it.
				IndiceActivity.getResultView(activity).setText(QuestionLookup.getQuestion(activity, activity.questions).answer.toString());
				IndiceActivity.getCorrectionView(activity).append("La bonne réponse est : ");
					// Each answer character is green when the typed character at that position
					// equals the lowercased answer character. It is red and underlined when the
					// characters differ or the input is too short, and typed text past the
					// answer's length is ignored. For answer "2x" and input "2y", '2' is green and
					// 'x' red. Typed characters are not lowercased, so an uppercase letter counts
					// as different here.
					for (int index = 0; index < IndiceActivity.getResultView(activity)
							.length(); index++) {

						if (index < IndiceActivity.getAnswerInput(activity).length()) {
							if ((IndiceActivity.getResultView(activity).getText().toString()
									.toLowerCase()).charAt(index) == IndiceActivity
									.getAnswerInput(activity).getText().charAt(index)) {

								IndiceActivity.getCorrectionView(activity).append(
										"<font color='#85C441'>"
												+ IndiceActivity.getResultView(activity).getText()
												.charAt(index) + "</font>");

							} else {
								IndiceActivity
										.getCorrectionView(activity)
										.append("<font color='red'><u>"
												+ IndiceActivity.getResultView(activity)
												.getText().charAt(index)
												+ "</u></font>");
							}
						} else {
							IndiceActivity
									.getCorrectionView(activity)
									.append("<font color='red'><u>"
											+ IndiceActivity.getResultView(activity).getText()
											.charAt(index) + "</u></font>");
						}

					}

					// The loop appended markup as plain text, and this renders the whole
					// accumulated text once as HTML. Nothing here clears earlier content.
					IndiceActivity.getCorrectionView(activity).setText(
							Html.fromHtml(IndiceActivity.getCorrectionView(activity).getText()
									+ ""));
					IndiceActivity.getResultView(activity).setText(
							Html.fromHtml("<span style='text-decoration: underline;'> La bonne réponse est : </span><span> :<b>  <font color='#85C441'>"
									+ QuestionLookup.getQuestion(activity, activity.questions).answer.toString()
									+ "</font></b>"));

					// This failure message is what the result view ends up showing, while the
					// answer remains visible in the correction view.
					IndiceActivity.getResultView(activity).setText(
							Html.fromHtml("<b>  <font color='#85C441'>"
									+ IndiceActivity.getFeedbackMessages(activity)[IndiceActivity
									.getFailureMessageIndex(activity)] + "</font></b>"));

					// The failure index wraps to 0 on reaching 2, so from 0 it alternates 0 and 1.
					IndiceActivity.setFailureMessageIndex(activity, IndiceActivity.getFailureMessageIndex(activity) + 1);

					if (IndiceActivity.getFailureMessageIndex(activity) == 2) {
						IndiceActivity.setFailureMessageIndex(activity, 0);
					}

					// Mode "0" records wrong ids in the first list and mode "1" in the second; any
					// other mode records nothing. The first id is stored bare and later ones after
					// a comma, giving "4,9".
					if (IndiceActivity.getMode(activity).equals("0")) {
						if (IndiceActivity.getFirstWrongAnswers(activity).isEmpty()) {
							IndiceActivity.setFirstWrongAnswers(activity, QuestionLookup.getQuestion(activity, activity.questions).id+ "");
							System.out.println("Reponse Fausse1 :" + IndiceActivity.getFirstWrongAnswers(activity));
							System.out
									.println("********************* Reponse  FAUSSE   111  ****************************************** :");
							System.out.println("SCORE :" + IndiceActivity.getScore(activity));
									System.out.println("Reponse Fausse 2 :"
									+ IndiceActivity.getSecondWrongAnswers(activity));
						} else {
							IndiceActivity.setFirstWrongAnswers(activity, IndiceActivity.getFirstWrongAnswers(activity)
									+ ","+ QuestionLookup.getQuestion(activity, activity.questions).id);

							System.out
									.println("********************* Reponse  FAUSSE  11 ****************************************** :");
							System.out.println("SCORE :" + IndiceActivity.getScore(activity));
							System.out.println("Reponse Fausse1 :" + IndiceActivity.getFirstWrongAnswers(activity));
							System.out
									.println("********************* Reponse  FAUSSE  22 ****************************************** :");
							System.out.println("Reponse Fausse 2 :"
									+ IndiceActivity.getSecondWrongAnswers(activity));

						}

					} else if (IndiceActivity.getMode(activity).equals("1")) {
						if (IndiceActivity.getSecondWrongAnswers(activity).isEmpty()) {
							IndiceActivity.setSecondWrongAnswers(activity, QuestionLookup.getQuestion(activity, activity.questions).id+ "");
						} else {
							IndiceActivity.setSecondWrongAnswers(activity , IndiceActivity.getSecondWrongAnswers(activity)
									+ "," + QuestionLookup.getQuestion(activity, activity.questions).id);
							System.out
									.println("********************* Reponse  FAUSSE  11 ****************************************** :");
							System.out.println("SCORE :" + IndiceActivity.getScore(activity));
							System.out.println("Reponse Fausse1 :" + IndiceActivity.getFirstWrongAnswers(activity));
							System.out
									.println("********************* Reponse  FAUSSE  22 ****************************************** :");
							System.out.println("Reponse Fausse 2 :"
									+ IndiceActivity.getSecondWrongAnswers(activity));
						}

					}

					// The locking rule is the same as after a correct answer: input state 0
					// disables the field and validate button.
					IndiceActivity.getAnswerInput(activity).setEnabled(
							IndiceActivity.getInputState(activity) != 0);
					IndiceActivity.getValidateButton(activity).setEnabled(
							IndiceActivity.getInputState(activity) != 0);
					IndiceActivity.getNextButton(activity).setVisibility(View.VISIBLE);
					
					try {
						IndiceActivity.getAnswerInput(activity).setEnabled(
								IndiceActivity.getInputState(activity) != 0);
						IndiceActivity.getValidateButton(activity).setEnabled(
								IndiceActivity.getInputState(activity) != 0);

						
					} catch (Exception e) {

					}
				
			}
			
			
		}
	return false;
		
	}
return false;}
/**
 * All reads and writes go through this quiz screen, which is set once in the constructor.
 */
public final IndiceActivity activity;
public AnswerEditorListener(IndiceActivity activity) {
this.activity = activity;
}
}
