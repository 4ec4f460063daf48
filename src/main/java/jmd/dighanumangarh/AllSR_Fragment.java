/*
 * Shows a phone directory for one office. The office is chosen by a code read from the application
 * object, and the entries come from a fixed in-memory table of offices and their staff.
 * onCreateView inflates the layout and passes the root view to LoadPhoneBook. LoadPhoneBook
 * filters the table by the code, sets the activity title to the office name, binds the matching
 * rows to a ListView through PhoneBook_SR_Adapter, and installs a tap handler that opens the
 * dialer with the tapped row's mobile text. A nested AsyncTask can read a URL's body into a string
 * on a background thread and then show it in two text views.
 */
package jmd.dighanumangarh;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list view and two text views between LoadPhoneBook and the background task; the
 * directory table is rebuilt on every LoadPhoneBook call rather than kept as a field.
 */
public class AllSR_Fragment extends Fragment {
	/**
	 * Text view that onPostExecute fills with the fetched body, together with actualJSON.
	 */
	private TextView txtTemp;
	TextView actualJSON;
	/**
	 * Android recreates fragments through a public no-argument constructor, so this must stay, and
	 * setup belongs in onCreateView rather than here.
	 */
	public AllSR_Fragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with attachToRoot false lets the framework attach the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_phonebook,
				container, false);
		// Runs synchronously on the main thread before the view is returned, so the title and list
		// are filled by the time the fragment is first drawn.
		LoadPhoneBook(rootView);
		return rootView;
	}

	/**
	 * Set only by LoadPhoneBook; the tap listener and adapter are attached to this view.
	 */
	private ListView lvPhone;

	/**
	 * Looks up the selected office code and copies every table row carrying that code into
	 * PhoneBook objects. The matching entries then go into the list through the adapter, which
	 * keeps the table's order.
	 */
	public void LoadPhoneBook(View rootView) {
		// findViewById returns null if fragment_phonebook lacks listview_PhoneBook, and setAdapter
		// below would then throw a NullPointerException.
		lvPhone = (ListView) rootView.findViewById(R.id.listview_PhoneBook);

		// Filled in table order, so the adapter shows entries in the same sequence as the array.
		List<PhoneBook> objPhoneBook = new ArrayList<PhoneBook>();

		// The first 37 rows are offices (code, name, telephone, fax, mail), and the remaining rows
		// are staff (code, name, designation, mobile, second mobile). A code such as "SR1"
		// therefore appears once among the offices and again for each staff row. Office rows must
		// stay at index n-1 for code SRn, because the title lookup below indexes by that number.
		// Values like "M. " or "Tel " carry only a prefix with no number.
		String[][] saPhone = {
				{ "SR1", "SR Hanumangarh","T. 01500000001","Fax ","office01@mail.example" },
				{ "SR2", "SR Nohar","T. 01500000002","Fax ","office02@mail.example" },
				{ "SR3", "SR Bhadra","T. 01500000003","Fax ","office03@mail.example" },
				{ "SR4", "SR Chhani Badi","T. 01500000004","Fax ","office04@mail.example" },
				{ "SR5", "SR Dabli Rathan","T. 01500000005","Fax ","office05@mail.example" },
				{ "SR6", "SR Pallu","T. 01500000006","Fax ","office06@mail.example" },
				{ "SR7", "SR Pilibanga","T. 01500000007","Fax ","office07@mail.example" },
				{ "SR8", "SR Rawatsar","T. 01500000001","Fax ","office08@mail.example" },
				{ "SR9", "SR Sangariya","T. 01500000008","Fax ","office09@mail.example" },
				{ "SR10", "SR Tibbi","T. 015000000009","Fax ","office10@mail.example" },
				{ "SR11", "SR Ramgarh","T. 01500000001","Fax ","office11@mail.example" },
				{ "SR12", "SR Dhaba","Tel ","Fax ","office12@mail.example" },
				{ "SR13", "SR Talwarajheel","Tel ","Fax ","office13@mail.example" },
				{ "SR14", "SR Khuiyan","Tel ","Fax ","office14@mail.example" },
				{ "SR15", "SR Goluwala","Tel 01500000010","Fax ","office15@mail.example" },
				{ "SR16", "SR Anupgarh","T. 01500000011","Fax 01500000012","office16@mail.example" },
				{ "SR17", "SR SriGanganagar","T. 01500000013","Fax 01500000014","office17@mail.example" },
				{ "SR18", "SR Sri Vijaynagar","T. 01500000015","Fax 01500000016","office18@mail.example" },
				{ "SR19", "SR Suratgarh","T. 01500000017","Fax 01500000018","office19@mail.example" },
				{ "SR20", "SR Beenjh Bayala","T. 01500000019","Fax","office20@mail.example" },
				{ "SR21", "SR Chunawadh","T. 01500000020","Fax","office21@mail.example" },
				{ "SR22", "SR Gajsinghpur","T. 01500000021","Fax 01500000022","office22@mail.example" },
				{ "SR23", "SR Gharsana","T. 01500000023","Fax 01500000024","office23@mail.example" },
				{ "SR24", "SR Hindumalkot","T. 01500000025","Fax","office24@mail.example" },
				{ "SR25", "SR Kesrisinghpur","T. 01500000026","Fax","office25@mail.example" },
				{ "SR26", "SR Muklawa","Tel ","Fax","office26@mail.example" },
				{ "SR27", "SR Padampur","T. 01500000027","Fax","office27@mail.example" },
				{ "SR28", "SR Raisinghnagar","T. 01500000028","Fax 01500000029","office28@mail.example" },
				{ "SR29", "SR Sadulshahar","T. 01500000030","Fax 01500000030","office29@mail.example" },
				{ "SR30", "SR Sri Karanpur","T. 01500000031","Fax 01500000031","office30@mail.example" },
				{ "SR31", "SR Rajiyasar","Tel ","Fax ","office31@mail.example" },
				{ "SR32", "SR Jetsar","Tel 01500000032","Fax","office32@mail.example" },
				{ "SR33", "SR Mirzewala","T. 01500000020","Fax","office33@mail.example" },
				{ "SR34", "SR Rawla","T. 01500000033","Fax","office01@mail.example" },
				{ "SR35", "SR 365Head","T. 01500000034","Fax","office35@mail.example" },
				{ "SR36", "SR Smejakothi","Tel ","Fax","office36@mail.example" },
				{ "SR37", "SR Lalgarh Jattan","Tel","Fax","office37@mail.example" },
				

				{ "SR1", "Employee 001", "Thasildar", "M. 090000-00001", "M. 9000000001" },
				{ "SR1", "Employee 002", "Informatics Assistant", "M. 090000-00002", "M. " },
				{ "SR1", "Employee 003", "Informatics Assistant", "M. 090000-00003", "M. " },
				{ "SR1", "Employee 004", "Clerk Grade-II", "M. 090000-00004", "M. 9000000002" },
				{ "SR1", "Employee 005", "Clerk Grade-II", "M. 090000-00005", "M. " },
				{ "SR1", "Employee 006", "Computer Operator", "M. 090000-00006", "M. " },
				{ "SR1", "Employee 007", "Class IV", "M. 090000-00007", "M. " },
				{ "SR1", "Employee 008", "Land Revenue Inspector","M. 0-", "M. " },
			
				{ "SR2", "Employee 009","Thasildar","M. 090000-00008","M. "},
				{ "SR2", "Employee 010","Clerk Grade-I","M. 090000-00009","M. "},
				{ "SR2", "Employee 011","Informatics Assistant","M. 090000-00010","M. 9000000003"},
				{ "SR2", "Employee 012","Informatics Assistant","M. 090000-00011","M. "},
				{ "SR2", "Employee 013","Computer Operator","M. 090000-00012","M. "},
			
				{ "SR3", "Employee 014","Thasildar","M. 090000-00013","M. 9000000004"},
				{ "SR3", "Employee 015","Clerk Grade-I","M. 090000-00014","M. "},
				{ "SR3", "Employee 016","Computer Operator","M. 090000-00015","M. "},
			
				{ "SR4", "Employee 017","Nayab Thasildar","M. 090000-00016","M. "},
				{ "SR4", "Employee 018","Nayab Thasildar","M. 090000-00017","M. "},
				{ "SR4", "Employee 019","Clerk Grade-I","M. 090000-00018","M. "},
				{ "SR4", "Employee 020","Class IV","M. 0-","M. "},
			
				{ "SR5", "Employee 021","Nayab Thasildar","M. 090000-00019","M. 9000000005"},
				{ "SR5", "Employee 022","Clerk Grade-II","M. 090000-00020","M. "},
				{ "SR5", "Employee 023","Computer Operator","M. 090000-00021","M. "},
			
				{ "SR6", "Employee 024","Nayab Thasildar","M. 090000-00022","M. "},
				{ "SR6", "Employee 025","Clerk Grade-II","M. 090000-00023","M. "},
				{ "SR6", "Employee 026","Computer Operator","M. 090000-00024","M. "},
				{ "SR6", "Employee 027","Class IV","M. 090000-00025","M. "},
			
				{ "SR7", "Employee 028","Nayab Thasildar","M. 090000-00026","M. "},
				{ "SR7", "Employee 029","Clerk Grade-II","M. 090000-00027","M. "},
				{ "SR7", "Employee 030","Computer Operator","M. 090000-00028","M. "},
			
				{ "SR8", "Employee 031","Thasildar","M. 0-","M. 9000000006"},
				{ "SR8", "Employee 032","Clerk Grade-II","M. 090000-00029","M. "},
			
				{ "SR9", "Employee 033","Thasildar","M. 090000-00030","M. "},
				{ "SR9", "Employee 034","Nayab Thasildar","M. 090000-00031","M. "},
				{ "SR9", "Employee 035","Clerk Grade-I","M. 090000-00032","M. "},
				{ "SR9", "Employee 036","Computer Operator","M. 090000-00033","M. 9000000007"},
			
				{ "SR10", "Employee 037","Thasildar","M. 090000-00034","M. "},
				{ "SR10", "Employee 038","Clerk Grade-II","M. 090000-00035","M. "},
				{ "SR10", "Employee 039","Computer Operator","M. 090000-00036","M. 9000000008"},
			
				{ "SR11", "Employee 040","Clerk Grade-I","M. 090000-00037","M. "},
				{ "SR11", "Employee 041","Clerk Grade-II","M. 090000-00038","M. "},
				{ "SR11", "Employee 042","Computer Operator","M. 090000-00039","M. "},
			
				{ "SR12", "Employee 034","Nayab Thasildar","M. 090000-00031","M. "},
				{ "SR12", "Employee 043","Clerk Grade-I","M. 090000-00040","M. "},
				{ "SR12", "Employee 044","Clerk Grade-II","M. 090000-00041","M. "},
			
				{ "SR13", "Employee 045","Nayab Thasildar","M. 090000-00042","M. "},
				{ "SR13", "Employee 046","Clerk Grade-II","M. 090000-00043","M. "},
				{ "SR13", "Employee 047","Clerk Grade-II","M. 090000-00044","M. "},
				{ "SR13", "Employee 048","Computer Operator","M. 090000-00045","M. "},
			
				{ "SR14", "Employee 049","Clerk Grade-II","M. 090000-00046","M. "},
				{ "SR14", "Employee 050","Computer Operator","M. 090000-00047","M. "},
			
				{ "SR15", "Employee 051","Nayab Thasildar","M. 090000-00048","M. "},
				{ "SR15", "Employee 052","Clerk Grade-II","M. 090000-00049","M. "},
				{ "SR15", "Employee 053","Computer Operator","M. 090000-00050","M. 9000000009"},
			
				{ "SR16", "Employee 054","Sub Register","M. 090000-00051","M. "},
				{ "SR16", "Employee 055","Clerk Grade-I","M. 090000-00052","M. 9000000010"},
				{ "SR16", "Employee 056","Informatics Assistant","M. 090000-00053","M. "},
				{ "SR16", "Employee 057","Computer Operator","M. 090000-00054","M. "},
				{ "SR16", "Employee 058","Class IV","M. 090000-00055","M. "},
			
				{ "SR17", "Employee 059","Sub Register","M. 090000-00056","M. "},
				{ "SR17", "Employee 060","Clerk Grade-I","M. 090000-00057","M. "},
				{ "SR17", "Employee 061","Clerk Grade-I","M. 090000-00058","M. "},
				{ "SR17", "Employee 062","Informatics Assistant","M. 090000-00059","M. "},
				{ "SR17", "Employee 063","Informatics Assistant","M. 090000-00060","M. 9000000011"},
				{ "SR17", "Employee 064","Informatics Assistant","M. 090000-00061","M. "},
				{ "SR17", "Employee 065","Computer Operator","M. 090000-00062","M. "},
				{ "SR17", "Employee 066","Computer Operator","M. 090000-00063","M. "},
				{ "SR17", "Employee 067","Class IV","M. 090000-00064","M. "},
				{ "SR17", "Employee 068","Class IV","M. 090000-00065","M. "},
			
				{ "SR18", "Employee 069","Sub Register","M. 090000-00066","M. "},
				{ "SR18", "Employee 070","Clerk Grade-II","M. 090000-00067","M. "},
				{ "SR18", "Employee 071","Clerk Grade-II","M. 090000-00068","M. "},
				{ "SR18", "Employee 072","Computer Operator","M. 090000-00069","M. "},
				{ "SR18", "Employee 073","Computer Operator","M. 090000-00070","M. "},
			
				{ "SR19", "Employee 074","Thasildar","M. 090000-00071","M. "},
				{ "SR19", "Employee 075","Clerk Grade-I","M. 090000-00072","M. "},
				{ "SR19", "Employee 076","Informatics Assistant","M. 090000-00073","M. "},
				{ "SR19", "Employee 077","Informatics Assistant","M. 090000-00074","M. "},
				{ "SR19", "Employee 078","Informatics Assistant","M. 090000- 00075","M. "},
				{ "SR19", "Employee 079","Computer Operator","M. 090000-00076","M. "},
				{ "SR19", "Employee 080","Class IV","M. 090000-00077","M. 9000000012"},
				{ "SR19", "Employee 081","Land Revenue Inspector","M. 090000-00078","M. "},
			
				{ "SR20", "Employee 082","Nayab Thasildar","M. 090000-00079","M. "},
				{ "SR20", "Employee 083","Clerk Grade-II","M. 090000-00080","M. 9000000013"},
				{ "SR20", "Employee 084","Computer Operator","M. 090000-00081","M. 9000000014"},
				{ "SR20", "Employee 085","Class IV","M. 090000-00082","M. "},
				{ "SR20", "Employee 086","Class IV","M. 090000-00083","M. "},
				{ "SR20", "Employee 087","Land Revenue Inspector","M. 090000-00084","M. "},
			
				{ "SR21", "Employee 088","Clerk Grade-I","M. 090000-00085","M. "},
				{ "SR21", "Employee 089","Computer Operator","M. 090000-00086","M. 9000000015"},
			
				{ "SR22", "Employee 090","Nayab Thasildar","M. 090000-00087","M. "},
				{ "SR22", "Employee 091","Clerk Grade-II","M. 090000-00088","M. "},
				{ "SR22", "Employee 092","Clerk Grade-II","M. 090000-00089","M. "},
				{ "SR22", "Employee 093","Computer Operator","M. 090000-00090","M. "},
			
				{ "SR23", "Employee 094","Thasildar","M. 090000-00091","M. "},
				{ "SR23", "Employee 095","Clerk Grade-II","M. 090000-00092","M. "},
				{ "SR23", "Employee 096","Clerk Grade-II","M. 090000-00093","M. "},
			
				{ "SR24", "Employee 097","Nayab Thasildar","M. 090000-00079","M. "},
				{ "SR24", "Employee 098","Clerk Grade-II","M. 090000-00094","M. "},
				{ "SR24", "Employee 099","Computer Operator","M. 090000-00095","M. "},
			
				{ "SR25", "Employee 100","Thasildar","M. 090000-00096","M. "},
				{ "SR25", "Employee 101","Clerk Grade-II","M. 090000-00097","M. "},
				{ "SR25", "Employee 102","Computer Operator","M. 090000-00098","M. "},
			
				{ "SR26", "Employee 103","Nayab Thasildar","M. 090000-00099z","M. "},
				{ "SR26", "Employee 104","Clerk Grade-II","M. 090000-00100","M. "},
				{ "SR26", "Employee 105","Clerk Grade-II","M. 090000-00101","M. "},
				{ "SR26", "Employee 106","Computer Operator","M. 090000-00102","M. "},
			
				{ "SR27", "Employee 107","Thasildar","M. 090000-00103","M. 9000000016"},
				{ "SR27", "Employee 108","Clerk Grade-I","M. 090000-00104","M. "},
				{ "SR27", "Employee 109","Clerk Grade-I","M. 090000-00105","M. "},
				{ "SR27", "Employee 110","Clerk Grade-II","M. 090000-00106","M. "},
				{ "SR27", "Employee 111","Computer Operator","M. 090000-00107","M. 9000000017"},
				{ "SR27", "Employee 069","Class IV","M. 090000-00108","M. "},
			
				{ "SR28", "Employee 112","Thasildar","M. 090000-00109","M. "},
				{ "SR28", "Employee 113","Clerk Grade-I","M. 090000-00110","M. "},
				{ "SR28", "Employee 105","Clerk Grade-II","M. 090000-00101","M. "},
				{ "SR28", "Employee 114","Computer Operator","M. 090000-00111","M. "},
			
				{ "SR29", "Employee 115","Thasildar","M. 090000-00112","M. 9000000018"},
				{ "SR29", "Employee 106","Clerk Grade-II","M. 090000-00113","M. "},
				{ "SR29", "Employee 116","Computer Operator","M. 090000-00114","M. 9000000019"},
			
				{ "SR30", "Employee 100","Thasildar","M. 090000-00096","M. "},
				{ "SR30", "Employee 117","Clerk Grade-II","M. 090000-00098","M. "},
				{ "SR30", "Employee 118","Clerk Grade-II","M. 0-","M. "},
				{ "SR30", "Employee 119","Computer Operator","M. 090000-00115","M. 9000000020"},
			
				{ "SR31", "Employee 015","Nayab Thasildar","M. 090000-00116","M. "},
				{ "SR31", "Employee 120","Clerk Grade-II","M. 090000-00117","M. "},
				{ "SR31", "Employee 121","Computer Operator","M. 090000-00118","M. "},
			
				{ "SR32", "Employee 122","Nayab Thasildar","M. 090000-00119","M. 9000000021"},
				{ "SR32", "Employee 123","Clerk Grade-II","M. 090000-00120","M. "},
				{ "SR32", "Employee 124","Computer Operator","M. 090000-00121","M. "},
				{ "SR32", "Employee 125","Class IV","M. 090000-00122","M. "},
			
				{ "SR33", "Employee 097","Nayab Thasildar","M. 090000-00079","M. "},
				{ "SR33", "Employee 126","Clerk Grade-II","M. 090000-00123","M. "},
				{ "SR33", "Employee 127","Computer Operator","M. 090000-00124","M. "},
				{ "SR33", "Employee 028","Class IV","M. 090000-00125","M. "},
				{ "SR33", "Employee 128","Class IV","M. 090000-00126","M. "},
				{ "SR33", "Employee 129","Land Revenue Inspector","M. 090000-00127","M. "},
			
				{ "SR34", "Employee 130","Nayab Thasildar","M. 090000-00128","M. "},
				{ "SR34", "Employee 131","Clerk Grade-II","M. 090000-00129","M. "},
				{ "SR34", "Employee 132","Clerk Grade-II","M. 090000-00130","M. "},
				{ "SR34", "Employee 133","Computer Operator","M. 090000-00131","M. 9000000022"},
			
				{ "SR35", "Employee 134","Nayab Thasildar","M. 090000-00128","M. "},
				{ "SR35", "Employee 135","Clerk Grade-II","M. 090000-00132","M. "},
			
				{ "SR36", "Employee 136","Nayab Thasildar","M. 090000-00109","M. 9000000023"},
				{ "SR36", "Employee 137","Clerk Grade-II","M. 090000-00133","M. "},
				{ "SR36", "Employee 138","Computer Operator","M. 090000-00134","M. "},
			
				{ "SR37", "Employee 139","Nayab Thasildar","M. 090000-00135","M. "},
				{ "SR37", "Employee 140","Clerk Grade-II","M. 090000-00136","M. "},
				{ "SR37", "Employee 141","Computer Operator","M. 090000-00137","M. "}
				

		};

	
		String SRNO;
	 
		// A single drawable id, shared by every entry; it is decoded again for each matching row,
		// so each PhoneBook receives its own bitmap.
		final int aIdRef[] = { R.drawable.contacpic };
		   // The cast assumes the application class is GlobalString and throws ClassCastException
		   // otherwise. The returned code is compared to column 0 exactly and case-sensitively, so
		   // "sr1" or "SR01" would match nothing.
		   SRNO = ((GlobalString) getActivity().getApplicationContext()).getSRNO();
		// Every row is scanned with no early exit, because the staff rows for an office sit far
		// after its office row.
		for (int i = 0; i <= saPhone.length - 1; i++) {

			// The office row itself also matches, so the list starts with the office's contact
			// line, followed by its staff. If no row matches, the list stays empty and the title
			// is left unchanged.
			if (saPhone[i][0].equals(SRNO)) {
		// "SRn" -> n; the first 37 rows are the offices in order, so row n-1 holds the office name
		int srnumber=Integer.parseInt(SRNO.replace("SR", "0"));
	    // Worked example: SRNO "SR12" becomes "012", which parses to 12, and row 11 supplies "SR
	    // Dhaba". The title is reassigned with the same value once per matching row. The parse is
	    // reached only after a match, and every code in the table is "SR" plus digits, so it
	    // cannot fail with the current data.
	    getActivity().setTitle(saPhone[srnumber-1][1]);
				// The four table columns go to the same constructor slots for both row kinds. For
				// an office row the third slot gets the telephone, while for a staff row it gets
				// the designation; the first and last text slots are always empty strings.
				objPhoneBook.add(new PhoneBook(BitmapFactory
						.decodeResource(getResources(), aIdRef[0]),"",saPhone[i][1],saPhone[i][2],saPhone[i][3] ,saPhone[i][4], ""));
			}
		  }
		
		// The adapter receives the activity as its context and the filtered list; how each slot is
		// displayed is decided there.
		PhoneBook_SR_Adapter objAdapter = new PhoneBook_SR_Adapter(getActivity(), objPhoneBook);
		lvPhone.setAdapter(objAdapter);

		

		 // A tap on any row reads the number shown in that row's tvMobile view, so it dials
		 // whatever the adapter placed there.
		 lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			    public void onItemClick(AdapterView<?> adapterView,View view,int position,long id)
			    {		      
			        try{          
			        	// The lookup is scoped to the tapped row's view, not the fragment, so each
			        	// row must contain its own tvMobile.
			        	TextView  mobile_number = (TextView) view.findViewById(R.id.tvMobile);	              	        	
			        	String number=mobile_number.getText().toString();
			        	
			           // strip the "M. " prefix and the dashes
			           String mobile1=number.substring(3, number.length());  
			           // Worked example: "M. 12-34" loses its first three characters to give
			           // "12-34", and removing the dashes gives "1234". Spaces and letters are
			           // kept, so for instance "090000- 00075" still contains a space.
			           String mobile2=mobile1.replace("-", "");
			        // ACTION_DIAL only opens the dialer with the number filled in and does not
			        // place the call, so the app needs no call permission for this.
			        Uri phnum = Uri.parse("tel:" + mobile2);
			        Intent intent = new Intent(android.content.Intent.ACTION_DIAL, phnum);
			        startActivity(intent);
			        }catch(Exception ex)
			        {
			          // Failures end here and are only printed: text shorter than three characters
			          // makes substring throw, and a row without tvMobile gives a
			          // NullPointerException. The user sees no message.
			          ex.printStackTrace();
			        }
			 

			    }
			}); 

	}

	/**
	 * Fetches the body at the URL given as the first execute argument. doInBackground stores it in
	 * Content, and onPostExecute later shows it; the Void result carries nothing.
	 */
	private class GetContantJSON extends AsyncTask<String, Void, Void> {
		/**
		 * Written on the background thread and read in onPostExecute on the main thread, which
		 * AsyncTask runs only after doInBackground returns. It stays null if the fetch fails.
		 */
		private String Content;

		@Override
		protected Void doInBackground(String... params) {
			BufferedReader reader = null;
			// Any exception, including a malformed URL, a network error or a missing first
			// argument, is swallowed below, leaving Content null.
			try {
				// Only params[0] is used; further arguments are ignored.
				URL url = new URL(params[0]);
				URLConnection conn = url.openConnection();
				conn.setDoOutput(true);
				reader = new BufferedReader(
						new InputStreamReader(conn.getInputStream()));
				// Lines are joined with no separator, so line breaks are lost: a body of "a" and
				// "b" on two lines becomes "ab".
				StringBuilder sb = new StringBuilder();
				String line = null;
				// Read Server Response
				while ((line = reader.readLine()) != null) {
					// Append server response in string
					sb.append("" + line);
				}
				// Append Server Response To Content String
				Content = sb.toString();
				// Logged only when reading succeeded, since an exception skips straight to the
				// catch block.
				Log.i("Axxxxxxxxxxxx", Content);
			} catch (Exception ex) {
			} finally {
				try {
					// If the failure came before the reader was created, reader is null here and
					// close throws a NullPointerException, which the surrounding catch silently
					// absorbs.
					reader.close();
				} catch (Exception ex) {
				}
			}
			// The Void result is always null; the data reaches the UI through Content instead.
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// Update the UI
			txtTemp.setText(Content);
			// Runs on the main thread after doInBackground and shows the same text in both views.
			// That text is null when the fetch failed.
			actualJSON.setText(Content);
		}
	}
	
}
