/*
 * Holds a JSON reply whose "result" array Gson maps into VersionItem objects; the list stays null
 * if the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVersion {

	@SerializedName("result")
	private List<VersionItem> result;

	public void setResult(List<VersionItem> result) {
		this.result = result;
	}

	public List<VersionItem> getResult() {
		return result;
	}
}
