/*
 * Shows a fixed, built-in staff directory in a list and opens the phone dialer for a tapped row.
 * LoadPhoneBook fills a list of PhoneBook records from literal values and hands it to
 * PhoneBook_IG_DIG_Adapter for display. It also sets a click listener that reads the mobile text
 * back from the tapped row, strips its prefix and dashes, and passes the digits to the dialer. No
 * data is fetched, so changing an entry means editing the literals here.
 */
package jmd.dighanumangarh;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IGFragment extends Fragment {
	
	private ListView lvPhone;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_phonebook, container, false);
		// The list is filled from the freshly inflated view rather than getView(), because
		// onCreateView has not yet returned it.
		LoadPhoneBook(view);
		getActivity().setTitle("महानिरीक्षक अजमेर");
		return view;		
	}
	/**
	 * Searches the given root view for the list; a view without listview_PhoneBook leaves lvPhone
	 * null and the setAdapter call below throws.
	 */
	public void LoadPhoneBook(View view){
		lvPhone = (ListView) view.findViewById(R.id.listview_PhoneBook);
		
		List<PhoneBook> mListPhoneBook = new ArrayList<PhoneBook>();
		// Arguments run avatar, office, name, post, mobile, phone, email. The office is empty in
		// every entry, and mobile strings keep their "M. " prefix, which the click handler strips.
		// The first entry uses its own drawable and the rest use contacpic, each decoded when the
		// list loads.
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.igrajesh),"","Staff Member 1", "Inspector General","M. 090000-00001", "Tel. 0100-0000001","office.head@registry.example"));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 2", "Additional Inspector General (Admin)","M. 090000-00002", "Tel. 0100-0000003","office@registry.example"));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 3", "Additional Inspector General (Enforc)","M. 090000-00003", "Tel. 0100-0000004","enforcement@registry.example"));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 4 (Charge)", "Additional Inspector General, JAIPUR","M. 090000-00004", "Tel. 0100-0000009","branch.office@mail.example"));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 5", "PA to IG","M. 090000-00005", "Tel","" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 6", "PA to AIG","M. 090000-00006", "Tel. 0100-0000003","" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 7", "PS to IG","M. 090000-00007", "Tel. 0100-0000001","" ));
		
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 8", "Dy. Financial Advisor","M. 090000-00008", "Tel. 0100-0000005","office@registry.example"));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 9", "Financial Adviser","M. 090000-00009", "Tel. 0100-0000005","office@registry.example"));
		
		// This entry has an empty name and a mobile of only "M. ", so tapping it opens the dialer
		// with no number.
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","", "Accounts Officer","M. ", "Tel. 0100-0000006",""));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 11", "AAO-I (Budget)","M. 090000-00011", "Tel.","" ));
		
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 12", "Joint Director (Computer)","M. 090000-00012", "Tel. 0100-0000008","staff12@registry.example" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 13", "Dy. Director (Computer)","M. 090000-00013", "Tel. 0100-0000006","staff13@registry.example" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 14", "Programmer","M. 090000-00014", "Tel.","" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 15", "Programmer","M. 090000-00015", "Tel.","" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 16", "Programmer","M. 090000-00016", "Tel.","" ));
		
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 17", "Office Supdt","M. 090000-00017", "Tel. 0100-0000006","" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 18", "Asstt Office Supdt ","M. 090000-00018", "Tel. 0100-0000006","" ));
		
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Staff Member 19", "UDC (Legal Section)","M. 090000-00019", "Tel.","" ));
		mListPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic),"","Smt. Staff Member 20", "DLR","M. 090000-00020", "Tel. 0100-0000007","legal@registry.example" ));
		
		// The adapter keeps this list, so the twenty entries appear in the order they were added.
		PhoneBook_IG_DIG_Adapter adapter = new PhoneBook_IG_DIG_Adapter(getActivity(), mListPhoneBook);
		lvPhone.setAdapter(adapter);
		
		
		lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position , long id) {
				String strPhoneNo;
				// The number is read from the tapped row's tvMobile text, which the adapter filled
				// from getMobile, rather than from the list itself.
				TextView txtPhoneNo =(TextView) view.findViewById(R.id.tvMobile);
				String strMobile = txtPhoneNo.getText().toString();
				// strip the "M. " prefix; short entries have no full number
				strPhoneNo=(strMobile.length() >= 15 ? strMobile.substring(3,15) : strMobile.substring(Math.min(3, strMobile.length()))).replace("-", "");
				// Example: "M. 012345-67890" is 15 characters, so characters 3 to 14 give
				// "012345-67890" and removing dashes gives "01234567890"; anything past character
				// 15 is dropped. A shorter text such as "M. 12345" keeps everything after the
				// prefix, "12345", and "M. " alone gives an empty number.
				Uri call = Uri.parse("tel:"+strPhoneNo);
				// ACTION_DIAL only opens the dialer with the number filled in; the user still
				// places the call, so no call permission is needed.
				Intent dial = new Intent(Intent.ACTION_DIAL, call);
				startActivity(dial);
			}
		});	

	}
}
