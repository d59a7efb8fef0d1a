package app.quiz;

import android.view.View;
import android.widget.EditText;

import norrovik.maths.six.Authentif;

/**
 * Holds the form fields and request queue used to register a student; the activity argument is not
 * stored.
 */
public class StudentInsertListener implements View.OnClickListener {
	public final EditText firstNameField;
	public final EditText lastNameField;
	public final EditText ageField;
	public final c.a.b.q requestQueue;
	
	public StudentInsertListener(Authentif activity,
								 EditText firstNameField, EditText lastNameField, EditText ageField,
									       c.a.b.q requestQueue) {
		this.firstNameField = firstNameField;
		this.lastNameField = lastNameField;
		this.ageField = ageField;
		this.requestQueue = requestQueue;
	}

	@Override
	public void onClick(View v) {
		// method 1 is POST
		InsertStudentRequest registrationRequest = new InsertStudentRequest(this,
				1, "https://quiz-server.example/tutorial/insertStudent.php",
				new StringResponseListener(this), new DefaultErrorListener(this));
		// Sending is asynchronous; the response and error listeners run later, and each click
		// queues a new request.
		requestQueue.a(registrationRequest);
		
	}
}
