package com.lansator.bst.biz.attention;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * The answer to an unfollow from the followed-experts page: the server message is shown, and
 * status 1 reloads the experts so the unfollowed one leaves the list.
 */
class MessageChatContract extends AbStringHttpResponseListener {

    final NewExpertAttentionFragment fragment;

    MessageChatContract(NewExpertAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        if (fragment.getActivity() == null) {
            return;
        }
        ABaseModel vo = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (vo == null) {
            return;
        }
        ToastUtil.getInstance(fragment.getActivity()).show(vo.getMsg());
        if (vo.getStatus() == 1) {
            fragment.loadExperts();
        }
    }
}
