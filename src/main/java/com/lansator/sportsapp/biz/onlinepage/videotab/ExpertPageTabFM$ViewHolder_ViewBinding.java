package com.lansator.sportsapp.biz.onlinepage.videotab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of ExpertPageTabFM.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class ExpertPageTabFM$ViewHolder_ViewBinding implements Unbinder {
  private ExpertPageTabFM.ViewHolder target;

  @UiThread
  public ExpertPageTabFM$ViewHolder_ViewBinding(final ExpertPageTabFM.ViewHolder target, View source) {
    this.target = target;

    target.liTop = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'liTop'", RelativeLayout.class);
    target.reRecyclerTop = Utils.findRequiredViewAsType(source, R.id.re_recycler_top, "field 'reRecyclerTop'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvTextMore = Utils.findRequiredViewAsType(source, R.id.tv_text_more, "field 'tvTextMore'", TextView.class);
    target.liMore = Utils.findRequiredViewAsType(source, R.id.li_more, "field 'liMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertPageTabFM.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liTop = null;
    target.reRecyclerTop = null;
    target.ivMore = null;
    target.tvTextMore = null;
    target.liMore = null;
  }
}
