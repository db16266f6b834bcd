/*
 * Describes an expert who can be asked: name, description, counts, head image, id, price and info
 * as strings, plus three flags. select and commonReply are plain booleans that can be set in
 * place. Attention is stored as an int and read through isAttention.
 */
package com.lansator.sportsapp.model.bookask;

public class AskExpert {
    private boolean commonReply;
    private boolean select;
    private String name;
    private String description;
    private String likedCount;
    private String replyCount;
    private String headImage;
    private String id;
    private int isAttention;
    private String price;
    private String info;

    public boolean isCommonReply() {
        return commonReply;
    }

    public void setCommonReply(boolean commonReply) {
        this.commonReply = commonReply;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLikedCount() {
        return likedCount;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * Only 1 means followed; 0 or any other value gives false.
     */
    public boolean isAttention() {
        return isAttention == 1;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the raw int, so isAttention follows at once: 1 reads as followed and 0 as not.
     */
    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getPrice() {
        return price;
    }

    public String getInfo() {
        return info;
    }
}
