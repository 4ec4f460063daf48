/*
 * Holds one directory entry: an avatar bitmap plus text for office, name, post, mobile, a phone
 * number and an email, with a getter and setter for each. The list adapters read these getters to
 * fill their row views.
 */
package jmd.dighanumangarh;

import android.graphics.Bitmap;

public class PhoneBook {
	private String mEmail;
	private String mOffice, mPhone1, mPhone2, mMobile, mName, mPost;
	private Bitmap mAvatar;
	
	public PhoneBook(Bitmap avatar, String office, String name, String post,String mobile, String phone, String email) {
		mAvatar = avatar;
		mOffice = office;
		mName = name;
		mPost = post;
		mMobile = mobile;
		mPhone1 = phone;
		// The email argument is stored in mPhone2, so getPhone2 and setPhone2 carry the email
		// address.
		mPhone2 = email;
	}
	public Bitmap getAvatar() {
		return mAvatar;
	}
	public void setAvatar(Bitmap bitmap) {
		mAvatar = bitmap;
	}
	public String getOffice() {
		return mOffice;
	}
	public void setOffice(String office) {
		mOffice = office;
	}
	public String getName() {
		return mName;
	}
	public void setName(String name) {
		mName = name;
	}
	public String getPost() {
		return mPost;
	}
	public void setPost(String mPost) {
		this.mPost = mPost;
	}	
	public String getPhone1() {
		return mPhone1;
	}
	public void setPhone1(String phone) {
		mPhone1 = phone;
	}
	public String getPhone2() {
		return mPhone2;
	}
	public void setPhone2(String email) {
		mPhone2 = email;
	}	
	public String getMobile() {
		return mMobile;
	}
	public void setMobile(String mobile) {
		this.mMobile = mobile;
	}
}
