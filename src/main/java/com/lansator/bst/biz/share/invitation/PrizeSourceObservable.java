/*
 * Wraps progress computation as an Rx source. On subscribe it fills the progress fields of the
 * loaded prizes through the presenter's computeProgress, then emits the invite info once and
 * completes.
 */
package com.lansator.bst.biz.share.invitation;

import com.lansator.bst.model.share.ShareInviteInfo;
import com.lansator.bst.model.share.ShareInviteInfo.MyPrizeEntity;
import com.lansator.bst.model.share.ShareInviteInfo.PrizesEntity;
import com.lansator.sportsapp.util.NumberUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 奖品源信息
 */
class PrizeSourceObservable implements ObservableOnSubscribe<ShareInviteInfo> {

    final ShareInviteLoadCallback callback;
    final MyPrizeEntity entity;
    final ShareInviteInfo info;

    PrizeSourceObservable(ShareInviteLoadCallback callback, MyPrizeEntity entity, ShareInviteInfo info) {
        this.callback = callback;
        this.entity = entity;
        this.info = info;
    }

    @Override
    public void subscribe(ObservableEmitter<ShareInviteInfo> emitter) throws Exception {
        //计算进度信息
        final List<PrizesEntity> prizes = entity.getPrizes();

        // NumberUtil.toInt turns the server's consume value into an int before the percentage
        // math.
        final int consume = NumberUtil.toInt(entity.getConsume());
        // The prizes come from the my_prize part of info, so the info emitted next carries the
        // computed progress.
        callback.presenter.computeProgress(prizes, consume);

        //  将邀请信息发送给订阅者
        emitter.onNext(info);
        // The source emits one item, then completion, and an exception thrown above reaches the
        // subscriber's error consumer instead.
        emitter.onComplete();
    }
}
