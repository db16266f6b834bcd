package com.lansator.bst.biz.homepage.home.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The welfare dialog (新手任务) that the home shows a member at its start: its pages at their size; a welfare is claimed once. */
@RunWith(RobolectricTestRunner.class)
public class UserLimitWelfareDialogTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    /**
     * The home's welfare dialog shows 新手任务's banner (a 150x60 picture) whole at its size or larger; 领取 on the welfare
     * page that follows claims the welfare; the next home's dialog offers it again, and that claim is refused.
     */
    @Test
    public void aWelfareIsClaimedOnce() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("660");
        Dialog first = welfareDialog();
        ImageView banner = Ui.window(first).findViewById(R.id.img_iv);
        RectF shown = new RectF(banner.getDrawable().getBounds());
        banner.getImageMatrix().mapRect(shown);
        assertTrue(shown.toShortString(), shown.width() >= 150 && shown.height() >= 60);
        assertEquals("领取成功", claim(first));
        assertEquals("该福利已领取过", claim(welfareDialog()));
        assertEquals("1", StandInServer.lastParams("activity/drawWelfare").get("wid"));
    }

    /** Opens the home and waits for its welfare dialog, with the banner of its first page in. */
    private static Dialog welfareDialog() throws Exception {
        final HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.idle(3500); // the home's start-up work runs 3 s after it opens (SignFloatRunnable)
        final UserLimitWelfareDialog[] dialog = new UserLimitWelfareDialog[1];
        Ui.waitFor(() -> {
            dialog[0] = BstJobs.find(home.getSupportFragmentManager(), UserLimitWelfareDialog.class);
            View banner = dialog[0] == null || dialog[0].getView() == null ? null : dialog[0].getView().findViewById(R.id.img_iv);
            return banner != null && banner.getTag() instanceof Request && ((Request) banner.getTag()).isComplete();
        });
        return dialog[0].getDialog();
    }

    /** Waits for the welfare page, which follows the recommend page after 4 s, and touches 领取 on it; gives the toast. */
    private static String claim(Dialog welfare) throws Exception {
        Ui.idle(4500);
        org.robolectric.shadows.ShadowToast.reset();
        Ui.touch(Ui.window(welfare), "领取");
        return Ui.toast();
    }
}
