/*
 * Binds RankHolder's seven view fields from one inflated row, and routes taps on the subscribe
 * button and the row container to RankHolder.OnClick through SubscribeClickListener and
 * ItemClickListener. item_ll has no holder field; it is only a click source. Both clickable views
 * are kept here so unbind can detach their listeners. unbind clears target first and throws
 * IllegalStateException if it is called again.
 */
package com.lansator.bst.biz.master.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class MasterRankItemDelegate$RankHolder_ViewBinding implements Unbinder {
    private MasterRankItemDelegate.RankHolder target;

    private View subscribeView;
    private View itemView;

    @UiThread
    public MasterRankItemDelegate$RankHolder_ViewBinding(MasterRankItemDelegate.RankHolder target, View source) {
        this.target = target;

        View view;
        target.mRankIv = Utils.findRequiredViewAsType(source, R.id.rank_iv, "field 'mRankIv'", ImageView.class);
        target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", CircleImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        target.mValueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'mValueTv'", TextView.class);
        // subscribe_tv is both a field and a click source, so it is found once and then cast,
        // instead of being searched twice.
        view = Utils.findRequiredView(source, R.id.subscribe_tv, "field 'mSubscribeTv' and method 'OnClick'");
        target.mSubscribeTv = Utils.castView(view, R.id.subscribe_tv, "field 'mSubscribeTv'", TextView.class);
        subscribeView = view;
        view.setOnClickListener(new SubscribeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.item_ll, "method 'OnClick'");
        itemView = view;
        // Both listeners extend DebouncingOnClickListener, so a second tap that arrives before the
        // debounce resets is dropped.
        view.setOnClickListener(new ItemClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterRankItemDelegate.RankHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRankIv = null;
        target.mRankTv = null;
        target.mImgIv = null;
        target.mNameTv = null;
        target.mDescTv = null;
        target.mValueTv = null;
        target.mSubscribeTv = null;

        // Detaching the listeners releases their references to the holder.
        subscribeView.setOnClickListener(null);
        subscribeView = null;
        itemView.setOnClickListener(null);
        itemView = null;
    }
}
