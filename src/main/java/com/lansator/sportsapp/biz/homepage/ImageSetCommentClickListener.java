/*
 * Opens the comment list for the news item behind NewsImageSetActivity, passing its id, its
 * FGOLDTYPE value and the caller name "NewsImageSetActivity" as intent extras, and only after at
 * least one non-null image set entry has loaded.
 */
package com.lansator.sportsapp.biz.homepage;

import android.content.Intent;
import android.view.View;

class ImageSetCommentClickListener implements View.OnClickListener {

    final NewsImageSetActivity activity;

    ImageSetCommentClickListener(NewsImageSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // imageSets may be null or empty if loading failed; the action is skipped then.
        if (activity.imageSets != null && !activity.imageSets.isEmpty()
                && activity.imageSets.get(0) != null) {
            Intent intent = new Intent(activity,
                    CommentListActivity.class);
            intent.putExtra("newsId",
                    activity.newsItem.getId());
            intent.putExtra("goldtype", activity.newsItem.getFGOLDTYPE());
            intent.putExtra("activity", "NewsImageSetActivity");
            activity.startActivity(intent);
        }
    }
}
