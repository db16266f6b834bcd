package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.ChatMsgCount;

/**
 * 自定义TypeToken
 */
class ChatMsgCountTypeToken extends TypeToken<ChatMsgCount> {
}
