package com.lansator.bst.biz.homepage.newbie.newbie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NewbieHeaderColumnItemDelegate.ColumnHolder: the views, resources and click handlers its annotations name.
 */
public class NewbieHeaderColumnItemDelegate$ColumnHolder_ViewBinding implements Unbinder {
  private NewbieHeaderColumnItemDelegate.ColumnHolder target;

  @UiThread
  public NewbieHeaderColumnItemDelegate$ColumnHolder_ViewBinding(final NewbieHeaderColumnItemDelegate.ColumnHolder target, View source) {
    this.target = target;
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbieHeaderColumnItemDelegate.ColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.titleTv = null;
    target.descTv = null;
  }
}
