/*
 * Handles the HTTP reply for RecommendPacketFragment's packet list. It parses the JSON body and
 * then switches the fragment's LoadingStateView between the error, empty-text and content states.
 * When there is data, it refills packetList in place and refreshes the adapter. onFinish calls
 * notifyAction on the fragment.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.RecommendPacketList;

import java.util.List;

class PacketListResponseListener extends AbStringHttpResponseListener {

    final RecommendPacketFragment parent;

    PacketListResponseListener(RecommendPacketFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        parent.statusLayout.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        parent.notifyAction();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // A body that cannot be parsed comes back as null and is shown as the error state.
        RecommendPacketList list = JsonHelper.fromJsonLenient(content, RecommendPacketList.class);
        if (list == null) {
            parent.statusLayout.showError();
            return;
        }

        // Success needs status 1 and code 0 together; any other pair shows the error state plus a
        // toast with the server's msg.
        if (list.getStatus() == 1 && list.getCode() == 0) {
            List<RecommendPacketList.DataEntity> listData = list.getData();

            // 没有套餐时
            if (listData.size() == 0) {
                parent.statusLayout.showEmptyText("暂无相关数据");
                return;
            }

            parent.statusLayout.showContent();

            // 显示列表
            parent.packetList.clear();
            parent.packetList.addAll(listData);
            parent.adapter.notifyDataSetChanged();
        } else {
            parent.statusLayout.showError();
            parent.showToast(list.getMsg());
        }
    }
}
