/*
 * Lists district office contacts and opens the phone dialer with the mobile number of the tapped
 * row. onCreateView inflates the shared phone-book layout, replaces the Activity title and calls
 * LoadPhoneBook. LoadPhoneBook fills a list of PhoneBook items, binds it through
 * PhoneBook_IG_DIG_Adapter and attaches a click listener. The listener works only from the text
 * shown in the tapped row, strips its prefix and dashes, and hands the rest to the dialer.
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

public class DMHMHFragment extends Fragment {
    
	private ListView lvPhone;

	/**
	 * The framework re-creates fragments through this public no-argument constructor, so it must
	 * stay.
	 */
	public DMHMHFragment()
	{
		
	}
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_phonebook, container, false);
        // The hosting Activity's title is replaced each time the view is created, before the list
        // is filled.
        getActivity().setTitle("जिला प्रशासन, हनुमानगढ़");
        LoadPhoneBook(rootView);
        return rootView;
    }
    
    public void LoadPhoneBook(View rootView)
    {
    	lvPhone = (ListView) rootView.findViewById(R.id.listview_PhoneBook);
    	
    	List<PhoneBook> phoneItems = new ArrayList<PhoneBook>();
    	        	
        // Every row decodes the same contacpic drawable again, since BitmapFactory.decodeResource
        // returns a new Bitmap on each call.
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","Control Room", "M. ", "Tel 01552-260299", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","DM Hanumangarh", "M. ", "Tel 01552-260001", "Fax 01552-266156", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","PA to DM", "M. 95301-96396", "Tel ", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","ADM, Hanumangarh", "M. ", "Tel 01552-260125", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","PA to ADM", "M. 94142-21569", "Tel ", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","ADM, Nohar", "M. ", "Tel 01555-220508", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Hanumangarh", "M. ", "Tel 01552-260546", "Fax ", "Email "));        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","PA to SDM", "M. 94615-55461", "Tel ", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Nohar", "M. ", "Tel 01555-220018", "Fax ", "Email "));        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Bhadra", "M. ", "Tel 01504-224793", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Rawatsar", "M. ", "Tel 01537-231921", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Pilibanga", "M. ", "Tel 01508-235133", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Sangaria", "M. ", "Tel 01499-220950", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM, Tibbi", "M. ", "Tel 01539-225001", "Fax ", "Email "));
                       
        // The click handler below assumes that the text this adapter puts in each row's tvMobile
        // view begins with a three-character prefix.
        PhoneBook_IG_DIG_Adapter phonebookAdapter = new PhoneBook_IG_DIG_Adapter(getActivity(),phoneItems);
        lvPhone.setAdapter(phonebookAdapter);
        
        lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@SuppressWarnings("rawtypes")
			@Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
            	// findViewById searches only inside the tapped row's view, so the text read always
            	// belongs to the clicked row.
            	TextView tvMobile = (TextView) view.findViewById(R.id.tvMobile);
            	// Unlike a fixed end index, this keeps everything after the first three
            	// characters, so numbers of any length pass: "M. 12345-67890" becomes
            	// "12345-67890". Text of exactly three characters leaves an empty string, and
            	// shorter text throws StringIndexOutOfBoundsException.
            	String PhoneNo = tvMobile.getText().toString();
            	
            	// drop the "M. " prefix and the dashes before dialing
            	PhoneNo = PhoneNo.substring(3, PhoneNo.length());
            	// The example ends as "1234567890"; an empty result still goes on and yields the
            	// URI "tel:".
            	PhoneNo = PhoneNo.replace("-", "");
            	 
            	Uri number=Uri.parse("tel:" + PhoneNo); 
            	// ACTION_DIAL shows the number in the dialer without calling it, so no call
            	// permission is involved.
            	Intent dial = new Intent(Intent.ACTION_DIAL, number);
            	
            	startActivity(dial);
            }
        });
    }
}
