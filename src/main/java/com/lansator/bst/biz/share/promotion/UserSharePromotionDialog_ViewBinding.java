package com.lansator.bst.biz.share.promotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UserSharePromotionDialog_ViewBinding implements Unbinder {
    private UserSharePromotionDialog target;
    private View viewClose;
    private View viewConfirm;
    private View viewBg;

    @UiThread
    public UserSharePromotionDialog_ViewBinding(UserSharePromotionDialog target, View source) {
        this.target = target;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.close_iv, "method 'OnClick'");
        viewClose = view;
        view.setOnClickListener(new UserSharePromotionDialogClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.confirm_tv, "method 'OnClick'");
        viewConfirm = view;
        view.setOnClickListener(new UserSharePromotionDialogClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.dialog_bg_view, "method 'OnClick'");
        viewBg = view;
        view.setOnClickListener(new UserSharePromotionDialogClickThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSharePromotionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewBg.setOnClickListener(null);
        viewBg = null;
    }
}
