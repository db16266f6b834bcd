/*
 * Binds the notice text, the reminder switch and the recycler view of a RecommendSingleFragment,
 * and attaches a click listener to the switch. unbind nulls the three fields, removes that
 * listener and throws if it is called a second time.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lansator.bstapplib.R;

public class RecommendSingleFragment_ViewBinding implements Unbinder {
    private RecommendSingleFragment target;

    /**
     * Kept so unbind can still remove the click listener after the fragment's field has been
     * nulled.
     */
    private View noticeStatusView;


    @UiThread
    public RecommendSingleFragment_ViewBinding(RecommendSingleFragment target, View source) {
        this.target = target;

        target.mSetNoticeTv = Utils.findRequiredViewAsType(source, R.id.set_notice_tv, "field 'mSetNoticeTv'", TextView.class);
        View view;
        noticeStatusView = view = Utils.findRequiredView(source, R.id.notice_status_tv, "field 'mNoticeStatusTv' and method 'onClick'");
        target.mNoticeStatusTv = Utils.castView(view, R.id.notice_status_tv, "field 'mNoticeStatusTv'", TextView.class);
        view.setOnClickListener(new RecommendSingleClickListener(this, target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendSingleFragment target = this.target;
        // target also serves as the bound flag, so a second unbind fails here instead of on a null
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetNoticeTv = null;
        target.mNoticeStatusTv = null;
        target.mRecyclerView = null;
        noticeStatusView.setOnClickListener(null);
        noticeStatusView = null;
    }
}
