/*
 * Wraps the JSON result array as ChecklistItem objects for Gson; the list is null when the result
 * key is absent.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseChecklist {

    @SerializedName("result")
    private List<ChecklistItem> result;

    public void setResult(List<ChecklistItem> result){
        this.result = result;
    }

    public List<ChecklistItem> getResult(){
        return result;
    }
}
