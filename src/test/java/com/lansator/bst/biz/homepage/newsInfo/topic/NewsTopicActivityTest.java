package com.lansator.bst.biz.homepage.newsInfo.topic;

import com.lansator.api.ApiUtils;
import com.lansator.bst.BstJobs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** A theme's news list loads when its request is the first of the process (BOLE getThemeMoreNews). */
@RunWith(RobolectricTestRunner.class)
public class NewsTopicActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void topicListsItsNewsOnTheFirstRequest() throws Exception {
        StandInServer.startOnce();
        // a process that has sent nothing yet has no shared HTTP client
        ReflectionHelpers.setStaticField(ApiUtils.class, "client", null);
        NewsTopicActivity list = BstJobs.start(NewsTopicActivity.class,
                NewsTopicActivity.newIntent(RuntimeEnvironment.getApplication(), "31", "英超"));
        BstJobs.waitForText(list, "专题31：最新前瞻");
    }
}
