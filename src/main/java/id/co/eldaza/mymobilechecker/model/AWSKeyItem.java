/*
 * Holds one access key and secret key pair that Gson reads from the aws_access_key and
 * aws_secret_key JSON keys; it has getters but no setters.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class AWSKeyItem {
    @SerializedName("aws_access_key")
    private String awsAccessKey;
    @SerializedName("aws_secret_key")
    private String awsSecretKey;

    public String getAwsAccessKey() {
        return awsAccessKey;
    }

    public String getAwsSecretKey() {
        return awsSecretKey;
    }
}
