/*
 * Displays one news entry as a row. Construction inflates item_resource_news into this
 * LinearLayout and binds the picture, title and date views. setData then copies picurl, addtime
 * and newstitle from a ResourceModel into them.
 */
package com.syradex.app.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.utils.DateUtil;

/**
 * 新闻item
 */
public class ItemNewsView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 子视图
    private View view;
    // 上下文
    private Context context;
    @Bind(R.id.iv_news_icon)
    ImageView ivNewsIcon;
    @Bind(R.id.tv_news_title)
    TextView tvNewsTitle;
    @Bind(R.id.tv_news_date)
    TextView tvNewsDate;


    public ItemNewsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                7771, new Class[]{}, void.class).isSupported) {
            return;
        }
        // Inflating and binding in the constructor means the fields are ready before any setData
        // call.
        view = View.inflate(context, R.layout.item_resource_news, null);
        addView(view);
        ButterKnife.bind(this);
    }

    public void setData(ResourceModel bannerModel) {
        if (PatchProxy.proxy(new Object[]{bannerModel}, this, changeQuickRedirect, false,
                7772, new Class[]{ResourceModel.class}, void.class).isSupported) {
            return;
        }
        // A null picurl becomes the text "null" through concatenation, so the load fails and the
        // news placeholder appears.
        Glide.with(context).load("" + bannerModel.picurl).asBitmap().error(R.mipmap.pic_news_placeholder).into(ivNewsIcon);
        // With an empty or null addtime the date keeps its old text, and a non-numeric value makes
        // Long.valueOf throw.
        if(!TextUtils.isEmpty(bannerModel.addtime)){
            tvNewsDate.setText(DateUtil.getDate(Long.valueOf(bannerModel.addtime),"yyyy年MM月dd日"));
        }
        // The title is set whether or not the date branch ran.
        tvNewsTitle.setText(bannerModel.newstitle);
    }
}
