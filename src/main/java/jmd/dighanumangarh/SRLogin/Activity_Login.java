/*
 * Lets a user sign in by posting the typed user ID and password to a server login script on a
 * background thread and reading the whole reply as one string. A reply that begins with "Pass"
 * counts as success: the rest of the reply is stored as the login ID in the application-wide
 * GlobalString, Dashboard replaces this fragment in the main container, and the navigation menu
 * switches from group GP1 to group GP2. Any other reply, or a failed request, leaves the form as
 * it is and shows no message.
 */
package jmd.dighanumangarh.SRLogin;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import jmd.dighanumangarh.GlobalString;
import jmd.dighanumangarh.R;
import jmd.dighanumangarh.SRLogin.Model.CheckNetwork;

public class Activity_Login extends Fragment {

    /**
     * User_Email and User_Pwd are copied from the fields on every tap, so they always hold the
     * last values submitted.
     */
    String User_Email;
    String User_Pwd;
    String LoginID;
    Bundle bundelLoginID;
    TextView tvLoginStatus;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.b_layout_login, container, false);

        final TextView tvUserEmail = (TextView) rootView.findViewById(R.id.input_email);
        final TextView tvUserPwd = (TextView) rootView.findViewById(R.id.input_password);


        Button btnLogin = (Button) rootView.findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_Email = tvUserEmail.getText().toString();
                User_Pwd = tvUserPwd.getText().toString();

                // The network check runs first; without a connection only a toast appears and no
                // request is started.
                boolean internet = CheckNetwork.isInternetAvailable(getActivity());
                if (internet == true) {
                    // The URL and both credentials reach the task as varargs in this order, and
                    // doInBackground reads them back by index 0, 1 and 2.
                    new backgroundtask().execute("http://recovery.example/recoverydata/login.php", User_Email, User_Pwd);

                } else {
                    Toast.makeText(getActivity(), "No Internet", Toast.LENGTH_LONG)
                            .show();
                }

            }
        });


        return rootView;
    }


    /**
     * The Void result means the reply travels to onPostExecute through the Content field; Error
     * keeps the message of a failed request, but onPostExecute reads only Content.
     */
    private class backgroundtask extends AsyncTask<String, Void, Void> {

        private ProgressDialog pDialog;
        private String Error = null;
        private String Content;
        String POSTDATA = null;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Getting Data ...");
            pDialog.setIndeterminate(false);
            // Cancelling the dialog only hides it, since no cancel listener is set; the task keeps
            // running.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        // Call after onPreExecute method
        protected Void doInBackground(String... urls) {

            BufferedReader reader = null;
            try {
                // Send data

                // Defined URL  where to send data
                URL url = new URL(urls[0]);
                String userID = urls[1];
                String password = urls[2];

                // Each name and value is URL-encoded as UTF-8 so an & or = typed by the user stays
                // inside its field; user "a&b" with password "x" gives the body
                // UserID=a%26b&Password=x.
                POSTDATA = URLEncoder.encode("UserID", "UTF-8") + "=" + URLEncoder.encode(userID, "UTF-8");
                POSTDATA += "&" + URLEncoder.encode("Password", "UTF-8") + "=" + URLEncoder.encode(password, "UTF-8");

                // Send POST data request

                URLConnection conn = url.openConnection();
                // setDoOutput(true) must be called before getOutputStream so the connection sends
                // a body; for an HTTP URL this turns the request into a POST.
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(POSTDATA);
                wr.flush();
                wr.close();

                // Get the server response

                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // Lines are appended with no separator, so a reply spread over several lines
                // becomes one string.
                StringBuilder sb = new StringBuilder();
                String line = null;

                // Read Server Response
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line);
                }

                // Append Server Response To Content String
                Content = sb.toString();
            } catch (Exception ex) {
                // On any failure Content stays null, which onPostExecute treats as no usable
                // response.
                Error = ex.getMessage();
            } finally {
                try {

                    reader.close();
                } catch (Exception ex) {
                }
            }
            return null;
        }


        protected void onPostExecute(Void unused) {
            // NOTE: You can call UI Element here.

            // Close progress dialog
            pDialog.dismiss();
            // The user left this screen while it logged in.
            if (getView() == null) return;


            String msg = Content;

            // No usable response (request failed or reply too short)
            if (msg == null || msg.length() < 4) {
                return;
            }

            // The first four characters decide success; a reply "Pass17" gives Success "Pass".
            String Success = msg.substring(0, 4);

            // replace removes every "Pass" in the reply, not only the prefix; "Pass17" gives the
            // login ID "17".
            String Loginid = msg.replace("Pass", "");

            // The ID is stored app-wide before the transaction, because Dashboard reads it from
            // GlobalString when it builds its view.
            if (Success.equals("Pass")) {

                ((GlobalString) getActivity().getApplicationContext()).setLoginID(Loginid);
                Log.d("strLoginID",Loginid);

                Dashboard dashboard = new Dashboard();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();


                transaction.replace(R.id.MainContainer, dashboard);
                // Commit the transaction
                transaction.addToBackStack(null);
                // With the back stack entry, Back returns to the login form.
                transaction.commit();

                NavigationView navigationView = (NavigationView) getActivity().findViewById(R.id.nav_view);
                // Hides the GP1 group and shows GP2 in the drawer menu once login succeeds.
                navigationView.getMenu().setGroupVisible(R.id.GP1, false);
                navigationView.getMenu().setGroupVisible(R.id.GP2, true);

            }
        }
    }
}
