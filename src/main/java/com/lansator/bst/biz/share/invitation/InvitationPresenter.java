/*
 * Drives the invitation screen. Both start and refresh fetch invite info through
 * ShareInvitationApi, and ShareInviteLoadCallback feeds the returned prizes back into
 * computeProgress on an Rx pipeline whose subscription is kept in disposable. claimPrize signs a
 * request and hands the outcome to PrizeClaimCallback. The callbacks reach the view through the
 * package-visible view field, and onDetach releases the API client and the pending subscription.
 */
package com.lansator.bst.biz.share.invitation;

import com.lansator.bst.api.share.ShareInvitationApi;
import com.lansator.bst.model.share.ShareInviteInfo.PrizesEntity;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.SpanUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class InvitationPresenter implements InvitationContract.ContractPresenter {

    /**
     * This field is package-visible so ShareInviteLoadCallback, the consumers and
     * PrizeClaimCallback can reach the view through the presenter.
     */
    InvitationContract.ContractView view;
    /**
     * Holds the latest Rx subscription, which ShareInviteLoadCallback sets, and onDetach disposes
     * it if it is still active.
     */
    Disposable disposable;

    private ShareInvitationApi api;

    public InvitationPresenter(InvitationContract.ContractView view) {
        this.view = view;
        // The API client is built from the view's context, so the view must already return a
        // usable context during construction.
        api = new ShareInvitationApi(view.getContext());
    }

    private void requestInviteInfo() {
        // Both start and refresh land here, and the response is handled by ShareInviteLoadCallback
        // rather than returned.
        api.loadInviteInfo(new ShareInviteLoadCallback(InvitationPresenter.this));
    }

    @Override
    public void onDetach() {
        api.dispose();
        // The null check covers the case where no invite info with prizes has loaded yet, so no
        // subscription exists.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void start() {
        requestInviteInfo();
    }

    @Override
    public void refresh() {
        requestInviteInfo();
    }

    /**
     * 计算进度
     *
     * @param prizes  奖品集合
     * @param consume 消耗数额
     */
    void computeProgress(List<PrizesEntity> prizes, int consume) {
        // Each prize has a pre bar before it and an after bar toward the next prize. The loop
        // writes the first prize's pre bar, then for each later prize its own pre bar and the
        // previous prize's after bar. The last prize's after bar is not set here.
        for (int i = 0; i < prizes.size(); i++) {
            final PrizesEntity prize = prizes.get(i);

            if (i == 0) {
                //  第一个奖品
                final int saleVal = prize.getQuotaVal();
                // Gives the truncated percent of the first quota reached, capped at 100: quota 100
                // with consume 250 gives 250, then 100.
                prize.setPreProgress(Math.min(consume * 100 / saleVal, 100));
            } else {
                //  其后的奖品
                final PrizesEntity prevPrize = prizes.get(i - 1);
                // Past this prize's quota both halves of the gap are full, and below the previous
                // quota both stay empty. A consume equal to either quota falls into the middle
                // case.
                if (prize.getQuotaVal() < consume) {
                    //   消费已经大于奖品的最大值
                    prevPrize.setAfterProgress(100);
                    prize.setPreProgress(100);
                } else if (prevPrize.getQuotaVal() > consume) {
                    //  消费还没达到奖品的最小值
                    prevPrize.setAfterProgress(0);
                    prize.setPreProgress(0);
                } else {
                    //消费介于前后两个奖品之间
                    final int sub = prize.getQuotaVal() - prevPrize.getQuotaVal();
                    // Gives the position within the gap as a truncated percent: quotas 100 and 300
                    // with consume 250 give 150*100/200 = 75.
                    final int progress = (consume - prevPrize.getQuotaVal()) * 100 / sub;
                    // The gap is split in halves, each scaled to 0..100. A value of 75 sets the
                    // previous after bar to 100 and this pre bar to 25*100/50 = 50, while consume
                    // 150 gives 25, so after 50 and pre 0.
                    if (progress > 50) {
                        //  前一个进度条达到100%
                        prevPrize.setAfterProgress(100);
                        //  后一个进度 = (总进度-50)*2
                        final int progressTemp = progress - 50;
                        prize.setPreProgress(progressTemp * 100 / 50);
                    } else {
                        //  前一个进度 = 总进度*2
                        prevPrize.setAfterProgress(progress * 100 / 50);
                        //  后一个进度为0
                        prize.setPreProgress(0);
                    }
                }
            }
        }
    }

    /**
     * 领取奖励
     *
     * @param params 额外的参数信息
     * @param entity 奖励实体类
     */
    @Override
    public void claimPrize(Map<String, String> params, PrizesEntity entity) {
        // Claiming needs the current user from UserService, because the member id goes into the
        // signed string.
        final String memberId = UserService.getInstance().getUser(view.getContext()).getMemberId();
        final String prizeId = entity.getId();
        final String type = entity.getType();
        // The timestamp is in whole seconds and is used both in the signed string and as a
        // parameter, so both carry the same value.
        final String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The field order here is member id, prize id, type and timestamp between the two fixed
        // strings, and changing it changes the resulting sign.
        final String origin = "SIGN_PREFIX" + memberId + prizeId + type + timeStamp + "SIGN_SUFFIX";

        final String sign = SpanUtil.digest(origin);

        // The caller's map is changed in place, and these keys overwrite any entries of the same
        // name already in it.
        params.put("prizeId", prizeId);
        params.put("type", type);
        params.put("timestamp", timeStamp);
        params.put("sign", sign);

        // Loading is shown before the request, and PrizeClaimCallback hides it when the result
        // arrives.
        view.showLoading();
        api.claimPrize(params, new PrizeClaimCallback(InvitationPresenter.this));
    }
}
