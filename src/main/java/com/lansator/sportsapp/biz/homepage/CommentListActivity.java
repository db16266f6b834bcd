/*
 * Shows a paged, pull-to-refresh list of comments for one news item. The id and gold type come
 * from the intent or a pending groupJson. loadComments builds a request for pageIndex, and the
 * response handler is expected to set commentArray and call refreshList. Page 1 replaces the list
 * and later pages append to it. sourceActivity picks between the salon and news variants of both
 * the list URL and the post dialog.
 */
package com.lansator.sportsapp.biz.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.CommentAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.NewsComment;
import com.lansator.sportsapp.model.NewsCommentArray;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 评论列表
 *
 */
public class CommentListActivity extends AbstractActivity {
	private static final String TAG = "CommentListActivity";
	private List<NewsComment> comments;
	private CommentAdapter<NewsComment> adapter;
	private int newsId = 0;
	private int goldType = 0;
	private AbPullListView listView = null;
	private TextView postButton;
	/**
	 * Page to request, with 1 meaning first page; refreshList also uses it to choose between
	 * replacing and appending and which pull animation to stop.
	 */
	int pageIndex = 1;
	/**
	 * Only the exact value GoodsPoloShirtInfoDetailActivity selects the salon URL and dialog;
	 * anything else, including null, selects news.
	 */
	String sourceActivity = "";
	NewsCommentArray commentArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commentlist);
		setTitle(R.string.title_comment);
		comments = new ArrayList<NewsComment>();

		initViews();
		readIntent();
	}

	@SuppressWarnings("unchecked")
	private void initViews() {
		listView = (AbPullListView)findViewById(R.id.mListView);
		listView.setPullRefreshEnable(true);
		// Load-more stays off until a response reports a next page.
		listView.setPullLoadEnable(false);

		listView.getHeaderView().setHeaderProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));
		listView.getFooterView().setFooterProgressBarDrawable(getResources().getDrawable(R.drawable.progress_circular));

		adapter = new CommentAdapter<NewsComment>(this, comments);
		listView.setAdapter(adapter);

		listView.setAbOnListViewListener(new CommentListListener(this));

		postButton = (TextView)findViewById(R.id.tv_fbpl);
		postButton.setOnClickListener(new CommentListClickListener(this));

	}

	private void readIntent() {
		newsId = getIntent().getIntExtra("newsId", 0);
		sourceActivity = getIntent().getStringExtra("activity");
		goldType = getIntent().getIntExtra("goldtype", 0);

		// groupJson values override the intent extras and are then cleared, so they apply only
		// once. A JSONException is ignored, which keeps the values read before the failing key.
		if (groupJson != null) {
			try {
				newsId = groupJson.getInt("Id");
				goldType = groupJson.getInt("FGOLDTYPE");
			} catch (JSONException e) {

			}
			groupJson = null;
		}

		loadComments();
	}

	final void loadComments() {
		String url = null;
		if ("GoodsPoloShirtInfoDetailActivity".equals(sourceActivity)) {
			// With newsId 42 and pageIndex 2, this gives salonReplyUrl +
			// "?newsId=42&pageIndex=2&pageSize=" + AppConfig.pageSize.
			url = ApiUrls.salonReplyUrl + "?newsId=" + newsId + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize;
		} else {
			url = ApiUrls.newsCommentsUrl + "?newsId=" + newsId + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize;
		}

		httpClient.get(url, new CommentListResponseHandler(this));
	}

	final void refreshList() {
		// A null commentArray leaves the list and the load-more state unchanged, but the animation
		// below still stops.
		if (commentArray != null) {
			if (pageIndex == 1) {
				comments.clear();
			}
			comments.addAll(commentArray.getComments());
			// The server's next-page flag decides whether pulling up can load more.
			listView.setPullLoadEnable(commentArray.getHasNext());
		}

		adapter.notifyDataSetChanged();

		if (pageIndex != 1) {
			listView.stopLoadMore();
		} else {
			listView.stopRefresh();
		}
	}

	final void showCommentDialog() {
		if ("GoodsPoloShirtInfoDetailActivity".equals(sourceActivity)) {
			CommentDialogs.showSalonCommentDialog(CommentListActivity.this, R.style.CustomDialog,
					newsId, goldType, new CommentListRetryListener(this));
		} else {
			CommentDialogs.showNewsCommentDialog(CommentListActivity.this, R.style.CustomDialog,
					newsId, goldType, new CommentListReloadListener(this));
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CommentListActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CommentListActivity");
		MobclickAgent.onResume(this);
		// Runs on every resume, not only after onCreate.
		listView.onFirstRefersh();
	}
}
