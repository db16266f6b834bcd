/*
 * Loads the room's current red-packet state into the manager and stores the data. If the server
 * reports a packet that the user has not yet taken in this room, that packet is offered. Otherwise
 * the count and total are shown.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.DkRedPacketInfo;
import com.lansator.sportsapp.util.AppPreferences;

class DkRedPacketInfoListener extends AbStringHttpResponseListener {
  final DkRedPacketManager manager;

  DkRedPacketInfoListener(DkRedPacketManager manager) {
    this.manager = manager;
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    DkRedPacketInfo redPacketInfo = JsonHelper.fromJsonLenient(content, DkRedPacketInfo.class);
    // A bad or empty reply leaves the manager's previous data in place.
    if (redPacketInfo == null || redPacketInfo.getData() == null) return;
    manager.redPacketData = redPacketInfo.getData();
    //这里需要判断用户是否已经抢了这个红包
    boolean hasReceived = AppPreferences.hasSavedRedInfo(manager.activity, manager.roomId, manager.redPacketData.getRedId());
    // A packet is offered only if one exists and its id is not already saved for this room.
    // Otherwise the count view is filled from the same data.
    if (manager.redPacketData.isHasRed() && !hasReceived) {
      manager.redPacket = new DkRedPacketManager.DkRedPacket(manager.redPacketData.getRedId()
          , manager.redPacketData.getRedDesc1(), manager.redPacketData.getRedDesc2());
      manager.showRedPacket();
    } else {
      manager.showRedPacketCount();
    }
  }
}
