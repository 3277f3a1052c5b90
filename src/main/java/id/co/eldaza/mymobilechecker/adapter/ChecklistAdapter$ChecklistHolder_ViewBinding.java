/*
 * Connects a ChecklistHolder's view fields to the views in its row layout, and later detaches
 * them. The constructor looks up each id in the source view and assigns the typed result to the
 * matching holder field. unbind() first clears the stored holder and then nulls every field. The
 * two run in that order and once each, because unbind() on an already unbound instance throws.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class ChecklistAdapter$ChecklistHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private ChecklistAdapter.ChecklistHolder target;

  @UiThread
  public ChecklistAdapter$ChecklistHolder_ViewBinding(ChecklistAdapter.ChecklistHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class. The quoted field name is used only in that failure message.
    target.tvShipToNameChecklist = Utils.findRequiredViewAsType(source, R.id.tv_ship_to_name_checklist, "field 'tvShipToNameChecklist'", TextView.class);
    target.tvShipNoChecklist = Utils.findRequiredViewAsType(source, R.id.tv_ship_no_checklist, "field 'tvShipNoChecklist'", TextView.class);
    target.tvCompanyChecklist = Utils.findRequiredViewAsType(source, R.id.tv_company_checklist, "field 'tvCompanyChecklist'", TextView.class);
    target.tvCustomerChecklist = Utils.findRequiredViewAsType(source, R.id.tv_customer_checklist, "field 'tvCustomerChecklist'", TextView.class);
    target.tvCustomerNoChecklist = Utils.findRequiredViewAsType(source, R.id.tv_customer_no_checklist, "field 'tvCustomerNoChecklist'", TextView.class);
    target.tvBillToNameChecklist = Utils.findRequiredViewAsType(source, R.id.tv_bill_to_name_checklist, "field 'tvBillToNameChecklist'", TextView.class);
    target.tvBillNoChecklist = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_checklist, "field 'tvBillNoChecklist'", TextView.class);
    target.tvVendorNameChecklist = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name_checklist, "field 'tvVendorNameChecklist'", TextView.class);
    target.tvVendorNoChecklist = Utils.findRequiredViewAsType(source, R.id.tv_vendor_no_checklist, "field 'tvVendorNoChecklist'", TextView.class);
    target.tvDateChecklist = Utils.findRequiredViewAsType(source, R.id.tv_date_checklist, "field 'tvDateChecklist'", TextView.class);
    target.tvLastServiceChecklist = Utils.findRequiredViewAsType(source, R.id.tv_last_service_checklist, "field 'tvLastServiceChecklist'", TextView.class);
    target.cvChecklist = Utils.findRequiredViewAsType(source, R.id.cv_checklist, "field 'cvChecklist'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any field is touched, so a repeat call hits the null check
    // and throws instead of doing nothing.
    ChecklistAdapter.ChecklistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so the holder no longer
    // keeps that view tree reachable.
    target.tvShipToNameChecklist = null;
    target.tvShipNoChecklist = null;
    target.tvCompanyChecklist = null;
    target.tvCustomerChecklist = null;
    target.tvCustomerNoChecklist = null;
    target.tvBillToNameChecklist = null;
    target.tvBillNoChecklist = null;
    target.tvVendorNameChecklist = null;
    target.tvVendorNoChecklist = null;
    target.tvDateChecklist = null;
    target.tvLastServiceChecklist = null;
    target.cvChecklist = null;
  }
}
