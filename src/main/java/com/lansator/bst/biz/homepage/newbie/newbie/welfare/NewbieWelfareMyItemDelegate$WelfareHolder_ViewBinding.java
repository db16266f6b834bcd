/*
 * Connects a WelfareHolder to the views of one inflated welfare row and later disconnects it. The
 * constructor writes the three text views found by resource id into the holder's fields. It also
 * puts a WelfareHolderClickListener on the join button so taps reach the holder.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class NewbieWelfareMyItemDelegate$WelfareHolder_ViewBinding implements Unbinder {
    private NewbieWelfareMyItemDelegate.WelfareHolder target;
    private View joinView;

    @UiThread
    public NewbieWelfareMyItemDelegate$WelfareHolder_ViewBinding(final NewbieWelfareMyItemDelegate.WelfareHolder target, View source) {
        this.target = target;
        target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'mHeadTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mFootTv = Utils.findRequiredViewAsType(source, R.id.foot_tv, "field 'mFootTv'", TextView.class);
        // Only the button is kept here, so that unbind can remove its listener.
        joinView = Utils.findRequiredView(source, R.id.join_tv, "method 'onViewClicked'");
        joinView.setOnClickListener(new WelfareHolderClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewbieWelfareMyItemDelegate.WelfareHolder target = this.target;
        // unbind can run only once, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadTv = null;
        target.mContentTv = null;
        target.mFootTv = null;

        joinView.setOnClickListener(null);
        joinView = null;
    }
}
