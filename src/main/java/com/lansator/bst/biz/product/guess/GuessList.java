/*
 * Holds a list of guess entries, each a plain data object with title, order, description, time,
 * finished flag, status, answer count, content and a list of answers. Both list getters return a
 * new empty ArrayList when their field is null, so callers can iterate without null checks. Items
 * added to that returned list are not kept, because the field stays null until a setter assigns a
 * list.
 */
package com.lansator.bst.biz.product.guess;

import com.lansator.bst.model.ballking.GuessAnswer;

import java.util.ArrayList;
import java.util.List;

public class GuessList {
    private List<GuessItem> items;

    public List<GuessItem> getItems() {
        // A null field gives a fresh empty list on every call, never stored back into items.
        return items == null ? new ArrayList<GuessItem>() : items;
    }

    public void setItems(List<GuessItem> items) {
        this.items = items;
    }

    /**
     * One guess entry; every field has a plain getter and setter and no validation.
     */
    public static class GuessItem {
        private int guessId;
        private String title;
        private int order;
        private String desc;
        private long time;
        private boolean finished;
        private int status;
        private int answerCount;
        private String content;
        private List<GuessAnswer> answers;

        public void setTime(long time) {
            this.time = time;
        }

        public void setGuessId(int guessId) {
            this.guessId = guessId;
        }

        public long getTime() {
            return time;
        }

        public int getGuessId() {
            return guessId;
        }

        public List<GuessAnswer> getAnswers() {
            // Like GuessList.getItems, a null answers field yields a new unstored empty list each
            // time.
            return answers == null ? new ArrayList<GuessAnswer>() : answers;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getOrder() {
            return order;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAnswers(List<GuessAnswer> answers) {
            this.answers = answers;
        }
    }
}
