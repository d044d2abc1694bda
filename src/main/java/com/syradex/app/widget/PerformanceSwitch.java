/*
 * Inflates a fixed layout holding four TextViews into this LinearLayout, keeps references to them,
 * and can hide the fourth one on request.
 */
package com.syradex.app.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class PerformanceSwitch extends LinearLayout {
	TextView mTvKpi;
	TextView mTvGs;
	TextView mTvJiajianfen;
	TextView mTvRichang;
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Only this constructor inflates the layout and looks up the four TextViews; the other two
	 * leave every field null, so isThree needs a view built through this one, which is the
	 * constructor LayoutInflater uses for XML.
	 */
	public PerformanceSwitch(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_performance_switch, this);
		mTvKpi = (TextView) findViewById(R.id.tv_kpi);
		mTvGs = (TextView) findViewById(R.id.tv_gs);
		mTvJiajianfen = (TextView) findViewById(R.id.tv_jiajianfen);
		mTvRichang = (TextView) findViewById(R.id.tv_richang);
	}

	public PerformanceSwitch(Context context) {
		super(context);
	}

	public PerformanceSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Passing true hides tv_richang with GONE so it takes no space; passing false does nothing and
	 * does not bring back a view hidden earlier.
	 */
	public void isThree(boolean isThree) {
		if (PatchProxy.proxy(new Object[]{new Byte(isThree ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6587, new Class[]{boolean.class}, void.class).isSupported) {
			return;
		}
		if (isThree)
			mTvRichang.setVisibility(GONE);
	}

}
