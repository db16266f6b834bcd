/*
 * Opens ShareActivity through route /group/1102 and drives its InvitationFragment. The first test
 * taps the invitee count and checks which activity would start next. The second claims a prize,
 * reopens the screen, and checks that the claim shows for that member but not for another.
 */
package com.lansator.bst.biz.share.invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.share.ShareActivity;
import com.lansator.bst.biz.share.invitation.user.ShareInviterListActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** 邀请好友 of route 1102 (推荐朋友, stand-in Share/GetShareInvite): my invitees' count opens their list; my prizes are mine. */
@RunWith(RobolectricTestRunner.class)
public class InvitationFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theInviteeCountOpensTheInvitees() throws Exception {
        StandInServer.startOnce();
        // This test logs nobody in; the invitee count still loads.
        ShareActivity share = BstJobs.start(ShareActivity.class, BstJobs.route("/group/1102"));
        BstJobs.waitForText(share, "15.00");
        // The tap is limited to the fragment's own view, so a "3" elsewhere on the screen cannot
        // be hit instead.
        Ui.tap(BstJobs.find(share.getSupportFragmentManager(), InvitationFragment.class).getView(), "3");
        assertEquals(ShareInviterListActivity.class.getName(), Ui.nextStarted(share).getComponent().getClassName());
    }

    /** A reached prize's 领取 (Share/ClaimPrize) claims it for the member: he reads it 已领取, another member 领取. */
    @Test
    public void aPrizeIsClaimedForTheMemberAlone() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("641");
        ShareActivity share = BstJobs.start(ShareActivity.class, BstJobs.route("/group/1102"));
        BstJobs.waitForText(share, "消费50元");
        // The toast confirms the claim was answered before anything is reopened.
        Ui.touch(share, "领取");
        assertEquals("领取成功", Ui.toast());
        // Closing the screens makes the next start load the prize list afresh.
        BstJobs.closeAll();
        String shown = BstJobs.waitForText(BstJobs.start(ShareActivity.class, BstJobs.route("/group/1102")), "消费50元");
        assertTrue(shown, shown.contains("消费50元\n已领取"));
        // Switching members on the same server shows whether the claim is kept for the member who
        // made it alone.
        BstJobs.login("642");
        shown = BstJobs.waitForText(BstJobs.start(ShareActivity.class, BstJobs.route("/group/1102")), "消费50元");
        assertTrue(shown, shown.contains("消费50元\n领取"));
    }
}
