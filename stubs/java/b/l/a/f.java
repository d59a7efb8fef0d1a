package b.l.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment under its shrunk name, over the framework Fragment:
 * a(inflater, container, state) is onCreateView, m() the host context, a(Intent) startActivity.
 */
public class f extends android.app.Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public Context m() {
        return getContext();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
