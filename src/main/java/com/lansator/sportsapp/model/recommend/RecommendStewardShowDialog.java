/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lansator.sportsapp.model.recommend;

public class RecommendStewardShowDialog {
}
