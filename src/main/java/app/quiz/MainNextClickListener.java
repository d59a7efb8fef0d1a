/*
 * Handles a click on a MainActivity screen. It grades the typed answer and records the question id
 * in wrong-answer and not-answered lists. It then moves a pass rank forward or starts a new round,
 * and opens either the screen for the next question's type or the score screen. All quiz state
 * lives in the held MainActivity and is read and written through MainActivity's static accessors,
 * then passed onward as intent extras so the next screen can carry on. A round-state string cycles
 * "0"→"1"→"2"→"3"→"1" (and "4"→"5"), and each new round reloads from the database only the
 * questions left blank in the round before. Steps run in a fixed order: the special exit, media
 * release, grading, round advance, navigation, and finally resetting this screen's widgets.
 */
package app.quiz;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Fraction;
import norrovik.maths.six.Fraction2;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.Myinformations;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

/**
 * One listener per MainActivity. It keeps no state of its own and acts entirely on the activity's
 * fields and static accessors, so each click sees whatever the previous click or the activity left
 * there.
 */
public class MainNextClickListener implements View.OnClickListener {
	
	/**
	 * The activity whose quiz state this listener reads and writes; it is fixed at construction,
	 * so one listener instance never moves to another screen.
	 */
	public final MainActivity activity;
	
