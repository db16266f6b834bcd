package com.lansator.course.biz.user.discover;

import com.lansator.course.common.ui.webview.WebContentFragment;

/**
 * The discover page of the user centre, a web page of the course site.
 */
public class DiscoverFragment extends WebContentFragment {

    public static final String DISCOVER_URL = "https://wap.course.example/Discover/Index.aspx";

    public DiscoverFragment() {
        setArguments(urlArguments(DISCOVER_URL));
    }
}
