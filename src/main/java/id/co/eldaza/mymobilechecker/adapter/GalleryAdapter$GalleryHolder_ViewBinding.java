/*
 * Assigns a GalleryHolder's image view and title view from its row layout. unbind() clears the
 * stored holder and both fields, and a second unbind() throws.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class GalleryAdapter$GalleryHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.GalleryHolder target;

  @UiThread
  public GalleryAdapter$GalleryHolder_ViewBinding(GalleryAdapter.GalleryHolder target, View source
  ) {
    this.target = target;

    // Either lookup fails if its id is missing or the view has another type.
    target.imgGallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'imgGallery'", ImageView.class);
    target.tvTittleImage = Utils.findRequiredViewAsType(source, R.id.tv_tittle_image, "field 'tvTittleImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.GalleryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind() hits the null check.
    this.target = null;

    target.imgGallery = null;
    target.tvTittleImage = null;
  }
}
