package com.lansator.course.biz.user.content;

import com.lansator.course.common.ui.webview.WebContentFragment;

/**
 * The recommended-content tab of the user centre, a web page of the course site.
 */
public class ContentFragment extends WebContentFragment {

    public static final String CONTENT_URL = "https://wap.course.example/Content/Recommend.aspx";

    public ContentFragment() {
        setArguments(urlArguments(CONTENT_URL));
    }
}
