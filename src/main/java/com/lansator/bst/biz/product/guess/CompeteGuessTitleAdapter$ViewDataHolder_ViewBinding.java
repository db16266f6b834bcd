package com.lansator.bst.biz.product.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of CompeteGuessTitleAdapter.ViewDataHolder: the views, resources and click handlers its annotations name.
 */
public class CompeteGuessTitleAdapter$ViewDataHolder_ViewBinding implements Unbinder {
  private CompeteGuessTitleAdapter.ViewDataHolder target;

  @UiThread
  public CompeteGuessTitleAdapter$ViewDataHolder_ViewBinding(final CompeteGuessTitleAdapter.ViewDataHolder target, View source) {
    this.target = target;
    target.title_guess_relative_view = Utils.findRequiredViewAsType(source, R.id.title_guess_relative_view, "field 'title_guess_relative_view'", RelativeLayout.class);
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.compete_guess_tag_image = Utils.findRequiredViewAsType(source, R.id.compete_guess_tag_image, "field 'compete_guess_tag_image'", ImageView.class);
    target.title_guess_image = Utils.findRequiredViewAsType(source, R.id.title_guess_image, "field 'title_guess_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeteGuessTitleAdapter.ViewDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_guess_relative_view = null;
    target.title_view = null;
    target.title_tv = null;
    target.compete_guess_tag_image = null;
    target.title_guess_image = null;
  }
}
