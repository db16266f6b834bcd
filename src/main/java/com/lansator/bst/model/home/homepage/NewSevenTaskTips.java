package com.lansator.bst.model.home.homepage;

import java.io.Serializable;

/**
 * The seven-day task tips shown on the home page (api/activity/getSevenTaskTips): a title, the
 * text about the user's progress, and the task page with its button text.
 */
public class NewSevenTaskTips implements Serializable {
    private String title;
    private String desc;
    private String url;
    private String btnText;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getBtnText() {
        return btnText;
    }
}
