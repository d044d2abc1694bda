/*
 * Shows the activity_my_paging layout. onCreate sets it as the content view and then calls
 * initView and initData in that order, unless a patch in changeQuickRedirect handles onCreate
 * first.
 */
package com.syradex.app.activity;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MyPagingActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1977, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_paging);
        initView();
        initData();
    }

    private void initData() {

    }


    @Override
    public void initView() {

    }
}
