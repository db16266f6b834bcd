package com.lansator.sportsapp.biz.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ab.view.progress.AbHorizontalProgressBar;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of NewsDetailActivity: the views, resources and click handlers its annotations name.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;
    target.mywebview = Utils.findRequiredViewAsType(source, R.id.mywebview, "field 'mywebview'", WebView.class);
    target.customfullView = Utils.findRequiredViewAsType(source, R.id.customfullView, "field 'customfullView'", FrameLayout.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.llWebview, "field 'llWebview'", RelativeLayout.class);
    target.tvTell = Utils.findRequiredViewAsType(source, R.id.tvTell, "field 'tvTell'", TextView.class);
    target.tvTellNum = Utils.findRequiredViewAsType(source, R.id.tvTellNum, "field 'tvTellNum'", TextView.class);
    target.ivTell = Utils.findRequiredViewAsType(source, R.id.ivTell, "field 'ivTell'", ImageView.class);
    target.horizontalProgressBar = Utils.findRequiredViewAsType(source, R.id.h_progressbar, "field 'horizontalProgressBar'", AbHorizontalProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywebview = null;
    target.customfullView = null;
    target.llWebview = null;
    target.tvTell = null;
    target.tvTellNum = null;
    target.ivTell = null;
    target.horizontalProgressBar = null;
  }
}
