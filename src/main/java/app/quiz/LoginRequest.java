/*
 * POST request for login whose form body holds the email and password read from the login form,
 * plus a fixed lastname value.
 */
package app.quiz;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends StringRequest {
    public final LoginClickListener loginForm;

    public LoginRequest(LoginClickListener loginForm, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.loginForm = loginForm;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("email", loginForm.emailField.getText().toString());
        map.put("password", loginForm.passwordField.getText().toString());
        map.put("lastname","doe");
        return map;
    }
}
