/*
 * Holds one installation detail line as Gson fills it from JSON. Most values are strings: the
 * merk_*, ukuran_* and serial number keys, set_ac, bracket, drainase, kerangkeng, perapihan,
 * power, condition and note. The rest are the ints id and line_no and three doubles for the
 * panjang_* keys. The class has only setters and getters and does not implement Parcelable, so it
 * has no Parcel round trip of its own.
 */
package id.co.eldaza.mymobilechecker.model;

import com.google.gson.annotations.SerializedName;

public class DetailListInstallationItem{

	@SerializedName("bracket")
	private String bracket;

	@SerializedName("condition")
	private String condition;

	@SerializedName("drainase")
	private String drainase;

	/**
	 * id and line_no are ints, so a missing key reads as 0, the same as a real 0.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("kerangkeng")
	private String kerangkeng;

	@SerializedName("line_no")
	private int lineNo;

	@SerializedName("merk_ac_indoor")
	private String merkAcIndoor;

	@SerializedName("merk_ac_outdoor")
	private String merkAcOutdoor;

	@SerializedName("merk_kabel_control")
	private String merkKabelControl;

	/**
	 * merk_kabel_power, ukuran_kabel_power and panjang_kabel_power have no matching key in
	 * ChecklistDetailItem, so values under these keys exist only in this class.
	 */
	@SerializedName("merk_kabel_power")
	private String merkKabelPower;

	@SerializedName("merk_pipa")
	private String merkPipa;

	@SerializedName("note")
	private String note;

	/**
	 * The three panjang_* values are doubles. Gson reads JSON numbers into them and leaves 0.0
	 * when a key is absent, so a missing length looks the same as a length of zero.
	 */
	@SerializedName("panjang_kabel_control")
	private double panjangKabelControl;

	@SerializedName("panjang_kabel_power")
	private double panjangKabelPower;

	@SerializedName("panjang_pipa")
	private double panjangPipa;

	@SerializedName("perapihan")
	private String perapihan;

	@SerializedName("power")
	private String power;

	@SerializedName("serial_no_indoor")
	private String serialNoIndoor;

	@SerializedName("serial_no_outdoor")
	private String serialNoOutdoor;

	@SerializedName("set_ac")
	private String setAc;

	/**
	 * Uses the same JSON key and String type as transNo in ListInstallationItem.
	 */
	@SerializedName("trans_no")
	private String transNo;

	@SerializedName("ukuran_kabel_control")
	private String ukuranKabelControl;

	@SerializedName("ukuran_kabel_power")
	private String ukuranKabelPower;

	@SerializedName("ukuran_pipa")
	private String ukuranPipa;

	/**
	 * Written on one line, unlike the other setters, but it only assigns the field just as they
	 * do.
	 */
	public void setTransNo(String transNo){this.transNo = transNo;}

	public String getTransNo(){
		return transNo;
	}

	public void setNote(String note){
		this.note = note;
	}

	public String getNote(){
		return note;
	}

	public void setMerkKabelPower(String merkKabelPower){
		this.merkKabelPower = merkKabelPower;
	}

	public String getMerkKabelPower(){
		return merkKabelPower;
	}

	public void setUkuranKabelPower(String ukuranKabelPower){
		this.ukuranKabelPower = ukuranKabelPower;
	}

	public String getUkuranKabelPower(){
		return ukuranKabelPower;
	}

	public void setPanjangKabelControl(double panjangKabelControl){
		this.panjangKabelControl = panjangKabelControl;
	}

	public double getPanjangKabelControl(){
		return panjangKabelControl;
	}

	public void setMerkAcOutdoor(String merkAcOutdoor){
		this.merkAcOutdoor = merkAcOutdoor;
	}

	public String getMerkAcOutdoor(){
		return merkAcOutdoor;
	}

	public void setDrainase(String drainase){
		this.drainase = drainase;
	}

	public String getDrainase(){
		return drainase;
	}

	public void setLineNo(int lineNo){
		this.lineNo = lineNo;
	}

	public int getLineNo(){
		return lineNo;
	}

	public void setPanjangPipa(double panjangPipa){
		this.panjangPipa = panjangPipa;
	}

	public double getPanjangPipa(){
		return panjangPipa;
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

	public void setSerialNoIndoor(String serialNoIndoor){
		this.serialNoIndoor = serialNoIndoor;
	}

	public String getSerialNoIndoor(){
		return serialNoIndoor;
	}

	public void setMerkAcIndoor(String merkAcIndoor){
		this.merkAcIndoor = merkAcIndoor;
	}

	public String getMerkAcIndoor(){
		return merkAcIndoor;
	}

	public void setKerangkeng(String kerangkeng){
		this.kerangkeng = kerangkeng;
	}

	public String getKerangkeng(){
		return kerangkeng;
	}

	public void setCondition(String condition){
		this.condition = condition;
	}

	public String getCondition(){
		return condition;
	}

	public void setPerapihan(String perapihan){
		this.perapihan = perapihan;
	}

	public String getPerapihan(){
		return perapihan;
	}

	public void setBracket(String bracket){
		this.bracket = bracket;
	}

	public String getBracket(){
		return bracket;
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

	public void setPower(String power){
		this.power = power;
	}

	public String getPower(){
		return power;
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

	public void setPanjangKabelPower(double panjangKabelPower){
		this.panjangKabelPower = panjangKabelPower;
	}

	public double getPanjangKabelPower(){
		return panjangKabelPower;
	}
}
