/*
 * Carries one checklist's company, bill_to, ship_to, vendor, customer, maintenance, last_service,
 * status and user strings, filled by Gson from JSON and passed between Android components as a
 * Parcel. All twelve fields are strings, so the Parcel constructor and writeToParcel are twelve
 * matched readString/writeString calls that must stay in the same order.
 */
package id.co.eldaza.mymobilechecker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChecklistItem implements Parcelable {

	/**
	 * Every field is a String, so a key missing from the JSON leaves null rather than a default
	 * value.
	 */
	@SerializedName("company_id")
	private String companyId;

	@SerializedName("bill_to")
	private String billTo;

	@SerializedName("maintenance_by")
	private String maintenanceBy;

	@SerializedName("last_service")
	private String lastService;

	@SerializedName("customer_no")
	private String customerNo;

	@SerializedName("bill_to_name")
	private String billToName;

	@SerializedName("vendor_name")
	private String vendorName;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("ship_to_name")
	private String shipToName;

	@SerializedName("ship_to")
	private String shipTo;

	@SerializedName("status")
	private String status;

	@SerializedName("user")
	private String user;

	public void setCompanyId(String companyId){
		this.companyId = companyId;
	}

	public String getCompanyId(){
		return companyId;
	}

	public void setBillTo(String billTo){
		this.billTo = billTo;
	}

	public String getBillTo(){
		return billTo;
	}

	public void setMaintenanceBy(String maintenanceBy){
		this.maintenanceBy = maintenanceBy;
	}

	public String getMaintenanceBy(){
		return maintenanceBy;
	}

	public void setLastService(String lastService){
		this.lastService = lastService;
	}

	public String getLastService(){
		return lastService;
	}

	public void setCustomerNo(String customerNo){
		this.customerNo = customerNo;
	}

	public String getCustomerNo(){
		return customerNo;
	}

	public void setBillToName(String billToName){
		this.billToName = billToName;
	}

	public String getBillToName(){
		return billToName;
	}

	public void setVendorName(String vendorName){
		this.vendorName = vendorName;
	}

	public String getVendorName(){
		return vendorName;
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

	public void setShipTo(String shipTo){
		this.shipTo = shipTo;
	}

	public String getShipTo(){
		return shipTo;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setUser(String user){
		this.user = user;
	}

	public String getUser(){
		return user;
	}

	/**
	 * Lets code build an item and fill it through setters; Gson also creates instances through it.
	 */
	public ChecklistItem() {
	}

	/**
	 * Reads the strings back in writeToParcel's order. Because every slot is a string, reordering
	 * would not throw an error but would silently place a value in the wrong field, for example
	 * billTo in companyId.
	 */
	protected ChecklistItem(Parcel in) {
		companyId = in.readString();
		billTo = in.readString();
		maintenanceBy = in.readString();
		lastService = in.readString();
		customerNo = in.readString();
		billToName = in.readString();
		vendorName = in.readString();
		customerName = in.readString();
		shipToName = in.readString();
		shipTo = in.readString();
		status = in.readString();
		user = in.readString();
	}

	/**
	 * Writes the twelve strings in declaration order and does not use flags. writeString allows
	 * null values, and they come back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(companyId);
		dest.writeString(billTo);
		dest.writeString(maintenanceBy);
		dest.writeString(lastService);
		dest.writeString(customerNo);
		dest.writeString(billToName);
		dest.writeString(vendorName);
		dest.writeString(customerName);
		dest.writeString(shipToName);
		dest.writeString(shipTo);
		dest.writeString(status);
		dest.writeString(user);
	}

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The required public static CREATOR. The platform calls createFromParcel to rebuild an item
	 * and newArray to make typed arrays of nulls.
	 */
	public static final Creator<ChecklistItem> CREATOR = new Creator<ChecklistItem>() {
		@Override
		public ChecklistItem createFromParcel(Parcel in) {
			return new ChecklistItem(in);
		}

		@Override
		public ChecklistItem[] newArray(int size) {
			return new ChecklistItem[size];
		}
	};
}
