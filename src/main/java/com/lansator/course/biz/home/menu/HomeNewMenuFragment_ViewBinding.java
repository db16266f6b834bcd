/*
 * Binds the views of a menu fragment's layout to the fragment's fields, sends taps on seventeen of
 * those views to the fragment's one onClick(View) method, and undoes all of it in unbind. The
 * constructor looks up every view by resource id inside the given source view, so all ids must
 * exist in that layout with the expected types. Each clickable view is also kept in a private
 * field here, because unbind needs it to detach the listener. The intended order is one
 * constructor call followed by exactly one unbind call; the target field is what enforces that
 * order.
 */
package com.lansator.course.biz.home.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * The type bound lets this binding serve HomeNewMenuFragment or any subclass, since the
 * constructor only writes fields and calls onClick that the bound guarantees.
 */
public class HomeNewMenuFragment_ViewBinding<T extends HomeNewMenuFragment> implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value means the bindings were
     * already cleared, which unbind checks first.
     */
    protected T target;

    /**
     * These seventeen fields hold exactly the views that received a click listener, and nothing
     * else reads them besides unbind, where each listener is removed.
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
    private View homeGoMarketFlView;
    private View aboutFlView;
    private View rechargeRlView;
    private View overageRecordLlView;
    private View redPackageLlView;
    private View settingFlView;
    private View traditionalFlView;

    /**
     * Must run on the UI thread, with source being the root of an already inflated layout; any
     * missing id or wrong view type makes a lookup throw, leaving the fragment partly bound.
     */
    @UiThread
    public HomeNewMenuFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch reference reused for every view that needs both a lookup and a listener.
        View view;
        // Lookup and cast in one call; the quoted text only builds the error message, naming the
        // fragment field, when the id is absent or the type differs.
        target.headIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'headIconIv'", CircularImageView.class);
        // A view that is both a field and a click target is found once and then cast, so one
        // lookup serves both bindings and the error text names both.
        view = Utils.findRequiredView(source, R.id.head_icon_fl, "field 'headIconFl' and method 'onClick'");
        target.headIconFl = Utils.castView(view, R.id.head_icon_fl, "field 'headIconFl'", FrameLayout.class);
        headIconFlView = view;
        // ButterKnife's debouncing listener drops further taps that arrive before the current one
        // has been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method, so the fragment
                // must tell the views apart, for example by v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.expert_recommend_fl, "field 'expertRecommendFl' and method 'onClick'");
        target.expertRecommendFl = Utils.castView(view, R.id.expert_recommend_fl, "field 'expertRecommendFl'", FrameLayout.class);
        expertRecommendFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views bound only as fields get no listener and so have no private field here; unbind
        // only nulls them on the fragment.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
        target.remainingTv = Utils.findRequiredViewAsType(source, R.id.remaining_tv, "field 'remainingTv'", TextView.class);
        target.redPackageTv = Utils.findRequiredViewAsType(source, R.id.red_package_tv, "field 'redPackageTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.headBoxIv = Utils.findRequiredViewAsType(source, R.id.head_box_iv, "field 'headBoxIv'", ImageView.class);
        target.headBoxTv = Utils.findRequiredViewAsType(source, R.id.head_box_tv, "field 'headBoxTv'", TextView.class);
        target.loginTxtTv = Utils.findRequiredViewAsType(source, R.id.login_txt_tv, "field 'loginTxtTv'", TextView.class);
        target.loginAfterLl = Utils.findRequiredViewAsType(source, R.id.login_after_ll, "field 'loginAfterLl'", LinearLayout.class);
        target.accountMoneyRl = Utils.findRequiredViewAsType(source, R.id.account_money_rl, "field 'accountMoneyRl'", RelativeLayout.class);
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
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.consumeListTv = Utils.findRequiredViewAsType(source, R.id.consume_list_tv, "field 'consumeListTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.kf_fl, "field 'kfFl' and method 'onClick'");
        target.kfFl = Utils.castView(view, R.id.kf_fl, "field 'kfFl'", FrameLayout.class);
        kfFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name differs from its id (chat_msg_count_tv), so renaming the id in the layout
        // means updating this line, not the field.
        target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.chat_msg_count_tv, "field 'msgCountTv'", TextView.class);
        target.rechargeLl = Utils.findRequiredViewAsType(source, R.id.recharge_ll, "field 'rechargeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.expert_upload_video_tv, "field 'expertUploadVideoTv' and method 'onClick'");
        target.expertUploadVideoTv = Utils.castView(view, R.id.expert_upload_video_tv, "field 'expertUploadVideoTv'", TextView.class);
        expertUploadVideoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gradeIv = Utils.findRequiredViewAsType(source, R.id.grade_iv, "field 'gradeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lottery_desc_tv, "field 'lotteryDescTv' and method 'onClick'");
        target.lotteryDescTv = Utils.castView(view, R.id.lottery_desc_tv, "field 'lotteryDescTv'", TextView.class);
        lotteryDescTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Likewise, the field msgCenterFl is bound to message_center_fl, and the field
        // messageCountTv a few lines below is bound to message_center_count_tv.
        view = Utils.findRequiredView(source, R.id.message_center_fl, "field 'msgCenterFl' and method 'onClick'");
        target.msgCenterFl = Utils.castView(view, R.id.message_center_fl, "field 'msgCenterFl'", FrameLayout.class);
        msgCenterFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.message_center_count_tv, "field 'messageCountTv'", TextView.class);
        target.traditionalTv = Utils.findRequiredViewAsType(source, R.id.traditional_tv, "field 'traditionalTv'", TextView.class);
        // mCooperationFl maps to cooperation_business_fl; as with the lines above, the field name
        // and the id have to be changed separately.
        view = Utils.findRequiredView(source, R.id.cooperation_business_fl, "field 'mCooperationFl' and method 'onClick'");
        target.mCooperationFl = Utils.castView(view, R.id.cooperation_business_fl, "field 'mCooperationFl'", FrameLayout.class);
        mCooperationFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bst_fl, "field 'mBstFl' and method 'onClick'");
        target.mBstFl = Utils.castView(view, R.id.bst_fl, "field 'mBstFl'", FrameLayout.class);
        mBstFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, the views are click targets only: the fragment gets no field for them, so
        // the error text mentions only the method, and the private field here is the only
        // reference kept.
        view = Utils.findRequiredView(source, R.id.consume_list_fl, "method 'onClick'");
        consumeListFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_go_market_fl, "method 'onClick'");
        homeGoMarketFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_fl, "method 'onClick'");
        aboutFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // recharge_rl is a separate view from recharge_ll, which is bound above as a field with no
        // listener; only this one reacts to taps.
        view = Utils.findRequiredView(source, R.id.recharge_rl, "method 'onClick'");
        rechargeRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.overage_record_ll, "method 'onClick'");
        overageRecordLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.red_package_ll, "method 'onClick'");
        redPackageLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_fl, "method 'onClick'");
        settingFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last listener set; a tap on traditional_fl reaches onClick, while
        // traditionalTv, bound above, is only updated by the fragment.
        view = Utils.findRequiredView(source, R.id.traditional_fl, "method 'onClick'");
        traditionalFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A subclass that overrides unbind has to call this version, or the fragment keeps its view
     * references and listeners.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Reads the field into a local, so the check and the clearing below act on one value even
        // though the field is nulled at the end.
        T target = this.target;
        // A second unbind, or one after a failed constructor left target unset, throws instead of
        // clearing again silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields lets the destroyed view hierarchy be collected while the
        // fragment object itself stays alive.
        target.headIconIv = null;
        target.headIconFl = null;
        target.expertRecommendFl = null;
        target.nameTv = null;
        target.idTv = null;
        target.remainingTv = null;
        target.redPackageTv = null;
        target.recyclerView = null;
        target.headBoxIv = null;
        target.headBoxTv = null;
        target.loginTxtTv = null;
        target.loginAfterLl = null;
        target.accountMoneyRl = null;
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

        // Each listener is an anonymous class that captures target, so removing it breaks the link
        // from the view back to the fragment; these fields are all set once the constructor
        // finishes, so no null check is needed.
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
        // The eight views without fragment fields are released the same way, and their listeners
        // are cleared here, since this class alone holds them.
        consumeListFlView.setOnClickListener(null);
        consumeListFlView = null;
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

        // Cleared last, so the check at the start of unbind rejects any later call only after
        // everything above has run.
        this.target = null;
    }
}
