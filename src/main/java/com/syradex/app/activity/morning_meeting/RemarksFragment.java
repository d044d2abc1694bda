/*
 * Shows and saves the morning-meeting remark. newInstance puts the remark text and an edit flag
 * into the arguments, and onCreate reads them back. onCreateView inflates the layout, binds the
 * views and fills the input; unless the flag is "1" it makes the input read-only and hides the
 * save button. A save tap rejects empty text, posts the text to the addRemark endpoint behind a
 * progress dialog, and on response code 0 shows a toast and broadcasts a reRemark event over
 * EventBus. Each method first lets PatchProxy run a patched body instead.
 */
package com.syradex.app.activity.morning_meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kcode.lib.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.fragment.BaseFragment;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 晨会-备注
 */
public class RemarksFragment extends BaseFragment {

    /**
     * Shared by every PatchProxy call in this class; while it holds no patch, each method runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_save)
    TextView tvSave;
    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use the same string.
     */
    private static final String ARG_REMARK = "param1";
    private static final String ARG_TODAY_FLAG = "param2";

    /**
     * Read only in onCreateView, so a value set after the view exists is not shown until the view
     * is created again.
     */
    private String mRemark;
    private String mTodayFlag;

    /**
     * remark is the initial remark text and todayFlag the edit flag; only "1" leaves the remark
     * editable and the save button visible.
     */
    public static RemarksFragment newInstance(String remark, String todayFlag) {
        // The static form of the proxy call, with a null target and isStatic set to true; a
        // supported patch supplies the fragment itself.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{remark, todayFlag}, null, changeQuickRedirect, true, 4804,
                new Class[]{String.class, String.class}, RemarksFragment.class);
        if (result.isSupported) {
            return (RemarksFragment) result.result;
        }
        RemarksFragment fragment = new RemarksFragment();
        Bundle args = new Bundle();
        args.putString(ARG_REMARK, remark);
        args.putString(ARG_TODAY_FLAG, todayFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this empty constructor and restores the arguments
     * Bundle, which is why the state travels in arguments rather than constructor parameters.
     */
    public RemarksFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4805,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null: the input starts empty, and because null is not
        // "1" the remark is read-only.
        if (getArguments() != null) {
            mRemark = getArguments().getString(ARG_REMARK);
            mTodayFlag = getArguments().getString(ARG_TODAY_FLAG);
        }
    }

    /**
     * Returns no view; this fragment builds its view in onCreateView instead.
     */
    @Override
    public View initView() {

        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 4806,
                new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragment_remarks, container, false);
        // Must run before etContent and tvSave are touched, because both stay null until binding.
        ButterKnife.bind(this, view);
        // A null mRemark shows an empty field, and the selection then goes to 0.
        etContent.setText(mRemark);
        // Moves the cursor after the last character, for example to position 5 for "hello".
        etContent.setSelection(etContent.getText().toString().length());
        // Any flag other than exactly "1", null included, gives a read-only view. Turning off both
        // kinds of focus keeps a tap from focusing the field and raising the keyboard.
        if(!"1".equals(mTodayFlag)){
            tvSave.setVisibility(View.GONE);
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
        }

        return view;
    }

    /**
     * No paging is done here, so the page index is ignored.
     */
    @Override
    public void initData(int pageindex) {

    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4807, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Clears etContent and tvSave; the save callback checks etContent for null for this
        // reason.
        ButterKnife.unbind(this);
    }


    /**
     * Reached through the debounced listener set up in the ViewBinder.
     */
    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only zero-length text is rejected, so whitespace such as "  " passes and is sent as the
        // remark.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.show(getActivity(), "请输入备注内容");
        } else {
            addRemark();
        }
    }

    /**
     * Sends the current text as the single parameter "remark"; no other field goes into the
     * request.
     */
    private void addRemark() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = Constant.addRemark;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // The dialog stays up until the result callback dismisses it.
        showProgressDialog("正在加载");
        Map<String, Object> params = new HashMap<>();
        // Kept as a final copy so the success Runnable still has the sent text if the views are
        // gone by then.
        final String remark = etContent.getText().toString();
        params.put("remark", remark);
        myOkHttp.paramsMapNew(params);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String content) {
                if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 4812,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                Gson gson = new Gson();
                // Only code 0 counts as success; any other code dismisses the dialog with no toast
                // and no event.
                BaseBeanNew fromJson = gson.fromJson(content, BaseBeanNew.class);
                if (fromJson.code == 0) {
                    // The toast and the event are posted through handler instead of running
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4813,
                                    new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            U.ShowToast("保存成功");
                            // Reads the field again when the Runnable runs, so edits made after
                            // the request started are what gets broadcast; once the views are
                            // unbound, the text that was sent is broadcast instead.
                            EventBus.getDefault().post(new reRemark(etContent != null
                                    ? etContent.getText().toString() : remark));
                        }
                    });
                }
            }
        });
    }

    /**
     * Only affects the text shown when the view is created next; an existing input is not updated.
     */
    public void setRemark(String remark) {
        mRemark = remark;
    }
    /**
     * EventBus event type; subscribers registered for reRemark receive the saved remark text.
     */
    public static class reRemark {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String remark;

        public reRemark(String remark) {

            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
