/*
 * Extends the course model of the same name; the full name avoids the clash.
 */
package com.lansator.sportsapp.model.attention;

import com.lansator.sportsapp.model.ABaseModel;

public class ExpertAttentionModel extends com.lansator.course.model.product.ExpertAttentionModel {
}
