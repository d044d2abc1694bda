/*
 * A PopupWindow that shows a grid of users and dims the host activity while it exists. The
 * constructor inflates the grid layout, sets full width, wrap-content height, focus, the
 * AnimBottom animation and a transparent background, lowers the window alpha to 0.5 and attaches
 * GridSelectPersonAdapter. Closing through the dismiss listener, or a tap above pop_layout,
 * restores alpha 1.0. The confirm button is public for callers to handle.
 */
package com.syradex.app.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.GridSelectPersonAdapter;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

public class PopSelectPerson extends PopupWindow {
	
	private View mMenuView;
	public static ChangeQuickRedirect changeQuickRedirect;
	private final GridView m_gridview;
	private Activity activity;
	public final Button m_OkBtn;
	private ArrayList<UserModel> marrList;
	
	public void setSelectListener(IOnSelectLister mSelectListener) {
		this.mSelectListener = mSelectListener;
	}
	
	private IOnSelectLister mSelectListener;
	
	/**
	 * context must be an Activity. Otherwise activity stays null, yet setParams later in this
	 * constructor and the grid adapter both use it.
	 */
	public PopSelectPerson(Context context, ArrayList<UserModel> arrlist) {
		super(context);
		if(context instanceof Activity){
			this.activity = (Activity)context;
		}
		this.marrList = arrlist;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.layout_select_person_grid, null);
		m_gridview = (GridView) mMenuView.findViewById(R.id.gv_select);
		m_OkBtn = (Button)mMenuView.findViewById(R.id.btn_sure);

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// 0x000000 has a zero alpha byte, so the background draws nothing.
		ColorDrawable dw = new ColorDrawable(0x000000);
		this.setBackgroundDrawable(dw); // 实例化一个ColorDrawable颜色为透明

		// Dimming happens at construction, before the window is shown. An instance that is built
		// but never shown leaves the activity at half opacity.
		setParams(0.5f);

		this.setOnDismissListener(new OnDismissListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void onDismiss() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7785,
						new Class[0], Void.TYPE).isSupported) {
					return;
				}
				// Full opacity is restored whenever the window closes, including back-key and
				// outside dismissals.
				dismiss();
				setParams(1.0f);
			}
		});

		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 7786, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
				if (proxyResult.isSupported) {
					return (Boolean) proxyResult.result;
				}
				// 判断触屏区域是否在选择框内
				int top = mMenuView.findViewById(R.id.pop_layout).getTop();
				// getTop of pop_layout is relative to its parent, and getY is relative to
				// mMenuView, so the comparison holds when pop_layout sits directly under the root.
				// For example, with top 600, a release at y 200 closes the popup.
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < top) {
						setParams(1.0f);
						dismiss();
					}
				}
				// Returning true claims the gesture, so the later ACTION_UP also reaches this
				// listener.
				return true;
			}
		});
		m_gridview.setAdapter(new GridSelectPersonAdapter(activity, marrList));
	}

	/**
	 * Sets the alpha of the whole activity window: 0.5 dims it behind the popup and 1.0 restores
	 * it.
	 */
	public void setParams(float alpha){
		if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 7784,
				new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		params.alpha = alpha;
		activity.getWindow().setAttributes(params);
	}


	/**
	 * Callback type held by setSelectListener; getSelect takes a String and returns a String.
	 */
	public interface IOnSelectLister{
		public String getSelect(String str);
	}
}
