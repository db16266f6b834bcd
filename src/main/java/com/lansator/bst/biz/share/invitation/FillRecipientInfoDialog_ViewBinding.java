package com.lansator.bst.biz.share.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class FillRecipientInfoDialog_ViewBinding implements Unbinder {
    private FillRecipientInfoDialog target;
    private View viewSubmit;
    private View viewClose;
    private View viewSizeS;
    private View viewSizeM;
    private View viewSizeL;
    private View viewSizeXl;

    @UiThread
    public FillRecipientInfoDialog_ViewBinding(FillRecipientInfoDialog target, View source) {
        this.target = target;
        target.mNameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'mNameEdt'", EditText.class);
        target.mMobileEdt = Utils.findRequiredViewAsType(source, R.id.mobile_edt, "field 'mMobileEdt'", EditText.class);
        target.mAddressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'mAddressEdt'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new FillRecipientClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new FillRecipientInfoDialogClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.size_s_tv, "method 'onViewClicked'");
        viewSizeS = view;
        view.setOnClickListener(new FillRecipientInfoDialogClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.size_m_tv, "method 'onViewClicked'");
        viewSizeM = view;
        view.setOnClickListener(new FillRecipientInfoDialogClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.size_l_tv, "method 'onViewClicked'");
        viewSizeL = view;
        view.setOnClickListener(new FillRecipientInfoDialogClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.size_xl_tv, "method 'onViewClicked'");
        viewSizeXl = view;
        view.setOnClickListener(new FillRecipientInfoDialogClickListener5(this, target));
        target.mSizeViews = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.size_s_tv, "field 'mSizeViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.size_m_tv, "field 'mSizeViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.size_l_tv, "field 'mSizeViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.size_xl_tv, "field 'mSizeViews'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        FillRecipientInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNameEdt = null;
        target.mMobileEdt = null;
        target.mAddressEdt = null;
        target.mSizeViews = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSizeS.setOnClickListener(null);
        viewSizeS = null;
        viewSizeM.setOnClickListener(null);
        viewSizeM = null;
        viewSizeL.setOnClickListener(null);
        viewSizeL = null;
        viewSizeXl.setOnClickListener(null);
        viewSizeXl = null;
    }
}
