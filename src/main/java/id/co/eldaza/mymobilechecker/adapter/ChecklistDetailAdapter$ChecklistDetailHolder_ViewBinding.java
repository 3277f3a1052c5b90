/*
 * Looks up the eighteen TextViews of one checklist-detail row in a row view and stores them into
 * the matching fields of a ChecklistDetailHolder. unbind later clears those same fields again.
 * ButterKnife.bind(this, itemView) in the holder's constructor finds this class by the holder's
 * name and calls its constructor with the row view as source. The holder's fields can therefore be
 * used only after that constructor has returned.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class ChecklistDetailAdapter$ChecklistDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private ChecklistDetailAdapter.ChecklistDetailHolder target;

  /**
   * source must be the inflated row layout that contains all eighteen ids below.
   */
  public ChecklistDetailAdapter$ChecklistDetailHolder_ViewBinding(
      ChecklistDetailAdapter.ChecklistDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view found is not a TextView. The
    // quoted text names the field in that error. A layout that lacks one of these ids therefore
    // fails as soon as the holder is created, not later in onBindViewHolder.
    target.tvIdChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_id_checklist_detail, "field 'tvIdChecklistDetail'", TextView.class);
    target.tvLineNoChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_line_no_checklist_detail, "field 'tvLineNoChecklistDetail'", TextView.class);
    target.tvReffIdChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_reff_id_checklist_detail, "field 'tvReffIdChecklistDetail'", TextView.class);
    target.tvSetAcChecklist = Utils.findRequiredViewAsType(source, R.id.tv_set_ac_checklist, "field 'tvSetAcChecklist'", TextView.class);
    target.tvMerkIndoorChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_indoor_checklist_detail, "field 'tvMerkIndoorChecklistDetail'", TextView.class);
    target.tvSerialNoIndoorChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_serial_no_indoor_checklist_detail, "field 'tvSerialNoIndoorChecklistDetail'", TextView.class);
    target.tvMerkOutdoorChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_outdoor_checklist_detail, "field 'tvMerkOutdoorChecklistDetail'", TextView.class);
    target.tvSerialNoOutdoorChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_serial_no_outdoor_checklist_detail, "field 'tvSerialNoOutdoorChecklistDetail'", TextView.class);
    target.tvKapasitasAcChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_kapasitas_ac_checklist_detail, "field 'tvKapasitasAcChecklistDetail'", TextView.class);
    target.tvMerkPipaChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_pipa_checklist_detail, "field 'tvMerkPipaChecklistDetail'", TextView.class);
    target.tvUkuranPipaChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_pipa_checklist_detail, "field 'tvUkuranPipaChecklistDetail'", TextView.class);
    target.tvMerkKabelControlChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_merk_kabel_control_checklist_detail, "field 'tvMerkKabelControlChecklistDetail'", TextView.class);
    target.tvUkuranKabelControlChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_ukuran_kabel_control_checklist_detail, "field 'tvUkuranKabelControlChecklistDetail'", TextView.class);
    target.tvPosisiOutdoorChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_posisi_outdoor_checklist_detail, "field 'tvPosisiOutdoorChecklistDetail'", TextView.class);
    target.tvNotePosisiOutdoorChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_note_posisi_outdoor_checklist_detail, "field 'tvNotePosisiOutdoorChecklistDetail'", TextView.class);
    target.tvPipaDisockChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_pipa_disock_checklist_detail, "field 'tvPipaDisockChecklistDetail'", TextView.class);
    target.tvDiatasChillerChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_diatas_chiller_checklist_detail, "field 'tvDiatasChillerChecklistDetail'", TextView.class);
    target.tvNoteChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_note_checklist_detail, "field 'tvNoteChecklistDetail'", TextView.class);
  }

  /**
   * Releases the references from the holder to the row's views.
   */
  @Override
  public void unbind() {
    ChecklistDetailAdapter.ChecklistDetailHolder target = this.target;
    // Calling unbind twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the state counts as unbound even if the field clearing is
    // interrupted.
    this.target = null;

    // Each field is set back to null in the same order it was looked up.
    target.tvIdChecklistDetail = null;
    target.tvLineNoChecklistDetail = null;
    target.tvReffIdChecklistDetail = null;
    target.tvSetAcChecklist = null;
    target.tvMerkIndoorChecklistDetail = null;
    target.tvSerialNoIndoorChecklistDetail = null;
    target.tvMerkOutdoorChecklistDetail = null;
    target.tvSerialNoOutdoorChecklistDetail = null;
    target.tvKapasitasAcChecklistDetail = null;
    target.tvMerkPipaChecklistDetail = null;
    target.tvUkuranPipaChecklistDetail = null;
    target.tvMerkKabelControlChecklistDetail = null;
    target.tvUkuranKabelControlChecklistDetail = null;
    target.tvPosisiOutdoorChecklistDetail = null;
    target.tvNotePosisiOutdoorChecklistDetail = null;
    target.tvPipaDisockChecklistDetail = null;
    target.tvDiatasChillerChecklistDetail = null;
    target.tvNoteChecklistDetail = null;
  }
}
