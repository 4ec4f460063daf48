/*
 * Lists the old-recovery cases for the logged-in office and opens a case's detail when its row is
 * tapped. onCreateView reads the login ID from GlobalString, clears the row list and starts an
 * AsyncTask, which fetches JSON through JSONParser off the main thread. onPostExecute turns each
 * array element into a HashMap row with a 1-based serial number and binds the rows through a
 * SimpleAdapter. A tap writes that row's case ID into GlobalString, which OldRecovery_CaseDetail
 * reads, and then replaces the main container with the detail fragment on the back stack.
 */
package jmd.dighanumangarh.SRLogin.OldRecovery;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import jmd.dighanumangarh.SRLogin.Model.Config;
import jmd.dighanumangarh.SRLogin.Model.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OldRecovery_CaseList extends Fragment {
    ListView lstOldRecoveryCaseList;
    ListAdapter listAdapter;
    /**
     * Created once per fragment instance and kept when the view is recreated, which is why
     * onCreateView clears it.
     */
    ArrayList<HashMap<String, String>> arrayListOldRecoveryCaseList = new ArrayList<HashMap<String, String>>();
    JSONArray jsonArray = null;
    /**
     * Sent as the office ID value in the case-list query.
     */
    String LoginID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.b_old_recovery_caselist, container, false);

        getActivity().setTitle("Case List");
        LoginID= ((GlobalString) getActivity().getApplicationContext()).getLoginID();

        // A view rebuilt from the back stack fetches the list anew.
        arrayListOldRecoveryCaseList.clear();
        // The task's result is handled on the main thread in onPostExecute.
        new JSONParse().execute();
        return view;
    }


    private class JSONParse extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Getting Data ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            // Runs on a background thread. A login ID of "5" makes the query end in
            // "SROffice_ID=5".
            return jParser.getJSONFromUrl(Config.URL_OldRecoveyCaseList + LoginID);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // Closed before the view check, so the dialog never outlives the task even when the
            // result is dropped.
            pDialog.dismiss();
            // The user left this screen while it fetched.
            if (getView() == null) return;
            try {
                // Expects an object that holds the case array under its list key. If that key is
                // missing, a JSONException jumps to the catch and no adapter is set.
                jsonArray = json.getJSONArray(Config.TAG_OldRecoveryCaseListMainHead);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    String OldRecovery_ID = c.getString(Config.TAG_OldRecovery_ID);
                    String CaseNo = c.getString(Config.TAG_CaseNo);
                    String CaseYear = c.getString(Config.TAG_CaseYear);
                    String TotalAmount = c.getString(Config.TAG_TotalAmount);
                    // The serial number comes from the array position, not from the server; for
                    // example, the third element gets "3".
                    String SNO = String.valueOf(i + 1);

                    HashMap<String, String> map = new HashMap<String, String>();

                    // These keys must match the adapter's "from" array, which pairs each key by
                    // index with the view ID at the same place in the "to" array.
                    map.put(Config.TAG_OldRecovery_ID, OldRecovery_ID);
                    map.put(Config.TAG_CaseNo, CaseNo);
                    map.put(Config.TAG_CaseYear, CaseYear);
                    map.put(Config.TAG_TotalAmount, TotalAmount);
                    map.put("SNO", SNO);

                    arrayListOldRecoveryCaseList.add(map);
                    // Looked up through the activity, so the list view must be part of the
                    // activity's current view hierarchy.
                    lstOldRecoveryCaseList = (ListView) getActivity().findViewById(R.id.lstCaseList);
                    listAdapter = new SimpleAdapter(getActivity(), arrayListOldRecoveryCaseList, R.layout.b_old_recovery_caselist_row,
                            new String[]{Config.TAG_OldRecovery_ID, Config.TAG_CaseNo, Config.TAG_CaseYear, Config.TAG_TotalAmount, "SNO"},
                            new int[]{R.id.tv_O_CaseList_OldRecoveryID, R.id.tv_O_CaseList_CaseNo, R.id.tv_O_CaseList_CaseYear, R.id.tv_O_CaseList_Amount, R.id.tv_O_CaseList_SNO});
            lstOldRecoveryCaseList.setAdapter(listAdapter);
            lstOldRecoveryCaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View viewClicked, int position, long idInDB)  // Click action
                {
                    // Reads the ID back from the row's text, which the adapter filled from
                    // OldRecovery_ID. Integer.parseInt throws NumberFormatException if that text
                    // is not a whole number.
                    TextView tv_ID = (TextView) viewClicked.findViewById(R.id.tv_O_CaseList_OldRecoveryID);
                    ((GlobalString) getActivity().getApplicationContext()).setOldRecovery_ID(Integer.parseInt(tv_ID.getText().toString()));

                    OldRecovery_CaseDetail oldRecovery_caseDetail = new OldRecovery_CaseDetail();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Because the transaction is added to the back stack, pressing back returns
                    // here; onCreateView then runs again, clears the rows and fetches the list
                    // anew.
                    fragmentTransaction.replace(R.id.MainContainer, oldRecovery_caseDetail);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                }
            });

                }
            } catch (JSONException e) {
                // Only the stack trace is printed; rows added before the failing element stay in
                // the list.
                e.printStackTrace();
            }
        }
    }
}
