/*
 * Wires MeIndexFragment's view fields to an inflated layout and later detaches them. The
 * constructor looks up each required view by id and assigns it to the fragment's package-visible
 * fields. For seven clickable views it also installs a debouncing listener that forwards to
 * target.onViewClicked, and keeps those views in private fields. unbind is called once, after the
 * constructor, to null the fragment's fields and remove the listeners, so the fragment no longer
 * holds the views.
 */
package com.lansator.bst.biz.user.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

public class MeIndexFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and nulled in unbind, where null
     * means unbind has already run.
     */
    private MeIndexFragment target;

    /**
     * These are the views that got a click listener, kept so unbind can remove each one. The
     * fragment has no field for user_ll, so userLlView is the only reference to that view here.
     */
    private View vCoinLlView;
    private View couponLlView;
    private View giftLlView;
    private View signIvView;
    private View bindTipsTvView;
    private View partnerAdIvView;
    private View userLlView;

    /**
     * Must run on the UI thread. The Utils lookups throw if an id is absent from source or if a
     * view has the wrong type. The quoted description only feeds that error message, so a layout
     * missing one of these ids fails here rather than later with a null field.
     */
    @UiThread
    public MeIndexFragment_ViewBinding(final MeIndexFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a typed field and a click
        // listener.
        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mHeadIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'mHeadIconIv'", ImageView.class);
        target.mGradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'mGradeIv'", ImageView.class);
        target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
        target.mUserIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'mUserIdTv'", TextView.class);
        target.mVCoinTv = Utils.findRequiredViewAsType(source, R.id.v_coin_tv, "field 'mVCoinTv'", TextView.class);
        target.mVCoinIv = Utils.findRequiredViewAsType(source, R.id.v_coin_iv, "field 'mVCoinIv'", ImageView.class);
        target.mVCoinNameTv = Utils.findRequiredViewAsType(source, R.id.v_coin_name_tv, "field 'mVCoinNameTv'", TextView.class);
        // Clickable views take two steps. findRequiredView fetches the untyped view so its
        // listener can be set, then castView checks the type and fills the field. The coupon,
        // gift, sign, bind-tips and partner-ad views repeat this pattern.
        view = Utils.findRequiredView(source, R.id.v_coin_ll, "field 'mVCoinLl' and method 'onViewClicked'");
        target.mVCoinLl = Utils.castView(view, R.id.v_coin_ll, "field 'mVCoinLl'", LinearLayout.class);
        vCoinLlView = view;
        // Each listener gets this binding and the fragment, and its debouncing base drops repeat
        // taps before forwarding the click.
        view.setOnClickListener(new VCoinClickListener(this, target));
        target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
        target.mCouponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'mCouponIv'", ImageView.class);
        target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'mCouponLl' and method 'onViewClicked'");
        target.mCouponLl = Utils.castView(view, R.id.coupon_ll, "field 'mCouponLl'", LinearLayout.class);
        couponLlView = view;
        view.setOnClickListener(new CouponClickListener(this, target));
        target.mGiftTv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'mGiftTv'", TextView.class);
        target.mGiftIv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'mGiftIv'", ImageView.class);
        target.mGiftNameTv = Utils.findRequiredViewAsType(source, R.id.gift_name_tv, "field 'mGiftNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gift_ll, "field 'mGiftLl' and method 'onViewClicked'");
        target.mGiftLl = Utils.castView(view, R.id.gift_ll, "field 'mGiftLl'", LinearLayout.class);
        giftLlView = view;
        view.setOnClickListener(new GiftClickListener(this, target));
        target.mColumnRv = Utils.findRequiredViewAsType(source, R.id.column_rv, "field 'mColumnRv'", RecyclerView.class);
        target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", PagerSlidingTabStrip.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.sign_iv, "field 'mSignIv' and method 'onViewClicked'");
        target.mSignIv = Utils.castView(view, R.id.sign_iv, "field 'mSignIv'", ImageView.class);
        signIvView = view;
        view.setOnClickListener(new SignClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bind_tips_tv, "field 'mBindTipsTv' and method 'onViewClicked'");
        target.mBindTipsTv = Utils.castView(view, R.id.bind_tips_tv, "field 'mBindTipsTv'", TextView.class);
        bindTipsTvView = view;
        view.setOnClickListener(new BindTipsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.partner_ad_iv, "field 'mPartnerAdIv' and method 'onViewClicked'");
        target.mPartnerAdIv = Utils.castView(view, R.id.partner_ad_iv, "field 'mPartnerAdIv'", ImageView.class);
        partnerAdIvView = view;
        view.setOnClickListener(new PartnerAdClickListener(this, target));
        target.mAccountInfoLlc = Utils.findRequiredViewAsType(source, R.id.account_info_llc, "field 'mAccountInfoLlc'", LinearLayoutCompat.class);
        // mAccountBgView is a plain View, so it needs no typed lookup.
        target.mAccountBgView = Utils.findRequiredView(source, R.id.account_bg_view, "field 'mAccountBgView'");
        target.mRefundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'mRefundTv'", TextView.class);
        target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'mContainerFl'", FrameLayout.class);
        // user_ll only has a click handler and no fragment field, so it is looked up but never
        // cast.
        view = Utils.findRequiredView(source, R.id.user_ll, "method 'onViewClicked'");
        userLlView = view;
        view.setOnClickListener(new UserClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MeIndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mHeadIconIv = null;
        target.mGradeIv = null;
        target.mUserNameTv = null;
        target.mUserIdTv = null;
        target.mVCoinTv = null;
        target.mVCoinIv = null;
        target.mVCoinNameTv = null;
        target.mVCoinLl = null;
        target.mCouponTv = null;
        target.mCouponIv = null;
        target.mCouponNameTv = null;
        target.mCouponLl = null;
        target.mGiftTv = null;
        target.mGiftIv = null;
        target.mGiftNameTv = null;
        target.mGiftLl = null;
        target.mColumnRv = null;
        target.mHeaderLl = null;
        target.mTabStrip = null;
        target.mAppBarLayout = null;
        target.mContentVp = null;
        target.mRefreshLayout = null;
        target.mSignIv = null;
        target.mBindTipsTv = null;
        target.mPartnerAdIv = null;
        target.mAccountInfoLlc = null;
        target.mAccountBgView = null;
        target.mRefundTv = null;
        target.mContainerFl = null;

        // Removing the listeners drops each listener's reference to the fragment, and then this
        // binding lets go of the views.
        vCoinLlView.setOnClickListener(null);
        vCoinLlView = null;
        couponLlView.setOnClickListener(null);
        couponLlView = null;
        giftLlView.setOnClickListener(null);
        giftLlView = null;
        signIvView.setOnClickListener(null);
        signIvView = null;
        bindTipsTvView.setOnClickListener(null);
        bindTipsTvView = null;
        partnerAdIvView.setOnClickListener(null);
        partnerAdIvView = null;
        userLlView.setOnClickListener(null);
        userLlView = null;
    }
}
