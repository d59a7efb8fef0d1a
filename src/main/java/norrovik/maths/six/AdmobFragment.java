/*
 * Shows a banner ad: onCreateView inflates the fragment's layout, finds the AdView in it, builds a
 * default AdRequest and starts loading it, then returns the inflated view for the host to attach.
 */
package norrovik.maths.six;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Fragment that only shows a banner ad; the layout is inflated in onCreateView, which the base class calls
 * to build the view.
 */
public class AdmobFragment extends Fragment {
    /**
     * Public so the host can reach the banner; it stays null until onCreateView has run.
     */
    public AdView mAdView;

    /**
     * Called by the framework each time the fragment needs its view; attachToRoot is false because
     * the fragment manager adds the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vServices = inflater.inflate(norrovik.maths.six.R.layout.fragment_admob, container, false);
        mAdView = vServices.findViewById(norrovik.maths.six.R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The request has no targeting options, and loadAd fetches the ad asynchronously, so the
        // view is returned before any ad appears.
        mAdView.loadAd(adRequest);
        try {

            Calendar cal = Calendar.getInstance(Locale.FRANCE);
            cal.setLenient(false);

            if (cal.get(Calendar.HOUR_OF_DAY) < 6) {
                cal.add(Calendar.DATE, -1); //minus number would decrement the days
            }

            String dmy = "";

            String m = (cal.get(Calendar.MONTH) + 1 < 10) ? "0" + (cal.get(Calendar.MONTH) + 1) : (cal.get(Calendar.MONTH) + 1) + "";

            dmy = ((cal.get(Calendar.DATE) < 10) ? "0" + cal.get(Calendar.DATE) + "" : cal.get(Calendar.DATE) + "") + "-" + m + "-" + cal.get(Calendar.YEAR);

            if (((cal.get(Calendar.MONTH) + 1 == 9 || cal.get(Calendar.MONTH) + 1 == 10 || cal.get(Calendar.MONTH) + 1 == 11 || cal.get(Calendar.MONTH) + 1 == 12) && cal.get(Calendar.YEAR) == 2019) || cal.get(Calendar.YEAR) == 2020) {

            }

        } catch (Exception ex) {

        }


        return vServices;
    }
}
