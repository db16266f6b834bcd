/*
 * ButterKnife binding for RewardFragment. The constructor looks up six views in source by id with
 * findRequired calls that throw if a view is missing or of the wrong type. It hooks cancel_tv and
 * positive_tv to the two debounced relays into RewardFragment.onClick and resolves colorRed and
 * colorOrange from the source view's context. unbind clears every view field and detaches both
 * click listeners, and it can succeed only once.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  /**
   * Views kept so unbind can detach their listeners after the fragment's fields have been nulled.
   */
  private View cancelTvView;

  private View positiveTvView;

  @UiThread
  public RewardFragment_ViewBinding(final RewardFragment target, View source) {
    this.target = target;

    View view;
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new RewardFragmentClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.positive_tv, "field 'positiveTv' and method 'onClick'");
    target.positiveTv = Utils.castView(view, R.id.positive_tv, "field 'positiveTv'", TextView.class);
    positiveTvView = view;
    view.setOnClickListener(new RewardFragmentClickListenerB(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);

    Context context = source.getContext();
    target.colorRed = ContextCompat.getColor(context, R.color.red);
    target.colorOrange = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.msgTv = null;
    target.cancelTv = null;
    target.positiveTv = null;
    target.recyclerView = null;
    target.titleTv = null;
    target.contentTv = null;

    // colorRed and colorOrange are plain ints and are left as they are.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    positiveTvView.setOnClickListener(null);
    positiveTvView = null;
  }
}
