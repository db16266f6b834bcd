/*
 * Carries one company ID string, given at construction and exposed through getCid; there is no
 * setter.
 */
package com.lansator.course.model.scoreIndex;

/**
 * Description :用于获取切换公司后单个赛事的赔率
 */
public class MatchOddsEvBus {
    /// 公司 ID
    String cid;

    public MatchOddsEvBus(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }
}
