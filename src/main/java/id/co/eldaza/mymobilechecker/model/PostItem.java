/*
 * Holds a post call's result as Gson reads it: an ERR_MESSAGE string and a SUCCESS int, which
 * stays 0 when its key is missing.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class PostItem {

	@SerializedName("ERR_MESSAGE")
	private String eRRMESSAGE;

	@SerializedName("SUCCESS")
	private int sUCCESS;

	public void setERRMESSAGE(String eRRMESSAGE){
		this.eRRMESSAGE = eRRMESSAGE;
	}

	public String getERRMESSAGE(){
		return eRRMESSAGE;
	}

	public void setSUCCESS(int sUCCESS){
		this.sUCCESS = sUCCESS;
	}

	public int getSUCCESS(){
		return sUCCESS;
	}
}
