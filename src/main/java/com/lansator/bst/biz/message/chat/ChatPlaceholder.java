/*
 * Empty class with no fields or methods.
 */
package com.lansator.bst.biz.message.chat;

public class ChatPlaceholder {
}
