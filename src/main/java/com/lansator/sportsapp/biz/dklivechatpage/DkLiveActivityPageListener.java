/*
 * Reacts to page changes in the live room's ViewPager. It shows the bottom bar on the first two
 * pages and hides it on any other page. It also stops shared playback whenever the player's title
 * differs from the room's audio URL.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.widget.mediaplayer.VideoPlayerCore;

class DkLiveActivityPageListener extends ViewPager.SimpleOnPageChangeListener {
  final DKLiveActivity activity;

  DkLiveActivityPageListener(DKLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // Nothing happens until the chat editor manager exists, so early page events leave both the
    // bar and the player untouched.
    if (activity.chatEditorManager == null) return;
    switch (position) {
      case 0:
      case 1:
        activity.mBottomLayout.setVisibility(View.VISIBLE);
        break;
      case 2:
      default:
        activity.mBottomLayout.setVisibility(View.GONE);
        break;
    }
    // This check runs on every page switch, whatever the position. Playback continues only while
    // the player's title equals the room's audio URL.
    if (!(activity.roomDetail == null) && !TextUtils.equals(VideoPlayerCore.getInstance().getTitle(),activity.roomDetail.getAudioUrl())){
      VideoPlayerCore.getInstance().stop();
    }
  }
}
