package com.lansator.course.common;

/**
 * Build and account settings of the course app.
 */
public class AppConfig {

    /**
     * Source code the app reports with its requests and statistics.
     */
    public static final String SOURCE = "course_android";

    /**
     * Which build this is; 1 is the build that shows the extra about-page content.
     */
    public static final int APP_VARIANT = 0;

    /**
     * 1 shows the sports account balance, another value the other account.
     */
    public static int appType = 1;

    /**
     * "1" for traditional Chinese, "0" for simplified.
     */
    public static String language = "0";

    /**
     * The server node the user's account lives on.
     */
    public static int node = 0;

    public static int getNodeId() {
        return node;
    }
}
