/*
 * Sets the toolbar title to the nickname of the selected customer whenever the fragment reports a
 * customer selection.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.bst.model.message.MessageChatInfo;
import com.lansator.sportsapp.util.ToolbarHelper;

class CustomerNameListener implements MessageChatFragment.CustomerSelectListener {
    private final MessageChatActivity activity;
    private final ToolbarHelper inputHelper;

    CustomerNameListener(MessageChatActivity activity, ToolbarHelper inputHelper) {
        this.activity = activity;
        this.inputHelper = inputHelper;
    }

    @Override
    public void onCustomerSelected(MessageChatInfo.CustomerEntity customer) {
        inputHelper.setTitle(customer.getNickname());
    }
}
