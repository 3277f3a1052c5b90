/*
 * Connects DetailListInstallationActivity's view fields to the views found under a root view, and
 * sends clicks on the upload button and the see-all text to its onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses all of this by
 * clearing every field and both listeners, and it may run only once.
 */
package id.co.eldaza.mymobilechecker.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class DetailListInstallationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DetailListInstallationActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View viewUploadFoto;
  private View viewLihatSemua;

  @UiThread
  public DetailListInstallationActivity_ViewBinding(DetailListInstallationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailListInstallationActivity_ViewBinding(final DetailListInstallationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is missing from the layout or the view has another
    // type, so a layout change shows up here at once.
    target.tvTransNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_trans_no_detail, "field 'tvTransNoDetail'", TextView.class);
    target.tvCustPoNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_cust_po_no_detail, "field 'tvCustPoNoDetail'", TextView.class);
    target.tvCustomerNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_detail, "field 'tvCustomerNameDetail'", TextView.class);
    target.tvBillToDetail = Utils.findRequiredViewAsType(source, R.id.tv_bill_to_detail, "field 'tvBillToDetail'", TextView.class);
    target.tvShipToDetail = Utils.findRequiredViewAsType(source, R.id.tv_ship_to_detail, "field 'tvShipToDetail'", TextView.class);
    target.tvStreetAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_street_address_detail, "field 'tvStreetAddressDetail'", TextView.class);
    target.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_description_detail, "field 'tvDescriptionDetail'", TextView.class);
    target.rvDetailInstallation = Utils.findRequiredViewAsType(source, R.id.rv_detail_installation, "field 'rvDetailInstallation'", RecyclerView.class);
    target.rvPhotoInstallation = Utils.findRequiredViewAsType(source, R.id.rv_photo_installation, "field 'rvPhotoInstallation'", RecyclerView.class);
    // The same view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_upload_foto_installation, "field 'btnUploadFotoInstallation' and method 'onViewClicked'");
    target.btnUploadFotoInstallation = Utils.castView(view, R.id.btn_upload_foto_installation, "field 'btnUploadFotoInstallation'", Button.class);
    viewUploadFoto = view;
    // Debounces repeated clicks, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lihat_semua_installation, "field 'tvLihatSemuaInstallation' and method 'onViewClicked'");
    target.tvLihatSemuaInstallation = Utils.castView(view, R.id.tv_lihat_semua_installation, "field 'tvLihatSemuaInstallation'", TextView.class);
    viewLihatSemua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clPhotoInstallation = Utils.findRequiredViewAsType(source, R.id.cl_photo_installation, "field 'clPhotoInstallation'", ConstraintLayout.class);
    target.srlDetailInstallation = Utils.findRequiredViewAsType(source, R.id.srl_detail_installation, "field 'srlDetailInstallation'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListInstallationActivity target = this.target;
    // A second unbind fails here instead of touching an activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransNoDetail = null;
    target.tvCustPoNoDetail = null;
    target.tvCustomerNameDetail = null;
    target.tvBillToDetail = null;
    target.tvShipToDetail = null;
    target.tvStreetAddressDetail = null;
    target.tvDescriptionDetail = null;
    target.rvDetailInstallation = null;
    target.rvPhotoInstallation = null;
    target.btnUploadFotoInstallation = null;
    target.tvLihatSemuaInstallation = null;
    target.clPhotoInstallation = null;
    target.srlDetailInstallation = null;

    // Removing the listeners means the views no longer keep a reference to the activity.
    viewUploadFoto.setOnClickListener(null);
    viewUploadFoto = null;
    viewLihatSemua.setOnClickListener(null);
    viewLihatSemua = null;
  }
}
