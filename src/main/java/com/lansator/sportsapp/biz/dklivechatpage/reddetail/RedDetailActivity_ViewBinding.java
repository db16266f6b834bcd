/*
 * ButterKnife.bind(activity) looks this class up by name and calls the constructor that takes a
 * root view. That constructor finds each view of RedDetailActivity in the root, writes it into the
 * activity's fields and attaches one debounced listener per clickable view, each forwarding to
 * onClick. The three clickable views are also kept here so unbind can detach their listeners.
 */
package com.lansator.sportsapp.biz.dklivechatpage.reddetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class RedDetailActivity_ViewBinding implements Unbinder {
  private RedDetailActivity target;

  /**
   * Held only so that unbind can remove the listener; a null here means unbind has already run.
   */
  private View viewCloseTv;

  private View viewLookRedPackageTv;

  private View viewFreeImgIv;

  /**
   * Uses the window's decor view as the root, so it is only valid once the activity's content view
   * is set.
   */
  @UiThread
  public RedDetailActivity_ViewBinding(RedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedDetailActivity_ViewBinding(final RedDetailActivity target, View source) {
    this.target = target;

    View view;
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'closeTv' and method 'onClick'");
    target.closeTv = Utils.castView(view, R.id.close_tv, "field 'closeTv'", TextView.class);
    viewCloseTv = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.grabMoneyTv = Utils.findRequiredViewAsType(source, R.id.grab_money_tv, "field 'grabMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_red_package_tv, "field 'lookRedPackageTv' and method 'onClick'");
    target.lookRedPackageTv = Utils.castView(view, R.id.look_red_package_tv, "field 'lookRedPackageTv'", TextView.class);
    viewLookRedPackageTv = view;
    view.setOnClickListener(new LookPackageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.free_img_iv, "field 'freeImgIv' and method 'onClick'");
    target.freeImgIv = Utils.castView(view, R.id.free_img_iv, "field 'freeImgIv'", ImageView.class);
    viewFreeImgIv = view;
    view.setOnClickListener(new FreeImageClickListener(this, target));
  }

  /**
   * May run only once; a second call finds target null and throws. Fields are nulled before the
   * listeners are removed, and afterwards the activity's view fields are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.statusBarView = null;
    target.closeTv = null;
    target.titleTv = null;
    target.grabMoneyTv = null;
    target.lookRedPackageTv = null;
    target.freeImgIv = null;

    viewCloseTv.setOnClickListener(null);
    viewCloseTv = null;
    viewLookRedPackageTv.setOnClickListener(null);
    viewLookRedPackageTv = null;
    viewFreeImgIv.setOnClickListener(null);
    viewFreeImgIv = null;
  }
}
