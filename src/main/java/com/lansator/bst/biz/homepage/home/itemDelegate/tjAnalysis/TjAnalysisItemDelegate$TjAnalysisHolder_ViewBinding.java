/*
 * Connects a TjAnalysisHolder to its inflated item view by filling its pager strip, list and
 * filter TextView fields and attaching a click listener to the filter view. unbind undoes this by
 * clearing the fields and the listener, and it may run only once for each binding.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

public class TjAnalysisItemDelegate$TjAnalysisHolder_ViewBinding implements Unbinder {
    private TjAnalysisItemDelegate.TjAnalysisHolder target;

    private View filterView;

    @UiThread
    public TjAnalysisItemDelegate$TjAnalysisHolder_ViewBinding(TjAnalysisItemDelegate.TjAnalysisHolder target,
                                                               View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text only names the field in that error.
        target.mPagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_title, "field 'mPagerTitle'", PagerTitleStrip.class);
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.filter_tv, "field 'mFilterTv' and method 'onViewClick'");
        target.mFilterTv = Utils.castView(view, R.id.filter_tv, "field 'mFilterTv'", TextView.class);
        // The raw view is kept here so unbind can remove the click listener after the holder's own
        // field has been cleared.
        filterView = view;
        view.setOnClickListener(new TjAnalysisClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TjAnalysisItemDelegate.TjAnalysisHolder target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPagerTitle = null;
        target.mListRv = null;
        target.mFilterTv = null;

        filterView.setOnClickListener(null);
        filterView = null;
    }
}
