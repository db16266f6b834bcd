/*
 * Orders group entities by their chat stamp, smaller stamp first. GroupListSource uses it to sort
 * the presenter's list in place.
 */
package com.lansator.bst.biz.message.list;

import android.os.Build;

import com.lansator.bst.model.message.MessageGroupListInfo;

import java.util.Comparator;

/**
 * 用时间戳比较时间大小
 */
class ChatStampComparator implements Comparator<MessageGroupListInfo.ListEntity> {

    final GroupListSource owner;

    ChatStampComparator(GroupListSource owner) {
        this.owner = owner;
    }

    @Override
    public int compare(MessageGroupListInfo.ListEntity o, MessageGroupListInfo.ListEntity that) {

        // Long.compare exists only from API 19. Older devices use the hand-written branch below,
        // which gives the same sign. For stamps 5 and 9, both paths return a negative value, so 5
        // sorts first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            return Long.compare(o.getChatStamp(), that.getChatStamp());

        else {
            if (o.getChatStamp() > that.getChatStamp())
                return 1;
            else if (o.getChatStamp() == that.getChatStamp())
                return 0;
            else return -1;
        }
    }
}
