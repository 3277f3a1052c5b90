/*
 * Holds a JSON reply whose "result" array Gson maps into ListInstallationItem objects; the list
 * stays null when the reply has no such key.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListInstallation {

	@SerializedName("result")
	private List<ListInstallationItem> result;

	public void setResult(List<ListInstallationItem> result) {
		this.result = result;
	}

	public List<ListInstallationItem> getResult() {
		return result;
	}
}
