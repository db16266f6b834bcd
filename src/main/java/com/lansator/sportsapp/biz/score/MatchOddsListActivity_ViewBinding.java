/*
 * ButterKnife view binding for MatchOddsListActivity. It finds the three tab views, stores them in
 * the activity's fields and gives each one a click listener built from this binding and the
 * activity. It keeps its own references to the views so unbind can detach those listeners after
 * clearing the activity's fields.
 */
package com.lansator.sportsapp.biz.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchOddsListActivity_ViewBinding implements Unbinder {
    private MatchOddsListActivity target;

    /**
     * Kept here because the activity's fields are nulled in unbind before the listeners are
     * removed.
     */
    private View epView;
    private View anView;
    private View ouView;

    @UiThread
    public MatchOddsListActivity_ViewBinding(MatchOddsListActivity target) {
        // Uses the window's decor view as the root, so the content view must be set first;
        // onCreate calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchOddsListActivity_ViewBinding(final MatchOddsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; castView then checks that the view is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.odds_list_ep_tv, "field 'mEpTv' and method 'onClick'");
        target.mEpTv = Utils.castView(view, R.id.odds_list_ep_tv, "field 'mEpTv'", TextView.class);
        epView = view;
        view.setOnClickListener(new MatchOddsEpClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.odds_list_an_tv, "field 'mAnTv' and method 'onClick'");
        target.mAnTv = Utils.castView(view, R.id.odds_list_an_tv, "field 'mAnTv'", TextView.class);
        anView = view;
        view.setOnClickListener(new MatchOddsAnClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.odds_list_ou_tv, "field 'mOuTv' and method 'onClick'");
        target.mOuTv = Utils.castView(view, R.id.odds_list_ou_tv, "field 'mOuTv'", TextView.class);
        ouView = view;
        view.setOnClickListener(new MatchOddsOuClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchOddsListActivity target = this.target;
        // target is cleared below, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEpTv = null;
        target.mAnTv = null;
        target.mOuTv = null;

        // Detaches the click listeners set in the constructor before dropping each view reference.
        epView.setOnClickListener(null);
        epView = null;
        anView.setOnClickListener(null);
        anView = null;
        ouView.setOnClickListener(null);
        ouView = null;
    }
}
