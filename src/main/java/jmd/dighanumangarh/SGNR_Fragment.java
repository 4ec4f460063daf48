/*
 * Shows a screen of buttons for numbers 16 to 37. A tap stores that number in the application-wide
 * GlobalString object and swaps MainContainer to a new OnlineSR fragment. The fragment manager and
 * an open transaction live in fields shared by every listener, so each tap commits the current
 * transaction and opens a fresh one. All 22 listeners run the same steps and differ only in the
 * string passed to setSRNO.
 */
package jmd.dighanumangarh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class SGNR_Fragment extends Fragment  {

	/**
	 * Fields rather than locals, because the anonymous listeners must reassign ft after each
	 * commit, and Java lets inner classes read captured locals but not assign them.
	 */
	FragmentManager fm;
	FragmentTransaction ft;

	

	/**
	 * Runs each time the view is built, so the listeners and the open transaction are set up again
	 * on every rebuild.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sgnr, container, false);
		// Sets the title on the host activity, so it stays in place after this fragment is
		// replaced until the next screen sets its own.
		getActivity().setTitle("उपपंजीयकगण, श्रीगंगानगर");

		 // Each lookup casts to Button, so every id from btn_SR16 to btn_SR37 must exist in
		 // fragment_sgnr as a Button, or the cast or the later setOnClickListener call fails.
		 Button btnSR16 = (Button) view.findViewById(R.id.btn_SR16);
		 Button btnSR17 = (Button) view.findViewById(R.id.btn_SR17);
		 Button btnSR18 = (Button) view.findViewById(R.id.btn_SR18);
		 Button btnSR19 = (Button) view.findViewById(R.id.btn_SR19);
		 Button btnSR20 = (Button) view.findViewById(R.id.btn_SR20);
		 Button btnSR21 = (Button) view.findViewById(R.id.btn_SR21);
		 Button btnSR22 = (Button) view.findViewById(R.id.btn_SR22);
		 Button btnSR23 = (Button) view.findViewById(R.id.btn_SR23);
		 Button btnSR24 = (Button) view.findViewById(R.id.btn_SR24);
		 Button btnSR25 = (Button) view.findViewById(R.id.btn_SR25);
		 Button btnSR26 = (Button) view.findViewById(R.id.btn_SR26);
		 Button btnSR27 = (Button) view.findViewById(R.id.btn_SR27);
		 Button btnSR28 = (Button) view.findViewById(R.id.btn_SR28);
		 Button btnSR29 = (Button) view.findViewById(R.id.btn_SR29);
		 Button btnSR30 = (Button) view.findViewById(R.id.btn_SR30);
		 Button btnSR31 = (Button) view.findViewById(R.id.btn_SR31);
		 Button btnSR32 = (Button) view.findViewById(R.id.btn_SR32);
		 Button btnSR33 = (Button) view.findViewById(R.id.btn_SR33);
		 Button btnSR34 = (Button) view.findViewById(R.id.btn_SR34);
		 Button btnSR35 = (Button) view.findViewById(R.id.btn_SR35);
		 Button btnSR36 = (Button) view.findViewById(R.id.btn_SR36);
		 Button btnSR37 = (Button) view.findViewById(R.id.btn_SR37);
		// The cast requires the manifest to name GlobalString as the application class. The
		// variable is final so the anonymous listeners below can capture it.
		final GlobalString globalString=  (GlobalString)getActivity().getApplicationContext();
		// A transaction is begun here when the view is created. Each listener below commits it and
		// begins the next, as a transaction commits only once.
		fm = getFragmentManager();
		ft = fm.beginTransaction();

		// Button 16 sets the pattern that every listener below repeats.
		btnSR16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               // The number is stored before the transaction runs, so it is already set when
               // OnlineSR starts. It passes through the shared application object rather than
               // fragment arguments, and a later tap overwrites it.
               globalString.setSRNO("16");
				// Replace removes whatever fragment sits in MainContainer, including this one, and
				// puts a new OnlineSR instance there on each tap.
				ft.replace(R.id.MainContainer,new OnlineSR());
				// Commit only schedules the change on the main thread. Without addToBackStack, the
				// Back button does not return to this screen.
				ft.commit();
				// A committed transaction cannot be reused, so a new one is opened at once.
				// Without this, a second tap before the view goes away would reuse the committed
				// transaction.
				ft = fm.beginTransaction();
			}
		});
		// Same steps as for 16, with "17" as the stored number.
		btnSR17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("17");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});

		btnSR18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("18");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});

		btnSR19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("19");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("20");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR21.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("21");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("22");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR23.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("23");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR24.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("24");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR25.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("25");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		// From here on, only the stored string changes; each value must match its button's label.
		btnSR26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("26");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("27");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR28.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("28");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR29.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("29");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("30");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("31");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("32");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("33");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("34");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR35.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("35");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		btnSR36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("36");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		// The last button stores "37". A new number needs a matching layout id, lookup and
		// listener like these.
		btnSR37.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
               globalString.setSRNO("37");
				ft.replace(R.id.MainContainer,new OnlineSR());
				ft.commit();
				ft = fm.beginTransaction();
			}
		});
		
		
		// Only the inflated view is returned; the container attaches it because inflate was called
		// with attachToRoot set to false.
		return view;
	}
}
