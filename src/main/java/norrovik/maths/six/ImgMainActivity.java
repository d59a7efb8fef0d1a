package norrovik.maths.six;

import android.os.Bundle;
import android.widget.ImageView;

import app.quiz.IndiceLauncher;

/**
 * Question type "5": MainActivity's typed answer with the question's picture above it. Its layout
 * holds MainActivity's views plus the picture, so MainActivity's listeners serve it; only the hint
 * button goes through IndiceLauncher.
 */
public class ImgMainActivity extends MainActivity {

    public ImageView questionImage;

    // MainActivity.onCreate inflates activity_main; this screen inflates its own layout instead.
    @Override
    public void setContentView(int layoutResID) {
        // layoutResID is ignored: every call, including the one in MainActivity.onCreate, inflates
        // activity_img_main.
        super.setContentView(R.layout.activity_img_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picture is the drawable named in the question's image column.
        questionImage = (ImageView) findViewById(R.id.imgQuestion);
        // getIdentifier resolves e.g. image "fig3" as "<package>:drawable/fig3" and returns 0 when
        // no drawable has that name.
        questionImage.setImageResource(getResources().getIdentifier(
                getPackageName() + ":drawable/" + questions.get(PASSE_RANG).image, null, null));
        // Set after super.onCreate, so it replaces any hint listener given to this button there.
        hintButton.setOnClickListener(new IndiceLauncher(this));
    }

    /**
     * Static reads of inherited state for the app.quiz listeners.
     */
    public static Integer getRangText(ImgMainActivity a) { return a.PASSE_RANG; }
    public static String getFausseRep1(ImgMainActivity a) { return a.fausseRep1; }
    public static String getFausseRep2(ImgMainActivity a) { return a.fausseRep2; }
    public static String getCondFausseRep(ImgMainActivity a) { return a.condFausseRep; }
    public static String getRequete(ImgMainActivity a) { return a.REQUETE; }
}
