/*
 * Starts HomeDataActivity with StandInServer running and waits until 阿森纳, loaded into the hosted
 * data page, appears. It then checks that the screen shows its 数据 title and that the league tabs
 * 英超 and 西甲 are shown.
 */
package com.lansator.sportsapp.biz.homepage.data;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** the standalone 数据 screen (我的 column 12) hosts the data page with its league tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeDataActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void showsTheDataPageUnderItsTitle() throws Exception {
        StandInServer.startOnce();
        final HomeDataActivity page = Ui.start(HomeDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeDataActivity.class));
        // Polls until 阿森纳 is in the layout's text, the sign that the league data has loaded into
        // the page.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("阿森纳");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, shown.contains("数据"));
        // The newline between the names means the two tabs come one right after the other in
        // layout order.
        assertTrue(shown, shown.contains("英超\n西甲"));
    }
}
