package app.quiz;

import norrovik.maths.six.ChoixActivity;

/**
 * Grades a tap on choice 2 of a ChoixActivity question, as Choice1ClickListener grades choice 1.
 */
public class Choice2ClickListener extends Choice1ClickListener {
    /**
     * Grades choice 2. All grading logic comes from Choice1ClickListener.
     */
    public Choice2ClickListener(ChoixActivity activity) {
        super(activity, 2);
    }
}
