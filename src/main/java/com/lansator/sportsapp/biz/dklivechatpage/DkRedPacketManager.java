/*
 * Drives the live room's red-packet widget: it binds the views, fetches the room's packet state
 * over HTTP, and shows either a grab dialog or the packet count and total. New packets come in
 * through onRedPacketReceived or through the info reply. showRedPacket saves the packet id in
 * preferences before opening the dialog, so the same packet is not offered twice in a room.
 * Confirming the dialog calls grabRedPacket, and the grab listener turns the reply into a result
 * dialog according to grabMode. setRoomId must be called first, because the URLs and the saved ids
 * both use roomId.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.dialog.RedPacketRuleDialog;
import com.lansator.sportsapp.biz.dklivechatpage.fragment.DkRedGrabDialogFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.dklive.DkRedPacketInfo;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.util.AppPreferences;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 红包管理工具
 */
public class DkRedPacketManager {

  /**
   * Values for grabMode: single mode always shows one result dialog, while list mode shows up to
   * three grab records after a failed grab.
   */
  public static final int RESULT_TYPE_SINGLE = 0x1;
  public static final int RESULT_TYPE_LIST = 0x2;
  /** The red-packet server (host:port); the dk.redpacket.host setting points it elsewhere, as the tests do. */
  static final String RED_PACKET_HOST = System.getProperty("dk.redpacket.host", "203.0.113.10:9004");
  @Deprecated
  public static final String GRAB_URL = "http://" + RED_PACKET_HOST + "/api/redpacket/grabRedPacket/";
  @Deprecated
  public static final String RED_INFO_URL = "http://" + RED_PACKET_HOST + "/api/redpacketlog/getRedInfo/";
  @BindView(R.id.dk_live_red_packet_grab_tv)
  TextView mGrabTv;
  @BindView(R.id.dk_live_red_packet_people_tv)
  TextView mPeopleTv;
  @BindView(R.id.dk_live_red_packet_money_tv)
  TextView mMoneyTv;
  @BindView(R.id.dk_live_red_packet_count_layout)
  LinearLayout mCountLayout;
  @BindView(R.id.dk_live_red_packet_label_iv)
  ImageView mLabelIv;
  @Deprecated
  private String lastRedId = "";
  /**
   * Empty until setRoomId is called. It is used in request URLs and as the key for saved packet
   * ids.
   */
  String roomId = "";
  /**
   * Defaults to list mode; DkRedPacketGrabListener reads it to choose the result dialog.
   */
  int grabMode = RESULT_TYPE_LIST;
  /**
   * Data from the last info request. showRedPacketCount() reads it without a null check, so it
   * must be set before that call.
   */
  DkRedPacketInfo.DataEntity redPacketData;
  FragmentActivity activity;
  /**
   * The packet currently offered. onRedPacketReceived compares its id with incoming packets to
   * skip repeats.
   */
  DkRedPacket redPacket;
  private AbHttpUtil httpUtil;
  private View rootView;
  private int sourceType;
  /**
   * The grab listener shows and dismisses this dialog around each grab request.
   */
  LoadingDialog3 progressDialog;

  /**
   * Views are bound from rootView before init, so every bound field is set before any request can
   * update it.
   */
  public DkRedPacketManager(FragmentActivity activity, View rootView) {
    this.activity = activity;
    this.rootView = rootView;
    ButterKnife.bind(this, this.rootView);
    init();
  }

