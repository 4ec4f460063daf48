/*
 * Holds four values in the process-wide Application object, so when it is the app's Application
 * class, any component that casts getApplication() to it can set and read them. Fields that were
 * never set read as null or 0.
 */
package jmd.dighanumangarh;

import android.app.Application;

public class GlobalString extends Application
{
	private int FYearID;
	private String LoginID;
	private String SRNO;
	private int OldRecovery_ID;
	
	public String getSRNO() {
		return SRNO;
	}
	public void setSRNO(String sRNO) {
		SRNO = sRNO;
	}
	public String getLoginID() {
		return LoginID;
	}
	public void setLoginID(String loginID) {
		LoginID = loginID;
	}
	public int getFYearID() {
		return FYearID;
	}
	public void setFYearID(int fYearID) {
		FYearID = fYearID;
	}
	public int getOldRecovery_ID() {
		return OldRecovery_ID;
	}
	public void setOldRecovery_ID(int oldRecovery_ID) {
		OldRecovery_ID = oldRecovery_ID;
	}
}
