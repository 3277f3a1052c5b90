/*
 * Connects the activity's annotated view fields to views found by id under a root view, routes
 * clicks on the upload button and the see-all link to onViewClicked, and undoes all of this in
 * unbind. The one-argument constructor uses the activity window's decor view as that root. unbind
 * can succeed only once, because it clears target and a second call throws.
 */
package id.co.eldaza.mymobilechecker.detail;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class DetailSipaActivity_ViewBinding implements Unbinder {
    private DetailSipaActivity target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View viewUploadFoto;
    private View viewLihatSemua;

    public DetailSipaActivity_ViewBinding(DetailSipaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DetailSipaActivity_ViewBinding(final DetailSipaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted text names the field in that error.
        target.tvTransNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_trans_no_detail, "field 'tvTransNoDetail'", TextView.class);
        target.tvPostedDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_posted_date_detail, "field 'tvPostedDateDetail'", TextView.class);
        target.tvCustomerNameDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_detail, "field 'tvCustomerNameDetail'", TextView.class);
        target.tvBillToDetail = Utils.findRequiredViewAsType(source, R.id.tv_bill_to_detail, "field 'tvBillToDetail'", TextView.class);
        target.tvShipToDetail = Utils.findRequiredViewAsType(source, R.id.tv_ship_to_detail, "field 'tvShipToDetail'", TextView.class);
        target.tvStreetAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_street_address_detail, "field 'tvStreetAddressDetail'", TextView.class);
        target.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_description_detail, "field 'tvDescriptionDetail'", TextView.class);
        target.cvSipaDetail = Utils.findRequiredViewAsType(source, R.id.cv_sipa_detail, "field 'cvSipaDetail'", CardView.class);
        target.rvDetailSipa = Utils.findRequiredViewAsType(source, R.id.rv_detail_sipa, "field 'rvDetailSipa'", RecyclerView.class);
        target.rvPhotoSipa = Utils.findRequiredViewAsType(source, R.id.rv_photo_sipa, "field 'rvPhotoSipa'", RecyclerView.class);
        // Looked up once as a plain View, then cast for the field and also given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_upload_foto_sipa, "field 'btnUploadFotoSipa' and method 'onViewClicked'");
        target.btnUploadFotoSipa = Utils.castView(view, R.id.btn_upload_foto_sipa, "field 'btnUploadFotoSipa'", Button.class);
        viewUploadFoto = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before passing one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lihat_semua_sipa, "field 'tvLihatSemuaSipa' and method 'onViewClicked'");
        target.tvLihatSemuaSipa = Utils.castView(view, R.id.tv_lihat_semua_sipa, "field 'tvLihatSemuaSipa'", TextView.class);
        viewLihatSemua = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.clPhotoSipa = Utils.findRequiredViewAsType(source, R.id.cl_photo_sipa, "field 'clPhotoSipa'", ConstraintLayout.class);
        target.srlDetailSipa = Utils.findRequiredViewAsType(source, R.id.srl_detail_sipa, "field 'srlDetailSipa'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DetailSipaActivity target = this.target;
        // Clearing target first marks the binding as released, which is what makes a second unbind
        // fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTransNoDetail = null;
        target.tvPostedDateDetail = null;
        target.tvCustomerNameDetail = null;
        target.tvBillToDetail = null;
        target.tvShipToDetail = null;
        target.tvStreetAddressDetail = null;
        target.tvDescriptionDetail = null;
        target.cvSipaDetail = null;
        target.rvDetailSipa = null;
        target.rvPhotoSipa = null;
        target.btnUploadFotoSipa = null;
        target.tvLihatSemuaSipa = null;
        target.clPhotoSipa = null;
        target.srlDetailSipa = null;

        // Removing the listeners stops them from calling back into an activity whose fields have
        // been nulled.
        viewUploadFoto.setOnClickListener(null);
        viewUploadFoto = null;
        viewLihatSemua.setOnClickListener(null);
        viewLihatSemua = null;
    }
}
