/*
 * Connects a ListInstallationAdapter.ListHolder to the seven TextViews in its row view and later
 * releases them. The constructor looks up each view by id in source and stores it in the holder's
 * package-visible field. unbind() clears those fields and the stored target, so it may run only
 * once for each binding object.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class ListInstallationAdapter$ListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null, which is how a second unbind() is detected.
   */
  private ListInstallationAdapter.ListHolder target;

  @UiThread
  public ListInstallationAdapter$ListHolder_ViewBinding(ListInstallationAdapter.ListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if source lacks the id or the view
    // there is not a TextView, so the row layout must hold all seven ids.
    target.tvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_trans_no, "field 'tvTransNo'", TextView.class);
    target.tvCustPoNo = Utils.findRequiredViewAsType(source, R.id.tv_cust_po_no, "field 'tvCustPoNo'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvBillTo = Utils.findRequiredViewAsType(source, R.id.tv_bill_to, "field 'tvBillTo'", TextView.class);
    target.tvShipTo = Utils.findRequiredViewAsType(source, R.id.tv_ship_to, "field 'tvShipTo'", TextView.class);
    target.tvStreetAddress = Utils.findRequiredViewAsType(source, R.id.tv_street_address, "field 'tvStreetAddress'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListInstallationAdapter.ListHolder target = this.target;
    // A second call finds the target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransNo = null;
    target.tvCustPoNo = null;
    target.tvCustomerName = null;
    target.tvBillTo = null;
    target.tvShipTo = null;
    target.tvStreetAddress = null;
    target.tvDescription = null;
  }
}
