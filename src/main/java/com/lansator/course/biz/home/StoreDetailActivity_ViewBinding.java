/*
 * Binds the store-detail screen's views into fields of the target activity, and sends clicks on
 * four views to the activity's single onViewClicked handler. The constructor runs on the UI thread
 * once the layout is present in source. unbind clears the fields, detaches the listeners and nulls
 * target, so calling unbind a second time throws.
 */
package com.lansator.course.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.StarView;

public class StoreDetailActivity_ViewBinding<T extends StoreDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the same activity's fields. It is null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * call_tv, contact_store_tv and copy_tv have click handlers but no field on the target, so these
   * references are the only way unbind can detach their listeners.
   */
  private View viewCallTv;

  private View viewContactStoreTv;

  /**
   * The address view is held both here and, cast to TextView, in target.storeAddressTv. This copy
   * lets unbind remove the listener after the target field has been nulled.
   */
  private View viewStoreAddressTv;

  private View viewCopyTv;

  @UiThread
  public StoreDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has another type, and the quoted description
    // names the field in the error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.storeLogoIv = Utils.findRequiredViewAsType(source, R.id.store_logo_iv, "field 'storeLogoIv'", ImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.storeInfoTv = Utils.findRequiredViewAsType(source, R.id.store_info_tv, "field 'storeInfoTv'", TextView.class);
    target.attentionCountTv = Utils.findRequiredViewAsType(source, R.id.attention_count_tv, "field 'attentionCountTv'", TextView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'starView'", StarView.class);
    // Found as a plain View first so that the same instance gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.store_address_tv, "field 'storeAddressTv' and method 'onViewClicked'");
    target.storeAddressTv = Utils.castView(view, R.id.store_address_tv, "field 'storeAddressTv'", TextView.class);
    viewStoreAddressTv = view;
    // All four listeners pass the clicked view to the same onViewClicked, so the view argument is
    // the handler's only way to know which one was tapped. The debouncing base class drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weChatAccountTv = Utils.findRequiredViewAsType(source, R.id.we_chat_account_tv, "field 'weChatAccountTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.businessTimeTv = Utils.findRequiredViewAsType(source, R.id.business_time_tv, "field 'businessTimeTv'", TextView.class);
    target.storePhotoTitleLl = Utils.findRequiredViewAsType(source, R.id.store_photo_title_ll, "field 'storePhotoTitleLl'", LinearLayout.class);
    // These three views are bound only for clicks, so their description strings name just the
    // method.
    view = Utils.findRequiredView(source, R.id.call_tv, "method 'onViewClicked'");
    viewCallTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_store_tv, "method 'onViewClicked'");
    viewContactStoreTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onViewClicked'");
    viewCopyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBar = null;
    target.storeLogoIv = null;
    target.storeNameTv = null;
    target.distanceTv = null;
    target.storeInfoTv = null;
    target.attentionCountTv = null;
    target.starView = null;
    target.storeAddressTv = null;
    target.weChatAccountTv = null;
    target.recyclerView = null;
    target.businessTimeTv = null;
    target.storePhotoTitleLl = null;

    // Listeners are removed before the references are dropped, so the views stop holding closures
    // that refer to the activity.
    viewStoreAddressTv.setOnClickListener(null);
    viewStoreAddressTv = null;
    viewCallTv.setOnClickListener(null);
    viewCallTv = null;
    viewContactStoreTv.setOnClickListener(null);
    viewContactStoreTv = null;
    viewCopyTv.setOnClickListener(null);
    viewCopyTv = null;

    // Nulled last, so any further unbind hits the check above.
    this.target = null;
  }
}
