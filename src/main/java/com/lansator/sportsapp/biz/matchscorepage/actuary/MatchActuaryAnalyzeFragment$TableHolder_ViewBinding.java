package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.course.R;

/**
 * ButterKnife binding of MatchActuaryAnalyzeFragment.TableHolder: the views, resources and click handlers its annotations name.
 */
public class MatchActuaryAnalyzeFragment$TableHolder_ViewBinding implements Unbinder {
  private MatchActuaryAnalyzeFragment.TableHolder target;

  @UiThread
  public MatchActuaryAnalyzeFragment$TableHolder_ViewBinding(final MatchActuaryAnalyzeFragment.TableHolder target, View source) {
    this.target = target;
    target.ball_time_view = Utils.findRequiredViewAsType(source, R.id.ball_time_view, "field 'ball_time_view'", LinearLayout.class);
    target.ball_tv = Utils.findRequiredViewAsType(source, R.id.ball_tv, "field 'ball_tv'", TextView.class);
    target.one_ball_tv = Utils.findRequiredViewAsType(source, R.id.one_ball_tv, "field 'one_ball_tv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.title1Tv = Utils.findRequiredViewAsType(source, R.id.title1Tv, "field 'title1Tv'", TextView.class);
    target.title2Tv = Utils.findRequiredViewAsType(source, R.id.title2Tv, "field 'title2Tv'", TextView.class);
    target.title3Tv = Utils.findRequiredViewAsType(source, R.id.title3Tv, "field 'title3Tv'", TextView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.contentRv, "field 'contentRv'", RecyclerView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.addRectView = Utils.findRequiredViewAsType(source, R.id.addRectView, "field 'addRectView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActuaryAnalyzeFragment.TableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ball_time_view = null;
    target.ball_tv = null;
    target.one_ball_tv = null;
    target.nameTv = null;
    target.title1Tv = null;
    target.title2Tv = null;
    target.title3Tv = null;
    target.contentRv = null;
    target.dividerView = null;
    target.addRectView = null;
  }
}
