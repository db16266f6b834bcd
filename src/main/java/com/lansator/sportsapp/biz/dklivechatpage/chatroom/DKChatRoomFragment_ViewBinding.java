/*
 * Connects the chat room fragment to its layout: each annotated view field is looked up in the
 * inflated view and cast to its type. The jump-to-bottom label and the login button also get click
 * listeners built with this binding and the fragment. unbind clears the fragment's view fields and
 * removes both listeners. It can only be called once.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;

public class DKChatRoomFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DKChatRoomFragment target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View toBottomView;
    private View loginBtnView;

    @UiThread
    public DKChatRoomFragment_ViewBinding(final DKChatRoomFragment target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or the view has another type; the string
        // names the field in that error message.
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_ptr_layout, "field 'mPtrLayout'", MyPtrFrameLayout.class);
        View view;
        // Looked up as a plain View first because it is both cast into the field and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv' and method 'onClick'");
        target.mToBottomTv = Utils.castView(view, R.id.dk_chat_room_to_bottom_tv, "field 'mToBottomTv'", TextView.class);
        toBottomView = view;
        view.setOnClickListener(new ChatRoomFirstClickListener(this,target));
        target.mLoginTipTv = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_login_tip_tv, "field 'mLoginTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dk_chat_room_login_btn, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = Utils.castView(view, R.id.dk_chat_room_login_btn, "field 'mLoginBtn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new ChatRoomSecondClickListener(this,target));
        target.mLoginTipLayout = Utils.findRequiredViewAsType(source, R.id.dk_chat_room_login_tip_layout, "field 'mLoginTipLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DKChatRoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the exception above.
        this.target = null;

        target.mBottomLayout = null;
        target.mRecyclerView = null;
        target.mPtrLayout = null;
        target.mToBottomTv = null;
        target.mLoginTipTv = null;
        target.mLoginBtn = null;
        target.mLoginTipLayout = null;

        // Removing the listeners leaves no listener built around the fragment on these views.
        toBottomView.setOnClickListener(null);
        toBottomView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
    }
}
