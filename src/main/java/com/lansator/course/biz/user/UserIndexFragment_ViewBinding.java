/*
 * Binds the user index fragment's layout to its view fields and its click handler. The constructor
 * looks up every required view in the source hierarchy and stores it into the matching field of
 * the target fragment. It also attaches a click listener to six of those views, and each listener
 * forwards to the fragment's onViewClicked. Those six views are also kept in this object's own
 * fields so that unbind can detach their listeners later. The constructor runs once on the UI
 * thread after the layout exists. unbind may be called at most once, and afterwards every bound
 * field of the fragment is null.
 */
package com.lansator.course.biz.user;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

public class UserIndexFragment_ViewBinding<T extends UserIndexFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind clears it last, and a null value here is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are held as plain View references only so that unbind can remove their
   * listeners. By the time those listeners are removed, the fragment's own fields have already
   * been nulled.
   */
  private View viewHeadIcon;

  private View viewUserName;

  private View viewVCoin;

  private View viewCoupon;

  private View viewBole;

  private View viewRed;

  @UiThread
  public UserIndexFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from the source hierarchy or if
    // the view is not of the given class. The quoted string only names the field in that error
    // message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    // For clickable views the lookup and the cast are split. This lets the same untyped reference
    // be assigned to the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.head_icon_iv, "field 'mHeadIconIv' and method 'onViewClicked'");
    target.mHeadIconIv = Utils.castView(view, R.id.head_icon_iv, "field 'mHeadIconIv'", ImageView.class);
    viewHeadIcon = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has
    // finished dispatching, across every view that uses it. A quick double tap therefore reaches
    // onViewClicked once. All six listeners call the same onViewClicked and pass it the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'mGradeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'mUserNameTv' and method 'onViewClicked'");
    target.mUserNameTv = Utils.castView(view, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'mUserIdTv'", TextView.class);
    target.mVCoinTv = Utils.findRequiredViewAsType(source, R.id.v_coin_tv, "field 'mVCoinTv'", TextView.class);
    target.mVCoinIv = Utils.findRequiredViewAsType(source, R.id.v_coin_iv, "field 'mVCoinIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_coin_ll, "field 'mVCoinLl' and method 'onViewClicked'");
    target.mVCoinLl = Utils.castView(view, R.id.v_coin_ll, "field 'mVCoinLl'", LinearLayout.class);
    viewVCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'mCouponTv'", TextView.class);
    target.mCouponIv = Utils.findRequiredViewAsType(source, R.id.coupon_iv, "field 'mCouponIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'mCouponLl' and method 'onViewClicked'");
    target.mCouponLl = Utils.castView(view, R.id.coupon_ll, "field 'mCouponLl'", LinearLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBoleTv = Utils.findRequiredViewAsType(source, R.id.bole_tv, "field 'mBoleTv'", TextView.class);
    target.mBoleIv = Utils.findRequiredViewAsType(source, R.id.bole_iv, "field 'mBoleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bole_ll, "field 'mBoleLl' and method 'onViewClicked'");
    target.mBoleLl = Utils.castView(view, R.id.bole_ll, "field 'mBoleLl'", LinearLayout.class);
    viewBole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRedTv = Utils.findRequiredViewAsType(source, R.id.red_tv, "field 'mRedTv'", TextView.class);
    target.mRedIv = Utils.findRequiredViewAsType(source, R.id.red_iv, "field 'mRedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.red_ll, "field 'mRedLl' and method 'onViewClicked'");
    target.mRedLl = Utils.castView(view, R.id.red_ll, "field 'mRedLl'", LinearLayout.class);
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views carry no listener, so no reference to them is kept here.
    target.mColumnRv = Utils.findRequiredViewAsType(source, R.id.column_rv, "field 'mColumnRv'", RecyclerView.class);
    target.mPagerTitle = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerTitle'", PagerSlidingTabStrip.class);
    target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.header_ll, "field 'mHeaderLl'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mVCoinNameTv = Utils.findRequiredViewAsType(source, R.id.v_coin_name_tv, "field 'mVCoinNameTv'", TextView.class);
    target.mCouponNameTv = Utils.findRequiredViewAsType(source, R.id.coupon_name_tv, "field 'mCouponNameTv'", TextView.class);
    target.mBoleNameTv = Utils.findRequiredViewAsType(source, R.id.bole_name_tv, "field 'mBoleNameTv'", TextView.class);
    target.mRedNameTv = Utils.findRequiredViewAsType(source, R.id.red_name_tv, "field 'mRedNameTv'", TextView.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'mContentVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call set the target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // callback into the fragment. None of these six fields can be null at this point, because the
    // constructor either sets all of them or throws.
    viewHeadIcon.setOnClickListener(null);
    viewHeadIcon = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewVCoin.setOnClickListener(null);
    viewVCoin = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewBole.setOnClickListener(null);
    viewBole = null;
    viewRed.setOnClickListener(null);
    viewRed = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
