package com.lansator.sportsapp.biz.myquestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of MyquestionActivity: the views, resources and click handlers its annotations name.
 */
public class MyquestionActivity_ViewBinding implements Unbinder {
  private MyquestionActivity target;

  @UiThread
  public MyquestionActivity_ViewBinding(final MyquestionActivity target, View source) {
    this.target = target;

    target.question_content_pager = Utils.findRequiredViewAsType(source, R.id.question_content_pager, "field 'question_content_pager'", ViewPager.class);
    target.question_tab_layout = Utils.findRequiredViewAsType(source, R.id.question_tab_layout, "field 'question_tab_layout'", TabLayout.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mQuestionAppBar = Utils.findRequiredViewAsType(source, R.id.mQuestionAppBar, "field 'mQuestionAppBar'", AppBarLayout.class);
    target.iv_qusestion_icon = Utils.findRequiredViewAsType(source, R.id.iv_qusestion_icon, "field 'iv_qusestion_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_income_number = Utils.findRequiredViewAsType(source, R.id.tv_income_number, "field 'tv_income_number'", TextView.class);
    target.tv_income_withdrawals = Utils.findRequiredViewAsType(source, R.id.tv_income_withdrawals, "field 'tv_income_withdrawals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyquestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question_content_pager = null;
    target.question_tab_layout = null;
    target.mPtrFrameLayout = null;
    target.mQuestionAppBar = null;
    target.iv_qusestion_icon = null;
    target.tv_name = null;
    target.tv_income_number = null;
    target.tv_income_withdrawals = null;
  }
}
