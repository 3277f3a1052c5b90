/*
 * Holds a JSON reply whose "result" array Gson maps into DetailListInstallationItem objects; the
 * list stays null when the reply has no such key.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDetailListInstallation {

	@SerializedName("result")
	private List<DetailListInstallationItem> result;

	public void setResult(List<DetailListInstallationItem> result) {
		this.result = result;
	}

	public List<DetailListInstallationItem> getResult() {
		return result;
	}
}
