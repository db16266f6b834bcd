package com.lansator.course;

import static com.lansator.course.CourseTestKit.click;
import static com.lansator.course.CourseTestKit.next;
import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.touch;
import static com.lansator.course.CourseTestKit.type;
import static com.lansator.course.CourseTestKit.waitFinished;
import static com.lansator.course.CourseTestKit.waitFor;
import static com.lansator.course.CourseTestKit.waitForText;
import static com.lansator.course.CourseTestKit.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.lansator.course.biz.account.AboutActivity;
import com.lansator.course.biz.account.OverageRecordActivity;
import com.lansator.course.biz.account.UserInfoActivity;
import com.lansator.course.biz.main.MainActivity;
import com.lansator.course.biz.set.FeedbackActivity;
import com.lansator.course.biz.set.HintActivity;
import com.lansator.course.biz.setting.ContactUsActivity;
import com.lansator.course.biz.setting.SettingActivity;
import com.lansator.course.biz.user.overage.UserOverageRecordActivity;
import com.lansator.course.utils.UserManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Course jobs: the profile, the balance records, settings with the cache, and the reminder switches and feedback. */
@RunWith(RobolectricTestRunner.class)
public class CourseSettingsJobsTest {

    /**
     * The list of started screens and the saved user are both static and outlive a test, so both
     * are reset here; the next test starts signed out unless it signs in itself.
     */
    @After
    public void signOut() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    /** the profile shows the user (and not the bst profile's idle 保存); a new nickname is sent, shown and kept. */
    @Test
    public void profileChangesTheNickname() throws Exception {
        CourseTestKit.signIn();
        final UserInfoActivity profile = start(UserInfoActivity.class, null);
        View root = profile.getWindow().getDecorView();
        // texts puts each visible, non-empty text on its own line in tree order, so this checks
        // the order of the rows too; empty values are skipped, which is why 生日, 职业 and 性别 follow
        // each other directly.
        assertTrue(texts(root), texts(root).contains("用户名\ncourse_user\n手机\n13800000000\n昵称\n小明\n生日\n职业\n性别\n退出登录"));

        tap(profile.findViewById(R.id.nickname_ll));
        // The nickname row opens its edit box as a dialog fragment, not as a new activity.
        DialogFragment dialog = shownDialog(profile);
        ((EditText) dialog.getDialog().findViewById(R.id.content)).setText("看球小王");
        tap(dialog.getDialog().findViewById(R.id.positive));
        waitForText(root, "看球小王");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The saved user carries the new nickname while its member id stays the same, so the
        // change is kept and not only shown.
        assertEquals("看球小王", UserManager.getInstance().getUser(profile).getNickName());
        assertEquals("30001", UserManager.getInstance().getUser(profile).getMemberId());
    }

    /** the sign-out button (退出登录), tapped, forgets the user and returns to the main screen. */
    @Test
    public void profileSignsOut() throws Exception {
        CourseTestKit.signIn();
        UserInfoActivity profile = start(UserInfoActivity.class, null);
        // Checks that the 退出登录 text found is the exit button itself, so the click below cannot hit
        // another view with the same label.
        assertEquals(R.id.exit_login_tv, withText(profile.getWindow().getDecorView(), "退出登录").getId());
        click(profile.getWindow().getDecorView(), "退出登录");
        assertEquals(MainActivity.class.getName(), next(profile).getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin(profile));
        assertTrue(profile.isFinishing());
    }

    /** the balance page shows the totals and the recharge log; the purchase tab lists what was bought: nothing (我的课程 lists no course). */
    @Test
    public void balancePageShowsTotalsAndBothLogs() throws Exception {
        CourseTestKit.signIn();
        UserOverageRecordActivity page = start(UserOverageRecordActivity.class, null);
        View root = page.getWindow().getDecorView();
        // The recharge row is awaited before the totals are read, because the totals come from the
        // same answer.
        waitForText(root, "微信充值100V");
        assertEquals("120V", ((TextView) page.findViewById(R.id.overage_tv)).getText().toString());
        assertEquals("100V", ((TextView) page.findViewById(R.id.principal_tv)).getText().toString());

        tap(page.findViewById(R.id.buy_fl));
        waitForText(root, "暂无数据");
        // The purchase tab must show its empty state and no course title from the recharge log.
        assertFalse(texts(root), texts(root).contains("英超第36轮精选"));

        OverageRecordActivity older = start(OverageRecordActivity.class, null);
        waitForText(older.getWindow().getDecorView(), "赠送优惠券20V");
        assertEquals("20V", ((TextView) older.findViewById(R.id.coupons_tv)).getText().toString());
    }

