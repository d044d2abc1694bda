/*
 * Opens a screen that only sets the paging-sends layout, with no other setup.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.syradex.app.R;

public class PagingSendsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paging_sends);
    }
}
