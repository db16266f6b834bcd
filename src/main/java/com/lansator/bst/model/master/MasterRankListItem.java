/*
 * A rank row: a follow flag plus id, rank, image, name, description and val strings. rank and val
 * stay as text. setFollow, the only setter, lets the follow flag change after the object is built.
 */
package com.lansator.bst.model.master;

public class MasterRankListItem {
    private boolean follow;
    private String id;
    private String rank;
    private String img;
    private String name;
    private String desc;
    private String val;

    public boolean isFollow() {
        return follow;
    }

    public String getId() {
        return id;
    }

    public String getRank() {
        return rank;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getVal() {
        return val;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
