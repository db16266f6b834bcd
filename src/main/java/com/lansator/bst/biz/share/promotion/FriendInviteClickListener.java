/*
 * Handles a click on a friend entry: it logs a statistics event, shows the fragment's loading
 * dialog and sends a base model request. The fragment is passed as the BaseModelCallback, so it
 * receives the result.
 */
package com.lansator.bst.biz.share.promotion;

import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.share.ShareTjModel;

class FriendInviteClickListener implements View.OnClickListener {
    final UserSharePromotionFragment fragment;
    final ShareTjModel.DataBean.FriendTjBean bean;

    FriendInviteClickListener(UserSharePromotionFragment fragment, ShareTjModel.DataBean.FriendTjBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        StatisticsManager.logEvent(fragment.getActivity(), "10809", "首页-热点-共享推介-共享推介-共享推介-提醒对方发布共享推介");
        fragment.loadingDialog.showLoading();
        // The nickname goes into requestBaseModel's action parameter and the inviter id into its
        // id parameter. requestBaseModel swaps this order again when it calls ShareApi.
        fragment.shareApiRequester.requestBaseModel(fragment.getActivity(), bean.getNickname(), bean.getInviter_id(), fragment);
    }
}
