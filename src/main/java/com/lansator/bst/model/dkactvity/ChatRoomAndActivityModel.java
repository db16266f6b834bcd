/*
 * Pairs a section (name, icon, live flag and type) with a list of items. Each item carries a
 * chat-room field and an activity field, and either of them may be null. getList swaps a null list
 * for a stored empty one.
 */
package com.lansator.bst.model.dkactvity;

import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.model.home.HomePageBean;
import java.util.ArrayList;
import java.util.List;

public class ChatRoomAndActivityModel {
    private boolean live;
    private String name;
    private String icon;
    private List<ChatRoomAndActivityModel.ListBean> list;
    private String type;

    public boolean isLive() {
        return live;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<ChatRoomAndActivityModel.ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public String getType() {
        return type;
    }

    /**
     * Both getters return the raw field, so a caller must check which one is present before using
     * it.
     */
    public static class ListBean {
        private HomePageBean.ChatRoomsBean chat;
        private DkActivity.ListBeanX.ListBean act;

        public HomePageBean.ChatRoomsBean getChat() {
            return chat;
        }

        public DkActivity.ListBeanX.ListBean getAct() {
            return act;
        }
    }
}
