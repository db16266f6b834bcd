package com.lansator.course.model.product;

/**
 * 球探推荐数据

 */

public class BallPromotionModel {
}
