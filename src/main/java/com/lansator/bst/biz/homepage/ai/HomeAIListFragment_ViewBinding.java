/*
 * Binds HomeAIListFragment's views and filter clicks in the ButterKnife style. The constructor
 * looks up each required view by id, stores it straight into the fragment's package-visible fields
 * and gives the league and date frames their own click listeners; unbind undoes all of it. The two
 * frames are kept here only so unbind can remove their listeners.
 */
package com.lansator.bst.biz.homepage.ai;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class HomeAIListFragment_ViewBinding
        implements Unbinder
{
    private HomeAIListFragment target;
    private View leagueFlView;
    private View dateFlView;

    @UiThread
    public HomeAIListFragment_ViewBinding(HomeAIListFragment paramHomeAIListFragment, View paramView)
    {
        this.target = paramHomeAIListFragment;
        // Utils throws, naming the field or method given in the description, if an id is missing
        // or the view has the wrong type.
        paramHomeAIListFragment.mLeagueFilterTv = Utils.findRequiredViewAsType(paramView, R.id.league_filter_tv, "field 'mLeagueFilterTv'", TextView.class);
        paramHomeAIListFragment.mDateFilterTv = Utils.findRequiredViewAsType(paramView, R.id.date_filter_tv, "field 'mDateFilterTv'", TextView.class);
        paramHomeAIListFragment.mListRv = Utils.findRequiredViewAsType(paramView, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
        paramHomeAIListFragment.mFilterLl = Utils.findRequiredViewAsType(paramView, R.id.filter_ll, "field 'mFilterLl'", LinearLayoutCompat.class);
        View localView = Utils.findRequiredView(paramView, R.id.league_fl, "method 'onViewClicked'");
        this.leagueFlView = localView;
        localView.setOnClickListener(new LeagueFilterClickListener(this, paramHomeAIListFragment));
        localView = Utils.findRequiredView(paramView, R.id.date_fl, "method 'onViewClicked'");
        this.dateFlView = localView;
        localView.setOnClickListener(new DateFilterClickListener(this, paramHomeAIListFragment));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        HomeAIListFragment localHomeAIListFragment = this.target;
        if (localHomeAIListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind fails the check above instead of clearing
        // twice.
        this.target = null;
        localHomeAIListFragment.mLeagueFilterTv = null;
        localHomeAIListFragment.mDateFilterTv = null;
        localHomeAIListFragment.mListRv = null;
        localHomeAIListFragment.mFilterLl = null;
        this.leagueFlView.setOnClickListener(null);
        this.leagueFlView = null;
        this.dateFlView.setOnClickListener(null);
        this.dateFlView = null;
    }
}
