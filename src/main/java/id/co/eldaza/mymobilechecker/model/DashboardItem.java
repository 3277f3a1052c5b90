/*
 * Holds the qty_store count that Gson reads from JSON; a missing key leaves it at 0.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class DashboardItem {

	@SerializedName("qty_store")
	private int qtyStore;

	public void setQtyStore(int qtyStore){
		this.qtyStore = qtyStore;
	}

	public int getQtyStore(){
		return qtyStore;
	}

}
