/*
 * Lists company news items in a RecyclerView using the item_resource_news row, showing each item's
 * picture, title and creation date. Rows are created with the click listeners held at that time.
 * Each bind points the adapter's own view fields at the row being bound before filling them, so
 * those fields describe only the latest row. update replaces the list and refreshes all rows.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetCompanyNewsList2;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fields are shared across rows and rebound by each onBindViewHolder, so use them only
     * after that bind.
     */
    @Bind(R.id.iv_news_icon)
    ImageView ivNewsIcon;
    @Bind(R.id.tv_news_title)
    TextView tvNewsTitle;
    @Bind(R.id.tv_news_date)
    TextView tvNewsDate;
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String mTag = "";

    public String getmTag() {
        return mTag;
    }

    /**
     * Starts null and is replaced by the constructor's list, held by reference. If it stays null,
     * getItemCount throws.
     */
    private ArrayList<GetCompanyNewsList2> newsList = null;
    private Context mContext;

    public NewsAdapter(Context context, ArrayList<GetCompanyNewsList2> newsList, String tag) {
        this.mContext = context;
        this.newsList = newsList;
        this.mTag = tag;
    }

    /**
     * Replaces the list reference, not its contents, and redraws every row through
     * notifyDataSetChanged.
     */
    public void update(ArrayList<GetCompanyNewsList2> newsList) {
        if (PatchProxy.proxy(new Object[]{newsList}, this, changeQuickRedirect, false, 6433, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 6434, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_resource_news, parent, false);
        // The holder captures onItemClick and longClick as they are now, so setOnItemClick must
        // run before rows are created.
        XrecyclerViewHolder vh = new XrecyclerViewHolder(view, onItemClick, longClick);
        return vh;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder,
                                 int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 6435, new Class[]{XrecyclerViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        ButterKnife.bind(this, holder.getView());
        final GetCompanyNewsList2 model = newsList.get(position);
        // The concatenation turns a null picture URL into the text "null", and a failed load shows
        // the news placeholder.
        Glide.with(mContext).load("" + model.getPicurl()).asBitmap().error(R.mipmap.pic_news_placeholder).into(ivNewsIcon);
        if (!TextUtils.isEmpty(model.getCreattime())) {
            // creattime must be a numeric millisecond string or Long.valueOf throws. The pattern
            // prints year, month and day with Chinese unit characters.
            tvNewsDate.setText(DateUtil.getDate(Long.valueOf(model.getCreattime()), "yyyy年MM月dd日"));
        }
        tvNewsTitle.setText(model.getNewstitle());
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6436, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return newsList.size();
    }

    /**
     * Reaches only holders created after this call.
     */
    public void setOnItemClick(ViewOnItemClick listener) {
        this.onItemClick = listener;
    }
}
