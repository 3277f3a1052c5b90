/*
 * Connects a SipaAdapter.SipaHolder to the seven TextViews in its row view and later releases
 * them. The constructor looks up each view by id in source and stores it in the holder's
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

public class SipaAdapter$SipaHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null, which is how a second unbind() is detected.
   */
  private SipaAdapter.SipaHolder target;

  @UiThread
  public SipaAdapter$SipaHolder_ViewBinding(SipaAdapter.SipaHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if source lacks the id or the view
    // there is not a TextView, so the item_sipa layout must hold all seven ids.
    target.tvTransNoSipa = Utils.findRequiredViewAsType(source, R.id.tv_trans_no_sipa, "field 'tvTransNoSipa'", TextView.class);
    target.tvPostedDateSipa = Utils.findRequiredViewAsType(source, R.id.tv_posted_date_sipa, "field 'tvPostedDateSipa'", TextView.class);
    target.tvCustomerNameSipa = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_sipa, "field 'tvCustomerNameSipa'", TextView.class);
    target.tvBillToSipa = Utils.findRequiredViewAsType(source, R.id.tv_bill_to_sipa, "field 'tvBillToSipa'", TextView.class);
    target.tvShipToSipa = Utils.findRequiredViewAsType(source, R.id.tv_ship_to_sipa, "field 'tvShipToSipa'", TextView.class);
    target.tvStreetAddressSipa = Utils.findRequiredViewAsType(source, R.id.tv_street_address_sipa, "field 'tvStreetAddressSipa'", TextView.class);
    target.tvDescriptionSipa = Utils.findRequiredViewAsType(source, R.id.tv_description_sipa, "field 'tvDescriptionSipa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SipaAdapter.SipaHolder target = this.target;
    // A second call finds the target already null and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransNoSipa = null;
    target.tvPostedDateSipa = null;
    target.tvCustomerNameSipa = null;
    target.tvBillToSipa = null;
    target.tvShipToSipa = null;
    target.tvStreetAddressSipa = null;
    target.tvDescriptionSipa = null;
  }
}
