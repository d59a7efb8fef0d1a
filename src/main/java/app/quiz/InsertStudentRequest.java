/*
 * Volley POST request that sends a student's first name, last name and age as form fields, reading
 * them from the input fields held by the StudentInsertListener that created it.
 */
package app.quiz;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class InsertStudentRequest extends StringRequest {
	public final StudentInsertListener listener;

	public InsertStudentRequest(StudentInsertListener listener,
								   int method, String url, Response.Listener<String> listener1,
								   Response.ErrorListener errorListener) {
		super(method, url, listener1, errorListener);
		this.listener = listener;
	}
	
	// Form fields posted with the request
	@Override
    public Map<String, String> getParams() {
        // Values are posted exactly as typed, with no trimming or checks, and an empty field is
        // sent as an empty string.
        Map<String, String> params = new HashMap<String, String>();
        params.put("firstname", listener.firstNameField.getText().toString());
        params.put("lastname", listener.lastNameField.getText().toString());
        params.put("age", listener.ageField.getText().toString());
        return params;
    }
}
