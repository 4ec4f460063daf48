/*
 * Adapts a list of PhoneBook entries to rows of the phonebook_row_ig_dig layout, showing avatar,
 * name, post, phone, mobile and email. The list passed in is kept, not copied, so each count or
 * view request reflects its current contents.
 */
package jmd.dighanumangarh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PhoneBook_IG_DIG_Adapter extends BaseAdapter{
	private Context mContext;
	private List<PhoneBook> mListPhoneBook;
	public PhoneBook_IG_DIG_Adapter(Context context, List<PhoneBook> listPhoneBook) {
		mContext = context;
		mListPhoneBook = listPhoneBook;
	}
	@Override
	public int getCount() {
		return mListPhoneBook.size();
	}
	
	@Override
	public Object getItem(int pos) {
		return mListPhoneBook.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The position doubles as the row id, so ids stay stable only while the list order is
		// unchanged.
		return pos;
	}
	
	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		PhoneBook s = mListPhoneBook.get(pos);
		
		//Inflate
		if(v == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			// Inflated with no parent, so the list view supplies the row's layout parameters.
			v = inflater.inflate(R.layout.phonebook_row_ig_dig, null);
		}
		
		//Image Avatar
		ImageView imgAvatar = (ImageView) v.findViewById(R.id.imgAvatar);
		imgAvatar.setImageBitmap(s.getAvatar());
		
		//Name
		TextView tvName = (TextView) v.findViewById(R.id.tvName);
		tvName.setText(s.getName());
		
		//Post
		TextView tvPost = (TextView) v.findViewById(R.id.tvPost);
		tvPost.setText(s.getPost());
		
		//Phone1
		TextView tvPhone1 = (TextView) v.findViewById(R.id.tvPhone);
		tvPhone1.setText(s.getPhone1());
		
		//Mobile
		TextView tvMobile = (TextView) v.findViewById(R.id.tvMobile);
		tvMobile.setText(s.getMobile());
		
		//Email
		TextView tvEmail = (TextView) v.findViewById(R.id.tvEmail);
		// getPhone2 holds the email passed to the PhoneBook constructor, which is why it fills
		// tvEmail.
		tvEmail.setText(s.getPhone2());
				
		return v;
	}
	
}
