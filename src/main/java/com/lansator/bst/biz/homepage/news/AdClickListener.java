/*
 * Callback that receives the ad a user tapped in the news banner.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.sportsapp.model.AdItem;

public interface AdClickListener {
    void onAdClick(AdItem adItem);
}
