/*
 * Emits the presenter's group list exactly once, then completes. It reads and reorders
 * presenter.entities, which GroupListCallback stored beforehand. Before emitting, it sorts the
 * list by chat stamp and attaches each group's newest stored chat message.
 */
package com.lansator.bst.biz.message.list;

import android.text.TextUtils;

import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.im.ChatRecordStore;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Collections;
import java.util.List;

/**
 * {@link MessageGroupPresenter}群列表数据源
 */
class GroupListSource implements ObservableOnSubscribe<List<MessageGroupListInfo.ListEntity>> {

    final MessageGroupPresenter presenter;

    GroupListSource(MessageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MessageGroupListInfo.ListEntity>> e) throws Exception {

        // A null or empty list still emits one empty list before completing. Subscribers therefore
        // always get exactly one onNext.
        if (presenter.entities == null || presenter.entities.isEmpty()) {
            e.onNext(Collections.<MessageGroupListInfo.ListEntity>emptyList());
            e.onComplete();
        } else {
            // Sorts the shared list in place, so the presenter's own list is reordered. Stamps 30,
            // 10 and 20 become 10, 20, 30.
            Collections.sort(presenter.entities, new ChatStampComparator(this));

            // 获取最新消息
            for (MessageGroupListInfo.ListEntity listEntity : presenter.entities) {
                // Entries without a group id are skipped and keep whatever newest message they
                // already had.
                if (!TextUtils.isEmpty(listEntity.getGroupId())) {
                    listEntity.setNewestChatMsg(ChatRecordStore.getNewestChatMsg(listEntity.getGroupId()));
                }
            }
            // Emits the same list object the presenter holds, not a copy.
            e.onNext(presenter.entities);
            e.onComplete();
        }
    }
}
