/*
 * Binds the views of a DetailChecklistActivity layout to the activity's fields with ButterKnife.
 * Clicks on the save button, the tv_lihat_semua_checlist text view and the upload button all go to
 * the activity's single onViewClicked. The constructor looks up every view by id and installs the
 * listeners; unbind later nulls those fields and detaches the listeners. Binding has to happen
 * after the layout is in place, and unbind may run only once per binding.
 */
package id.co.eldaza.mymobilechecker.detail;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class DetailChecklistActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private DetailChecklistActivity target;

  /**
   * The three clickable views are kept here because their listeners must be detached after the
   * activity's fields have already been nulled.
   */
  private View viewSaveChecklist;

  private View viewLihatSemua;

  private View viewUploadFoto;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise the first lookup finds nothing and throws.
   */
  public DetailChecklistActivity_ViewBinding(DetailChecklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting its description string, when the id is
   * absent from source or the view has another type. Removing or retyping one of these ids in the
   * layout therefore fails here at runtime rather than at compile time.
   */
  public DetailChecklistActivity_ViewBinding(final DetailChecklistActivity target, View source) {
    this.target = target;

    View view;
    target.tvShipToNameChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_ship_to_name_checklist_detail, "field 'tvShipToNameChecklistDetail'", TextView.class);
    target.tvShipNoChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_ship_no_checklist_detail, "field 'tvShipNoChecklistDetail'", TextView.class);
    target.tvCustomerChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_checklist_detail, "field 'tvCustomerChecklistDetail'", TextView.class);
    target.tvCustomerNoChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_no_checklist_detail, "field 'tvCustomerNoChecklistDetail'", TextView.class);
    target.tvBillToNameChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_bill_to_name_checklist_detail, "field 'tvBillToNameChecklistDetail'", TextView.class);
    target.tvBillNoChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_checklist_detail, "field 'tvBillNoChecklistDetail'", TextView.class);
    target.tvVendorNameChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name_checklist_detail, "field 'tvVendorNameChecklistDetail'", TextView.class);
    target.tvVendorNoChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_vendor_no_checklist_detail, "field 'tvVendorNoChecklistDetail'", TextView.class);
    target.tvLastServiceChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_last_service_checklist_detail, "field 'tvLastServiceChecklistDetail'", TextView.class);
    target.tvLuasAreaSalesChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_luas_area_sales_checklist_detail, "field 'tvLuasAreaSalesChecklistDetail'", TextView.class);
    target.etLuasAreaSalesChecklist = Utils.findRequiredViewAsType(source, R.id.et_luas_area_sales_checklist, "field 'etLuasAreaSalesChecklist'", EditText.class);
    target.tvRemoteAcChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_remote_ac_checklist_detail, "field 'tvRemoteAcChecklistDetail'", TextView.class);
    target.rbRemoteAda = Utils.findRequiredViewAsType(source, R.id.rb_remote_ada, "field 'rbRemoteAda'", RadioButton.class);
    target.rbRemoteTidakAda = Utils.findRequiredViewAsType(source, R.id.rb_remote_tidak_ada, "field 'rbRemoteTidakAda'", RadioButton.class);
    target.rbRemoteRusak = Utils.findRequiredViewAsType(source, R.id.rb_remote_rusak, "field 'rbRemoteRusak'", RadioButton.class);
    // Clickable views are found as plain View first, so the same reference can be cast into the
    // field, kept for unbind and given the listener. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_save_checklist, "field 'btnSaveChecklist' and method 'onViewClicked'");
    target.btnSaveChecklist = Utils.castView(view, R.id.btn_save_checklist, "field 'btnSaveChecklist'", Button.class);
    viewSaveChecklist = view;
    // All three listeners call the same onViewClicked, which must tell them apart by the clicked
    // view. The debouncing base class ignores clicks that land before the re-enable it posts to
    // the main thread after each click has run, suppressing near-simultaneous repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvChecklistDetail = Utils.findRequiredViewAsType(source, R.id.cv_checklist_detail, "field 'cvChecklistDetail'", CardView.class);
    target.rvDetailChecklistInstallation = Utils.findRequiredViewAsType(source, R.id.rv_detail_checklist_installation, "field 'rvDetailChecklistInstallation'", RecyclerView.class);
    target.rgRemoteAc = Utils.findRequiredViewAsType(source, R.id.rg_remote_ac, "field 'rgRemoteAc'", RadioGroup.class);
    target.tvIdChecklistHeader = Utils.findRequiredViewAsType(source, R.id.tv_id_checklist_header, "field 'tvIdChecklistHeader'", TextView.class);
    target.tvCompanyChecklistDetail = Utils.findRequiredViewAsType(source, R.id.tv_company_checklist_detail, "field 'tvCompanyChecklistDetail'", TextView.class);
    target.srlDetailChecklist = Utils.findRequiredViewAsType(source, R.id.srl_detail_checklist, "field 'srlDetailChecklist'", SwipeRefreshLayout.class);
    // Same pattern as the save button, routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_lihat_semua_checlist, "field 'tvLihatSemuaCheclist' and method 'onViewClicked'");
    target.tvLihatSemuaCheclist = Utils.castView(view, R.id.tv_lihat_semua_checlist, "field 'tvLihatSemuaCheclist'", TextView.class);
    viewLihatSemua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPhotoChecklist = Utils.findRequiredViewAsType(source, R.id.rv_photo_checklist, "field 'rvPhotoChecklist'", RecyclerView.class);
    target.clPhotoChecklist = Utils.findRequiredViewAsType(source, R.id.cl_photo_checklist, "field 'clPhotoChecklist'", ConstraintLayout.class);
    // Third and last click target; its view is saved in viewUploadFoto so unbind can remove this
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_upload_foto_checklist, "field 'btnUploadFotoChecklist' and method 'onViewClicked'");
    target.btnUploadFotoChecklist = Utils.castView(view, R.id.btn_upload_foto_checklist, "field 'btnUploadFotoChecklist'", Button.class);
    viewUploadFoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a second unbind finds null and
    // throws instead of running the cleanup again.
    DetailChecklistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to the views; activity code that
    // touches them after unbind gets a NullPointerException.
    target.tvShipToNameChecklistDetail = null;
    target.tvShipNoChecklistDetail = null;
    target.tvCustomerChecklistDetail = null;
    target.tvCustomerNoChecklistDetail = null;
    target.tvBillToNameChecklistDetail = null;
    target.tvBillNoChecklistDetail = null;
    target.tvVendorNameChecklistDetail = null;
    target.tvVendorNoChecklistDetail = null;
    target.tvLastServiceChecklistDetail = null;
    target.tvLuasAreaSalesChecklistDetail = null;
    target.etLuasAreaSalesChecklist = null;
    target.tvRemoteAcChecklistDetail = null;
    target.rbRemoteAda = null;
    target.rbRemoteTidakAda = null;
    target.rbRemoteRusak = null;
    target.btnSaveChecklist = null;
    target.cvChecklistDetail = null;
    target.rvDetailChecklistInstallation = null;
    target.rgRemoteAc = null;
    target.tvIdChecklistHeader = null;
    target.tvCompanyChecklistDetail = null;
    target.srlDetailChecklist = null;
    target.tvLihatSemuaCheclist = null;
    target.rvPhotoChecklist = null;
    target.clPhotoChecklist = null;
    target.btnUploadFotoChecklist = null;
    target.constraintLayout = null;

    // Listeners are removed through the views saved in the constructor, since the activity's
    // fields are already null here. This also drops each listener's captured reference to the
    // activity.
    viewSaveChecklist.setOnClickListener(null);
    viewSaveChecklist = null;
    viewLihatSemua.setOnClickListener(null);
    viewLihatSemua = null;
    viewUploadFoto.setOnClickListener(null);
    viewUploadFoto = null;
  }
}
