/*
 * One asked question with its id, price, text, answer, date and a readable flag; fold is the only
 * field with a setter, so it is the one value the client changes after loading.
 */
package com.lansator.bst.model.product.expert.question;

public class ExpertQuestionItem {
    private String id;
    private String price;
    private String question;
    private boolean canRead;
    private String answer;
    private String date;
    private boolean fold;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isCanRead() {
        return canRead;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDate() {
        return date;
    }

    public boolean isFold() {
        return fold;
    }

    /**
     * The setter name differs from the getter isFold, but both use the same fold field.
     */
    public void setIsFold(boolean fold) {
        this.fold = fold;
    }
}
