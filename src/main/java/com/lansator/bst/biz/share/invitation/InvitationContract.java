/*
 * Pairs the invitation screen's view and presenter. The presenter loads invite info and claims
 * prizes, then answers through the view's loading, error, result and info methods.
 */
package com.lansator.bst.biz.share.invitation;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.share.ShareInviteInfo;

import java.util.Map;

public interface InvitationContract {

    interface ContractView extends BaseView<ContractPresenter> {

        void showError();

        void showLoading();

        void hideLoading();

        /**
         * The success flag selects the outcome and desc is the text to show, which
         * PrizeClaimCallback fills with the server alert on failure.
         */
        void showResult(boolean success, String desc);

        void showInviteInfo(ShareInviteInfo inviteInfo);

        /**
         * The presenter uses it to build its API client and to fetch the current user when signing
         * a claim.
         */
        Context getContext();
    }

    interface ContractPresenter extends BasePresenter {
        /**
         * 刷新邀请信息
         */
        void refresh();

        /**
         * 领取奖品
         *
         * @param extraParams 额外参数
         * @param entity      奖品信息
         */
        void claimPrize(Map<String, String> extraParams, ShareInviteInfo.PrizesEntity entity);

        void onDetach();
    }
}
