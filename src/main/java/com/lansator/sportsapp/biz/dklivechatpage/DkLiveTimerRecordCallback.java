/*
 * Observer for the query of stored online-time records. It adopts the first record if there is one
 * and otherwise creates a new one. The countdown starts when the stream completes.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.bst.model.dkactvity.time.DkOnlineTimeRecord;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class DkLiveTimerRecordCallback implements Observer<List<DkOnlineTimeRecord>> {
  final DkLiveTimer timer;

  DkLiveTimerRecordCallback(DkLiveTimer timer) {
    this.timer = timer;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(List<DkOnlineTimeRecord> records) {
    // An empty list and an error both lead to createRecord.
    if (records.size()==0){
      timer.createRecord();
    }else{
      timer.onlineTimeRecord = records.get(0);
    }
  }
  @Override
  public void onError(Throwable e) {
    timer.createRecord();
  }
  @Override
  public void onComplete() {
    // This runs only on completion, never after onError, so a failed query creates a record but
    // starts no countdown.
    timer.startCountDown();
  }
}
