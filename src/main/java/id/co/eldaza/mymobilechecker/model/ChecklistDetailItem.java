/*
 * Carries one checklist detail line so that Gson can fill it from JSON and Android can pass it
 * between components in a Parcel. Most values are strings (the merk_*, ukuran_* and serial number
 * keys, plus notes); id, line_no and reff_id are ints, and kapasitas_ac is a double. Gson matches
 * each field to its @SerializedName key, so a Java field can be renamed freely, but changing a key
 * string stops that value from being read. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order and with the same types. CREATOR is what the platform calls to
 * rebuild an item from a Parcel.
 */
package id.co.eldaza.mymobilechecker.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChecklistDetailItem implements Parcelable {

	@SerializedName("note")
	private String note;

	@SerializedName("merk_ac_outdoor")
	private String merkAcOutdoor;

	/**
	 * The int fields lineNo, reffId and id stay 0 when their JSON key is missing, because Gson
	 * builds the object through the no-argument constructor. So an absent value and a real 0 look
	 * the same.
	 */
	@SerializedName("line_no")
	private int lineNo;

	@SerializedName("reff_id")
	private int reffId;

	@SerializedName("ukuran_kabel_control")
	private String ukuranKabelControl;

	@SerializedName("ukuran_pipa")
	private String ukuranPipa;

	@SerializedName("note_outdoor")
	private String noteOutdoor;

	@SerializedName("serial_no_indoor")
	private String serialNoIndoor;

	@SerializedName("diatas_chiller")
	private String diatasChiller;

	@SerializedName("merk_ac_indoor")
	private String merkAcIndoor;

	/**
	 * This is the only double field, written and read with writeDouble/readDouble. A missing
	 * kapasitas_ac key leaves it at 0.0.
	 */
	@SerializedName("kapasitas_ac")
	private double kapasitasAc;

	@SerializedName("posisi_outdoor")
	private String posisiOutdoor;

	@SerializedName("merk_kabel_control")
	private String merkKabelControl;

	@SerializedName("id")
	private int id;

	@SerializedName("pipa_disock")
	private String pipaDisock;

	@SerializedName("set_ac")
	private String setAc;

	@SerializedName("serial_no_outdoor")
	private String serialNoOutdoor;

	@SerializedName("merk_pipa")
	private String merkPipa;

	public void setNote(String note){
		this.note = note;
	}

	public String getNote(){
		return note;
	}

	public void setMerkAcOutdoor(String merkAcOutdoor){
		this.merkAcOutdoor = merkAcOutdoor;
	}

	public String getMerkAcOutdoor(){
		return merkAcOutdoor;
	}

	public void setLineNo(int lineNo){
		this.lineNo = lineNo;
	}

	public int getLineNo(){
		return lineNo;
	}

	public void setReffId(int reffId){
		this.reffId = reffId;
	}

	public int getReffId(){
		return reffId;
	}

	public void setUkuranKabelControl(String ukuranKabelControl){
		this.ukuranKabelControl = ukuranKabelControl;
	}

	public String getUkuranKabelControl(){
		return ukuranKabelControl;
	}

	public void setUkuranPipa(String ukuranPipa){
		this.ukuranPipa = ukuranPipa;
	}

	public String getUkuranPipa(){
		return ukuranPipa;
	}

	public void setNoteOutdoor(String noteOutdoor){
		this.noteOutdoor = noteOutdoor;
	}

	public String getNoteOutdoor(){
		return noteOutdoor;
	}

	public void setSerialNoIndoor(String serialNoIndoor){
		this.serialNoIndoor = serialNoIndoor;
	}

	public String getSerialNoIndoor(){
		return serialNoIndoor;
	}

	public void setDiatasChiller(String diatasChiller){
		this.diatasChiller = diatasChiller;
	}

	public String getDiatasChiller(){
		return diatasChiller;
	}

	public void setMerkAcIndoor(String merkAcIndoor){
		this.merkAcIndoor = merkAcIndoor;
	}

	public String getMerkAcIndoor(){
		return merkAcIndoor;
	}

	public void setKapasitasAc(double kapasitasAc){
		this.kapasitasAc = kapasitasAc;
	}

	public double getKapasitasAc(){
		return kapasitasAc;
	}

	public void setPosisiOutdoor(String posisiOutdoor){
		this.posisiOutdoor = posisiOutdoor;
	}

	public String getPosisiOutdoor(){
		return posisiOutdoor;
	}

	public void setMerkKabelControl(String merkKabelControl){
		this.merkKabelControl = merkKabelControl;
	}

	public String getMerkKabelControl(){
		return merkKabelControl;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPipaDisock(String pipaDisock){
		this.pipaDisock = pipaDisock;
	}

	public String getPipaDisock(){
		return pipaDisock;
	}

	public void setSetAc(String setAc){
		this.setAc = setAc;
	}

	public String getSetAc(){
		return setAc;
	}

	public void setSerialNoOutdoor(String serialNoOutdoor){
		this.serialNoOutdoor = serialNoOutdoor;
	}

	public String getSerialNoOutdoor(){
		return serialNoOutdoor;
	}

	public void setMerkPipa(String merkPipa){
		this.merkPipa = merkPipa;
	}

	public String getMerkPipa(){
		return merkPipa;
	}

	/**
	 * Needed to build an empty item and fill it through setters. It also lets Gson use a normal
	 * constructor, so unset fields keep Java defaults (null, 0, 0.0).
	 */
	public ChecklistDetailItem() {
	}

	/**
	 * Reads the 18 values in the exact order writeToParcel wrote them: 14 strings, 3 ints and 1
	 * double. A Parcel carries no field names, so a single read out of place or of the wrong type
	 * shifts every value after it.
	 */
	protected ChecklistDetailItem(Parcel in) {
		note = in.readString();
		merkAcOutdoor = in.readString();
		lineNo = in.readInt();
		reffId = in.readInt();
		ukuranKabelControl = in.readString();
		ukuranPipa = in.readString();
		noteOutdoor = in.readString();
		serialNoIndoor = in.readString();
		diatasChiller = in.readString();
		merkAcIndoor = in.readString();
		kapasitasAc = in.readDouble();
		posisiOutdoor = in.readString();
		merkKabelControl = in.readString();
		id = in.readInt();
		pipaDisock = in.readString();
		setAc = in.readString();
		serialNoOutdoor = in.readString();
		merkPipa = in.readString();
	}

	/**
	 * Writes every field in declaration order and does not use flags. writeString accepts null, so
	 * absent strings come back as null after the round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(note);
		dest.writeString(merkAcOutdoor);
		dest.writeInt(lineNo);
		dest.writeInt(reffId);
		dest.writeString(ukuranKabelControl);
		dest.writeString(ukuranPipa);
		dest.writeString(noteOutdoor);
		dest.writeString(serialNoIndoor);
		dest.writeString(diatasChiller);
		dest.writeString(merkAcIndoor);
		dest.writeDouble(kapasitasAc);
		dest.writeString(posisiOutdoor);
		dest.writeString(merkKabelControl);
		dest.writeInt(id);
		dest.writeString(pipaDisock);
		dest.writeString(setAc);
		dest.writeString(serialNoOutdoor);
		dest.writeString(merkPipa);
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The platform finds this public static field by name when it unparcels items, for example
	 * from an Intent extra. newArray returns an array of nulls of the requested size.
	 */
	public static final Creator<ChecklistDetailItem> CREATOR = new Creator<ChecklistDetailItem>() {
		@Override
		public ChecklistDetailItem createFromParcel(Parcel in) {
			return new ChecklistDetailItem(in);
		}

		@Override
		public ChecklistDetailItem[] newArray(int size) {
			return new ChecklistDetailItem[size];
		}
	};
}
