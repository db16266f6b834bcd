/*
 * Binds the fragment's layout views to its fields by id and routes taps on the jump button and the
 * login button to the fragment's onClick. Each required lookup throws if the id is missing or has
 * the wrong type, naming the field in its message. unbind clears every bound field and detaches
 * both click listeners. It can run only once, since a second call finds target null and throws.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;

public class DKMainRoomFragment_ViewBinding implements Unbinder {
    private DKMainRoomFragment target;

    private View toBottomView;
    private View loginView;

    @UiThread
    public DKMainRoomFragment_ViewBinding(final DKMainRoomFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at bind time with the quoted field description instead of leaving
        // a null field.
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_ptr_layout, "field 'mPtrLayout'", MyPtrFrameLayout.class);
        // Found once and cast separately because the same view is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv' and method 'onClick'");
        target.mToBottomTv = Utils.castView(view, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv'", TextView.class);
        toBottomView = view;
        // Debouncing drops rapid repeat taps before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dk_chat_room_login_btn, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = Utils.castView(view, R.id.dk_chat_room_login_btn, "field 'mLoginBtn'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLoginTipLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_login_tip_layout, "field 'mLoginTipLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DKMainRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws instead of touching released views.
        this.target = null;

        target.mBottomLayout = null;
        target.mRecyclerView = null;
        target.mPtrLayout = null;
        target.mToBottomTv = null;
        target.mLoginBtn = null;
        target.mLoginTipLayout = null;

        // The kept view references let the listeners be removed after the fragment's fields are
        // nulled.
        toBottomView.setOnClickListener(null);
        toBottomView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
