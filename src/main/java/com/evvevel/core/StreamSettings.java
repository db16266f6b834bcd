package com.evvevel.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.ucloud.live.internal.api.EasyStreaming;

import java.io.File;

/**
 * 直播/播放配置: the stream name and the encoder, capture and recording settings of live publishing
 * and playback, kept in the app's preferences so that the create, publish and play screens share
 * them.
 */
public class StreamSettings {
    private static final String PREFS = "evvevel_stream_settings";
    private final Context context;
    private final SharedPreferences prefs;

    public StreamSettings(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setStreamName(String streamName) {
        prefs.edit().putString("streamName", streamName).apply();
    }

    /** The name the publish screen pushes its stream under. */
    public String getStreamName() {
        return prefs.getString("streamName", "");
    }

    /** The live room the server opened for the current broadcast; its chat group is named after it. */
    public void setRoomId(String roomId) {
        prefs.edit().putString("roomId", roomId).apply();
    }

    public String getRoomId() {
        return prefs.getString("roomId", "");
    }

    public int getVideoWidth() {
        return prefs.getInt("videoWidth", 640);
    }

    public void setVideoWidth(int width) {
        prefs.edit().putInt("videoWidth", width).apply();
    }

    public int getVideoHeight() {
        return prefs.getInt("videoHeight", 360);
    }

    public void setVideoHeight(int height) {
        prefs.edit().putInt("videoHeight", height).apply();
    }

    public EasyStreaming.UEncodingType getEncodeType() {
        return EasyStreaming.UEncodingType.valueOf(prefs.getString("encodeType", EasyStreaming.UEncodingType.MEDIA_CODEC.name()));
    }

    public int getVideoBitrate() {
        return prefs.getInt("videoBitrate", 600);
    }

    public int getVideoFrameRate() {
        return prefs.getInt("videoFrameRate", 20);
    }

    /** 0 captures in landscape, 1 in portrait. */
    public int getVideoCaptureOrientation() {
        return prefs.getInt("captureOrientation", 1);
    }

    /** Whether playback and publishing sessions are written to the record folder. */
    public boolean isRecordEnabled() {
        return prefs.getBoolean("recordEnabled", false);
    }

    /** The folder that {@link RecordManager} writes the session records to. */
    public File getRecordConfig() {
        return new File(context.getFilesDir(), "record");
    }

    /** Remembers whether the player was in full screen when it was paused. */
    public void saveScreenState(boolean fullScreen) {
        prefs.edit().putBoolean("fullScreen", fullScreen).apply();
    }
}
