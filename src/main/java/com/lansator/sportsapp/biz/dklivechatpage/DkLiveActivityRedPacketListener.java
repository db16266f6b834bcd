/*
 * Parses a red-packet info reply and, when the reply has data, passes its number and total to the
 * activity's video holder for display.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.DkRedPacketInfo;

class DkLiveActivityRedPacketListener extends AbStringHttpResponseListener {
  final DKLiveActivity activity;

  DkLiveActivityRedPacketListener(DKLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    DkRedPacketInfo packetInfo = JsonHelper.fromJsonLenient(content, DkRedPacketInfo.class);
    // A malformed reply, or one without a data block, is ignored silently.
    if (packetInfo == null || packetInfo.getData() == null) return;
    DkRedPacketInfo.DataEntity data = packetInfo.getData();
    // If no video holder is attached, the counts are dropped rather than kept for later.
    if (activity.videoHolder != null) {
      activity.videoHolder.showRedPacket(data.getNumber(),data.getTotal());
    }
  }
}
