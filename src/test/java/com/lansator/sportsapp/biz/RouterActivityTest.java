/*
 * Tests RouterActivity as a pass-through entry. It is started either with an ACTION_VIEW intent
 * carrying a sportsapp URI, or with a "url" extra holding a path. It starts the activity that the
 * path maps to, sets RESULT_OK and finishes. The second test hands the intent that RouterActivity
 * produced to a real HomeActivity, then polls that activity's tab fragments until the expected tab
 * is visible.
 */
package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.lansator.bst.biz.message.MessageIndexFragment;
import com.lansator.bst.biz.user.me.MeIndexFragment;
import com.lansator.home.tab.BottomTabFragment;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.consumelist.ConsumeListActivity;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** the deep-link entry opens the linked page (an outside URI or a "url" extra) and closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void outsideLinkOpensItsPageAndCloses() {
        // The three slashes leave the URI's host empty, so its path is /group/1300; homeOpensOn
        // builds the same shape by prefixing a path that starts with a slash.
        RouterActivity entry = Ui.start(RouterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("sportsapp:///group/1300")));
        // Route 1300 must resolve to SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        assertTrue(entry.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(entry).getResultCode());

        RouterActivity byExtra = Ui.start(RouterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class).putExtra("url", "/group/2400"));
        assertEquals(ConsumeListActivity.class.getName(), shadowOf(byExtra).getNextStartedActivity().getComponent().getClassName());
        // The extra-based start must finish the entry just as the URI-based start does.
        assertTrue(byExtra.isFinishing());
    }

    /** A page-code link that starts home (not running) opens it on the code's tab: /group/50000 消息, /group/90000 我的. */
    @Test
    public void aPageLinkOpensItsTabInAHomeItStarts() throws Exception {
        // StandInServer is started before any HomeActivity is created in homeOpensOn.
        StandInServer.startOnce();
        homeOpensOn("/group/50000", MessageIndexFragment.class);
        // The first home is closed before the second link, so the second link again starts a home
        // that is not yet running.
        Ui.closeAll();
        homeOpensOn("/group/90000", MeIndexFragment.class);
    }

    private static void homeOpensOn(String link, final Class<? extends Fragment> page) throws Exception {
        RouterActivity entry = Ui.start(RouterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("sportsapp://" + link)));
        // The intent RouterActivity started is given to HomeActivity unchanged, so the tab it
        // opens on depends only on what the router put into that intent.
        final HomeActivity home = Ui.start(HomeActivity.class, shadowOf(entry).getNextStartedActivity());
        // The tab may appear only after later work, so the check is polled instead of made once.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // BottomTabFragment is found under its class name as the tag; if no fragment has
                // that tag, tabs is null and the poll throws.
                Fragment tabs = home.getSupportFragmentManager().findFragmentByTag(BottomTabFragment.class.getName());
                for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                    // Tab fragments may be held in the child manager without being shown, so a
                    // match needs both visibility and the expected class.
                    if (f.isVisible() && page.isInstance(f)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
