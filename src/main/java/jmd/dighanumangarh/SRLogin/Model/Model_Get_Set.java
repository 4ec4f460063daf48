/*
 * Mutable holder for one record, with every value kept as the raw string taken from the JSON and
 * nothing parsed or checked. One instance carries either an old-recovery case, including pre-built
 * multi-line deposit and stay text blocks with matching label blocks, or a generic key/value pair.
 * OldRecovery_CaseDetail fills the case fields and OldRecoveryAdapter reads them back into views.
 */
package jmd.dighanumangarh.SRLogin.Model;

public class Model_Get_Set {

    /**
     * Amounts and dates stay strings, so no number formatting or arithmetic happens here. The tv
     * fields hold value text and the lbl fields hold heading text; the parser builds each pair in
     * the same loop, so both have one entry per deposit or stay.
     */
    private String OldRecovery_ID, CaseNo, CaseYear, DetailofParty, DecisionDate, StampDuty, RegistrationFee,
            SurchargeFee, Interest, Penalty, TotalAmount,tvDepositDetail,tvStayDetail,lblDepositDetail,lblStayDetail;

    /**
     * A separate pair that the old-recovery parser and adapter never set or read.
     */
    private String Key, Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getValue() { return Value;}

    public void setValue(String Value) {
        this.Value = Value;
    }



    /**
     * Kept as a string here, while GlobalString holds the selected case ID as an int; the case
     * list converts the displayed text back with Integer.parseInt.
     */
    public String getOldRecovery_ID() {
        return OldRecovery_ID;
    }

    public void setOldRecovery_ID(String oldRecoveryID) {
        this.OldRecovery_ID = oldRecoveryID;
    }

    public String getCaseNo() {
        return CaseNo;
    }

    public void setCaseNo(String caseNo) {
        this.CaseNo = caseNo;
    }

    public String getCaseYear() {
        return CaseYear;
    }

    public void setCaseYear(String caseYear) {
        this.CaseYear = caseYear;
    }

    public String getDetailofParty() {
        return DetailofParty;
    }

    public void setDetailofParty(String detailofParty) {
        this.DetailofParty = detailofParty;
    }

    public String getDecisionDate() {
        return DecisionDate;
    }

    public void setDecisionDate(String DecisionDate) {
        this.DecisionDate = DecisionDate;
    }

    public String getStampDuty() {
        return StampDuty;
    }

    public void setStampDuty(String stampDuty) {
        this.StampDuty = stampDuty;
    }

    public String getRegistrationFee() {
        return RegistrationFee;
    }

    public void setRegistrationFee(String registrationFee) {
        this.RegistrationFee = registrationFee;
    }

    public String getSurchargeFee() {
        return SurchargeFee;
    }

    public void setSurchargeFee(String surchargeFee) {
        this.SurchargeFee = surchargeFee;
    }

    public String getInterest() {
        return Interest;
    }

    public void setInterest(String interest) {
        this.Interest = interest;
    }

    public String getPenalty() {
        return Penalty;
    }

    public void setPenalty(String penalty) {
        this.Penalty = penalty;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.TotalAmount = totalAmount;
    }

    /**
     * Holds three lines per receipt (number, date, amount) followed by a "-----" line, or an empty
     * string when the case has no deposits.
     */
    public String getTvDepositDetail() {
        return tvDepositDetail;
    }

    public void setTvDepositDetail(String tvDepositDetail) {
        this.tvDepositDetail = tvDepositDetail;
    }

    /**
     * Holds four lines per stay (type, number, year, amount) with no separator, or an empty string
     * when there are none.
     */
    public String getTvStayDetail() {
        return tvStayDetail;
    }

    public void setTvStayDetail(String tvStayDetail) {
        this.tvStayDetail = tvStayDetail;
    }

    /**
     * Holds the fixed heading text repeated once per stay entry.
     */
    public String getLblStayDetail() {
        return lblStayDetail;
    }

    public void setLblStayDetail(String lblStayDetail) {
        this.lblStayDetail = lblStayDetail;
    }

    /**
     * Holds the fixed heading text repeated once per deposit entry.
     */
    public String getLblDepositDetail() {
        return lblDepositDetail;
    }

    public void setLblDepositDetail(String lblDepositDetail) {
        this.lblDepositDetail = lblDepositDetail;
    }
}
