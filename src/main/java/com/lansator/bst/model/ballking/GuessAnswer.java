/*
 * Describes one answer option. It has text and an id, flags for whether it is selected and whether
 * it is correct, and odds and bet rate kept as unparsed strings.
 */
package com.lansator.bst.model.ballking;

public class GuessAnswer {
    private String desc;
    private String id;
    private boolean select;
    private boolean isTrue;
    private String odds;
    private String betRate;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public String getOdds() {
        return odds;
    }

    public String getBetRate() {
        return betRate;
    }
}
