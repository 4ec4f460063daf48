/*
 * Shows a fixed contact list in a ListView and opens the phone dialer for the tapped row.
 * onCreateView inflates the shared phone-book layout, sets the Activity title and calls
 * LoadPhoneBook. LoadPhoneBook builds PhoneBook items, hands them to PhoneBook_IG_DIG_Adapter and
 * installs a click listener. The listener reads the number back from the tapped row's tvMobile
 * text, trims it to digits and passes it to the dialer.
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

public class DIGFragment extends Fragment {
    
	private ListView lvPhone;

	/**
	 * Kept public and empty because the framework re-creates fragments through a no-argument
	 * constructor.
	 */
	public DIGFragment()
	{
		
	}
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Passing false keeps the view detached from container, because the fragment manager
        // attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_phonebook, container, false);
        getActivity().setTitle("उपमहानिरीक्षक, हनुमानगढ़");
        LoadPhoneBook(rootView);
        return rootView;
    }
    
    public void LoadPhoneBook(View rootView)
    {
    	// The field is reassigned on every view creation, so it always refers to the list inside
    	// the current view.
    	lvPhone = (ListView) rootView.findViewById(R.id.listview_PhoneBook);
    	
    	List<PhoneBook> phoneItems = new ArrayList<PhoneBook>();
    	        	
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.bhawani),"","Karan Joshi", "DIG", "M. 090000-00001", "Tel. 01552-260778", "Fax 01552-260778"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.staff6),"","Mohan Lal", "Ret AAO", "M. 090000-00002", "", ""));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.staff8),"","Vijay Tiwari", "AAO-II", "M. 090000-00003", "M. ", ""));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.staff4),"","Naresh Yadav", "Office Assistant", "M. 090000-00004", "", ""));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.staff5),"","Dinesh Bansal", "Upper Division Clerk", "M. 090000-00005", "", ""));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.rimpusingla),"","Neha Arora", "IA", "M. 090000-00006", "M. 90000-00010", "neha.arora@office.example"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.staff9),"","Gopal Das", "LDC", "M. 090000-00007", "M. ", ""));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.staff10),"","Pooja Saini", "LDC", "M. 090000-00008", "M. ", ""));
        
        // The click handler reads values back from the row views the adapter produces, not from
        // phoneItems, so position and id go unused.
        PhoneBook_IG_DIG_Adapter phonebookAdapter = new PhoneBook_IG_DIG_Adapter(getActivity(),phoneItems);
        lvPhone.setAdapter(phonebookAdapter);
        
        lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("rawtypes")
			@Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
            	String PhoneNo = "";
            	
            	TextView tvMobile = (TextView) view.findViewById(R.id.tvMobile);
            	// The clicked row's text must be at least 15 characters long. substring(3, 15)
            	// keeps the 12 characters after the three-character prefix, so "M. 012345-67890"
            	// becomes "012345-67890". Text shorter than 15 characters makes substring throw
            	// StringIndexOutOfBoundsException, and longer text is cut at index 15.
            	PhoneNo = tvMobile.getText().toString();            	
            	
            	// drop the "M. " prefix and the dashes before dialing
            	PhoneNo = PhoneNo.substring(3, 15);
            	// With the dashes removed, the example becomes "01234567890", which is then placed
            	// after the tel: scheme.
            	PhoneNo = PhoneNo.replace("-", "");            	
            	
            	Uri number=Uri.parse("tel:" + PhoneNo); 
            	// ACTION_DIAL only opens the dialer with the number filled in; the user still
            	// places the call.
            	Intent dial = new Intent(Intent.ACTION_DIAL, number);
            	startActivity(dial);
            }
        });
    }
}
