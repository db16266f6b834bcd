/*
 * Fills the six view fields of a ColumnProductDelegate.ProductHolder from its item view and clears
 * them again on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.lansator.course.biz.free.column.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class ColumnProductDelegate$ProductHolder_ViewBinding<T extends ColumnProductDelegate.ProductHolder> implements Unbinder {
    protected T target;

    /**
     * An id missing from the row layout, or bound to a view of another class, makes construction
     * throw IllegalStateException naming the quoted field. The inflated item_column_product layout
     * must therefore keep all six ids.
     */
    @UiThread
    public ColumnProductDelegate$ProductHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'imgIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.newTv = Utils.findRequiredViewAsType(source, R.id.new_tv, "field 'newTv'", TextView.class);
        target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", LinearLayout.class);
        target.goldIv = Utils.findRequiredViewAsType(source, R.id.gold_iv, "field 'goldIv'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind works only once: it nulls the holder's fields and then target, so another call
        // throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgIv = null;
        target.nameTv = null;
        target.typeTv = null;
        target.newTv = null;
        target.newLayout = null;
        target.goldIv = null;

        this.target = null;
    }
}
