/*
 * Fills the seven TextView fields of an AnalysisDetailMatchOddItemDelegate.OddsHolder from its row
 * view, and unbind nulls them again. Each lookup throws if its id is missing from source or holds
 * a different view class, so a constructed binding leaves no field null. A second unbind throws,
 * because the first one clears target.
 */
package com.lansator.course.biz.product.analysis.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AnalysisDetailMatchOddItemDelegate$OddsHolder_ViewBinding<T extends AnalysisDetailMatchOddItemDelegate.OddsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AnalysisDetailMatchOddItemDelegate$OddsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each odds column has a value view and a separate recommend-mark view; both are bound here
    // because bindOdds toggles them together.
    target.mRqTv = Utils.findRequiredViewAsType(source, R.id.rq_tv, "field 'mRqTv'", TextView.class);
    target.mOdds1Tv = Utils.findRequiredViewAsType(source, R.id.odds1_tv, "field 'mOdds1Tv'", TextView.class);
    target.mOdds1RcmTv = Utils.findRequiredViewAsType(source, R.id.odds1_rcm_tv, "field 'mOdds1RcmTv'", TextView.class);
    target.mOdds2Tv = Utils.findRequiredViewAsType(source, R.id.odds2_tv, "field 'mOdds2Tv'", TextView.class);
    target.mOdds2RcmTv = Utils.findRequiredViewAsType(source, R.id.odds2_rcm_tv, "field 'mOdds2RcmTv'", TextView.class);
    target.mOdds3Tv = Utils.findRequiredViewAsType(source, R.id.odds3_tv, "field 'mOdds3Tv'", TextView.class);
    target.mOdds3RcmTv = Utils.findRequiredViewAsType(source, R.id.odds3_rcm_tv, "field 'mOdds3RcmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRqTv = null;
    target.mOdds1Tv = null;
    target.mOdds1RcmTv = null;
    target.mOdds2Tv = null;
    target.mOdds2RcmTv = null;
    target.mOdds3Tv = null;
    target.mOdds3RcmTv = null;

    this.target = null;
  }
}
