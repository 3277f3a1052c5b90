/*
 * Gson maps one entry of a login result onto this class, taking the user name from the JSON key
 * user_name.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class LoginItem {

	@SerializedName("user_name")
	private String userName;

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}
}
