/*
 * Callback that receives the news item a user tapped.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.sportsapp.model.NewsItem;

public interface NewsItemClickListener{
    void onNewsClick(NewsItem newsItem);
}
