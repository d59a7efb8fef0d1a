/*
 * Login button handler: it checks that the email and password fields are filled, showing an Arabic
 * prompt in the error view if not, and otherwise queues a POST login request whose parameters are
 * read from these same fields.
 */
package app.quiz;

import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import norrovik.maths.six.Authentif;

public class LoginClickListener implements View.OnClickListener {
    public final Authentif authentif;
    public final EditText emailField,passwordField;
    public final TextView errorView;
    public final RequestQueue requestQueue;

    public LoginClickListener(Authentif authentif, EditText emailField, TextView errorView,
                       EditText passwordField, RequestQueue requestQueue) {
        this.authentif = authentif;
        this.emailField = emailField;
        this.errorView = errorView;
        this.passwordField = passwordField;
        this.requestQueue = requestQueue;
    }


    @Override
    public void onClick(View v) {
        System.out.println("ww");
        // Only the first empty field is reported; the password is checked only once an email is
        // present.
        if (emailField.getText().toString().isEmpty())
            errorView.setText(Html.fromHtml(" المرجو كتابة اسم المستخدم "));
        else if (passwordField.getText().toString().isEmpty())
            errorView.setText(Html.fromHtml(" المرجو كتابة القن السري"));
        else {
            // The URL comes from the login.url system property when it is set, else the built-in
            // default; the success and error handlers both get this listener.
            LoginRequest loginRequest = new LoginRequest(this, Request.Method.POST, System.getProperty("login.url", "https://app.example/tutorial/showUsers.php"), new LoginResponseHandler(this), new LoginErrorListener(this));

            requestQueue.add(loginRequest);

        }
    }
}
