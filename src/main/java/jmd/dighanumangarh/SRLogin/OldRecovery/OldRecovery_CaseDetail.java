/*
 * Shows the full detail of one old-recovery case. When the view is created, it reads the case ID
 * that the case list stored in the application object and sends a Volley request for a JSON array,
 * with a progress dialog shown while the request runs. On success, parseData turns each element
 * into a record, flattening its nested deposit and stay arrays into multi-line strings, and then
 * installs an OldRecoveryAdapter on the RecyclerView. The request queue made by getData is kept in
 * a field so that onDestroy can stop it.
 */
package jmd.dighanumangarh.SRLogin.OldRecovery;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import jmd.dighanumangarh.GlobalString;
import jmd.dighanumangarh.R;
import jmd.dighanumangarh.SRLogin.Model.Config;
import jmd.dighanumangarh.SRLogin.Model.Model_Get_Set;
import jmd.dighanumangarh.SRLogin.Model.OldRecoveryAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OldRecovery_CaseDetail extends Fragment {

    private List<Model_Get_Set> myList;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Defaults to 0 and is replaced in onCreateView before any request is built from it.
     */
    int oldRecovery_ID = 0;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.b_old_recovery_casedetail,container,false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that its own size does not depend on the adapter's content.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // A fresh list each time the view is created. parseData only appends, so a view rebuilt
        // from the back stack does not show duplicated rows.
        myList = new ArrayList<>();

        // Must be read before getData, because the request address is built from it. The cast
        // requires the application class to be GlobalString.
        oldRecovery_ID= ((GlobalString) getActivity().getApplicationContext()).getOldRecovery_ID();

        getData();



        return view;
    }

    private void getData()
    {
        final ProgressDialog pDialog=new ProgressDialog(getActivity());
        pDialog.setMessage("Getting Data ...");
        pDialog.setIndeterminate(false);
        // The user may dismiss the dialog, but the request keeps running and its result is still
        // parsed.
        pDialog.setCancelable(true);
        pDialog.show();

        // JsonArrayRequest expects a top-level array; a response that does not parse as an array
        // goes to the error listener instead.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Config.URL_OldRecoveyCaseDetail + oldRecovery_ID,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Volley delivers responses on the main thread, so parseData may touch the
                        // RecyclerView directly.
                        pDialog.dismiss();
                        parseData(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the dialog closes: no adapter is set and the screen stays empty.
                pDialog.dismiss();
            }
        });
        // A new queue is made on every call.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(jsonArrayRequest);
    }

    private void parseData(JSONArray array)
    {
        // Builds one record per array element, and every element becomes its own row.
        for (int i = 0; i<array.length(); i++)
        {
            Model_Get_Set model = new Model_Get_Set();
            JSONObject json = null;
            // A missing key throws JSONException. The record is still added below, with the fields
            // read before the failure set and the later ones left null.
            try {
                json = array.getJSONObject(i);
                model.setOldRecovery_ID(json.getString(Config.TAG_OldRecovery_ID));
                model.setCaseNo(json.getString(Config.TAG_CaseNo));
                model.setCaseYear(json.getString(Config.TAG_CaseYear));
                model.setDetailofParty(json.getString(Config.TAG_DetailofParty));
                model.setDecisionDate(json.getString(Config.TAG_DecisionDate));
                model.setStampDuty(json.getString(Config.TAG_StampDuty));
                model.setRegistrationFee(json.getString(Config.TAG_RegistrationFee));
                model.setSurchargeFee(json.getString(Config.TAG_SurchargeFee));
                model.setInterest(json.getString(Config.TAG_Interest));
                model.setPenalty(json.getString(Config.TAG_Penalty));
                model.setTotalAmount(json.getString(Config.TAG_TotalAmount));

                // For two receipts, the value text becomes
                // "No1\nDate1\nAmt1\n-----\nNo2\nDate2\nAmt2\n-----\n", and the label block is
                // appended twice. An empty array leaves both strings empty.
                JSONArray DepositDetailArray = json.getJSONArray(Config.TAG_DepositDetail);
                String DepositDetail="";
                String lblDepositDetail="";
                for(int DepositDetailINDEX=0; DepositDetailINDEX<DepositDetailArray.length();DepositDetailINDEX++){
                    JSONObject DepositDetailObj = DepositDetailArray.getJSONObject(DepositDetailINDEX);

                    DepositDetail = DepositDetail+DepositDetailObj.getString("ReceiptNo")+ "\n"+ DepositDetailObj.getString("ReceiptDate")  +  "\n" + DepositDetailObj.getString("DepositAmount")+ "\n-----\n";
                    lblDepositDetail=lblDepositDetail+"Receipt No. Receipt Date Deposit Amount \n-----\n";
                }
                model.setTvDepositDetail(DepositDetail);
                model.setLblDepositDetail(lblDepositDetail);

                // Each stay adds four value lines and four label lines, so the label block lines
                // up line for line with the values.
                JSONArray StayArray = json.getJSONArray(Config.TAG_Stay);
                String tvStayDetail="";
                String lblStayDetail="";
                for(int INDEX=0; INDEX<StayArray.length();INDEX++){
                    JSONObject StayObj = StayArray.getJSONObject(INDEX);

                    tvStayDetail = tvStayDetail+StayObj.getString("StayType")+ "\n"+ StayObj.getString("StayNo")  + "\n" + StayObj.getString("StayYear")+ "\n" +  StayObj.getString("StayAmount") + "\n";
                    lblStayDetail=lblStayDetail+"Stay Type \nStay No\nStay Year\nStay Amount\n";
                }
                model.setTvStayDetail(tvStayDetail);
                model.setLblStayDetail(lblStayDetail);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            myList.add(model);

        }

        // Created only after every element is parsed; it replaces any adapter set earlier.
        adapter = new OldRecoveryAdapter(myList,getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Expects getData to have run, since the queue is created there.
        requestQueue.stop();
    }
}
