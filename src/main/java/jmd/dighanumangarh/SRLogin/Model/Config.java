/*
 * Holds the server endpoint addresses and the JSON key names that the login, target, income and
 * old-recovery screens share. The list and detail endpoints end with a query parameter name and an
 * equals sign, so callers must append an ID to get a complete request address.
 */
package jmd.dighanumangarh.SRLogin.Model;

public class Config {

    //.. URLS ..//

    public static final String URL_LoginPage = "http://records-office.example/recoverydata/login.php";

    public static final String URL_AnnualTarget = "http://records-office.example/recoverydata/annualtarget.php";

    public static final String URL_AnnualIncome = "http://records-office.example/recoverydata/srmonthwiseincome.php";

    /**
     * Ends with the office ID parameter; OldRecovery_CaseList appends the login ID from
     * GlobalString here.
     */
    public static final String URL_OldRecoveyCaseList = "http://records-office.example/recoverydata/oldrecovery.php?JSONType=CaseList&SROffice_ID=";

    /**
     * OldRecovery_CaseDetail appends the int case ID held in GlobalString; for example, 17 makes
     * the query end in "OldRecovery_ID=17".
     */
    public static final String URL_OldRecoveyCaseDetail = "http://records-office.example/recoverydata/oldrecovery.php?JSONType=CaseDetail&OldRecovery_ID=";

    public static final String URL_OldRecoveyStayList = "http://records-office.example/recoverydata/oldrecovery.php?JSONType=StayList&SROffice_ID=";


    //.. MAIN HEAD ..//

    public static final String TAG_MainHead = "LoginStatus";

    //..ANNUALTARGET TAGS..//


    public static final String TAG_AnnualTargetMainHead = "AnnualTarget";

    public static final String TAG_TargetKEY = "Key";

    public static final String TAG_TargetVALUE = "Value";



    //..ANNUALINCOME TAG..//

    public static final String TAG_AnnualIncomeMainHead = "SRMonthwiseIncome";

    public static final String TAG_IncomeKEY = "MonthName";

    public static final String TAG_IncomeVALUE = "CurrentMonthIncome20";


    //..OLDRECOVERY TAGS..//

    public static final String TAG_OldRecoveryCaseListMainHead = "OldRecoveryCaseList";

    public static final String TAG_OldRecoveryStayListMainHead = "OldRecoveryStayList";

    /**
     * Used both as a key read from the JSON and as the HashMap key that the case-list
     * SimpleAdapter maps to the row's ID text view.
     */
    public static final String TAG_OldRecovery_ID = "OldRecovery_ID";

    public static final String TAG_CaseNo = "CaseNo";

    public static final String TAG_CaseYear = "CaseYear";

    public static final String TAG_DetailofParty = "DetailofParty";

    public static final String TAG_DecisionDate = "DecisionDate";

    public static final String TAG_StampDuty = "StampDuty";

    public static final String TAG_RegistrationFee = "RegistrationFee";

    public static final String TAG_SurchargeFee = "SurchargeFee";

    public static final String TAG_Interest = "Interest";

    public static final String TAG_Penalty = "Penalty";

    public static final String TAG_TotalAmount = "TotalAmount";

    /**
     * Key of a nested array in each case-detail element; its entries are read with the literal
     * keys ReceiptNo, ReceiptDate and DepositAmount, not with constants.
     */
    public static final String TAG_DepositDetail = "DepositDetail";

    /**
     * Its entries are parsed with literal strings that equal the stay constants below, so renaming
     * those constants alone does not change what is parsed.
     */
    public static final String TAG_Stay = "Stay";

    public static final String TAG_StayNo = "StayNo";

    public static final String TAG_StayType = "StayType";

    public static final String TAG_StayYear = "StayYear";

    public static final String TAG_StayAmount = "StayAmount";

}
