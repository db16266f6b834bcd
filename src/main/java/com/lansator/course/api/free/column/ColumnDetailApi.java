/*
 * Wraps the column, news and comment endpoints as callback methods. Each method builds a
 * ColumnDetailService for a base URL and request factory, invokes one service call, and hands that
 * call with the caller's callback to the inherited request method. Most calls go to
 * ApiUrls.FREE_URL with DefaultRequestFactory; the two product methods use ApiUrls.MAIN_URL, and
 * only updateColumnProduct uses FormRequestFactory. Like and unlike both funnel into
 * submitColumnData, and comment posting reads the current user from UserManager. No state is kept
 * between calls, since a new service is created for every request.
 */
package com.lansator.course.api.free.column;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.DefaultRequestFactory;
import com.lansator.course.api.FormRequestFactory;
import com.lansator.course.model.account.User;
import com.lansator.course.model.free.column.BallNewsInfo;
import com.lansator.course.model.free.column.BallNewsTabInfo;
import com.lansator.course.model.free.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.course.model.free.column.ColumnListInfo;
import com.lansator.course.model.free.column.NewsCommentList;
import com.lansator.course.utils.UserManager;

import java.util.List;

public class ColumnDetailApi extends BaseServerApi {

    public ColumnDetailApi(Context context) {
        super(context);
    }

    public void getColumnDetail(String id, ApiCallback<ColumnDetailInfo> callback) {
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).getColumnDetail(id), callback);
    }

    /**
     * Shared by likeColumn and unlikeColumn; type is the action code and is passed through
     * unchecked, so codes other than "1" and "2" reach the service unchanged.
     */
    public void submitColumnData(String topicID, String type, ApiCallback<String> callback) {
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).submitColumnData(topicID, type), callback);
    }

    public void likeColumn(String topicID, ApiCallback<String> callback) {
        // Like is action code "1" here, while unlikeColumn sends "2" for the same topic through
        // the same call.
        submitColumnData(topicID, "1", callback);
    }

    public void unlikeColumn(String topicID, ApiCallback<String> callback) {
        submitColumnData(topicID, "2", callback);
    }

    public void postNewsComment(String newsId, String commentContent, String atid, ApiCallback<String> callback) {
        // The nickname and icon are not parameters: they come from the User that UserManager holds
        // for this context, so the comment carries whichever account is stored at call time, while
        // atid is forwarded as given.
        User user = UserManager.getInstance().getUser(getContext());
        String nickName = user.getNickName();
        String clientIcon = user.getIcon();
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).postNewsComment(nickName, newsId, commentContent, clientIcon, atid), callback);
    }

    public void getNewsComments(String topicID, String direction, ApiCallback<NewsCommentList> callback) {
        // topicID and direction are forwarded unchanged, and the response is parsed as a
        // NewsCommentList.
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).getNewsComments(topicID, direction), callback);
    }

    public void getColumnProduct(String uid, String sctid, ApiCallback<ColumnDetailProductInfo> callback) {
        // Unlike the news and comment calls, this one goes to MAIN_URL.
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), ColumnDetailService.class).getColumnProduct(uid, sctid), callback);
    }

    public void updateColumnProduct(String colNo, String uid, ApiCallback<String> callback) {
        // The only call in this class built with FormRequestFactory rather than
        // DefaultRequestFactory, so colNo and uid are encoded by that factory.
        request(createService(ApiUrls.MAIN_URL, new FormRequestFactory(), ColumnDetailService.class).updateColumnProduct(colNo, uid), callback);
    }

    public void getBallNews(String wid, String topicID, ApiCallback<BallNewsInfo> callback) {
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).getBallNews(wid, topicID), callback);
    }

    public void getColumnList(String wid, String topicID, ApiCallback<ColumnListInfo> callback) {
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).getColumnList(wid, topicID), callback);
    }

    public void getBallNewsTabs(ApiCallback<List<BallNewsTabInfo>> callback) {
        request(createService(ApiUrls.FREE_URL, new DefaultRequestFactory(), ColumnDetailService.class).getBallNewsTabs(), callback);
    }
}