	/**
	 * Only stores the activity; nothing is read until the first click, so the activity's question
	 * list and views can still be filled in after this runs.
	 */
	public MainNextClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Grades the current answer, moves the pass rank or starts a new round, then opens the next
	 * screen; the branch comments below describe the order each step relies on.
	 */
	@Override
	public void onClick(View v) {
		// Because && binds tighter than ||, this reads as rank 400 with connected "Non" by either
		// comparison. Only in that case the Myinformations screen opens and nothing else in the
		// handler runs: no grading, no rank change and no widget reset.
		if (MainActivity.getPassRank(this.activity) == 400 && MainActivity.getConnected(this.activity).equals("Non") 
			|| MainActivity.getPassRank(this.activity) == 400 && MainActivity.getConnected(this.activity) == "Non"){
			Intent intent = new Intent(this.activity.getApplicationContext(), Myinformations.class);
			// The rank extra here is fixed text, not the current pass rank; both score-screen
			// launches below send the same text, while the question screens send the real rank.
			intent.putExtra("PASSE_RANG", " passe.toString()");
			intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
			// Encouragement and score go out as strings via toString, so a receiving screen has to
			// parse them back into numbers.
			intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
			intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
			// TOUT_REPONDU carries the round-state string, which the end-of-round branches below
			// move between "0" and "5".
			intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
			// The two wrong-answer values and their condition are passed through as they are; this
			// handler never changes them.
			intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
			intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
			intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
			intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
			intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
			this.activity.startActivity(intent);
				
			}
		else{
		// Once the encouragement index reaches the last slot of the encouragement array, it wraps
		// back to 3 rather than 0. For example, with an 8-entry array an index of 7 becomes 3, so
		// the first three slots are not reached again by this step.
		if (MainActivity.getEncouragement(this.activity) == (MainActivity.getEncouragements(this.activity).length - 1)) {
            MainActivity.setEncouragement(this.activity, 3);
        }
        // The player is released and the field cleared before any navigation. This stops the
        // current question's sound, and no later code can reach a released player through the
        // activity field.
        MediaPlayer mediaPlayer = this.activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.activity.mediaPlayer = null;
        }
        // An empty question list at click time goes straight to the score screen with the current
        // score and state, and the handler ends there.
        if(this.activity.questions.size()==0){
			// Unlike the end-of-round score launch further down, this one sends no "fausseRep"
			// extra.
			Intent intent2 = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
			intent2.putExtra("PASSE_RANG", " passe.toString()");
			intent2.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
			intent2.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
			intent2.putExtra("Score", MainActivity.getScore(this.activity).toString());
			intent2.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
			intent2.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
			intent2.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
			intent2.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
			intent2.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
			intent2.putExtra("non", MainActivity.getNonCount(this.activity));
			intent2.putExtra("Connected", MainActivity.getConnected(this.activity));
			this.activity.startActivity(intent2);	
			return;
			}
		
		// Always true at this point, since the empty case returned above; grading, recording and
		// rank changes all happen inside this block.
		if ( this.activity.questions.size() > 0  ) {
  		 		 
	        		// The typed text has each pair of spaces turned into one, is trimmed, and is
	        		// compared ignoring case with the answer of the question at the pass rank. For
	        		// example, "  Twelve  cm " becomes " Twelve cm " and then "Twelve cm". A match
	        		// leaves all state untouched in this handler.
	        		if ((((MainActivity.getAnswerInput(this.activity).getText().toString().replaceAll("  ", " ")).trim()).equalsIgnoreCase(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getAnswer().toString()
	        					.toString()))){
  		 			
		        }        		
  		 		else { 
  		 			// A wrong answer appends the question id to the hint text as a comma list;
  		 			// this includes a blank answer when the expected answer is non-empty. The
  		 			// first id goes in alone and later ones get a leading comma, so ids 12 then 15
  		 			// give "12", then "12,15".
  		 			if(MainActivity.getHintText(this.activity).isEmpty()){
  		 		      MainActivity.setHintText(this.activity, String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()));
  		 			}
  		 			else{
  		 				MainActivity.setHintText(this.activity, MainActivity.getHintText(this.activity)+","+ String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()));
  		 			    // Debug output goes to standard output, and only for the second and later
  		 			    // wrong answers, since the first one takes the branch above.
  		 			    System.out.println("*********************************** Reponse  FAAAAAAUUUUUSE****************************************** :");
  		 				System.out.println("SCORE :"+MainActivity.getScore(this.activity));
  		 				System.out.println("Reponse Fausse :"+MainActivity.getHintText(this.activity));
  		 			}
  		 		  }
  		    // A blank input (after trim) also records the id in a not-answered list chosen by the
  		    // round state, using the same comma-list rule as the hint text. States "0" and "3" use
  		    // list 1, "1" uses list 2, "2" uses list 3 and "4" uses list 5; any other state
  		    // records nothing.
  		    if(MainActivity.getAnswerInput(this.activity).getText().toString().trim().equals("")){
				   if(MainActivity.getAllAnswered(this.activity).equals("0")){
					   MainActivity.setNotAnswered1(this.activity,
							   (MainActivity.getNotAnswered1(this.activity).isEmpty())
							   ? String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId())
							   : MainActivity.getNotAnswered1(this.activity)+","+ this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()
							   );
				   }
				   else if(MainActivity.getAllAnswered(this.activity).equals("1")){	   
					   MainActivity.setNotAnswered2(this.activity,
							   (MainActivity.getNotAnswered2(this.activity).isEmpty())
							   ? String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId())
							   : MainActivity.getNotAnswered2(this.activity)+","+ this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()
							   );
					   }
				   else if(MainActivity.getAllAnswered(this.activity).equals("2")){	
					   MainActivity.setNotAnswered3(this.activity,
							   (MainActivity.getNotAnswered3(this.activity).isEmpty())
							   ? String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId())
							   : MainActivity.getNotAnswered3(this.activity)+","+ this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()
							   );
				   }
				   else if(MainActivity.getAllAnswered(this.activity).equals("3")){	 
					   // State "3" shares list 1 with state "0", which matches the end-of-round
					   // step: there, state "3" turns back into "1" and builds the request from
					   // list 1, so each round's end reads the list filled during that round.
					   MainActivity.setNotAnswered1(this.activity,
							   (MainActivity.getNotAnswered1(this.activity).isEmpty())
							   ? String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId())
							   : MainActivity.getNotAnswered1(this.activity)+","+ this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()
							   );
				   }
				   else if(MainActivity.getAllAnswered(this.activity).equals("4")){
					   MainActivity.setNotAnswered5(this.activity,
							   (MainActivity.getNotAnswered5(this.activity).isEmpty())
							   ? String.valueOf(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId())
							   : MainActivity.getNotAnswered5(this.activity)+","+ this.activity.questions.get(MainActivity.getPassRank(this.activity)).getId()
							   );
    		}
				   
    		  }
  		        
         	  // Comparing rank+1 with the list size detects the last question of the current list.
         	  // With 5 questions the round ends when the rank is 4; at any lower rank the rank
         	  // just moves up by one.
         	  if((MainActivity.getPassRank(this.activity)+1) == this.activity.questions.size()){
         		// End of the round: start a new round with the questions left unanswered
         		MainActivity.setPassRank(this.activity, 0);
         		// The request is emptied first, so each branch below leaves it equal to the list
         		// recorded during the round that just ended. An empty list gives "", and a list
         		// "4,9" gives "" + "4,9" = "4,9".
         		MainActivity.setRequest(this.activity, "");
     			// State "0" becomes "1". Lists 2 and 3 are emptied so the coming round, which
     			// records blanks in list 2, starts clean, while list 1 stays as the source of the
     			// request.
     			if(MainActivity.getAllAnswered(this.activity).equals("0")){	
     				    MainActivity.setAllAnswered(this.activity, "1");
     					MainActivity.setNotAnswered2(this.activity, "");
     					MainActivity.setNotAnswered3(this.activity, "");
     				    if(MainActivity.getNotAnswered1(this.activity).isEmpty()){
     				    	MainActivity.setRequest(this.activity, (MainActivity.getNotAnswered1(this.activity)));
     				    }
     				    else{
     				    	MainActivity.setRequest(this.activity, (MainActivity.getRequest(this.activity))+ (( MainActivity.getNotAnswered1(this.activity))));
     				    }
         		// Logs the new request and the lists; the two lines labelled "nonRepondu1" print
         		// the state and list 1.
         		System.out.println("***************************************************************************** :");
    		    System.out.println("Requete :"+ (MainActivity.getRequest(this.activity)));
      		    System.out.println("nonRepondu1 :"+ (MainActivity.getAllAnswered(this.activity)));
      		    System.out.println("nonRepondu1 :"+ (MainActivity.getNotAnswered1(this.activity)));
      		    System.out.println("nonRepondu2 :"+ (MainActivity.getNotAnswered2(this.activity)));
      		    System.out.println("nonRepondu3 :"+ (MainActivity.getNotAnswered3(this.activity)));
      		    System.out.println("SIZE :"+ this.activity.questions.size() );
      		    System.out.println("PASSE :"+ MainActivity.getPassRank(this.activity) );
                System.out.println("***************************************************************************** :");
      		    }
     			else if((MainActivity.getAllAnswered(this.activity)).equals("1")){	
     				    MainActivity.setAllAnswered(this.activity, "2");

     					MainActivity.setNotAnswered1(this.activity, "");
		                MainActivity.setNotAnswered3(this.activity, "");

	            // Both branches leave the request equal to list 2, since the request was emptied
	            // above.
	            if(!(MainActivity.getNotAnswered2(this.activity).isEmpty())){
	            	
     			    MainActivity.setRequest(this.activity, MainActivity.getRequest(this.activity)+(MainActivity.getNotAnswered2(this.activity)));
     		    System.out.println("***************************************************************************** :");
  		        System.out.println("Requete :"+ (MainActivity.getRequest(this.activity)));
  		        System.out.println("nonRepondu1 :"+ (MainActivity.getAllAnswered(this.activity)));
  		        System.out.println("nonRepondu1 :"+ (MainActivity.getNotAnswered1(this.activity)));
  		        System.out.println("nonRepondu2 :"+ (MainActivity.getNotAnswered2(this.activity)));
  		        System.out.println("nonRepondu3 :"+ (MainActivity.getNotAnswered3(this.activity)));
  		        System.out.println("SIZE :"+ this.activity.questions.size() );
  		        System.out.println("PASSE :"+ MainActivity.getPassRank(this.activity) );
                System.out.println("***************************************************************************** :");
	            }
	            else{
               MainActivity.setRequest(this.activity, (MainActivity.getNotAnswered2(this.activity)));	


	            }
     					
      		    }
     			 else if((MainActivity.getAllAnswered(this.activity)).equals("2")){	
     				    // State "2" becomes "3", and only list 3 is kept, as the request; the
     				    // round after this records blanks in list 1 again.
     				    MainActivity.setAllAnswered(this.activity, "3");
     					MainActivity.setNotAnswered1(this.activity, "");
     					MainActivity.setNotAnswered2(this.activity, "");

     				    if(MainActivity.getNotAnswered3(this.activity).isEmpty()){
     				    	MainActivity.setRequest(this.activity, (MainActivity.getNotAnswered3(this.activity)));
     				    }
     				    else{
     				    	MainActivity.setRequest(this.activity, MainActivity.getRequest(this.activity)+MainActivity.getNotAnswered3(this.activity));
     				    }
     				
     		    System.out.println("***************************************************************************** :");
  		    System.out.println("Requete :"+ (MainActivity.getRequest(this.activity)));
  		    System.out.println("nonRepondu1 :"+ (MainActivity.getAllAnswered(this.activity)));
  		    System.out.println("nonRepondu1 :"+ (MainActivity.getNotAnswered1(this.activity)));
  		    System.out.println("nonRepondu2 :"+ (MainActivity.getNotAnswered2(this.activity)));
  		    System.out.println("nonRepondu3 :"+ (MainActivity.getNotAnswered3(this.activity)));
  		    System.out.println("SIZE :"+ this.activity.questions.size() );
  		    System.out.println("PASSE :"+ MainActivity.getPassRank(this.activity) );
            System.out.println("***************************************************************************** :");
      		    }
     			else if((MainActivity.getAllAnswered(this.activity)).equals("3")){	
     				    MainActivity.setAllAnswered(this.activity, "1");
	     				MainActivity.setNotAnswered2(this.activity, "");
	     				MainActivity.setNotAnswered3(this.activity, "");
	     				if(MainActivity.getNotAnswered1(this.activity).isEmpty()){
	     					MainActivity.setRequest(this.activity, (MainActivity.getNotAnswered1(this.activity)));
	     				}
	     				else{
	     					MainActivity.setRequest(this.activity, (MainActivity.getRequest(this.activity))+ (( MainActivity.getNotAnswered1(this.activity))));
	     				}

      		    }
     			else if((MainActivity.getAllAnswered(this.activity)).equals("4")){	
     				    MainActivity.setAllAnswered(this.activity, "5");
		                MainActivity.setNotAnswered2(this.activity, "");
		                MainActivity.setNotAnswered3(this.activity, "");
		                MainActivity.setNotAnswered1(this.activity, "");

     				    if(MainActivity.getNotAnswered5(this.activity).isEmpty()){
     				    	MainActivity.setRequest(this.activity, (MainActivity.getNotAnswered5(this.activity)));
     				    }
     				    else{
     				    	MainActivity.setRequest(this.activity, (MainActivity.getRequest(this.activity))+ (( MainActivity.getNotAnswered5(this.activity))));
     				    }
       		    System.out.println("***************************************************************************** :");
      		    System.out.println("Requete :"+ (MainActivity.getRequest(this.activity)));
      		    System.out.println("nonRepondu1 :"+ (MainActivity.getAllAnswered(this.activity)));
      		    System.out.println("nonRepondu1 :"+ (MainActivity.getNotAnswered1(this.activity)));
      		    System.out.println("nonRepondu2 :"+ (MainActivity.getNotAnswered2(this.activity)));
      		    System.out.println("nonRepondu3 :"+ (MainActivity.getNotAnswered3(this.activity)));
      		    System.out.println("nonRepondu4 :"+ (MainActivity.getNotAnswered4(this.activity)));
      		    System.out.println("nonRepondu5 :"+ (MainActivity.getNotAnswered5(this.activity)));
      		    System.out.println("SIZE :"+ this.activity.questions.size() );
      		    System.out.println("PASSE :"+ MainActivity.getPassRank(this.activity) );
                System.out.println("***************************************************************************** :");
      		    
      		    
      		    }
     			
     			// The current list is emptied and then replaced by the rows whose ids are in the
     			// request, so the rest of the handler works on the new round at rank 0. With a
     			// request of "4,9" the query is select * from lesquestions where id in(4,9).
     			this.activity.questions.clear();
               this.activity.questions = this.activity.fdb.getQuestionsByQuery(
 						"select * from lesquestions where id in("+(MainActivity.getRequest(this.activity))+")");
        
         	}
         	else {
         		// Not the last question, so the handler moves to the next one in the same list.
         		MainActivity.setPassRank(this.activity, ((MainActivity.getPassRank(this.activity)) + 1));
         	} 
}
			  
			  // An empty list after this step opens the score screen, with "fausseRep" carrying
			  // the comma list of wrong ids. The handler does not return here and still resets the
			  // widgets below.
			  if((this.activity.questions.size()==0)) {
				  if(this.activity.questions.size()==0){
						Intent intent2 = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
						intent2.putExtra("PASSE_RANG", " passe.toString()");
						intent2.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
						intent2.putExtra("fausseRep", MainActivity.getHintText(this.activity));
						intent2.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
						intent2.putExtra("Score", MainActivity.getScore(this.activity).toString());
						intent2.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
						intent2.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
						intent2.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
						intent2.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
						intent2.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
						intent2.putExtra("non", MainActivity.getNonCount(this.activity));
						intent2.putExtra("Connected", MainActivity.getConnected(this.activity));
						this.activity.startActivity(intent2);	
						}
            }
			else if(( this.activity.questions.size() > 0)) {
				// The next screen is chosen by the type string of the question at the current
				// rank; after a new round, that is the first question of the reloaded list. Each
				// screen receives the rank, score, state, lists and request so it can carry the
				// round on from where this click left it.
				Intent intent = null;

	// Type "1" opens ChoixActivity, the only question screen also given the "fausseRep" list of
	// wrong ids.
	if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("1")){
			    intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
				// Here PASSE_RANG is the real rank as a string, for example "0" right after a new
				// round.
				intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
				intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
				intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
				intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
				intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
				intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
				intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
				intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
				intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
				// REQUETE passes on the comma list of ids that built the current question list.
				intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
				intent.putExtra("fausseRep", MainActivity.getHintText(this.activity));
				intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
				intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
				intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
				intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
				intent.putExtra("non", MainActivity.getNonCount(this.activity));
				intent.putExtra("Connected", MainActivity.getConnected(this.activity));
				   }
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("2")){
		// Type "2" opens SelectionActivity with the common extras only.
		intent = new Intent(this.activity.getApplicationContext(), SelectionActivity.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
		intent.putExtra("Connected", MainActivity.getConnected(this.activity));

	}
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("0")){
		// Type "0" reopens MainActivity itself for the next typed question, with the new rank in
		// the extras.
		intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
		intent.putExtra("Connected", MainActivity.getConnected(this.activity));
		
	}
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("3")){
		// Type "3" opens SelectionMultipleActivity with the common extras only.
		intent = new Intent(this.activity.getApplicationContext(), SelectionMultipleActivity.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
		intent.putExtra("Connected", MainActivity.getConnected(this.activity));

	}
	
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("5")){
		// Type "5" opens ImgMainActivity with the common extras only.
		intent = new Intent(this.activity.getApplicationContext(), ImgMainActivity.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
		intent.putExtra("Connected", MainActivity.getConnected(this.activity));
	}
	
	
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("6")){
		// Types "6", "90", "92" and "93" also pass the question's image in "ImgchoixInit"; type
		// "94" does not.
		intent = new Intent(this.activity.getApplicationContext(), ChoixImgActivity.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("ImgchoixInit", this.activity.questions.get(MainActivity.getPassRank(this.activity)).getImage());
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
		intent.putExtra("Connected", MainActivity.getConnected(this.activity));
		
			   }
	
	// The fraction screens get no "Connected" extra
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("90")){
		// Types "90", "92", "93" and "94" open Fraction, Fraction2, Fraction3 and Fraction4 in
		// that order.
		intent = new Intent(this.activity.getApplicationContext(), Fraction.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("ImgchoixInit", this.activity.questions.get(MainActivity.getPassRank(this.activity)).getImage());
		intent.putExtra("non", MainActivity.getNonCount(this.activity));

			   }
	
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("92")){
		intent = new Intent(this.activity.getApplicationContext(), Fraction2.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("ImgchoixInit", this.activity.questions.get(MainActivity.getPassRank(this.activity)).getImage());
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
			   
		
	}
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("93")){
		intent = new Intent(this.activity.getApplicationContext(), Fraction3.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("ImgchoixInit", this.activity.questions.get(MainActivity.getPassRank(this.activity)).getImage());
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
			   
		
	}
	else if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getType().equals("94")){
		intent = new Intent(this.activity.getApplicationContext(), Fraction4.class);
		intent.putExtra("PASSE_RANG", MainActivity.getPassRank(this.activity).toString());
		intent.putExtra("COURS", this.activity.getIntent().getStringExtra("COURS"));
		intent.putExtra("Encouragement", MainActivity.getEncouragement(this.activity).toString());
		intent.putExtra("Score", MainActivity.getScore(this.activity).toString());
		intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(this.activity));
		intent.putExtra("QuestionNonRepondu", MainActivity.getUnansweredQuestion(this.activity));
		intent.putExtra("NonRepondu1", MainActivity.getNotAnswered1(this.activity));
		intent.putExtra("NonRepondu2", MainActivity.getNotAnswered2(this.activity));
		intent.putExtra("NonRepondu3", MainActivity.getNotAnswered3(this.activity));
		intent.putExtra("REQUETE", MainActivity.getRequest(this.activity));
		intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(this.activity));
		intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(this.activity));
		intent.putExtra("condFausseRep",MainActivity.getWrongAnswerCondition(this.activity));
		intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(this.activity));
		intent.putExtra("non", MainActivity.getNonCount(this.activity));
			   
		
	}

		// Unknown question types open no screen
		if (intent != null) {
		this.activity.startActivity(intent);
		}
	
			}

        // Set answer input (to disabled) according to counter state
        MainActivity.getAnswerInput(this.activity).setEnabled(MainActivity.getCounter(this.activity) == 0);
        // Set answer button (to disabled) according to counter state
        MainActivity.getValidateButton(this.activity).setEnabled(MainActivity.getCounter(this.activity) == 0);
        
        // Even after the next screen has been started, this screen's answer area is cleared: the
        // input text, the correct-answer text, the status text and the ok image.
        MainActivity.getAnswerInput(this.activity).setText("");
        MainActivity.getCorrectAnswerText(this.activity).setText("");
        MainActivity.getStatusText(this.activity).setText("");
        MainActivity.getOkImage(this.activity).setVisibility(View.INVISIBLE);
        

    /*
     * Refresh the question text and the hint button for the current question
     */
    	if(MainActivity.getPassRank(this.activity) < this.activity.questions.size()) {
        	// The question text is re-rendered from HTML only when the title equals one of these
        	// six fixed strings; for any other title the text view keeps what it showed before.
        	if(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getTitle().equals("\u0627\u0644\u062a\u0646\u0627\u0633\u0628\u064a\u0629(6): \u0627\u0644\u0643\u062a\u0644\u0629 \u0627\u0644\u062d\u062c\u0645\u064a\u0629")
    				|| this.activity.questions.get(MainActivity.getPassRank(this.activity)).getTitle().equals("\u0627\u0644\u0642\u0648\u0649 2 \u0648 3")
    				|| this.activity.questions.get(MainActivity.getPassRank(this.activity)).getTitle().equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u0645\u0633\u0627\u062d\u0629")
    				|| this.activity.questions.get(MainActivity.getPassRank(this.activity)).getTitle().equals("\u0627\u0644\u0645\u0648\u0634\u0648\u0631 \u0627\u0644\u0642\u0627\u0626\u0645 \u0648 \u0627\u0644\u0623\u0633\u0637\u0648\u0627\u0646\u0629 \u0627\u0644\u0642\u0627\u0626\u0645\u0629: \u0627\u0644\u062d\u062c\u0645")
    				|| this.activity.questions.get(MainActivity.getPassRank(this.activity)).getTitle().equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a")
    				|| this.activity.questions.get(MainActivity.getPassRank(this.activity)).getTitle().equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645(2): \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u062d\u062c\u0645 \u0648 \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0633\u0639\u0629")) {
    			MainActivity.getQuestionText(this.activity).setText(Html.fromHtml(this.activity.questions.get(MainActivity.getPassRank(this.activity)).getText()));
    		}
            // The hint button shows only when the current question has a hint that is neither null
            // nor empty.
            if ((this.activity.questions.get(MainActivity.getPassRank(this.activity)).getHint() != null) && !((this.activity.questions.get(MainActivity.getPassRank(this.activity)).getHint()).equals(""))) {
                MainActivity.getHintButton(this.activity).setVisibility(Button.VISIBLE);
             } else {
                MainActivity.getHintButton(this.activity).setVisibility(Button.INVISIBLE);
              }
        }
    }		}

}
