/*
 * Finds AskDetailActivity's three views by id, stores them in its fields and attaches a click
 * listener class to the input text and the send button. unbind reverses this by clearing the
 * fields and listeners.
 */
package com.lansator.sportsapp.biz.ask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class AskDetailActivity_ViewBinding implements Unbinder {
    private AskDetailActivity activity;

    private View inputView;

    private View sendView;

    @UiThread
    public AskDetailActivity_ViewBinding(AskDetailActivity activity) {
        // Uses the window's decor view as the root to search for views.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AskDetailActivity_ViewBinding(final AskDetailActivity activity, View source) {
        this.activity = activity;

        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ask_detail_recycler_view, "field 'mRecyclerView'", RecyclerView .class);
        View view;

        // The description string is only used in the exception message when the view is missing.
        view = Utils.findRequiredView(source, R.id.ask_detail_input_tv, "field 'mInputTv' and method 'onClick'");
            activity.mInputTv = Utils.castView(view, R.id.ask_detail_input_tv, "field 'mInputTv'", TextView.class);
        // The view is kept so that unbind can remove its click listener.
        inputView = view;
        view.setOnClickListener(new AskDetailClickListener(this, activity));
        view = Utils.findRequiredView(source, R.id.ask_detail_send_btn, "field 'mSendBtn' and method 'onClick'");
        activity.mSendBtn = Utils.castView(view, R.id.ask_detail_send_btn, "field 'mSendBtn'", Button.class);
        sendView = view;
        view.setOnClickListener(new AskDetailBindingClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        AskDetailActivity target = activity;
        // The activity is set to null before clearing, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mRecyclerView = null;
        target.mInputTv = null;
        target.mSendBtn = null;

        inputView .setOnClickListener(null);
        inputView  = null;
        sendView .setOnClickListener(null);
        sendView  = null;
    }
}
