package com.lansator.sportsapp.biz.actuarypage.fragment;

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

/** G8: the data actuarial home (我的 column 4) shows the actuarial match list under "数据精算". */
@RunWith(RobolectricTestRunner.class)
public class ActuaryAnalysisActivityTest {

    @After
    public void closeScreens() {
        Ui.closeAll();
    }

    @Test
    public void showsTheActuarialMatchesUnderItsTitle() throws Exception {
        StandInServer.startOnce();
        final ActuaryAnalysisActivity page = Ui.start(ActuaryAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActuaryAnalysisActivity.class));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("阿森纳");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        assertTrue(shown, shown.startsWith("数据精算\n"));
        assertTrue(shown, shown.contains("英超\n阿森纳\n曼城"));
    }
}
