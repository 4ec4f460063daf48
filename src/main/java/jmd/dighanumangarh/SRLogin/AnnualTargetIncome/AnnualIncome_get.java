/*
 * Shows one financial year's monthly income for the signed-in office. onCreateView reads the login
 * ID and year ID from GlobalString, set earlier by the login and selection screens, then starts a
 * background fetch of a JSON object. onPostExecute reads its "SRMonthwiseIncome" array and lists
 * each entry's MonthName beside its CurrentMonthIncome20 value.
 */
package jmd.dighanumangarh.SRLogin.AnnualTargetIncome;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import jmd.dighanumangarh.GlobalString;
import jmd.dighanumangarh.R;
import jmd.dighanumangarh.SRLogin.Model.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnualIncome_get extends Fragment {

    ListView lstAnnualIncome;
    String LoginID;
    int FYearID;

    /**
     * One map per month, keyed by the same names the adapter maps to tvKey and tvValue.
     */
    ArrayList<HashMap<String, String>> arrayListAnnualIncome = new ArrayList<HashMap<String, String>>();

    ListAdapter listAdapter;

    JSONArray jsonArray = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.b_annual_target_income_get, container, false);

        GlobalString global = (GlobalString) getActivity()
                .getApplicationContext();
        LoginID = global.getLoginID();
        FYearID = global.getFYearID();

        getActivity().setTitle("Annual Income");

        // A view rebuilt from the back stack fetches the list anew.
        arrayListAnnualIncome.clear();
        // The task reads LoginID and FYearID from the outer fragment, so both must be set above
        // before execute.
        new JSONParse().execute();

        return rootView;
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


        /**
         * Both IDs go into the query string as they are, with no encoding.
         */
        @Override
        protected JSONObject doInBackground(String... args) {
            // Getting JSON from URL
            return new JSONParser().getJSONFromUrl("http://recovery.example/recoverydata/srmonthwiseincome.php?SROffice_ID=" + LoginID + "&FYear_ID=" + FYearID);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // Dismissed before the view check so the dialog closes even when the user has left.
            pDialog.dismiss();
            // The user left this screen while it fetched.
            if (getView() == null) return;
            // A missing "SRMonthwiseIncome" key or field in any entry throws JSONException, which
            // is only printed; rows added before that entry stay listed.
            try {
                // Getting JSON Array from URL
                jsonArray = json.getJSONArray("SRMonthwiseIncome");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    // Storing  JSON item in a Variable
                    String key = c.getString("MonthName");
                    String value = c.getString("CurrentMonthIncome20");


                    // Adding value HashMap key => value
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("MonthName", key);
                    map.put("CurrentMonthIncome20", value);

                    arrayListAnnualIncome.add(map);

                    // The list is looked up through the activity and the adapter is rebuilt and
                    // set on every pass, so after the loop it shows all rows; an empty array sets
                    // no adapter at all.
                    lstAnnualIncome = (ListView) getActivity().findViewById(R.id.lstAnnualTarget);

                    listAdapter = new SimpleAdapter(getActivity(), arrayListAnnualIncome, R.layout.b_annual_target_items, new String[]{"MonthName", "CurrentMonthIncome20"}, new int[]{
                            R.id.tvKey, R.id.tvValue});
                    lstAnnualIncome.setAdapter(listAdapter);


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



}
