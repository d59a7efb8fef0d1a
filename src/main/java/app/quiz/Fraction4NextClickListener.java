package app.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import norrovik.maths.six.ChoixActivity;
import norrovik.maths.six.ChoixImgActivity;
import norrovik.maths.six.Fraction;
import norrovik.maths.six.Fraction2;
import norrovik.maths.six.Fraction3;
import norrovik.maths.six.Fraction4;
import norrovik.maths.six.ImgMainActivity;
import norrovik.maths.six.MainActivity;
import norrovik.maths.six.ScoreActivity;
import norrovik.maths.six.SelectionActivity;
import norrovik.maths.six.SelectionMultipleActivity;

public class Fraction4NextClickListener implements View.OnClickListener {
    public final Fraction4 activity; // Store reference to the activity



    public Fraction4NextClickListener(Fraction4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    // Release the MediaPlayer
    if (activity.mediaPlayer != null) {
        activity.mediaPlayer.release();
        activity.mediaPlayer = null;
    }
activity.setChoice1Color("");activity.setChoice2Color("");activity.setChoice3Color("");
if (activity.getRank()== 400){
    Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
    intent.putExtra("PASSE_RANG",  " passe.toString()");
    intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
    intent.putExtra("Encouragement", activity.getEncouragement().toString());
    intent.putExtra("Score", activity.getScore().toString());
    intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
    intent.putExtra("fausseRep1",activity.getWrongAnswer1());
    intent.putExtra("fausseRep2",activity.getWrongAnswer2());
    intent.putExtra("condFausseRep",activity.getWrongCondition());
    intent.putExtra("DISCIPLINE", activity.getDiscipline());
    intent.putExtra("condFausseRep", activity.getWrongCondition());
    activity.startActivity(intent);
} else{
    // Release the MediaPlayer
    if (activity.mediaPlayer != null) {
        activity.mediaPlayer.release();
        activity.mediaPlayer = null;
    }

    if (activity.questions.size() == 0 ) {
        Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
        intent.putExtra("PASSE_RANG", " passe.toString()");
        intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
        intent.putExtra("Encouragement", activity.getEncouragement().toString());
        intent.putExtra("Score", activity.getScore().toString());
        intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
        intent.putExtra("fausseRep1",activity.getWrongAnswer1());
        intent.putExtra("fausseRep2",activity.getWrongAnswer2());
        intent.putExtra("condFausseRep",activity.getWrongCondition());
        intent.putExtra("DISCIPLINE", activity.getDiscipline());
        intent.putExtra("condFausseRep", activity.getWrongCondition());
        activity.startActivity(intent);
        return;
    }
if (activity.questions.size() > 0 && activity.getAnswerChoice()==0){

   if (activity.getAllAnswered().equals("0") ){
       if (!activity.getUnanswered1().isEmpty()) { activity.setUnanswered1(activity.getUnanswered1()+",");activity.setUnanswered1(activity.getUnanswered1()+(activity.questions.get(activity.getRank())).getId());}
       else
       {activity.setUnanswered1(String.valueOf((activity.questions.get(activity.getRank())).getId()));}

   } else if (activity.getAllAnswered().equals("1") ) {
       if (activity.getUnanswered2().isEmpty()){
           activity.setUnanswered2(String.valueOf((activity.questions.get(activity.getRank())).getId()));
       }else{
           activity.setUnanswered2( activity.getUnanswered2()+","+(activity.questions.get(activity.getRank())).getId());
       }
   }
    else if (activity.getAllAnswered().equals("2") ) {
       if (activity.getUnanswered3().isEmpty()){
           activity.setUnanswered3(String.valueOf((activity.questions.get(activity.getRank())).getId()));
       }else{
           activity.setUnanswered3( activity.getUnanswered3()+","+(activity.questions.get(activity.getRank())).getId());
       }
   }   else if (activity.getAllAnswered().equals("3") ) {
       if (!activity.getUnanswered1().isEmpty()) { activity.setUnanswered1(activity.getUnanswered1()+",");activity.setUnanswered1(activity.getUnanswered1()+(activity.questions.get(activity.getRank())).getId());}
       else
       {activity.setUnanswered1(String.valueOf((activity.questions.get(activity.getRank())).getId()));}

   }
    else if (activity.getAllAnswered().equals("4") ) {
       if (activity.getUnanswered5().isEmpty()){
           activity.setUnanswered5(String.valueOf((activity.questions.get(activity.getRank())).getId()));
       }else{
           activity.setUnanswered5( activity.getUnanswered5()+","+(activity.questions.get(activity.getRank())).getId());
       }
   }
}

if (activity.getRank()+1 == activity.questions.size()   ){

activity.setRank(0);
activity.setQuery("");
if ((activity.getAllAnswered().equals("0"))   ){
    activity.setAllAnswered("1"); activity.setUnanswered2("");activity.setUnanswered3("");
    if ((activity.getUnanswered1().isEmpty())){
        activity.setQuery(activity.getUnanswered1());
    }else{
        activity.setQuery(activity.getQuery()+activity.getUnanswered1());}
    System.out.println("***************************************************************************** :");

    System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :"+activity.questions.size());
    System.out.println("Requete :"+activity.getQuery());
    System.out.println("nonRepondu1 :"+activity.getAllAnswered());
    System.out.println("nonRepondu1 :"+activity.getUnanswered1());
    System.out.println("nonRepondu2 :"+activity.getUnanswered2());
    System.out.println("nonRepondu3 :"+activity.getUnanswered3());
    System.out.println("SIZE :"+activity.questions.size());
    System.out.println("PASSE :"+activity.getRank());
    System.out.println("***************************************************************************** :");

}else {

    if (activity.getAllAnswered().equals("1")   ){
        activity.setAllAnswered("2");activity.setUnanswered1("");activity.setUnanswered3("");
        if (!activity.getUnanswered2().isEmpty()){
            activity.setQuery(activity.getQuery()+activity.getUnanswered2());
            System.out.println("***************************************************************************** :");
            System.out.println("Requete :"+activity.getQuery());
            System.out.println("nonRepondu1 :"+activity.getAllAnswered());
            System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :"+activity.questions.size());
            System.out.println("nonRepondu1 :"+activity.getUnanswered1());
            System.out.println("nonRepondu2 :"+activity.getUnanswered2());
            System.out.println("nonRepondu3 :"+activity.getUnanswered3());
            System.out.println("SIZE :"+activity.questions.size());
            System.out.println("PASSE :"+activity.getRank());
            System.out.println("***************************************************************************** :");

        }
        else{activity.setQuery(activity.getUnanswered2());}
    }else{
        if (activity.getAllAnswered().equals("2")  ) {
            activity.setAllAnswered("3");activity.setUnanswered1("");activity.setUnanswered2("");
            if (activity.getUnanswered3().isEmpty()){
                activity.setQuery(activity.getUnanswered3());}else{activity.setQuery(activity.getQuery()+activity.getUnanswered3());}
            System.out.println("***************************************************************************** :");

            System.out.println("Requete :"+activity.getQuery());
            System.out.println("nonRepondu1 :"+activity.getAllAnswered());
            System.out.println("nonRepondu1 :"+activity.getUnanswered1());
            System.out.println("nonRepondu2 :"+activity.getUnanswered2());
            System.out.println("nonRepondu3 :"+activity.getUnanswered3());
            System.out.println("SIZE :"+activity.questions.size());
            System.out.println("PASSE :"+activity.getRank());
            System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :"+activity.questions.size());
            System.out.println("***************************************************************************** :");

        }
        else {
            if (activity.getAllAnswered().equals("3")   ){
                activity.setAllAnswered("1"); activity.setUnanswered2("");activity.setUnanswered3("");
                if (activity.getUnanswered1().isEmpty()){
                    activity.setQuery(activity.getUnanswered1());}else{activity.setQuery(activity.getQuery()+activity.getUnanswered1());}

            }
        }

    }}

activity.questions = activity.dbHelper.getQuestionsByQuery("select * from lesquestions where id in("+activity.getQuery()+")");}

else {

    activity.setRank(activity.getRank()+1);
}


if (activity.questions.size() == 0  ) {
    Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
    intent.putExtra("PASSE_RANG", " passe.toString()");
    intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
    intent.putExtra("Encouragement", activity.getEncouragement().toString());
    intent.putExtra("Score", activity.getScore().toString());
    intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
    intent.putExtra("fausseRep1",activity.getWrongAnswer1());
    intent.putExtra("fausseRep2",activity.getWrongAnswer2());
    intent.putExtra("condFausseRep",activity.getWrongCondition());
    intent.putExtra("DISCIPLINE", activity.getDiscipline());
    activity.startActivity(intent);
}
else if (activity.questions.size() > 0 ) {


    // stays null when the question is shown in place instead of opening another screen
    Intent intent = null;
    String course = null;
    if  ((activity.questions.get(activity.getRank())).getType().equals("0")) {
        intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("PASSE_RANG",  activity.getRank() );
        course=(activity.questions.get(activity.getRank())).getCourse();
    } else if  ((activity.questions.get(activity.getRank())).getType().equals("1")) {
        intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("PASSE_RANG",  activity.getRank().toString() );
        intent.putExtra("COURS", (activity.questions.get(activity.getRank())).getCourse());
        intent.putExtra("Encouragement", activity.getEncouragement().toString());
        intent.putExtra("Score", activity.getScore().toString());
        intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
        intent.putExtra("QuestionNonRepondu", activity.getExtraText());
        intent.putExtra("NonRepondu1", activity.getUnanswered1());
        intent.putExtra("NonRepondu2", activity.getUnanswered2());
        intent.putExtra("NonRepondu3", activity.getUnanswered3());
        intent.putExtra("REQUETE", activity.getQuery());
        intent.putExtra("fausseRep1",activity.getWrongAnswer1());
        intent.putExtra("fausseRep2",activity.getWrongAnswer2());
        intent.putExtra("condFausseRep",activity.getWrongCondition());
        intent.putExtra("DISCIPLINE", activity.getDiscipline());
        intent.putExtra("non", activity.getNoCount());
        intent.putExtra("reponsechoisie", activity.getAnswerChoice());
        intent.putExtra("choix1couleur", activity.getChoice1Color());
        intent.putExtra("choix2couleur", activity.getChoice2Color());
        intent.putExtra("choix3couleur", activity.getChoice3Color());

        course =(activity.questions.get(activity.getRank())).getCourse();
    }else  if  ((activity.questions.get(activity.getRank())).getType().equals("2")) {
        intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);
        intent.putExtra("PASSE_RANG",  activity.getRank().toString() );
        course =(activity.questions.get(activity.getRank())).getCourse();
    }else  if  ((activity.questions.get(activity.getRank())).getType().equals("3")) {
        intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
        intent.putExtra("PASSE_RANG",  activity.getRank().toString() );
        course =(activity.questions.get(activity.getRank())).getCourse();
    } else
        if  (!(activity.questions.get(activity.getRank())).getType().equals("5")) {



        if  ((activity.questions.get(activity.getRank())).getType().equals("6")) {
            intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
            intent.putExtra("ImgchoixInit",(activity.questions.get(activity.getRank())).getImage());}else
            if  ((activity.questions.get(activity.getRank())).getType().equals("90")) {
                intent = new Intent(activity.getApplicationContext(), Fraction.class);  } else if  ((activity.questions.get(activity.getRank())).getType().equals("92")) {
                intent = new Intent(activity.getApplicationContext(), Fraction2.class);
                intent.putExtra("ImgchoixInit",(activity.questions.get(activity.getRank())).getImage()); } else if  ((activity.questions.get(activity.getRank())).getType().equals("93")) {
                intent = new Intent(activity.getApplicationContext(), Fraction3.class);
                intent.putExtra("ImgchoixInit",(activity.questions.get(activity.getRank())).getImage()); }else if  ((activity.questions.get(activity.getRank())).getType().equals("94")) {
                intent = new Intent(activity.getApplicationContext(), Fraction4.class);

                intent.putExtra("sawt", activity.getVoiceFlag());
                intent.putExtra("PASSE_RANG", activity.getRank().toString());
                intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", activity.getEncouragement().toString());
                intent.putExtra("Score", activity.getScore().toString());
                intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
                intent.putExtra("QuestionNonRepondu", activity.getExtraText());
                intent.putExtra("NonRepondu1", activity.getUnanswered1());
                intent.putExtra("NonRepondu2", activity.getUnanswered2());
                intent.putExtra("NonRepondu3", activity.getUnanswered3());
                intent.putExtra("REQUETE", activity.getQuery());
                intent.putExtra("fausseRep1",activity.getWrongAnswer1());
                intent.putExtra("fausseRep2",activity.getWrongAnswer2());
                intent.putExtra("condFausseRep",activity.getWrongCondition());
                intent.putExtra("DISCIPLINE", activity.getDiscipline());

            }
            else
                if    (activity.getRank()<activity.questions.size()||(activity.questions.get(activity.getRank())).getType().equals("1"))  {


            activity.getQuestion2Text().setText((activity.questions.get(activity.getRank())).getText() + "\n");
            activity.getChoice1Text().setText((activity.questions.get(activity.getRank())).getChoice1().replace("xx", "" ));
            activity.getChoice2Text().setText((activity.questions.get(activity.getRank())).getChoice2().replace("xx", ""));
            activity.getChoice3Text().setText((activity.questions.get(activity.getRank())).getChoice3().replace("xx", ""));
            if (!((activity.questions.get(activity.getRank())).getHint()==null)){
                (activity.questions.get(activity.getRank())).getHint().trim().equals("");
            }

            }



        if (intent != null) {
        intent.putExtra("PASSE_RANG", activity.getRank().toString());
        course = activity.getIntent().getExtras().get("COURS").toString();
        }
    }
        else{
        intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);
        intent.putExtra("PASSE_RANG", activity.getRank().toString());
        course =activity.getIntent().getExtras().get("COURS").toString();
    }
    if (intent != null) {
    intent.putExtra("COURS", course);
    intent.putExtra("Encouragement", activity.getEncouragement().toString());
    intent.putExtra("Score", activity.getScore().toString());
    intent.putExtra("TOUT_REPONDU", activity.getAllAnswered());
    intent.putExtra("QuestionNonRepondu", activity.getExtraText());
    intent.putExtra("NonRepondu1", activity.getUnanswered1());
    intent.putExtra("NonRepondu2", activity.getUnanswered2());
    intent.putExtra("NonRepondu3", activity.getUnanswered3());
    intent.putExtra("REQUETE", activity.getQuery());
    intent.putExtra("fausseRep1",activity.getWrongAnswer1());
    intent.putExtra("fausseRep2",activity.getWrongAnswer2());
    intent.putExtra("condFausseRep",activity.getWrongCondition());
    intent.putExtra("DISCIPLINE", activity.getDiscipline());
   intent.putExtra("non", activity.getNoCount());



    activity.startActivity(intent);
    }

}

    activity.getChoice1Text().setBackgroundColor(Color.TRANSPARENT); //temoin rep faux
    activity.getChoice2Text().setBackgroundColor(Color.TRANSPARENT);activity.getChoice3Text().setBackgroundColor(Color.TRANSPARENT);
    activity.getReadText().setText("");
    activity.getChoice1Image().setVisibility(View.INVISIBLE);
    activity.getChoice2Image().setVisibility(View.INVISIBLE);
    activity.getChoice3Image().setVisibility(View.INVISIBLE);
    activity.setAnswerChoice(0);
    if(activity.getChoice3Text().getText().toString().trim().isEmpty()){activity.getChoice3Text().setVisibility(View.INVISIBLE);} else{activity.getChoice3Text().setVisibility(View.VISIBLE);}
    if(activity.getChoice3Text().getText().toString().trim().isEmpty()){activity.getChoice2cText().setVisibility(View.INVISIBLE);}     else{activity.getChoice2cText().setVisibility(View.VISIBLE);}
activity.getHintButton().setVisibility(View.INVISIBLE);
}}
    }
