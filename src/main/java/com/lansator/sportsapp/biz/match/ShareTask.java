/*
 * Carries the share content from ShareWeb to the handler's thread and, when run, adds a headless
 * ShareFragment wired to a ShareResultListener.
 */
package com.lansator.sportsapp.biz.match;

import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;

class ShareTask implements Runnable {
    final ShareJsBridge owner;
    final String title;
    final String content;
    final String imageUrl;
    final String linkUrl;

    ShareTask(ShareJsBridge owner, String title, String content, String imageUrl, String linkUrl) {
        this.owner = owner;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }

    @Override
    public void run() {
        ShareFragment shareFragment = ShareFragment.newInstance(title, content, imageUrl, linkUrl);
        shareFragment.setShareResultCallback(new ShareResultListener(this));
        // Tagged with the fragment class name; commitAllowingStateLoss lets the commit go through
        // even after the activity has saved its state.
        owner.activity.getSupportFragmentManager().beginTransaction().add(shareFragment, shareFragment.getClass().getName()).commitAllowingStateLoss();
    }
}
