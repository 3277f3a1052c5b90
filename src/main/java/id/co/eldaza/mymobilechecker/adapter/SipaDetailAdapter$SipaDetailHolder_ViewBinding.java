/*
 * Looks up and later clears the twenty-four TextView fields of a
 * SipaDetailAdapter.SipaDetailHolder. ButterKnife.bind(holder, itemView) in the holder's
 * constructor finds this Unbinder by the holder's binary class name plus "_ViewBinding", so the
 * class name and package must match the holder's. The constructor fills every field from the item
 * view in one pass. unbind() then drops the holder reference and nulls the same fields. The two
 * must run in that order, and unbind succeeds only once.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class SipaDetailAdapter$SipaDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder assigns; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private SipaDetailAdapter.SipaDetailHolder target;

  /**
   * Each findRequiredViewAsType call searches source for the id and casts the result to TextView.
   * A missing id or a view of another type throws IllegalStateException, which names the field
   * given in the quoted description. So item_sipa_detail must contain every id listed below.
   */
  @UiThread
  public SipaDetailAdapter$SipaDetailHolder_ViewBinding(SipaDetailAdapter.SipaDetailHolder target,
      View source) {
    // Kept so that unbind() can reach the same holder later.
    this.target = target;

    // The holder's fields have no access modifier, so this class must stay in the holder's package
    // to assign them directly.
    target.tvIdSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_id_sipa_detail, "field 'tvIdSipaDetail'", TextView.class);
    target.tvTransNoSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_trans_no_sipa_detail, "field 'tvTransNoSipaDetail'", TextView.class);
    target.tvReffLineNoSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_reff_line_no_sipa_detail, "field 'tvReffLineNoSipaDetail'", TextView.class);
    target.tvSetAcSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_set_ac_sipa_detail, "field 'tvSetAcSipaDetail'", TextView.class);
    target.tvMerkIndoorSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_indoor_sipa_detail, "field 'tvMerkIndoorSipaDetail'", TextView.class);
    target.tvSerialNoIndoorSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_serial_no_indoor_sipa_detail, "field 'tvSerialNoIndoorSipaDetail'", TextView.class);
    target.tvMerkOutdoorSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_outdoor_sipa_detail, "field 'tvMerkOutdoorSipaDetail'", TextView.class);
    target.tvSerialNoOutdoorSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_serial_no_outdoor_sipa_detail, "field 'tvSerialNoOutdoorSipaDetail'", TextView.class);
    target.tvMerkPipaSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_pipa_sipa_detail, "field 'tvMerkPipaSipaDetail'", TextView.class);
    target.tvUkuranPipaSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_pipa_sipa_detail, "field 'tvUkuranPipaSipaDetail'", TextView.class);
    target.tvPanjangPipaSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_panjang_pipa_sipa_detail, "field 'tvPanjangPipaSipaDetail'", TextView.class);
    target.tvMerkKabelControlSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_kabel_control_sipa_detail, "field 'tvMerkKabelControlSipaDetail'", TextView.class);
    target.tvUkuranKabelControlSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_kabel_control_sipa_detail, "field 'tvUkuranKabelControlSipaDetail'", TextView.class);
    target.tvPanjangKabelControlSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_panjang_kabel_control_sipa_detail, "field 'tvPanjangKabelControlSipaDetail'", TextView.class);
    target.tvMerkKabelPowerSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_kabel_power_sipa_detail, "field 'tvMerkKabelPowerSipaDetail'", TextView.class);
    target.tvUkuranKabelPowerSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_kabel_power_sipa_detail, "field 'tvUkuranKabelPowerSipaDetail'", TextView.class);
    target.tvPanjangKabelPowerSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_panjang_kabel_power_sipa_detail, "field 'tvPanjangKabelPowerSipaDetail'", TextView.class);
    target.tvBracketSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_bracket_sipa_detail, "field 'tvBracketSipaDetail'", TextView.class);
    target.tvKerangkengSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_kerangkeng_sipa_detail, "field 'tvKerangkengSipaDetail'", TextView.class);
    target.tvPerapihanSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_perapihan_sipa_detail, "field 'tvPerapihanSipaDetail'", TextView.class);
    target.tvDrainaseSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_drainase_sipa_detail, "field 'tvDrainaseSipaDetail'", TextView.class);
    target.tvPowerSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_power_sipa_detail, "field 'tvPowerSipaDetail'", TextView.class);
    target.tvConditionSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_condition_sipa_detail, "field 'tvConditionSipaDetail'", TextView.class);
    target.tvNoteSipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_note_sipa_detail, "field 'tvNoteSipaDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and cleared before the fields are nulled. A repeat call
    // then finds null and throws "Bindings already cleared." instead of running a second time.
    SipaDetailAdapter.SipaDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here match the ones the constructor assigned, one for one, so afterwards
    // the holder keeps no reference to any looked-up view.
    target.tvIdSipaDetail = null;
    target.tvTransNoSipaDetail = null;
    target.tvReffLineNoSipaDetail = null;
    target.tvSetAcSipaDetail = null;
    target.tvMerkIndoorSipaDetail = null;
    target.tvSerialNoIndoorSipaDetail = null;
    target.tvMerkOutdoorSipaDetail = null;
    target.tvSerialNoOutdoorSipaDetail = null;
    target.tvMerkPipaSipaDetail = null;
    target.tvUkuranPipaSipaDetail = null;
    target.tvPanjangPipaSipaDetail = null;
    target.tvMerkKabelControlSipaDetail = null;
    target.tvUkuranKabelControlSipaDetail = null;
    target.tvPanjangKabelControlSipaDetail = null;
    target.tvMerkKabelPowerSipaDetail = null;
    target.tvUkuranKabelPowerSipaDetail = null;
    target.tvPanjangKabelPowerSipaDetail = null;
    target.tvBracketSipaDetail = null;
    target.tvKerangkengSipaDetail = null;
    target.tvPerapihanSipaDetail = null;
    target.tvDrainaseSipaDetail = null;
    target.tvPowerSipaDetail = null;
    target.tvConditionSipaDetail = null;
    target.tvNoteSipaDetail = null;
  }
}
