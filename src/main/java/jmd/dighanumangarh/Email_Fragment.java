/*
 * Builds an email directory and opens an email app chooser for the tapped row. LoadPhoneBook adds
 * fixed entries and two groups read from paired string-array resources. Between groups it adds
 * rows with empty text and the ic_more_email icon. PhoneBook_email_Adapter displays the items. The
 * click listener builds an ACTION_SEND intent from the tapped row's tvName and tvOffice text.
 */
package jmd.dighanumangarh;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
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

public class Email_Fragment extends Fragment {
    
	private ListView lvPhone;
       
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_phonebook, container, false);
        getActivity().setTitle("ई-मेल");        
        LoadPhoneBook(rootView);        
        return rootView;
    }
    
	public void LoadPhoneBook(View rootView)
    {
    	lvPhone = (ListView) rootView.findViewById(R.id.listview_PhoneBook);
    	
    	List<PhoneBook> phoneItems = new ArrayList<PhoneBook>();
    	        	
        // Fixed entries pass a title and an address as the second and third arguments and leave
        // the other text empty; the adapter decides which of these show in tvName and tvOffice.
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"Principal Secretary,(Finance)", "psf@rajasthan.gov.in", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"Secretary,Finance(Revenue)", "secyfinr@rajasthan.gov.in", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"Joint Secretary (Tax)", "jsftax@rajasthan.gov.in", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			 "Jt. Secretary(Revenue)", "jsfrevenue@rajasthan.gov.in", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"Asstt.Legal Remembrance", "salim.ansari@mail.example", "", "", "", ""));
        
        // Rows with all-empty text and the ic_more_email icon sit between groups; tapping one
        // still launches the chooser, with an empty recipient.
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_more_email),
        			"", "", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"Inspector General (IG)", "igrs@rajasthan.gov.in", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"Additional Inspector General (AIG)", "aigjaipur@gmail.com", "", "", "", ""));
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_more_email),
        			"", "", "", "", "", ""));
        
        String digemailid[];
        String digname[];
        Resources res = getResources();
        // The name and address arrays are paired by index, so entry i of allDIGName goes with
        // entry i of allDIGemail, and their order in the resources must match.
        digemailid = res.getStringArray(R.array.allDIGemail);
        digname = res.getStringArray(R.array.allDIGName);
        
        // The bound is inclusive, so this adds 13 rows (i = 0 to 12). Each array needs at least 13
        // items, or the index throws ArrayIndexOutOfBoundsException; extra items are ignored.
        for (int i = 0; i <= 12; i++) {
        	phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"DIG, " + digname[i], digemailid[i], "", "", "", ""));        	
		}
        
        phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_more_email),
    			"", "", "", "", "", ""));
        
        String sremailid[];
        String srname[];
        sremailid = res.getStringArray(R.array.allsremailid);
        srname = res.getStringArray(R.array.allSRName);
        
        // Uses the same index pairing for allSRName and allsremailid, but for 37 rows (0 to 36),
        // so both arrays need at least 37 items.
        for (int i = 0; i <= 36; i++) {
        	phoneItems.add(new PhoneBook(BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_email),
        			"SR, " + srname[i], sremailid[i], "", "", "", ""));        	
		}
                       
        PhoneBook_email_Adapter phonebookAdapter = new PhoneBook_email_Adapter(getActivity(),phoneItems);
        lvPhone.setAdapter(phonebookAdapter);
        
        lvPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@SuppressWarnings("rawtypes")
			@Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
        		TextView tvName = (TextView) view.findViewById(R.id.tvName);
            	TextView tvOffice = (TextView) view.findViewById(R.id.tvOffice);
            	// The tvName text becomes the only recipient, wrapped in the String array that
            	// EXTRA_EMAIL expects.
            	String email = tvName.getText().toString();
            	
            	Intent Email = new Intent(Intent.ACTION_SEND);  
            	Email.putExtra(Intent.EXTRA_EMAIL, new String[]{email});  
            	// Every row gets a subject of "SR Office, " followed by its tvOffice text,
            	// whichever group it belongs to.
            	Email.putExtra(Intent.EXTRA_SUBJECT, "SR Office, " + tvOffice.getText().toString());                 
            	// The message/rfc822 type narrows the chooser to apps that handle email.
            	Email.setType("message/rfc822");  
            	// createChooser shows the picker on every tap, even when a default email app is
            	// set.
            	startActivity(Intent.createChooser(Email, "Choose..."));
            }
        });
    }
}
