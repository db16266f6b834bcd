package com.lansator.sportsapp.biz.homemenupage.financial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinancialReportActivity;
import com.lansator.sportsapp.widget.WeekSelectDialog;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** 理财报告: the member's weekly report, opened by 最佳理财's tile; a week picked or stepped to shows its own figures. */
@RunWith(RobolectricTestRunner.class)
public class FinancialReportJobsTest {

    @After
    public void close() {
        Ui.closeAll();
    }

    /** Opens the report as 最佳理财's 理财报告 tile does, and waits for the newest week's figures. */
    private static FinancialReportActivity openFromTile() throws Exception {
        StandInServer.startOnce();
        BestFinancialActivity hub = Ui.start(BestFinancialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BestFinancialActivity.class));
        BstJobs.waitForText(hub, "理财报告");
        Ui.touch(hub, "理财报告");
        Intent next = Ui.nextStarted(hub);
        assertEquals(FinancialReportActivity.class.getName(), next.getComponent().getClassName());
        return Ui.start(FinancialReportActivity.class, next);
    }

    @Test
    public void tileOpensTheWeeksReportAndAPickedWeekShowsItsOwn() throws Exception {
        BstJobs.login("10086");
        FinancialReportActivity report = openFromTile();
        String shown = BstJobs.waitForText(report, "盈利 +356元");
        assertTrue(shown, shown.startsWith("12月第2周\n12-07-12-13\n86\n本周跟单12场，中9场\n"));
        assertEquals("12-07", StandInServer.lastParams("Product/GetUserFinanceReport").get("startDate"));
        assertEquals("10086", StandInServer.lastParams("Product/GetUserFinanceReport").get("memberId"));

        Ui.touch(report, "12月第2周");
        WeekSelectDialog weeks = BstJobs.find(report.getSupportFragmentManager(), WeekSelectDialog.class);
        Ui.touch(Ui.window(weeks.getDialog()), "12月第1周");
        shown = BstJobs.waitForText(report, "亏损 -120元");
        assertTrue(shown, shown.startsWith("12月第1周\n11-30-12-06\n62\n本周跟单10场，中5场\n"));
        assertFalse(shown, shown.contains("盈利 +356元"));

        // 返回 stands at the top, above the week, and closes the page
        View back = report.findViewById(com.lansator.bstapplib.R.id.back_iv);
        assertTrue(back.getTop() + back.getHeight() <= report.findViewById(com.lansator.bstapplib.R.id.root_ll).getTop());
        Ui.touch(report, "返回");
        assertTrue(report.isFinishing());
    }

    /** The arrows step through the weeks, newest first: 上一周 to the older week (none past the oldest), 下一周 back. */
    @Test
    public void arrowsStepToTheNeighbouringWeeks() throws Exception {
        BstJobs.login("10086");
        FinancialReportActivity report = openFromTile();
        BstJobs.waitForText(report, "盈利 +356元");
        Ui.touch(report, "上一周");
        BstJobs.waitForText(report, "亏损 -120元");
        Ui.touch(report, "上一周");
        String shown = BstJobs.waitForText(report, "盈利 +88元");
        assertTrue(shown, shown.startsWith("11月第4周\n11-23-11-29\n71\n"));
        Ui.touch(report, "上一周");   // the oldest week: nothing older
        assertEquals(shown, Ui.texts(BstJobs.layout(report)));
        Ui.touch(report, "下一周");
        shown = BstJobs.waitForText(report, "亏损 -120元");
        assertTrue(shown, shown.startsWith("12月第1周\n11-30-12-06\n62\n"));
    }

    /** A member with no report sees 暂无数据 where the figures go, and can still pick another week. */
    @Test
    public void aMemberWithoutAReportSeesTheEmptyState() throws Exception {
        BstJobs.login("326");
        FinancialReportActivity report = openFromTile();
        String shown = BstJobs.waitForText(report, "暂无数据");
        assertEquals("12月第2周\n12-07-12-13\n暂无数据\n", shown);
        assertEquals("326", StandInServer.lastParams("Product/GetUserFinanceReport").get("memberId"));
        Ui.touch(report, "上一周");
        Ui.quiet("Product/GetUserFinanceReport");
        assertEquals("11-30", StandInServer.lastParams("Product/GetUserFinanceReport").get("startDate"));
        assertEquals("12月第1周\n11-30-12-06\n暂无数据\n", Ui.texts(BstJobs.layout(report)));
    }
}
