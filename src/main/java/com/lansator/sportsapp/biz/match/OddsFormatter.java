/*
 * Turns raw odds rows into display text and list models for a match's odds screens.
 * getHandicapText and getGoalLineText map a 0 to 40 code to a label in quarter-ball steps,
 * formatOddsValue signs a value, and the two builders group NewOdds rows by FODDCOMPANYID:
 * buildAnOdds folds each company's opening and current rows into one MatchInfoAnOdds whose strings
 * embed getHandicapText in HTML, while buildEpOddsAndCompany lays out a title, an opening row and
 * current rows per company plus a company list. All methods are static and keep no state.
 */
package com.lansator.sportsapp.biz.match;

import android.annotation.SuppressLint;

import com.lansator.sportsapp.model.MatchInfoAnOdds;
import com.lansator.sportsapp.model.MatchInfoEpOdds;
import com.lansator.sportsapp.model.MatchInfoEpOddsAndCompany;
import com.lansator.sportsapp.model.NewOdds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OddsFormatter {
    /**
     * 格式化盘口
     *
     * @param pkl
     * @param sfs
     * @return
     */
    public static String getHandicapText(int pkl, String sfs) {
        // Default for any pkl outside 0..40, which the switch does not cover.
        String handicapText = "-";
        // Each unit is a quarter ball: even codes are a whole or half ball (2 gives 半球, 4 gives
        // 一球), odd codes the split between the two neighbours (3 gives 半球/一球), up to 40 giving 十球.
        switch (pkl) {
            case 0:
                handicapText = "平手";
                break;
            case 1:
                handicapText = "平手/半球";
                break;
            case 2:
                handicapText = "半球";
                break;
            case 3:
                handicapText = "半球/一球";
                break;
            case 4:
                handicapText = "一球";
                break;
            case 5:
                handicapText = "一球/球半";
                break;
            case 6:
                handicapText = "球半";
                break;
            case 7:
                handicapText = "球半/两球";
                break;
            case 8:
                handicapText = "两球";
                break;
            case 9:
                handicapText = "两球/两球半";
                break;
            case 10:
                handicapText = "两球半";
                break;
            case 11:
                handicapText = "两球半/三球";
                break;
            case 12:
                handicapText = "三球";
                break;
            case 13:
                handicapText = "三球/三球半";
                break;
            case 14:
                handicapText = "三球半";
                break;
            case 15:
                handicapText = "三球半/四球";
                break;
            case 16:
                handicapText = "四球";
                break;
            case 17:
                handicapText = "四球/四球半";
                break;
            case 18:
                handicapText = "四球半";
                break;
            case 19:
                handicapText = "四球半/五球";
                break;
            case 20:
                handicapText = "五球";
                break;
            case 21:
                handicapText = "五球/五球半";
                break;
            case 22:
                handicapText = "五球半";
                break;
            case 23:
                handicapText = "五球半/六球";
                break;
            case 24:
                handicapText = "六球";
                break;
            case 25:
                handicapText = "六球/六球半";
                break;
            case 26:
                handicapText = "六球半";
                break;
            case 27:
                handicapText = "六球半/七球";
                break;
            case 28:
                handicapText = "七球";
                break;
            case 29:
                handicapText = "七球/七球半";
                break;
            case 30:
                handicapText = "七球半";
                break;
            case 31:
                handicapText = "七球半/八球";
                break;
            case 32:
                handicapText = "八球";
                break;
            case 33:
                handicapText = "八球/八球半";
                break;
            case 34:
                handicapText = "八球半";
                break;
            case 35:
                handicapText = "八球半/九球";
                break;
            case 36:
                handicapText = "九球";
                break;
            case 37:
                handicapText = "九球/九球半";
                break;
            case 38:
                handicapText = "九球半";
                break;
            case 39:
                handicapText = "九球半/十球";
                break;
            case 40:
                handicapText = "十球";
                break;
        }

        // 主客队受让
        if (sfs.equals("1")) {
            // 处理显示
            if (!handicapText.equals("平手")&&!handicapText.equals("-")) {
                // Only when sfs is exactly "1" does the label get the 受 prefix, e.g. pkl 2 with
                // sfs "1" gives 受半球; the level label 平手 and the unknown "-" are returned unchanged
                // for any sfs.
                handicapText = "受"+handicapText;
            }
        }
        return handicapText;
    }

    /**
     * Collapses the rows into one MatchInfoAnOdds per company, in order of each company's first
     * row; the suppression covers the Integer-keyed map.
     */
    @SuppressLint("UseSparseArrays")
    public static List<MatchInfoAnOdds> buildAnOdds(List<NewOdds> oddList) {
        List<MatchInfoAnOdds> anList = new ArrayList<>();
        // LinkedHashMap keeps companies in the order their first row appears, which becomes the
        // order of the returned list.
        Map<Integer, MatchInfoAnOdds> map = new LinkedHashMap<>();

        for (int i = 0; i < oddList.size(); i++) {
            NewOdds newOdds = oddList.get(i);
            // A company already seen only has its odds text updated; name, id and order id stay
            // those of its first row.
            if (map.get(newOdds.getFODDCOMPANYID()) != null) {

                // FISFIRST 1 marks the opening odds; any other value is treated as current odds,
                // and a later row with the same flag overwrites the earlier text.
                if (newOdds.getFISFIRST() == 1) {
                    // The text is home value, the handicap label wrapped in a red font tag, then
                    // away value, e.g. FHP 0.95, FRQID 2, FVSTYPE "0", FAP 0.85 gives 0.95  <font
                    // color='#FF0000'>半球</font>  0.85 as HTML markup.
                    map.get(newOdds.getFODDCOMPANYID()).setFirstOdds(newOdds
                            .getFHP()
                            + "  <font color='#FF0000'>"
                            + getHandicapText(newOdds.getFRQID(), newOdds.getFVSTYPE())
                            + "</font>  "
                            + newOdds.getFAP());
                } else {
                    map.get(newOdds.getFODDCOMPANYID()).setNowOdds(newOdds
                            .getFHP()
                            + "  <font color='#FF0000'>"
                            + getHandicapText(newOdds.getFRQID(), newOdds.getFVSTYPE())
                            + "</font>  "
                            + newOdds.getFAP());
                }

            } else {
                // The first row for a company creates its entry and fills whichever of the two
                // texts the row's flag selects.
                MatchInfoAnOdds anOdds = new MatchInfoAnOdds();
                anOdds.setFCOMPANYNAME(newOdds.getFCOMPANYNAME());
                anOdds.setFODDCOMPANYID(newOdds.getFODDCOMPANYID());
                anOdds.setFORDERID(newOdds.getFORDERID());
                if (newOdds.getFISFIRST() == 1) {
                    anOdds.setFirstOdds(newOdds
                            .getFHP()
                            + "  <font color='#FF0000'>"
                            + getHandicapText(newOdds.getFRQID(), newOdds.getFVSTYPE())
                            + "</font>  "
                            + newOdds.getFAP());
                    // The other text starts as an empty string rather than null, so a company with
                    // only one kind of row still has a non-null value in both fields.
                    anOdds.setNowOdds("");
                } else {
                    anOdds.setNowOdds(newOdds
                            .getFHP()
                            + "  <font color='#FF0000'>"
                            + getHandicapText(newOdds.getFRQID(), newOdds.getFVSTYPE())
                            + "</font>  "
                            + newOdds.getFAP());
                    anOdds.setFirstOdds("");
                }
                map.put(newOdds.getFODDCOMPANYID(), anOdds);
            }
        }

        // Rows for companies A, B, A (opening, opening, current) come out as two entries, A with
        // both texts and B with only the opening text.
        for (Map.Entry<Integer, MatchInfoAnOdds> entry : map.entrySet()) {
            anList.add(entry.getValue());
        }

        return anList;
    }

    /**
     * 根据返回 -- 来判断 得 正 或 负
     *
     * @param menuName
     * @param id
     * @return
     */
    public static String formatOddsValue(String menuName, String id) {
        // String.valueOf turns a null menuName into "null"; a minus is prepended only when id is
        // "0" and the value is neither "0" nor "-", e.g. ("0.5", "0") gives "-0.5", while ("0.5",
        // "1") and ("-", "0") come back unchanged.
        String value = String.valueOf(menuName);
        if (id.equals("0") && !value.equals("0") && !value.equals("-")) {
            value = "-" + value;
        }
        return value;
    }

    /**
     * Same 0..40 quarter-step scale as getHandicapText but written as numbers, e.g. 5 gives 1/1.5球
     * and 6 gives 1.5球; any other key gives "-". It takes no side flag, so no prefix is ever
     * added.
     */
    public static String getGoalLineText(int key) {
        String value = "-";
        switch (key) {
            case 0:
                value = "0球";
                break;
            case 1:
                value = "0/0.5球";
                break;
            case 2:
                value = "0.5球";
                break;
            case 3:
                value = "0.5/1球";
                break;
            case 4:
                value = "1球";
                break;
            case 5:
                value = "1/1.5球";
                break;
            case 6:
                value = "1.5球";
                break;
            case 7:
                value = "1.5/2球";
                break;
            case 8:
                value = "2球";
                break;
            case 9:
                value = "2/2.5球";
                break;
            case 10:
                value = "2.5球";
                break;
            case 11:
                value = "2.5/3球";
                break;
            case 12:
                value = "3球";
                break;
            case 13:
                value = "3/3.5球";
                break;
            case 14:
                value = "3.5球";
                break;
            case 15:
                value = "3.5/4球";
                break;
            case 16:
                value = "4球";
                break;
            case 17:
                value = "4/4.5球";
                break;
            case 18:
                value = "4.5球";
                break;
            case 19:
                value = "4.5/5球";
                break;
            case 20:
                value = "5球";
                break;
            case 21:
                value = "5/5.5球";
                break;
            case 22:
                value = "5.5球";
                break;
            case 23:
                value = "5.5/6球";
                break;
            case 24:
                value = "6球";
                break;
            case 25:
                value = "6/6.5球";
                break;
            case 26:
                value = "6.5球";
                break;
            case 27:
                value = "6.5/7球";
                break;
            case 28:
                value = "7球";
                break;
            case 29:
                value = "7/7.5球";
                break;
            case 30:
                value = "7.5球";
                break;
            case 31:
                value = "7.5/8球";
                break;
            case 32:
                value = "8球";
                break;
            case 33:
                value = "8/8.5球";
                break;
            case 34:
                value = "8.5球";
                break;
            case 35:
                value = "8.5/9球";
                break;
            case 36:
                value = "9球";
                break;
            case 37:
                value = "9/9.5球";
                break;
            case 38:
                value = "9.5球";
                break;
            case 39:
                value = "9.5/10球";
                break;
            case 40:
                value = "10球";
                break;
        }
        return value;
    }

    /**
     * The first row seen for each company adds a title row, an opening row and a company entry;
     * every later row for that company adds one current row. Rows A, A, B give title A, 初盘 A, 即时
     * A, title B, 初盘 B, with company list A, B.
     */
    public static MatchInfoEpOddsAndCompany buildEpOddsAndCompany(List<NewOdds> oddsList) {
        MatchInfoEpOddsAndCompany epOddsAndCompany = new MatchInfoEpOddsAndCompany();

        // Holds the company ids already given a title, in first-seen order.
        Set<Integer> companySet = new LinkedHashSet<>();

        for (NewOdds newOdds : oddsList) {

            // Rows are appended in input order, so each company's rows need to be contiguous; with
            // A, B, A the second A row would land after B's rows, under B's title.
            if (companySet.contains(newOdds.getFODDCOMPANYID())) {
                MatchInfoEpOdds newEpOdds = new MatchInfoEpOdds();
                newEpOdds.setFCOMPANYNAME("即时");
                newEpOdds.setFODDCOMPANYID(newOdds.getFODDCOMPANYID());
                newEpOdds.setFHP(newOdds.getFHP());
                newEpOdds.setFRQID(newOdds.getFRQID());
                newEpOdds.setFAP(newOdds.getFAP());
                newEpOdds.setFORDERID(newOdds.getFORDERID());
                epOddsAndCompany.getMatchInfoEpOddsList().add(newEpOdds);
            } else {
                MatchInfoEpOdds titleOdds = new MatchInfoEpOdds();
                titleOdds.setFCOMPANYNAME(newOdds.getFCOMPANYNAME());
                // The title row puts column headings into the three value fields and sets no
                // company id.
                titleOdds.setFHP("主胜");
                titleOdds.setFRQID("平");
                titleOdds.setFAP("客胜");
                titleOdds.setIsTitle(true);
                titleOdds.setFORDERID(newOdds.getFORDERID());
                epOddsAndCompany.getMatchInfoEpOddsList().add(titleOdds);

                MatchInfoEpOdds firstOdds = new MatchInfoEpOdds();
                // The first row of a company becomes the opening row whatever its FISFIRST value;
                // unlike buildAnOdds this method never reads that flag.
                firstOdds.setFCOMPANYNAME("初盘");
                firstOdds.setFODDCOMPANYID(newOdds.getFODDCOMPANYID());
                firstOdds.setFHP(newOdds.getFHP());
                firstOdds.setFRQID(newOdds.getFRQID());
                firstOdds.setFAP(newOdds.getFAP());
                firstOdds.setFORDERID(newOdds.getFORDERID());
                epOddsAndCompany.getMatchInfoEpOddsList().add(firstOdds);

                MatchInfoAnOdds anOdds = new MatchInfoAnOdds();
                anOdds.setFCOMPANYNAME(newOdds.getFCOMPANYNAME());
                anOdds.setFODDCOMPANYID(newOdds.getFODDCOMPANYID());
                anOdds.setFORDERID(newOdds.getFORDERID());
                epOddsAndCompany.getMatchInfoCompanyList().add(anOdds);

                // Recorded only after the three entries are added, so the next row of the same
                // company takes the current-row branch.
                companySet.add(newOdds.getFODDCOMPANYID());
            }
        }

        return epOddsAndCompany;
    }


}
