/*
 * ButterKnife-style binder for InviteAskFragment. The constructor finds the three bound views in
 * the source view, casting each to its type, and sets an InviteAskClickListener on
 * invite_ask_my_tv. unbind reverses all of it.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class InviteAskFragment_ViewBinding implements Unbinder {
    private InviteAskFragment target;

    /**
     * Kept so unbind can remove the listener from the same view.
     */
    private View myTv;

    @UiThread
    public InviteAskFragment_ViewBinding(final InviteAskFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
        // string names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.invite_ask_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mContentPager = Utils.findRequiredViewAsType(source, R.id.invite_ask_content_pager, "field 'mContentPager'", ViewPager.class);
        target.mMsgCountTv = Utils.findRequiredViewAsType(source, R.id.invite_ask_msg_count_tv, "field 'mMsgCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_ask_my_tv, "method 'OnClick'");
        myTv = view;
        view.setOnClickListener(new InviteAskClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteAskFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mContentPager = null;
        target.mMsgCountTv = null;

        myTv.setOnClickListener(null);
        myTv = null;
    }
}
