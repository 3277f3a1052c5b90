/*
 * Holds a JSON reply whose "result" array Gson maps into DashboardItem objects; the list stays
 * null if the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDashboard {

	@SerializedName("result")
	private List<DashboardItem> result;

	public void setResult(List<DashboardItem> result) {
		this.result = result;
	}

	public List<DashboardItem> getResult() {
		return result;
	}
}
