/*
 * Holds one checklist header (its id, plus the date, luas_area and remote_ac strings) as Gson
 * parses it from JSON.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class ChecklistHeaderItem{

	@SerializedName("date")
	private String date;

	/**
	 * The JSON key is id but the Java field is idHeader, so callers must use getIdHeader. A
	 * missing id reads as 0.
	 */
	@SerializedName("id")
	private int idHeader;

	@SerializedName("luas_area")
	private String luasArea;

	@SerializedName("remote_ac")
	private String remoteAc;

	public void setRemoteAc(String remoteAc){
		this.remoteAc = remoteAc;
	}

	public String getRemoteAc(){
		return remoteAc;
	}

	public void setLuasArea(String luasArea){
		this.luasArea = luasArea;
	}

	public String getLuasArea(){
		return luasArea;
	}

	public void setIdHeader(int idHeader){
		this.idHeader = idHeader;
	}

	public int getIdHeader(){
		return idHeader;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}
}
