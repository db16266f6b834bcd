/*
 * Handles the server reply to an add or remove attention request sent by AttentionProductFragment.
 * On status 1 it flips the attention flag of the row captured at construction and refreshes the
 * adapter. In both cases it then shows the server message as a toast.
 */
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
    final boolean targetAttention;
    /**
     * The row that was current when the request was sent.
     */
    final Object item;

    AttentionUpdateListener(AttentionProductFragment fragment, boolean targetAttention) {
        this.fragment = fragment;
        this.targetAttention = targetAttention;
        this.item = fragment.items.get(fragment.currentPosition);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        ABaseModel vo = JsonHelper.fromJsonLenient(content, ABaseModel.class);

        if (vo.getStatus() == 1) {
            // Uses the row that was current when the request was sent, if it is still listed.
            int index = this.fragment.items.indexOf(this.item);
            if (index >= 0) {
                // targetAttention holds the flag as it was before the request, so true becomes
                // false.
                this.fragment.items.get(index).setAttention(!targetAttention);
                this.fragment.adapter.notifyDataSetChanged();
            }
        }

        // This toast is shown whatever the status is.
        ToastUtil.getInstance(this.fragment.getActivity()).show(vo.getMsg());

    }
}
