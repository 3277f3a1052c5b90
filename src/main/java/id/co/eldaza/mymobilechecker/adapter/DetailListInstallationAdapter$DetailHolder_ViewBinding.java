/*
 * Binds the text views of one installation detail row to the fields of the row's holder, and later
 * clears them. The constructor looks up 24 TextViews by resource id inside the row view and stores
 * each in the matching holder field. unbind releases those references and then fails on any
 * further call. ButterKnife.bind, called in DetailHolder's constructor, finds this class by the
 * holder's binary class name with the _ViewBinding suffix.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

/**
 * Implements Unbinder, so the object ButterKnife.bind returns can later be used to undo the
 * binding for this one holder.
 */
public class DetailListInstallationAdapter$DetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, and that null is how a second unbind
   * call is detected.
   */
  private DetailListInstallationAdapter.DetailHolder target;

  /**
   * Takes the holder and the row view to search. Each lookup resolves against source, so the row
   * layout must contain every id below.
   */
  public DetailListInstallationAdapter$DetailHolder_ViewBinding(
      DetailListInstallationAdapter.DetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The quoted text names the field in that error, so a layout mismatch points
    // straight to the field that failed.
    target.tvIdDetail = Utils.findRequiredViewAsType(source, R.id.tv_id_detail, "field 'tvIdDetail'", TextView.class);
    target.tvTransNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_trans_no_detail, "field 'tvTransNoDetail'", TextView.class);
    target.tvReffLineNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_reff_line_no_detail, "field 'tvReffLineNoDetail'", TextView.class);
    target.tvArticleNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_article_no_detail, "field 'tvArticleNoDetail'", TextView.class);
    target.tvMerkIndoorDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_indoor_detail, "field 'tvMerkIndoorDetail'", TextView.class);
    target.tvSerialNoIndoorDetail = Utils.findRequiredViewAsType(source, R.id.tv_serial_no_indoor_detail, "field 'tvSerialNoIndoorDetail'", TextView.class);
    target.tvMerkOutdoorDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_outdoor_detail, "field 'tvMerkOutdoorDetail'", TextView.class);
    target.tvSerialNoOutdoorDetail = Utils.findRequiredViewAsType(source, R.id.tv_serial_no_outdoor_detail, "field 'tvSerialNoOutdoorDetail'", TextView.class);
    target.tvMerkPipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_pipa_detail, "field 'tvMerkPipaDetail'", TextView.class);
    target.tvUkuranPipaDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_pipa_detail, "field 'tvUkuranPipaDetail'", TextView.class);
    target.tvQtyDetail = Utils.findRequiredViewAsType(source, R.id.tv_qty_detail, "field 'tvQtyDetail'", TextView.class);
    target.tvMerkKabelControlDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_kabel_control_detail, "field 'tvMerkKabelControlDetail'", TextView.class);
    target.tvUkuranKabelControlDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_kabel_control_detail, "field 'tvUkuranKabelControlDetail'", TextView.class);
    target.tvPanjangKabelControlDetail = Utils.findRequiredViewAsType(source, R.id.tv_panjang_kabel_control_detail, "field 'tvPanjangKabelControlDetail'", TextView.class);
    target.tvMerkKabelPowerDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_kabel_power_detail, "field 'tvMerkKabelPowerDetail'", TextView.class);
    target.tvUkuranKabelPowerDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_kabel_power_detail, "field 'tvUkuranKabelPowerDetail'", TextView.class);
    target.tvPanjangKabelPowerDetail = Utils.findRequiredViewAsType(source, R.id.tv_panjang_kabel_power_detail, "field 'tvPanjangKabelPowerDetail'", TextView.class);
    target.tvBracketDetail = Utils.findRequiredViewAsType(source, R.id.tv_bracket_detail, "field 'tvBracketDetail'", TextView.class);
    target.tvKerangkengDetail = Utils.findRequiredViewAsType(source, R.id.tv_kerangkeng_detail, "field 'tvKerangkengDetail'", TextView.class);
    target.tvPerapihanDetail = Utils.findRequiredViewAsType(source, R.id.tv_perapihan_detail, "field 'tvPerapihanDetail'", TextView.class);
    target.tvDrainaseDetail = Utils.findRequiredViewAsType(source, R.id.tv_drainase_detail, "field 'tvDrainaseDetail'", TextView.class);
    target.tvPowerDetail = Utils.findRequiredViewAsType(source, R.id.tv_power_detail, "field 'tvPowerDetail'", TextView.class);
    target.tvConditionDetail = Utils.findRequiredViewAsType(source, R.id.tv_condition_detail, "field 'tvConditionDetail'", TextView.class);
    target.tvNoteDetail = Utils.findRequiredViewAsType(source, R.id.tv_note_detail, "field 'tvNoteDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the holder's fields can still be cleared after this.target
    // is set to null.
    DetailListInstallationAdapter.DetailHolder target = this.target;
    // A second call finds target already null and stops here, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above holds even if a later assignment were to throw.
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the views are no
    // longer reachable through the holder.
    target.tvIdDetail = null;
    target.tvTransNoDetail = null;
    target.tvReffLineNoDetail = null;
    target.tvArticleNoDetail = null;
    target.tvMerkIndoorDetail = null;
    target.tvSerialNoIndoorDetail = null;
    target.tvMerkOutdoorDetail = null;
    target.tvSerialNoOutdoorDetail = null;
    target.tvMerkPipaDetail = null;
    target.tvUkuranPipaDetail = null;
    target.tvQtyDetail = null;
    target.tvMerkKabelControlDetail = null;
    target.tvUkuranKabelControlDetail = null;
    target.tvPanjangKabelControlDetail = null;
    target.tvMerkKabelPowerDetail = null;
    target.tvUkuranKabelPowerDetail = null;
    target.tvPanjangKabelPowerDetail = null;
    target.tvBracketDetail = null;
    target.tvKerangkengDetail = null;
    target.tvPerapihanDetail = null;
    target.tvDrainaseDetail = null;
    target.tvPowerDetail = null;
    target.tvConditionDetail = null;
    target.tvNoteDetail = null;
  }
}
