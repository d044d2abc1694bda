/*
 * Loads one study record by the id given as the first argument and shows its title, type, detail
 * and remark, with a button that opens the record's file in AccessoryDetailWebActivity.
 * onCreateView binds the views and starts the request. The reply is parsed from JSON, and when
 * Code is 0 and Data has at least one entry, the first entry is written to the views on handler.
 */
package com.syradex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.entity.GetStudyDetail;
import com.syradex.app.entity.GetStudyDetail2;
import com.syradex.app.okhttp.MyOkHttp;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link OnlineStudyInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OnlineStudyInfoFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.img_look)
    ImageView imgLook;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public OnlineStudyInfoFragment() {
        // Required empty public constructor
    }

    /**
     * param1 becomes the studyid that GetStudyDetail sends.
     */
    public static OnlineStudyInfoFragment newInstance(String param1, String param2) {
        OnlineStudyInfoFragment fragment = new OnlineStudyInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_online_study_info, container, false);
        // Binding must come before GetStudyDetail so that the posted update can find the views.
        ButterKnife.bind(this, view);
        GetStudyDetail();
        return view;
    }

    /**
     * Shows a loading dialog until the reply arrives. With a non-zero Code only the dialog is
     * dismissed, and the views keep their layout values.
     */
    private void GetStudyDetail() {
        String url = Constant.GetStudyDetail;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // mParam1 is null if the fragment was created without arguments.
        myOkHttp.params("studyid", mParam1);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetStudyDetail dataModel = new Gson().fromJson(result, GetStudyDetail.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // tvTitle is null once onDestroyView has unbound the views, so a late
                            // reply skips the update; a missing or empty Data list skips it too.
                            if (tvTitle != null && dataModel.Data != null && dataModel.Data.size() > 0) {
                                // Only the first entry is shown, and any further entries are
                                // ignored.
                                final GetStudyDetail2 data = dataModel.Data.get(0);
                                tvTitle.setText(data.getTitle());
                                // Each text gets a fixed label prefix before the value.
                                tvType.setText("文档类型：" + data.getTypeName());
                                tvDetails.setText("所属部门：" + data.getDetail());
                                tvRemark.setText("备注：" + data.getRemark());
                                // This class attaches the listener only after data arrives; it
                                // passes the file path to the web activity under the key url.
                                imgLook.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), AccessoryDetailWebActivity.class);
                                        intent.putExtra("url", data.getFilepath());
                                        startActivity(intent);
                                    }
                                });

                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, and the posted update checks for that through tvTitle.
        ButterKnife.unbind(this);
    }

    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int savedInstanceState) {
    }
}
