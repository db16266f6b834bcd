/*
 * Drives UserRewardActivity. The first test checks the reward centre's sections and taps the day
 * fragment's sign button. It waits for the button to read 已签到 and reads the success dialog. The
 * second test opens the share list from 去分享, touches the second row's 分享, and reads the arguments
 * the share sheet was given. Dialogs and sheets are found by tag in the child manager of the
 * fragment that shows them.
 */
package com.lansator.bst.biz.user.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.bst.biz.homepage.home.SignResultSuccessDialog;
import com.lansator.bst.biz.user.award.share.QuickShareActivity;
import com.lansator.bst.biz.user.award.share.QuickShareFragment;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the reward centre shows today's sign, share and consume rewards; signing claims the reward and marks today signed; shares go out with their products' text. */
@RunWith(RobolectricTestRunner.class)
public class UserRewardActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void signingClaimsTodaysReward() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("632");
        UserRewardActivity rewards = BstJobs.start(UserRewardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserRewardActivity.class));
        String shown = BstJobs.waitForText(rewards, "签到领5菠萝");
        // The three lines must appear together and in this order inside the sign card.
        assertTrue(shown, shown.contains("奖励中心") && shown.contains("每日签到") && shown.contains("连续签到奖励翻倍\n签到领5菠萝\n今日签到可得"));
        assertTrue(shown, shown.contains("每日分享") && shown.contains("每日消费"));

        UserRewardDayFragment day = BstJobs.find(rewards.getSupportFragmentManager(), UserRewardDayFragment.class);
        // The same TextView is kept so the wait below polls the button the click was made on.
        final TextView sign = day.getView().findViewById(R.id.sign_reward_tv);
        sign.performClick();
        // The sign request answers asynchronously; the label changes only once the answer arrives.
        Ui.waitFor(() -> "已签到".equals(sign.getText().toString()));
        // The success dialog is tagged with its own class name in the day fragment's child
        // manager.
        DialogFragment done = (DialogFragment) day.getChildFragmentManager()
                .findFragmentByTag(SignResultSuccessDialog.class.getName());
        // The text is read from the dialog's own window, since a dialog's content is not part of
        // the activity's layout.
        String said = Ui.texts(done.getDialog().getWindow().getDecorView());
        assertTrue(said, said.contains("签到成功") && said.contains("获得5菠萝"));
        // The sign request must carry the logged-in member's id.
        assertEquals("632", StandInServer.lastParams("api/user/signTaskV85").get("memberId"));
    }

    /** 每日分享's 去分享 lists the products to share; row 2's 分享, touched, opens the sheet with that product's share text and link. */
    @Test
    public void aListedProductIsSharedWithItsOwnText() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("633");
        UserRewardActivity rewards = BstJobs.start(UserRewardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserRewardActivity.class));
        BstJobs.waitForText(rewards, "每日分享");
        assertTrue(Ui.clickListening(BstJobs.layout(rewards), R.id.go_share_tv));
        // Robolectric records the started intent instead of launching it, so the test starts the
        // share list itself with that intent.
        QuickShareActivity list = BstJobs.start(QuickShareActivity.class, Ui.nextStarted(rewards));
        BstJobs.waitForText(list, "李教练精选514");
        Ui.waitForPictures(list);   // the rows' heads
        // Adapter position 1 is the second row, and the touch is limited to that row's view, so
        // another row's 分享 cannot match.
        Ui.touch(list, ((RecyclerView) list.findViewById(R.id.list_rv)).findViewHolderForAdapterPosition(1).itemView, "分享");
        // The sheet is nested in QuickShareFragment's child manager under "share"; its arguments
        // hold what it will share.
        Bundle sheet = BstJobs.find(list.getSupportFragmentManager(), QuickShareFragment.class)
                .getChildFragmentManager().findFragmentByTag("share").getArguments();
        // Title and text are joined with a space so one assert checks both belong to product 514.
        assertEquals("李教练精选514 英超亚盘精选", sheet.getString("share_title") + " " + sheet.getString("share_text"));
        assertEquals("https://m.scoresite.example/product/514", sheet.getString("share_targetUrl"));
        assertEquals("http://wx.img.scoresite.example/img/head.png", sheet.getString("share_imageUrl"));
    }
}
