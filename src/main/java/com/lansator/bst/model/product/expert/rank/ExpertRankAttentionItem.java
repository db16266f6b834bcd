package com.lansator.bst.model.product.expert.rank;

import com.google.gson.annotations.SerializedName;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.course.utils.NumberUtils;

import java.util.List;

/**
 * Gson fills the annotated fields from the snake_case keys named in SerializedName. The other
 * fields use their own names as keys under Gson's default naming.
 */
public class ExpertRankAttentionItem {

    @SerializedName("expert_id")
    private String expertId;
    @SerializedName("expert_name")
    private String expertName;
    private String head;
    @SerializedName("big_img")
    private String bigImg;
    private String summary;
    private String introduction;
    @SerializedName("win_month")
    private String winMonth;
    @SerializedName("win_week")
    private String winWeek;
    private boolean isAttention;
    private String productId;
    private String hit;



    private String newTjCount;
    private List<TjListItem> tj;


    public String getExpertId() {
        return expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getHead() {
        return head;
    }

    public String getBigImg() {
        return bigImg;
    }

    public String getSummary() {
        return summary;
    }

    public String getWinMonth() {
        return winMonth;
    }

    public String getWinWeek() {
        return winWeek;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public String getProductId() {
        return productId;
    }

    public String getHit() {
        return hit;
    }

    /**
     * Converts the string count through NumberUtils.toInt on every call; for example, "5" gives 5.
     */
    public int getNewTjCount() {
        return NumberUtils.toInt(newTjCount);
    }

    /**
     * Returns the field as it is, so this is null when tj was never set.
     */
    public List<TjListItem> getTj() {
        return tj;
    }
}
