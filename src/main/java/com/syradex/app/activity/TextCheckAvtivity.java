/*
 * Shows a two-choice screen where the user marks a check result as tracked or not tracked.
 * ButterKnife fills the annotated view fields and connects the four listed ids to onViewClicked.
 * Picking either choice stores "1" or "0" in isTracking and swaps the selected and unselected
 * backgrounds between the two text views; the back and submit cases do nothing.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class TextCheckAvtivity extends AppCompatActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.tv_check_result_trace)
    TextView mTvCheckResultTrace;
    @Bind(R.id.tv_check_result_not_trace)
    TextView mTvCheckResultNotTrace;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.activity_text_check_avtivity)
    LinearLayout mActivityTextCheckAvtivity;
    /**
     * Holds "1" for the tracked choice and "0" for the not-tracked one; it starts at "0" although
     * no background is set until a choice is clicked.
     */
    public String isTracking = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4405, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_check_avtivity);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_back_button, R.id.tv_check_result_trace, R.id.tv_check_result_not_trace, R.id.submit_btn})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4406, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back_button:

                break;
            case R.id.tv_check_result_trace:
                // The chosen text view gets the selected image and the other the unselected one,
                // so exactly one appears selected after any click.
                isTracking = "1";
                mTvCheckResultTrace.setBackground(this.getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultNotTrace.setBackground(this.getResources().getDrawable(R.mipmap
                        .pic_person_select_no));
                break;
            case R.id.tv_check_result_not_trace:
                isTracking = "0";
                mTvCheckResultNotTrace.setBackground(this.getResources().getDrawable(R.mipmap.pic_person_select));
                mTvCheckResultTrace.setBackground(this.getResources().getDrawable(R.mipmap.pic_person_select_no));
                break;
            case R.id.submit_btn:
                break;
        }
    }
}
