/*
 * Starts StandInServer, asks HomeServerApi for the home tabs with a callback that only stores the
 * answer in a field, then runs the main looper until that answer shows up. It checks both the
 * parsed tabs and the server's request log.
 */
package com.lansator.course.api.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.home.HomeTabItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The course home's tab request (HomeServerApi through Retrofit to https://app.course.example, which
 * the hosts file puts on this machine) is answered over TLS by the stand-in from its data file.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServerApiStandInTest {
    /**
     * Written by the callback and read by the wait loop; volatile so that a write made on another
     * thread is seen by the loop. It stays null if no answer ever comes.
     */
    private volatile ApiRequestResponse2<List<HomeTabItem>> response;

    @Test
    public void homeTabsAreAnsweredFromTheStandInsDataFile() throws Exception {
        StandInServer.startOnce();
        new HomeServerApi(RuntimeEnvironment.getApplication()).getHomeTabs(new ApiCallback<List<HomeTabItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<HomeTabItem>> result) {
                response = result;
            }
        });
        // Waits at most 1000 rounds of 10 ms, about 10 s in all; each round runs the queued
        // main-looper tasks, where the callback can be delivered. If no answer comes, response is
        // still null and the first assertion below throws NullPointerException rather than failing
        // an assert.
        for (int i = 0; i < 1000 && response == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertFalse(response.hasError());
        List<HomeTabItem> tabs = response.getData();
        assertEquals(2, tabs.size());
        assertEquals("足球", tabs.get(0).getName());
        assertEquals("2", tabs.get(1).getSports());
        // The logged entry pairs the request's host and path with the data file that answered it.
        assertTrue(StandInServer.requests().contains(
                "GET app.course.example/Home/GetHomeTabs -> app.course.example/Home/GetHomeTabs.json"));
    }
}
