/*
 * Connects a VersionAdapter.VersionHolder to its single tv_version TextView and clears that field
 * again on unbind(), which throws if it is called a second time.
 */
package id.co.eldaza.mymobilechecker.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.eldaza.mymobilechecker.R;

public class VersionAdapter$VersionHolder_ViewBinding implements Unbinder {
  private VersionAdapter.VersionHolder target;

  @UiThread
  public VersionAdapter$VersionHolder_ViewBinding(VersionAdapter.VersionHolder target,
      View source) {
    this.target = target;

    // Throws an exception that names the field if source has no tv_version TextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionAdapter.VersionHolder target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
  }
}
