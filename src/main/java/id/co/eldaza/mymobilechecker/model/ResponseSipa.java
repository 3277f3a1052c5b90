/*
 * Holds a JSON reply whose "result" array Gson maps into SipaItem objects; the list stays null if
 * the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSipa {

	@SerializedName("result")
	private List<SipaItem> result;

	public void setResult(List<SipaItem> result) {
		this.result = result;
	}

	public List<SipaItem> getResult() {
		return result;
	}
}
