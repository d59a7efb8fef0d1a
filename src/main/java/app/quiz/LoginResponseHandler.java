/*
 * Acts on the body of a login request through the LoginClickListener it was given, reaching that
 * listener's authentif activity, database manager and errorView. The reply is parsed as a JSON
 * object with a "login" array and "success" and "monetat" strings. A monetat holding 0 inserts a
 * row with id 10000 under the course AuthentificationMathsSix. A success holding 1 opens
 * PrincipalConnect with Connected set to Oui; any other value shows an error in errorView.
 */
package app.quiz;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import norrovik.maths.six.PrincipalConnect;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements Response.Listener<String> {
    public final LoginClickListener activity;

    public LoginResponseHandler(LoginClickListener activity) {
        this.activity = activity;
    }

    // Handles the login response: checks the success and state flags
    @Override
    public void onResponse(String obj) {
        String str = (String) obj;
        try {
            System.out.println(str.toString());
            // A missing "login", "success" or "monetat" key throws JSONException, which lands in
            // the catch at the end, so a malformed reply shows the same message as a lost
            // connection.
            JSONObject jSONObject = new JSONObject(str);
            JSONArray jSONArray = jSONObject.getJSONArray("login");
            String trim = jSONObject.getString("success");
            String trim2 = jSONObject.getString("monetat");
            System.out.println("success issssssss     :" + trim);
            System.out.println("Mon ETAT est     :" + trim2);
            // The contains test lets any monetat with a 0 anywhere, such as "10", insert the row.
            if (trim2.trim().equals('0')  ||trim2.contains("0")) {
                this.activity.authentif.databaseManager.insertQuestion(10000, "Authentifi. ", "", "1", "assisterai", "", "sommes allés xx", "allons", "vont", "", "", "", "", "", "", "", "", "", " ", "", "AuthentificationMathsSix", "");
            }
            System.out.println("databaseManager.getAllQuestionByCours(AuthentificationMathsSix).size() :    " + this.activity.authentif.databaseManager.getAllQuestionByCours("AuthentificationMathsSix").size());
            if (trim.trim().equals('1') || trim.contains("1")) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    jSONObject2.getString("success").trim();
                    jSONObject2.getString("success").trim();
                    jSONObject2.getString("success").trim();
                    System.out.println("success issssssss     :" + trim);
                    System.out.println("Mon ETAT est     :" + trim2);
                }
                this.activity.errorView.append("Vous pouvez vous connecter\n etat" +trim2);
                Intent intent = new Intent(this.activity.authentif.getApplicationContext(), PrincipalConnect.class);
                intent.putExtra("Connected", "Oui");

                this.activity.authentif.startActivity(intent);

                // The intent is always started once above; when the course now holds exactly two
                // rows it is started a second time, otherwise errorView is cleared, including the
                // message just appended.
                if (this.activity.authentif.databaseManager.getAllQuestionByCours("AuthentificationMathsSix").size() == 2) {
                    intent.putExtra("Connected", "Oui");
                    this.activity.authentif.startActivity(intent);
                } else {
                    this.activity.errorView.setText("");
                }
            } else {
                this.activity.errorView.setText(Html.fromHtml("Veuillez vous connecter à internet! "));
                // This replaces the French text set on the line above, so the Arabic message is
                // what errorView ends up showing.
                this.activity.errorView.setText("معلوماتكم خاطئة...");
                this.activity.errorView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            this.activity.errorView.setText(Html.fromHtml("Veuillez vous connecter à internet! "));
        }
    }
}
