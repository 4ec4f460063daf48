/*
 * Builds a phone list of district officers from a table in the code, shows it through
 * PhoneBook_oDIG_Adapter, and opens the dialer when a row is tapped. Each table row becomes one
 * PhoneBook with a shared default picture. A tap reads the mobile text shown in the tapped row,
 * strips its prefix and dashes, and hands a tel: URI to the system dialer.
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

public class oDIGFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_phonebook, container, false);
		// The list is filled before the title is set. Both steps need the fragment to be attached
		// to an activity.
		LoadPhoneBook(view);
		getActivity().setTitle("जिलेवार उपमहानिरीक्षक");

		return view;
	}

	public void LoadPhoneBook(View view) {
		// Each row has six columns: designation, district, name, mobile, telephone and fax. The
		// mobile column must keep the three-character "M. " prefix, because the tap handler cuts
		// exactly three characters.
		String[][] str = new String[][] { { "Additional Inspector General", "JAIPUR", "Sh. Officer A", "M. 90000-00001", "Tel. 100-0000001", "Fax. 0000001" },
				{ "Dy. Inspector General", "AJMER", "Sh. Officer B (Charge)", "M. 90000-00002", "Tel. 100-0000002", "Fax. 0000099" },

				{ "Dy. Inspector General", "ALWAR-I", "Sh. Officer C", "M. 90000-00003", "Tel. 100-0000003", "Fax. 0000003" },
				{ "Dy. Inspector General", "ALWAR-I", "Dr. Officer D", "M. 90000-00004", "Tel. 100-0000003", "Fax. 0000003" },

				{ "Dy. Inspector General", "BANSWARA", "Sh. Officer E", "M. 90000-00005", "Tel. 1000-000004", "Fax. " },

				{ "Dy. Inspector General", "BArMER", "Sh. Officer F", "M. 90000-00006", "Tel. ", "Fax. " },

				{ "Dy. Inspector General", "BHARATPUR", "Sh. Officer G", "M. 90000-00007", "Tel. 1000-000005", "Fax. 000005" },

				{ "Dy. Inspector General", "BHILWARA", "Sh. Officer B", "M. 90000-00002", "Tel. 1000-000006", "Fax. 000006" },

				{ "Dy. Inspector General", "BIKANER", "Sh. Officer H", "M. 90000-00008", "Tel. 100-0000007", "Fax. 0000007" },

				{ "Dy. Inspector General", "HANUMANGARH", "Sh.Officer I", "M. 90000-00009", "Tel. 1000-000008", "Fax. 000008" },

				{ "Dy. Inspector General", "JAIPUR-I", "Sh. Officer J", "M. 90000-00010", "Tel. 100-0000009", "Fax. 0000009" },

				{ "Dy. Inspector General", "JAIPUR-II", "Smt. Officer K", "M. 90000-00011", "Tel. 100-0000010", "Fax. 0000010" },

				{ "Dy. Inspector General", "JAIPUR-III", "Smt. Officer L", "M. 90000-00012", "Tel. 100-0000011", "Fax. 0000011" },

				{ "Dy. Inspector General", "JODHPUR", "Sh. Officer M", "M. 90000-00013", "Tel. 100-0000012", "Fax. 0000012" },

				{ "Dy. Inspector General", "KOTA", "Sh. Officer N", "M. 90000-00014", "Tel. 100-0000013", "Fax. 0000013" },

				{ "Dy. Inspector General", "PALI", "Sh. Officer O", "M. 90000-00015", "Tel. 1000-000014", "Fax. 000014" },

				{ "Dy. Inspector General", "SIKAR", "Sh. Officer P", "M. 90000-00006", "Tel. 1000-000015", "Fax. " },

				{ "Dy. Inspector General", "UDAIPUR", "Smt. Officer Q", "M. 90000-00016", "Tel. 100-0000016", "Fax. 0000016" } };

		ListView listView = (ListView) view.findViewById(R.id.listview_PhoneBook);
		List<PhoneBook> listPhoneBook = new ArrayList<PhoneBook>();
		// Runs once per table row, so the list order matches the table order and the list
		// positions.
		for (int i = 0; i <= str.length - 1; i++)
			listPhoneBook.add(new PhoneBook(BitmapFactory.decodeResource(getResources(), R.drawable.contacpic), str[i][1], str[i][2], str[i][2], str[i][3], str[i][4], str[i][5]));

		// getActivity() supplies the Context the adapter uses to inflate its rows.
		listView.setAdapter(new PhoneBook_oDIG_Adapter(getActivity(), listPhoneBook));

		// The listener is set on each load. A later load replaces it and does not add a second
		// one.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The number is read back from the row's tvMobile view, so it is whatever the
				// adapter displayed from getMobile().
				String s = ((TextView) view.findViewById(R.id.tvMobile)).getText().toString();

				// Drop the "M. " prefix and the dashes to get a dialable number
				Uri number = Uri.parse("tel:" + s.substring(3, s.length()).replace("-", ""));
				// ACTION_DIAL only opens the dialer with the number filled in, so no call
				// permission is needed. For "M. 90000-00001" the URI is tel:9000000001.
				Intent dial = new Intent(Intent.ACTION_DIAL, number);

				// startActivity on the fragment starts the dialer from the host activity.
				startActivity(dial);

			}
		});
	}

}
