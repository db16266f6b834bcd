package com.lansator.bst.model.home.user;

import com.google.gson.annotations.SerializedName;
import com.lansator.course.utils.NumberUtils;

public class UserColumn {
    private String url;
    private String id;
    private String title;
    private String icon;
    private String count;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }

    /**

     * "1" in need_login means the column opens only for a logged-in user.

     */

    @SerializedName("need_login")

    private String needLogin;

    public boolean needLogin() {

        return "1".equals(needLogin);
    }
    /**
     * The badge shows when count holds a number above 0.
     */
    public boolean hasNew() {
        return NumberUtils.toInt(count) > 0;
    }
}
