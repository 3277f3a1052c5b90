/*
 * Holds a JSON reply whose "result" array Gson maps into LoginItem objects; the list stays null if
 * the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLogin {

	@SerializedName("result")
	private List<LoginItem> result;

	public void setResult(List<LoginItem> result) {
		this.result = result;
	}

	public List<LoginItem> getResult() {
		return result;
	}
}
