/*
 * Describes an online-rooms section: live and focus flags, a list of HomePageBean.ChatRoomsBean
 * rooms, and type, name and icon strings. The list, type, name and icon have setters, while live
 * and focus are exposed only through getters.
 */
package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.home.HomePageBean;
import java.util.List;

public class DkOnline {
    private boolean live;
    private boolean focus;
    private List<HomePageBean.ChatRoomsBean> list;
    private String type;
    private String name;
    private String icon;

    public boolean isLive() {
        return live;
    }

    public boolean isFocus() {
        return focus;
    }

    public List<HomePageBean.ChatRoomsBean> getList() {
        return list;
    }

    public void setList(List<HomePageBean.ChatRoomsBean> list) {
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
