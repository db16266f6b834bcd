package com.lansator.sportsapp.biz.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.testutil.Ui;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * K1/K2: a question's page shows the question over its comments; liking a comment sends the like
 * and counts it on the row.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {


    @Test
    public void questionWithCommentsAndALike() throws Exception {
        StandInServer.startOnce();
        final QuestionDetailActivity page = Ui.start(QuestionDetailActivity.class,
                QuestionDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "7"));
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                String shown = Ui.texts(Ui.layout(page));
                return shown.contains("周末曼联能赢吗？") && shown.contains("分析得很到位");
            }
        });
        View row = page.mRecyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("3", ((TextView) row.findViewById(R.id.question_comment_like_tv)).getText().toString());

        row.findViewById(R.id.question_comment_like_tv).performClick();
        assertEquals("点赞成功", Ui.toast());
        Ui.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Ui.layout(page);
                View liked = page.mRecyclerView.getLayoutManager().findViewByPosition(1);
                return liked != null && "4".equals(((TextView) liked.findViewById(R.id.question_comment_like_tv)).getText().toString());
            }
        });
        assertTrue(StandInServer.requests().toString(), StandInServer.requests().toString().contains("AddCommentLiked"));
    }
}
