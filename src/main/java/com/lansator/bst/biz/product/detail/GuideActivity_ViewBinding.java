/*
 * Binds the guide activity's image view, connects its click to the activity's handler, and undoes
 * both on unbind. The clicked view is kept so that unbind can detach its listener. A second unbind
 * throws because the target is already cleared.
 */
package com.lansator.bst.biz.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View imageClickView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Views are looked up from the window's decor view, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id; the cast below also checks that it is an
        // ImageView.
        View view = Utils.findRequiredView(source, R.id.img_guide, "field 'img_guide' and method 'OnClick'");
        target.img_guide = Utils.castView(view, R.id.img_guide, "field 'img_guide'", ImageView.class);
        imageClickView = view;
        view.setOnClickListener(new GuideClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_guide = null;

        imageClickView.setOnClickListener(null);
        imageClickView = null;
    }
}
