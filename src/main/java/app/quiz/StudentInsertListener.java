/*
 * Click handler for the registration form: it keeps the three input fields and the Volley queue,
 * and each click builds an InsertStudentRequest, which reads those fields when its body is built,
 * and adds it to the queue.
 */
package app.quiz;

import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import norrovik.maths.six.Authentif;

public class StudentInsertListener implements View.OnClickListener {
	public final EditText firstNameField;
	public final EditText lastNameField;
	public final EditText ageField;
	public final RequestQueue requestQueue;
	
	public StudentInsertListener(Authentif activity,
								 EditText firstNameField, EditText lastNameField, EditText ageField,
									       RequestQueue requestQueue) {
		this.firstNameField = firstNameField;
		this.lastNameField = lastNameField;
		this.ageField = ageField;
		this.requestQueue = requestQueue;
	}

	@Override
	public void onClick(View v) {
		// The target address comes from the register.url system property, with a built-in default
		// when it is unset; each click queues a new request, so repeated taps send repeated
		// inserts.
		InsertStudentRequest registrationRequest = new InsertStudentRequest(this,
				Request.Method.POST, System.getProperty("register.url", "https://quiz-server.example/tutorial/insertStudent.php"),
				new StringResponseListener(this), new DefaultErrorListener(this));
		requestQueue.add(registrationRequest);
		
	}
}
