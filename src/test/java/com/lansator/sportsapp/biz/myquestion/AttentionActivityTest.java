package com.lansator.sportsapp.biz.myquestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.AskExpertActivity;
import com.lansator.sportsapp.model.myquestion.AttentionModel;
import com.lansator.testutil.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The followed-experts list and the ask page it opens bind their views through ButterKnife's
 * generated bindings (the page's and its header's): a followed expert's row opens the ask page for
 * that expert, where 提问 with no text is refused and the back arrow closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {

    @Test
    public void followedExpertOpensTheAskPage() throws Exception {
        StandInServer.startOnce();
        AttentionActivity list = Ui.start(AttentionActivity.class, new Intent());
        AttentionModel.DataBean.ListBean expert = new Gson().fromJson("{\"id\":42}", AttentionModel.DataBean.ListBean.class);
        new AttentionItemClickListener(list).onItemClick(list.mRecyclerView, null, expert, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("42", opened.getStringExtra(AskExpertActivity.EXPERT_ID_KEY));

        AskExpertActivity ask = Ui.start(AskExpertActivity.class, opened);
        View header = ((IRecyclerView) ask.findViewById(R.id.recycler_view)).getHeaderContainer();
        ((TextView) header.findViewById(R.id.commit_question_tv)).performClick();
        assertEquals("提问内容不能为空", Ui.toast());
        Ui.click(ask, R.id.back_iv);
        assertTrue(ask.isFinishing());
    }
}
