/*
 * Confirm handler for the grab dialog. It shows the grab text, hides the count block and switches
 * the label to its grab icon. It then asks the manager to send the grab request.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.fragment.DkRedGrabDialogFragment;

class DkRedPacketGrabCallback implements DkRedGrabDialogFragment.DkRedGrabListener {
  final DkRedPacketManager manager;

  DkRedPacketGrabCallback(DkRedPacketManager manager) {
    this.manager = manager;
  }

  @Override
  public void onConfirm() {
    manager.mGrabTv.setVisibility(View.VISIBLE);
    manager.mCountLayout.setVisibility(View.GONE);
    manager.mLabelIv.setImageResource(R.drawable.icon_red_packet_label_grab);
    manager.grabRedPacket();
  }
}
