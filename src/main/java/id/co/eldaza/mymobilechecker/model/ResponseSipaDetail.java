/*
 * Holds a JSON reply whose "result" array Gson maps into SipaDetailItem objects; the list stays
 * null when the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSipaDetail {

	@SerializedName("result")
	private List<SipaDetailItem> result;

	public void setResult(List<SipaDetailItem> result) {
		this.result = result;
	}

	public List<SipaDetailItem> getResult() {
		return result;
	}
}
