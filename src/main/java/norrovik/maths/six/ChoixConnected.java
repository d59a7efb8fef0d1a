/*
 * Builds a five-button menu from fragment_choix_connected: conjugation, grammar, orthography,
 * lexicon and rating. The constructor creates one listener per button, each given this fragment.
 * onCreateView inflates the layout, looks up the buttons and attaches those same listener
 * instances, so they are reused every time the view is recreated.
 */
package norrovik.maths.six;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.quiz.ChoixConnectedGrammarListener;
import app.quiz.ChoixConnectedIndexListener;
import app.quiz.ConnectedLexiconListener;
import app.quiz.ConnectedRateListener;
import app.quiz.OpenOrthographeListener;

public class ChoixConnected extends Fragment {
    public View.OnClickListener conjugationListener, grammarListener, orthographyListener, lexiconListener, rateListener;
    public Button conjugationButton, grammarButton, orthographyButton, lexiconButton, rateButton;

    /**
     * Listeners are created at construction, before any view exists, which is why onCreateView can
     * attach them directly.
     */
    public ChoixConnected() {
        conjugationListener = new ChoixConnectedIndexListener(this);
        grammarListener = new ChoixConnectedGrammarListener(this);
        orthographyListener = new OpenOrthographeListener(this);
        lexiconListener = new ConnectedLexiconListener(this);
        rateListener = new ConnectedRateListener(this); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false to attachToRoot leaves it to the fragment manager to add the returned view
        // to the container.
        View view = inflater.inflate(R.layout.fragment_choix_connected, container, false);
        grammarButton = (Button) view.findViewById(R.id.Grammaire);
        conjugationButton = (Button) view.findViewById(R.id.conjugaison);
        orthographyButton = (Button) view.findViewById(R.id.Orthographe);
        lexiconButton = (Button) view.findViewById(R.id.Lexique);
        rateButton = (Button) view.findViewById(R.id.noterapp);

        conjugationButton.setOnClickListener(conjugationListener);
        orthographyButton.setOnClickListener(orthographyListener);
        grammarButton.setOnClickListener(grammarListener);
        lexiconButton.setOnClickListener(lexiconListener);
        rateButton.setOnClickListener(rateListener);

        return view; }
}
