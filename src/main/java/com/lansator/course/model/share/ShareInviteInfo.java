/*
 * Empty type with no fields or methods; instances carry nothing.
 */
package com.lansator.course.model.share;

public class ShareInviteInfo {
}
