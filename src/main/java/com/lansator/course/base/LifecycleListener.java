package com.lansator.course.base;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the lifecycle calls of a {@link BaseActivity} it was added to.
 */
public interface LifecycleListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
