/*
 * Binds NewsSearchActivity's views by id and wires three clickable views, in the form ButterKnife
 * generates. The constructor looks up each view under the given root, casts it and assigns it to
 * the activity's field. It also attaches debouncing listeners, and all three forward to
 * onViewClicked. unbind reverses this once, clearing the fields and detaching the listeners, and a
 * second call throws.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  private NewsSearchActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View clearView;

  private View inputClearView;

  private View searchView;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the given description if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.mKeyEdt = Utils.findRequiredViewAsType(source, R.id.key_edt, "field 'mKeyEdt'", EditText.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mHotLl = Utils.findRequiredViewAsType(source, R.id.hot_ll, "field 'mHotLl'", LinearLayout.class);
    target.mHotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'mHotTitleTv'", TextView.class);
    target.mHotRfl = Utils.findRequiredViewAsType(source, R.id.hot_rfl, "field 'mHotRfl'", RecyclerFlowLayout.class);
    target.mHistoryTitleTv = Utils.findRequiredViewAsType(source, R.id.history_title_tv, "field 'mHistoryTitleTv'", TextView.class);
    target.mHistoryRfl = Utils.findRequiredViewAsType(source, R.id.history_rfl, "field 'mHistoryRfl'", RecyclerFlowLayout.class);
    target.mSearchSv = Utils.findRequiredViewAsType(source, R.id.search_sv, "field 'mSearchSv'", NestedScrollView.class);
    // Clickable views are looked up as plain views first, so the same reference can be cast for
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.clear_tv, "field 'mClearTv' and method 'onViewClicked'");
    target.mClearTv = Utils.castView(view, R.id.clear_tv, "field 'mClearTv'", TextView.class);
    clearView = view;
    view.setOnClickListener(new ClearHistoryClickListener(this, target));
    target.mResultFl = Utils.findRequiredViewAsType(source, R.id.result_fl, "field 'mResultFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.input_clear_iv, "field 'mInputClearIv' and method 'onViewClicked'");
    target.mInputClearIv = Utils.castView(view, R.id.input_clear_iv, "field 'mInputClearIv'", ImageView.class);
    inputClearView = view;
    view.setOnClickListener(new InputClearClickListener(this, target));
    // The search button has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSearchActivity target = this.target;
    // Clearing target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyEdt = null;
    target.mToolBar = null;
    target.mHotLl = null;
    target.mHotTitleTv = null;
    target.mHotRfl = null;
    target.mHistoryTitleTv = null;
    target.mHistoryRfl = null;
    target.mSearchSv = null;
    target.mClearTv = null;
    target.mResultFl = null;
    target.mInputClearIv = null;

    // Removing the listeners drops their references to the activity and to this binding.
    clearView.setOnClickListener(null);
    clearView = null;
    inputClearView.setOnClickListener(null);
    inputClearView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
