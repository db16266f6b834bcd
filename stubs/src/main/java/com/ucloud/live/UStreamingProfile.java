// Stand-in for the UCloud live SDK's UStreamingProfile (not served): the settings of one live
// publishing session, as the app sets and shows them.
package com.ucloud.live;

import android.content.Context;

import com.ucloud.live.internal.api.EasyStreaming;
import com.ucloud.live.widget.UAspectFrameLayout;

public class UStreamingProfile {
    public enum Resolution {
        RATIO_16x9_HIGH(1280, 720);

        final int width;
        final int height;

        Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class Stream {
        private final String publishDomain;
        private final String streamId;

        public Stream(String publishDomain, String streamId) {
            this.publishDomain = publishDomain;
            this.streamId = streamId;
        }

        public String getPublishDomain() {
            return publishDomain;
        }

        public String getStreamId() {
            return streamId;
        }
    }

    private EasyStreaming.UEncodingType encodeType;
    private Resolution resolution = Resolution.RATIO_16x9_HIGH;
    private int videoBitrate;
    private int videoFrameRate;
    private int audioBitrate;
    private Stream stream;

    public EasyStreaming.UEncodingType getEncodeType() {
        return encodeType;
    }

    public Stream getStream() {
        return stream;
    }

    public int getVideoOutputWidth() {
        return resolution.width;
    }

    public int getVideoOutputHeight() {
        return resolution.height;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getVideoFrameRate() {
        return videoFrameRate;
    }

    public static class Builder {
        private final UStreamingProfile profile = new UStreamingProfile();

        /**
         * The context is ignored in this stub and not kept in the profile; the preview container,
         * camera id and capture orientation setters below likewise drop their argument, so nothing
         * can read them back.
         */
        public Builder setContext(Context context) {
            return this;
        }

        public Builder setPreviewContainerLayout(UAspectFrameLayout container) {
            return this;
        }

        public Builder setEncodeType(EasyStreaming.UEncodingType encodeType) {
            profile.encodeType = encodeType;
            return this;
        }

        public Builder setCameraId(int cameraId) {
            return this;
        }

        public Builder setResolution(Resolution resolution) {
            profile.resolution = resolution;
            return this;
        }

        public Builder setVideoBitrate(int bitrate) {
            profile.videoBitrate = bitrate;
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            profile.videoFrameRate = frameRate;
            return this;
        }

        public Builder setAudioBitrate(int bitrate) {
            profile.audioBitrate = bitrate;
            return this;
        }

        public Builder setVideoCaptureOrientation(int orientation) {
            return this;
        }

        public Builder setStream(Stream stream) {
            profile.stream = stream;
            return this;
        }

        public UStreamingProfile build() {
            return profile;
        }
    }
}
