/*
 * Error callback for the login request: a failure changes no state and shows nothing, and the form
 * passed in is not stored.
 */
package app.quiz;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LoginErrorListener implements Response.ErrorListener {
    public LoginErrorListener(LoginClickListener loginForm) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
