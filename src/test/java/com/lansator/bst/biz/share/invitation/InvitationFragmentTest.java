package com.lansator.bst.biz.share.invitation;

import static org.junit.Assert.assertEquals;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.share.ShareActivity;
import com.lansator.bst.biz.share.invitation.user.ShareInviterListActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** 邀请好友 of route 1102 (推荐朋友, stand-in Share/GetShareInvite): my invitees' count opens their list. */
@RunWith(RobolectricTestRunner.class)
public class InvitationFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theInviteeCountOpensTheInvitees() throws Exception {
        StandInServer.startOnce();
        ShareActivity share = BstJobs.start(ShareActivity.class, BstJobs.route("/group/1102"));
        BstJobs.waitForText(share, "15.00");
        Ui.tap(BstJobs.find(share.getSupportFragmentManager(), InvitationFragment.class).getView(), "3");
        assertEquals(ShareInviterListActivity.class.getName(), Ui.nextStarted(share).getComponent().getClassName());
    }
}
