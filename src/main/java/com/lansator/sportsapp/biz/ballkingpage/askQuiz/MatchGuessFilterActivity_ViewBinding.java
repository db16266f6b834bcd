package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import android.support.v7.widget.RecyclerView;

/**
 * Binds the screen's fields and click methods to its layout (what ButterKnife.bind looks up); unbind
 * clears them.
 */
public class MatchGuessFilterActivity_ViewBinding implements Unbinder {
  private MatchGuessFilterActivity target;

  private View backIvView;

  private View confirmTvView;

  @UiThread
  public MatchGuessFilterActivity_ViewBinding(MatchGuessFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchGuessFilterActivity_ViewBinding(final MatchGuessFilterActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new MatchGuessFilterClick(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchGuessFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
