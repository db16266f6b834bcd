/*
 * Binds RealSuccessFragment's layout views into its fields and connects four clickable views to
 * the fragment's onClick through debounced listeners. The constructor runs on the UI thread for
 * one view hierarchy. unbind reverses that work by nulling the fragment's view fields and
 * detaching each listener. Because target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.bstapplib.R;

public class RealSuccessFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields are filled in. unbind sets it to null and also uses that
     * null to tell that unbinding has already happened.
     */
    private RealSuccessFragment target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. pay_ll and grab_ll
     * have no field on the fragment, so these are the only references to them here.
     */
    private View viewSetMsg;
    private View viewKf;
    private View viewPay;
    private View viewGrab;

    @UiThread
    public RealSuccessFragment_ViewBinding(final RealSuccessFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a fragment field and a listener.
        View view;
        // findRequiredViewAsType throws with the quoted description when the id is missing or the
        // view has a different type. A layout change therefore fails at bind time rather than as a
        // later null.
        target.rootFl = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFl'", FrameLayout.class);
        target.expertHeaderIv = Utils.findRequiredViewAsType(source, R.id.expert_header_iv, "field 'expertHeaderIv'", RoundedImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.current_price_tv, "field 'currentPriceTv'", TextView.class);
        target.expertIntroTv = Utils.findRequiredViewAsType(source, R.id.expert_intro_tv, "field 'expertIntroTv'", TextView.class);
        target.payMainTitleTV = Utils.findRequiredViewAsType(source, R.id.pay_main_title_tv, "field 'payMainTitleTV'", TextView.class);
        target.paySubTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_sub_title_tv, "field 'paySubTitleTv'", TextView.class);
        // The view is found as a plain View first, so the same object can be cast into the field,
        // stored for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.set_msg_ll, "field 'msgSettingLl' and method 'onClick'");
        target.msgSettingLl = Utils.castView(view, R.id.set_msg_ll, "field 'msgSettingLl'", LinearLayout.class);
        viewSetMsg = view;
        view.setOnClickListener(new MsgSettingClickListener(this, target));
        target.msgSettingIv = Utils.findRequiredViewAsType(source, R.id.imag_set_msg, "field 'msgSettingIv'", ImageView.class);
        target.msgSettingLine = Utils.findRequiredViewAsType(source, R.id.set_img_line, "field 'msgSettingLine'", ImageView.class);
        target.msgSettingTv = Utils.findRequiredViewAsType(source, R.id.set_msg_tv, "field 'msgSettingTv'", TextView.class);
        target.msgSettingInfoTv = Utils.findRequiredViewAsType(source, R.id.set_msginfo_tv, "field 'msgSettingInfoTv'", TextView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.kf_tv, "field 'kfTv' and method 'onClick'");
        target.kfTv = Utils.castView(view, R.id.kf_tv, "field 'kfTv'", ImageView.class);
        viewKf = view;
        view.setOnClickListener(new KefuClickListener(this, target));
        // pay_ll and grab_ll are bound only for clicks; no fragment field receives them.
        view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onClick'");
        viewPay = view;
        view.setOnClickListener(new PayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.grab_ll, "method 'onClick'");
        this.viewGrab = view;
        view.setOnClickListener(new GrabClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared through it after this.target is
        // nulled.
        RealSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootFl = null;
        target.expertHeaderIv = null;
        target.titleTv = null;
        target.currentPriceTv = null;
        target.expertIntroTv = null;
        target.payMainTitleTV = null;
        target.paySubTitleTv = null;
        target.msgSettingLl = null;
        target.msgSettingIv = null;
        target.msgSettingLine = null;
        target.msgSettingTv = null;
        target.msgSettingInfoTv = null;
        target.productNameTv = null;
        target.bottomLayout = null;
        target.kfTv = null;

        // Each listener holds both the fragment and this binding. Detaching them keeps views that
        // outlive unbind from holding on to either one.
        viewSetMsg.setOnClickListener(null);
        viewSetMsg = null;
        viewKf.setOnClickListener(null);
        viewKf = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewGrab.setOnClickListener(null);
        viewGrab = null;
    }
}
