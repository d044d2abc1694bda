/*
 * Builds the home list header in code. The constructor inflates layout_header_home into this
 * LinearLayout, stores several parts in public fields found by id, and then lets ButterKnife fill
 * the @Bind fields from the same hierarchy. All view fields are public so holders of the header
 * can reach them directly. initView has to run before ButterKnife.bind, because the binder
 * searches this view's children, which exist only after addView.
 */
package com.syradex.app.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class HeaderMainListView2 extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private View view;
    public LinearLayout ll_titleSelectView;
    public RelativeLayout rlHeaderTitle;
    public LinearLayout ll_HeaderView;
    public RelativeLayout rlNoReadView;
    public TextView tvNoreadCount;
    public TextView tvLookAllBtn;

    @Bind(R.id.iv_read)
    public ImageView ivRead;
    @Bind(R.id.rl_back_button)
    public RelativeLayout rlBackButton;
    @Bind(R.id.iv_message_btn)
    public ImageView ivMessageBtn;
    @Bind(R.id.iv_paging_read)
    public ImageView ivPagingRead;
    @Bind(R.id.tv_register)
    public TextView tvRegister;
    @Bind(R.id.iv_register_bg)
    public ImageView ivRegisterBg;
    @Bind(R.id.rl_regist_btn)
    public RelativeLayout rlRegistBtn;
    @Bind(R.id.tv_login)
    public TextView tvLogin;
    @Bind(R.id.iv_login_btn_bg)
    public ImageView ivLoginBtnBg;
    @Bind(R.id.rl_login_btn)
    public RelativeLayout rlLoginBtn;
    @Bind(R.id.rl_message)
    public RelativeLayout rlMessage;

    public HeaderMainListView2(Context context) {
        super(context);
        this.context = context;
        initView();
        // This call must follow initView: the binder looks up ids under this view, and they are
        // present only once the inflated header has been added.
        ButterKnife.bind(this);
    }


    /**
     * 初始化头布局
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7746, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Inflated with a null root, so the layout's own root params are dropped, and addView
            // then gives it this LinearLayout's default params.
            view = View.inflate(context, R.layout.layout_header_home, null);
            LinearLayout ll_mineBtn = (LinearLayout) view.findViewById(R.id.ll_mine_btn);
            LinearLayout ll_checkBtn = (LinearLayout) view.findViewById(R.id.ll_reCheck);
            LinearLayout ll_ziYuanBtn = (LinearLayout) view.findViewById(R.id.ll_zi_yuan_btn);
            LinearLayout ll_gongNengBtn = (LinearLayout) view.findViewById(R.id.ll_gong_neng_btn);
            ll_titleSelectView = (LinearLayout) view.findViewById(R.id.ll_title_select_view);
            rlHeaderTitle = (RelativeLayout) view.findViewById(R.id.rl_header_title);
            ll_HeaderView = (LinearLayout) view.findViewById(R.id.ll_header);
            rlNoReadView = (RelativeLayout) view.findViewById(R.id.rl_paging_no_read_view);
            tvNoreadCount = (TextView) view.findViewById(R.id.tv_no_read);
            tvLookAllBtn = (TextView) view.findViewById(R.id.tv_look_all);
            addView(view);
        }
    }

}
