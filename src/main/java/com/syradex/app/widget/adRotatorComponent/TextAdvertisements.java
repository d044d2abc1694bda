/*
 * Builds an auto-rotating text advertisement board: initView inflates the board, creates one text
 * page and one indicator dot per JSONArray entry, and wires a TextAdvertisementAdapter into the
 * ViewPager. A Timer thread computes the next page from count and posts it to runHandler, which
 * moves the pager and dot on the handler's thread and advances count. Manual swipes reach
 * onPageSelected, which resets count so rotation continues from the chosen page. Taps are
 * forwarded as the page index to the AdOnClickListener, and StopTimer ends the rotation.
 */
package com.syradex.app.widget.adRotatorComponent;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class TextAdvertisements implements ViewPager.OnPageChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;
	Timer timer;
	TimerTask task;
	List<View> views;
	/**
	 * Index of the next page to show; written by runHandler and onPageSelected and read on the
	 * Timer thread, hence volatile. It is reduced modulo the entry count only when read, so it can
	 * exceed the last index.
	 */
	volatile int count = 0;
	private ViewPager vpAdvertise;
	private RelativeLayout rl_relativeLayout;
	/**
	 * Dot i mirrors page i; the one disabled dot marks the current page, whose index is
	 * currentIndex.
	 */
	private ImageView[] dots;
	private int currentIndex;
	private boolean fitXY;
	/**
	 * Interval in milliseconds between timer ticks, passed as the schedule period.
	 */
	private int timeDratioin;
	private Handler runHandler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 8029, new Class[]{Message.class}, Void.TYPE)) {
                PatchProxy.accessDispatchVoid(new Object[]{msg}, this, changeQuickRedirect, false, 8029, new Class[]{Message.class}, Void.TYPE);
            } else if (msg.what == 1) {
                // setCurrentItem can fire onPageSelected, which sets count to page; assigning
                // count afterwards keeps it one ahead, e.g. with 3 entries page 2 sets count to 3
                // and 3 % 3 brings back page 0.
                int page = ((Integer) msg.obj).intValue();
                TextAdvertisements.this.setCurrentDot(page);
                TextAdvertisements.this.vpAdvertise.setCurrentItem(page);
                TextAdvertisements.this.count = page + 1;
            }
        }
    };

	public TextAdvertisements(Context context, boolean fitXY, int timeDratioin) {
		this.context = context;
		this.fitXY = fitXY;
		this.timeDratioin = timeDratioin;
	}

	public View initView(final JSONArray advertiseArray) {
		if (PatchProxy.isSupport(new Object[]{advertiseArray}, this, changeQuickRedirect, false, 8024, new Class[]{JSONArray.class}, View.class)) {
			return (View) PatchProxy.accessDispatch(new Object[]{advertiseArray}, this, changeQuickRedirect, false, 8024, new Class[]{JSONArray.class}, View.class);
		}
		View board = View.inflate(context, R.layout.advertisement_text_board,
				null);
		vpAdvertise = (ViewPager) board.findViewById(R.id.vpAdvertise);
		ViewGroup.LayoutParams layoutParams = vpAdvertise.getLayoutParams();
		layoutParams.width = U.getPreferences("width", 0);
		// Integer arithmetic: a fetched height of 1000 gives 333.
		layoutParams.height = U.getPreferences("height", 0) * 1 / 3;
		vpAdvertise.setLayoutParams(layoutParams);
		vpAdvertise.setOnPageChangeListener(this);
		views = new ArrayList<View>();
		LinearLayout ll = (LinearLayout) board.findViewById(R.id.ll);
		// 添加圆点布局
		for (int i = 0; i < advertiseArray.length(); i++) {
			// Each entry gets one page view and one dot, so pages and dots share indices; initDots
			// later reads the dots as ll's children by index.
			View layout = View.inflate(context, R.layout.advertisement_item_text, null);
			views.add(layout);
			View dot = View.inflate(context,R.layout.advertisement_board_dot, null);
			ll.addView(dot);
		}

		initDots(board, ll);
		TextAdvertisementAdapter mAdapter = new TextAdvertisementAdapter(
				context, views, advertiseArray);
		// Keeps up to three pages on each side of the current one attached.
		vpAdvertise.setOffscreenPageLimit(3);
		vpAdvertise.setAdapter(mAdapter);

		// 每隔一段时间切换到下一条
		timer = new Timer();
		// Scheduled with no delay and period timeDratioin, so the first tick shows page 0 at once
		// and each later tick steps forward.
		task = new TimerTask() {
			 public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void run() {
				
					if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8030, new Class[0], Void.TYPE)) {
						PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 8030, new Class[0], Void.TYPE);
						return;
					}
					// Runs on the Timer thread, so it only computes the page and leaves view
					// changes to runHandler; e.g. count 7 with 3 entries gives page 1.
					int page = count
							% (advertiseArray.length());
					Message msg = Message.obtain();
					msg.what = 1;
					msg.obj = page;
					runHandler.sendMessage(msg);
				
			}
		};
		// 触发式第一次运行
		timer.schedule(task, 0, timeDratioin);

		mAdapter.setmAdAdapterListener(new TextAdvertisementAdapter.AdAdapterListener() {
			 public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void AdListener(int position) {
				
					if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8031, new Class[]{Integer.TYPE}, Void.TYPE)) {
						PatchProxy.accessDispatchVoid(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8031, new Class[]{Integer.TYPE}, Void.TYPE);
					} else {
						// The listener is read at tap time, so setAdItmeOnClickListener may be
						// called after initView.
						mAdOnClickListener.adOnClick(position);
					}
				
			}
		});
		return board;
	}

	// 生成圆点指示器
	private void initDots(View board, LinearLayout ll) {
		if (PatchProxy.isSupport(new Object[]{board, ll}, this, changeQuickRedirect, false, 8025, new Class[]{View.class, LinearLayout.class}, Void.TYPE)) {
			PatchProxy.accessDispatchVoid(new Object[]{board, ll}, this, changeQuickRedirect, false, 8025, new Class[]{View.class, LinearLayout.class}, Void.TYPE);
			return;
		}
		// Takes as many children of ll as there are pages, each cast to ImageView, and enables
		// them all before disabling the first.
		dots = new ImageView[views.size()];
		for (int i = 0; i < views.size(); i++) {
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true);
		}
		// 开始默认选中第一条
		currentIndex = 0;
		dots[currentIndex].setEnabled(false);
	}

    private void setCurrentDot(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8026, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8026, new Class[]{Integer.TYPE}, Void.TYPE);
        } else if (position < 0 || position > this.views.size() - 1 || this.currentIndex == position) {
        } else {
            // Out-of-range positions and the already-current page are ignored above; otherwise the
            // new dot is disabled and the old one re-enabled, keeping exactly one disabled dot.
            this.dots[position].setEnabled(false);
            this.dots[this.currentIndex].setEnabled(true);
            this.currentIndex = position;
        }
    }

    @Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageSelected(int position) {
		if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8027, new Class[]{Integer.TYPE}, Void.TYPE)) {
			PatchProxy.accessDispatchVoid(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8027, new Class[]{Integer.TYPE}, Void.TYPE);
			return;
		}
		// A swipe sets count to the shown page rather than page + 1, so the next tick re-posts
		// that same page and rotation moves on one tick later.
		count = position;
		setCurrentDot(position);

	}

	public void setAdItmeOnClickListener(AdOnClickListener mAdOnClickListener) {
		this.mAdOnClickListener = mAdOnClickListener;

	}

	public interface AdOnClickListener {
		public void adOnClick(int position);
	}

	public AdOnClickListener mAdOnClickListener;

	public void StopTimer() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8028, new Class[0], Void.TYPE)) {
			PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 8028, new Class[0], Void.TYPE);
			return;
		}
		// Both Timer and task are cancelled and cleared so no further ticks are posted; the null
		// checks make a second call do nothing.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

}
