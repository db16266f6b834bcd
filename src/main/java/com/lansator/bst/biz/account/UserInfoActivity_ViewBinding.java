/*
 * Connects UserInfoActivity's annotated fields to views and gives each clickable view its own
 * listener. The constructor looks up every required view in the source view, which is the window's
 * decor view by default, and stores the ten clickable views in fields. unbind reverses this
 * exactly once: it releases the target, nulls the activity's view fields, and detaches and drops
 * each stored click view.
 */
package com.lansator.bst.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private UserInfoActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener and drop the
     * reference.
     */
    private View view2131429024;
    private View view2131432577;
    private View view2131428831;
    private View view2131430388;
    private View view2131428573;
    private View view2131427776;
    private View view2131429567;
    private View view2131431662;
    private View view2131431591;
    private View view2131428510;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Binds against the decor view, so every lookup searches the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
        target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
        target.simpleIntroTv = Utils.findRequiredViewAsType(source, R.id.simple_intro_tv, "field 'simpleIntroTv'", TextView.class);
        // Each of the ten click targets gets its own listener instance built from this binding and
        // the target; username_ll is bound here and user_info_save is not, since the toolbar wires
        // save itself.
        view = Utils.findRequiredView(source, R.id.head_ll, "method 'onClick'");
        view2131429024 = view;
        view.setOnClickListener(new UserInfoBindingClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.username_ll, "method 'onClick'");
        view2131432577 = view;
        view.setOnClickListener(new UserInfoBindingClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.mobile_ll, "method 'onClick'");
        view2131428831 = view;
        view.setOnClickListener(new UserInfoBindingClickListener4(this,target));
        view = Utils.findRequiredView(source, R.id.nickname_ll, "method 'onClick'");
        view2131430388 = view;
        view.setOnClickListener(new UserInfoBindingClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.exit_login_tv, "method 'onClick'");
        view2131428573 = view;
        view.setOnClickListener(new UserInfoBindingClickListener6(this,target));
        view = Utils.findRequiredView(source, R.id.birthday_ll, "method 'onClick'");
        view2131427776 = view;
        view.setOnClickListener(new UserInfoBindingClickListener7(this,target));
        view = Utils.findRequiredView(source, R.id.job_rl, "method 'onClick'");
        view2131429567 = view;
        view.setOnClickListener(new UserInfoBindingClickListener8(this,target));
        view = Utils.findRequiredView(source, R.id.simple_info_ll, "method 'onClick'");
        view2131431662 = view;
        view.setOnClickListener(new UserInfoBindingClickListener9(this,target));
        view = Utils.findRequiredView(source, R.id.sex_ll, "method 'onClick'");
        view2131431591 = view;
        view.setOnClickListener(new UserInfoBindingClickListener10(this,target));
        view = Utils.findRequiredView(source, R.id.edit_password_layout, "method 'onClick'");
        view2131428510 = view;
        view.setOnClickListener(new UserInfoBindingClickListener1(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from keeping references to views after unbind.
        target.toolBar = null;
        target.headIv = null;
        target.usernameTv = null;
        target.mobileTv = null;
        target.nicknameTv = null;
        target.birthdayTv = null;
        target.jobTv = null;
        target.sexTv = null;
        target.simpleIntroTv = null;

        // Each listener is detached before its reference is dropped, so the views stop calling
        // into the activity after unbind.
        view2131429024.setOnClickListener(null);
        view2131429024 = null;
        view2131432577.setOnClickListener(null);
        view2131432577 = null;
        view2131428831.setOnClickListener(null);
        view2131428831 = null;
        view2131430388.setOnClickListener(null);
        view2131430388 = null;
        view2131428573.setOnClickListener(null);
        view2131428573 = null;
        view2131427776.setOnClickListener(null);
        view2131427776 = null;
        view2131429567.setOnClickListener(null);
        view2131429567 = null;
        view2131431662.setOnClickListener(null);
        view2131431662 = null;
        view2131431591.setOnClickListener(null);
        view2131431591 = null;
        view2131428510.setOnClickListener(null);
        view2131428510 = null;
    }
}
