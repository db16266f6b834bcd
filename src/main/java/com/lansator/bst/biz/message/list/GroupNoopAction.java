/*
 * Action for MessageGroupPresenter whose run does nothing. The list itself is delivered by
 * GroupListConsumer.
 */
package com.lansator.bst.biz.message.list;

/**
 * {@link MessageGroupPresenter} 群列表加载完成回调
 */
class GroupNoopAction implements io.reactivex.functions.Action {

    final MessageGroupPresenter presenter;

    GroupNoopAction(MessageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {

    }
}
