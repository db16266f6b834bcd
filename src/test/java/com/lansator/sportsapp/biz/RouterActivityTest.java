package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** A16: the deep-link entry opens the linked page (an outside URI or a "url" extra) and closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void outsideLinkOpensItsPageAndCloses() {
        RouterActivity entry = Ui.start(RouterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("sportsapp:///group/1300")));
        assertEquals(SettingsActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

        RouterActivity byExtra = Ui.start(RouterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class).putExtra("url", "/group/2400"));
        assertEquals(ConsumeListActivity.class.getName(), shadowOf(byExtra).getNextStartedActivity().getComponent().getClassName());
        assertTrue(byExtra.isFinishing());
    }
}
