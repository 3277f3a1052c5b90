/*
 * Gson fills result with ChecklistDetailItem objects from the JSON result array; a missing key
 * leaves it null.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChecklistDetail {

	@SerializedName("result")
	private List<ChecklistDetailItem> result;

	public void setResult(List<ChecklistDetailItem> result){
		this.result = result;
	}

	public List<ChecklistDetailItem> getResult(){
		return result;
	}
}
