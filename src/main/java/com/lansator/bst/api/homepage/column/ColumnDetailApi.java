/*
 * Callback-based client for the news endpoints in ColumnApiService. Every method gets a service
 * for one host and parser through requestWithParser, then passes the Observable and the callback
 * to subscribe, so results come back only through the callback. News, comment, like, search and
 * Bojing calls go to ApiUrls.boleHost. The TJ list and both reward calls go to ApiUrls.vipHost.
 * Like and unlike both go through submitPraise, each with its own type code.
 */
package com.lansator.bst.api.homepage.column;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.course.model.free.column.BallNewsInfo;
import com.lansator.bst.model.home.column.BallNewsTabInfo;
import com.lansator.bst.model.home.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.home.column.HomeNewsListInfo;
import com.lansator.course.model.free.column.NewsCommentList;
import com.lansator.bst.model.home.hot.HotNewsCommentDetailInfo;
import com.lansator.bst.model.home.hot.HotNewsDetailCommentList;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.service.UserService;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 资讯详情Api
 */
public class ColumnDetailApi extends BaseServerApi {

    public ColumnDetailApi(Context context) {
        super(context);
    }

    /**
     * 提交点赞
     */
    public void praiseNews(String newsId, ResultCallback<String> callback) {
        // Likes send type "2" and unpraiseNews sends "1" through the same submitPraise endpoint,
        // so the type value is what tells the two apart here.
        submitPraise(newsId, "2", callback);
    }

    /**
     * 获取文章详情
     */
    public void getNewsDetail(String newsId, ResultCallback<ColumnDetailInfo> callback) {
        // Parsed with ErrMsgParser against boleHost, like the other article and comment reads in
        // this class.
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getNewsDetail(newsId), callback);
    }

    /**
     * 获取评论列表
     */
    public void getNewsCommentList(String newsId, String lastId, ResultCallback<NewsCommentList> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // lastId is forwarded unchanged as the paging cursor.
        subscribe(service.getNewsCommentList(newsId, lastId), callback);
    }

    /**
     * 取消点赞
     */
    public void unpraiseNews(String newsId, ResultCallback<String> callback) {
        submitPraise(newsId, "1", callback);
    }

    /**
     * 获取TJ列表
     **/
    public void getExpertRelationTj(String expertId, String newsId, ResultCallback<List<TjListItem>> callback) {
        // The TJ list is fetched from vipHost, not boleHost, even though it is keyed by a news id
        // as well as the expert id.
        ColumnApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getExpertRelationTj(expertId, newsId), callback);
    }

    /**
     * 获取评论
     */
    public void getNewsComments(String newsId, String commentId, ResultCallback<HotNewsDetailCommentList> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // commentId is sent as the lastId query parameter, so it acts as the paging cursor for
        // this comment list.
        subscribe(service.getNewsComments(newsId, commentId), callback);
    }

    /**
     * 获取可打赏的商品列表
     */
    public void getRewardProducts(String newsId, String expertId, ResultCallback<ColumnDetailProductInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getRewardProducts(newsId, expertId), callback);
    }

    /**
     * 获取资讯列表
     */
    public void getWorldCupNews(String sort, String lastId, ResultCallback<ColumnListInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // sort is sent as the category parameter. The service path starts with a slash, so it
        // resolves from the host root.
        subscribe(service.getWorldCupNews(sort, lastId), callback);
    }

    /**
     * 提交点赞
     */

    public void submitPraise(String itemId, String type, ResultCallback<String> callback) {
        // Shared by praiseNews and unpraiseNews. The type is passed straight through, so any other
        // code string also reaches the server unchanged.
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.praiseNews(itemId, type), callback);
    }

    /**
     * 提交打赏
     */

    public void submitReward(String newsId, String goodsId, ResultCallback<String> callback) {
        // Unlike every other call here, the response is parsed with ErrMsgDefaultParser. goodsId
        // is posted as the quotaId form field.
        ColumnApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), ColumnApiService.class);
        subscribe(service.submitReward(newsId, goodsId), callback);
    }

    /**
     * 提交评论
     */

    public void addNewsComment(String itemId, String text, String parentId, ResultCallback<String> callback) {
        // The current user's nickname and icon are read at call time and sent with the comment, so
        // UserService must be able to return a user before a comment is posted.
        User user = UserService.getInstance().getUser(getContext());
        String memberName = user.getNickName();
        String avatar = user.getIcon();
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // The arguments are reordered for the service: text becomes message, and parentId goes
        // last as parent_id.
        subscribe(service.addNewsComment(memberName, itemId, text, avatar, parentId), callback);
    }

    /**
     * 获取波景资讯列表
     */
    public void getBojingNewsList(String type, String lastId, ResultCallback<ColumnListInfo> callback) {
        // Same endpoint as getBojingNews; this variant parses the body as ColumnListInfo.
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getBojingNewsList(type, lastId), callback);
    }

    /**
     * 获取波景资讯
     */
    public void getBojingNews(String type, String lastId, ResultCallback<BallNewsInfo> callback) {
        // Same path and parameters as getBojingNewsList, but the body is parsed as BallNewsInfo
        // instead.
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getBojingNews(type, lastId), callback);
    }

    /**
     * 资讯热评详情
     */
    public void getNewsCommentDetail(String newsId, ResultCallback<HotNewsCommentDetailInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getNewsCommentDetail(newsId), callback);
    }

    /**
     * 获取热门搜索
     */
    public void getHotSearch(ResultCallback<List<String>> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getHotSearch(), callback);
    }

    /**
     * 获取波景tab
     */
    public void getBojingTab(ResultCallback<List<BallNewsTabInfo>> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getBojingTab(), callback);
    }

    /**
     * 搜索新闻
     */
    public void getAllNews(String key, String lastId, ResultCallback<ColumnListInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        subscribe(service.getAllNews(key, lastId), callback);
    }

    /**
     * 获取主题资讯
     */
    public void getThemeNews(String lastId, int num, ResultCallback<HomeNewsListInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // num is a primitive int, so it is always sent, while a null lastId is dropped from the
        // URL.
        subscribe(service.getThemeNews(lastId, num), callback);
    }

    /**
     * 获取更多主题相关资讯
     */
    public void getThemeMoreNews(String themeId, String lastId, String expertId, int num, ResultCallback<ColumnListInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // themeId, lastId and expertId are each left out of the URL when null; num is always sent.
        subscribe(service.getThemeMoreNews(themeId, lastId, expertId, num), callback);
    }

    /**
     * 获取专家的波景资讯列表
     */
    public void getBojingForExpert(Map<String,String> map, ResultCallback<ColumnListInfo> callback) {
        ColumnApiService service = requestWithParser(ApiUrls.boleHost, new ErrMsgParser(), ColumnApiService.class);
        // Each map entry becomes a query parameter, and a null value in the map makes Retrofit
        // fail while building the request.
        subscribe(service.getBojingForExpert(map), callback);
    }

}
