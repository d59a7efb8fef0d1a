package app.quiz;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Request errors are discarded without any user feedback.
 */
public class DefaultErrorListener implements Response.ErrorListener {
    public DefaultErrorListener(StudentInsertListener studentInsertListener) {
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
