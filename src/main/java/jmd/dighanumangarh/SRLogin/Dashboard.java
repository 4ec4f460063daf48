/*
 * Shows the login ID that Activity_Login stored in GlobalString after a successful sign-in; the
 * value is read once, when the view is built, so a later change appears only when the view is
 * rebuilt.
 */
package jmd.dighanumangarh.SRLogin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jmd.dighanumangarh.GlobalString;
import jmd.dighanumangarh.R;

public class Dashboard extends Fragment {

    String LoginID;
    TextView tvLoginID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.b_layout_dashboard, container, false);

        LoginID = ((GlobalString) getActivity().getApplicationContext()).getLoginID();

        tvLoginID = (TextView) rootView.findViewById(R.id.tvLoginID);

        tvLoginID.setText(LoginID);






        return rootView;


    }

}
