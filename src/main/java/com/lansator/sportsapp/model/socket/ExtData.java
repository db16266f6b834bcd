/*
 * Gathers the extra payload of a chat message in one flat class: sender details, media links,
 * f-prefixed fields for a second user, red-packet text, a question, a product and a few int flags.
 * MessageData keeps one of these as its extData. Access is split by field: some have a getter and
 * a setter, some only a getter, and boxid, chatLevel, favatar, fuid and role have only a setter,
 * so nothing in this class reads them back.
 */
package com.lansator.sportsapp.model.socket;

import com.lansator.sportsapp.model.ABaseModel;

public class ExtData extends ABaseModel {
    /**
     * sign, kind, showType and role are ints, so an unset value reads as 0 rather than null.
     */
    private int sign;
    private String uid;
    private String avatar;
    private String nickname;
    private String boxid;
    private String magicDes;
    private String magicPic;
    private String level;
    private String chatLevel;
    /**
     * Image, video and audio links are independent strings, so a message may set none, one or
     * several of them.
     */
    private String imgUrl;
    private String videoUrl;
    private String audioUrl;
    private String favatar;
    private String fnickname;
    private String fuid;
    private String content;
    /**
     * user, question and product are nested models and may be null. Their getters return the
     * stored reference unchanged.
     */
    private PushVisitorUser user;
    private int kind;
    private String redDesc3;
    private String redDesc4;
    private String redid;
    /**
     * The red-packet fields redid, num, score, number and total are strings, not numbers, so any
     * arithmetic on them needs parsing by the caller.
     */
    private String num;
    private String score;
    private String number;
    private String total;
    private QuestionData question;
    private PushNewProduct product;
    private String redDesc1;
    private String redDesc2;
    /**
     * bgcolor is handed out as the stored text; no colour parsing happens here.
     */
    private String bgcolor;
    private int showType;
    private int role;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getMagicDes() {
        return magicDes;
    }

    public void setMagicDes(String magicDes) {
        this.magicDes = magicDes;
    }

    public String getMagicPic() {
        return magicPic;
    }

    public void setMagicPic(String magicPic) {
        this.magicPic = magicPic;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setChatLevel(String chatLevel) {
        this.chatLevel = chatLevel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setFavatar(String favatar) {
        this.favatar = favatar;
    }

    public String getFnickname() {
        return fnickname;
    }

    public void setFnickname(String fnickname) {
        this.fnickname = fnickname;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PushVisitorUser getUser() {
        return user;
    }

    public int getKind() {
        return kind;
    }

    public String getRedDesc3() {
        return redDesc3;
    }

    public String getRedDesc4() {
        return redDesc4;
    }

    public String getRedid() {
        return redid;
    }

    public String getNum() {
        return num;
    }

    public String getScore() {
        return score;
    }

    public String getNumber() {
        return number;
    }

    public String getTotal() {
        return total;
    }

    public QuestionData getQuestion() {
        return question;
    }

    public PushNewProduct getProduct() {
        return product;
    }

    /**
     * product is the only nested model with a setter, so it is the one nested value that code can
     * attach through this class.
     */
    public void setProduct(PushNewProduct product) {
        this.product = product;
    }

    public String getRedDesc1() {
        return redDesc1;
    }

    public String getRedDesc2() {
        return redDesc2;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
