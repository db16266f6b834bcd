/*
 * Wires the expert card's views to the holder and routes taps on the card to the holder's onClick.
 * The constructor looks up twelve views by id and type, then attaches a click listener to the
 * item_ll view. Unbind undoes both steps: it nulls every field, removes the listener and drops the
 * target, and it throws if the binding was already cleared.
 */
package com.lansator.course.biz.product.rank.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;

public class ExpertRankAttentionItemDelegate$ExpertHolder_ViewBinding<T extends ExpertRankAttentionItemDelegate.ExpertHolder> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the listener from the same view it was set on.
     */
    private View itemClickView;

    @UiThread
    public ExpertRankAttentionItemDelegate$ExpertHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // The avatar must be a CircleImageView; every lookup here throws if its id is missing or
        // its type differs.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", CircleImageView.class);
        target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
        target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mOriPriceTv = Utils.findRequiredViewAsType(source, R.id.ori_price_tv, "field 'mOriPriceTv'", TextView.class);
        target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
        target.mDeadlineTv = Utils.findRequiredViewAsType(source, R.id.deadline_tv, "field 'mDeadlineTv'", TextView.class);
        target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'mPriceLl'", LinearLayout.class);
        target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
        target.mWinRateLl = Utils.findRequiredViewAsType(source, R.id.win_rate_ll, "field 'mWinRateLl'", LinearLayout.class);
        target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);
        View view;
        // This is an untyped lookup, because only a click listener is attached to this view and no
        // field holds it.
        view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
        itemClickView = view;
        // Butter Knife's debouncing listener drops a rapid repeat click, so a quick double tap
        // does not start the detail screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgIv = null;
        target.mExpertNameTv = null;
        target.mSummaryTv = null;
        target.mTitleTv = null;
        target.mPriceTv = null;
        target.mOriPriceTv = null;
        target.mVipPriceTv = null;
        target.mDeadlineTv = null;
        target.mPriceLl = null;
        target.mWinRateTv = null;
        target.mWinRateLl = null;
        target.mDetailTv = null;

        // Removing the listener stops the card view from holding a reference to the holder through
        // the anonymous listener.
        itemClickView.setOnClickListener(null);
        itemClickView = null;

        this.target = null;
    }
}
