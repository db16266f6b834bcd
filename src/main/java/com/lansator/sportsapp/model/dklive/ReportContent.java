/*
 * Mutable report option: content text, an int type code, and a select flag. The select flag starts
 * false and changes only through setSelect.
 */
package com.lansator.sportsapp.model.dklive;

public class ReportContent {
    private String content;
    private int type;
    private boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