    /** settings show the cache's size and clearing empties it; the about entry opens the contact page. */
    @Test
    public void settingsClearTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(app.getCacheDir(), "img.bin");
        FileOutputStream out = new FileOutputStream(cached);
        // 3 × 512 × 1024 = 1,572,864 bytes, which is exactly 1.5 × 1024²; this is the file size
        // the page is expected to show as "1.50MB".
        out.write(new byte[3 * 512 * 1024]);
        out.close();
        SettingActivity settings = start(SettingActivity.class, null);
        TextView size = settings.findViewById(R.id.cache_size_tv);
        assertEquals("1.50MB", size.getText().toString());
        // This test never signs in, and the earlier @After signed out, so the user line is
        // expected to be hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.user_tv).getVisibility());

        tap(settings.findViewById(R.id.cache_clear_ll));
        // Read right after the tap with no wait, so clearing must be done by the time the main
        // looper goes idle.
        assertEquals("0.00MB", size.getText().toString());
        assertFalse(cached.exists());

        tap(settings.findViewById(R.id.about_tv));
        assertEquals(ContactUsActivity.class.getName(), next(settings).getComponent().getClassName());

        // The about screen is started directly, since the about entry above leads to the contact
        // page instead.
        AboutActivity about = start(AboutActivity.class, null);
        assertTrue(((TextView) about.findViewById(R.id.version_tv)).getText().toString().startsWith("V"));
    }

    /** a reminder switch is saved on its own and comes back switched when the page opens again. */
    @Test
    public void reminderSwitchIsSavedAndShownAgain() throws Exception {
        CourseTestKit.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HintActivity.class);
        HintActivity hints = start(HintActivity.class, intent);
        // The count text comes from the loaded settings, so the switches are read only after it
        // shows.
        waitForText(hints.getWindow().getDecorView(), "今日已收3条");
        SwitchView push = hints.findViewById(R.id.push_switch_view);
        assertFalse(push.isOpened());
        // Uses a touch because this switch acts on touch events rather than on clicks.
        touch(push);
        assertTrue(push.isOpened());
        // The success toast confirms the server answered the save before the page is opened again.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "设置成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        HintActivity again = start(HintActivity.class, intent);
        waitForText(again.getWindow().getDecorView(), "今日已收3条");
        assertTrue(((SwitchView) again.findViewById(R.id.push_switch_view)).isOpened());
        // Only the switch that was touched comes back on; the do-not-disturb switch stays off.
        assertFalse(((SwitchView) again.findViewById(R.id.no_disturb_switch_view)).isOpened());
    }

    /** feedback with a contact mail is sent and the form cleared; a malformed mail is refused first. */
    @Test
    public void feedbackIsSentAndTheFormCleared() throws Exception {
        final FeedbackActivity feedback = start(FeedbackActivity.class, null);
        type(feedback, R.id.et_feedback, "希望多出篮球课程");
        type(feedback, R.id.et_email, "not-a-mail");
        // Counted after typing, so an equal count after the tap shows that the bad mail stopped
        // the request before it was sent.
        int before = StandInServer.requests().size();
        tap(feedback.findViewById(R.id.btn_sumbit));
        assertEquals(feedback.getString(R.string.registeremail),
                ((EditText) feedback.findViewById(R.id.et_email)).getError().toString());
        assertEquals(before, StandInServer.requests().size());

        type(feedback, R.id.et_email, "fan@course.example");
        tap(feedback.findViewById(R.id.btn_sumbit));
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The form clears only when the answer arrives, so this waits for that instead of
                // a fixed delay.
                return ((EditText) feedback.findViewById(R.id.et_feedback)).getText().length() == 0;
            }
        });
        assertEquals(feedback.getString(R.string.settingsfeedbacksucess), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) feedback.findViewById(R.id.et_email)).getText().toString());
    }

    /** The dialog the activity shows (Glide's manager fragment may sit beside it). */
    private static DialogFragment shownDialog(android.support.v4.app.FragmentActivity activity) {
        // Returns the first DialogFragment among the manager's fragments; if none is there it
        // throws an AssertionError that lists them, which fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        throw new AssertionError("no dialog in " + activity.getSupportFragmentManager().getFragments());
    }
}
