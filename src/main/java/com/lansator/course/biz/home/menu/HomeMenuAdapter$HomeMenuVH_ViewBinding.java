/*
 * Binds and releases the views of a side-menu tile holder: the constructor finds the logo, title,
 * subtitle and badge views by id and stores them in the holder, and unbind clears them.
 */
package com.lansator.course.biz.home.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;

public class HomeMenuAdapter$HomeMenuVH_ViewBinding<T extends HomeMenuAdapter.HomeMenuVH> implements Unbinder {
    protected T target;

    @UiThread
    public HomeMenuAdapter$HomeMenuVH_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the tile layout or has another type; the
        // quoted field name is what that error message shows.
        target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
        target.mainTitleTv = Utils.findRequiredViewAsType(source, R.id.main_title_tv, "field 'mainTitleTv'", TextView.class);
        target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.sub_title_tv, "field 'subTitleTv'", TextView.class);
        target.msgCountTv = Utils.findRequiredViewAsType(source, R.id.msg_count_tv, "field 'msgCountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled on the first call, so a second unbind fails here rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the tile's views.
        target.logoIv = null;
        target.mainTitleTv = null;
        target.subTitleTv = null;
        target.msgCountTv = null;
    }
}
