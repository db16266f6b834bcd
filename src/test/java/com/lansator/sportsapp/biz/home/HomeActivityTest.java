package com.lansator.sportsapp.biz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.home.SevenTaskTipsDialog;
import com.lansator.bst.biz.homepage.home.guide.GuideWindowDialog;
import com.lansator.bst.biz.homepage.home.welfare.CouponWelfareDialog;
import com.lansator.bst.biz.homepage.home.welfare.RenewWelfareDialog;
import com.lansator.bst.biz.homepage.newbie.NewbieParkActivity;
import com.lansator.bst.model.message.MsgCountChangeEvent;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.SplashActivity;
import com.lansator.sportsapp.biz.usercenter.RegisterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.service.JPushReceiver;
import com.lansator.sportsapp.service.UserService;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** the home shell's update check, hot-fix patch, activity image and guide window, chat session, goal alerts, activity float and opened pushes. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
        AppState.user = null;
    }

    private static HomeActivity startHome() {
        return Ui.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** on start, home asks for the app version and offers the server's version with its notes; 取消 closes the offer. */
    @Test
    public void homeOffersTheServersVersion() throws Exception {
        Dialog offer = versionOffer();
        assertTrue(Ui.click(offer.getWindow().getDecorView(), "取消"));
        assertFalse(offer.isShowing());
    }

    /** 确定 on the offer downloads the server's package into the app's files and starts its install. */
    @Test
    public void theOfferedVersionIsSavedAndInstalled() throws Exception {
        Dialog offer = versionOffer();
        assertTrue(Ui.click(offer.getWindow().getDecorView(), "确定"));
        Intent install = Ui.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        java.io.File saved = new java.io.File(install.getData().getPath());
        assertEquals(new java.io.File(home.getFilesDir(), "体育.1.0.apk"), saved);
        assertEquals("stand-in package of version 1.0\n", new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    /** on start, home asks for a patch of its version, fetches the server's patch, applies it and keeps its version. */
    @Test
    public void homeAppliesTheServersPatch() throws Exception {
        StandInServer.startOnce();
        final HomeActivity home = startHome();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return com.lansator.sportsapp.core.PatchInfoStore.load(home) != null;
            }
        });
        assertEquals("1", com.lansator.sportsapp.core.PatchInfoStore.load(home).getPatchVersion());
        assertFalse(new java.io.File(home.getCacheDir(), "SportsApp_1.0_1.apatch").exists());
    }

    /**
     * home refreshes a member's data and logs him into chat; when chat reports his account logged in on another
     * device, he is signed out of chat and the app with a notice.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void anotherDevicesLoginSignsTheMemberOut() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final com.hyphenate.chat.EMClient chat = com.hyphenate.chat.EMClient.getInstance();
        chat.logout(true);   // no chat session left by an earlier test (the client is one for the JVM)
        startHome();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return chat.isConnected();
            }
        });
        java.lang.reflect.Field listeners = chat.getClass().getDeclaredField("connectionListeners");
        listeners.setAccessible(true);
        for (com.hyphenate.EMConnectionListener listener : (java.util.List<com.hyphenate.EMConnectionListener>) listeners.get(chat)) {
            listener.onDisconnected(206);   // Hyphenate's "logged in on another device"
        }
        assertEquals("您的账号已在其他设备登录", Ui.toast());
        assertFalse(chat.isConnected());
        assertFalse(com.lansator.sportsapp.core.LoginChecker.isLoggedIn());
    }

    /** a member's goal push alerts him (sound, buzz, score float) for a match he follows, once a goal, not for another. */
    @Test
    public void aGoalInAFollowedMatchIsAlerted() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final boolean[] followed = new boolean[1];
        com.lansator.sportsapp.biz.homepage.score.ScoreApi.fetchBaseModel(RuntimeEnvironment.getApplication(),   // the score list's follow
                com.lansator.sportsapp.core.ApiUrls.addMatchAttentionsPath, "880199", new com.lansator.api.ResultCallback<com.lansator.sportsapp.model.ABaseModel>() {
                    public void onResult(com.lansator.api.ApiRequestResponse2<com.lansator.sportsapp.model.ABaseModel> response) {
                        followed[0] = true;
                    }
                });
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return followed[0];
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SYSTEM_ALERT_WINDOW);   // the score float's
        final HomeActivity home = startHome();
        Ui.idle(3000);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.userSetting != null && com.lansator.sportsapp.core.PreferenceHelper.getInstance(home)
                        .getObject(com.lansator.sportsapp.model.AttentionMatchId.class, "attention_match_id", true) != null;
            }
        });
        org.robolectric.shadows.ShadowVibrator buzz = shadowOf((android.os.Vibrator) home.getSystemService(android.content.Context.VIBRATOR_SERVICE));
        goal(home, "880102");
        assertFalse(buzz.isVibrating());
        goal(home, "880199");
        assertTrue(buzz.isVibrating());
        goalsInTheFloat(home, 1);
        goal(home, "880199");
        goalsInTheFloat(home, 2);
    }

    /** Waits for the score float to list the goals alerted so far, and finds no more. */
    private static void goalsInTheFloat(final HomeActivity home, final int goals) throws Exception {
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.matchPopupHelper.getPushCount() >= goals;
            }
        });
        assertEquals(goals, home.matchPopupHelper.getPushCount());
    }

    /** A JPush score message of a goal in the match, as JPush hands it to the app's receiver. */
    private static void goal(HomeActivity home, String matchId) {
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_MESSAGE, "ChangeScore");
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"data\":\"[{\\\"mid\\\":\\\"" + matchId + "\\\",\\\"h\\\":\\\"1\\\",\\\"a\\\":\\\"0\\\",\\\"type\\\":1}]\"}");
        new JPushReceiver().onReceive(home, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtras(extras));
        Ui.idle(0);
    }

    private HomeActivity home;

    /** Home started, with the server's version offered. */
    private Dialog versionOffer() throws Exception {
        StandInServer.startOnce();
        home = startHome();
        final Dialog[] offer = new Dialog[1];
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (Ui.texts(dialog.getWindow().getDecorView()).equals("新版本1.0上线\n修复已知问题\n取消\n确定\n")) {
                        offer[0] = dialog;
                    }
                }
                return offer[0] != null;
            }
        });
        return offer[0];
    }

    /**
     * an opened notification of a killed app starts the splash, and home opens its link once;
     * with home running, the link opens at once.
     */
    @Test
    public void openedPushOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString(JPushInterface.EXTRA_EXTRA, "{\"url\":\"/group/5002\"}");
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtras(extras);
        new JPushReceiver().onReceive(app, opened);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        HomeActivity home = startHome();
        assertEquals(RegisterActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
        assertEquals("", AppState.lastKeyword);

        new JPushReceiver().onReceive(app, opened);
        assertEquals(RegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** three seconds after home opens for a member, the activity float shows the server's pops; its image opens the pop's page. */
    @Test
    public void signedInHomeShowsTheActivityPops() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final HomeActivity home = startHome();
        Ui.idle(3000);
        final View[] window = new View[1];
        Ui.waitFor(() -> {
            DialogFragment pop = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("pop");
            window[0] = pop == null || pop.getView() == null ? null : Ui.window(pop.getDialog());
            return window[0] != null && Ui.texts(window[0]).contains("每日签到");
        });
        Ui.touch(window[0], window[0].findViewById(R.id.img_iv), "the pop's image");
        Intent page = Ui.nextStarted(home);
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.scoresite.example/act/sign", page.getStringExtra(MyWebViewActivity.EXTRA_URL));
    }

    /**
     * Three seconds after home opens for a member, its welfare notices read the server's texts: 优惠券到账 its coupon,
     * 7日任务 its tips, whose 去完成 opens the tasks' page (新手乐园); no 续费提醒 while no renewal is due.
     */
    @Test
    public void signedInHomeReadsTheWelfareNotices() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final HomeActivity home = startHome();
        Ui.idle(3000);
        Ui.waitFor(() -> BstJobs.find(home.getSupportFragmentManager(), SevenTaskTipsDialog.class) != null
                && BstJobs.find(home.getSupportFragmentManager(), CouponWelfareDialog.class) != null);
        View coupon = Ui.window(BstJobs.find(home.getSupportFragmentManager(), CouponWelfareDialog.class).getDialog());
        assertEquals("优惠券到账\n满30减5优惠券已到账，2026-12-31前购买分析可用\n知道了\n去查看\n", Ui.texts(coupon));
        assertNull(BstJobs.find(home.getSupportFragmentManager(), RenewWelfareDialog.class));
        View tips = Ui.window(BstJobs.find(home.getSupportFragmentManager(), SevenTaskTipsDialog.class).getDialog());
        assertEquals("7日任务\n注册7日内完成首次购买送5V代金券，绑定手机送3V\n关闭\n去完成\n", Ui.texts(tips));
        Ui.touch(tips, "去完成");
        assertEquals(NewbieParkActivity.class.getName(), Ui.nextStarted(home).getComponent().getClassName());
    }

    /**
     * three seconds in, home shows a visitor the server's activity image, the banner (a 150x60 picture) whole at its
     * size or larger; a touch on the image opens the activity's page.
     */
    @Test
    public void homeShowsTheActivityImage() throws Exception {
        StandInServer.startOnce();
        final HomeActivity home = startHome();
        Ui.idle(3000);
        final String tag = "http://wx.img.scoresite.example/img/banner.png" + "https://m.scoresite.example/act/newcomer";
        final DialogFragment[] image = new DialogFragment[1];
        Ui.waitFor(() -> {
            image[0] = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
            ImageView banner = image[0] == null || image[0].getView() == null ? null : image[0].getView().findViewById(R.id.img_iv);
            return banner != null && banner.getTag() instanceof Request && ((Request) banner.getTag()).isComplete();
        });
        View window = Ui.window(image[0].getDialog());
        ImageView banner = window.findViewById(R.id.img_iv);
        RectF shown = new RectF(banner.getDrawable().getBounds());
        banner.getImageMatrix().mapRect(shown);
        assertTrue(shown.toShortString(), shown.width() >= 150 && shown.height() >= 60);
        Ui.touch(window, banner, "the activity image");
        Intent page = Ui.nextStarted(home);
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.scoresite.example/act/newcomer", page.getStringExtra(MyWebViewActivity.EXTRA_URL));
    }

    /** a visitor's first home shows the first-open guide window (situation 1); its button opens the window's page. */
    @Test
    public void aVisitorsFirstHomeShowsTheGuideWindow() throws Exception {
        StandInServer.startOnce();
        final HomeActivity home = startHome();
        Ui.idle(3000);
        Ui.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("1") instanceof GuideWindowDialog);
        Dialog window = ((GuideWindowDialog) home.getSupportFragmentManager().findFragmentByTag("1")).getDialog();
        assertTrue(Ui.click(window.getWindow().getDecorView(), "立即领取"));
        assertEquals("https://m.scoresite.example/act/newcomer?situation=1", Ui.nextStarted(home).getStringExtra(MyWebViewActivity.EXTRA_URL));
    }

    /** three seconds in, a member's home header shows the server's head box theme. */
    @Test
    public void signedInHeaderShowsTheHeadBoxTheme() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final HomeActivity home = startHome();
        Ui.idle(3000);
        Ui.waitFor(() -> "世界杯".equals(Ui.text(home, R.id.header_head_box_tv)) && home.findViewById(R.id.header_head_box_tv).isShown());
    }

    /** A member's home refreshes his account (Account/GetAccountInfo, its Data) and keeps it: the server's balance, still signed in. */
    @Test
    public void signedInHomeKeepsTheMembersAccount() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10086");
        startHome();
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "100".equals(UserService.getInstance().getUser(RuntimeEnvironment.getApplication()).getOverage());
            }
        });
        assertTrue(LoginChecker.isLoggedIn());
    }

    /** A home made again asks for the unread counts (api/message/getNewMsgCount) on a count change as often as the first. */
    @Test
    public void aHomeMadeAgainAsksForTheUnreadCountsOnce() throws Exception {
        StandInServer.startOnce();
        startHome();
        int first = countRequestsOnACountChange();
        Ui.closeAll();
        startHome();
        assertEquals(first, countRequestsOnACountChange());
    }

    private static int countRequestsOnACountChange() throws Exception {
        final int before = Ui.quiet(COUNTS);
        EventBus.getDefault().post(MsgCountChangeEvent.createSysEvent());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.answered(COUNTS) > before;
            }
        });
        return Ui.quiet(COUNTS) - before;
    }

    private static final String COUNTS = "api/message/getNewMsgCount";
}
