/*
 * Binds LoginNewActivity to its layout. The mobile and code edit fields and the get-code text view
 * are assigned to the activity. Seven clickable views each get a debouncing listener that calls
 * target.onClick(View), and get_verify_code_tv is both a field and a click target, looked up once.
 * unbind clears the three fields and all listeners, and may run only once.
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

public class LoginNewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second call to unbind throws because of that.
     */
    private LoginNewActivity target;

    private View verifyCodeView;
    private View backView;
    private View loginView;
    private View wxView;
    private View sinaView;
    private View qqView;
    private View oldLoginView;

    @UiThread
    public LoginNewActivity_ViewBinding(LoginNewActivity target) {
        // Searches the window's decor view, so setContentView must already have run;
        // LoginNewActivity binds right after it in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
        this.target = target;

        View view;
        target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", ClearEditText.class);
        // The view found here is cast to TextView for getVerifyCodeTv and also gets a listener;
        // the cast throws if the layout uses another type, and the quoted text only labels the
        // member in error messages.
        view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'getVerifyCodeTv' and method 'onClick'");
        target.getVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'getVerifyCodeTv'", TextView.class);
        verifyCodeView = view;
        // Debouncing drops a tap that follows another too quickly, which works with the
        // countdown's disabling of this view to limit repeated code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_iv, "method 'onClick'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sina_iv, "method 'onClick'");
        sinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_iv, "method 'onClick'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.old_login_tv, "method 'onClick'");
        oldLoginView = view;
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
        // Copying to a local lets this.target be cleared first while the activity's fields are
        // still cleared through the copy.
        LoginNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any later onTick or onFinish from the activity's countdown would find
        // getVerifyCodeTv null.
        target.mobileEt = null;
        target.getVerifyCodeTv = null;
        target.verifyCodeEt = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        verifyCodeView.setOnClickListener(null);
        verifyCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        oldLoginView.setOnClickListener(null);
        oldLoginView = null;
    }
}
