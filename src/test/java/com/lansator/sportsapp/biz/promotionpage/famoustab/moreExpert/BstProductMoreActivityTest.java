package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lansator.sportsapp.core.AppState;
import com.lansator.testutil.Ui;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** my expert grid loads in the server's order; an expert dragged to a new slot has that slot saved. */
@RunWith(RobolectricTestRunner.class)
public class BstProductMoreActivityTest {
    private static final String SAVE = "api.scoresite.example/Expert/AdjustPosition";

    @After
    public void close() {
        Ui.closeAll();
        // Clears the shared signed-in user so the next test does not start signed in.
        AppState.user = null;
    }

    @Test
    public void draggedExpertPositionIsSaved() throws Exception {
        StandInServer.startOnce();
        Ui.signIn();
        final BstProductMoreActivity page = Ui.start(BstProductMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BstProductMoreActivity.class));
        // The list loads asynchronously; 赵指导 is the last name expected, so its presence means the
        // whole list is shown.
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Ui.texts(Ui.layout(page)).contains("赵指导");
            }
        });
        String shown = Ui.texts(Ui.layout(page));
        // (?s) lets .* cross line breaks between the collected texts.
        assertTrue(shown, shown.matches("(?s).*王指导.*李指导.*赵指导.*"));

        new ExpertDragCompleteListener(page).onDragComplete(0, 1);
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Map<String, String> sent = StandInServer.lastParams(SAVE);
                // lastParams stays null until a save is sent; matching expertId waits for this
                // drag's request.
                return sent != null && "202".equals(sent.get("expertId"));
            }
        });
        Map<String, String> sent = StandInServer.lastParams(SAVE);
        assertEquals("2", sent.get("index"));
        assertEquals(AppState.getUserId(), sent.get("memberId"));
    }
}
