/*
 * Looks up the title text and the nested expert list of a recommendation row and stores them on
 * the holder. On unbind it clears both fields and its own target so the views can be released; a
 * second unbind throws IllegalStateException.
 */
package com.lansator.course.biz.product.rank.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AttentionRecListItemDelegate$ExpertHolder_ViewBinding<T extends AttentionRecListItemDelegate.ExpertHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AttentionRecListItemDelegate$ExpertHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        // The nested list must be a RecyclerView, or the typed lookup fails.
        target.mExpertRv = Utils.findRequiredViewAsType(source, R.id.expert_rv, "field 'mExpertRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleTv = null;
        target.mExpertRv = null;

        this.target = null;
    }
}
