/*
 * Runs the news search screen: a keyword input, a hot-word tag area, a history tag area and a
 * result frame holding a news list fragment driven by SearchPresenter. On create it loads hot
 * words from ColumnDetailApi and history from ObjectCache, and their callbacks write back into
 * package-private fields and call showHotWords or refreshHistory. A search can start from the IME
 * search key, the search button, a tag click or the hint fallback. Each of these passes through
 * performSearch, which hides the hot area, hands the keyword to the presenter and records it in
 * history.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.api.homepage.column.ColumnDetailApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.homepage.newsInfo.expert.BallNewsListFragment;
import com.lansator.bst.common.cache.ObjectCache;
import com.lansator.bst.model.home.column.NewsSearchCache;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 新闻搜索页
 */

public class NewsSearchActivity extends BaseActivity implements LoadingStateView.OnRetryListener, RecyclerFlowLayout.FlowItemClickListener, TextView.OnEditorActionListener {
    /**
     * Storage key for this screen's history. It differs from the key SearchCacheManager uses, so
     * the two keep separate keyword lists.
     */
    public static final String HISTORY_CACHE_KEY = "news_search_history";

    @BindView(R.id.key_edt)
    EditText mKeyEdt;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.hot_ll)
    LinearLayout mHotLl;
    @BindView(R.id.hot_title_tv)
    TextView mHotTitleTv;
    @BindView(R.id.hot_rfl)
    RecyclerFlowLayout mHotRfl;
    @BindView(R.id.history_title_tv)
    TextView mHistoryTitleTv;
    @BindView(R.id.history_rfl)
    RecyclerFlowLayout mHistoryRfl;
    @BindView(R.id.search_sv)
    NestedScrollView mSearchSv;
    @BindView(R.id.clear_tv)
    TextView mClearTv;
    @BindView(R.id.result_fl)
    FrameLayout mResultFl;
    @BindView(R.id.input_clear_iv)
    ImageView mInputClearIv;

    /**
     * Wraps the hot tag layout to show loading, error and content states. HotWordsCallback drives
     * it, and its retry calls onRetry.
     */
    LoadingStateView statusHelper;
    /**
     * Filled by HotWordsCallback. onItemClick indexes it by tag position, so it must stay the same
     * list that was given to the hot adapter.
     */
    List<String> hotWords = new ArrayList<>();
    /**
     * Null until HistoryLoadCallback runs. saveHistory and the clear branch check for null, so
     * they change nothing stored before the load ends.
     */
    NewsSearchCache searchCache;
    private ColumnDetailApi detailApi;
    /**
     * refreshHistory replaces this with the cache's keys and hands the same list to the history
     * adapter, so tag positions match its indexes.
     */
    private List<String> historyWords = new ArrayList<>();
    private SearchPresenter presenter;
    private TextWatcher textWatcher = new SearchTextWatcher(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        ButterKnife.bind(this);

        // Wrapping the hot tag layout lets the loading and error views take its place until hot
        // words arrive.
        statusHelper = new LoadingStateView.Builder(this).build();
        statusHelper.setRetryListener(this);
        statusHelper.wrapView(mHotRfl);

        Toolbar mToolBar = findViewById(R.id.tool_bar);
        new ToolbarHelper(this, mToolBar, true);

        detailApi = new ColumnDetailApi(this);

        setupViews();
    }

    private void setupViews() {
        mKeyEdt.setOnEditorActionListener(this);
        mKeyEdt.addTextChangedListener(textWatcher);

        // The fragment and presenter reference each other: the presenter reports results to the
        // fragment, and the fragment asks the presenter for more pages.
        BallNewsListFragment newsListFragment = new BallNewsListFragment();
        presenter = new SearchPresenter(newsListFragment);
        newsListFragment.setPresenter(presenter);

        // commitAllowingStateLoss does not throw if the activity state was already saved.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.result_fl, newsListFragment)
                .commitAllowingStateLoss();

        // Both loads finish through callbacks, so the hot and history sections fill in
        // independently of each other.
        loadHotWords();
        loadHistory();
    }

    /**
     * Input is trimmed first. Blank input with a hot word as hint searches that word, while blank
     * input with an empty hint or the default placeholder hint only shows a toast.
     */
    private void doSearch() {
        String keyword = mKeyEdt.getText().toString().trim();
        String hint = mKeyEdt.getHint().toString();
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(hint) || TextUtils.equals(hint, "请输入你感兴趣的")) {
                ToastUtil.getInstance(this).show("请输入搜索内容");
            } else {
                fillAndSearch(hint);
            }
        } else {
            performSearch(keyword);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Accepts the IME search action or an Enter key event. Returning true consumes the event
        // so the editor does not handle it further.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            doSearch();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting queues the keyboard request on the input view, so it runs once the view is
        // attached after resume.
        mKeyEdt.post(new ShowKeyboardRunnable(this));
    }

    /**
     * 热搜
     */
    private void loadHotWords() {
        detailApi.getHotSearch(new HotWordsCallback(this));
    }

    @Override
    public void onRetry() {
        // statusHelper calls this from its retry after a hot-word failure, and it issues the same
        // request again.
        loadHotWords();
    }

    final void showHotWords() {
        // A new adapter is built each time, so the tags reflect the current hotWords list.
        mHotRfl.setAdapter(new HotTagAdapter(this, hotWords));
        mHotRfl.setOnItemClickListener(this);
    }

    /**
     * 历史记录
     */
    private void loadHistory() {
        ObjectCache.load(this, HISTORY_CACHE_KEY, new HistoryLoadCallback(this));
    }

    final void refreshHistory() {
        // A missing or empty cache hides the title, tags and clear button together. Otherwise all
        // three are shown and the history tags get a fresh adapter.
        if (searchCache == null || searchCache.isEmpty()) {
            mHistoryTitleTv.setVisibility(View.GONE);
            mHistoryRfl.setVisibility(View.GONE);
            mClearTv.setVisibility(View.GONE);
        } else {
            historyWords = searchCache.getAllKey();
            mHistoryTitleTv.setVisibility(View.VISIBLE);
            mHistoryRfl.setVisibility(View.VISIBLE);
            mClearTv.setVisibility(View.VISIBLE);

            mHistoryRfl.setAdapter(new HotTagAdapter(this, historyWords));
            mHistoryRfl.setOnItemClickListener(this);
        }
    }

    @OnClick({R.id.search_tv, R.id.clear_tv, R.id.input_clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                doSearch();
                break;
            case R.id.clear_tv:
                // The cache is still null if history has not loaded. refreshHistory runs in both
                // cases to redraw the section from the current cache.
                if (searchCache != null) {
                    searchCache.clearAll();
                    ObjectCache.save(this, searchCache, HISTORY_CACHE_KEY);
                }
                refreshHistory();
                break;
            case R.id.input_clear_iv:
                // Posting runs the clear from the UI queue after the click handling returns, and
                // the text watcher sees the change.
                mKeyEdt.post(new ClearInputRunnable(this));
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerFlowLayout recyclerFlowLayout, ListAdapter listAdapter, int i) {
        // The keyword stays empty if the click came from neither layout. performSearch still runs,
        // but saveHistory skips the empty keyword.
        String keyword = "";
        if (recyclerFlowLayout == mHotRfl) {
            // 热搜
            keyword = hotWords.get(i);
        } else if (recyclerFlowLayout == mHistoryRfl) {
            // 历史记录
            keyword = historyWords.get(i);
        }
        fillAndSearch(keyword);
    }

    /**
     * 将历史记录或者点击的热搜内容填入输入框并进行搜索
     *
     * @param keyword 需要搜索的关键词
     */
    private void fillAndSearch(String keyword) {
        // setText fires the text watcher. The cursor move is posted so it lands on the text just
        // set.
        mKeyEdt.setText(keyword);
        mKeyEdt.post(new MoveCursorToEndRunnable(this, keyword));
        performSearch(keyword);
    }

    /**
     * 保存历史记录
     *
     * @param keyword 需要保存的关键词
     */
    private void saveHistory(String keyword) {
        // Empty keywords and a cache that has not loaded yet are skipped. Each save writes the
        // whole cache under HISTORY_CACHE_KEY.
        if (!TextUtils.isEmpty(keyword) && searchCache != null) {
            searchCache.putCache(keyword);
            ObjectCache.save(this, searchCache, HISTORY_CACHE_KEY);
        }
    }

    /**
     * 进行搜索
     *
     * @param keyword 需要搜索的关键词
     */
    private void performSearch(String keyword) {
        // 隐藏键盘
        mKeyEdt.post(new HideKeyboardRunnable(this));
        // 显示结果列表
        mHotLl.setVisibility(View.GONE);
        // Hiding the hot area and showing the result frame switches the screen from suggestions to
        // results.
        mResultFl.setVisibility(View.VISIBLE);

        // setKeyword shows loading and starts from the first page. The keyword is then saved and
        // the history tags redrawn so it appears among them.
        presenter.setKeyword(keyword);
        saveHistory(keyword);
        refreshHistory();
    }
}
