/*
 * Binds a HomeMenuFragment's views from an inflated layout into its fields, wires ten clickable
 * containers to its single onViewClicked handler, and undoes all of it on unbind. The constructor
 * looks up each view by resource id in a fixed order; a lookup either returns a view of the
 * expected class or fails, and the quoted description names the field in the failure. The
 * clickable views are also kept in private fields so unbind can detach their listeners after the
 * fragment's fields have been nulled. unbind may run once; after it target is null and a second
 * call throws.
 */
package com.lansator.course.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.course.R;

public class HomeMenuFragment_ViewBinding<T extends HomeMenuFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared last in unbind; a null value is what marks this binding
     * as already released.
     */
    protected T target;
    /**
     * Private copies of each clickable view, because unbind nulls the fragment's fields first and
     * still needs these views to remove their listeners.
     */
    private View headIconFlView;
    private View overageRecordLlView;
    private View rechargeRlView;
    private View consumeListFlView;
    private View homeGoMarketFlView;
    private View kfFlView;
    private View applyStoreFlView;
    private View cooperationBusinessFlView;
    private View aboutFlView;
    private View storeInfoLlView;

    @UiThread
    public HomeMenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.headIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'headIconIv'", CircularImageView.class);
        // Clickable views are found untyped first, so one reference can be cast into the target
        // field and also kept locally for cleanup; the description names both the field and the
        // method, so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.head_icon_fl, "field 'headIconFl' and method 'onViewClicked'");
        target.headIconFl = Utils.castView(view, R.id.head_icon_fl, "field 'headIconFl'", FrameLayout.class);
        headIconFlView = view;
        // Every listener here forwards to the same target.onViewClicked, so that method has to
        // tell the sources apart by v.getId(); the debouncing base class drops a tap that arrives
        // before the re-enable step posted by the previous tap has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loginTxtTv = Utils.findRequiredViewAsType(source, R.id.login_txt_tv, "field 'loginTxtTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
        target.loginAfterLl = Utils.findRequiredViewAsType(source, R.id.login_after_ll, "field 'loginAfterLl'", LinearLayout.class);
        target.remainingTv = Utils.findRequiredViewAsType(source, R.id.remaining_tv, "field 'remainingTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.overage_record_ll, "field 'overageRecordLl' and method 'onViewClicked'");
        target.overageRecordLl = Utils.castView(view, R.id.overage_record_ll, "field 'overageRecordLl'", LinearLayout.class);
        overageRecordLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountMoneyRl = Utils.findRequiredViewAsType(source, R.id.account_money_rl, "field 'accountMoneyRl'", RelativeLayout.class);
        target.rechargeTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_title_tv, "field 'rechargeTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recharge_rl, "field 'rechargeRl' and method 'onViewClicked'");
        // Cast to LinearLayout, so the layout element and the fragment's field must both be of
        // that type, or this step fails.
        target.rechargeRl = Utils.castView(view, R.id.recharge_rl, "field 'rechargeRl'", LinearLayout.class);
        rechargeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lotteryLogoIv = Utils.findRequiredViewAsType(source, R.id.lottery_logo_iv, "field 'lotteryLogoIv'", ImageView.class);
        target.lotteryTitleTv = Utils.findRequiredViewAsType(source, R.id.lottery_title_tv, "field 'lotteryTitleTv'", TextView.class);
        target.lotteryRechargeLl = Utils.findRequiredViewAsType(source, R.id.lottery_recharge_ll, "field 'lotteryRechargeLl'", LinearLayout.class);
        target.consumeListTv = Utils.findRequiredViewAsType(source, R.id.consume_list_tv, "field 'consumeListTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.consume_list_fl, "field 'consumeListFl' and method 'onViewClicked'");
        target.consumeListFl = Utils.castView(view, R.id.consume_list_fl, "field 'consumeListFl'", FrameLayout.class);
        consumeListFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_go_market_fl, "field 'homeGoMarketFl' and method 'onViewClicked'");
        target.homeGoMarketFl = Utils.castView(view, R.id.home_go_market_fl, "field 'homeGoMarketFl'", FrameLayout.class);
        homeGoMarketFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chatMsgCountTv = Utils.findRequiredViewAsType(source, R.id.chat_msg_count_tv, "field 'chatMsgCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kf_fl, "field 'kfFl' and method 'onViewClicked'");
        target.kfFl = Utils.castView(view, R.id.kf_fl, "field 'kfFl'", FrameLayout.class);
        kfFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_store_fl, "field 'applyStoreFl' and method 'onViewClicked'");
        target.applyStoreFl = Utils.castView(view, R.id.apply_store_fl, "field 'applyStoreFl'", FrameLayout.class);
        applyStoreFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cooperation_business_fl, "field 'cooperationBusinessFl' and method 'onViewClicked'");
        target.cooperationBusinessFl = Utils.castView(view, R.id.cooperation_business_fl, "field 'cooperationBusinessFl'", FrameLayout.class);
        cooperationBusinessFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_fl, "field 'aboutFl' and method 'onViewClicked'");
        target.aboutFl = Utils.castView(view, R.id.about_fl, "field 'aboutFl'", FrameLayout.class);
        aboutFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.storeStatusTv = Utils.findRequiredViewAsType(source, R.id.store_status_tv, "field 'storeStatusTv'", TextView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.storeExpiresTv = Utils.findRequiredViewAsType(source, R.id.store_expires_tv, "field 'storeExpiresTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.store_info_ll, "field 'storeInfoLl' and method 'onViewClicked'");
        target.storeInfoLl = Utils.castView(view, R.id.store_info_ll, "field 'storeInfoLl'", LinearLayout.class);
        storeInfoLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up directly as their type and need no private
        // copy, because unbind only nulls them.
        target.renewTv = Utils.findRequiredViewAsType(source, R.id.renew_tv, "field 'renewTv'", TextView.class);
        target.gradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'gradeIv'", ImageView.class);
    }

    @Override
    @CallSuper public void unbind() {
        // Read into a local so the null check and all the field writes below use the same
        // reference.
        T target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields lets the old view tree be collected while the fragment
        // object itself lives on.
        target.headIconIv = null;
        target.headIconFl = null;
        target.loginTxtTv = null;
        target.nameTv = null;
        target.idTv = null;
        target.loginAfterLl = null;
        target.remainingTv = null;
        target.overageRecordLl = null;
        target.accountMoneyRl = null;
        target.rechargeTitleTv = null;
        target.rechargeRl = null;
        target.lotteryLogoIv = null;
        target.lotteryTitleTv = null;
        target.lotteryRechargeLl = null;
        target.consumeListTv = null;
        target.consumeListFl = null;
        target.homeGoMarketFl = null;
        target.chatMsgCountTv = null;
        target.kfFl = null;
        target.applyStoreFl = null;
        target.versionTv = null;
        target.cooperationBusinessFl = null;
        target.aboutFl = null;
        target.storeStatusTv = null;
        target.storeNameTv = null;
        target.storeExpiresTv = null;
        target.storeInfoLl = null;
        target.renewTv = null;
        target.gradeIv = null;

        // The anonymous listeners capture target, so leaving them attached would keep the fragment
        // reachable from any of these views that outlives this binding.
        headIconFlView.setOnClickListener(null);
        headIconFlView = null;
        overageRecordLlView.setOnClickListener(null);
        overageRecordLlView = null;
        rechargeRlView.setOnClickListener(null);
        rechargeRlView = null;
        consumeListFlView.setOnClickListener(null);
        consumeListFlView = null;
        homeGoMarketFlView.setOnClickListener(null);
        homeGoMarketFlView = null;
        kfFlView.setOnClickListener(null);
        kfFlView = null;
        applyStoreFlView.setOnClickListener(null);
        applyStoreFlView = null;
        cooperationBusinessFlView.setOnClickListener(null);
        cooperationBusinessFlView = null;
        aboutFlView.setOnClickListener(null);
        aboutFlView = null;
        storeInfoLlView.setOnClickListener(null);
        storeInfoLlView = null;

        // Cleared last; this is the state the check at the top of unbind tests.
        this.target = null;
    }
}
