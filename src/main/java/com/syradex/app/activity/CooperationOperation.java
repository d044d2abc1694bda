/*
 * Shows a full-width form anchored to the bottom of the screen, where the user answers a
 * cooperation item with yes or no plus text, then posts the answer to the server. initView reads
 * the intent extras. The integer type picks the request code Type and the labels, and the radio
 * listener sets isagree and adjusts the layout or prefilled text for types 3 and 5. onViewClicked
 * rejects empty text before GetCooperationOperation sends cooperationid, Type, isagree and
 * content. On Code 0 the activity shows a toast, returns RESULT_OK with the cooperationid and
 * finishes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.DataModel2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.RunTextView;

public class CooperationOperation extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.ll_yellow)
    LinearLayout llYellow;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_tijiao)
    TextView tvTijiao;
    @Bind(R.id.tv_num)
    RunTextView tvNum;
    @Bind(R.id.ll_chuli)
    LinearLayout llChuli;
    @Bind(R.id.tv_key)
    TextView tvKey;
    /**
     * Type is the string sent as the request's type parameter. It is derived from the integer type
     * in initView.
     */
    private String Type;
    private int type;
    private String cooperationid;
    /**
     * Holds "1" while rb_yes is checked and "2" otherwise. initView sets it by checking rbYes, so
     * it is never null when the form is submitted.
     */
    private String isagree;
    /**
     * Only displayed when type is neither 3 nor 4.
     */
    private int num1, num2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 460,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_reply);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout. It must also precede initView, which uses those views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 461, new Class[0], void.class).isSupported) {
            return;
        }
        cooperationid = getIntent().getStringExtra("cooperationid");
        // A missing extra gives 0, which falls into the final branch, so Type becomes "2".
        type = getIntent().getIntExtra("type", 0);
        num1 = getIntent().getIntExtra("num1", 0);
        num2 = getIntent().getIntExtra("num2", 0);
        // Example: type 3 gives Type "0" and relabels the field as reply content. Type 4 gives "1"
        // and keeps the layout's labels. Any other value gives "2", shows llChuli and renames the
        // choices to upheld and not upheld.
        if (type == 3) {
            Type = "0";
            tvKey.setText("回复内容");
        } else if (type == 4) {
            Type = "1";
        } else {
            Type = "2";
            llChuli.setVisibility(View.VISIBLE);

            // The non-breaking space separates the two counts. For example, num1 2 and num2 1
            // display as the yearly upheld count 2 followed by the yearly deduction count 1.
            tvNum.setText("年度成立次数：" + num1 + "\u00a0年度扣分次数：" + num2);
            rbYes.setText("成立");
            rbNo.setText("不成立");
        }


        // The window's width is set to the display's pixel width and the window is placed at the
        // bottom, so the form spans the screen.
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 1.0);    //宽度设置为屏幕宽度
        this.getWindow().setAttributes(p);     //设置生效
        this.getWindow().setGravity(Gravity.BOTTOM);  //设置对话框位置
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 466,
                        new Class[]{RadioGroup.class, int.class}, void.class).isSupported) {
                    return;
                }
                // Any id other than rb_yes counts as no, including -1 when the group is cleared.
                if (checkedId == R.id.rb_yes) {
                    //是
                    if (type == 3) {
                        llYellow.setVisibility(View.GONE);
                    }
                    if (type == 5) {
                        etContent.setText("确认");
                        // Index 2 equals the length of the two-character prefilled text, so the
                        // cursor lands at its end.
                        etContent.setSelection(2);
                    }
                    isagree = "1";
                } else {
                    //否
                    if (type == 3) {
                        llYellow.setVisibility(View.VISIBLE);
                    }
                    if (type == 5) {
                        etContent.setText("");
                    }
                    isagree = "2";
                }
            }
        });
        // Checking rbYes fires the listener registered above, so isagree starts at "1" and type 5
        // starts with the prefilled text. This only works because the listener is set before this
        // line.
        rbYes.setChecked(true);
    }

    @OnClick(R.id.tv_tijiao)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 462, new Class[0], void.class).isSupported) {
            return;
        }
        // tvKey holds the field's label, so the toast reads "please enter" followed by that label,
        // for example the reply-content label for type 3.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            U.ShowToast("请输入" + tvKey.getText().toString());
            return;
        }
        GetCooperationOperation();

    }

    private void GetCooperationOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 463, new Class[0], void.class).isSupported) {
            return;
        }
        String url = Constant.GetCooperationOperation;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog is dismissed inside the result callback.
        showProgressDialog("正在加载");
        myOkHttp.params("cooperationid", cooperationid, "type", Type, "isagree", isagree, "content", etContent.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 467,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                dismissProgressDialog();
                DataModel2 dataModel = new Gson().fromJson(json, DataModel2.class);
                // Any Code other than 0 leaves the form open, and nothing further happens here.
                if (dataModel.Code == 0) {
                    // The toast, the result and finish are posted through the activity's handler
                    // rather than run directly inside the callback.
                    handler.post(new Runnable() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 468, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            if (type == 3) {
                                U.ShowToast("回复成功");
                            } else {
                                U.ShowToast("评定成功");
                            }
                            // The caller gets back the cooperationid it passed in, under the same
                            // key.
                            setResult(RESULT_OK, new Intent().putExtra("cooperationid", cooperationid));
                            finish();
                        }
                    });
                }
            }
        });
    }
}
