/*
 * Connects a TaskHolder to the views of one inflated task row and later disconnects it. The
 * constructor looks up three required views by resource id and writes them straight into the
 * holder's fields. It then puts a TaskHolderClickListener on the finish button, which passes taps
 * on to the holder.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class NewbieParkTaskItemDelegate$TaskHolder_ViewBinding implements Unbinder {
    private NewbieParkTaskItemDelegate.TaskHolder target;
    private View finishView;

    @UiThread
    public NewbieParkTaskItemDelegate$TaskHolder_ViewBinding(final NewbieParkTaskItemDelegate.TaskHolder target, View source) {
        this.target = target;
        target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
        // Only the button is kept here, because unbind must later remove its listener.
        finishView = Utils.findRequiredView(source, R.id.finish_tv, "method 'onViewClicked'");
        finishView.setOnClickListener(new TaskHolderClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewbieParkTaskItemDelegate.TaskHolder target = this.target;
        // A second unbind fails here, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconIv = null;
        target.mTitleTv = null;
        target.mDescTv = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
