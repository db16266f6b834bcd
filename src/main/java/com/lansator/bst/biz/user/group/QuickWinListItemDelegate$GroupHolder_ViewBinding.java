/*
 * Implements ButterKnife's Unbinder for GroupHolder. The constructor looks up each required view
 * in the row by id and assigns it to the holder's fields. It also gives left_tv, price_tv and
 * item_ll each a debounced listener that forwards to GroupHolder.onClick, and keeps those three
 * views. unbind clears the holder's view fields and the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.lansator.bst.biz.user.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class QuickWinListItemDelegate$GroupHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a repeat unbind detects that and throws.
     */
    private QuickWinListItemDelegate.GroupHolder target;

    /**
     * These three views are kept only so unbind can take their click listeners off again.
     */
    private View leftTvView;
    private View priceTvView;
    private View itemLlView;

    @UiThread
    public QuickWinListItemDelegate$GroupHolder_ViewBinding(final QuickWinListItemDelegate.GroupHolder target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing or the view has a different
        // type; the quoted text names the field in that error.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
        target.mGoldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'mGoldIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mNear7Tv = Utils.findRequiredViewAsType(source, R.id.near_7_tv, "field 'mNear7Tv'", TextView.class);
        target.mWinRateTv = Utils.findRequiredViewAsType(source, R.id.win_rate_tv, "field 'mWinRateTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        // left_tv is both a field and a click target, so it is found once as a View, cast for the
        // field, and kept for unbind; price_tv below follows the same steps.
        view = Utils.findRequiredView(source, R.id.left_tv, "field 'mLeftTv' and method 'onClick'");
        target.mLeftTv = Utils.castView(view, R.id.left_tv, "field 'mLeftTv'", TextView.class);
        leftTvView = view;
        view.setOnClickListener(new GroupHolderLeftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.price_tv, "field 'mPriceTv' and method 'onClick'");
        target.mPriceTv = Utils.castView(view, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        priceTvView = view;
        view.setOnClickListener(new GroupHolderPriceClickListener(this, target));
        // item_ll is only a click target; the holder has no field for it.
        view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClick'");
        itemLlView = view;
        view.setOnClickListener(new GroupHolderItemClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled at once, so any later unbind fails the check
        // above.
        QuickWinListItemDelegate.GroupHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgIv = null;
        target.mGoldIv = null;
        target.mTitleTv = null;
        target.mNear7Tv = null;
        target.mWinRateTv = null;
        target.mDescTv = null;
        target.mLeftTv = null;
        target.mPriceTv = null;

        // Clearing the listeners drops the views' references to listener objects that point back
        // to this binding and the holder.
        leftTvView.setOnClickListener(null);
        leftTvView = null;
        priceTvView.setOnClickListener(null);
        priceTvView = null;
        itemLlView.setOnClickListener(null);
        itemLlView = null;
    }
}
