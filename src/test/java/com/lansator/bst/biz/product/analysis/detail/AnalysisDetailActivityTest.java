package com.lansator.bst.biz.product.analysis.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.biz.product.analysis.pay.PaymentOptionDialogFragment;
import com.lansator.testutil.Ui;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * An analysis opened by its link (route 2101) shows its title, expert, price and its expert's other tips (VIP
 * api/Product/getTjDetail); one bought through its pay button shows its content and the match its row named.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisDetailActivityTest {

    @After
    public void closeScreens() {
        PayTask.setAnswer("6001", "用户取消", "");
        PayTask.onPay(null);
        BstJobs.closeAll();
    }

    @Test
    public void theLinkedAnalysisShowsItsExpertAndPrice() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("641");
        AnalysisDetailActivity detail = BstJobs.start(AnalysisDetailActivity.class,
                BstJobs.route("/group/2101/{\"id\":\"9101\"}"));
        String shown = BstJobs.waitForText(detail, "曼联vs切尔西 让球推荐");
        assertTrue(shown, shown.contains("老周看球 英超盘口专家") && shown.contains("18V 立即购买"));
        assertEquals("9101", StandInServer.lastParams("api/Product/getTjDetail").get("webId"));
        // its related tips are its expert's other tips (老周看球's 意甲焦点), not another expert's nor his news, and open
        shown = BstJobs.waitForText(detail, "意甲焦点 让球推荐");
        assertFalse(shown, shown.contains("皇马vs巴萨 大小球推荐") || shown.contains("前瞻"));
        Ui.touch(detail, "意甲焦点 让球推荐");
        assertEquals("9104", Ui.nextStarted(detail).getStringExtra(AnalysisDetailActivity.EXTRA_ID));
    }

    /**
     * A match's products tab opens 皇马vs巴萨 大小球推荐; bought with Alipay from its page (Alipay's server
     * sends the app's server its notice of the order) at its own price, the page reloads with its content, no longer
     * offers 38V 立即购买, and its match block names 西甲 皇马vs巴萨 (every analysis named 英超 曼联vs切尔西).
     */
    @Test
    public void aBoughtAnalysisNamesItsOwnMatch() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("642");
        HomeTabActivity hot = BstJobs.start(HomeTabActivity.class,
                HomeTabActivity.createIntent(RuntimeEnvironment.getApplication(), "46", "热门"));
        BstJobs.waitForText(hot, "皇马");
        assertTrue(Ui.click(BstJobs.layout(hot), "皇马"));
        MatchInfoActivity match = BstJobs.start(MatchInfoActivity.class, Ui.nextStarted(hot));
        BstJobs.waitForText(match, "皇马vs巴萨 大小球推荐");
        assertTrue(Ui.click(BstJobs.layout(match), "皇马vs巴萨 大小球推荐"));
        final AnalysisDetailActivity detail = BstJobs.start(AnalysisDetailActivity.class, Ui.nextStarted(match));
        BstJobs.waitForText(detail, "38V 立即购买");
        Ui.tap(BstJobs.layout(detail), "38V 立即购买");

        Ui.waitFor(() -> BstJobs.find(detail.getSupportFragmentManager(), PaymentOptionDialogFragment.class) != null);
        final android.app.Dialog pay = BstJobs.find(detail.getSupportFragmentManager(), PaymentOptionDialogFragment.class).getDialog();
        Ui.waitFor(() -> Ui.texts(Ui.window(pay)).contains("支付宝"));
        View sheet = Ui.window(pay);
        String charged = Ui.texts(sheet);
        assertTrue(charged, charged.contains("38V币\n支付宝\n¥38"));
        PayTask.setAnswer("9000", "", "");
        PayTask.onPay(order -> notice(order.replaceAll(".*\"out_trade_no\":\"(\\d+)\".*", "$1")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        assertTrue(Ui.click(sheet, "支付"));

        String shown = BstJobs.waitForText(detail, " 21:00\n皇马vs巴萨\n");
        assertTrue(shown, shown.contains("\n西甲\n周三\n") && shown.contains("皇马近况出色，巴萨客场乏力"));
        assertNull(Ui.find(Ui.layout(detail), "38V 立即购买"));
    }

    /** Alipay's server tells the app's server that the order is paid. */
    private static void notice(String order) {
        try {
            new OkHttpClient().newCall(new Request.Builder().url("http://api.scoresite.example/Pay/AlipayNotify")
                    .post(new FormBody.Builder().add("out_trade_no", order).add("trade_status", "TRADE_SUCCESS")
                            .add("memberId", "642").build()).build()).execute().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
