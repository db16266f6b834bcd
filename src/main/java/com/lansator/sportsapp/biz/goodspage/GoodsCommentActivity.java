/*
 * Lists the comments for one product with pull-to-refresh and paged load-more, and opens a dialog
 * to publish a new comment. onCreate creates the comment list before initViews so the adapter
 * wraps that same list. initData then reads productId and commentCount from the intent and loads
 * the first page. loadComments requests the current pageIndex through CommentListResponseListener,
 * and the static deliverComments passes a list on to onCommentsLoaded. onCommentsLoaded merges the
 * page, decides whether load-more stays enabled and stops the matching spinner.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.os.Bundle;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.CommentAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.model.ProductComment;
import com.lansator.sportsapp.widget.dialog.CommentDialogs;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivity extends AbstractActivity {
    private List<ProductComment> comments;
    private CommentAdapter2 commentAdapter;
    private int productId = 0;
    private AbPullListView listView = null;
    private TextView publishButton;
    /**
     * The page requested by loadComments, which onCommentsLoaded also uses to choose between
     * replacing and appending and to pick the spinner to stop.
     */
    int pageIndex = 1;
    private int commentCount = 0;

    private void initViews() {
        listView = (AbPullListView) findViewById(R.id.mListView);

        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        listView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

        commentAdapter = new CommentAdapter2(this, this.comments);
        listView.setAdapter(commentAdapter);

        listView.setAbOnListViewListener(new CommentListViewListener(this));

        publishButton = (TextView) this.findViewById(R.id.tv_fbpl);
        publishButton.setOnClickListener(new CommentLoginClickListener(this));
    }

    private void initData() {
        // Missing extras default to 0. With commentCount 0, the check pageSize × pageIndex < 0
        // can't pass for a positive page size, so load-more stays off.
        this.productId = this.getIntent().getIntExtra("productId", 0);
        this.commentCount = this.getIntent().getIntExtra("commentCount", 0);

        this.loadComments();
    }

    final void loadComments() {

        String url = ApiUrls.productCommentsPageUrl + "?productId=" + productId + "&pageIndex=" + pageIndex + "&pageSize=" + AppConfig.pageSize;
        httpClient.get(url, new CommentListResponseListener(this));
    }

    final void showCommentDialog() {
        // The dialog gets this product's id and a CommentPageListener bound to this activity.
        CommentDialogs.show(this, R.style.CustomDialog, this.productId, new CommentPageListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentlist);
        setTitle(R.string.title_comment);

        // Must be created before initViews, because the adapter is built around this same list.
        comments = new ArrayList<>();

        initViews();
        initData();
    }

    void onCommentsLoaded(List<ProductComment> comments1) {
        // A null list changes no data, but load-more is still updated and the spinner is still
        // stopped below.
        if (comments1 != null) {
            // Page 1 replaces the existing comments and later pages append.
            if (pageIndex == 1) {
                this.comments.clear();
            }
            this.comments.addAll(comments1);
        }


        // Load-more stays enabled while pageSize × pageIndex < commentCount. With pageSize 10
        // on page 2, 21 comments keeps it on (20 < 21), while 20 turns it off.
        this.listView.setPullLoadEnable(AppConfig.pageSize * pageIndex < commentCount);
        this.commentAdapter.notifyDataSetChanged();
        // pageIndex tells which gesture started the request: page 1 is treated as a refresh and
        // any other page as load-more.
        if (pageIndex != 1) {
            this.listView.stopLoadMore();
        } else {
            this.listView.stopRefresh();
        }
    }

    // Lets the comment list response listener hand over loaded comments.
    static void deliverComments(GoodsCommentActivity activity, List list) {
        activity.onCommentsLoaded(list);
    }
}
