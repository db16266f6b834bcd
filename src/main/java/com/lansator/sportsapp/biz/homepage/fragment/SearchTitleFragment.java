/*
 * Runs a paged title search in a RecyclerView list. requestPage builds the URL from the user id,
 * the URL-encoded keyword and the page number, and SearchResultResponseListener fills the adapter
 * and advances pageIndex. The adapter is a SearchTitleReviewAaptert whose item clicks go to
 * SearchTitleClickHandler. createAdapter also sets self so that the handler can pass this fragment
 * on as the callback.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.adapter.SearchTitleReviewAaptert;
import com.lansator.sportsapp.biz.fragment.BasePtrRecycViewFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SearchTitleFragment extends BasePtrRecycViewFM implements ValueCallback2<ArrayMap> {
    /**
     * Set in createAdapter and read by SearchTitleClickHandler, so it is null until the adapter
     * exists.
     */
    SearchTitleFragment self;
    String hint = "请输入标题";
    String keyword = "";
    /**
     * The next page to request; a keyword change resets it to 1, and the response listener
     * increases it when more pages exist.
     */
    int pageIndex = 1;

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected void requestPage(int page) {
        String url = null;
        try {
            // URLEncoder turns spaces into plus signs and escapes non-ASCII text as UTF-8 bytes;
            // Java always supports UTF-8, so the catch is not expected to run.
            url = ApiUrls.searchTitleUrl + "?memberId=" + AppState.getUserId() + "&title=" + URLEncoder.encode(keyword, "UTF-8") + "&pageIndex=" + page + "&pageSize=20";
        } catch (UnsupportedEncodingException e) {
        }
        AppLog.logInfo("aaa", "加载:" + url);
        hideLoadingHelper();
        this.httpUtil.get(url, new SearchResultResponseListener(this, page));
    }


    @Override
    protected LoadMoreRecyclerAdapter createAdapter() {
        self = this;
        adapter = new SearchTitleReviewAaptert(getActivity(), new SearchTitleClickHandler(this));
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void onPrepareData() {

    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Requests the current pageIndex, restarting at page 1 when the keyword changes. The response
     * replaces the list only when that page is 1.
     */
    public void search(String keyword) {
        // Example: after searching "a" and getting page 1 with hasNext true, pageIndex is 2, so
        // searching "a" again fetches page 2 and appends it, while searching "b" fetches page 1
        // and replaces the list.
        if (!TextUtils.equals(this.keyword, keyword)) {
            pageIndex = 1;
        }
        this.keyword = keyword;
        requestPage(pageIndex);
    }

    public String getSearchHint() {
        return hint;
    }

    /**
     * Applies the same reset rule as search but sends no request, so the next search or
     * requestPage call uses the new keyword.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.equals(this.keyword, keyword)) {
            pageIndex = 1;
        }
        this.keyword = keyword;
    }

    @Override
    public void onValue(ArrayMap map) {

    }
}
