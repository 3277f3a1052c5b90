/*
 * Gson maps one entry of a version-check result onto this class, taking the version string from
 * the JSON key version.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class VersionItem {

	@SerializedName("version")
	private String version;

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}
}
