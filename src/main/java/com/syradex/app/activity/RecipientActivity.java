/*
 * Shows the read and unread recipients of one sent paging, from the serialized GetMessageSendByID2
 * passed in the Intent. Both lines combine a head count with the names as supplied, and nothing is
 * loaded from the network.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.entity.GetMessageSendByID2;

/**
 * 已阅人员详情: who has read a sent paging and who has not, from the "getMessageSendByID2" extra
 * that PagingSendDetailsActivity passes.
 */
public class RecipientActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvRead;
    private TextView mTvNoread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipient);
        initView();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRead = (TextView) findViewById(R.id.tv_read);
        mTvNoread = (TextView) findViewById(R.id.tv_noread);
        mTvTitle.setText("已阅人员详情");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra must be present; its getters are used directly in the next lines without a
        // null check.
        GetMessageSendByID2 getMessageSendByID2 = (GetMessageSendByID2) getIntent().getSerializableExtra("getMessageSendByID2");
        // Count and names are shown as supplied, for example 已阅3人 followed by the name string.
        mTvRead.setText("已阅" + getMessageSendByID2.getReadcount() + "人：" + getMessageSendByID2.getPerson_read());
        mTvNoread.setText("未阅" + getMessageSendByID2.getReadcount_no() + "人：" + getMessageSendByID2.getPerson_noread());
    }
}
