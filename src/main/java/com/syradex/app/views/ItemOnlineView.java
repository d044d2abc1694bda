/*
 * Renders one row for either an online course or an online exam. The constructors inflate
 * item_resource_online_class and bind its two text views. setData chooses the title field from the
 * type code and formats the shared time field as the upload date.
 */
package com.syradex.app.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.utils.DateUtil;

/**
 * 在线课程/考试item
 */
public class ItemOnlineView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 子视图
    private View view;
    // 上下文
    private Context context;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    public ItemOnlineView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemOnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                7774, new Class[]{}, void.class).isSupported) {
            return;
        }
        view = View.inflate(context, R.layout.item_resource_online_class, null);
        addView(view);
        ButterKnife.bind(this);
    }

    /**
     * Type 1 reads onlineCourseTitle and type 2 reads Title. Any other value changes nothing, so
     * the row keeps whatever it showed before.
     */
    public void setData(ResourceModel onlineModel,int type) {
        if (PatchProxy.proxy(new Object[]{onlineModel,new Integer(type)}, this,
                changeQuickRedirect, false, 7775,
                new Class[]{ResourceModel.class,int.class}, void.class).isSupported) {
            return;
        }
        // 1 为在线课程，2 为在线考试
        switch (type){
            // Example: type 1 with a numeric time shows the course title, plus the upload-time
            // label followed by the date as year, month and day.
            case 1:
                tvTitle.setText(onlineModel.onlineCourseTitle);
                // In both branches an empty time leaves the date view unchanged, and a non-numeric
                // time throws from Long.valueOf.
                if(!TextUtils.isEmpty(onlineModel.time)){
                    tvDate.setText("上传时间："+DateUtil.getDate(Long.valueOf(onlineModel.time),"yyyy年MM月dd日"));
                }
                break;
            case 2:
                tvTitle.setText(onlineModel.Title);
                if(!TextUtils.isEmpty(onlineModel.time)){
                    tvDate.setText("上传时间："+DateUtil.getDate(Long.valueOf(onlineModel.time),"yyyy年MM月dd日"));
                }
                break;
        }


    }
}
