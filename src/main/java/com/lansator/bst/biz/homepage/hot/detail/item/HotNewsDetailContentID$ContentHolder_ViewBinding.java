package com.lansator.bst.biz.homepage.hot.detail.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.playVideo.PlayVideoView;

public class HotNewsDetailContentID$ContentHolder_ViewBinding implements Unbinder {
    private HotNewsDetailContentID.ContentHolder target;
    private View view2131297000;

    @UiThread
    public HotNewsDetailContentID$ContentHolder_ViewBinding(HotNewsDetailContentID.ContentHolder target, View source) {
        this.target = target;
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mVideoContainerLayout = Utils.findRequiredViewAsType(source, R.id.video_container_layout, "field 'mVideoContainerLayout'", FrameLayout.class);
        target.mVideoAvatarIv = Utils.findRequiredViewAsType(source, R.id.video_avatar_iv, "field 'mVideoAvatarIv'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.video_play_btn, "field 'mVideoPlayBtn' and method 'onClick'");
        target.mVideoPlayBtn = Utils.castView(view, R.id.video_play_btn, "field 'mVideoPlayBtn'", ImageView.class);
        view2131297000 = view;
        view.setOnClickListener(new ContentClickListener(this, target));
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PlayVideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotNewsDetailContentID.ContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mContentTv = null;
        target.mVideoContainerLayout = null;
        target.mVideoAvatarIv = null;
        target.mVideoPlayBtn = null;
        target.mVideoView = null;
        view2131297000.setOnClickListener(null);
        view2131297000 = null;
    }
}