  @OnClick(R.id.dk_live_red_packet_label_iv)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.dk_live_red_packet_label_iv:
        RedPacketRuleDialog.show(activity, activity.getSupportFragmentManager());
        break;
    }
  }

  private void init() {
    httpUtil = new AbHttpUtil(activity);
    progressDialog = new LoadingDialog3(activity);
  }

  private void fetchRedPacketInfo() {

    // The URL is the info base followed by the user id and the room id, for example base + "42/7"
    // for user 42 in room 7.
    String url = ApiUrls.RED_PACKET_INFO + AppState.getUserId() + "/" + roomId;
    httpUtil.get(url, new DkRedPacketInfoListener(this));
  }

  /**
   * Shows the count view from the stored info data: the grab text is hidden and the people count
   * and total are filled in.
   */
  final void showRedPacketCount() {
    mGrabTv.setVisibility(View.GONE);
    mCountLayout.setVisibility(View.VISIBLE);
    mPeopleTv.setText(String.valueOf(redPacketData.getNumber()));
    mMoneyTv.setText(String.valueOf(redPacketData.getTotal()));
    mLabelIv.setImageResource(R.drawable.icon_red_packet_label_normal);
  }

  final void showRedPacket() {
    // Returns quietly when the user is logged out, when there is no packet, or when the activity
    // is gone. An empty id shows the normal label instead of a dialog.
    if (!LoginChecker.isLoggedIn()) return;
    if (redPacket == null) return;
    if (TextUtils.isEmpty(redPacket.redId)) {
      showGrabButton();
      return;
    }
    if (activity == null || activity.isFinishing()) return;
    // The id is saved before the dialog opens, so a dismissed dialog still counts as taken for
    // this room.
    AppPreferences.saveRedInfo(activity, roomId, redPacket.redId);
    DkRedGrabDialogFragment.show(activity, redPacket.desc1, redPacket.desc2, new DkRedPacketGrabCallback(this));
  }

  /**
   * Hides the grab text and shows the count block with the normal label, without changing the
   * counts.
   */
  private void showGrabButton() {
    mGrabTv.setVisibility(View.GONE);
    mCountLayout.setVisibility(View.VISIBLE);
    mLabelIv.setImageResource(R.drawable.icon_red_packet_label_normal);
  }

  public void setGrabMode(int grabMode) {
    this.grabMode = grabMode;
  }

  /**
   * Same as the no-argument form, but takes the counts from an ExtData message.
   */
  public void showRedPacketCount(ExtData data) {
    mGrabTv.setVisibility(View.GONE);
    mCountLayout.setVisibility(View.VISIBLE);
    mPeopleTv.setText(String.valueOf(data.getNumber()));
    mMoneyTv.setText(String.valueOf(data.getTotal()));
    mLabelIv.setImageResource(R.drawable.icon_red_packet_label_normal);
  }

  public void setSourceType(int sourceType) {
    this.sourceType = sourceType;
  }

  /**
   * With fromLive true, the widget is shown and packet info is fetched; with false, it is hidden
   * and no request is sent.
   */
  public void setRoomId(String roomId, boolean fromLive) {
    this.roomId = roomId;
    if (fromLive) {
      rootView.setVisibility(View.VISIBLE);
      fetchRedPacketInfo();
    } else {
      rootView.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the grab URL as base + room/user/packet/source/name, with the nickname URL-encoded as
   * UTF-8. If encoding fails, the name part stays empty.
   */
  final void grabRedPacket() {
    if (redPacket == null) return;
    String url = ApiUrls.GRAB_RED_PACKET;
    // Resets the widget to the count view before the request goes out.
    showGrabButton();
    User user = MyApplication.getCurrentUser();
    String name = "";
    try {
      name = URLEncoder.encode(user.getNickName(), "utf-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    // Example: room 7, user 42, packet "r1", source 1 and nickname "a b" give base +
    // "7/42/r1/1/a+b".
    url = new StringBuffer(url).append(roomId).append("/").append(AppState.getUserId())
        .append("/").append(redPacket.redId).append("/").append(sourceType).append("/").append(name).toString();
    AppLog.logInfo("aaa", "抢红包啊url：" + url);
    httpUtil.get(url, new DkRedPacketGrabListener(this));
  }

  /**
   * Shows the widget first. The packet is ignored if it matches the one already held or was saved
   * earlier for this room. Otherwise it becomes the current packet and is shown.
   */
  public void onRedPacketReceived(ExtData data) {
    rootView.setVisibility(View.VISIBLE);
    AppLog.logInfo("aaa", "red id :" + data.getRedid());
    boolean hasReceived = AppPreferences.hasSavedRedInfo(activity, roomId, data.getRedid());
    if (redPacket != null && TextUtils.equals(redPacket.redId, data.getRedid())) return;
    if (hasReceived) return;
    this.redPacket = new DkRedPacket(data.getRedid(), data.getRedDesc1(), data.getRedDesc2());
    showRedPacket();
  }

  /**
   * Cancels every pending request on this manager's HTTP util.
   */
  public void cancelRequests() {
    httpUtil.cancelAll();
  }

  /**
   * The id and two description lines of one packet; the descriptions fill the grab dialog.
   */
  static class DkRedPacket {
    String redId = "";
    String desc1 = "";
    String desc2 = "";

    public DkRedPacket(String redId, String desc1, String desc2) {
      this.redId = redId;
      this.desc1 = desc1;
      this.desc2 = desc2;
    }
  }
}
