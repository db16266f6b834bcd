/*
 * Finds each view of one company odds row inside the source view by id and writes it into the
 * matching holder field. unbind later sets those fields back to null and drops the holder.
 * Utils.findRequiredView and findRequiredViewAsType throw if an id is absent or the view has
 * another type, so the layout must contain all eleven views. A binding can be unbound once; a
 * second call throws IllegalStateException.
 */
package com.lansator.course.biz.score.detail.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchLotteryDelegate$CompanyHolder_ViewBinding<T extends MatchLotteryDelegate.CompanyHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchLotteryDelegate$CompanyHolder_ViewBinding(T target, View source) {
    // The holder is kept so unbind can reach it; while it is non-null, the binding counts as still
    // live.
    this.target = target;

    // The indicator is read as a plain View with no cast, since the delegate only changes its
    // background color.
    target.indicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.nowTv = Utils.findRequiredViewAsType(source, R.id.now_tv, "field 'nowTv'", TextView.class);
    target.startOption1Tv = Utils.findRequiredViewAsType(source, R.id.start_option1_tv, "field 'startOption1Tv'", TextView.class);
    target.nowOption1Tv = Utils.findRequiredViewAsType(source, R.id.now_option1_tv, "field 'nowOption1Tv'", TextView.class);
    target.startOption2Tv = Utils.findRequiredViewAsType(source, R.id.start_option2_tv, "field 'startOption2Tv'", TextView.class);
    target.nowOption2Tv = Utils.findRequiredViewAsType(source, R.id.now_option2_tv, "field 'nowOption2Tv'", TextView.class);
    target.startOption3Tv = Utils.findRequiredViewAsType(source, R.id.start_option3_tv, "field 'startOption3Tv'", TextView.class);
    target.nowOption3Tv = Utils.findRequiredViewAsType(source, R.id.now_option3_tv, "field 'nowOption3Tv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicatorView = null;
    target.companyTv = null;
    target.startTv = null;
    target.nowTv = null;
    target.startOption1Tv = null;
    target.nowOption1Tv = null;
    target.startOption2Tv = null;
    target.nowOption2Tv = null;
    target.startOption3Tv = null;
    target.nowOption3Tv = null;
    target.contentLayout = null;

    // The reference is cleared last, so any later unbind fails at the null check above.
    this.target = null;
  }
}
