/*
 * One guess question with two options, their rates and the answer count, timing and outcome
 * fields, plus a nested answer record. Every value except on_time is text, so flags such as
 * is_over and answer_right must be compared as strings.
 */
package com.lansator.bst.model.guess;

public class GuessModel {
    private String liveid;
    private String qid;
    private String answer_time;
    /**
     * on_time is the only int field and reads 0 when absent.
     */
    private int on_time;
    private String question;
    private String answer1;
    private String answer2;
    /**
     * May be null; getAnswer returns it without a default, so callers check it before reading the
     * nested fields.
     */
    private AnswerBean answer;
    private String is_over;
    private String answer_right;
    /**
     * The rates are text, so a caller that computes with them must parse them and handle null.
     */
    private String answer1_rate;
    private String answer2_rate;
    private String answer_count;

    public String getLiveid() {
        return liveid;
    }

    public String getQid() {
        return qid;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public int getOn_time() {
        return on_time;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public String getIs_over() {
        return is_over;
    }

    public String getAnswer_right() {
        return answer_right;
    }

    public String getAnswer1_rate() {
        return answer1_rate;
    }

    public String getAnswer2_rate() {
        return answer2_rate;
    }

    public String getAnswer_count() {
        return answer_count;
    }

    /**
     * The user's own answer to this question: which option (my_answer), whether it won (is_prize)
     * and whether the prize was taken (is_lingqu).
     */
    public static class AnswerBean {
        private String my_answer;
        private String is_prize;
        private String is_lingqu;

        public String getMy_answer() {
            return my_answer;
        }

        public String getIs_prize() {
            return is_prize;
        }

        public String getIs_lingqu() {
            return is_lingqu;
        }
    }
}
