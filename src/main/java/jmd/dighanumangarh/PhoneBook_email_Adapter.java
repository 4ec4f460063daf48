/*
 * Adapts a list of PhoneBook entries to rows of the phonebook_email_row layout that show only
 * avatar, office and name. Rows are reused when the list view offers one, and each row id equals
 * its position.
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

public class PhoneBook_email_Adapter extends BaseAdapter {
		private Context mContext;
		private List<PhoneBook> mListPhoneBook;
		public PhoneBook_email_Adapter(Context context, List<PhoneBook> listPhoneBook) {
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
				v = inflater.inflate(R.layout.phonebook_email_row, null);
			}
			
			//Image Avatar
			ImageView imgAvatar = (ImageView) v.findViewById(R.id.imgAvatar);
			imgAvatar.setImageBitmap(s.getAvatar());
			
			//Office
			TextView tvOffice = (TextView) v.findViewById(R.id.tvOffice);
			// Office is shown only by this adapter; an entry built with an empty office shows no
			// office text.
			tvOffice.setText(s.getOffice());
			
			//Name
			TextView tvName = (TextView) v.findViewById(R.id.tvName);
			tvName.setText(s.getName());
			
			return v;
		}
	}
