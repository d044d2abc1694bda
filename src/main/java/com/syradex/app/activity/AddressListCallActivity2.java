/*
 * Shows one landline number from the "phone" extra in a full-width sheet at the bottom of the
 * screen and offers to dial it. onCreate sets the layout and lets ButterKnife fill the annotated
 * fields. initView then sizes the window, reads the extra and labels the number. Tapping ll_call
 * opens the dialer with that number, and tapping cancel closes the sheet.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;

/**
 * 通讯录
 * 拨打固定电话
 */
public class AddressListCallActivity2 extends BaseActivity {
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.ll_call)
    LinearLayout llCall;
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_bumen);
        // bind must run after setContentView and before initView, which uses tvPhone and tvCancle.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void initView() {
        Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 1.0);    //宽度设置为屏幕
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);      //设置靠底部对齐

        phone = getIntent().getStringExtra("phone");
        // A missing extra is shown as the text "null", because string concatenation converts it.
        tvPhone.setText("固定电话：" + phone);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.ll_call)
    public void onViewClicked() {
        // Unlike cancel, dialing does not finish this screen, so the sheet is still there when the
        // user comes back.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
