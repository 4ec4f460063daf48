/*
 * Fetches the stay records for the logged-in office from a JSON endpoint on a background task and
 * shows them in a ListView through a SimpleAdapter. onCreateView reads the login ID from the
 * application object and starts the task. The task's onPostExecute parses the
 * "OldRecoveryStayList" array into row maps and numbers each row from 1. Tapping a row stores its
 * OldRecovery_ID in the application object and replaces the main container with
 * OldRecovery_CaseDetail, adding the change to the back stack so Back returns here.
 */
package jmd.dighanumangarh.SRLogin.OldRecovery;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import jmd.dighanumangarh.GlobalString;
import jmd.dighanumangarh.R;
import jmd.dighanumangarh.SRLogin.Model.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OldRecovery_StayList extends Fragment {

    ListView lstOldRecoveryStayList;
    ListAdapter listAdapter;

    /**
     * Each row is a map keyed by the JSON field names; these keys must match the "from" array
     * given to the SimpleAdapter, or the matching TextViews stay empty.
     */
    ArrayList<HashMap<String, String>> arrayListOldRecoveryStayList = new ArrayList<HashMap<String, String>>();

    JSONArray jsonArray = null;
    String LoginID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.b_old_recovery_staylist, container, false);
        getActivity().setTitle("Stay List");
        // LoginID must be set before the task starts, because doInBackground reads it to build the
        // request.
        LoginID = ((GlobalString) getActivity().getApplicationContext()).getLoginID();

        // A view rebuilt from the back stack fetches the list anew.
        arrayListOldRecoveryStayList.clear();
        // onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker
        // thread, so the network call never blocks the UI.
        new JSONParse().execute();
        return v;
    }

    /**
     * No arguments or progress values are used; the only data passed between threads is the parsed
     * JSONObject result.
     */
    private class JSONParse extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Getting Data ...");
            pDialog.setIndeterminate(false);
            // Cancelling only dismisses the dialog; the task keeps running and still delivers its
            // result.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            // The login ID is sent as the SROffice_ID query parameter.
            String URL = "http://recovery-office.example/recoverydata/oldrecovery.php?JSONType=StayList&SROffice_ID=" + LoginID;
            Log.d("=============", URL);
            return jParser.getJSONFromUrl(URL);
        }
        @Override
        protected void onPostExecute(JSONObject json) {

            // The dialog is dismissed before the view check, so it closes even when the screen has
            // already been left.
            pDialog.dismiss();
            // The user left this screen while it fetched.
            if (getView() == null) return;

            try {
                jsonArray = json.getJSONArray("OldRecoveryStayList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    String OldRecovery_ID = c.getString("OldRecovery_ID");
                    // SNO comes from the array position, not from the server: the third element
                    // gets "3".
                    String SNO = String.valueOf(i + 1);
                    String CaseNo = c.getString("CaseNo");
                    String CaseYear = c.getString("CaseYear");
                    String StayType = c.getString("StayType");
                    String StayNo = c.getString("StayNo");
                    String StayYear = c.getString("StayYear");
                    String StayAmount = c.getString("StayAmount");

                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("OldRecovery_ID", OldRecovery_ID);
                    map.put("SNO", SNO);
                    map.put("CaseNo", CaseNo);
                    map.put("CaseYear", CaseYear);
                    map.put("StayType", StayType);
                    map.put("StayNo", StayNo);
                    map.put("StayYear", StayYear);
                    map.put("StayAmount", StayAmount);

                    arrayListOldRecoveryStayList.add(map);
                    lstOldRecoveryStayList = (ListView)getActivity().findViewById(R.id.lstStayList);

                    // The key and view-ID arrays pair by index, so the first key goes to the first
                    // view ID, the second to the second, and so on; reordering one array without
                    // the other shows fields in the wrong columns.
                    listAdapter = new SimpleAdapter(getActivity(), arrayListOldRecoveryStayList,
                            R.layout.b_old_recovery_staylist_row,
                            new String[] {
                                    "OldRecovery_ID",
                                    "SNO",
                                    "CaseNo",
                                    "CaseYear",
                                    "StayType",
                                    "StayNo",
                                    "StayYear",
                                    "StayAmount"},
                            new int[] {
                                    R.id.tv_O_StayList_OldRecoveryID,
                                    R.id.tv_O_StayList_SNO,
                                    R.id.tv_O_StayList_CaseNo,
                                    R.id.tv_O_StayList_CaseYear,
                                    R.id.tv_O_StayList_StayType,
                                    R.id.tv_O_StayList_StayNo,
                                    R.id.tv_O_StayList_StayYear,
                                    R.id.tv_O_StayList_StayAmount});

                    lstOldRecoveryStayList.setAdapter(listAdapter);
                    lstOldRecoveryStayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The ID is read back from the tapped row's TextView, so that view
                            // must stay bound to OldRecovery_ID, and its text must be an integer
                            // for parseInt.
                            TextView tv_OldRecoveryID = (TextView) view.findViewById(R.id.tv_O_StayList_OldRecoveryID);

                            ((GlobalString) getActivity().getApplicationContext()).setOldRecovery_ID(Integer.parseInt(tv_OldRecoveryID.getText().toString()));

                            // The selected ID reaches the next screen through the application
                            // object, not through fragment arguments.
                            Fragment fragment = new OldRecovery_CaseDetail();
                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.MainContainer, fragment);
                            // Adding the transaction to the back stack lets Back return to this
                            // list.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                    });
                }
            } catch (JSONException e) {
                // When a key or the array is missing, parsing stops here; any rows already added
                // and bound remain visible.
                e.printStackTrace();
            }
        }
    }
}
