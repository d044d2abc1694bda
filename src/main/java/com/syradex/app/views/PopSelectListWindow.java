/*
 * Shows a screen-sized list of strings in a PopupWindow dropped down from an anchor view. The
 * constructor stores the items and the preselected index, then builds and shows the window at
 * once, so creating an instance is enough to display it. listView and popupWindow are public
 * fields assigned while showing. Every way of closing sets popupWindow back to null.
 */
package com.syradex.app.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.adapter.TextListAdapter;

import java.util.ArrayList;

/**
 * ListView弹出框
 *
 */
public class PopSelectListWindow {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ListView listView;
    public PopupWindow popupWindow;
    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    private ArrayList<String> title = new ArrayList<String>();
    private int selectPositin = 0;
    private Context context;
    View parent;

    /**
     * itemIndex is the selected position as decimal text: null or empty means 0, and "2" passes 2
     * to the adapter. Non-numeric text makes parseInt throw before anything is shown.
     */
    public PopSelectListWindow(Context context, View parent, ArrayList<String> title, String itemIndex) {
        this.context = context;
        this.parent=parent;
        this.title = title;
        if(TextUtils.isEmpty(itemIndex)){
            this.selectPositin = 0;
        }else {
            this.selectPositin = Integer.parseInt(itemIndex);
        }

        // Display happens inside the constructor, so context and parent must already be usable.
        showPopupWindow();
    }

    public void showPopupWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7781, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The cast requires the root of layout_pop_select_group to be a LinearLayout.
        View popView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_pop_select_group, null);
        listView = (ListView) popView.findViewById(R.id.lv_dialog);
        RelativeLayout rl_dissmass = (RelativeLayout)popView.findViewById(R.id.rl_dissmass);
        TextListAdapter adapter = new TextListAdapter(context, title, selectPositin);
        listView.setAdapter(adapter);

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width and height are the full display size in pixels, so the window covers the screen
        // from the anchor downward.
        popupWindow = new PopupWindow(popView, manager.getDefaultDisplay().getWidth(), manager.getDefaultDisplay().getHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        // A PopupWindow needs a non-null background to close on outside touches and the back key
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int x = manager.getDefaultDisplay().getWidth() / 2;
        int y = popupWindow.getWidth() / 2;
        popupWindow.showAsDropDown(parent, 0, 0);

        rl_dissmass.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7782,
                        new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // This handler and the dismiss listener both null the field. After any close,
                // popupWindow is null until showPopupWindow runs again.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7783,
                        new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // This listener also runs after outside taps and the back key, so the field is
                // cleared however the popup closes.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });

    }


}
