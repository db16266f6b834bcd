/*
 * Binds a MatchOddsListActivity to its content view: the constructor sets the toolbar field and,
 * for each of the three tab TextViews, stores it in the activity's field and in a private
 * reference and installs a debouncing listener that calls the activity's onClick. unbind nulls the
 * four fields, detaches the listeners through the private references and then clears target, so a
 * second call throws.
 */
package com.lansator.course.biz.score.detail.index.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchOddsListActivity_ViewBinding<T extends MatchOddsListActivity> implements Unbinder {
	protected T target;

	private View epView;

	private View anView;

	private View ouView;

	@UiThread
	public MatchOddsListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Lookups throw if an id is missing or the view has another type, so the activity layout
		// must contain the toolbar and all three tabs.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
		view = Utils.findRequiredView(source, R.id.odds_list_ep_tv, "field 'mEpTv' and method 'onClick'");
		target.mEpTv = Utils.castView(view, R.id.odds_list_ep_tv, "field 'mEpTv'", TextView.class);
		epView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// One onClick serves all three tabs; the activity tells them apart by view id.
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.odds_list_an_tv, "field 'mAnTv' and method 'onClick'");
		target.mAnTv = Utils.castView(view, R.id.odds_list_an_tv, "field 'mAnTv'", TextView.class);
		anView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.odds_list_ou_tv, "field 'mOuTv' and method 'onClick'");
		target.mOuTv = Utils.castView(view, R.id.odds_list_ou_tv, "field 'mOuTv'", TextView.class);
		ouView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mToolbar = null;
		target.mEpTv = null;
		target.mAnTv = null;
		target.mOuTv = null;

		epView.setOnClickListener(null);
		epView = null;
		anView.setOnClickListener(null);
		anView = null;
		ouView.setOnClickListener(null);
		ouView = null;

		this.target = null;
	}
}
