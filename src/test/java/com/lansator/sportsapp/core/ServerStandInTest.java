package com.lansator.sportsapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.model.IsShowData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The app's own request for the tab switches (POST ApiUrls.isShowDataUrl read into IsShowData, as
 * RequestService.getIsShowData sends it) goes to https://api.scoresite.example, which the hosts file
 * puts on this machine, and is answered over TLS by the stand-in from its data file.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    private volatile boolean done;
    private volatile IsShowData data;
    private volatile String error;

    @Test
    public void showDataRequestIsAnsweredFromTheStandInsDataFile() throws Exception {
        StandInServer.startOnce();
        RequestSender.getInstance().post(RuntimeEnvironment.getApplication(), 1L, this, ApiUrls.isShowDataUrl,
                new RequestParams(), IsShowData.class, new ApiCallback<IsShowData>() {
                    @Override
                    public void onSuccess(long id, IsShowData result, String responseString) {
                        data = result;
                        done = true;
                    }

                    @Override
                    public void onFailure(long id, String code, String message) {
                        error = code + " " + message;
                        done = true;
                    }
                });
        for (int i = 0; i < 1000 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(ApiUrls.isShowDataUrl.startsWith("https://api.scoresite.example/"));
        assertNull(error);
        assertTrue(data.isShowExpert());
        assertTrue(data.isShowMine());
        assertFalse(data.isShowWorldCup());
        assertEquals(12860, data.getPersons());
        assertTrue(StandInServer.requests().contains("POST api.scoresite.example/Product/isshowdata -> api.scoresite.example/Product/isshowdata.json"));
    }
}
