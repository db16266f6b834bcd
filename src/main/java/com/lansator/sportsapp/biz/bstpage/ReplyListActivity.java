/*
 * Shows the comments of one news item, loaded page by page, and lets a logged-in user post a
 * comment or reply to one. The news id and heading arrive as intent extras. loadComments sends a
 * GET request, and ReplyListLoadListener merges its response into the comments list that the
 * adapter also reads. Refresh sets page to 1 and load-more increments it before loading. The input
 * popup posts through postComment, citing replyTarget when set, and a successful post dismisses
 * the popup and reloads page 1.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.pullview.AbPullListView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.NewsReplyModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ReplyListActivity extends AbstractActivity {

  @BindView(R.id.tv_title)
  TextView       tvTitle;
  @BindView(R.id.tv_source)
  TextView       tvSource;
  @BindView(R.id.ll_bottom)
  LinearLayout   llBottom;
  @BindView(R.id.mListView)
  AbPullListView mListView;
  @BindView(R.id.tv_tell)
  TextView       tvTell;

  /**
   * The same list instance is given to the adapter, so results added here show after
   * notifyDataSetChanged.
   */
  List<NewsReplyModel.DataEntity> comments = new ArrayList<>();
  ReplyListAdapter adapter;

  private int newsId;

  /**
   * This is the page the next loadComments requests; page 1 replaces the list instead of extending
   * it.
   */
  int page = 1;
  private int pageSize = 20;

  PopupWindow inputPopup;
  /**
   * Holds the comment being replied to. A row tap sets it, dismissing the popup clears it, and
   * while it is non-null postComment sends its id as CiteCommentId.
   */
  NewsReplyModel.DataEntity   replyTarget;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reply_list);
    ButterKnife.bind(this);
    setTitle(R.string.title_comment);

    initView();

    tvTell.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showInputPopup("");
      }
    });
  }

  private void initView() {
    adapter = new ReplyListAdapter(this, comments);
    mListView.setAdapter(adapter);
    mListView.setAbOnListViewListener(new AbPullListView.AbOnListViewListener() {
      @Override
      public void onRefresh() {
        page = 1;
        loadComments();
      }

      @Override
      public void onLoadMore() {
        // The page is incremented before the request goes out, so the listener sees the new
        // number.
        page++;
        loadComments();
      }
    });
    mListView.setOnItemClickListener(new ReplyItemClickListener(this));

    Intent intent = getIntent();
    // A missing id extra gives 0, which is still sent as Id.
    newsId = intent.getIntExtra("id", 0);
    String title = intent.getStringExtra("title");
    String source = intent.getStringExtra("source");
    String posttime = intent.getStringExtra("posttime");
    tvTitle.setText(title);
    tvSource.setText("来源：" + source + " " + posttime);

    loadComments();

  }

  /**
   * Builds the query from the current user, the app version, serial, news id and paging state.
   * Only the nickname is URL-encoded; the numbers are appended as they are.
   */
  final void loadComments() {
    String url = "http://comments.example/news.php?s=news/getComments&Type=0&NickName=" + encodeParam(MyApplication.getCurrentUser().getNickName()) +
        "&memberId=" + MyApplication.getCurrentUser().getUserId() +
        "&app=1&v=" + LoginChecker.getVersion(this) +
        "&serial=" + LoginChecker.getSerial(this) +
        "&Id=" + newsId +
        "&page=" + page +
        "&pageSize=" + pageSize;
    Log.e("aa", url);

    httpClient.get(url, new ReplyListLoadListener(this));
  }

  /**
   * Shows nothing when LoginChecker reports no login. Otherwise each call builds a new popup into
   * inputPopup and uses hin as the input hint.
   */
  final void showInputPopup(String hin) {
    if (!LoginChecker.checkLogin(this)) {
      return;
    }
    View contentView = View.inflate(this, R.layout.popupwindow_input, null);
    inputPopup = new PopupWindow(contentView,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    inputPopup.setFocusable(true);
    inputPopup.setOutsideTouchable(true);
    // A background drawable is set so that the outside-touch setting can dismiss the popup.
    inputPopup.setBackgroundDrawable(new BitmapDrawable());
    inputPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    inputPopup.showAtLocation(mListView, Gravity.BOTTOM, 0, 0);
    inputPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Clearing here means a post made after reopening with the bottom button carries no
        // CiteCommentId.
        replyTarget = null;
      }
    });
    final EditText etInput = (EditText) contentView.findViewById(R.id.et_input);
    etInput.setHint(hin);
    final TextView tvPost = (TextView) contentView.findViewById(R.id.tv_post);
    InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    etInput.addTextChangedListener(new InputTextWatcher(this, tvPost));
    tvPost.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        postComment(etInput.getText().toString());
      }
    });
  }

  /**
   * Sends the text with the user's nickname, id and avatar. CiteCommentId is appended only while
   * replyTarget is set, which makes the post a reply.
   */
  void postComment(String content) {
    String url = "http://comments.example/news.php?s=news/CommentComment&Type=0&NickName=" + encodeParam(MyApplication.getCurrentUser().getNickName()) +
        "&uid=" + MyApplication.getCurrentUser().getUserId() +
        "&app=1&v=" + LoginChecker.getVersion(this) +
        "&serial=" + LoginChecker.getSerial(this) +
        "&Id=" + newsId +
        "&Content=" + encodeParam(content) +
        "&HeadImgUrl=" + encodeParam(MyApplication.getCurrentUser().getIcon()) +
        (replyTarget == null ? "" : "&CiteCommentId=" + replyTarget.getId())
        ;
    Log.e("aa", url);
    httpClient.get(url, new ReplyPostResponseListener(this));
  }

  private static String encodeParam(String value) {
    try {
      // String.valueOf turns null into the text null before encoding; for example, a b becomes
      // a+b. UTF-8 is always supported, so the checked exception is rethrown unchecked.
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
