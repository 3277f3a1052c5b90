/*
 * Carries one installation list entry (trans_no, address, bill_to_name, cust_po_no, customer_name,
 * ship_to_name, alias_name and type strings), filled by Gson from JSON and passed between Android
 * components as a Parcel. Its eight string fields are written and read back by matched
 * writeString/readString calls in one fixed order.
 */
package id.co.eldaza.mymobilechecker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ListInstallationItem implements Parcelable {

	@SerializedName("trans_no")
	private String transNo;

	@SerializedName("address")
	private String address;

	@SerializedName("bill_to_name")
	private String billToName;

	@SerializedName("cust_po_no")
	private String custPoNo;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("ship_to_name")
	private String shipToName;

	@SerializedName("alias_name")
	private String aliasName;

	@SerializedName("type")
	private String type;

	public void setTransNo(String transNo){
		this.transNo = transNo;
	}

	public String getTransNo(){
		return transNo;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setBillToName(String billToName){
		this.billToName = billToName;
	}

	public String getBillToName(){
		return billToName;
	}

	public void setCustPoNo(String custPoNo){
		this.custPoNo = custPoNo;
	}

	public String getCustPoNo(){
		return custPoNo;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setShipToName(String shipToName){
		this.shipToName = shipToName;
	}

	public String getShipToName(){
		return shipToName;
	}

	public void setAliasName(String aliasName){
		this.aliasName = aliasName;
	}

	public String getAliasName(){
		return aliasName;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	/**
	 * Lets code and Gson create an empty entry; unset fields stay null.
	 */
	public ListInstallationItem() {
	}

	/**
	 * Must read in writeToParcel's order. All slots are strings, so a swap would not throw an
	 * error but would put a value in the wrong field, for example address in transNo.
	 */
	protected ListInstallationItem(Parcel in) {
		transNo = in.readString();
		address = in.readString();
		billToName = in.readString();
		custPoNo = in.readString();
		customerName = in.readString();
		shipToName = in.readString();
		aliasName = in.readString();
		type = in.readString();
	}

	/**
	 * Writes the eight strings in declaration order and does not use flags. Null strings are
	 * allowed and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(transNo);
		dest.writeString(address);
		dest.writeString(billToName);
		dest.writeString(custPoNo);
		dest.writeString(customerName);
		dest.writeString(shipToName);
		dest.writeString(aliasName);
		dest.writeString(type);
	}

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The public static CREATOR that the platform looks up to rebuild entries and to make typed
	 * arrays.
	 */
	public static final Creator<ListInstallationItem> CREATOR = new Creator<ListInstallationItem>() {
		@Override
		public ListInstallationItem createFromParcel(Parcel in) {
			return new ListInstallationItem(in);
		}

		@Override
		public ListInstallationItem[] newArray(int size) {
			return new ListInstallationItem[size];
		}
	};
}
