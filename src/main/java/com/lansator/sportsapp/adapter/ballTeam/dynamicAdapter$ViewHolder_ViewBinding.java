package com.lansator.sportsapp.adapter.ballTeam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of dynamicAdapter.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class dynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private dynamicAdapter.ViewHolder target;

  @UiThread
  public dynamicAdapter$ViewHolder_ViewBinding(final dynamicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvPlNumber = Utils.findRequiredViewAsType(source, R.id.tv_pl_number, "field 'tvPlNumber'", TextView.class);
    target.tvSourceOld = Utils.findRequiredViewAsType(source, R.id.tv_source_old, "field 'tvSourceOld'", TextView.class);
    target.newsContainer = Utils.findRequiredViewAsType(source, R.id.news_container, "field 'newsContainer'", LinearLayout.class);
    target.reRoot = Utils.findRequiredViewAsType(source, R.id.re_root, "field 'reRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    dynamicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvIntro = null;
    target.ivImage = null;
    target.tvSource = null;
    target.tvPlNumber = null;
    target.tvSourceOld = null;
    target.newsContainer = null;
    target.reRoot = null;
  }
}
