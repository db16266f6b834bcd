/*
 * Searches news by keyword and shows the hits in a pull list. A request built from the keyword and
 * pageIndex goes out through httpClient with a NewsResponseListener. showSearchResults replaces
 * the list on page 1 and appends on later pages, then turns load-more on or off from hasNext. The
 * listener classes receive this activity and call back into it, which is why loadSearchResults and
 * the two open methods are package-private. pageIndex is shared state that decides which indicator
 * finishListLoading stops.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.NewsListAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.homepage.NewsDetailActivity;
import com.lansator.sportsapp.biz.homepage.NewsImageSetActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻搜索分类。
 */
public class SearchActivity extends AbstractActivity
{

	/**
	 * Page 1 means a fresh search: results replace the list and the refresh indicator stops. Any
	 * other value appends results and stops load-more instead.
	 */
	int pageIndex = 1;

	/**
	 * The same list instance is handed to the adapter and changed in place, so every change must
	 * be followed by notifyDataSetChanged.
	 */
	private List<NewsItem> newsItems;

	private NewsListAdapter2 adapter;
	private AbPullListView listView;

	EditText searchEt;

	private ImageView searchIconIv;

	String keyword;

	InputMethodManager inputMethodManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_search);

		initViews();
	}


	// 初始化控件
	private void initViews()
	{
		inputMethodManager = (InputMethodManager)getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		setTitle("搜索");

		newsItems= new ArrayList<NewsItem>();

		searchIconIv=(ImageView)findViewById(R.id.iv_referralsquareSearch);
		searchEt=(EditText)findViewById(R.id.ev_search);

		listView = (AbPullListView)findViewById(R.id.ab_listview);
		listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources()
				.getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(this.getResources()
				.getDrawable(R.drawable.progress_circular));
		// Both pull gestures start off; showSearchResults turns load-more on only when a response
		// reports a next page.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

		adapter=new NewsListAdapter2(this,newsItems);
		adapter.setSearchMode(true);
		listView.setAdapter(adapter);
		// The adapter is also stored as the list view's tag.
		listView.setTag(adapter);

		listView.setOnItemClickListener(new SearchItemClickListener(this));
		listView.setAbOnListViewListener(new SearchLoadMoreListener(this));
		searchIconIv.setOnClickListener(new SearchClickListener(this));
	}


	/**
	 * 按关键字加载搜索结果
	 */
	void loadSearchResults(String searchText)
	{
		// For pageIndex 2 and the text "a b", the URL ends
		// "&pageIndex=2&pageSize=…&node=…&search=a%20b", because Uri.encode escapes the keyword.
		String url =
				ApiUrls.hbtListUrl + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize + "&node=" + AppConfig.newsNode
						+ "&search=" + Uri.encode(searchText);
		AppLog.logInfo("aa", url);
		httpClient.get(url, new NewsResponseListener(this));
	}

	/**
	 * 显示搜索结果列表
	 */
	protected void showSearchResults(News news)
	{
		// A null or empty result clears the list only on page 1; later pages keep what is already
		// loaded.
		if (news != null && news.getList() != null && news.getList().size() > 0)
		{
			if (pageIndex == 1)
			{
				newsItems.clear();
			}
			newsItems.addAll(news.getList());
		}
		else if (pageIndex == 1)
		{
			newsItems.clear();
		}

		adapter.notifyDataSetChanged();

		// A null response disables load-more; otherwise the server's hasNext flag decides whether
		// another page can be pulled.
		if (news != null)
		{
			listView.setPullLoadEnable(news.isHasNext());
		}
		else
		{
			listView.setPullLoadEnable(false);
		}

		// This runs after every response, empty or not, so the loading indicator never stays
		// spinning.
		finishListLoading();
	}

	private void finishListLoading()
	{
		if (pageIndex != 1)
		{
			listView.stopLoadMore();
		}
		else
		{
			listView.stopRefresh();
		}
	}

	void openNewsDetail(NewsItem newsItem)
	{
		// The item is serialized into a Bundle, and that Bundle is itself stored under the
		// "newsItem" key, so the receiver must read the bundle first and then the item inside it.
		Intent intent = new Intent(this, NewsDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("newsItem", newsItem);
		intent.putExtra("newsItem", bundle);
		startActivityForResult(intent, 0);
	}

	void openNewsImageSet(NewsItem newsItem)
	{
		// The image set screen gets the item in the same nested-bundle form as the detail screen,
		// with the same request code 0.
		Intent intent = new Intent(this, NewsImageSetActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("newsItem", newsItem);
		intent.putExtra("newsItem", bundle);
		startActivityForResult(intent, 0);
	}

}
