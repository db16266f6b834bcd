/*
 * Binds the fragment's recycler, refresh layout and title strip from the inflated view, loads its
 * tab titles from the string array, and sets the three view fields back to null on unbind.
 */
package com.lansator.course.biz.product.club;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

public class RecommendClubFragment_ViewBinding<T extends RecommendClubFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RecommendClubFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, naming the
        // quoted field in the message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.RefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.pagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'pagerTitle'", PagerTitleStrip.class);
        target.tabTitles = source.getResources().getStringArray(R.array.club_recommend);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler = null;
        target.mRefreshLayout = null;
        target.pagerTitle = null;

        // Dropping the reference is what marks this binding as cleared.
        this.target = null;
    }
}
