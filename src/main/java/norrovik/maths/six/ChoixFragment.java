/*
 * Builds the same five-button menu as the connected variant, here inflated from fragment_choix,
 * with a different set of app.quiz listeners. The constructor creates each listener once with this
 * fragment. onCreateView looks up the buttons by the shared ids and attaches those instances,
 * which are reused whenever the view is inflated again.
 */
package norrovik.maths.six;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.quiz.ChoiceClickListener;
import app.quiz.FragmentLexiconListener;
import app.quiz.FragmentRateListener;
import app.quiz.GrammaireOpenListener;
import app.quiz.OrthographeOpenListener;

public class ChoixFragment extends Fragment {

    public View.OnClickListener conjugationListener, grammarListener, orthographyListener, lexiconListener, rateListener;
    public Button conjugationButton, grammarButton, orthographyButton, lexiconButton, rateButton;

    /**
     * Each listener receives this fragment, so it can reach the fragment's fields and context once
     * it is attached.
     */
    public ChoixFragment() {
        conjugationListener = new ChoiceClickListener(this);
        grammarListener = new GrammaireOpenListener(this);
        orthographyListener = new OrthographeOpenListener(this);
        lexiconListener = new FragmentLexiconListener(this);
        rateListener = new FragmentRateListener(this); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false to attachToRoot leaves it to the fragment manager to attach the returned
        // view.
        View view = inflater.inflate(R.layout.fragment_choix, container, false);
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
