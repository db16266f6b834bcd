package com.lansator.course.model.product;

/**
 * 刷新推荐分页列表事件
 */

public class UpdateRecommendList {
}
