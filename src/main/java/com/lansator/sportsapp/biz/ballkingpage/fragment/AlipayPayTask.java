package com.lansator.sportsapp.biz.ballkingpage.fragment;

class AlipayPayTask implements e.a.B<String> {
    final SelectPayDialog dialog;
    final String payText;

    AlipayPayTask(SelectPayDialog paydialog, String text) {
        dialog = paydialog;
        payText = text;
    }

    @Override
    public void a(e.a.A<String> emitter) throws Exception {
        com.alipay.sdk.app.b_2 alipay = new com.alipay.sdk.app.b_2(dialog.getActivity());
        String result = alipay.b(payText, true);
        emitter.a(result);
    }
}
