/*
 * Models one detail line that Gson fills from JSON through the @SerializedName keys, and that
 * Android can pass between components as a Parcelable. Gson sets the fields directly. The Parcel
 * constructor and writeToParcel copy all 24 fields in one fixed sequence, so the two must stay in
 * step. The CREATOR field links the two sides: Android calls it to rebuild an instance from the
 * bytes that writeToParcel produced.
 */
package id.co.eldaza.mymobilechecker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SipaDetailItem implements Parcelable {

	@SerializedName("trans_no")
	private String transNo;

	@SerializedName("note")
	private String note;

	@SerializedName("merk_kabel_power")
	private String merkKabelPower;

	@SerializedName("ukuran_kabel_power")
	private String ukuranKabelPower;

	/**
	 * Primitive double, so a key missing from the JSON leaves 0.0, which cannot be told apart from
	 * a real zero; the same holds for panjang_pipa and panjang_kabel_power.
	 */
	@SerializedName("panjang_kabel_control")
	private double panjangKabelControl;

	@SerializedName("merk_ac_outdoor")
	private String merkAcOutdoor;

	@SerializedName("drainase")
	private String drainase;

	/**
	 * Primitive int, so an absent line_no key leaves 0; an absent id below does the same.
	 */
	@SerializedName("line_no")
	private int lineNo;

	@SerializedName("panjang_pipa")
	private double panjangPipa;

	@SerializedName("ukuran_kabel_control")
	private String ukuranKabelControl;

	@SerializedName("ukuran_pipa")
	private String ukuranPipa;

	@SerializedName("serial_no_indoor")
	private String serialNoIndoor;

	@SerializedName("merk_ac_indoor")
	private String merkAcIndoor;

	@SerializedName("kerangkeng")
	private String kerangkeng;

	@SerializedName("condition")
	private String condition;

	@SerializedName("perapihan")
	private String perapihan;

	@SerializedName("bracket")
	private String bracket;

	@SerializedName("merk_kabel_control")
	private String merkKabelControl;

	@SerializedName("id")
	private int id;

	@SerializedName("power")
	private String power;

	@SerializedName("set_ac")
	private String setAc;

	@SerializedName("serial_no_outdoor")
	private String serialNoOutdoor;

	@SerializedName("merk_pipa")
	private String merkPipa;

	@SerializedName("panjang_kabel_power")
	private double panjangKabelPower;

	/**
	 * Empty instance in which every string starts null and every number starts at 0; Gson also
	 * uses this constructor when it creates instances while parsing.
	 */
	public SipaDetailItem () {}
	/**
	 * Reads values back in exactly the order writeToParcel writes them, using the same read type
	 * at each step. A Parcel carries no field names, so if one side adds, drops or moves a value,
	 * every later read lands on the wrong data. For example, reading a string where
	 * panjangKabelControl's double was written would shift all 19 fields that follow.
	 */
	protected SipaDetailItem (Parcel in) {
		transNo = in.readString();
		note = in.readString();
		merkKabelPower = in.readString();
		ukuranKabelPower = in.readString();
		panjangKabelControl = in.readDouble();
		merkAcOutdoor = in.readString();
		drainase = in.readString();
		lineNo = in.readInt();
		panjangPipa = in.readDouble();
		ukuranKabelControl = in.readString();
		ukuranPipa = in.readString();
		serialNoIndoor = in.readString();
		merkAcIndoor = in.readString();
		kerangkeng = in.readString();
		condition = in.readString();
		perapihan = in.readString();
		bracket = in.readString();
		merkKabelControl = in.readString();
		// id is read nineteenth in the sequence, not first, and must stay in the same slot as
		// dest.writeInt(id) in writeToParcel.
		id = in.readInt();
		power = in.readString();
		setAc = in.readString();
		serialNoOutdoor = in.readString();
		merkPipa = in.readString();
		panjangKabelPower = in.readDouble();
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild the object, for example when it
	 * is read back from an Intent extra or a Bundle; createFromParcel hands the Parcel to the
	 * protected constructor above.
	 */
	public static final Parcelable.Creator<SipaDetailItem> CREATOR = new Parcelable.Creator<SipaDetailItem>() {
		@Override
		public SipaDetailItem createFromParcel(Parcel in) {
			return new SipaDetailItem(in);
		}

		@Override
		public SipaDetailItem[] newArray(int size) {
			// Lets Android allocate a typed array when an array or list of these items is
			// unparcelled; each slot starts null.
			return new SipaDetailItem[size];
		}
	};

	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}

	public String getTransNo() {
		return transNo;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setMerkKabelPower(String merkKabelPower) {
		this.merkKabelPower = merkKabelPower;
	}

	public String getMerkKabelPower() {
		return merkKabelPower;
	}

	public void setUkuranKabelPower(String ukuranKabelPower) {
		this.ukuranKabelPower = ukuranKabelPower;
	}

	public String getUkuranKabelPower() {
		return ukuranKabelPower;
	}

	public void setPanjangKabelControl(double panjangKabelControl) {
		this.panjangKabelControl = panjangKabelControl;
	}

	public double getPanjangKabelControl() {
		return panjangKabelControl;
	}

	public void setMerkAcOutdoor(String merkAcOutdoor) {
		this.merkAcOutdoor = merkAcOutdoor;
	}

	public String getMerkAcOutdoor() {
		return merkAcOutdoor;
	}

	public void setDrainase(String drainase) {
		this.drainase = drainase;
	}

	public String getDrainase() {
		return drainase;
	}

	public void setLineNo(int lineNo) {
		this.lineNo = lineNo;
	}

	public int getLineNo() {
		return lineNo;
	}

	public void setPanjangPipa(double panjangPipa) {
		this.panjangPipa = panjangPipa;
	}

	public double getPanjangPipa() {
		return panjangPipa;
	}

	public void setUkuranKabelControl(String ukuranKabelControl) {
		this.ukuranKabelControl = ukuranKabelControl;
	}

	public String getUkuranKabelControl() {
		return ukuranKabelControl;
	}

	public void setUkuranPipa(String ukuranPipa) {
		this.ukuranPipa = ukuranPipa;
	}

	public String getUkuranPipa() {
		return ukuranPipa;
	}

	public void setSerialNoIndoor(String serialNoIndoor) {
		this.serialNoIndoor = serialNoIndoor;
	}

	public String getSerialNoIndoor() {
		return serialNoIndoor;
	}

	public void setMerkAcIndoor(String merkAcIndoor) {
		this.merkAcIndoor = merkAcIndoor;
	}

	public String getMerkAcIndoor() {
		return merkAcIndoor;
	}

	public void setKerangkeng(String kerangkeng) {
		this.kerangkeng = kerangkeng;
	}

	public String getKerangkeng() {
		return kerangkeng;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getCondition() {
		return condition;
	}

	public void setPerapihan(String perapihan) {
		this.perapihan = perapihan;
	}

	public String getPerapihan() {
		return perapihan;
	}

	public void setBracket(String bracket) {
		this.bracket = bracket;
	}

	public String getBracket() {
		return bracket;
	}

	public void setMerkKabelControl(String merkKabelControl) {
		this.merkKabelControl = merkKabelControl;
	}

	public String getMerkKabelControl() {
		return merkKabelControl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setPower(String power) {
		this.power = power;
	}

	public String getPower() {
		return power;
	}

	public void setSetAc(String setAc) {
		this.setAc = setAc;
	}

	public String getSetAc() {
		return setAc;
	}

	public void setSerialNoOutdoor(String serialNoOutdoor) {
		this.serialNoOutdoor = serialNoOutdoor;
	}

	public String getSerialNoOutdoor() {
		return serialNoOutdoor;
	}

	public void setMerkPipa(String merkPipa) {
		this.merkPipa = merkPipa;
	}

	public String getMerkPipa() {
		return merkPipa;
	}

	public void setPanjangKabelPower(double panjangKabelPower) {
		this.panjangKabelPower = panjangKabelPower;
	}

	public double getPanjangKabelPower() {
		return panjangKabelPower;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor, which is the only special content
		// this flag reports.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeString(transNo);
		dest.writeString(note);
		dest.writeString(merkKabelPower);
		dest.writeString(ukuranKabelPower);
		dest.writeDouble(panjangKabelControl);
		dest.writeString(merkAcOutdoor);
		dest.writeString(drainase);
		dest.writeInt(lineNo);
		dest.writeDouble(panjangPipa);
		dest.writeString(ukuranKabelControl);
		dest.writeString(ukuranPipa);
		dest.writeString(serialNoIndoor);
		dest.writeString(merkAcIndoor);
		dest.writeString(kerangkeng);
		dest.writeString(condition);
		dest.writeString(perapihan);
		dest.writeString(bracket);
		dest.writeString(merkKabelControl);
		dest.writeInt(id);
		dest.writeString(power);
		dest.writeString(setAc);
		dest.writeString(serialNoOutdoor);
		dest.writeString(merkPipa);
		// This last write must match the last read in the constructor, readDouble into
		// panjangKabelPower; to add a field, append it at the same position in both places.
		dest.writeDouble(panjangKabelPower);
	}
}
