/*
 * A bottom-sheet style popup holding take-photo, pick-photo, a third action and a cancel button,
 * which dims its Activity while it is alive. The three action buttons all report to the caller's
 * single listener, and cancel closes the popup itself. setParams changes the alpha of the host
 * Activity's window: 0.5 when the popup is built, and back to 1.0 on cancel, on a tap above the
 * panel and in the dismiss listener. Showing the popup is left to the caller.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class SelectPopup extends PopupWindow {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View mMenuView;
    private Activity activity;
    /**
     * Public so callers can relabel or hide the buttons and the two layouts before showing the
     * popup.
     */
    public Button btn_take_photo, btn_pick_photo, btn_cancel, btn_three;
    public LinearLayout m_llThree, m_llEmpty;

    /**
     * The context must be an Activity: otherwise activity stays null, and the setParams(0.5f) call
     * further down has no window to change.
     */
    public SelectPopup(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_select_photo, null);
        btn_take_photo = (Button) mMenuView.findViewById(R.id.btn_take_photo);
        btn_pick_photo = (Button) mMenuView.findViewById(R.id.btn_pick_photo);
        btn_three = (Button) mMenuView.findViewById(R.id.btn_three);
        m_llThree = (LinearLayout) mMenuView.findViewById(R.id.ll_three);
        m_llEmpty = (LinearLayout) mMenuView.findViewById(R.id.ll_empty);
        btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7792, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{v}, this, changeQuickRedirect, false, 7792, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                //销毁弹出框
                setParams(1.0f);
                dismiss();
            }
        });
        //设置按钮监听
        btn_pick_photo.setOnClickListener(itemsOnClick);
        btn_take_photo.setOnClickListener(itemsOnClick);
        btn_three.setOnClickListener(itemsOnClick);
        //设置布局
        setContentView(mMenuView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        setFocusable(true);
        //设置动画效果
        setAnimationStyle(R.style.AnimBottom);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置窗口背景透明度
        setParams(0.5f);
        //关闭事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7793, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 7793, new Class[0], Void.TYPE);
                    return;
                }
                // Every dismissal ends here (cancel, a tap above the panel, Back, or a dismiss
                // from the caller), so the Activity always returns to alpha 1.0.
                dismiss();
                setParams(1.0f);
            }
        });
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (PatchProxy.isSupport(new Object[]{v, event}, this, changeQuickRedirect, false, 7794, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, changeQuickRedirect, false, 7794, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
                }
                // Both values are measured inside mMenuView. For example, if pop_layout starts at
                // 600 px and the finger lifts at y = 200, the touch fell in the area above the
                // panel and the popup closes.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        setParams(1.0f);
                        dismiss();
                    }
                }
                // Every touch on the root view is consumed, including ones on the panel area that
                // do nothing here.
                return true;
            }
        });

    }

    /**
     * alpha applies to the whole Activity window, from 0 (invisible) to 1 (opaque). This class
     * passes only 0.5 to dim and 1.0 to restore.
     */
    public void setParams(float alpha) {
        if (PatchProxy.isSupport(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 7791, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 7791, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
