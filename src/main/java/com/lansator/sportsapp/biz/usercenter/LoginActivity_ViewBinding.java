/*
 * Binds LoginActivity to its layout in the same pattern. Two edit fields and the phone-login text
 * view are assigned to the activity. Eight clickable views each get a debouncing listener, and
 * every click ends in target.onClick(View). The ll_weixin and ll_sina views use the named
 * WeixinClickListener and SinaClickListener classes instead of anonymous ones, with the same
 * result. unbind clears the three activity fields and every listener, and may run only once.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses that null to reject a second call.
     */
    private LoginActivity target;

    private View phoneLoginView;
    private View loginView;
    private View registerView;
    private View forgetPasswordView;
    private View weixinView;
    private View sinaView;
    private View qqView;
    private View aliView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'usernameEt'", ClearEditText.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEt'", ClearEditText.class);
        // btn_phone_login is both a bound field and a click target. It is looked up once, cast to
        // TextView for mPhoneLoginTv, and given a listener; the cast throws if the layout uses
        // another view type.
        view = Utils.findRequiredView(source, R.id.btn_phone_login, "field 'mPhoneLoginTv' and method 'onClick'");
        target.mPhoneLoginTv = Utils.castView(view, R.id.btn_phone_login, "field 'mPhoneLoginTv'", TextView.class);
        phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "method 'onClick'");
        forgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
        weixinView = view;
        // Both named listeners receive this binding and the activity, and the click still passes
        // through the debouncing base class to target.onClick.
        view.setOnClickListener(new WeixinClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_sina, "method 'onClick'");
        sinaView = view;
        view.setOnClickListener(new SinaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_ali must exist in the layout, because findRequiredView throws when an id is missing.
        view = Utils.findRequiredView(source, R.id.ll_ali, "method 'onClick'");
        aliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // mPhoneLoginTv is cleared along with the edit fields, so the activity must not touch any
        // of the three after unbind.
        target.usernameEt = null;
        target.passwordEt = null;
        target.mPhoneLoginTv = null;

        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        // Removing the listener also cuts the path from view to activity that runs through the
        // named listener classes.
        weixinView.setOnClickListener(null);
        weixinView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        aliView.setOnClickListener(null);
        aliView = null;
    }
}
