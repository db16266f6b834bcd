/*
 * Turns a tap on a banner page into navigation. The banner at the tapped position is looked up in
 * the list given at construction: type 0 opens a column detail screen by id, type 1 opens a web
 * page by URL and title, and any banner that is not null is then logged as a statistics event.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.model.NewsItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.widget.GradientViewPager;

import java.util.List;

class BannerPageClickListener implements GradientViewPager.OnPageClickListener {
  final NewBannerItemDelegate delegate;
  final List banners;

  BannerPageClickListener(NewBannerItemDelegate newBannerItemDelegate, List list) {
    this.delegate = newBannerItemDelegate;
    this.banners = list;
  }

  @Override
  public void onPageClick(View view, int position) {
    // The position indexes straight into the list, so the list must stay in step with the pager's
    // pages; a null entry ends the handler before any navigation or logging.
    HomePageBean.BannerBean bannerBean = (HomePageBean.BannerBean)this.banners.get(position);
    if (bannerBean == null) {
      return;
    }
    switch (bannerBean.getType()) {
   case 0:
      new NewsItem();
        view.getContext().startActivity(ColumnDetailActivity.newIntent(view.getContext(), bannerBean.getId()));
        break;
      case 1:
        Intent intent = CommonWebActivity.newIntent(view.getContext(), bannerBean.getUrl(), bannerBean.getTitle());
        // Only the web page intent gets FLAG_ACTIVITY_NEW_TASK, which Android requires when the
        // view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
        break;
      default:
        break;
    }

    // 统计
    String idS = "10113";
    // This runs for every non-null banner, including types that open nothing.
    String descS = "首页-热点-点击最新情报-" + bannerBean.getTitle();
    StatisticsManager.logEvent( view.getContext(),idS,descS);
  }
}
