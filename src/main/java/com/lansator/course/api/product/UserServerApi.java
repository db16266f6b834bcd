/*
 * Loads personal-center data: the me-page index, the course follow list, the user's course list,
 * and follow tabs and groups. Every method builds a UserService on ApiUrls.MAIN_URL with
 * MapRequestFactory and hands the call with the caller's callback to the inherited request method.
 * Nothing is stored between calls.
 */
package com.lansator.course.api.product;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.api.MapRequestFactory;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.model.course.CourseAttentionListInfo;
import com.lansator.course.model.course.MyAttentionTabItem;
import com.lansator.course.model.course.MyCourseListInfo;
import com.lansator.course.model.user.MeIndexInfo;

import java.util.List;
import java.util.Map;

/**
 * Describe：个人中心
 */

public class UserServerApi extends BaseServerApi {

    public UserServerApi(Context context) {
        super(context);
    }

    public void getMeIndex(ApiCallback<MeIndexInfo> callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), UserService.class).getMeIndex(), callback);
    }

    //获取课程关注列表
    public void getCourseAttentionList(String columnID, ApiCallback<CourseAttentionListInfo> callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), UserService.class)
                .getCourseAttentionList(columnID), callback);
    }

    //获取我的课程列表
    public void getMyCourseList(Map<String, String> params, ApiCallback<MyCourseListInfo> callback) {
        // The params map is forwarded whole, so whatever keys the caller puts in it are exactly
        // what is sent.
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), UserService.class).getMyCourseList(params), callback);
    }

    public void getMyAttentionTabs(ApiCallback<List<MyAttentionTabItem>> callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), UserService.class)
                .getMyAttentionTabs(), callback);
    }

    public void getMyAttentionGroups(ApiCallback<List<MyAttentionTabItem>> callback) {
        // Returns the same MyAttentionTabItem list type as getMyAttentionTabs, but through a
        // separate service call.
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), UserService.class)
                .getMyAttentionGroups(), callback);
    }
}
