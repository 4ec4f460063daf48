/*
 * Fetches one office's contact list from a web service and shows it in a list whose rows open the
 * dialer. onCreateView starts LoadOnlineSR, which shows a progress dialog and reads the office
 * number that HMH_Fragment stored in GlobalString. It then requests JSON on a background thread
 * and, back on the main thread, turns each element of the AllSRContact array into a row. Tapping a
 * row dials its mobile number with dashes removed.
 */
package jmd.dighanumangarh;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import jmd.dighanumangarh.SRLogin.Model.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSR extends Fragment{
	ListView listview_PhoneBook;
	/**
	 * Office number read in the background task; it is appended unchanged as the SROffice_ID query
	 * value.
	 */
	String strSRNO;
	/**
	 * One map per contact, keyed by the same names the SimpleAdapter binds to row views.
	 */
	ArrayList<HashMap<String, String>> contactList = new ArrayList<HashMap<String, String>>();
	JSONArray srContacts = null;
	
	//URL to get JSON array
	private static String url = "http://registry.example/admin/contactjson.php?SROffice_ID=";
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_phonebook, container, false);
		// The request runs off the main thread because Android forbids network access on it; the
		// view is returned empty and filled when the task ends.
		new LoadOnlineSR().execute();
		return view;	
	}
	private class LoadOnlineSR extends AsyncTask<String, String, JSONObject>{
		private ProgressDialog pDialog;
		@Override
		protected void onPreExecute(){
			super.onPreExecute();
			// Built from the activity, so onPreExecute must run while the fragment is attached;
			// doInBackground later reaches the application context through this dialog.
			pDialog= new ProgressDialog(getActivity());
			pDialog.setMessage("Getting Data ...");
			pDialog.setIndeterminate(false);
			// Cancelable lets the user dismiss the dialog with back, but the task keeps running
			// and onPostExecute still fills the list.
			pDialog.setCancelable(true);
			pDialog.show();
		}
		@Override
		protected JSONObject doInBackground(String... args){
			JSONParser jParser = new JSONParser();
			// HMH_Fragment stores the office number just before this fragment is shown. The dialog's
			// context is used, as the fragment may already have left its activity.
			GlobalString globalString = (GlobalString) pDialog.getContext().getApplicationContext();
			strSRNO = globalString.getSRNO();
			
			Log.i ("URL",url + strSRNO);
			return jParser.getJSONFromUrl(url + strSRNO);
		}
		@Override
		protected void onPostExecute(JSONObject json) {
			// dismiss the dialog
			pDialog.dismiss();
			// The user left this screen while it fetched.
			if (getView() == null) return;
				try{
					// Getting JSON Array
					srContacts = json.getJSONArray("AllSRContact");

					// looping through all contacts
					for (int i = 0; i < srContacts.length(); i++) {

						// Every element needs EmployeeName, PostName and mobile; a missing key
						// throws JSONException, which ends the loop at the catch below and leaves
						// the rows added so far on screen.
						JSONObject srcontact = srContacts.getJSONObject(i);

						// Storing each json item in variable
						String EmployeeName = srcontact.getString("EmployeeName");
						String PostName = srcontact.getString("PostName");

						String mobile =srcontact.getString("mobile");

						// Adding value HashMap key => value
						HashMap<String, String> map = new HashMap<String, String>();

						map.put("EmployeeName", EmployeeName);
						map.put("PostName", PostName);						
						map.put("mobile", mobile);

						contactList.add(map);
						
						// A new adapter over the whole list is set after each element, so the list
						// shows every contact read up to that point.
						listview_PhoneBook =(ListView)getActivity().findViewById(R.id.listview_PhoneBook);
						
						SimpleAdapter adapter = new SimpleAdapter(getActivity(), contactList,
								R.layout.phonebook_row_online_sr, 
								new String[] { "EmployeeName", "PostName","mobile" }, new int[] {
								R.id.tvName,R.id.tvPost,R.id.tvMobile });

						// updating listview
						listview_PhoneBook.setAdapter(adapter);
						
						listview_PhoneBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position , long id){
								try{
									// The mobile text is used as sent, apart from dashes:
									// "012345-67890" becomes "tel:01234567890". Exceptions are
									// only printed, so a failed dial shows the user nothing.
									Uri call = Uri.parse("tel:"+ (((TextView) (view.findViewById(R.id.tvMobile))).getText().toString()).replace("-", ""));
									Intent dial = new Intent(Intent.ACTION_DIAL, call);
									startActivity(dial);
								}catch(Exception e){
									e.printStackTrace();
								}
							}
						});
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}		
		}
	}
}
