/*
 * A followed expert's entry of id, head image, name and description strings, each returned by a
 * getter with no setter.
 */
package com.lansator.bst.model.master;

public class MasterAttentionItem {
    private String expertId;
    private String expertHeadImg;
    private String expertName;
    private String desc;

    public String getExpertId() {
        return expertId;
    }

    public String getExpertHeadImg() {
        return expertHeadImg;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getDesc() {
        return desc;
    }
}
