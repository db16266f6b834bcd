package com.lansator.bst.biz.product.analysis;

import c.c.a.g_2;
import c.c.a.n;

import e.a.A;
import e.a.B;

import java.io.File;

class PayPrizeImageSource implements B<String> {

    final PayPrizeManager manager;
    final String filePath;
    final int sizePx;

    PayPrizeImageSource(PayPrizeManager manager, String filePath, int sizePx) {
        this.manager = manager;
        this.filePath = filePath;
        this.sizePx = sizePx;
    }

    @Override
    public void a(A<String> emitter) throws Exception {
        // The file is requested at the pixel size computed in PayPrizeManager.
        g_2 builder = n.c(manager.context).a(filePath);
        File file = (File) builder.b(sizePx, sizePx).get();
        // Emits the loaded file's absolute path once, then completes. The dialog reopens it from
        // this path.
        emitter.a(file.getAbsolutePath());
        emitter.a();
    }
}
