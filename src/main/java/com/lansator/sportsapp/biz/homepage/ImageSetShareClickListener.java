package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class ImageSetShareClickListener implements View.OnClickListener {

    final NewsImageSetActivity activity;

    ImageSetShareClickListener(NewsImageSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // There is no share when activityHelper is null or imageSets holds no entry, because get(0)
        // supplies the share image.
        if (activity.activityHelper != null && activity.imageSets != null && !activity.imageSets.isEmpty()) {
            activity.activityHelper
                    .showSharePopup(
                            activity.newsItem.getTitle(),
                            activity.newsItem.getTitle(),
                            activity.imageSets.get(0).getSmallImg(),
                            activity.imageSetUrl);
        }
    }
}
