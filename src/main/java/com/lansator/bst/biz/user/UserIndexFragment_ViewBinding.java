/*
 * Binds the user index fragment's views: the constructor looks up each required view in the
 * inflated layout, casts it, stores it on the fragment's fields, and gives each of the eight
 * clickable views a debouncing listener that calls the fragment's onViewClicked. unbind reverses
 * this once, clearing the fields and listeners so the fragment holds no views after its layout is
 * gone.
 */
package com.lansator.bst.biz.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * Construct once per inflated layout and call unbind exactly once when that layout is destroyed; a
 * second call throws.
 */
public class UserIndexFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; its null state is how a repeated unbind is detected.
     */
    private UserIndexFragment target;

    /**
     * Each clickable view is kept here, apart from the fragment's typed field, so unbind can
     * remove its listener even after those fields are cleared.
     */
    private View headIconView;
    private View userNameView;
    private View vCoinView;
    private View couponView;
    private View boleView;
    private View redView;
    private View coinInfoView;
    private View signView;

    /**
     * Runs on the main thread, as the annotation requires; source must contain every id below,
     * because findRequiredView and findRequiredViewAsType throw IllegalStateException when an id
     * is missing, with the quoted description naming the field in the message.
     */
    @UiThread
    public UserIndexFragment_ViewBinding(final UserIndexFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast; it is used for views that get
        // no listener.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar
                .class);
        // Clickable views take two steps instead: the untyped view is looked up first so the same
        // object can be cast into the field, kept for unbind and given its listener.
        View view = Utils.findRequiredView(source, R.id.head_icon_iv, "field 'mHeadIconIv' and " +
                "method 'onViewClicked'");
        // castView throws IllegalStateException if the view is not an ImageView, so a changed
        // layout type fails here rather than later.
        target.mHeadIconIv = Utils.castView(view, R.id.head_icon_iv, "field 'mHeadIconIv'", ImageView
                .class);
        headIconView = view;
        // The listener holds both this binding and the fragment, so it keeps them reachable until
        // unbind removes it.
        view.setOnClickListener(new HeadIconClickListener(this, target));
        target.mGradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'mGradeIv'", ImageView
                .class);
        view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv' and " +
                "method 'onViewClicked'");
        target.mUserNameTv = Utils.castView(view, R.id.user_name_tv, "field 'mUserNameTv'", TextView
                .class);
        userNameView = view;
        // All eight listeners call the same onViewClicked, which receives the clicked view to tell
        // them apart.
        view.setOnClickListener(new UserNameClickListener(this, target));
        target.mUserIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'mUserIdTv'", TextView
                .class);
        target.mVCoinTv = Utils.findRequiredViewAsType(source, R.id.v_coin_tv, "field 'mVCoinTv'", TextView
                .class);
        target.mVCoinIv = Utils.findRequiredViewAsType(source, R.id.v_coin_iv, "field 'mVCoinIv'", ImageView
                .class);
        view = Utils.findRequiredView(source, R.id.v_coin_ll, "field 'mVCoinLl' and method " +
                "'onViewClicked'");
        target.mVCoinLl = Utils.castView(view, R.id.v_coin_ll, "field 'mVCoinLl'", LinearLayout.class);
        vCoinView = view;
        view.setOnClickListener(new VCoinClickListener(this, target));
        target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView
                .class);
        target.mCouponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'mCouponIv'", ImageView
                .class);
        view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'mCouponLl' and method " +
                "'onViewClicked'");
        target.mCouponLl = Utils.castView(view, R.id.coupon_ll, "field 'mCouponLl'", LinearLayout.class);
        couponView = view;
        view.setOnClickListener(new CouponClickListener(this, target));
        target.mBoleTv = Utils.findRequiredViewAsType(source, R.id.bole_tv, "field 'mBoleTv'", TextView
                .class);
        target.mBoleIv = Utils.findRequiredViewAsType(source, R.id.bole_iv, "field 'mBoleIv'", ImageView
                .class);
        view = Utils.findRequiredView(source, R.id.bole_ll, "field 'mBoleLl' and method " +
                "'onViewClicked'");
        target.mBoleLl = Utils.castView(view, R.id.bole_ll, "field 'mBoleLl'", LinearLayout.class);
        boleView = view;
        view.setOnClickListener(new BoleClickListener(this, target));
        target.mRedTv = Utils.findRequiredViewAsType(source, R.id.red_tv, "field 'mRedTv'", TextView
                .class);
        target.mRedIv = Utils.findRequiredViewAsType(source, R.id.red_iv, "field 'mRedIv'", ImageView
                .class);
        view = Utils.findRequiredView(source, R.id.red_ll, "field 'mRedLl' and method " +
                "'onViewClicked'");
        target.mRedLl = Utils.castView(view, R.id.red_ll, "field 'mRedLl'", LinearLayout.class);
        redView = view;
        view.setOnClickListener(new RedClickListener(this, target));
        // The views from here to mContentVp are display or container views with no click handling.
        target.mColumnRv = Utils.findRequiredViewAsType(source, R.id.column_rv, "field 'mColumnRv'", RecyclerView
                .class);
        target.mPagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerTitle'", PagerSlidingTabStrip
                .class);
        target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mVCoinNameTv = Utils.findRequiredViewAsType(source, R.id.v_coin_name_tv, "field 'mVCoinNameTv'", TextView.class);
        target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
        target.mBoleNameTv = Utils.findRequiredViewAsType(source, R.id.bole_name_tv, "field 'mBoleNameTv'", TextView.class);
        target.mRedNameTv = Utils.findRequiredViewAsType(source, R.id.red_name_tv, "field 'mRedNameTv'", TextView.class);
        target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
        // mCoinInfoTv and mSignIv are bound last but follow the same two-step pattern as the
        // earlier clickable views.
        view = Utils.findRequiredView(source, R.id.coin_info_tv, "field 'mCoinInfoTv' and method 'onViewClicked'");
        target.mCoinInfoTv = Utils.castView(view, R.id.coin_info_tv, "field 'mCoinInfoTv'", TextView.class);
        coinInfoView = view;
        view.setOnClickListener(new CoinInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sign_iv, "field 'mSignIv' and method 'onViewClicked'");
        target.mSignIv = Utils.castView(view, R.id.sign_iv, "field 'mSignIv'", ImageView.class);
        signView = view;
        view.setOnClickListener(new SignClickListener(this, target));
    }

    /**
     * Subclasses that override must call super, as the CallSuper annotation marks, or the fields
     * and listeners below stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserIndexFragment target = this.target;
        // Guards against a second unbind: target is cleared on the first call, so a repeat throws
        // instead of touching the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the fragment does not keep the old
        // layout's views after unbind.
        target.mToolBar = null;
        target.mHeadIconIv = null;
        target.mGradeIv = null;
        target.mUserNameTv = null;
        target.mUserIdTv = null;
        target.mVCoinTv = null;
        target.mVCoinIv = null;
        target.mVCoinLl = null;
        target.mCouponTv = null;
        target.mCouponIv = null;
        target.mCouponLl = null;
        target.mBoleTv = null;
        target.mBoleIv = null;
        target.mBoleLl = null;
        target.mRedTv = null;
        target.mRedIv = null;
        target.mRedLl = null;
        target.mColumnRv = null;
        target.mPagerTitle = null;
        target.mHeaderLl = null;
        target.mAppBarLayout = null;
        target.mRefreshLayout = null;
        target.mVCoinNameTv = null;
        target.mCouponNameTv = null;
        target.mBoleNameTv = null;
        target.mRedNameTv = null;
        target.mContentVp = null;
        target.mCoinInfoTv = null;
        target.mSignIv = null;

        // Listeners are removed through the kept views, not the fragment fields, because those
        // fields were nulled just above; the views themselves are then dropped.
        headIconView.setOnClickListener(null);
        headIconView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        vCoinView.setOnClickListener(null);
        vCoinView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        boleView.setOnClickListener(null);
        boleView = null;
        redView.setOnClickListener(null);
        redView = null;
        coinInfoView.setOnClickListener(null);
        coinInfoView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
