package com.lansator.bst.biz.homepage.column.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.freeball.FreeBallUserHomePageActivity;
import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Read an article and comment (route 1500): the article (BOLE getNewsDetail) shows with the
 * author's related analyses (VIP getExpertRelationTj); a logged-in reader's comment is posted
 * (addNewsComment) and counted, and so is a second one in a row; 赞赏 offers the amounts of
 * getRewardQuotaAndProducts and sends the one chosen; 赞 counts the reader's like (addNewsPraise). The page
 * scrolls as one page, so 写评论, 赞 and 打赏 are touched at their places.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void articleShowsWithRelatedAnalysesAndPostedCommentsAreCounted() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("606");
        ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, BstJobs.route("/group/1500/{\"params_id\":\"8155\"}"));
        String shown = BstJobs.waitForText(article, "英超 阿森纳vs埃弗顿 让球推荐");
        assertTrue(shown, shown.contains("阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮"));
        assertEquals("0评", Ui.text(article, R.id.comment_count_tv));
        // its match's odds rows stand one under another, each shown (side by side, all but the first were 0 px wide)
        android.widget.TextView odds = Ui.find(Ui.layout(article), "大小");
        assertTrue(odds.getWidth() > 0 && odds.getHeight() > 0);
        // 大小 names the over/under odds (line 2.75), not the win/draw/loss ones
        assertTrue(Ui.texts((View) odds.getParent()).contains("2.75"));
        assertEquals("201", StandInServer.lastParams("vip.scoresite.example/api/Webservice/getExpertRelationTj").get("expertId"));
        // the author's product (getRewardQuotaAndProducts, asked once the article has come) shows, and touched, opens its page, which names it
        BstJobs.waitForText(article, "李教练精选");
        Ui.touch(article, "李教练精选");
        String product = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, Ui.nextStarted(article)), "\n李教练精选\n");
        assertTrue(product, product.contains("\n每日1-2场\n"));

        Ui.touch(article, "写评论");
        ((TextView) BstJobs.popup().findViewById(R.id.input_edt)).setText("主队必胜");
        BstJobs.popup().findViewById(R.id.send_tv).performClick();
        BstJobs.waitForText(article, "1评");
        assertEquals("主队必胜", StandInServer.lastParams("bole.livesite.example/news.php").get("message"));

        // a second comment in a row is posted too, opened by the 写评论 the bar shows again
        Ui.touch(article, "写评论");
        ((TextView) BstJobs.popup().findViewById(R.id.input_edt)).setText("客队不败");
        BstJobs.popup().findViewById(R.id.send_tv).performClick();
        BstJobs.waitForText(article, "2评");
        assertEquals("客队不败", StandInServer.lastParams("bole.livesite.example/news.php").get("message"));

        // 赞赏 offers the server's amounts; the one chosen is sent (and, unpaid, refused)
        Ui.touch(article, "打赏");
        ColumnDetailFragment page = BstJobs.find(article.getSupportFragmentManager(), ColumnDetailFragment.class);
        View tip = Ui.window(((RewardDialogFragment) page.getChildFragmentManager()
                .findFragmentByTag(RewardDialogFragment.class.getName())).getDialog());
        RecyclerView amounts = tip.findViewById(R.id.price_rv);
        assertEquals(3, amounts.getAdapter().getItemCount());
        Ui.touch(tip, "5");
        Ui.touch(tip, "确定");
        Ui.waitFor(() -> "V币余额不足，请先充值后再打赏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", StandInServer.lastParams("api/activity/reward").get("quotaId"));
    }

    /**
     * 赞, the like count beside its picture, counts the reader's like and marks it liked, for him alone: another member
     * and a visitor read it counted and not theirs.
     */
    @Test
    public void theLikeIsCounted() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("606");
        ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, BstJobs.route("/group/1500/{\"params_id\":\"8155\"}"));
        BstJobs.waitForText(article, "英超 阿森纳vs埃弗顿 让球推荐");
        final TextView likes = article.findViewById(R.id.like_tv);
        final int before = Integer.parseInt(likes.getText().toString());
        Ui.touch(article, "赞");
        Ui.waitFor(() -> String.valueOf(before + 1).equals(likes.getText().toString()));
        assertTrue(likes.isSelected());
        java.util.Map<String, String> sent = StandInServer.lastParams("bole.livesite.example/news.php");
        assertEquals("8155", sent.get("sourceId"));
        assertEquals("2", sent.get("type"));

        for (String reader : new String[] {"10524", "a visitor"}) {
            if (reader.equals("a visitor")) {
                com.lansator.sportsapp.service.UserService.getInstance().clearUser(org.robolectric.RuntimeEnvironment.getApplication(),
                        new com.lansator.sportsapp.model.User());
            } else {
                BstJobs.login(reader);
            }
            ColumnDetailActivity his = BstJobs.start(ColumnDetailActivity.class, BstJobs.route("/group/1500/{\"params_id\":\"8155\"}"));
            BstJobs.waitForText(his, "英超 阿森纳vs埃弗顿 让球推荐");
            TextView hisLikes = his.findViewById(R.id.like_tv);
            assertEquals(reader + " reads " + hisLikes.getText(), String.valueOf(before + 1), hisLikes.getText().toString());
            assertTrue(reader, !hisLikes.isSelected());
        }
    }

    /**
     * The article's author, an expert, opens his page when his name is touched: under 返回 and his head, name and grade
     * it lists his own articles (getExpertNewsList), another expert's page his; a row opens its article, whose 推介 row
     * names him and which lists his products (王分析 has none), and 返回 closes the page.
     */
    @Test
    public void theAuthorsPageListsHisOwnArticles() throws Exception {
        StandInServer.startOnce();
        FreeBallUserHomePageActivity li = authorPage("8101", "李教练 05-18");
        String shown = BstJobs.waitForText(li, "名家说球：英超争冠形势");
        assertTrue(shown, shown.contains("阿森纳主场迎战埃弗顿，争冠悬念留到最后一轮") && !shown.contains("曼城客场大胜"));
        assertTrue(shown, shown.contains("双红会前瞻：主队状态正佳\n2024-05-18 10:00:00\n"));   // the free zone's article, timed
        View list = li.findViewById(R.id.freeball_recyclerview);
        for (int above : new int[] {R.id.back_ivew, R.id.user_home_name, R.id.expert_desc_tv}) {
            View header = li.findViewById(above);
            assertTrue(header.isShown() && header.getHeight() > 0 && Ui.top(header) + header.getHeight() <= Ui.top(list));
        }
        assertEquals("英超名家", Ui.text(li, R.id.expert_desc_tv));

        FreeBallUserHomePageActivity wang = authorPage("8102", "王分析 05-18");
        shown = BstJobs.waitForText(wang, "名家电台：西甲焦点战");
        assertTrue(shown, shown.contains("曼城客场大胜，主帅赛后发布会要点") && !shown.contains("阿森纳主场迎战埃弗顿"));
        assertEquals("王分析", Ui.text(wang, R.id.user_home_name));
        Ui.touch(wang, "2024-05-18 08:00:00");
        Intent row = Ui.nextStarted(wang);
        assertEquals(ColumnDetailActivity.class.getName(), row.getComponent().getClassName());
        ColumnDetailActivity his = BstJobs.start(ColumnDetailActivity.class, row);
        BstJobs.waitForText(his, "曼城客场大胜，主帅赛后发布会要点");
        // its 推介 row names him, and once its products have come (their count, 12, shows) it lists none: he has none
        BstJobs.waitForText(his, "英超 阿森纳vs埃弗顿 让球推荐");
        shown = BstJobs.waitForText(his, "12人点赞");
        String tips = Ui.texts(his.findViewById(R.id.more_rv));
        assertTrue(tips, tips.contains("王分析") && !tips.contains("李教练"));
        assertTrue(shown, !shown.contains("李教练精选"));
        Ui.touch(wang, "返回");
        assertTrue(wang.isFinishing());
    }

    /**
     * The free zone's articles (免费资讯, getFreezoneNews), touched by their titles, each open as its own: its title,
     * match and author, its 推介 row naming him and his products (李教练精选; 王教练 has none, so none show).
     */
    @Test
    public void theFreeZoneArticlesOpenAsTheirOwn() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("606");
        com.lansator.bst.biz.product.freeball.FreeAreaActivity free = BstJobs.start(com.lansator.bst.biz.product.freeball.FreeAreaActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.lansator.bst.biz.product.freeball.FreeAreaActivity.class));
        String[][] articles = {{"双红会前瞻：主队状态正佳", "英超: 阿森纳VS切尔西", "李教练", "王教练"},
                {"英超焦点：阿森纳主场优势明显", "英超: 阿森纳VS切尔西", "李教练", "王教练"},
                {"国家德比：客队防线存疑", "西甲: 皇马VS巴萨", "王教练", "李教练"}};
        BstJobs.waitForText(free, "英超焦点：阿森纳主场优势明显");
        for (String[] one : articles) {
            if (one[2].equals("王教练")) {   // his card stands right of 李教练's: a finger drawn 900 px left along the strip
                View strip = free.findViewById(R.id.item_famous_recycler_view);
                int[] at = new int[2];
                strip.getLocationInWindow(at);
                Ui.drag(free.getWindow().getDecorView(), 1000, at[1] + strip.getHeight() / 2, 100, at[1] + strip.getHeight() / 2);
                Ui.idle(1000);
            }
            Ui.touch(free, one[0]);
            ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, Ui.nextStarted(free));
            BstJobs.waitForText(article, "英超 阿森纳vs埃弗顿 让球推荐");
            String shown = BstJobs.waitForText(article, "12人点赞");
            assertEquals(one[0], Ui.text(article, R.id.title_tv));
            assertEquals(one[1], Ui.text(article, R.id.against_tv));
            assertTrue(Ui.text(article, R.id.expert_name_tv), Ui.text(article, R.id.expert_name_tv).startsWith(one[2] + " "));
            String tips = Ui.texts(article.findViewById(R.id.more_rv));
            assertTrue(tips, tips.contains(one[2]) && !tips.contains(one[3]));
            assertEquals(shown, one[2].equals("李教练"), shown.contains("李教练精选"));
            assertEquals(one[2].equals("李教练"), article.findViewById(R.id.product_layout).isShown());
            article.finish();
        }
    }

    /** The page that touching the author of the article opens, started as the article starts it. */
    private static FreeBallUserHomePageActivity authorPage(String articleId, String author) throws Exception {
        ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, BstJobs.route("/group/1500/{\"params_id\":\"" + articleId + "\"}"));
        BstJobs.waitForText(article, author);
        Ui.touch(article, author);
        Intent page = Ui.nextStarted(article);
        assertEquals(FreeBallUserHomePageActivity.class.getName(), page.getComponent().getClassName());
        return BstJobs.start(FreeBallUserHomePageActivity.class, page);
    }

    /** Back leaves the article (it stayed on the page). */
    @Test
    public void backLeavesTheArticle() throws Exception {
        StandInServer.startOnce();
        ColumnDetailActivity article = BstJobs.start(ColumnDetailActivity.class, BstJobs.route("/group/1500/{\"params_id\":\"8155\"}"));
        BstJobs.waitForText(article, "英超 阿森纳vs埃弗顿 让球推荐");
        article.onBackPressed();
        assertTrue(article.isFinishing());
    }
}
