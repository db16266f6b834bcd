/*
 * Connects a MatchOddsFragment to its inflated layout: the constructor looks up the three required
 * TextViews by id, stores them in the fragment's mEpTv, mAnTv and mOuTv fields, keeps its own
 * reference to each, and gives each a debouncing click listener that forwards to the fragment's
 * onClick. unbind undoes this by nulling the fragment's fields and removing the listeners, and it
 * may run only once, since a second call finds target null and throws.
 */
package com.lansator.course.biz.score.detail.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class MatchOddsFragment_ViewBinding<T extends MatchOddsFragment> implements Unbinder {
	protected T target;

	private View epView;

	private View anView;

	private View ouView;

	@UiThread
	public MatchOddsFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from source, so the layout must contain all
		// three views.
		view = Utils.findRequiredView(source, R.id.match_odds_ep_tv, "field 'mEpTv' and method 'onClick'");
		target.mEpTv = Utils.castView(view, R.id.match_odds_ep_tv, "field 'mEpTv'", TextView.class);
		epView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.match_odds_an_tv, "field 'mAnTv' and method 'onClick'");
		target.mAnTv = Utils.castView(view, R.id.match_odds_an_tv, "field 'mAnTv'", TextView.class);
		anView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.match_odds_ou_tv, "field 'mOuTv' and method 'onClick'");
		target.mOuTv = Utils.castView(view, R.id.match_odds_ou_tv, "field 'mOuTv'", TextView.class);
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

		target.mEpTv = null;
		target.mAnTv = null;
		target.mOuTv = null;

		// Listeners are removed through the private view references because the fragment's fields
		// were already nulled just above.
		epView.setOnClickListener(null);
		epView = null;
		anView.setOnClickListener(null);
		anView = null;
		ouView.setOnClickListener(null);
		ouView = null;

		this.target = null;
	}
}
