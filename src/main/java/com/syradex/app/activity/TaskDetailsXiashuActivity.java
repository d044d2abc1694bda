/*
 * Reuses the full task detail screen for a subordinate's task, hiding only the bottom action bar
 * after the parent has built its layout.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.View;

import com.syradex.app.R;

/**
 * 下属任务详情: a subordinate's task, opened from SubordinateTaskActivity with "taskId". It shows the
 * task as TaskDetailsActivity does, without the responsible person's bar (ll_bottom: add progress,
 * continue, apply for a disclaimer).
 */
public class TaskDetailsXiashuActivity extends TaskDetailsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where the parent sets the layout, so ll_bottom exists to
        // hide.
        findViewById(R.id.ll_bottom).setVisibility(View.GONE);
    }
}
