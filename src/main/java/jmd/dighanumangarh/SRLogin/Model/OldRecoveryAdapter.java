/*
 * Binds a list of case records to RecyclerView rows inflated from the case-detail row layout. Each
 * ViewHolder looks up all fifteen text views once, when the row is created, and gives the
 * party-detail field its own font and size. onBindViewHolder then copies every getter of the
 * record at that position into its view. The list is kept by reference, and the item count follows
 * its current size.
 */
package jmd.dighanumangarh.SRLogin.Model;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import jmd.dighanumangarh.R;

public class OldRecoveryAdapter extends RecyclerView.Adapter<OldRecoveryAdapter.ViewHolder> {


    /**
     * Assigned, not copied, by the constructor; the fragment fills the list completely before it
     * creates this adapter.
     */
    List<Model_Get_Set> myModel;
    private Context context;



    /**
     * Caches the row's views so that binding never repeats findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtOldRecovery_ID,txtCaseNo,txtCaseYear,txtDetailofParty,txtDecisionDate,txtStampDuty,
                txtRegistrationFee,txtSurchargeFee,txtInterest,txtPenalty,txtTotalAmount,txtReceiptDetail,txtStayDetail
                ,lblReceiptDetail,lblStayDetail;
        public ViewHolder(View itemView) {
            super(itemView);

            // Applied only to the party-detail field. A recycled holder keeps its typeface, so
            // setting it here instead of in onBindViewHolder is enough.
            Typeface typeface=Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/mfdev010.TTF");

            txtOldRecovery_ID=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_OldRecoveryID);
            txtCaseNo=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_CaseNo);
            txtCaseYear=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_CaseYear);
            txtDetailofParty=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_DetailofParty);
            txtDecisionDate=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_DecisionDate);
            txtStampDuty=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_StampDuty);
            txtRegistrationFee=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_RegistrationFee);
            txtSurchargeFee=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_SurchargeFee);
            txtInterest=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_Interest);
            txtPenalty=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_Penalty);
            txtTotalAmount=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_TotalAmount);

            // The "Receipt" views show the model's deposit-detail text; the name differs, but the
            // content is the same.
            txtReceiptDetail=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_DepositDetail);
            txtStayDetail=(TextView)itemView.findViewById(R.id.tv_O_CaseDetail_StayDetail);
            lblReceiptDetail=(TextView)itemView.findViewById(R.id.lbl_O_CaseDetail_DepositDetail);
            lblStayDetail=(TextView)itemView.findViewById(R.id.lbl_O_CaseDetail_StayDetail);



            txtDetailofParty.setTypeface(typeface);
            // With a single argument, setTextSize uses scaled pixels (sp), so the size follows the
            // user's font scale.
            txtDetailofParty.setTextSize(20);




        }
    }

    public OldRecoveryAdapter(List<Model_Get_Set> myModel, Context context) {
        this.context = context;
        this.myModel = myModel;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent keeps the row layout's parameters. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_old_recovery_casedetail_row, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position ranges from 0 to getItemCount() - 1. Every view is set on each bind, so a
        // recycled row never shows another case's text.
        Model_Get_Set model=myModel.get(position);

        holder.txtOldRecovery_ID.setText(model.getOldRecovery_ID());
        holder.txtCaseNo.setText(model.getCaseNo());
        holder.txtCaseYear.setText(model.getCaseYear());
        holder.txtDetailofParty.setText(model.getDetailofParty());
        holder.txtDecisionDate.setText(model.getDecisionDate());
        holder.txtStampDuty.setText(model.getStampDuty());
        holder.txtRegistrationFee.setText(model.getRegistrationFee());
        holder.txtSurchargeFee.setText(model.getSurchargeFee());
        holder.txtInterest.setText(model.getInterest());
        holder.txtPenalty.setText(model.getPenalty());
        holder.txtTotalAmount.setText(model.getTotalAmount());
        // Multi-line blocks; each value block sits beside a label block built with the same number
        // of entries.
        holder.txtReceiptDetail.setText(model.getTvDepositDetail());
        holder.txtStayDetail.setText(model.getTvStayDetail());
        holder.lblReceiptDetail.setText(model.getLblDepositDetail());
        holder.lblStayDetail.setText(model.getLblStayDetail());
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call.
        return myModel.size();

    }



}
