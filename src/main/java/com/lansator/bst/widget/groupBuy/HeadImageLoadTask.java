/*
 * Runnable posted to each avatar view. When the view's queue runs it, it loads that avatar's image
 * through ImageLoader.
 */
package com.lansator.bst.widget.groupBuy;

import android.text.TextUtils;

import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.widget.CircleImageView;

class HeadImageLoadTask implements Runnable {
    final GroupBuyHeadContainer container;
    final String head;
    final GroupBuyHeadItem item;
    final CircleImageView imageView;

    HeadImageLoadTask(GroupBuyHeadContainer container, String head, GroupBuyHeadItem item, CircleImageView imageView) {
        this.container = container;
        this.head = head;
        this.item = item;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty is also true for null, so a missing head string falls back to the
        // item's default resource.
        if (TextUtils.isEmpty(head)) {
            ImageLoader.loadResource(item.getDefaultRes(), imageView);
        } else {
            ImageLoader.load(head, imageView);
        }
    }
}
