/*
 * Opens a room tab from a clicked view tagged with a ChatRoomDetail.TabEntity. It closes the
 * floating tab panel, greys the tab layout's selection, and shows the second content layout. It
 * then opens the tab's fragment and registers a ContentTabListener to restore the look when a
 * regular tab is picked.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.view.View;

import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

class TabClickListener implements View.OnClickListener {
    final DKLiveActivity activity;

    TabClickListener(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.floatTabHelper != null)
            activity.floatTabHelper.buildCloseAnimation().start();

        // A view without a TabEntity tag stops here, after the close animation has already
        // started.
        if (view.getTag() == null || !(view.getTag() instanceof ChatRoomDetail.TabEntity))
            return;

        ChatRoomDetail.TabEntity entity = (ChatRoomDetail.TabEntity) view.getTag();
        activity.mTabLayout.setSelectedTabIndicatorColor(activity.transparentColor);
        activity.mTabLayout.setTabTextColors(activity.textColor, activity.textColor);
        activity.mContent2Layout.setVisibility(View.VISIBLE);
        activity.openTabFragment(entity);
        activity.mTabLayout.addOnTabSelectedListener(new ContentTabListener(this));
    }
}
