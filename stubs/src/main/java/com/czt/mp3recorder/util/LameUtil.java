// Stand-in for Mp3Recorder's LameUtil (com.czt.mp3recorder.util, not served by any registry). The
// original is the native LAME MP3 encoder; no MP3 encoder is reachable here (the platform has none), so
// this plain Java stand-in does not compress: encode hands back the 16-bit PCM samples it gets as
// little-endian bytes, and DataEncodeThread puts them in a WAV container. init keeps the stream's
// sample rate and channel count for that header; bitrate and quality have no use without MP3.
package com.czt.mp3recorder.util;

public class LameUtil {
    private static int sampleRate;
    private static int channels;

    public static void init(int inSampleRate, int inChannels, int outSampleRate, int outBitrate, int quality) {
        sampleRate = outSampleRate;
        channels = inChannels;
    }

    public static int getSampleRate() {
        return sampleRate;
    }

    public static int getChannels() {
        return channels;
    }

    /**
     * Writes samples values of left (and, for two channels, right, interleaved) into out; returns
     * the number of bytes written, or -1 when out is too small.
     */
    public static int encode(short[] left, short[] right, int samples, byte[] out) {
        int perSample = channels == 2 ? 4 : 2;
        if (samples * perSample > out.length) {
            return -1;
        }
        int n = 0;
        for (int i = 0; i < samples; i++) {
            n = put(out, n, left[i]);
            if (channels == 2) {
                n = put(out, n, right[i]);
            }
        }
        return n;
    }

    private static int put(byte[] out, int n, short value) {
        out[n] = (byte) value;
        out[n + 1] = (byte) (value >> 8);
        return n + 2;
    }

    /** Nothing is held back between calls, so there is nothing to flush. */
    public static int flush(byte[] out) {
        return 0;
    }

    public static void close() {
        sampleRate = 0;
        channels = 0;
    }
}
