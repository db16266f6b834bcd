/*
 * Connects an AssociateBannerVH to its layout. The constructor finds the logo image and the three
 * text views by id and stores them in the holder's fields, and unbind nulls those fields and the
 * stored target. The binding must be constructed before unbind is called, and unbind may run only
 * once.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AssociateBannerID$AssociateBannerVH_ViewBinding<T extends AssociateBannerID.AssociateBannerVH>
implements Unbinder
{
  protected T target;

  @UiThread
  public AssociateBannerID$AssociateBannerVH_ViewBinding(T target, View view)
  {
    this.target = target;
    // Each lookup fails if the id is missing from the view or the view found has another type.
    target.storeLogoIv = Utils.findRequiredViewAsType(view, R.id.store_logo_iv, "field 'storeLogoIv'", ImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(view, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.storeAddressTv = Utils.findRequiredViewAsType(view, R.id.store_address_tv, "field 'storeAddressTv'", TextView.class);
    target.accessStoreTv = Utils.findRequiredViewAsType(view, R.id.access_store_tv, "field 'accessStoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Calling unbind again finds target already cleared and throws IllegalStateException.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.storeLogoIv = null;
    target.storeNameTv = null;
    target.storeAddressTv = null;
    target.accessStoreTv = null;
    this.target = null;
  }
}
