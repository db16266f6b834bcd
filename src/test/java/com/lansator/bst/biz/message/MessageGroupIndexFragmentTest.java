package com.lansator.bst.biz.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.lansator.bst.BstJobs;
import com.lansator.bst.biz.message.chat.MessageChatGroupActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.model.IsShowData;
import com.lansator.testutil.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * with the server's 交流群 switch kept from the last start, home's 交流群 tab shows the group columns
 * (api.php/online/getIndex) and the first column's groups (api.php/online/getGroups); a group opens its chat, which
 * carries the name the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageGroupIndexFragmentTest {

    @After
    public void closeScreens() {
        BstJobs.closeAll();
    }

    @Test
    public void theTabListsTheGroupsAndAGroupOpensItsChat() throws Exception {
        StandInServer.startOnce();
        BstJobs.login("649");
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .saveObject(new Gson().fromJson("{\"showGroupchat\":true}", IsShowData.class));
        HomeActivity home = BstJobs.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Ui.touch(home, home.findViewById(R.id.bottom_tab_layout), "交流群");
        String shown = BstJobs.waitForText(home, "球迷交流群1");
        assertTrue(shown, shown.contains("足球群\n篮球群\n"));
        assertEquals("1", StandInServer.lastParams("online/getGroups").get("type"));

        Ui.touch(home, "球迷交流群1");
        Intent chat = Ui.nextStarted(home);
        assertEquals(MessageChatGroupActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", chat.getStringExtra(MessageChatGroupActivity.EXTRA_GROUP_ID));
        // the chat's header (its title above the group's description) names the group as the list does
        BstJobs.waitForText(BstJobs.start(MessageChatGroupActivity.class, chat), "球迷交流群1\n球迷交流，专家在线");
    }
}
