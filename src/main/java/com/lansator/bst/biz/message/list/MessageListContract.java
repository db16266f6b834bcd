/*
 * Declares how the message list fragment and its presenters talk to each other. Presenters receive
 * refresh, load-more and detach calls. They answer through setCallback with a LoadResult, or
 * through notifyDataChanged when only a redraw is needed. The file also holds the group membership
 * status values and the click callbacks used by the row delegates.
 */
package com.lansator.bst.biz.message.list;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.message.MessageGroupListInfo;
import com.lansator.bst.model.message.MessageListItem;

import java.util.List;

/**
 * 消息列表契约类
 */
public interface MessageListContract {

    /**
     * 群状态 已加入
     */
    String STATUS_JOINED = "1";

    /**
     * 群状态 未加入
     */
    String STATUS_NOT_JOINED = "0";

    /**
     * The fragment calls refresh on pull-down and on error retry, loadMore only while the last
     * result said more pages exist, and onDetach from onDestroyView.
     */
    interface MessageListPresenterContract extends BasePresenter {

        void refresh();

        void loadMore();

        void onDetach();

    }

    interface MessageListView extends BaseView<MessageListPresenterContract> {

        /**
         * Receives the outcome of every load, whether it succeeded or failed, and whether it was a
         * refresh or an appended page.
         */
        void setCallback(LoadResult result);

        /**
         * 获取上下文
         *
         * @return Context
         */
        Context getContext();

        /**
         * 通知数据有更新
         */
        void notifyDataChanged();
    }

    /**
     * 消息列表加载结果
     */
    class LoadResult {
        /**
         * Only the fragment's success branch reads items and hasNext. On failure, the refresh flag
         * alone decides between the full error view and the footer error.
         */
        private boolean success;
        private String message;
        /**
         * Typed as Object so that rows of different kinds can share one list in the multi-type
         * adapter.
         */
        private List<Object> items;
        private boolean hasNext;
        /**
         * True replaces the current rows (an empty list then shows the no-data text). False
         * appends to them.
         */
        private boolean refresh;


        public LoadResult(boolean success, String message, List<Object> items, boolean hasNext, boolean refresh) {
            this.success = success;
            this.message = message;
            this.items = items;
            this.hasNext = hasNext;
            this.refresh = refresh;
        }

        public List<Object> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public boolean hasNext() {
            return hasNext;
        }

        public boolean isRefresh() {
            return refresh;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    // ----------------------------点击消息----------------------------

    interface MessageGroupClickListener {
        /**
         * Group rows report taps here. The status of the entity decides between the join prompt
         * and opening the group chat.
         */
        void onGroupClick(MessageGroupListInfo.ListEntity listEntity);
    }

    interface MessageItemClickListener {
        void onItemClick(MessageListItem bean);
    }
}
