/*
 * Butter Knife view binding for UserSharePromotionFragment. The constructor looks up sixteen views
 * in the inflated layout, assigns them to the fragment's fields, and attaches a debounced click
 * listener to the share relation view. Calling unbind reverses this once: it clears those fields
 * and removes the listener, so the fragment no longer holds the views.
 */
package com.lansator.bst.biz.share.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class UserSharePromotionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. Unbind sets it to null, and a second unbind then fails on that
     * null.
     */
    private UserSharePromotionFragment target;

    /**
     * Kept only so unbind can remove the click listener that the constructor set on this view.
     */
    private View viewShareRelation;

    /**
     * Must run on the UI thread. Each findRequiredViewAsType call throws if its id is missing from
     * source or the view has a different type, naming the quoted field in the message, so a layout
     * change that drops or retypes one of these ids fails here at bind time.
     */
    @UiThread
    public UserSharePromotionFragment_ViewBinding(final UserSharePromotionFragment target, View source) {
        this.target = target;

        View view;
        target.UserShareRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_share_RecyclerView, "field 'UserShareRecyclerView'", RecyclerView.class);
        target.mFriendPromotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.friend_promotion_RecyclerView, "field 'mFriendPromotionRecyclerView'", RecyclerView.class);
        target.mMorePromotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_promotion_RecyclerView, "field 'mMorePromotionRecyclerView'", RecyclerView.class);
        target.mShareProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_product_RecyclerView, "field 'mShareProductRecyclerView'", RecyclerView.class);
        target.share_image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'share_image'", CircleImageView.class);
        target.share_name_tv = Utils.findRequiredViewAsType(source, R.id.share_name_tv, "field 'share_name_tv'", TextView.class);
        target.mShareMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.share_MultipleStatusView, "field 'mShareMultipleStatusView'", MultipleStatusView.class);
        target.mUserShareMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.user_share_MultipleStatusView, "field 'mUserShareMultipleStatusView'", MultipleStatusView.class);
        target.user_is_share_tv = Utils.findRequiredViewAsType(source, R.id.user_is_share_tv, "field 'user_is_share_tv'", TextView.class);
        target.more_view = Utils.findRequiredViewAsType(source, R.id.more_view, "field 'more_view'", LinearLayout.class);
        target.user_day = Utils.findRequiredViewAsType(source, R.id.user_day, "field 'user_day'", TextView.class);
        target.other_day = Utils.findRequiredViewAsType(source, R.id.other_day, "field 'other_day'", TextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.promotion_day_tv = Utils.findRequiredViewAsType(source, R.id.promotion_day_tv, "field 'promotion_day_tv'", TextView.class);
        target.share_user_number = Utils.findRequiredViewAsType(source, R.id.share_user_number, "field 'share_user_number'", LinearLayout.class);
        target.share_more_promotion_tv = Utils.findRequiredViewAsType(source, R.id.share_more_promotion_tv, "field 'share_more_promotion_tv'", TextView.class);
        // The description names the fragment's onClick method rather than a field, because this
        // view is only looked up to receive clicks.
        view = Utils.findRequiredView(source, R.id.share_relation_tv, "method 'onClick'");
        viewShareRelation = view;
        // Clicks on this view reach the fragment's onClick through
        // UserSharePromotionClickListener, which debounces them.
        view.setOnClickListener(new UserSharePromotionClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before anything else, so a repeated unbind throws
        // IllegalStateException instead of clearing the fields a second time.
        UserSharePromotionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same sixteen fields the constructor assigned, so the fragment stops
        // referencing these views after unbinding.
        target.UserShareRecyclerView = null;
        target.mFriendPromotionRecyclerView = null;
        target.mMorePromotionRecyclerView = null;
        target.mShareProductRecyclerView = null;
        target.share_image = null;
        target.share_name_tv = null;
        target.mShareMultipleStatusView = null;
        target.mUserShareMultipleStatusView = null;
        target.user_is_share_tv = null;
        target.more_view = null;
        target.user_day = null;
        target.other_day = null;
        target.mNestedScrollView = null;
        target.promotion_day_tv = null;
        target.share_user_number = null;
        target.share_more_promotion_tv = null;

        // The listener is removed before the reference is dropped, so the view no longer holds a
        // listener that in turn holds this binding and the fragment.
        viewShareRelation.setOnClickListener(null);
        viewShareRelation = null;
    }
}
