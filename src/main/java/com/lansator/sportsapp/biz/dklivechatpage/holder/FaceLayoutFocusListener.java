/*
 * Focus listener that hides the holder's face layout when the watched view gains focus; losing
 * focus changes nothing, so the layout is never shown again here.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

class FaceLayoutFocusListener implements View.OnFocusChangeListener {
    final VideoPlayerHolder outerHolder;

    FaceLayoutFocusListener(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // 输入框获得焦点时，隐藏表情布局
            outerHolder.mFaceLayout.setVisibility(View.GONE);
        }
    }
}
