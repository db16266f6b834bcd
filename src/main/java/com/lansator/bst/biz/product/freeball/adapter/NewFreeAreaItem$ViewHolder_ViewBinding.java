package com.lansator.bst.biz.product.freeball.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R2;

/**
 * ButterKnife binding of NewFreeAreaItem.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class NewFreeAreaItem$ViewHolder_ViewBinding implements Unbinder {
  private NewFreeAreaItem.ViewHolder target;

  @UiThread
  public NewFreeAreaItem$ViewHolder_ViewBinding(final NewFreeAreaItem.ViewHolder target, View source) {
    this.target = target;
    target.expert_iv = Utils.findRequiredViewAsType(source, R2.id.expert_iv, "field 'expert_iv'", ImageView.class);
    target.other_info_tv = Utils.findRequiredViewAsType(source, R2.id.other_info_tv, "field 'other_info_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R2.id.title_tv, "field 'title_tv'", TextView.class);
    target.expert_tv = Utils.findRequiredViewAsType(source, R2.id.expert_tv, "field 'expert_tv'", TextView.class);
    target.new_free_view = Utils.findRequiredViewAsType(source, R2.id.new_free_view, "field 'new_free_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFreeAreaItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expert_iv = null;
    target.other_info_tv = null;
    target.title_tv = null;
    target.expert_tv = null;
    target.new_free_view = null;
  }
}
