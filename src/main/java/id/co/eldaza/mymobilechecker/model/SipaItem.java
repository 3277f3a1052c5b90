/*
 * Models one record that Gson fills from the JSON keys named in @SerializedName, and that Android
 * can carry between components as a Parcelable. All nine fields are strings. The Parcel
 * constructor and writeToParcel therefore use nine matching string operations in declaration
 * order, and CREATOR connects them when Android rebuilds an instance.
 */
package id.co.eldaza.mymobilechecker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SipaItem implements Parcelable {

	@SerializedName("trans_no")
	private String transNo;

	@SerializedName("bill_to_name")
	private String billToName;

	@SerializedName("ship_to_address")
	private String shipToAddress;

	@SerializedName("customer_name")
	private String customerName;

	@SerializedName("ship_to_name")
	private String shipToName;

	/**
	 * Kept as the raw text from the JSON; nothing here parses or checks it as a date.
	 */
	@SerializedName("posted_date")
	private String postedDate;

	@SerializedName("ship_to")
	private String shipTo;

	@SerializedName("article_desc")
	private String articleDesc;

	@SerializedName("article_number")
	private String articleNumber;

	/**
	 * Empty instance with every field null, used when building one in code and by Gson during
	 * parsing.
	 */
	public SipaItem() {}
	/**
	 * Reads the nine strings in the same order writeToParcel writes them. Because a Parcel stores
	 * no names, swapping two lines here would silently swap their values, for example customerName
	 * and shipToName.
	 */
	protected SipaItem(Parcel in) {
		transNo = in.readString();
		billToName = in.readString();
		shipToAddress = in.readString();
		customerName = in.readString();
		shipToName = in.readString();
		postedDate = in.readString();
		shipTo = in.readString();
		articleDesc = in.readString();
		articleNumber = in.readString();
	}

	/**
	 * Required public static field through which Android rebuilds a SipaItem from a Parcel by
	 * calling the protected constructor; newArray supplies a typed array whose slots start null.
	 */
	public static final Parcelable.Creator<SipaItem> CREATOR = new Parcelable.Creator<SipaItem>() {
		@Override
		public SipaItem createFromParcel(Parcel in) {
			return new SipaItem(in);
		}

		@Override
		public SipaItem[] newArray(int size) {
			return new SipaItem[size];
		}
	};

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}

	public String getTransNo() {
		return transNo;
	}

	public void setBillToName(String billToName) {
		this.billToName = billToName;
	}

	public String getBillToName() {
		return billToName;
	}

	public void setShipToAddress(String shipToAddress) {
		this.shipToAddress = shipToAddress;
	}

	public String getShipToAddress() {
		return shipToAddress;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setPostedDate(String postedDate) {
		this.postedDate = postedDate;
	}

	public String getPostedDate() {
		return postedDate;
	}

	public void setShipTo(String shipTo) {
		this.shipTo = shipTo;
	}

	public String getShipTo() {
		return shipTo;
	}

	public void setArticleDesc(String articleDesc) {
		this.articleDesc = articleDesc;
	}

	public String getArticleDesc() {
		return articleDesc;
	}

	public void setArticleNumber(String articleNumber) {
		this.articleNumber = articleNumber;
	}

	public String getArticleNumber() {
		return articleNumber;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeString(transNo);
		dest.writeString(billToName);
		dest.writeString(shipToAddress);
		dest.writeString(customerName);
		dest.writeString(shipToName);
		dest.writeString(postedDate);
		dest.writeString(shipTo);
		dest.writeString(articleDesc);
		dest.writeString(articleNumber);
	}
}
