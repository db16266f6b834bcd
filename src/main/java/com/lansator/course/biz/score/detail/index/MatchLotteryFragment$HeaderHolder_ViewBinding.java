/*
 * Looks up the odds chart header's views by id inside the source view and stores each in the
 * matching HeaderHolder field, then sets them back to null on unbind. Each lookup throws if its id
 * is absent or has a different view type, so the header layout must provide all nine views. The
 * holder reference is cleared at the end of unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.lansator.course.biz.score.detail.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.chart.ScoreLineChartView;

public class MatchLotteryFragment$HeaderHolder_ViewBinding<T extends MatchLotteryFragment.HeaderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MatchLotteryFragment$HeaderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", RelativeLayout.class);
    target.option1Tv = Utils.findRequiredViewAsType(source, R.id.option1_tv, "field 'option1Tv'", TextView.class);
    target.option2Tv = Utils.findRequiredViewAsType(source, R.id.option2_tv, "field 'option2Tv'", TextView.class);
    target.option3Tv = Utils.findRequiredViewAsType(source, R.id.option3_tv, "field 'option3Tv'", TextView.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'optionLayout'", LinearLayout.class);
    // The chart is cast to ScoreLineChartView, so the layout must hold that widget type or a
    // subclass under this id.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", ScoreLineChartView.class);
    target.odds1Tv = Utils.findRequiredViewAsType(source, R.id.odds1_tv, "field 'odds1Tv'", TextView.class);
    target.odds2Tv = Utils.findRequiredViewAsType(source, R.id.odds2_tv, "field 'odds2Tv'", TextView.class);
    target.odds3Tv = Utils.findRequiredViewAsType(source, R.id.odds3_tv, "field 'odds3Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moreLayout = null;
    target.option1Tv = null;
    target.option2Tv = null;
    target.option3Tv = null;
    target.optionLayout = null;
    target.chartView = null;
    target.odds1Tv = null;
    target.odds2Tv = null;
    target.odds3Tv = null;

    // The holder is dropped last, so any later unbind fails at the null check above.
    this.target = null;
  }
}
