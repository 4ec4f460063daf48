/*
 * Binds a list of PhoneBook entries to a ListView, where each row shows one entry's avatar and
 * five text fields read through its getters. The count, the items and the row contents all come
 * from the list passed to the constructor.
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

public class PhoneBook_oDIG_Adapter extends BaseAdapter {

	private Context mContext;
	private List<PhoneBook> mListPhoneBook;



	public PhoneBook_oDIG_Adapter(Context context, List<PhoneBook> list) {
		mContext = context;
		// The list is kept by reference and not copied, so changes to it show once the list view
		// redraws its rows.
		mListPhoneBook = list;
	}

	@Override
	public int getCount() {
		return mListPhoneBook.size();
	}

	@Override
	public Object getItem(int position) {
		return mListPhoneBook.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are positions, so an id follows the slot and not the entry if the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		PhoneBook p = mListPhoneBook.get(position);

		// A recycled row already holds the right views, so it is only refilled; all six fields are
		// set each time, so no stale values from an earlier entry remain.
		if (view == null)
			view = LayoutInflater.from(mContext).inflate(R.layout.phonebook_odig_row, null);

		((ImageView) view.findViewById(R.id.imgAvatar)).setImageBitmap(p.getAvatar());
		((TextView) view.findViewById(R.id.tvName)).setText(p.getName());
		((TextView) view.findViewById(R.id.tvOffice)).setText(p.getOffice());
		((TextView) view.findViewById(R.id.tvMobile)).setText(p.getMobile());
		((TextView) view.findViewById(R.id.tvPhone1)).setText(p.getPhone1());
		((TextView) view.findViewById(R.id.tvPhone2)).setText(p.getPhone2());
	

		return view;
	}

}
