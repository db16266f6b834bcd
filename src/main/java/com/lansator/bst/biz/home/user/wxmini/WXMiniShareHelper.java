/*
 * Builds a share image and sends it to WeChat as a mini-program card. A Builder collects the page
 * URL, path, title, description, optional image URL and callback. share() runs ShareBitmapSource,
 * which calls createShareBitmap; ShareBitmapConsumer then turns the bitmap into bytes, calls
 * sendToWeChat and reports onSuccess, while ShareErrorConsumer reports onError. The helper and
 * these three classes share the builder, whose callback field they read directly. When the context
 * is a LifecycleOwner, its ON_DESTROY event disposes a running share.
 */
package com.lansator.bst.biz.home.user.wxmini;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;

import com.lansator.bstapplib.R;
import com.lansator.rx.RxSchedulers;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.BitmapUtil;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.ListUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;

public class WXMiniShareHelper implements LifecycleObserver {

    private Context context;

    /**
     * Package-private so the consumers in this package can read builder.callback.
     */
    Builder builder;
    /**
     * Holds only the subscription from the latest share() call, which destroy disposes.
     */
    private Disposable disposable;
    private Paint paint;

    public static final String SHARE_PIC_ASSET = "wx_share/pic_share_wx_mini_vip.png";//默认的分享图片路径
    public static final String MINI_USER_NAME = "YOUR_MINI_PROGRAM_USERNAME";//小程序username
    public static final String WEBPAGE_TYPE = "webpage";//消息类型


    public WXMiniShareHelper(Builder builder) {
        this.builder = builder;
        this.context = this.builder.context;
        paint = new Paint();
        paint.setAntiAlias(true);
        // Only a LifecycleOwner context is observed; with any other Context, destroy has to be
        // called by hand to cancel a running share.
        if(context instanceof LifecycleOwner){
            ((LifecycleOwner) context).getLifecycle().addObserver(WXMiniShareHelper.this);
        }
    }

