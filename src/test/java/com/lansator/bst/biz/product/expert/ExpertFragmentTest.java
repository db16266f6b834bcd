package com.lansator.bst.biz.product.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.homemenupage.fragment.RecommendClubActivity;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** The 名家分析 tab's first page (ExpertFragment): its product pages have room below the header and its tabs once the header is filled (they had 74 px). */
@RunWith(RobolectricTestRunner.class)
public class ExpertFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theProductPagesHaveRoomBelowTheHeader() throws Exception {
        StandInServer.startOnce();
        ActivityController<HomeActivity> home = BstJobs.controller(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.newIntent(BstJobs.route("/group/20000"));
        Ui.waitFor(() -> {
            ExpertFragment experts = BstJobs.find(home.get().getSupportFragmentManager(), ExpertFragment.class);
            return experts != null && ((ViewPager) experts.getView().findViewById(R.id.content_pager)).getAdapter() != null;
        });
        Ui.waitForPictures(home.get());   // the header's banner, experts and packages have come and taken their room
        View pages = BstJobs.find(home.get().getSupportFragmentManager(), ExpertFragment.class).getView().findViewById(R.id.content_pager);
        Ui.layout(home.get());
        assertTrue(pages.getHeight() + " px", pages.getHeight() > 400);
    }

    /**
     * A product page, reached by touching 名家分析 at home, shows more than one product (a row was ~650 px in its
     * ~425 px), each with its name, record and price; a touch on the second opens that product.
     */
    @Test
    public void theProductPageShowsSeveralProductsAndOpensTheOneTouched() throws Exception {
        StandInServer.startOnce();
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.waitFor(() -> Ui.find(Ui.layout(home), "名家分析") != null);
        Ui.touch(home, "名家分析");
        Ui.waitFor(() -> {
            ExpertFragment experts = BstJobs.find(home.getSupportFragmentManager(), ExpertFragment.class);
            return experts != null && experts.getView() != null && Ui.shownWith(Ui.layout(home), "李教练精选513") != null;
        });
        Ui.waitForPictures(home);
        View pages = BstJobs.find(home.getSupportFragmentManager(), ExpertFragment.class).getView().findViewById(R.id.content_pager);
        Rect page = new Rect();
        pages.getGlobalVisibleRect(page);
        for (String name : new String[] {"李教练精选513", "李教练精选514"}) {
            View row = Ui.shownWith(Ui.layout(home), name);
            Rect shown = new Rect();
            assertTrue(name + " off the page", row != null && row.getGlobalVisibleRect(shown) && page.contains(shown) && shown.height() == row.getHeight());
            assertTrue(Ui.texts((View) row.getParent()), Ui.texts((View) row.getParent()).endsWith("近10中" + (name.endsWith("3") ? 8 : 7) + "\n18V币\n"));
        }
        Ui.touch(home, "李教练精选514");
        Intent opened = Ui.nextStarted(home);
        assertEquals(BstProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        String shown = BstJobs.waitForText(BstJobs.start(BstProductDetailActivity.class, opened), "李教练精选514");
        assertTrue(shown, shown.contains("英超亚盘精选"));   // described as its row describes it
    }

    /**
     * The experts row's second page (the tabs card, reached by drawing the row to the left) reads what its tabs open:
     * 免费体验 opens the free zone (免单), 盈彩俱乐部 the club list; each is touched at its place by its word.
     */
    @Test
    public void theTabsCardNamesTheScreensItsTabsOpen() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.waitFor(() -> Ui.find(Ui.layout(home), "名家分析") != null);
        Ui.touch(home, "名家分析");
        Ui.waitFor(() -> Ui.shownWith(Ui.layout(home), "老周看球") != null);
        Ui.waitForPictures(home);
        int[] row = new int[2];
        View expertsRow = BstJobs.find(home.getSupportFragmentManager(), ExpertFragment.class).getView().findViewById(R.id.experts_rv);
        expertsRow.getLocationInWindow(row);
        int y = row[1] + expertsRow.getHeight() / 2;
        Ui.drag(home.getWindow().getDecorView(), 1000, y, 100, y);   // a finger drawn 900 px left along the experts row
        Ui.idle(1000);
        Class<?>[] opens = {ProductFreeActivity.class, RecommendClubActivity.class};
        String[] titles = {"免单", "盈彩俱乐部"};
        String[] words = {"免费体验", "盈彩俱乐部"};
        for (int i = 0; i < 2; i++) {
            Ui.touch(home, words[i]);
            Intent opened = Ui.nextStarted(home);
            assertEquals(opens[i].getName(), opened.getComponent().getClassName());
            BstJobs.waitForText(BstJobs.start((Class<? extends android.app.Activity>) opens[i], opened), titles[i]);
        }
    }
}
