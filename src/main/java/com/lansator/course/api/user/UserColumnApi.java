/*
 * Wraps the user column endpoints: the home columns, editing the chosen columns, the caller's own
 * selection, per-column info and a paged buy log. Calls that need identity read the current user
 * from UserManager at call time, so a user must be logged in first. Each method builds a fresh
 * UserColumnService on ApiUrls.BASE_URL and hands the call to the inherited request.
 */
package com.lansator.course.api.user;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.utils.UserManager;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.api.RequestParamsV2;
import com.lansator.course.api.ShareRequestParams;
import com.lansator.course.model.account.User;
import com.lansator.course.model.account.UserBuyLogInfo;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.bst.model.home.user.MySelectColumn;

public class UserColumnApi extends BaseServerApi {

    /**
     * Holds the constructor's context; loadHomeUserColumn reads the user through this field, while
     * loadUserBuyLog uses the inherited getContext().
     */
    Context context;

    public UserColumnApi(Context context) {
        super(context);
        this.context = context;
    }

    public void loadHomeUserColumn(ApiCallback<HomeUserColumn> callback) {
        UserColumnService service =
                createService(ApiUrls.BASE_URL, new RequestParamsV2(), UserColumnService.class);

        User user = UserManager.getInstance().getUser(context);
        // Sends both the user id and the member name of the current user.
        request(service.getHomeUserColumn(user.getUserId(), user.getMemberName()), callback);
    }

    /**
     * Saves the user's columns: the chosen ones in the order given, and the others.
     *
     * @param selected   ids of the chosen columns, comma separated
     * @param unselected ids of the other columns, comma separated
     */
    public void editColumns(String selected, String unselected, ApiCallback<ABaseModel> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), UserColumnService.class).editColumns(selected, unselected), callback);
    }

    public void loadMySelectColumn(ApiCallback<MySelectColumn> callback) {
        request(createService(ApiUrls.BASE_URL, new RequestParamsV2(), UserColumnService.class).getMySelectColumn(), callback);
    }

    /**
     * Uses ShareRequestParams as its params object and returns ShareRequestParams.InviteDetail,
     * the same type as the share invite detail call.
     */
    public void loadUserColumnInfo(String memberName, String columnId, String operation, ApiCallback<ShareRequestParams.InviteDetail> callback) {
        UserColumnService service =
                createService(ApiUrls.BASE_URL, new ShareRequestParams(), UserColumnService.class);
        request(service.getUserColumnInfo(memberName, columnId, operation), callback);
    }

    public void loadUserBuyLog(int pageIndex, final String columnId,final  ApiCallback<UserBuyLogInfo> callback) {
        UserColumnService service =
                createService(ApiUrls.BASE_URL, new RequestParamsV2(), UserColumnService.class);
        // The member name is read at call time, so the log follows whoever is logged in when the
        // request is made.
        String memberName = UserManager.getInstance().getUser(getContext()).getMemberName();
        request(service.getUserBuyLog(memberName, pageIndex, columnId), callback);
    }
}
