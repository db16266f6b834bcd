package com.lansator.course.common;

/**
 * Web pages of the course app and the language the user chose.
 */
public class AppConstants {

    public static final String USER_COLUMN_URL = "https://wap.course.example/UserManage/MyColumn.aspx";
    public static final String CONSUME_LIST_URL = "https://wap.course.example/UserManage/AppComsumeList.aspx";

    /**
     * "1" for traditional Chinese, "0" for simplified.
     */
    public static String language = "0";
}
