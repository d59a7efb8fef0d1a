/*
 * Success callback for a request tied to a StudentInsertListener: it prints the response text to
 * standard output and keeps no reference.
 */
package app.quiz;

import com.android.volley.Response;

public class StringResponseListener implements Response.Listener<String> {
    public StringResponseListener(StudentInsertListener studentInsertListener) {
    }
    @Override
    public void onResponse(String response) {
        System.out.println(response.toString());
    }

}
