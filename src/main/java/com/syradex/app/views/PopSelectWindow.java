/*
 * Shows a full-width drop-down list of titles under an anchor view as soon as the object is built,
 * with one row marked as selected. The constructor turns the position string into that row index
 * and calls showPopupWindow, which inflates the layout, gives TextAdapter the titles and index,
 * and anchors the popup below parent. No item click handling is set here, so callers reach the
 * list and window through the public listView and popupWindow fields. Tapping the rl_dissmass area
 * or any other dismissal sets popupWindow to null.
 */
package com.syradex.app.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.TextAdapter;

/**
 * 列表选择popupwindow
 */
public class PopSelectWindow {
    public static ChangeQuickRedirect changeQuickRedirect;
   private Context context;
    View parent;
    /**
     * Row index that TextAdapter highlights; it stays 0 when the caller passes no position.
     */
    private int selectPositin = 0;
    String[] title;
    /**
     * 创建PopupWindow
     */
    public PopupWindow popupWindow;
    /**
     * Public so callers can attach an item click listener after construction, since none is set in
     * this class.
     */
    public ListView listView;
    /**
     * position must be a decimal string: null or "" gives row 0, while text such as "abc" makes
     * Integer.parseInt throw NumberFormatException before anything is shown. parent must already
     * be attached to a window, because the popup is shown here.
     */
    public PopSelectWindow(Context context, View parent ,String[] title,String position) {
        this.context = context;
        this.parent = parent;
        this.title = title;
        if (TextUtils.isEmpty(position)){
            this.selectPositin=0;
        }else{
            this.selectPositin=Integer.parseInt(position);
        }
        showPopupWindow();
    }
    public void showPopupWindow() {
        // When a PatchProxy redirect is installed for this method, the call is handed to it and
        // the body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7787, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 7787, new Class[0], Void.TYPE);
            return;
        }
        // 加载popupWindow的布局文件
        final LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_pop_select_group, null);
        listView = (ListView)contentView.findViewById(R.id.lv_dialog);
        RelativeLayout rlDissmass = (RelativeLayout)contentView.findViewById(R.id.rl_dissmass);
        TextAdapter adapter = new TextAdapter(context,title,selectPositin);
        listView.setAdapter(adapter);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        WindowManager systemService = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // A new PopupWindow is built on every call, matching the screen width and wrapping the
        // list height; passing true makes it focusable, so it takes key events such as Back.
        popupWindow = new PopupWindow(contentView, w, h, true);
        // 设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);

        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 给popupWindow 设置一个空的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 获取屏幕的宽度
        int widthScreen = systemService.getDefaultDisplay().getWidth();
        int halfscreenWidth = widthScreen / 2;
        int halfpopupWidth = popupWindow.getWidth() / 2;
        // 在parent下面显示
        popupWindow.showAsDropDown(parent);

        rlDissmass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7788, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 7788, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // After this the field is null, so showPopupWindow has to run again to build and
                // show a new window.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        // 关闭 popUPWindow 的事件监听器
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7789, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 7789, new Class[0], Void.TYPE);
                    return;
                }
                // Runs for every way the popup closes (outside touch, Back, rl_dissmass), so any
                // code holding popupWindow must check it for null afterwards.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }
}
