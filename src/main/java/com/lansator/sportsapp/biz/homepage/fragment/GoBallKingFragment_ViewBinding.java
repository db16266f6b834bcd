/*
 * Wires the views of GoBallKingFragment. The constructor finds ball_img and close_iv in the
 * inflated view, assigns ball_img to the fragment and sets a click listener on each view. Both
 * views are kept so that unbind can remove the listeners and clear the fragment's field; unbind
 * works once and throws if called again.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GoBallKingFragment_ViewBinding implements Unbinder {
    private GoBallKingFragment target;

    private View ballImgView;
    private View closeView;

    @UiThread
    public GoBallKingFragment_ViewBinding(final GoBallKingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // inflated layout, so fragment_ballking must contain both ids.
        view = Utils.findRequiredView(source, R.id.ball_img, "field 'ball_img' and method 'OnClick'");
        target.ball_img = Utils.castView(view, R.id.ball_img, "field 'ball_img'", ImageView.class);
        this.ballImgView = view;
        view.setOnClickListener(new GoBallKingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'OnClick'");
        this.closeView = view;
        view.setOnClickListener(new GoBallKingDebounceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GoBallKingFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.ball_img = null;
            this.ballImgView.setOnClickListener(null);
            this.ballImgView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;

        } else throw new IllegalStateException("Bindings already cleared.");
    }
}
