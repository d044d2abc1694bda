/*
 * Sets up a demo list screen on an XRecyclerView whose rows are plain strings held in listData and
 * shown through MyAdapter. Pull-to-refresh and load-more callbacks each post a Runnable that runs
 * one second later to change listData, tell the adapter, and end the recycler view's loading
 * state. The times counter is shared between the two callbacks: a refresh clears the list and
 * resets it, and each load-more raises it, so the third load-more after a refresh is the last one.
 * Each method first calls PatchProxy.proxy and returns early when an installed patch reports it
 * handled the call; getScollYDistance and onOptionsItemSelected return the patch's result instead.
 * getScollYDistance turns the list's scroll offset into a value capped at 255, and setDataHeader
 * builds an ad header from a fixed JSON array.
 */
package com.syradex.app.activity;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.MyAdapter;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.widget.adRotatorComponent.Advertisements;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestRecycleActivity extends BaseActivity implements ViewOnItemClick, ViewOnItemLongClick {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; while no patch is installed
     * the methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * RecyclerView
     */
    private XRecyclerView mRecyclerView;
    /**
     * 适配器
     */
    private MyAdapter mAdapter;
    /**
     * 数据
     */
    private ArrayList<String> listData;

    private LinearLayout emptyView;
    private RelativeLayout m_rlTitleBg;
    /**
     * 记录刷新了几次
     */
    private int refreshTime = 0;
    /**
     * 记录加载项
     */
    private int times = 0;

    /**
     * Title bar background, made fully transparent in onCreate by setting its alpha to 0.
     */
    private Drawable drawable;
    /**
     * Filled lazily by getScollYDistance from the recycler view's own layout manager, so it must
     * be a LinearLayoutManager.
     */
    LinearLayoutManager layoutManager;
    @TargetApi (Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If an installed patch handles onCreate, none of the setup below runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4393, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_recycle);
        /** 获取屏幕宽度和高度 */
        DisplayMetrics dm = new DisplayMetrics();
        // Screen width and height in pixels are stored in preferences under the keys "width" and
        // "height".
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        U.savePreferences("width", width);
        U.savePreferences("height",height);
        mRecyclerView = (XRecyclerView) findViewById(R.id.recyclerview);
        m_rlTitleBg = (RelativeLayout) findViewById(R.id.rl_title_bg);
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        drawable = getResources().getDrawable(R.mipmap.pic_red_titile);
        m_rlTitleBg.setBackgroundDrawable(drawable);
        // The alpha is set on the same Drawable instance that became the background, so the title
        // bar starts out invisible.
        drawable.setAlpha(0);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4399, new Class[0], void.class).isSupported) {
                    return;
                }
                refreshTime++;
                // Resetting the counter lets load-more add full pages again after a refresh.
                times = 0;
                new Handler().postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4401, new Class[0], void.class).isSupported) {
                            return;
                        }
                        // A refresh empties the list instead of reloading it, so the list is empty
                        // until the next load-more.
                        listData.clear();
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                    }
                }, 1000);            //refresh data here
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4400, new Class[0], void.class).isSupported) {
                    return;
                }
                // Trace from an empty list: load-more with times 0 adds item1 to item15, with
                // times 1 adds item16 to item30, then with times 2 takes the else branch.
                if (times < 2) {
                    new Handler().postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4402, new Class[0], void.class).isSupported) {
                                return;
                            }
                            for (int j = 0; j < 15; j++) {
                                // Each label is numbered from the list size at the moment of
                                // adding, so numbering continues from the last row.
                                listData.add("item" + (listData.size() + 1));
                            }
                            mRecyclerView.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 1000);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4403, new Class[0], void.class).isSupported) {
                                return;
                            }
                            // The final load adds 9 rows, item31 to item39 in the trace above, and
                            // calls setNoMore(true) so the list stops offering more; only a
                            // refresh resets times.
                            for (int j = 0; j < 9; j++) {
                                listData.add("item" + (listData.size() + 1));
                            }
                            mRecyclerView.setNoMore(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 1000);
                }
                // The counter goes up at once, before the delayed Runnable runs, so a second
                // load-more within the delay already sees the new value.
                times++;
            }
        });
        // The list and adapter are created after the listener is registered; the callbacks only
        // touch them from Runnables that run a second later.
        listData = new ArrayList<>();
        mAdapter = new MyAdapter(listData,TestRecycleActivity.this,this,this);
        mRecyclerView.setAdapter(mAdapter);
        // Refreshing is started only after the adapter is attached, so any refresh work it sets
        // off finds listData and mAdapter in place.
        mRecyclerView.setRefreshing(true);

    }

    /**
     * Returns how far the list has scrolled under its top, capped at 255, the top of the range
     * Drawable.setAlpha takes. While item 0 or 1 is the first visible one, the value is minus that
     * view's top: a top of -100 gives 100 and -400 gives 255. Once a later item is first visible
     * it returns 255.
     */
    public int getScollYDistance(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4394, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        }
        int position = layoutManager.findFirstVisibleItemPosition();
        Log.e("lt--","position" + position);
        if (position <=1 ) {
            int top = layoutManager.findViewByPosition(position).getTop();
            int alpha = -top;
            return alpha > 255 ? 255 : alpha;
        } else {
            return 255;
        }

    }

    private void setDataHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4395, new Class[0], void.class).isSupported) {
            return;
        }
        // Builds four ad entries, each with a "head_img" image address and the same "adTitle"
        // text.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < 4; i++) {
            try {
                JSONObject object = new JSONObject();
                if (i == 0) {
                    object.put("head_img", "http://pic.nipic.com/2008-08-12/200881211331729_2.jpg");
                } else if (i == 1) {
                    object.put("head_img", "http://pic1.ooopic.com/uploadfilepic/sheji/2010-01-12/OOOPIC_exampleuser1_20100112ae3851a13c83b1c4.jpg");
                } else if (i == 2) {
                    object.put("head_img", "http://pic1.ooopic.com/uploadfilepic/sheji/2009-09-12/OOOPIC_exampleuser2_200909122b2c8368339dd52a.jpg");
                } else if (i == 3) {
                    object.put("head_img", "http://pic1.ooopic.com/uploadfilepic/sheji/2010-01-12/OOOPIC_exampleuser1_20100112ae3851a13c83b1c4.jpg");
                }
                object.put("adTitle", "我不是null");
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        Advertisements advertisements = new Advertisements(this, true, 2000);
        View adView = advertisements.initView(jsonArray);
        // The ad view is added to the recycler view as a header, above the data rows.
        mRecyclerView.addHeaderView(adView);
        advertisements.setAdItmeOnClickListener(new Advertisements.AdOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void adOnClick(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4404, new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                // An ad click only logs its position.
                Log.e("lt", "click" + position);
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 4396, new Class[]{MenuItem.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (item.getItemId()) {
            // The toolbar home button acts as Back and the event counts as handled.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void initView() {

    }

    public int getContentView() {
        return R.layout.activity_test_recycle;
    }

    @Override
    public void OnItemClickListener(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4397, new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        // A row click only logs the clicked position; a long click does the same below.
        Logger.e("点击监听",""+position);
    }

    @Override
    public void setOnItemLongClickListener(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 4398, new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        Logger.e("长按监听",""+position);
    }
}
