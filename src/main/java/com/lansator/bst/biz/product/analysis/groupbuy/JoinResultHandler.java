/*
 * Listener that MergePresenter gives to JoinMergeDialog. On a successful join of a merge that has
 * a tj entity, it posts OpenDetailTask after 2000 ms on a handler bound to the calling thread's
 * looper.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.os.Handler;

import com.lansator.sportsapp.model.home.TjMergeInfo;

class JoinResultHandler implements JoinMergeDialog.JoinResultListener {
    /**
     * Package-visible so OpenDetailTask can reach the presenter's context.
     */
    final MergePresenter presenter;
    private final TjMergeInfo mergeInfo;

    JoinResultHandler(MergePresenter presenter, TjMergeInfo mergeInfo) {
        this.presenter = presenter;
        this.mergeInfo = mergeInfo;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            TjMergeInfo.TjEntity entity = mergeInfo.getTj();
            if (entity != null) {
                // 延迟打开详情, 并关闭当前页面
                new Handler().postDelayed(new OpenDetailTask(this, entity), 2000);

            }
        }
    }
}
