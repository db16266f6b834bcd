/*
 * Binds the required ImageView, found by id, into the holder's imageView field. On unbind it nulls
 * the field and its target. A missing id fails when the holder is built, and a second unbind
 * throws.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class StorePhotoID$StorePhotoVH_ViewBinding<T extends StorePhotoID.StorePhotoVH> implements Unbinder {
    protected T target;

    @UiThread
    public StorePhotoID$StorePhotoVH_ViewBinding(T target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.imageView = null;

        this.target = null;
    }
}
