/*
 * Colours a list row's marker view and its divider (R.id.image_divi) from the row position, the
 * list size and, in applyStyle, a league name. applyStyle tests positions 0 to 5 first, then the
 * last four positions counted from list.size(). A row in one of these positions gets the marker
 * colour "#f4a833" near the top or "#666666" near the bottom only when its league name is in that
 * position's case list; other names fall back to "#555555". Rows outside these positions get
 * "#555555" with a "#666666" divider. applyPlainStyle ignores leagues and marks only the first
 * three rows. Both methods chain calls because setBackgroundColor returns the holder.
 */
package com.lansator.sportsapp.util;

import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppLog;

import java.util.List;

public class ItemColorHelper {

    /**
     * colorId is the view id whose background is set. leagueName must not be null, since a switch
     * on a null String throws NullPointerException.
     */
    public static void applyStyle(final CommonViewHolder vh, List list, int colorId, String leagueName) {
        // Branches are tested in order, so the top-position checks win on short lists: with
        // list.size() 4, position 3 matches "== 3" before "size - 1" and is coloured by the
        // position 3 list.
        if (vh.getPosition() == 0) {
            // The divider is set to "#555555" first in every positioned branch; the default case
            // sets the same value again.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                // Positions 0 and 1 share the same 15 league names.
                case "英超":
                case "英冠":
                case "意甲":
                case "意乙":
                case "西甲":
                case "西乙":
                case "荷冠":
                case "中甲":
                case "中超":
                case "法甲":
                case "德甲":
                case "德乙":
                case "葡超":
                case "巴甲":
                case "俄超":
                    AppLog.logInfo("aaa", "name>>>1");
                    vh.setBackgroundColor(colorId, Color.parseColor("#f4a833"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }


        } else if (vh.getPosition() == 1) {
            // Same rule and league list as position 0.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "英超":
                case "英冠":
                case "意甲":
                case "意乙":
                case "西甲":
                case "西乙":
                case "荷冠":
                case "中甲":
                case "中超":
                case "法甲":
                case "德甲":
                case "德乙":
                case "葡超":
                case "巴甲":
                case "俄超":
                    AppLog.logInfo("aaa", "name>>>2");
                    vh.setBackgroundColor(colorId, Color.parseColor("#f4a833"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }

        } else if (vh.getPosition() == 2) {
            // Position 2 marks only 10 of the 15 names used for positions 0 and 1.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "英超":
                case "英冠":
                case "意甲":
                case "意乙":
                case "西甲":
                case "西乙":
                case "中超":
                case "德甲":
                case "德乙":
                case "巴甲":
                    AppLog.logInfo("aaa", "name>>>3");
                    vh.setBackgroundColor(colorId, Color.parseColor("#f4a833"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }
        } else if (vh.getPosition() == 3) {
            // Position 3 narrows the list to 7 names; the order of the case labels does not affect
            // matching.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "英超":
                case "西甲":
                case "德甲":
                case "西乙":
                case "意乙":
                case "英冠":
                case "巴甲":
                    AppLog.logInfo("aaa", "name>>>3");
                    vh.setBackgroundColor(colorId, Color.parseColor("#f4a833"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }
        } else if (vh.getPosition() == 4) {
            // Positions 4 and 5 mark only two league names, so for those leagues six top rows are
            // highlighted.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "意乙":
                case "西乙":
                    AppLog.logInfo("aaa", "name>>>3");
                    vh.setBackgroundColor(colorId, Color.parseColor("#f4a833"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }
        } else if (vh.getPosition() == 5) {
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "意乙":
                case "西乙":
                    AppLog.logInfo("aaa", "name>>>3");
                    vh.setBackgroundColor(colorId, Color.parseColor("#f4a833"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }
        } else if (vh.getPosition() == list.size() - 1) {
            // Bottom rows use "#666666" instead of "#f4a833". Example: list.size() 20, position 19
            // with a listed league gives a "#666666" marker and a "#555555" divider.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "英超":
                case "英冠":
                case "意甲":
                case "意乙":
                case "西甲":
                case "西乙":
                case "荷冠":
                case "中甲":
                case "中超":
                case "法甲":
                case "德甲":
                case "德乙":
                case "葡超":
                case "巴甲":
                case "俄超":
                    AppLog.logInfo("aaa", "name>>>1");
                    vh.setBackgroundColor(colorId, Color.parseColor("#666666"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }

        } else if (vh.getPosition() == list.size() - 2) {
            // The second-to-last row uses 13 names, without the two names "荷冠" and "中甲" found in
            // the last-row list.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "英超":
                case "英冠":
                case "意甲":
                case "意乙":
                case "西甲":
                case "西乙":
                case "中超":
                case "法甲":
                case "德甲":
                case "德乙":
                case "葡超":
                case "巴甲":
                case "俄超":
                    AppLog.logInfo("aaa", "name>>>1");
                    vh.setBackgroundColor(colorId, Color.parseColor("#666666"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }

        } else if (vh.getPosition() == list.size() - 3) {
            // Same 13 names as the second-to-last row, in a different order.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "英超":
                case "英冠":
                case "意甲":
                case "意乙":
                case "西甲":
                case "西乙":
                case "中超":
                case "法甲":
                case "德甲":
                case "德乙":
                case "葡超":
                case "俄超":
                case "巴甲":
                    AppLog.logInfo("aaa", "name>>>1");
                    vh.setBackgroundColor(colorId, Color.parseColor("#666666"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }
        } else if (vh.getPosition() == list.size() - 4) {
            // Only two league names mark a fourth-from-last row.
            vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
            switch (leagueName) {
                case "西乙":
                case "巴甲":
                    AppLog.logInfo("aaa", "name>>>1");
                    vh.setBackgroundColor(colorId, Color.parseColor("#666666"));
                    break;
                default:
                    vh.setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"))
                            .setBackgroundColor(colorId, Color.parseColor("#555555"));
                    break;
            }
        } else {
            // Middle rows, and any row whose league did not match, end here or in a default case;
            // only this path sets the divider to "#666666".
            vh.setBackgroundColor(colorId, Color.parseColor("#555555"))
                    .setBackgroundColor(R.id.image_divi, Color.parseColor("#666666"));

        }

    }

    /**
     * The list parameter is not read here; only the holder's position decides the colours.
     */
    public static void applyPlainStyle(final CommonViewHolder vh, List list, int colorId) {
        // Positions 0, 1 and 2 get "#F19301" on the marker and a "#555555" divider.
        if (vh.getPosition() == 0) {
            vh.setBackgroundColor(colorId, Color.parseColor("#F19301"))
                    .setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
        } else if (vh.getPosition() == 1) {
            vh.setBackgroundColor(colorId, Color.parseColor("#F19301"))
                    .setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
        } else if (vh.getPosition() == 2) {
            vh.setBackgroundColor(colorId, Color.parseColor("#F19301"))
                    .setBackgroundColor(R.id.image_divi, Color.parseColor("#555555"));
        } else {
            // Every row from position 3 on gets a "#555555" marker and a "#666666" divider.
            vh.setBackgroundColor(colorId, Color.parseColor("#555555"))
                    .setBackgroundColor(R.id.image_divi, Color.parseColor("#666666"));
        }
    }

}
