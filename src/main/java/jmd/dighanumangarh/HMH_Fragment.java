/*
 * Shows a screen of fifteen buttons, one per office, and opens the online contact list for the
 * chosen office. Each button's listener writes its office number, as a string from "1" to "15",
 * into the GlobalString application object and then swaps OnlineSR into MainContainer. OnlineSR
 * later reads that number back in its background task and appends it to its request URL, so the
 * write must happen before the replace is committed. All listeners share the fields fm and ft, and
 * between clicks ft always holds one open, unused transaction.
 */
package jmd.dighanumangarh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

public class HMH_Fragment extends Fragment {
	/**
	 * Fragment manager saved once in onCreateView, so every listener commits through the same
	 * manager.
	 */
	FragmentManager fm;
	/**
	 * The transaction the next click will fill; each listener replaces it with a fresh one right
	 * after committing.
	 */
	FragmentTransaction ft;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		// Inflated with attachToRoot false because the fragment framework adds the returned view
		// to the container itself.
		View view = inflater.inflate(R.layout.fragment_hmh, container, false);
		// Sets the activity's title each time this view is created, so the title follows whichever
		// screen was built last.
		getActivity().setTitle("उपपंजीयकगण, हनुमानगढ़");
		// The layout fragment_hmh must contain all fifteen ids, since a missing id gives null and
		// the setOnClickListener call below would then throw.
		Button btn1	=(Button) view.findViewById(R.id.btn_SR1);
		Button btn2	=(Button) view.findViewById(R.id.btn_SR2);
		Button btn3	=(Button) view.findViewById(R.id.btn_SR3);
		Button btn4	=(Button) view.findViewById(R.id.btn_SR4);
		Button btn5	=(Button) view.findViewById(R.id.btn_SR5);
		Button btn6	=(Button) view.findViewById(R.id.btn_SR6);
		Button btn7	=(Button) view.findViewById(R.id.btn_SR7);
		
		Button btn8	=(Button) view.findViewById(R.id.btn_SR8);
		Button btn9	=(Button) view.findViewById(R.id.btn_SR9);
		Button btn10=(Button) view.findViewById(R.id.btn_SR10);
		Button btn11=(Button) view.findViewById(R.id.btn_SR11);
		Button btn12=(Button) view.findViewById(R.id.btn_SR12);
		Button btn13=(Button) view.findViewById(R.id.btn_SR13);
		Button btn14=(Button) view.findViewById(R.id.btn_SR14);
		Button btn15=(Button) view.findViewById(R.id.btn_SR15);
		
		// The cast requires the app's Application class to be GlobalString, or it throws
		// ClassCastException. As the application object it outlives this fragment, which is how
		// the chosen number reaches OnlineSR.
		final GlobalString globalString = (GlobalString) getActivity().getApplicationContext();
		// A transaction is begun when the view is created, before any click. Each listener queues
		// its replace on it, commits it and begins the next, as a transaction commits only once.
		fm=getFragmentManager();
		ft=fm.beginTransaction();
		
		btn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The office number is set first, because OnlineSR reads it back only when its
				// task runs, after this commit.
				globalString.setSRNO("1");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		
		btn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("2");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		
		btn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("3");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("4");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("5");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn6.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("6");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn7.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("7");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
				
		
		// Buttons 8 to 15 repeat the same three steps with their own number; adding a button means
		// a new id in the layout, a lookup above and one more listener of this form.
		btn8.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("8");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn9.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("9");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn10.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("10");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn11.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("11");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn12.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("12");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn13.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("13");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn14.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("14");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		btn15.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				globalString.setSRNO("15");
				ft.replace(R.id.MainContainer, new OnlineSR());
			    ft.commit();
			    ft=fm.beginTransaction();
			}
		});
		return view;		
	}
	
}
