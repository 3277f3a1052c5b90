/*
 * Gson fills result with ChecklistHeaderItem objects from the JSON result array; getResult returns
 * null if the key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChecklistHeader {

	@SerializedName("result")
	private List<ChecklistHeaderItem> result;

	public void setResult(List<ChecklistHeaderItem> result){
		this.result = result;
	}

	public List<ChecklistHeaderItem> getResult(){
		return result;
	}
}
