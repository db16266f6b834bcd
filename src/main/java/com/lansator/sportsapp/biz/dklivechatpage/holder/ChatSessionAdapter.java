package com.lansator.sportsapp.biz.dklivechatpage.holder;

/**
 * Every call to e() returns a new instance; none is shared between calls.
 */
class ChatSessionAdapter extends f.a.a.b.c.a_2 {
    final VideoPlayerHolder outerHolder;

    ChatSessionAdapter(VideoPlayerHolder holder) {
        outerHolder = holder;
    }


    @Override
    protected f.a.a.b.b.m e() {
        return new f.a.a.b.b.a.f_2();
    }
}
