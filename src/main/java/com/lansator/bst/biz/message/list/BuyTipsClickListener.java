/*
 * Two buttons on the dialog that says the user has not joined a group both come here, through the
 * right-hand "buy now" button. The click first closes the dialog. It then opens the entity's jump
 * page or the expert's detail screen, using the fragment that showed the dialog.
 */
package com.lansator.bst.biz.message.list;

import android.text.TextUtils;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bst.widget.webview.CommonWebActivity;

/**
 * {@link MessageListFragment} 点击群详情 未加入 提示：现在购买
 */
class BuyTipsClickListener implements CommonTipsDialog.ButtonCallback {

    final MessageListFragment fragment;
    final MessageGroupListInfo.ListEntity entity;

    BuyTipsClickListener(MessageListFragment fragment, MessageGroupListInfo.ListEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        // The dialog closes before navigation, so it is already gone when the user returns to the
        // fragment.
        dialog.dismissAllowingStateLoss();

        // A web page opens only for a VIP entity with a non-empty jump URL. Any other case,
        // including a VIP entity with an empty URL, falls back to the expert detail screen for
        // getExpertId().
        if (entity.isVip() && !TextUtils.isEmpty(entity.getJumpUrl()))
            fragment.startActivity(CommonWebActivity.newIntent(fragment.getContext(), entity.getJumpUrl()));
        else
            fragment.startActivity(ExpertDetailActivity.createIntent(fragment.getContext(), entity.getExpertId()));
    }
}
