/*
 * Binds UploadPhotoFragment's views from its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and stores it on the fragment, and it attaches
 * listeners to the add-image and delete icons that forward to onViewClicked. unbind reverses this
 * once, nulling the fragment's fields and detaching both listeners; the two views are kept here
 * only so they can be detached.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class UploadPhotoFragment_ViewBinding implements Unbinder {
    private UploadPhotoFragment target;

    private View addImgView;
    private View deleteView;

    @UiThread
    public UploadPhotoFragment_ViewBinding(final UploadPhotoFragment target, View source) {
        this.target = target;

        View view;
        // The description strings go into the exception thrown when a required id is missing from
        // the layout or has the wrong type.
        target.mDescEdt = Utils.findRequiredViewAsType(source, R.id.desc_edt, "field 'mDescEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_img_iv, "field 'mAddImgIv' and method 'onViewClicked'");
        target.mAddImgIv = Utils.castView(view, R.id.add_img_iv, "field 'mAddImgIv'", ImageView.class);
        addImgView = view;
        view.setOnClickListener(new AddImageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'onViewClicked'");
        target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DeleteImageClickListener(this, target));
        target.mLabelRv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'mLabelRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadPhotoFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDescEdt = null;
        target.mAddImgIv = null;
        target.mDeleteIv = null;
        target.mLabelRv = null;

        // Removing the listeners stops the views from holding the fragment through
        // AddImageClickListener and DeleteImageClickListener.
        addImgView.setOnClickListener(null);
        addImgView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
