/*
 * Holds a JSON reply whose "result" array Gson maps into PostItem objects; the list stays null if
 * the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePost {

	@SerializedName("result")
	private List<PostItem> result;

	public void setResult(List<PostItem> result) {
		this.result = result;
	}

	public List<PostItem> getResult() {
		return result;
	}
}
