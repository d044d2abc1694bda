/*
 * Base for the app's pages: each constructor stores the context (and optionally a tag), then calls
 * the subclass's initView and keeps the view it returns, which getView hands out; initData loads
 * content later. Subclasses share a Handler created with the page and a progress dialog that is
 * built on first use.
 */
package com.syradex.app.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.syradex.app.widget.CustomProgressDialog;
import com.syradex.app.widget.UIHelper;

/**
 * 每个页面类,基类。
 */
public abstract class BasePager {

    public Context mContext;

    public View view;

    public String mTag;

    public int pageindex = 1;

    private CustomProgressDialog progDialog;

    /**
     * 构造方法
     */
    public BasePager(Context context) {
        this.mContext = context;

        // initView runs before any subclass constructor body or field initializer, so a subclass
        // field set in initView must have no initializer of its own, or it would be overwritten
        // afterwards.
        view = initView();
    }

    public BasePager(Context context, String tag) {
        this.mContext = context;
        mTag = tag;

        view = initView();
    }

    public abstract View getView();

    public abstract View initView();

    /**
     * 逻辑性加载代码
     */
    public abstract void initData(int flag, String content);

    public Handler handler = new Handler();

    public void showProgressDialog(String noticeMsg) {
        // The dialog is built once, with the first message; later calls reuse it, so a different
        // noticeMsg is not shown. mContext must be an Activity for the cast below.
        if (progDialog == null) {
            progDialog = UIHelper.newNormalProgressDialog(mContext,
                    noticeMsg);
            progDialog.getDialog().setCancelable(false);
            progDialog.getDialog().setCanceledOnTouchOutside(true);
        }
        progDialog.show((Activity) mContext);
    }

    public void dismissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


}
