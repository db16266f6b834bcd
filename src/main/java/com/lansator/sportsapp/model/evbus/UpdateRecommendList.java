/*
 * Adds nothing to the course module's UpdateRecommendList; only its package and name differ.
 */
package com.lansator.sportsapp.model.evbus;

public class UpdateRecommendList extends com.lansator.course.model.product.UpdateRecommendList {
}
