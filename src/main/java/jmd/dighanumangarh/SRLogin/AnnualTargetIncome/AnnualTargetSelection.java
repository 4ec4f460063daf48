/*
 * Lets the user pick a financial year and opens AnnualTarget_get for it, sharing the income
 * selection layout with header and title set to "Annual Target". The chosen year passes through
 * GlobalString and is set before the transaction so the next fragment can read it in onCreateView.
 */
package jmd.dighanumangarh.SRLogin.AnnualTargetIncome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import jmd.dighanumangarh.GlobalString;
import jmd.dighanumangarh.R;

public class AnnualTargetSelection extends Fragment {

    Spinner dropdownYears;
    Button btnSubmit;
    TextView tvHeader;
    int FYearID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.b_annual_target_income_selection, container, false);

        btnSubmit = (Button) rootView.findViewById(R.id.btnSubmit);

        tvHeader=(TextView)rootView.findViewById(R.id.tvHeader);

        tvHeader.setText("Annual Target");

        getActivity().setTitle("Annual Target");

        // Spinner Bind
        LoadCaseYear(rootView);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Spinner position plus one becomes the year ID, so the first Years entry gives 1;
                // the value is also logged under the tag "Spinner".
                FYearID = dropdownYears.getSelectedItemPosition() + 1;

                ((GlobalString) getActivity().getApplicationContext()).setFYearID(FYearID);

                Log.d("Spinner",String.valueOf(FYearID));

                AnnualTarget_get targetget = new AnnualTarget_get();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.MainContainer, targetget);
                // Commit the transaction
                transaction.addToBackStack(null);
                // With the back stack entry, Back returns to this selection screen.
                transaction.commit();


            }
        });


        return rootView;
    }

    /**
     * Binds the Years string array to the spinner during onCreateView, before the submit listener
     * can read dropdownYears.
     */
    private void LoadCaseYear(View rootView) {

        dropdownYears = (Spinner) rootView.findViewById(R.id.dropdownYears);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Years, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dropdownYears.setAdapter(adapter);
    }
}
