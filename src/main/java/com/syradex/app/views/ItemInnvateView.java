/*
 * Shows one innovation-proposal row. The constructors inflate item_resource_innovation into this
 * LinearLayout and bind its views. setData then fills the avatar, author, type, rating, title and
 * date from a ResourceModel, and makes a tap on the avatar open UserInfoActivity for the item's
 * creator. The bound fields exist only after initView, so setData depends on construction having
 * finished.
 */
package com.syradex.app.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

/**
 * 创新提报论坛item
 */
public class ItemInnvateView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 子视图
    private View view;
    // 上下文
    private Context context;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_fa_name)
    TextView tvFaName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;
    /**
     * Both constructors store the context before initView, because inflation, Glide and the click
     * handler later read this field.
     */
    public ItemInnvateView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemInnvateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // When PatchProxy reports that a replacement handles this call, the whole body is skipped,
        // inflation and binding included.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                7767, new Class[]{}, void.class).isSupported) {
            return;
        }
        // Because the root is null, the inflated layout's own layout_ parameters are not applied.
        // addView then gives it default LinearLayout parameters.
        view = View.inflate(context, R.layout.item_resource_innovation, null);
        addView(view);
        // Binding must follow addView so the ids are found under this view.
        ButterKnife.bind(this);
    }

    public void setData(final ResourceModel innovationModel) {
        if (PatchProxy.proxy(new Object[]{innovationModel}, this,
                changeQuickRedirect, false, 7768,
                new Class[]{ResourceModel.class}, void.class).isSupported) {
            return;
        }
        // A new listener is set on every call and captures the model passed in. A reused row
        // therefore opens the profile of the most recently bound item.
        ivIcon.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
                        false, 7770, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // The creator's createid travels under the "personid" extra.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", innovationModel.createid));
            }
        });
        // Concatenating with "" turns a null createrIcon into the text "null". That cannot load,
        // so the default person picture is shown instead.
        Glide.with(context).load("" + innovationModel.createrIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        tvFaName.setText(innovationModel.creater);
        tvType.setText(innovationModel.proposalTypeName);
        // The rating is appended to the label text; for example, level 3 shows as the prefix
        // followed by 3.
        tvLevel.setText("创新评级" + innovationModel.level);
        tvTitle.setText(innovationModel.title);
        // A null or empty createTime leaves the date view with its previous text. A non-numeric
        // value makes Long.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(innovationModel.createTime)){
            tvDate.setText("提报时间："+DateUtil.getDate(Long.valueOf(innovationModel.createTime),"yyyy年MM月dd日"));
        }
    }
}
