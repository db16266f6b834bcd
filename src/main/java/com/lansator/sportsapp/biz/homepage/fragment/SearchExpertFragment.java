/*
 * Pages through experts found by nickname. requestPage builds a GET URL from the current user id,
 * the URL-encoded nickname and a page number with a fixed size of 20, and hands the reply to
 * ExpertSearchLoadListener. setKeyword and searchNickName keep nickName and the pageIndex field in
 * step. followExpert sends a follow or unfollow call whose listener resets pageIndex to 1 and
 * reloads. Item clicks go through ExpertItemClickListener, which receives this fragment.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.adapter.SearchExpertReviewAaptert;
import com.lansator.sportsapp.biz.fragment.BasePtrRecycViewFM;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 搜索专家
 */
public class SearchExpertFragment extends BasePtrRecycViewFM {

    String nicknameHint = "请输入昵称";
    String nickName = "";
    /**
     * Next page to ask for; FollowResponseListener writes it directly, and setKeyword resets it to
     * 1 when the name changes.
     */
    int pageIndex = 1;

    @Override
    protected void requestPage(int pageIndex) {
        String url = null;
        try {
            StringBuilder sb = new StringBuilder();
            // The nickname is URL-encoded so spaces and non-ASCII characters survive the query
            // string, for example a space becomes '+'; UTF-8 is a charset every Java platform must
            // support.
            sb.append(ApiUrls.searchNickNameUrl)
                    .append("?memberId=").append(AppState.getUserId())
                    .append("&nickName=").append(URLEncoder.encode(nickName, "UTF-8"))
                    .append("&pageIndex=").append(pageIndex)
                    .append("&pageSize=20");
            url = sb.toString();
        } catch (UnsupportedEncodingException ignored) {
        }
        AppLog.logInfo("aaa", "加载更多:" + url);
        hideLoadingHelper();
        // The page number given to the listener is the parameter, which can differ from the
        // pageIndex field.
        httpUtil.get(url, new ExpertSearchLoadListener(this, pageIndex));
    }

    @Override
    protected void onPrepareData() {
    }

    @Override
    protected LoadMoreRecyclerAdapter createAdapter() {
        adapter = new SearchExpertReviewAaptert(getActivity(), new ExpertItemClickListener(this));
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public String getKeyword() {
        return nickName;
    }

    /**
     * Stores the name and then requests the current pageIndex field, restarting at page 1 when the
     * name changes.
     */
    public void searchNickName(String nickName) {
        setKeyword(nickName);
        requestPage(pageIndex);
    }

    public String getSearchHint() {
        return nicknameHint;
    }

    /**
     * Only stores the name, back at page 1 when it changes, and starts no request.
     */
    public void setKeyword(String nickName) {
        if (!TextUtils.equals(this.nickName, nickName)) {
            pageIndex = 1;
        }
        this.nickName = nickName;
    }

    /**
     * 关注/取消关注专家
     *
     * @param type     1 表示关注；其他表示取消关注
     * @param expertId 专家 id
     */
    final void followExpert(final int type, final String expertId) {
        final StringBuilder sb = new StringBuilder();
        // type is appended unchanged, and FollowResponseListener also receives it to pick its
        // toast text.
        sb.append(ApiUrls.liveSetAttentionUrl)
                .append("?expertId=").append(expertId)
                .append("&memberid=").append(AppState.getUserId())
                .append("&type=").append(type);
        httpUtil.get(sb.toString(), new FollowResponseListener(this, type));
    }

}
