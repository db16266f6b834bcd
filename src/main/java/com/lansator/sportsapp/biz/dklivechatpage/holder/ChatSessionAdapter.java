package com.lansator.sportsapp.biz.dklivechatpage.holder;

/**
 * Every call to parse() returns a new instance; none is shared between calls.
 */
class ChatSessionAdapter extends master.flame.danmaku.danmaku.parser.BaseDanmakuParser {
    final VideoPlayerHolder outerHolder;

    ChatSessionAdapter(VideoPlayerHolder holder) {
        outerHolder = holder;
    }


    @Override
    protected master.flame.danmaku.danmaku.model.IDanmakus parse() {
        return new master.flame.danmaku.danmaku.model.android.Danmakus();
    }
}
