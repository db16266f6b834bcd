package com.lansator.sportsapp.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.homemenupage.set.FeedbackActivity;
import com.lansator.sportsapp.biz.matchpage.LanguageSettingsActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.testutil.Ui;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** the settings page of route 1300, its language page and the feedback form. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putInt("referralaudio", 0);
    }

    /** Opens a page code through the app's own link router, as a banner or push link does. */
    private static Intent route(String link) {
        assertTrue(UrlRouter.getInstance().open(link));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static int icon(SettingsActivity settings) {
        return shadowOf(((ImageView) settings.findViewById(R.id.sound_state)).getDrawable()).getCreatedFromResId();
    }

    /** route 1300 opens the settings; the recommendation sound row flips its icon and pref. */
    @Test
    public void soundRowFlipsTheIconAndThePreference() {
        Intent intent = route("/group/1300");
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Ui.start(SettingsActivity.class, intent);
        assertEquals(R.drawable.sound_open, icon(settings));
        tap(settings, "推介提示音");
        assertEquals(R.drawable.sound_close, icon(settings));
        assertEquals(1, PreferenceHelper.getInstance(settings).getInt("referralaudio"));
        tap(settings, "推介提示音");
        assertEquals(R.drawable.sound_open, icon(settings));
        assertEquals(0, PreferenceHelper.getInstance(settings).getInt("referralaudio"));
    }

    /** The title bar shows the title 设置 and AbstractActivity's 返回, which, touched, closes the settings. */
    @Test
    public void backClosesTheSettings() {
        SettingsActivity settings = Ui.start(SettingsActivity.class, route("/group/1300"));
        assertEquals(R.id.TitleText_Abstract, Ui.find(Ui.layout(settings), "设置").getId());
        Ui.touch(settings, "返回");
        assertTrue(settings.isFinishing());
    }

    /** the language row of settings opens the language page; a choice leaves one mark, kept. */
    @Test
    public void languageChoiceShowsOneMarkAndIsKept() throws Exception {
        SettingsActivity settings = Ui.start(SettingsActivity.class, route("/group/1300"));
        tap(settings, "语言设置");
        Intent intent = Ui.nextStarted(settings);
        assertEquals(LanguageSettingsActivity.class.getName(), intent.getComponent().getClassName());
        LanguageSettingsActivity language = Ui.start(LanguageSettingsActivity.class, intent);
        tap(language, "繁體中文");
        assertMark(language, false, true);
        // a touch on the shown mark is its row's: the language stays chosen and marked
        touch(language, language.findViewById(R.id.cb_ftyy));
        assertMark(language, false, true);
        assertEquals(1, PreferenceHelper.getInstance(language).getInt("language"));
        LanguageSettingsActivity again = Ui.start(LanguageSettingsActivity.class, route("/group/3400"));
        assertMark(again, false, true);
        tap(again, "简体中文");
        assertMark(again, true, false);
        assertEquals(0, PreferenceHelper.getInstance(language).getInt("language"));
    }

    /** from settings, 检查更新 shows the check while it looks for a new version, then that none is known. */
    @Test
    public void updateRowChecksForANewVersion() {
        AppState.appVersion = null;   // the server told of no version
        SettingsActivity settings = Ui.start(SettingsActivity.class, route("/group/1300"));
        tap(settings, "检查更新");
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        assertTrue(Ui.texts(check.getWindow().getDecorView()).contains("检查更新中,请稍候..."));
        Ui.idle(200);
        assertTrue(check.isShowing());
        assertTrue(Ui.texts(check.getWindow().getDecorView()).contains("已是最新版本"));
    }

    private static void tap(Activity screen, String word) {
        Ui.tap(screen.getWindow().getDecorView(), word);
    }

    /** Touches the screen, laid out at phone size, in the middle of the view, as a finger does. */
    private static void touch(Activity screen, View view) {
        View root = Ui.layout(screen);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.idle(0);
    }

    private static void assertMark(LanguageSettingsActivity page, boolean simplified, boolean traditional) {
        CheckBox simple = page.findViewById(R.id.cb_jtzw);
        CheckBox complex = page.findViewById(R.id.cb_ftyy);
        assertEquals(simplified, simple.isChecked() && simple.isShown());
        assertEquals(traditional, complex.isChecked() && complex.isShown());
    }

    /** the feedback row opens the form; a sent message is thanked for and the inputs cleared. */
    @Test
    public void feedbackIsSentAndTheFormCleared() throws Exception {
        StandInServer.startOnce();
        SettingsActivity settings = Ui.start(SettingsActivity.class, route("/group/1300"));
        tap(settings, "意见反馈");
        FeedbackActivity feedback = Ui.start(FeedbackActivity.class, Ui.nextStarted(settings));
        Ui.type(feedback, R.id.et_feedback, "比分刷新太慢");
        Ui.type(feedback, R.id.et_qq, "12345");
        tap(feedback, "提交");
        assertEquals("反馈成功，感谢您的意见", Ui.toast());
        assertEquals("", Ui.text(feedback, R.id.et_feedback));
        assertEquals("", Ui.text(feedback, R.id.et_qq));
        Map<String, String> sent = StandInServer.lastParams("System/AddFeedback.mvc");
        assertTrue(sent.get("list"), sent.get("list").contains("比分刷新太慢") && sent.get("list").contains("12345"));
    }

    /** Only the first failing field is marked, and nothing is sent: an empty message, then a bad email. */
    @Test
    public void feedbackChecksItsFieldsBeforeSending() {
        FeedbackActivity feedback = Ui.start(FeedbackActivity.class, null);
        int sent = StandInServer.requests().size();
        Ui.type(feedback, R.id.et_email, "not-an-email");
        Ui.click(feedback, R.id.btn_sumbit);
        assertNotNull(((EditText) feedback.findViewById(R.id.et_feedback)).getError());
        assertNull(((EditText) feedback.findViewById(R.id.et_email)).getError());
        Ui.type(feedback, R.id.et_feedback, "好");
        Ui.click(feedback, R.id.btn_sumbit);
        assertNotNull(((EditText) feedback.findViewById(R.id.et_email)).getError());
        assertEquals(sent, StandInServer.requests().size());
        assertFalse(feedback.isFinishing());
    }
}
