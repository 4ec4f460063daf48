/*
 * Adapts a list of PhoneBook entries to rows of the phonebook_row_sr layout, showing avatar, name,
 * post, phone and mobile but no email. Row ids are the positions, and a row handed back by the
 * list view is reused with all of its fields rewritten.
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

public class PhoneBook_SR_Adapter extends BaseAdapter {
	private Context mContext;
	private List<PhoneBook> mListPhoneBook;
	public PhoneBook_SR_Adapter(Context context, List<PhoneBook> listPhoneBook) {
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
		return pos;
	}
	
	@Override
	public View getView(int pos, View v, ViewGroup parent) {
		PhoneBook s = mListPhoneBook.get(pos);
		
		//Inflate
		if(v == null) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			// Null parent means the list view supplies the row's layout parameters.
			v = inflater.inflate(R.layout.phonebook_row_sr, null);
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
		return v;
	}
}
