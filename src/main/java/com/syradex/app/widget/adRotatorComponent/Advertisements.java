/*
 * Builds an ad board from a JSON array of pictures and captions. initView creates a page and a dot
 * for each entry, fills a ViewPager with the pages and, when there are two or more pages, starts a
 * task that moves one page forward after each delay. The timer and the pager's page-change
 * callback share count, so a swipe by the user also moves the point from which the timer goes on.
 * The dot row always shows which page is current. StopTimer ends the timer.
 */
package com.syradex.app.widget.adRotatorComponent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture ad board: a ViewPager with one page per entry of the array ("head_img" the picture's
 * address, "adTitle" its caption), a dot per page, and a timer that turns to the next page every
 * timeDratioin milliseconds. fitXY stretches the pictures to the page; otherwise they are cropped
 * to fill it. A tap on a page goes to the AdOnClickListener with the page's index.
 */
public class Advertisements implements ViewPager.OnPageChangeListener {
    private final Context context;
    private final boolean fitXY;
    private final int timeDratioin;
    /**
     * Bound to the main looper, so the page-turning task runs on the UI thread, where the
     * ViewPager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager vpAdvertise;
    private final List<View> dots = new ArrayList<>();
    /**
     * Index of the current page, moved forward by the timer and overwritten by onPageSelected.
     */
    private int count;
    private Runnable task;
    private AdOnClickListener mAdOnClickListener;

    public Advertisements(Context context, boolean fitXY, int timeDratioin) {
        this.context = context;
        this.fitXY = fitXY;
        this.timeDratioin = timeDratioin;
    }

    public View initView(final JSONArray advertiseArray) {
        FrameLayout board = new FrameLayout(context);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The board is half as high as the screen is wide: 1080 px wide gives a 540 px board.
        board.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width / 2));
        vpAdvertise = new ViewPager(context);
        board.addView(vpAdvertise, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, width / 2));

        final List<View> pages = new ArrayList<>();
        LinearLayout dotRow = new LinearLayout(context);
        // 6 dp in pixels. It sets the dot size, their margins and the caption's padding.
        int dotSize = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < advertiseArray.length(); i++) {
            JSONObject item = advertiseArray.optJSONObject(i);
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(fitXY ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView title = new TextView(context);
            title.setTextColor(0xFFFFFFFF);
            title.setBackgroundColor(0x66000000);
            // The extra bottom padding leaves room for the dot row, which lies over the bottom of
            // the pages.
            title.setPadding(dotSize, dotSize, dotSize, dotSize * 3);
            page.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // A missing or non-object entry still gets a page, a dot and a tap handler, but no
            // picture and no caption.
            if (item != null) {
                Glide.with(context).load(item.optString("head_img")).into(image);
                title.setText(item.optString("adTitle"));
            }
            // The loop variable is copied into a final local so the listener can use it, and each
            // page reports its own index.
            final int position = i;
            page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdOnClickListener != null) {
                        mAdOnClickListener.adOnClick(position);
                    }
                }
            });
            pages.add(page);

            View dot = new View(context);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            dotParams.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            dotRow.addView(dot, dotParams);
            dots.add(dot);
        }
        board.addView(dotRow, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        // The pages are built once; instantiateItem adds the stored view to the pager and
        // destroyItem takes it back out, so each page keeps its picture and listener.
        vpAdvertise.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpAdvertise.addOnPageChangeListener(this);
        // Highlights the first dot, since the pager starts on page 0.
        setCurrentDot(0);

        // With no page or one page there is nothing to turn to, so no timer starts and task stays
        // null.
        if (pages.size() > 1) {
            task = new Runnable() {
                @Override
                public void run() {
                    // Moves forward and wraps around: with 3 pages, count 2 becomes (2 + 1) % 3 =
                    // 0.
                    count = (count + 1) % pages.size();
                    vpAdvertise.setCurrentItem(count);
                    // The task posts itself again, so it keeps running until StopTimer removes it.
                    handler.postDelayed(this, timeDratioin);
                }
            };
            handler.postDelayed(task, timeDratioin);
        }
        return board;
    }

    private void setCurrentDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setBackgroundColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the timer in step with swipes; the next tick moves on from the page the user
        // chose.
        count = position;
        setCurrentDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setAdItmeOnClickListener(AdOnClickListener mAdOnClickListener) {
        this.mAdOnClickListener = mAdOnClickListener;
    }

    /**
     * Stops turning the pages.
     */
    public void StopTimer() {
        if (task != null) {
            // Clearing task lets a second call do nothing.
            handler.removeCallbacks(task);
            task = null;
        }
    }

    public interface AdOnClickListener {
        void adOnClick(int position);
    }
}
