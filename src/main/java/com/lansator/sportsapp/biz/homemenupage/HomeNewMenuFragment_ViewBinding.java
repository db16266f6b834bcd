/*
 * Binds the menu fragment's inflated layout to the fragment's view fields and its click handling.
 * The constructor looks up each view by id in source, casts it to the type the fragment expects
 * and stores it on the target, then attaches a debounced listener that sends every click to
 * target.onClick. Clickable views are also kept in private fields here so that unbind can detach
 * their listeners later. unbind reverses all of this: it clears the fragment's fields, removes
 * each listener and drops the stored views, and it may run only once per binding.
 */
package com.lansator.sportsapp.biz.homemenupage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;

public class HomeNewMenuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; it becomes null at the start of unbind, which is how a
   * second unbind call is detected.
   */
  private HomeNewMenuFragment target;

  /**
   * Kept only so that unbind can detach this view's listener; the fragment also holds the same
   * view as headIconFl.
   */
  private View headIconFlView;

  private View expertRecommendFlView;

  private View lotteryRechargeLlView;

  private View kfFlView;

  private View expertUploadVideoTvView;

  private View lotteryDescTvView;

  private View msgCenterFlView;

  private View mCooperationFlView;

  private View mBstFlView;

  private View consumeListFlView;

  /**
   * This view and the ones below have a click handler but no field on the fragment, so this
   * reference is the only one the binding keeps for unbind.
   */
  private View homeGoMarketFlView;

  private View aboutFlView;

  private View rechargeRlView;

  private View overageRecordLlView;

  private View redPackageLlView;

  private View settingFlView;

  private View traditionalFlView;

  private View cashCouponLlView;

  /**
   * Must run on the UI thread after source is inflated. Every lookup is required: a missing id or
   * a view of the wrong class throws, and the quoted description names the failing field or method
   * in the message.
   */
  @UiThread
  public HomeNewMenuFragment_ViewBinding(HomeNewMenuFragment target, View source) {
    this.target = target;

    // Display-only views are found and cast in a single step because they need no listener.
    target.headIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'headIconIv'", CircularImageView.class);
    // Scratch variable reused for each clickable view: it is fetched as a plain View, saved for
    // unbind, and cast only for the fragment's field.
    View view;
    view = Utils.findRequiredView(source, R.id.head_icon_fl, "field 'headIconFl' and method 'onClick'");
    target.headIconFl = Utils.castView(view, R.id.head_icon_fl, "field 'headIconFl'", FrameLayout.class);
    headIconFlView = view;
    // All listeners call the same onClick and pass the clicked view, so the fragment has to tell
    // the views apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the constructor parameter, not this.target, so clearing the field in
        // unbind does not reach it; unbind removes the listener itself instead.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expert_recommend_fl, "field 'expertRecommendFl' and method 'onClick'");
    target.expertRecommendFl = Utils.castView(view, R.id.expert_recommend_fl, "field 'expertRecommendFl'", FrameLayout.class);
    expertRecommendFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only read or updated by the fragment; they get no listener and no private
    // reference here.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.remainingTv = Utils.findRequiredViewAsType(source, R.id.remaining_tv, "field 'remainingTv'", TextView.class);
    target.redPackageTv = Utils.findRequiredViewAsType(source, R.id.red_package_tv, "field 'redPackageTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cashCouponTv = Utils.findRequiredViewAsType(source, R.id.cash_coupon_tv, "field 'cashCouponTv'", TextView.class);
    target.headBoxIv = Utils.findRequiredViewAsType(source, R.id.head_box_iv, "field 'headBoxIv'", ImageView.class);
    target.headBoxTv = Utils.findRequiredViewAsType(source, R.id.head_box_tv, "field 'headBoxTv'", TextView.class);
    target.loginTxtTv = Utils.findRequiredViewAsType(source, R.id.login_txt_tv, "field 'loginTxtTv'", TextView.class);
    target.loginAfterLl = Utils.findRequiredViewAsType(source, R.id.login_after_ll, "field 'loginAfterLl'", LinearLayout.class);
    // The class passed to the lookup must match the fragment field's declared type, here
    // LinearLayoutCompat, or the lookup throws.
    target.accountMoneyLl = Utils.findRequiredViewAsType(source, R.id.account_money_ll, "field 'accountMoneyLl'", LinearLayoutCompat.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    target.payIconIv = Utils.findRequiredViewAsType(source, R.id.pay_icon_iv, "field 'payIconIv'", ImageView.class);
    target.rechargeTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_title_tv, "field 'rechargeTitleTv'", TextView.class);
    target.lotteryLogoIv = Utils.findRequiredViewAsType(source, R.id.lottery_logo_iv, "field 'lotteryLogoIv'", ImageView.class);
    target.lotteryTitleTv = Utils.findRequiredViewAsType(source, R.id.lottery_title_tv, "field 'lotteryTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lottery_recharge_ll, "field 'lotteryRechargeLl' and method 'onClick'");
    target.lotteryRechargeLl = Utils.castView(view, R.id.lottery_recharge_ll, "field 'lotteryRechargeLl'", LinearLayout.class);
    lotteryRechargeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consumeListTv = Utils.findRequiredViewAsType(source, R.id.consume_list_tv, "field 'consumeListTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kf_fl, "field 'kfFl' and method 'onClick'");
    target.kfFl = Utils.castView(view, R.id.kf_fl, "field 'kfFl'", FrameLayout.class);
    kfFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids need not match: msgCountTv comes from chat_msg_count_tv. Only the id is
    // used for the lookup, so renaming a layout id means changing it here too.
    target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.chat_msg_count_tv, "field 'msgCountTv'", TextView.class);
    // recharge_ll is bound as a plain field with no listener, while the separate recharge_rl gets
    // a click handler further down.
    target.rechargeLl = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'rechargeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.expert_upload_video_tv, "field 'expertUploadVideoTv' and method 'onClick'");
    target.expertUploadVideoTv = Utils.castView(view, R.id.expert_upload_video_tv, "field 'expertUploadVideoTv'", TextView.class);
    expertUploadVideoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'gradeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lottery_desc_tv, "field 'lotteryDescTv' and method 'onClick'");
    target.lotteryDescTv = Utils.castView(view, R.id.lottery_desc_tv, "field 'lotteryDescTv'", TextView.class);
    lotteryDescTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id message_center_fl backs the field msgCenterFl; the clicked view handed to onClick
    // carries this id.
    view = Utils.findRequiredView(source, R.id.message_center_fl, "field 'msgCenterFl' and method 'onClick'");
    target.msgCenterFl = Utils.castView(view, R.id.message_center_fl, "field 'msgCenterFl'", FrameLayout.class);
    msgCenterFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.message_center_count_tv, "field 'messageCountTv'", TextView.class);
    target.traditionalTv = Utils.findRequiredViewAsType(source, R.id.traditional_tv, "field 'traditionalTv'", TextView.class);
    // The id cooperation_business_fl backs the field mCooperationFl.
    view = Utils.findRequiredView(source, R.id.cooperation_business_fl, "field 'mCooperationFl' and method 'onClick'");
    target.mCooperationFl = Utils.castView(view, R.id.cooperation_business_fl, "field 'mCooperationFl'", FrameLayout.class);
    mCooperationFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bst_fl, "field 'mBstFl' and method 'onClick'");
    target.mBstFl = Utils.castView(view, R.id.bst_fl, "field 'mBstFl'", FrameLayout.class);
    mBstFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_list_fl, "field 'consumeListFl' and method 'onClick'");
    target.consumeListFl = Utils.castView(view, R.id.consume_list_fl, "field 'consumeListFl'", FrameLayout.class);
    consumeListFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each view only gets a listener, so it is neither cast nor stored on the
    // fragment; the private reference is the only handle kept.
    view = Utils.findRequiredView(source, R.id.home_go_market_fl, "method 'onClick'");
    homeGoMarketFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_fl, "method 'onClick'");
    aboutFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rl, "method 'onClick'");
    rechargeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overage_record_ll, "method 'onClick'");
    overageRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_package_ll, "method 'onClick'");
    redPackageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_fl, "method 'onClick'");
    settingFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.traditional_fl, "method 'onClick'");
    traditionalFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_coupon_ll, "method 'onClick'");
    cashCouponLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewMenuFragment target = this.target;
    // The check runs before anything is cleared, so a repeated call fails without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a call that fails partway still
    // counts as unbound.
    this.target = null;

    // Every field the constructor set on the fragment is nulled, so the fragment holds no views
    // afterwards and any later use of these fields sees null.
    target.headIconIv = null;
    target.headIconFl = null;
    target.expertRecommendFl = null;
    target.nameTv = null;
    target.idTv = null;
    target.remainingTv = null;
    target.redPackageTv = null;
    target.recyclerView = null;
    target.cashCouponTv = null;
    target.headBoxIv = null;
    target.headBoxTv = null;
    target.loginTxtTv = null;
    target.loginAfterLl = null;
    target.accountMoneyLl = null;
    target.versionTv = null;
    target.payIconIv = null;
    target.rechargeTitleTv = null;
    target.lotteryLogoIv = null;
    target.lotteryTitleTv = null;
    target.lotteryRechargeLl = null;
    target.consumeListTv = null;
    target.kfFl = null;
    target.msgCountTv = null;
    target.rechargeLl = null;
    target.expertUploadVideoTv = null;
    target.gradeIv = null;
    target.lotteryDescTv = null;
    target.msgCenterFl = null;
    target.messageCountTv = null;
    target.traditionalTv = null;
    target.mCooperationFl = null;
    target.mBstFl = null;
    target.consumeListFl = null;

    // Removing each listener breaks the link from view to listener to fragment. Each stored view
    // is non-null here, because the constructor either set it or threw.
    headIconFlView.setOnClickListener(null);
    headIconFlView = null;
    expertRecommendFlView.setOnClickListener(null);
    expertRecommendFlView = null;
    lotteryRechargeLlView.setOnClickListener(null);
    lotteryRechargeLlView = null;
    kfFlView.setOnClickListener(null);
    kfFlView = null;
    expertUploadVideoTvView.setOnClickListener(null);
    expertUploadVideoTvView = null;
    lotteryDescTvView.setOnClickListener(null);
    lotteryDescTvView = null;
    msgCenterFlView.setOnClickListener(null);
    msgCenterFlView = null;
    mCooperationFlView.setOnClickListener(null);
    mCooperationFlView = null;
    mBstFlView.setOnClickListener(null);
    mBstFlView = null;
    consumeListFlView.setOnClickListener(null);
    consumeListFlView = null;
    // These views have no fragment field, so clearing the listener and this reference is all the
    // cleanup they need.
    homeGoMarketFlView.setOnClickListener(null);
    homeGoMarketFlView = null;
    aboutFlView.setOnClickListener(null);
    aboutFlView = null;
    rechargeRlView.setOnClickListener(null);
    rechargeRlView = null;
    overageRecordLlView.setOnClickListener(null);
    overageRecordLlView = null;
    redPackageLlView.setOnClickListener(null);
    redPackageLlView = null;
    settingFlView.setOnClickListener(null);
    settingFlView = null;
    traditionalFlView.setOnClickListener(null);
    traditionalFlView = null;
    cashCouponLlView.setOnClickListener(null);
    cashCouponLlView = null;
  }
}
