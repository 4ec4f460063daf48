/*
 * Lists a second district's office contacts and opens the dialer for the tapped row's mobile
 * number. The flow is inflate, set title, fill the list, bind it with PhoneBook_IG_DIG_Adapter,
 * then listen for taps. The tap handler ignores the data list and reads the number straight from
 * the row's tvMobile text, dropping the first three characters and all dashes.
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

public class DMSGNRFragment extends Fragment {
    
	private ListView lvPhone;

	/**
	 * Public and empty so the framework can rebuild the fragment after a configuration change or
	 * process restart.
	 */
	public DMSGNRFragment()
	{
		
	}
        
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_phonebook, container, false);
        // Runs on every onCreateView, so returning to this fragment sets the Activity title back
        // to this list's heading.
        getActivity().setTitle("जिला प्रशासन, श्रीगंगानगर");
        LoadPhoneBook(rootView);
        return rootView;
    }
    
    public void LoadPhoneBook(View rootView)
    {
    	// The list is looked up inside the freshly inflated view; it is not cached across views.
    	lvPhone = (ListView) rootView.findViewById(R.id.listview_PhoneBook);
    	
    	List<PhoneBook> phoneItems = new ArrayList<PhoneBook>();
    	        	
        // All rows share the contacpic drawable, but each add decodes a separate Bitmap copy of
        // it.
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","Control Room", "M. ", "Tel 0154-2440988", "Fax ", "Email "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","DM GANGANAGAR", "M. 95303-13200", "Tel 0154-2445001", "Fax ", "Email: dm-gan-rj@nic.in"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","ADM GANGANAGAR", "M. 95303-13148", "Tel 0154-2445067", "Fax ", "Email: rajgan@nic.in"));
        // The next two rows carry identical mobile text, so tapping either one dials the same
        // number; nothing removes duplicate entries.
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","ADM GANGANAGAR", "M. 95303-13149", "Tel 0154-2445011", "Fax ", "Email: pd-gan-rj@nic.in"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","ADM SURATGARH", "M. 95303-13149", "Tel 01509-222001", "Fax ", "Email: suratgarhadm@gmail.com"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM ANUPGARH", "M. 95303-13379", "Tel 01498-222900", "Fax ", "Email: "));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM GHARSANA", "M. 95303-13463", "Tel 01506-221600", "Fax ", "Email: sdmgharsana@gmail.com"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM KARANPUR", "M. 95303-13500", "Tel 01501-220005", "Fax ", "Email: sdmskp@gmail.com"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM PADAMPUR", "M. 95303-13254", "Tel ", "Fax ", "Email: sdmpadmpur@gmail.com"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM RAISINGHNAGAR", "M. 95303-13377", "Tel 01507-220003", "Fax ", "Email: bc.rsnr@gmail.com"));        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM SADULSAHAR", "M. 95303-13216", "Tel ", "Fax ", "Email:"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM SURATGARH", "M. 95303-13601", "Tel 01509-220438", "Fax ", "Email: sdmsuratgarh04@gmail.com"));
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.contacpic),"","SDM SRIVIJAYNAGAR", "M. 95303-13426", "Tel 01509-231880", "Fax ", "Email: sdm.sbnr80@gmail.com"));
                       
        // The adapter receives the Activity as its context and the list in insertion order; the
        // listener depends only on what it renders into tvMobile.
        PhoneBook_IG_DIG_Adapter phonebookAdapter = new PhoneBook_IG_DIG_Adapter(getActivity(),phoneItems);
        lvPhone.setAdapter(phonebookAdapter);
        
        lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@SuppressWarnings("rawtypes")
			@Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
            	TextView tvMobile = (TextView) view.findViewById(R.id.tvMobile);
            	// Text is read from the tapped row's own view, so position and id are not needed.
            	String PhoneNo = tvMobile.getText().toString();
            	
            	// drop the "M. " prefix and the dashes before dialing
            	PhoneNo = PhoneNo.substring(3, PhoneNo.length());
            	// Removing every dash turns the example into "9876543210".
            	PhoneNo = PhoneNo.replace("-", "");
            	 
            	Uri number=Uri.parse("tel:" + PhoneNo); 
            	// The dialer opens with the number filled in; the call itself is left to the user.
            	Intent dial = new Intent(Intent.ACTION_DIAL, number);
            	
            	startActivity(dial);
            }
        });
    }
}
