package com.lansator.sportsapp.biz.actuarypage.bigindextab.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of OddsTrendLotteryAdapter.TableRowHolder: the views, resources and click handlers its annotations name.
 */
public class OddsTrendLotteryAdapter$TableRowHolder_ViewBinding implements Unbinder {
  private OddsTrendLotteryAdapter.TableRowHolder target;

  @UiThread
  public OddsTrendLotteryAdapter$TableRowHolder_ViewBinding(final OddsTrendLotteryAdapter.TableRowHolder target, View source) {
    this.target = target;
    target.nameTv = Utils.findRequiredViewAsType(source, 2131430500, "field 'nameTv'", TextView.class);
    target.column1UpTv = Utils.findRequiredViewAsType(source, 2131430465, "field 'column1UpTv'", TextView.class);
    target.column1DownTv = Utils.findRequiredViewAsType(source, 2131430463, "field 'column1DownTv'", TextView.class);
    target.column2UpTv = Utils.findRequiredViewAsType(source, 2131430468, "field 'column2UpTv'", TextView.class);
    target.column2DownTv = Utils.findRequiredViewAsType(source, 2131430466, "field 'column2DownTv'", TextView.class);
    target.column3UpTv = Utils.findRequiredViewAsType(source, 2131430471, "field 'column3UpTv'", TextView.class);
    target.column3DownTv = Utils.findRequiredViewAsType(source, 2131430469, "field 'column3DownTv'", TextView.class);
    target.column1Layout = Utils.findRequiredViewAsType(source, 2131430464, "field 'column1Layout'", LinearLayout.class);
    target.column2Layout = Utils.findRequiredViewAsType(source, 2131430467, "field 'column2Layout'", LinearLayout.class);
    target.column3Layout = Utils.findRequiredViewAsType(source, 2131430470, "field 'column3Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OddsTrendLotteryAdapter.TableRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.column1UpTv = null;
    target.column1DownTv = null;
    target.column2UpTv = null;
    target.column2DownTv = null;
    target.column3UpTv = null;
    target.column3DownTv = null;
    target.column1Layout = null;
    target.column2Layout = null;
    target.column3Layout = null;
  }
}
