/*
 * Lets the user edit an existing task, identified by the "taskId" intent extra. It loads the task
 * from the server into the form, lets the user change each field, and sends the whole form back.
 * onCreate inflates the layout, initView binds the widgets, and initData wires every listener and
 * then starts the load through GetTaskByID. Priority is kept in the shared field priority as a
 * code "0" to "3"; both the server response and the label picker in onActivityResult set it.
 * UpdateTask checks the fields in a fixed order and only finishes the screen when the server
 * answers with Code 0.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.MyTaskDetails;
import com.syradex.app.entity.MyTaskDetails2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;

import java.util.ArrayList;

public class EditTaskActivity extends BaseActivity {
    /**
     * Every method and listener below first passes its arguments to PatchProxy.proxy with this
     * field; when the result reports isSupported, the method returns at once and its own body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private LinearLayout mInclude;
    private TextView mTvTijiao;
    private LinearLayout mLlTijiao;
    private TextView mEtTaskName;
    private TextView mTvYouxianji;
    private TextView mTvEndTime;
    private EditText mEtContent;
    private EditText mEtJieguodingyi;
    private ImageView mImgDelete1;
    private ImageView mImgDelete2;
    /**
     * Holds the priority code as a string. It stays null until the server data arrives or the user
     * picks a label, and UpdateTask refuses to submit while it is empty.
     */
    private String priority;
    /**
     * Read once in initData and sent unchanged with both the load and the update requests; if the
     * extra is absent it stays null.
     */
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this,
                changeQuickRedirect, false, 687, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches the current
        // content view.
        setContentView(R.layout.activity_edit_task);
        initView();
        // initData must run after initView, since the listeners it registers dereference the view
        // fields that initView assigns.
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 688, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mInclude = (LinearLayout) findViewById(R.id.include);
        mTvTijiao = (TextView) findViewById(R.id.tv_tijiao);
        mLlTijiao = (LinearLayout) findViewById(R.id.ll_tijiao);
        mEtTaskName = (TextView) findViewById(R.id.et_task_name);
        mTvYouxianji = (TextView) findViewById(R.id.tv_youxianji);
        mTvEndTime = (TextView) findViewById(R.id.tv_end_time);
        mEtContent = (EditText) findViewById(R.id.et_content);
        mEtJieguodingyi = (EditText) findViewById(R.id.et_jieguodingyi);
        mImgDelete1 = (ImageView) findViewById(R.id.img_delete1);
        mImgDelete2 = (ImageView) findViewById(R.id.img_delete2);

    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 689, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mTvTitle.setText("任务编辑");
        // Must be read before GetTaskByID runs at the end of initData, because the load request
        // sends this value.
        taskId = getIntent().getStringExtra("taskId");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 693, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                finish();
            }
        });

        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 695, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Hides the keyboard first so the wheel popup is not covered by an open soft
                // input.
                hideKeyboard();
                // Builds the popup's starting value with DateUtil.getAfterDay from the pattern
                // "yyyy-MM-dd-HH" and the offset 1.
                String datStr = DateUtil.getAfterDay("yyyy-MM-dd-HH", 1);
                WheelTimePopup mMainTimePopup = new WheelTimePopup(EditTaskActivity.this, R.style.AlertNoActionBar, EditTaskActivity.this,
                        datStr);
                mMainTimePopup.setLess(false);
                mMainTimePopup.setmMsg("期望完成日期不能晚于当天");
                mMainTimePopup.show();
                // The listener is attached after show(); only its first argument is used, and it
                // becomes the end-time text that UpdateTask later converts.
                mMainTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public String getSelect(String date1, String date2) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{date1, date2}, this,
                                changeQuickRedirect, false, 696, new Class[]{String.class, String.class}, String.class);
                        if (result.isSupported) {
                            return (String) result.result;
                        }

                        // Returning null is fine here, since the popup's use of the return value
                        // is not part of this class.
                        mTvEndTime.setText(date1);
                        return null;
                    }
                });

            }
        });
        mTvYouxianji.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 697, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The order of these labels matters: onActivityResult maps them back to the codes
                // 0 to 3, so reordering or renaming one means changing both places.
                final ArrayList<String> strings = new ArrayList<>();
                strings.add("不紧急不重要");
                strings.add("不紧急重要");
                strings.add("紧急不重要");
                strings.add("紧急并重要");
                // Request code 2 is the only case onActivityResult handles; the picker is expected
                // to return the chosen label in the "name" extra.
                startActivityForResult(new Intent(EditTaskActivity.this, SelectOneStringActivity.class)
                        .putStringArrayListExtra("strings", strings), 2);
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect, false, 698, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Shows the clear icon only while the content has text. Programmatic setText calls
                // also land here, so loading a task with content makes the icon visible.
                if (s.length() > 0) {
                    mImgDelete1.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete1.setVisibility(View.GONE);

                }
            }
        });
        mImgDelete1.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 699, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Clearing the text fires the watcher above with length 0, which hides the icon
                // again.
                mEtContent.setText("");
            }
        });
        mImgDelete2.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 700, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Same pattern as the first clear icon, but for the result-definition field and
                // mImgDelete2.
                mEtJieguodingyi.setText("");
            }
        });
        mEtJieguodingyi.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this,
                        changeQuickRedirect, false, 701, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (s.length() > 0) {
                    mImgDelete2.setVisibility(View.VISIBLE);
                } else {
                    mImgDelete2.setVisibility(View.GONE);

                }
            }
        });
        mTvTijiao.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this,
                        changeQuickRedirect, false, 702, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                UpdateTask();
            }
        });
        // Loading starts only after all the watchers are attached, so the loaded text immediately
        // updates the clear icons.
        GetTaskByID();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 690, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // A cancelled picker leaves both priority and the label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Priority codes 0-3 follow the order of the labels offered in the picker
                    if (data.getStringExtra("name").equals("不紧急不重要")) {
                        priority = "0";
                    } else if (data.getStringExtra("name").equals("不紧急重要")) {
                        priority = "1";
                    } else if (data.getStringExtra("name").equals("紧急不重要")) {
                        priority = "2";
                    } else if (data.getStringExtra("name").equals("紧急并重要")) {
                        priority = "3";
                    }
                    // Example: choosing the third label sets priority to "2" and shows that label.
                    mTvYouxianji.setText(data.getStringExtra("name"));
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void GetTaskByID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 691, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Sends taskId as the single parameter; on success the JSON is parsed with Gson into
        // MyTaskDetails.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Task/GetTaskByID");
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this,
                        changeQuickRedirect, false, 703, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                final MyTaskDetails dataModel = new Gson().fromJson(json, MyTaskDetails.class);
                // A Code other than 0 is ignored silently and the form stays empty.
                if (dataModel.Code == 0) {
                    // The view updates are handed to the inherited handler rather than done
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this,
                                    changeQuickRedirect, false, 704, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            // An empty or missing Data list leaves the form untouched; only the
                            // first element is ever used.
                            if (dataModel.Data == null || dataModel.Data.size() == 0) {
                                return;
                            }
                            if (dataModel.Data.size() > 0) {
                                MyTaskDetails2 model = dataModel.Data.get(0);
                                mEtTaskName.setText(model.getTaskName());
                                // The integer codes 0 to 3 pick the same labels that the picker
                                // offers, in the same order.
                                if (model.getPriority() == 0) {
                                    mTvYouxianji.setText("不紧急不重要");
                                } else if (model.getPriority() == 1) {
                                    mTvYouxianji.setText("不紧急重要");
                                } else if (model.getPriority() == 2) {
                                    mTvYouxianji.setText("紧急不重要");
                                } else if (model.getPriority() == 3) {
                                    mTvYouxianji.setText("紧急并重要");
                                }
                                // Set even when the code is outside 0 to 3, so UpdateTask would
                                // submit it with no label shown; for example, 2 becomes "2".
                                priority = model.getPriority() + "";

                                // These setText calls trigger the text watchers, which in turn
                                // show the clear icons for non-empty content and result text.
                                mTvEndTime.setText(model.getExpectTime());
                                mEtContent.setText(model.getTaskContent());
                                mEtJieguodingyi.setText(model.getTargetResult());

                            }
                        }
                    });
                }
            }
        });
    }


    private void UpdateTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 692, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The checks run in a fixed order: name, priority, end time, content, result definition.
        // The first empty one shows its toast and returns, so each tap reports one problem at
        // most.
        if (TextUtils.isEmpty(mEtTaskName.getText().toString())) {
            U.ShowToast("请填写任务名称");
            // The field is made focusable in touch mode before requestFocus, so the focus request
            // can actually move the cursor to it.
            mEtTaskName.setFocusable(true);
            mEtTaskName.setFocusableInTouchMode(true);
            mEtTaskName.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(priority)) {
            U.ShowToast("请选择任务优先级");
            return;
        }
        if (TextUtils.isEmpty(mTvEndTime.getText().toString())) {
            U.ShowToast("请选择期望完成日期");
            return;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            U.ShowToast("请填写任务内容");
            mEtContent.setFocusable(true);
            mEtContent.setFocusableInTouchMode(true);
            mEtContent.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(mEtJieguodingyi.getText().toString())) {
            U.ShowToast("请填写结果定义容");
            mEtJieguodingyi.setFocusable(true);
            mEtJieguodingyi.setFocusableInTouchMode(true);
            mEtJieguodingyi.requestFocus();
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Task/UpdateTask");
        // The dialog is shown only after every check has passed; it is dismissed at the start of
        // the success callback.
        showProgressDialog("正在加载");
        // Parameters are passed as alternating name and value arguments.
        myOkHttp.params("taskId", taskId,
                "taskName", mEtTaskName.getText().toString(),
                "priority", priority,
                "endTime", "" + DateUtil.getStringToDate(mTvEndTime.getText().toString(), null),
                "taskContent", mEtContent.getText().toString(),
                "targetResult", mEtJieguodingyi.getText().toString()
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this,
                        changeQuickRedirect, false, 694, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                dismissProgressDialog();
                // The response is read as GetWorkPlan2 only for its Code; 0 means success.
                final GetWorkPlan2 getWorkPlan = new Gson().fromJson(json, GetWorkPlan2.class);
                if (getWorkPlan.Code == 0) {
                    U.ShowToast("任务编辑成功");
                    // The screen closes only on success; any other Code leaves the form open with
                    // the user's edits intact.
                    finish();
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }


}
