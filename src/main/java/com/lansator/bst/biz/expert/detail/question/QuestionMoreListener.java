/*
 * Opens a fuller question list; the type string tells which row asked.
 */
package com.lansator.bst.biz.expert.detail.question;

public interface QuestionMoreListener {
    void openMore(String type);

}
