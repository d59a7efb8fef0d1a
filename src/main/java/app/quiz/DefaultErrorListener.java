package app.quiz;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed sign-up request is shown to the user, who can send it again.
 */
public class DefaultErrorListener implements Response.ErrorListener {
    public final StudentInsertListener studentInsertListener;

    public DefaultErrorListener(StudentInsertListener studentInsertListener) {
        this.studentInsertListener = studentInsertListener;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(studentInsertListener.firstNameField.getContext(), "Veuillez vous connecter à internet!", Toast.LENGTH_SHORT).show();
    }
}
