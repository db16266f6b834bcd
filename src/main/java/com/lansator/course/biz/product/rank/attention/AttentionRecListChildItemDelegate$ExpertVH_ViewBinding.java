/*
 * Binds the three views of an expert cell to the holder's fields when the binding is constructed,
 * and clears them on unbind. Unbind may run once per binding: it drops the target reference, so a
 * second call throws IllegalStateException.
 */
package com.lansator.course.biz.product.rank.attention;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class AttentionRecListChildItemDelegate$ExpertVH_ViewBinding<T extends AttentionRecListChildItemDelegate.ExpertVH> implements Unbinder {
    protected T target;

    @UiThread
    public AttentionRecListChildItemDelegate$ExpertVH_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the layout has no view with this id or the view is not of the
        // stated type, so a layout change surfaces when the holder is created rather than at bind
        // time.
        target.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mNewCountTv = Utils.findRequiredViewAsType(source, R.id.new_count_tv, "field 'mNewCountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgIv = null;
        target.mNameTv = null;
        target.mNewCountTv = null;

        this.target = null;
    }
}
