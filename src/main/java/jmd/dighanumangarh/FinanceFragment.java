/*
 * Shows a fixed finance department contact list and opens the dialer for the tapped row. It
 * follows the same inflate, fill, bind and listen sequence as the district lists, but sets the
 * title after the list is loaded. It extends the framework android.app.Fragment rather than the
 * support-library Fragment, so it has to be shown through the Activity's framework fragment
 * manager.
 */
package jmd.dighanumangarh;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FinanceFragment extends Fragment {
    
	private ListView lvPhone;
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the framework fragment manager, which adds
        // whatever onCreateView returns.
        View rootView = inflater.inflate(R.layout.fragment_phonebook, container, false);
        LoadPhoneBook(rootView);
        getActivity().setTitle("Finance Department");
        return rootView;
    }
    
    public void LoadPhoneBook(View rootView)
    {
    	lvPhone = (ListView) rootView.findViewById(R.id.listview_PhoneBook);
    	
    	List<PhoneBook> phoneItems = new ArrayList<PhoneBook>();
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"",
        		  "Rakesh Kapoor", "Principal Secretary,(Finance)", "M. 090000-00011", "Tel. 0141-2227664", "psf@rajasthan.gov.in"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"",
        		  "Sunil Chauhan", "Secretary,Finance(Revenue)", "M. 090000-00012", "Tel. 0141-2227711", "secyfinr@rajasthan.gov.in"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"",
        		  "Ajay Rathore", "Joint Secretary (Tax)", "M. 090000-00013", "Tel. 0141-2227162", "jsftax@rajasthan.gov.in"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"",
        		  "Imran Qureshi", "Jt. Secretary(Revenue)", "M. 090000-00014", "Tel. 0141-2385753", "jsfrevenue@rajasthan.gov.in"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"",
        		  "Salim Ansari", "Asstt.Legal Remembrance", "M. 090000-00015", "Tel. 0141-2227162", "salim.ansari@mail.example"));
        
        // Here getActivity() returns the framework Activity hosting this fragment, which the
        // adapter takes as its context.
        PhoneBook_IG_DIG_Adapter phonebookAdapter = new PhoneBook_IG_DIG_Adapter(getActivity(),phoneItems);
        lvPhone.setAdapter(phonebookAdapter);
        
        lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@SuppressWarnings("rawtypes")
			@Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
            	String PhoneNo = "";
            	// The lookup runs inside the tapped row, so the text read always belongs to the
            	// row that was clicked.
            	TextView tvMobile = (TextView) view.findViewById(R.id.tvMobile);
            	PhoneNo = tvMobile.getText().toString();
            	// drop the "M. " prefix and the dashes before dialing
            	PhoneNo = PhoneNo.substring(3, 15);
            	// The fixed end index 15 keeps the 12 characters after the prefix: "M.
            	// 012345-67890" gives "012345-67890", and then "01234567890" here. Shorter text
            	// throws StringIndexOutOfBoundsException, and longer text is cut at index 15.
            	PhoneNo = PhoneNo.replace("-", "");            	
            	
            	Uri number=Uri.parse("tel:" + PhoneNo); 
            	// ACTION_DIAL pre-fills the dialer rather than calling, so the user confirms the
            	// call.
            	Intent dial = new Intent(Intent.ACTION_DIAL, number);
            	startActivity(dial);
            }
        });
    }
}