    /**
     * 分享
     */
    public void share(){
        // Each call replaces the stored disposable, so a share still running from an earlier call
        // can no longer be cancelled through destroy.
        disposable = Observable.create(new ShareBitmapSource(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ShareBitmapConsumer(this), new ShareErrorConsumer(this));
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    /**
     * 生成分享图片
     */
    public Bitmap createShareBitmap() throws IOException {
        Bitmap bitmap = null;

        // Both an empty imageUrl and an empty resolved path fall through to the bundled asset.
        if(!TextUtils.isEmpty(builder.imageUrl)){
            String path = BitmapUtil.getImagePath(context, builder.imageUrl);
            if(!TextUtils.isEmpty(path)){
                bitmap = BitmapUtil.decodeBitmap(path,692,550);
            }
        }

        // Reached when no custom image was decoded, including when decodeBitmap returned null.
        if(bitmap == null){
            InputStream assetStream = builder.context.getAssets().open(SHARE_PIC_ASSET);
            try {
                Bitmap decoded = BitmapFactory.decodeStream(assetStream);
                // Canvas needs a mutable bitmap and decodeStream without options returns an
                // immutable one, so it is copied as mutable ARGB_8888 and the original recycled.
                bitmap = decoded.copy(Bitmap.Config.ARGB_8888,true);
                decoded.recycle();
            } finally {
                // The stream is closed even when decoding or copying throws.
                assetStream.close();
            }
        }

        Canvas canvas = new Canvas(bitmap);
        // Turns on bitmap filtering and anti-aliasing for every draw on this canvas, including the
        // scaled avatar.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG));

        User user = UserService.getInstance().getUser(builder.context);
        String profile = user.getIcon();
        String nick = user.getNickName();
        // The caption has the form 来自<nickname>的分享, with the nickname shortened by
        // SpanUtil.ellipsize before formatting.
        nick = String.format("来自%s的分享",SpanUtil.ellipsize(nick,12,"..."));

        //生成用户头像
        String profilePath = BitmapUtil.getImagePath(builder.context,profile);
        // Must match userBmpWidth in drawShareCard, which draws the circle into a 48 by 48 rect.
        int userBmpWidth = 48;
        Bitmap avatarBmp = BitmapUtil.decodeBitmap(profilePath,userBmpWidth,userBmpWidth);
        Bitmap bmp = BitmapUtil.toCircleBitmap(avatarBmp,userBmpWidth);
        avatarBmp.recycle();
        drawShareCard(canvas,bmp,nick);
        bmp.recycle();

        return bitmap;
    }

    /**
     * bitmap上绘制用户信息，设置的是圆形头像，半透明背景
     */
    private void drawShareCard(Canvas canvas,Bitmap userCircleBmp,String nick){
        int hPadding = 20;
        float tvSize = 28;
        int bmpPadding = 8;
        int userBmpWidth = 48;
        int top = 20;
        int tvPaddingLeft = 12;
        int cardHeight = 64;
        int cardWidth;

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(tvSize);
        int nickWidth = ListUtil.getTextWidth(nick,textPaint);
        // The card is 100 pixels of fixed padding and avatar plus the text width, so a 200-pixel
        // nickname gives a 300-pixel card.
        cardWidth = hPadding + userBmpWidth + tvPaddingLeft + nickWidth + hPadding;
        // Right-aligns the card so its right edge sits at x = 670; with cardWidth 300, left is
        // 370.
        int left = 670 - cardWidth;

        //移动画布，绘制整体卡片
        canvas.translate(left,top);
        textPaint.setColor(Color.WHITE);
        // Alpha 200 on white gives the semi-transparent background; alpha goes back to 255 before
        // the avatar so it draws opaque.
        textPaint.setAlpha(200);
        RectF rectF = new RectF(0,0,cardWidth,cardHeight);
        canvas.drawRoundRect(rectF, cardHeight, cardHeight,textPaint);

        //绘制用户头像
        textPaint.setAlpha(255);
        // Translations add up: the card starts at (left, 20), the avatar at (left + 8, 28) and the
        // text origin at (left + 68, 28).
        canvas.translate(bmpPadding, bmpPadding);
        canvas.drawBitmap(userCircleBmp,null, new Rect(0,0,userBmpWidth,userBmpWidth),textPaint);

        //绘制用户的名字
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_color_1));
        canvas.translate(userBmpWidth + tvPaddingLeft,0);
        // The baseline is computed within a box nickWidth wide and 48 high, the avatar's height,
        // rather than the 64-pixel card height.
        float fontHeight = ListUtil.getBaseline(textPaint,new Rect(0,0,nickWidth,userBmpWidth));
        canvas.drawText(nick,0, fontHeight,textPaint);

        userCircleBmp.recycle();
    }


    /**
     * 分享至微信
     */
    final void sendToWeChat(byte[] thumbData){
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // All message fields come straight from the builder and are read at send time, so fields
        // never set are sent as null.
        miniProgramObj.webpageUrl = builder.pageUrl;
        miniProgramObj.userName = MINI_USER_NAME;
        miniProgramObj.path = builder.path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = builder.title;
        msg.description = builder.description;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WEBPAGE_TYPE;
        req.message = msg;
        // WXSceneSession sends the card into a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // A new IWXAPI is created on each send, using the application context and
        // AppConfig.WX_APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppConfig.WX_APP_ID);
        api.sendReq(req);
    }

    /**
     * build() hands this builder object itself to the helper, so setter calls after build() still
     * change what a later share() sends; the helper keeps its own copy of context from
     * construction but also reads builder.context in createShareBitmap.
     */
    public static class Builder{
        private Context context;
        private String imageUrl;
        private String title;
        private String pageUrl;
        private String path;
        private String description;
        /**
         * Package-private for the consumers; left null, no result is reported.
         */
        ShareCallback callback;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }


        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCallback(ShareCallback callback) {
            this.callback = callback;
            return this;
        }

        public WXMiniShareHelper build(){
            return new WXMiniShareHelper(this);
        }
    }

    /**
     * onSuccess runs after the request has been passed to sendReq; onError runs when building the
     * image or sending throws.
     */
    public interface ShareCallback{
        void onError();

        void onSuccess();
    }
}
