/*
 * Opens column article 502 through ColumnDetailActivity.createIntent and checks it against
 * StandInServer's answers: the parameters a posted comment carries, back finishing the screen, and
 * a pull adding exactly one detail request. Each test waits for the article's title before it
 * acts. The @After method closes the screens and signs out, so one test's sign-in does not reach
 * the next.
 */
package com.lansator.course.biz.free.column.detail;

import static com.lansator.course.CourseTestKit.start;
import static com.lansator.course.CourseTestKit.tap;
import static com.lansator.course.CourseTestKit.texts;
import static com.lansator.course.CourseTestKit.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lansator.course.CourseTestKit;
import com.lansator.course.R;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** a column article shows its title, author and comment count; a signed-in reader's comment is posted and counted. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailActivityTest {

    @After
    public void closeScreens() {
        CourseTestKit.closeScreens();
        CourseTestKit.signOut();
    }

    @Test
    public void anArticleTakesAComment() throws Exception {
        // Sign-in comes before start so that the page has the member from its first load.
        CourseTestKit.signIn();
        ColumnDetailActivity page = start(ColumnDetailActivity.class,
                ColumnDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "502"));
        View root = page.getWindow().getDecorView();
        waitForText(root, "周末焦点战前瞻");
        assertTrue(texts(root), texts(root).contains("李教练 2024-05-18"));
        // The count begins at 2 from the server's data; after the post it must read 3.
        assertEquals("2评", Ui.text(page, R.id.comment_count_tv));

        tap(page.findViewById(R.id.edit_comment_tv));
        // The editor opens as a popup window, and the steps below rely on its content's order:
        // child 0 is the text field, child 1 the send control.
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.getChildAt(0)).setText("主队能赢");
        tap(popup.getChildAt(1));
        waitForText(root, "3评");
        // lastParams gives the parameters of the latest request to that path, so these two checks
        // read what the send actually posted.
        assertEquals("主队能赢", StandInServer.lastParams("ColumnDetail/PostNewsComment").get("commentContent"));
        assertEquals("502", StandInServer.lastParams("ColumnDetail/PostNewsComment").get("newsId"));
    }

    /** Back leaves the article (it stayed on the page). */
    @Test
    public void backLeavesTheArticle() throws Exception {
        ColumnDetailActivity page = start(ColumnDetailActivity.class,
                ColumnDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "502"));
        waitForText(page.getWindow().getDecorView(), "周末焦点战前瞻");
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** A pull on the article asks for it again (the pull only stopped the spinner). */
    @Test
    public void aPullReloadsTheArticle() throws Exception {
        ColumnDetailActivity page = start(ColumnDetailActivity.class,
                ColumnDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "502"));
        waitForText(page.getWindow().getDecorView(), "周末焦点战前瞻");
        // Taken once the page shows, Ui.quiet's result serves here as the number of detail loads
        // so far; the same call after the pull must be exactly one higher.
        int loads = Ui.quiet("ColumnDetail/GetColumnDetail ->");
        int top = Ui.top(Ui.shownWith(Ui.layout(page), "周末焦点战前瞻"));
        // The drag starts at the title's top and moves 800 px down at x 240; with the title at 300
        // px it runs from 300 to 1100.
        Ui.drag(page.getWindow().getDecorView(), 240, top, 240, top + 800);   // a pull on the article
        assertEquals(loads + 1, Ui.quiet("ColumnDetail/GetColumnDetail ->"));
    }
}
