package com.lansator.bst.biz.user.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bstapplib.R;
import com.lansator.bst.biz.homepage.home.SignResultSuccessDialog;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** K6: the reward centre shows today's sign, share and consume rewards; signing claims the reward and marks today signed. */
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
        assertTrue(shown, shown.contains("奖励中心") && shown.contains("每日签到") && shown.contains("连续签到奖励翻倍\n签到领5菠萝\n今日签到可得"));
        assertTrue(shown, shown.contains("每日分享") && shown.contains("每日消费"));

        UserRewardDayFragment day = BstJobs.find(rewards.getSupportFragmentManager(), UserRewardDayFragment.class);
        final TextView sign = day.getView().findViewById(R.id.sign_reward_tv);
        sign.performClick();
        Ui.waitFor(() -> "已签到".equals(sign.getText().toString()));
        DialogFragment done = (DialogFragment) day.getChildFragmentManager()
                .findFragmentByTag(SignResultSuccessDialog.class.getName());
        String said = Ui.texts(done.getDialog().getWindow().getDecorView());
        assertTrue(said, said.contains("签到成功") && said.contains("获得5菠萝"));
        assertEquals("632", StandInServer.lastParams("api/user/signTaskV85").get("memberId"));
    }
}
