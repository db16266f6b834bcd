package com.lansator.bst.biz.product.attention.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

/**
 * AttentionProductFragment关注服务器相应
 */
class AttentionUpdateListener extends AbStringHttpResponseListener {

    final AttentionProductFragment fragment;
    /**
     * The attention state when the request was sent. On success the row is set to its opposite.
     */
    final boolean targetAttention;

    AttentionUpdateListener(AttentionProductFragment fragment, boolean targetAttention) {
        this.fragment = fragment;
        this.targetAttention = targetAttention;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        ABaseModel vo = JsonHelper.fromJsonLenient(content, ABaseModel.class);

        // Only status 1 changes the row. The server message is shown as a toast whatever the
        // status.
        if (vo.getStatus() == 1) {
            // Uses the fragment's currentPosition as it is when the response arrives.
            this.fragment.items.get(this.fragment.currentPosition).setAttention(!targetAttention);
            this.fragment.adapter.notifyDataSetChanged();
        }

        ToastUtil.getInstance(this.fragment.getActivity()).show(vo.getMsg());

    }
}
