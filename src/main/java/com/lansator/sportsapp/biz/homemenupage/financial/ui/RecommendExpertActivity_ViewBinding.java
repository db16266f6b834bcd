package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.course.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

/**
 * ButterKnife binding of RecommendExpertActivity: the views, resources and click handlers its annotations name.
 */
public class RecommendExpertActivity_ViewBinding implements Unbinder {
  private RecommendExpertActivity target;

  @UiThread
  public RecommendExpertActivity_ViewBinding(final RecommendExpertActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, 2131431129, "field 'backBtn'", ImageButton.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, 2131431136, "field 'attentionTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, 2131431137, "field 'descTv'", TextView.class);
    target.imgIv = Utils.findRequiredViewAsType(source, 2131431138, "field 'imgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, 2131431140, "field 'nameTv'", TextView.class);
    target.winMonthTv = Utils.findRequiredViewAsType(source, 2131431143, "field 'winMonthTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, 2131431142, "field 'summaryTv'", TextView.class);
    target.pagerTitle = Utils.findRequiredViewAsType(source, 2131430586, "field 'pagerTitle'", PagerTitleStrip.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131431141, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.referralrank_spinnerPeriorArray);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.attentionTv = null;
    target.descTv = null;
    target.imgIv = null;
    target.nameTv = null;
    target.winMonthTv = null;
    target.summaryTv = null;
    target.pagerTitle = null;
    target.mRecyclerView = null;
  }
}
