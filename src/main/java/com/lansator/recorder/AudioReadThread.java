/*
 * Reads PCM from the recorder's AudioRecord while its recording flag is set, hands each chunk to
 * the encoder and updates the recorder's volume. Once stop clears the flag, it releases the
 * AudioRecord, tells the encoder to finish, and posts MSG_STOP so that the listener's onStop runs
 * on the handler's thread.
 */
package com.lansator.recorder;

import android.os.Message;

class AudioReadThread extends Thread {

    final Mp3Recorder recorder;
    final Mp3Recorder.MessageHandler handler;

    AudioReadThread(Mp3Recorder recorder, Mp3Recorder.MessageHandler handler) {
        this.recorder = recorder;
        this.handler = handler;
    }

    /**
     * Volume is the root mean square of the samples read. Example: samples 300 and -400 give
     * (90000 + 160000) / 2 = 125000, and the square root truncates to 353.
     */
    private void computeVolume(short[] audioData, int readSize) {
        double v = 0;
        for (int i = 0; i < readSize; i++) {
            v += audioData[i] * audioData[i];
        }
        if (readSize > 0) {
            double mean = v / (double) readSize;
            int volume = (int) Math.sqrt(mean);
            recorder.volume = volume;
        }
    }

    @Override
    public void run() {
        //设置线程的优先级
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        while (recorder.recording) {
            int readSize = recorder.audioRecord.read(recorder.buffer, 0, recorder.bufferSize);
            if (readSize > 0) {
                recorder.encoder.addTask(recorder.buffer, readSize);
                computeVolume(recorder.buffer, readSize);
            }

        }
        // release and finalize audioRecord
        recorder.audioRecord.stop();
        recorder.audioRecord.release();
        recorder.audioRecord = null;
        // tell the encoder that reading has ended
        recorder.encoder.sendStopMessage();

        Message msg = handler.obtainMessage();
        msg.what = Mp3Recorder.MSG_STOP;
        handler.sendMessage(msg);
    }

}
