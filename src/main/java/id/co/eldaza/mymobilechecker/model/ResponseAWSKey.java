/*
 * Wraps the result array of AWSKeyItem objects that Gson reads; the list is null if result is
 * missing.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAWSKey {
    @SerializedName("result")
    private List<AWSKeyItem> result;

    public List<AWSKeyItem> getResult() {
        return result;
    }
}
