package com.lansator.sportsapp.biz.dklivechatpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.guess.CompeteGuessFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The DK live room, opened by its link, and the tabs the room's server lists. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {

    /**
     * The room's window is in touch mode, as a phone's is: no view that takes focus only from keys holds it, so the
     * room does not scroll to one when it is laid out again at the phone's size.
     */
    @Before
    public void touchMode() {
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    }

    @After
    public void closeScreens() {
        BstJobs.closeAll();
        Ui.closeAll();
        AppState.user = null;
    }

    static DKLiveActivity openRoom(int id) throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        return BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":" + id + "}"));
    }

    /**
     * the room asked for by its link shows its title (it has no stream), the fans of each team as "n人" and the
     * tabs the server lists for it.
     */
    @Test
    public void theRoomShowsItsTitleLikesAndTabs() throws Exception {
        DKLiveActivity room = openRoom(88);
        String shown = BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");
        assertEquals("88", StandInServer.lastParams("liveChatRoomDetailV703").get("chatRoomId"));
        assertEquals("30人", Ui.text(room, R.id.dk_live_like_host_team_tv));
        assertEquals("10人", Ui.text(room, R.id.dk_live_like_against_team_tv));
        assertTrue(shown, shown.contains("最高评分"));
        assertTrue(shown, shown.contains("精彩回顾"));
    }

    /**
     * a member who has not picked a side is asked to; the picked home team gets his like, and the room then
     * counts it.
     */
    @Test
    public void aPickedTeamGetsTheLike() throws Exception {
        final DKLiveActivity room = openRoom(89);
        BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");
        assertEquals("30人", Ui.text(room, R.id.dk_live_like_host_team_tv));
        com.lansator.sportsapp.biz.dklivechatpage.dialog.SelectTeamDialog pick =
                BstJobs.find(room.getSupportFragmentManager(), com.lansator.sportsapp.biz.dklivechatpage.dialog.SelectTeamDialog.class);
        assertTrue(Ui.texts(pick.getView()).contains("阿森纳"));
        assertTrue(Ui.click(pick.getView(), "阿森纳"));
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return org.robolectric.shadows.ShadowToast.showedToast("点赞成功");
            }
        });
        java.util.Map<String, String> sent = StandInServer.lastParams("api.php/teamPointLike");
        assertEquals("11", sent.get("teamId"));
        assertEquals("89", sent.get("liveId"));

        DKLiveActivity again = BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":89}"));
        BstJobs.waitForText(again, "英超焦点战 阿森纳VS切尔西");
        assertEquals("31人", Ui.text(again, R.id.dk_live_like_host_team_tv));
        // the like is his: another member is still asked to pick a side
        BstJobs.login("10521");
        DKLiveActivity other = BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":89}"));
        BstJobs.waitForText(other, "英超焦点战 阿森纳VS切尔西");
        assertNotNull(BstJobs.find(other.getSupportFragmentManager(), com.lansator.sportsapp.biz.dklivechatpage.dialog.SelectTeamDialog.class));
    }

    /** the room's 最高评分 tab lists the experts by popularity; a vote for one is counted in the reloaded list. */
    @Test
    public void aVoteRaisesTheExpertsPopularity() throws Exception {
        final DKLiveActivity room = openRoom(90);
        BstJobs.waitForText(room, "最高评分");
        final com.lansator.sportsapp.biz.dklivechatpage.fragment.HighestRatedFM rated =
                BstJobs.find(room.getSupportFragmentManager(), com.lansator.sportsapp.biz.dklivechatpage.fragment.HighestRatedFM.class);
        String shown = waitForTab(rated, "王专家");
        assertTrue(shown, shown.contains("本场人气专家"));
        assertTrue(shown, shown.contains("王专家\n120"));
        assertEquals("90", StandInServer.lastParams("LiveChatRoom/GetBestSelection").get("chatRoomId"));
        rated.getView().findViewById(R.id.tv_vote).performClick();
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return org.robolectric.shadows.ShadowToast.showedToast("投票成功");
            }
        });
        assertEquals("42", StandInServer.lastParams("Activity/Vote").get("expertId"));
        waitForTab(rated, "王专家\n121");
    }

    /** sharing the room offers the share sheet with the room's title and its link for this room. */
    @Test
    public void theRoomIsSharedWithItsLink() throws Exception {
        DKLiveActivity room = openRoom(91);
        BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");
        Ui.click(room, R.id.title_holder_share_iv);
        android.support.v4.app.Fragment share = room.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(share instanceof com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment);
        assertEquals("https://share.scoresite.example/live?id=91", share.getArguments().getString("share_targetUrl"));
        assertTrue(share.getArguments().getString("share_title").contains("球迷9527"));
        assertEquals("英超焦点战 阿森纳VS切尔西", share.getArguments().getString("share_text"));
    }

    /**
     * the room's 精彩回顾 tab, once chosen, shows the room's replays with their titles and summaries; a tapped
     * replay goes to the room's player, which then offers the way back.
     */
    @Test
    public void theReviewTabListsTheReplays() throws Exception {
        DKLiveActivity room = openRoom(92);
        BstJobs.waitForText(room, "精彩回顾");
        assertTrue(Ui.click(BstJobs.layout(room), "精彩回顾"));
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("LiveChatRoom/GetReviewList") != null;
            }
        });
        assertEquals("92", StandInServer.lastParams("LiveChatRoom/GetReviewList").get("chatRoomId"));
        com.lansator.sportsapp.biz.dklivechatpage.review.ReviewFragment review =
                BstJobs.find(room.getSupportFragmentManager(), com.lansator.sportsapp.biz.dklivechatpage.review.ReviewFragment.class);
        String shown = waitForTab(review, "赛后专家复盘");
        assertTrue(shown, shown.contains("上半场精彩集锦\n阿森纳先声夺人"));
        assertTrue(shown, shown.contains("切尔西防线的漏洞"));
        android.view.View back = room.findViewById(R.id.dk_live_player_forward_btn);
        assertEquals(android.view.View.GONE, back.getVisibility());
        assertTrue(Ui.click(review.getView(), "上半场精彩集锦"));
        assertEquals(android.view.View.VISIBLE, back.getVisibility());
    }

    /** The 精彩回顾 tab's loading dialog closes once the tab has listed the room's replays. */
    @Test
    public void theReviewTabsLoadingDialogClosesOnceListed() throws Exception {
        final DKLiveActivity room = openRoom(92);
        BstJobs.waitForText(room, "精彩回顾");
        assertTrue(Ui.click(BstJobs.layout(room), "精彩回顾"));
        Ui.waitFor(() -> BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.review.ReviewFragment.class) != null);
        waitForTab(BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.review.ReviewFragment.class), "上半场精彩集锦");
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof com.lansator.sportsapp.widget.LoadingDialog3 && dialog.isShowing());
        }
    }

    /**
     * the room's 专家推介 tab shows the experts' answers about this match; a paid answer offers itself at its
     * price ("5 元偷偷听") with its plays, and a tap on the offer buys it.
     */
    @Test
    public void theExpertTabOffersTheMatchsAnswers() throws Exception {
        DKLiveActivity room = openRoom(93);
        BstJobs.waitForText(room, "专家推介");
        assertTrue(Ui.click(BstJobs.layout(room), "专家推介"));
        com.lansator.sportsapp.biz.dklivechatpage.fragment.ExpertPromotionFragment experts =
                BstJobs.find(room.getSupportFragmentManager(), com.lansator.sportsapp.biz.dklivechatpage.fragment.ExpertPromotionFragment.class);
        String shown = waitForTab(experts, "周末曼联能赢吗？");
        assertTrue(shown, shown.contains("约问专家"));
        assertTrue(shown, shown.contains("5 元偷偷听"));
        assertTrue(shown, shown.contains("12 次播放"));
        assertTrue(shown, shown.contains("王专家"));
        assertEquals("3001", StandInServer.lastParams("GetProductAndQAByMatchId").get("matchId"));

        // a tap on the offer buys the answer through qa/BuyReply, whose answer is shown (the balance is short)
        assertTrue(Ui.clickListening(experts.getView(), R.id.ll_payview));
        Ui.waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("余额不足"));
        assertEquals("70", StandInServer.lastParams("qa/BuyReply").get("replyId"));
    }

    /**
     * The room's floating tab 主播间, tapped, shows the room's history from its host; a message, touched in the room,
     * opens its actions.
     */
    @Test
    public void theAnchorTabShowsTheRoomsHistory() throws Exception {
        DKLiveActivity room = openRoom(98);
        BstJobs.waitForText(room, "主播\n间");
        touchFloatTab(room, "主播\n间");
        android.support.v4.app.Fragment anchor = BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.dkmain.DKMainRoomFragment.class);
        String shown = waitForTab(anchor, "主播老周：阿森纳首发已出，开球前一起聊");
        assertTrue(shown, shown.contains("老周看球"));
        Ui.touch(room, anchor.getView(), "主播老周：阿森纳首发已出，开球前一起聊");
        android.widget.PopupWindow actions = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(actions instanceof com.lansator.bst.biz.dk.liveroom.ChatInfoActionPop && actions.isShowing());
    }

    /**
     * A message sent from the room's input bar (the member's IM signed in, as home does for a member) shows in the
     * room's 主聊天室 tab (below the match's picks once they load); a member is not asked to sign in there. It is
     * kept on the server, and the tab shows it from the room's history when the room opens again.
     */
    @Test
    public void aSentMessageShowsInTheMainChatTab() throws Exception {
        DKLiveActivity room = openRoom(96);
        new com.lansator.sportsapp.biz.home.helper.HxChatController(room).setChatEnabled(true);
        com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment chat = openMainChat(room);
        waitForTab(chat, "主播老周的开球红包");   // the room's history, its host's words and red packet (the message goes above it)
        waitForTab(chat, "让球推荐");   // and the room's picks (the message goes below them)
        android.widget.EditText input = room.findViewById(R.id.dk_chat_room_edit_edt);
        input.setText("阿森纳必胜");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        String shown = waitForTab(chat, "阿森纳必胜");
        assertTrue(shown, shown.contains("让球推荐\n球迷9527\n阿森纳必胜\n老周看球\n主播老周") && !shown.contains("登录"));
        // and the whole room at phone size lays the message's row out on screen, in the tab pager's height
        Ui.layout(room);
        android.widget.TextView row = Ui.find(chat.getView(), "阿森纳必胜");
        assertNotNull("the room lays out no row of the message", row);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue(at[1] + " " + row.getHeight(), row.getHeight() > 0 && at[1] > 0 && at[1] + row.getHeight() <= 1920);
        // and is kept on the server (the class's other rooms' messages came before it)
        Ui.waitFor(() -> StandInServer.lastParams("im/addMsg/") != null && StandInServer.lastParams("im/addMsg/").get("msg").contains("阿森纳必胜"));
        assertEquals("room-96", StandInServer.lastParams("im/addMsg/").get("to"));
        BstJobs.closeAll();

        shown = waitForTab(openMainChat(openRoom(96)), "阿森纳必胜");
        assertTrue(shown, shown.endsWith("球迷9527\n阿森纳必胜\n"));
    }

    private static com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment openMainChat(DKLiveActivity room) throws Exception {
        return openChat(room, "主聊天室", 1);
    }

    /** Opens the room's chat tab of that title, and gives its page (the main room's is type 1, the chat room's 2). */
    private static com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment openChat(DKLiveActivity room, String title, int type) throws Exception {
        BstJobs.waitForText(room, title);
        assertTrue(Ui.click(BstJobs.layout(room), title));
        for (android.support.v4.app.Fragment page : room.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment && page.getArguments().getInt("params_type") == type) {
                return (com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment) page;
            }
        }
        throw new AssertionError("no " + title + " page");
    }

    /** the room's 达人推介 tab lists the talents' picks on this match, with each talent's record and pick. */
    @Test
    public void theTalentTabListsTheMatchsPicks() throws Exception {
        DKLiveActivity room = openRoom(95);
        BstJobs.waitForText(room, "达人推介");
        assertTrue(Ui.click(BstJobs.layout(room), "达人推介"));
        final android.support.v4.app.FragmentManager pages = room.getSupportFragmentManager();
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return BstJobs.find(pages, com.lansator.sportsapp.biz.matchscorepage.promotion.PromotionTabFragment.class) != null;
            }
        });
        String shown = waitForTab(BstJobs.find(pages,
                com.lansator.sportsapp.biz.matchscorepage.promotion.PromotionTabFragment.class), "球王老李");
        assertTrue(shown, shown.contains("10V"));
        assertEquals("3001", StandInServer.lastParams("GetMemberTjByMatchId").get("matchId"));
    }

    /** the room's 竞猜记录 tab shows my prize records asked for this room. */
    @Test
    public void theRecordTabListsMyPrizes() throws Exception {
        DKLiveActivity room = openRoom(94);
        BstJobs.waitForText(room, "竞猜记录");
        assertTrue(Ui.click(BstJobs.layout(room), "竞猜记录"));
        final android.support.v4.app.FragmentManager pages = room.getSupportFragmentManager();
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return BstJobs.find(pages, com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment.RedRecordFragment.class) != null;
            }
        });
        String shown = waitForTab(BstJobs.find(pages,
                com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment.RedRecordFragment.class), "50积分");
        assertTrue(shown, shown.contains("竞猜猜中 阿森纳胜\n50积分\n12-16 20:30"));
        java.util.Map<String, String> sent = StandInServer.lastParams("Activity/GetGuessPrizeLog");
        assertEquals("10086", sent.get("memberId"));
        assertEquals("room-94", sent.get("liveId"));
    }

    /** the 竞猜记录 tab offers the prize of my won guess; the claim (asked on "//api.php") is answered and the guess shows it claimed. */
    @Test
    public void aWonGuessesPrizeIsClaimed() throws Exception {
        DKLiveActivity room = openRoom(97);
        BstJobs.waitForText(room, "竞猜记录");
        assertTrue(Ui.click(BstJobs.layout(room), "竞猜记录"));
        final android.support.v4.app.FragmentManager pages = room.getSupportFragmentManager();
        final Class<com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment.GuessingRecordFragment> type =
                com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment.GuessingRecordFragment.class;
        Ui.waitFor(() -> BstJobs.find(pages, type) != null);
        final android.support.v4.app.Fragment record = BstJobs.find(pages, type);
        waitForTab(record, "上半场谁先进球？");
        assertEquals(android.view.View.VISIBLE, record.getView().findViewById(R.id.is_lingqu_image).getVisibility());
        assertTrue(Ui.click(record.getView(), "领取"));
        Ui.waitFor(() -> "领取成功，获得50积分".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("9001", StandInServer.lastParams("api.livesite.example//api.php").get("qid"));
        // the reloaded record is laid out again before its claim mark is read
        Ui.waitFor(() -> waitForTab(record, "上半场谁先进球？") != null
                && record.getView().findViewById(R.id.is_lingqu_image).getVisibility() != android.view.View.VISIBLE);
    }

    /**
     * a paid room shows its price on the pay bar; paying asks "观看需要付费8V币" first, and the confirmed buy for
     * this room is refused for a member short of V-coins.
     */
    @Test
    public void aPaidRoomAsksBeforeBuyingIt() throws Exception {
        final DKLiveActivity room = openRoom(96);
        new com.lansator.sportsapp.biz.home.helper.HxChatController(room).setChatEnabled(true);   // as home does for a member
        BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");
        assertEquals("8V币", Ui.text(room, R.id.price_tv));
        assertTrue(Ui.click(room.getWindow().getDecorView(), "8V币"));
        android.support.v4.app.Fragment tips = room.getSupportFragmentManager().findFragmentByTag("tips");
        String shown = Ui.texts(tips.getView());
        assertTrue(shown, shown.contains("观看需要付费8V币"));
        assertTrue(Ui.click(tips.getView(), "购买 "));
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return org.robolectric.shadows.ShadowToast.showedToast("余额不足，请先充值");
            }
        });
        assertEquals("96", StandInServer.lastParams("api/chatroom/buyLive").get("roomId"));
    }

    /**
     * a room that is not live and has its expert's line (the replay 73) shows 联系专家, whose form takes a typed
     * number: an empty one and one that is no mobile number get their toasts, a mobile one is sent with the member's
     * id for the expert's callback.
     */
    @Test
    public void aPhoneNumberIsLeftForTheExpertsCallback() throws Exception {
        DKLiveActivity room = openRoom(73);
        BstJobs.waitForText(room, "联系专家");
        Ui.touch(room, "联系专家");
        final android.support.v4.app.DialogFragment telExpert = BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.fragment.TelExpertFragment.class);
        View form = Ui.window(telExpert.getDialog());
        Ui.touch(form, "提交");
        assertEquals("手机号码不能为空", Ui.toast());
        Ui.touch(form, "请输入手机号码");
        android.widget.TextView phone = (android.widget.TextView) form.findFocus();
        assertTrue(phone.onCheckIsTextEditor());
        phone.setText("12345");
        Ui.touch(form, "提交");
        assertEquals("请输入正确的手机号码", Ui.toast());
        phone.setText("13812345678");
        Ui.touch(form, "提交");
        final String sent = "temp/saveMobile/" + AppState.user.getMemberId() + "/13812345678";
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.requests().toString().contains(sent);
            }
        });
        // the form closes once the answer is in (so that it isn't closed after the room has gone)
        Ui.waitFor(() -> !telExpert.isAdded());
        assertEquals("提交成功", Ui.toast());
    }

    /**
     * The replay room's player (73) shows its controls in its bars over its 16:9 picture: 切换音视频, touched there, picks
     * the sound (its button shows it picked); 全屏 turns the room to landscape and hides the room's bottom bar.
     */
    @Test
    public void thePlayersFullScreenButtonTurnsTheRoom() throws Exception {
        DKLiveActivity room = openRoom(73);
        BstJobs.waitForText(room, "联系专家");
        touchInPicture(room, "切换音视频");
        assertTrue(room.findViewById(R.id.dk_live_player_switch_media_btn).isSelected());
        touchInPicture(room, "全屏");
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        assertEquals(View.GONE, room.mBottomLayout.getVisibility());
        assertNull(Ui.shownWith(Ui.layout(room), "请输入要发送的信息"));   // a replay's player takes no messages
    }

    /**
     * A live room's player (74) takes messages in its full screen only: there its edit box stays in the picture, 表情
     * opens the face box and the input sends what is typed to the room's chat (热词: HotWordDialogTest).
     */
    @Test
    public void theLiveFullScreenPlayerSendsTypedWords() throws Exception {
        final DKLiveActivity room = openRoom(74);
        new com.lansator.sportsapp.biz.home.helper.HxChatController(room).setChatEnabled(true);   // as home does for a member
        BstJobs.waitForText(room, "英超焦点战 阿森纳VS切尔西");
        assertNull(Ui.shownWith(Ui.layout(room), "请输入要发送的信息"));
        touchInPicture(room, "全屏");
        touchInPicture(room, "表情");
        inPicture(room, room.findViewById(R.id.full_screen_face_layout));
        touchInPicture(room, "请输入要发送的信息");
        android.widget.EditText input = (android.widget.EditText) Ui.shownWith(room.findViewById(R.id.dk_live_player_layout), "请输入要发送的信息");
        input.setText("阿森纳加油");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        Ui.waitFor(() -> StandInServer.lastParams("im/addMsg/") != null && StandInServer.lastParams("im/addMsg/").get("msg").contains("阿森纳加油"));
        assertEquals("room-74", StandInServer.lastParams("im/addMsg/").get("to"));
    }

    /** Touches the player's control that shows the word at its place, and checks that it stands within the picture. */
    private static void touchInPicture(DKLiveActivity room, String word) {
        Ui.touch(room, word);
        inPicture(room, Ui.shownWith(room.findViewById(R.id.dk_live_player_layout), word));
    }

    private static void inPicture(DKLiveActivity room, View view) {
        Ui.layout(room);
        View picture = room.findViewById(R.id.dk_live_player_layout);
        int[] box = new int[2];
        int[] at = new int[2];
        picture.getLocationInWindow(box);
        view.getLocationInWindow(at);
        assertTrue(view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1] + " in " + picture.getWidth() + "x"
                + picture.getHeight() + " at " + box[0] + "," + box[1], view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= box[0] && at[1] >= box[1]
                && at[0] + view.getWidth() <= box[0] + picture.getWidth() && at[1] + view.getHeight() <= box[1] + picture.getHeight());
    }

    /**
     * The room's 任务 tab lists my tasks; 领取 on a finished one claims it by its id for this room, and it shows claimed.
     * The claim is mine: another member claims the task for himself, and mine stays claimed.
     */
    @Test
    public void aFinishedTaskIsClaimedByItsId() throws Exception {
        com.lansator.bst.biz.product.task.ChatTaskFragment tasks = taskTab(openRoom(97));
        assertTrue(waitForTab(tasks, "领取").contains("观看直播10分钟\n10/10\n5菠萝\n领取"));
        assertTrue(Ui.click(tasks.getView(), "领取"));
        waitForTab(tasks, "已领取");
        java.util.Map<String, String> sent = StandInServer.lastParams("activity/getPrize");
        assertEquals("1", sent.get("taskId"));
        assertEquals("97", sent.get("chatroomId"));

        BstJobs.login("10522");
        com.lansator.bst.biz.product.task.ChatTaskFragment his = taskTab(BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":97}")));
        assertTrue(waitForTab(his, "领取").contains("观看直播10分钟\n10/10\n5菠萝\n领取"));
        assertTrue(Ui.click(his.getView(), "领取"));
        waitForTab(his, "已领取");
        assertTrue(waitForTab(taskTab(openRoom(97)), "已领取").contains("观看直播10分钟\n10/10\n5菠萝\n已领取"));
    }

    /** A task's claim is signed over the member, its type, room, task and the timestamp it sends. */
    @Test
    public void aTaskClaimIsSignedWithItsTimestamp() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("10523");
        com.lansator.bst.biz.product.task.ChatTaskFragment tasks = taskTab(BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":97}")));
        waitForTab(tasks, "领取");
        assertTrue(Ui.click(tasks.getView(), "领取"));
        waitForTab(tasks, "已领取");
        java.util.Map<String, String> sent = StandInServer.lastParams("activity/getPrize");
        assertEquals(com.lansator.sportsapp.core.Md5Util.md5("YOUR_SIGN_SALT" + sent.get("memberId") + sent.get("type")
                + sent.get("chatroomId") + sent.get("taskId") + sent.get("timestamp")), sent.get("sign"));
    }

    private static com.lansator.bst.biz.product.task.ChatTaskFragment taskTab(DKLiveActivity room) throws Exception {
        BstJobs.waitForText(room, "任务");
        assertTrue(Ui.click(BstJobs.layout(room), "任务"));
        return BstJobs.find(room.getSupportFragmentManager(), com.lansator.bst.biz.product.task.ChatTaskFragment.class);
    }

    /**
     * the room's 聊天室 shows the room's history; a signed-in member's text goes to the room's chat, shows at the
     * list's top above it and is kept by the server.
     */
    @Test
    public void aChatMessageGoesToTheRoom() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final com.hyphenate.chat.EMClient chat = com.hyphenate.chat.EMClient.getInstance();
        chat.logout(true);   // no chat session left by an earlier test (the client is one for the JVM)
        BstJobs.start(com.lansator.sportsapp.biz.home.HomeActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.lansator.sportsapp.biz.home.HomeActivity.class));
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return chat.isConnected();   // home logs the member into chat
            }
        });
        DKLiveActivity room = BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":97}"));
        com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment list = openChat(room, "聊天室", 2);
        waitForTab(list, "今晚谁能赢？");
        android.widget.EditText edit = room.findViewById(R.id.dk_chat_room_edit_edt);
        edit.setText("阿森纳加油");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        String shown = waitForTab(list, "阿森纳加油");
        assertTrue(shown, shown.indexOf("阿森纳加油") < shown.indexOf("今晚谁能赢？"));   // newest first, above the history
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return StandInServer.lastParams("im/addMsg/") != null && "room-97".equals(StandInServer.lastParams("im/addMsg/").get("to"));
            }
        });
        assertTrue(StandInServer.lastParams("im/addMsg/").get("msg").contains("阿森纳加油"));   // the message as sent
    }

    /** a red packet in the room's chat, tapped, offers itself to be opened; opened, it is grabbed and its amount shown. */
    @Test
    public void aRedPacketInTheChatIsGrabbed() throws Exception {
        final DKLiveActivity room = openRoom(97);
        final com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment list = openChat(room, "聊天室", 2);
        waitForTab(list, "手快有，手慢无");
        assertTrue(Ui.click(list.getView(), "手快有，手慢无"));
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return BstJobs.find(list.getChildFragmentManager(), com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog.class) != null;
            }
        });
        android.app.Dialog grab = BstJobs.find(list.getChildFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog.class).getDialog();
        assertTrue(Ui.texts(grab.getWindow().getDecorView()).contains("恭喜发财"));
        assertTrue(Ui.click(grab.getWindow().getDecorView(), "拆红包"));
        android.content.Intent detail = Ui.nextStarted(room);
        assertEquals(com.lansator.sportsapp.biz.dklivechatpage.reddetail.RedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5.20", detail.getStringExtra("grab_money"));
        assertEquals("R97", StandInServer.lastParams("redpacket/grabRedPacket/").get("redId"));
    }

    /** The floating tabs 主播间 and 红包区 offer 登录 (their sign-in tip) to a visitor, not to a signed-in member. */
    @Test
    public void theAnchorAndRedPacketTabsOfferSignInToVisitorsOnly() throws Exception {
        for (String tabTexts : floatingTabTexts(openRoom(88))) {
            assertFalse(tabTexts, tabTexts.contains("登录"));
        }
        BstJobs.closeAll();
        AppState.user = null;
        for (String tabTexts : floatingTabTexts(BstJobs.start(DKLiveActivity.class, BstJobs.route("/group/7001/{\"chatRoomId\":93}")))) {
            assertTrue(tabTexts, tabTexts.contains("登录"));
        }
    }

    /**
     * Opens the room's float menu by its opener, on the screen over the room as it stands, and touches its tab of that
     * title, which the menu slid up above it; the tab's page shows on the screen from its top down.
     */
    private static void touchFloatTab(DKLiveActivity room, String title) {
        int[] at = onScreen(Ui.shownWith(Ui.layout(room), "菜单"));   // before a touch would scroll the room to it
        assertTrue(at[0] + " " + at[1], at[1] >= 0 && at[1] < 1920);
        Ui.touch(room, "菜单");
        Ui.settle(room);
        Ui.touch(room, title);
        Ui.layout(room);
        View page = room.findViewById(R.id.dk_live_content2_layout);
        at = onScreen(page);
        assertTrue(at[1] + " " + page.getHeight(), page.isShown() && at[1] >= 0 && at[1] < 1920 && at[1] + page.getHeight() >= 1920);
    }

    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /** The texts of the room's 主播间 and then 红包区, each opened by its touch. */
    private static String[] floatingTabTexts(DKLiveActivity room) throws Exception {
        BstJobs.waitForText(room, "红包\n区");
        touchFloatTab(room, "主播\n间");
        String anchor = waitForTab(BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.dkmain.DKMainRoomFragment.class), "");
        touchFloatTab(room, "红包\n区");
        return new String[]{anchor, waitForTab(BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.chatroom.DKChatRoomFragment.class), "")};
    }

    /**
     * The room's floating tab 红包区, tapped, shows the room's red packets from its history; one, tapped by a member
     * who has not grabbed it, offers itself to him to be opened (the packet's status for him).
     */
    @Test
    public void theRedPacketTabOffersTheRoomsRedPacket() throws Exception {
        DKLiveActivity room = openRoom(97);
        BstJobs.login("646");
        BstJobs.waitForText(room, "红包\n区");
        touchFloatTab(room, "红包\n区");
        final com.lansator.sportsapp.biz.dklivechatpage.chatroom.DKChatRoomFragment page = BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.chatroom.DKChatRoomFragment.class);
        waitForTab(page, "手快有，手慢无");
        assertTrue(Ui.clickListening(page.getView(), R.id.red_layout));
        Ui.waitFor(() -> BstJobs.find(page.getChildFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.dialog.GrabRedPackageDialog.class) != null);
        assertTrue(StandInServer.requests().toString().contains("redpacket/getStatus/646/R97"));
    }

    /**
     * The 聊天室 of a room with no history of its own shows the room's general history, the host's welcome and his
     * picture; the picture, tapped, opens in the image viewer.
     */
    @Test
    public void anotherRoomsChatShowsItsHistoryAndItsPicture() throws Exception {
        DKLiveActivity room = openRoom(99);
        com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment list = openChat(room, "聊天室", 2);
        waitForTab(list, "欢迎来到直播间，今晚英超焦点战一起聊");
        android.view.View picture = null;
        android.view.ViewGroup rows = list.getView().findViewById(R.id.list_rv);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.View image = rows.getChildAt(i).findViewById(R.id.img_iv);
            picture = image != null && image.getVisibility() == android.view.View.VISIBLE ? image : picture;
        }
        assertNotNull("no picture in the chat", picture);
        picture.performClick();
        android.content.Intent viewer = Ui.nextStarted(room);
        assertEquals(com.lansator.bst.common.ImageBrowserActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://wx.img.scoresite.example/img/team.png", viewer.getStringExtra("params_url"));
    }

    /** Lays a tab's page out at phone size (the room's pager shares a flat test layout) and waits for the text. */
    /** a chat message tapped offers its actions; 举报 with a reason and words files the report of its sender. */
    @Test
    public void aMessagesSenderIsReported() throws Exception {
        DKLiveActivity room = openRoom(97);
        com.lansator.bst.biz.dk.liveroom.chat.ChatListFragment list = openChat(room, "聊天室", 2);
        waitForTab(list, "今晚谁能赢？");
        assertTrue(Ui.click(list.getView(), "今晚谁能赢？"));
        assertTrue(Ui.click(BstJobs.popup(), "举报"));
        Ui.idle(0);
        com.lansator.bst.biz.dk.liveroom.ReportUserDialog report =
                BstJobs.find(list.getChildFragmentManager(), com.lansator.bst.biz.dk.liveroom.ReportUserDialog.class);
        View panel = Ui.window(report.getDialog());
        assertTrue(Ui.texts(panel), Ui.texts(panel).startsWith("老球迷\n"));
        ((android.widget.EditText) panel.findViewById(R.id.report_content_et)).setText("刷屏广告");
        Ui.touch(panel, "恶意刷屏");
        Ui.touch(panel, "确定");
        assertEquals("举报成功", Ui.toast());
        java.util.Map<String, String> sent = StandInServer.lastParams("api.php/report");
        assertEquals("20001", sent.get("reportUid"));
        assertEquals("3", sent.get("type"));
        assertEquals("刷屏广告", sent.get("content"));
    }

    private static String waitForTab(final android.support.v4.app.Fragment tab, final String text) throws Exception {
        final String[] shown = new String[1];
        Ui.waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                // on a long page, so that its list binds all its rows (pictures that came late push the last ones
                // below a screen's height)
                shown[0] = Ui.texts(Ui.layout(tab.getView(), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY)));
                return shown[0].contains(text);
            }
        });
        return shown[0];
    }

    /** 其他直播间: a room lists the other rooms of the room list, not itself; one, tapped, opens and asks for that room. */
    @Test
    public void theOtherRoomsAreListedAndOneOpens() throws Exception {
        DKLiveActivity room = openRoom(71);
        String shown = BstJobs.waitForText(room, "王导聊球");
        assertEquals(2, ((android.support.v7.widget.RecyclerView) room.findViewById(R.id.dk_live_other_recycler_view)).getAdapter().getItemCount());
        assertFalse(shown, shown.contains("李教练直播间"));
        assertTrue(Ui.click(BstJobs.layout(room), "王导聊球"));
        android.content.Intent other = Ui.nextStarted(room);
        assertEquals(72, other.getLongExtra(DKLiveActivity.EXTRA_CHAT_ROOM_ID, 0));
        BstJobs.start(DKLiveActivity.class, other);
        Ui.waitFor(() -> "72".equals(StandInServer.lastParams("liveChatRoomDetailV703").get("chatRoomId")));
    }

    /** A room with no history of its own (the general one) shows its host's red packet in 红包区 and his words in 主播间. */
    @Test
    public void aRoomsRedPacketAndHostTabsShowTheGeneralHistory() throws Exception {
        DKLiveActivity room = openRoom(312);
        BstJobs.waitForText(room, "红包\n区");
        touchFloatTab(room, "红包\n区");
        waitForTab(BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.chatroom.DKChatRoomFragment.class), "主播老周的开球红包");
        touchFloatTab(room, "主播\n间");
        waitForTab(BstJobs.find(room.getSupportFragmentManager(),
                com.lansator.sportsapp.biz.dklivechatpage.dkmain.DKMainRoomFragment.class), "主播老周：首发已出，开球前一起聊");
    }

    /** The room's 竞猜 tab: the match's ball-king odds, the room's questions and the match's guesses. */
    @Test
    public void theGuessTabShowsTheMatchsGuesses() throws Exception {
        DKLiveActivity room = openRoom(87);
        BstJobs.waitForText(room, "竞猜记录");
        TabLayout tabs = room.findViewById(R.id.dk_live_tab_layout);   // (the room's guess box has a 竞猜 button too)
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertEquals("竞猜", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        final FragmentManager pages = room.getSupportFragmentManager();
        final String[] shown = new String[1];
        Ui.waitFor(() -> {
            CompeteGuessFragment guess = BstJobs.find(pages, CompeteGuessFragment.class);
            View page = guess == null ? null : guess.getView();
            shown[0] = page == null ? "" : Ui.texts(Ui.layout(page, View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.AT_MOST)));
            return shown[0].contains("比赛3001 上半场谁先进球？") && shown[0].contains("比赛3001 全场总进球大于2.5？");
        });
        // Each match guess tells how many have answered it, the count the server sends with the guess.
        assertTrue(shown[0], java.util.regex.Pattern.compile("比赛3001 上半场谁先进球？[^人]*\\n1人参加").matcher(shown[0]).find());
        assertTrue(shown[0], java.util.regex.Pattern.compile("比赛3001 全场总进球大于2.5？[^人]*\\n2人参加").matcher(shown[0]).find());
        assertTrue(shown[0], shown[0].contains("切尔西VS曼联") && shown[0].contains("全场总进球数大于2.5？"));
        assertTrue(shown[0], java.util.regex.Pattern.compile("切尔西VS曼联[^人]*\\n\\d+人参与").matcher(shown[0]).find());
        assertEquals("3001", StandInServer.lastParams("Odds/GetQWMatchList.mvc").get("leagueId"));
    }
}
