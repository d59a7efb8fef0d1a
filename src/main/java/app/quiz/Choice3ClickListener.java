package app.quiz;

import norrovik.maths.six.ChoixActivity;

/**
 * Grades a tap on choice 3 of a ChoixActivity question, as Choice1ClickListener grades choice 1.
 */
public class Choice3ClickListener extends Choice1ClickListener {
    /**
     * Grades choice 3. All grading logic comes from Choice1ClickListener.
     */
    public Choice3ClickListener(ChoixActivity activity) {
        super(activity, 3);
    }
}
