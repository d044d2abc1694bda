/*
 * Loads one person's performance record by the id in the intent and shows its items in up to three
 * anchored sections titled "KPI", "GS" and "加减分项". For each item the user can type data and attach
 * a photo or file, then stage the entries or report them to the server. onCreate calls initView,
 * then initData, then GetPersonPerformanceDataByID, which fills kpis, gss and adds and binds one
 * TestAdapter per non-empty list. Each ContentViewHolder writes edits straight into those beans,
 * and the stage and report buttons read them back. An attachment tap stores performanceItemID and
 * opens the ActionSheet, whose result flows through onActivityResult and uploadAliyun into
 * setFujian, which writes the uploaded names and keys onto the beans with that id.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonPerformanceDataByID;
import com.syradex.app.entity.GetPersonPerformanceDataByID2;
import com.syradex.app.entity.ShuJuShangBao;
import com.syradex.app.model.CommonBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DisplayUtils;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.widget.CanFoldTextview;
import com.syradex.app.widget.anchorrecyclerview.AnchorItemAdapter;
import com.syradex.app.widget.anchorrecyclerview.AnchorRecyclerView;
import com.syradex.app.widget.anchorrecyclerview.AnchorRecyclerViewBinder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 数据提供
 */

public class DataProvideActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    /**
     * Handle passed to every PatchProxy.proxy call made by the activity's own methods; each
     * anonymous and inner class declares its own handle of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvKpi;
    private TextView mTvGs;
    private TextView mTvJiajianfen;
    private AnchorRecyclerView mAnchorRecyclerView;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private TextView mTv1;
    private TextView mTv2;
    private LinearLayout mLlBottom;
    /**
     * Record id taken from the intent; it is sent as "beianID" when loading and as "performanceId"
     * when staging or reporting.
     */
    private String performanceId;
    /**
     * Beans of the "KPI" section from the first Data entry of the load response; the row holders
     * edit these objects in place, so they are the source of what gets staged or reported.
     */
    private List<GetPersonPerformanceDataByID2.KPIListBean> kpis;
    /**
     * Beans of the "GS" section, filled and edited the same way as kpis.
     */
    private List<GetPersonPerformanceDataByID2.KPIListBean> gss;
    /**
     * Beans of the "加减分项" section, filled and edited the same way as kpis.
     */
    private List<GetPersonPerformanceDataByID2.KPIListBean> adds;
    /**
     * Highlighted tab: 0 for KPI, 1 for GS, 2 for 加减分项; the tab click handlers read it to know
     * which tab to grey out.
     */
    private int index;
    private TextView mTvNum1;
    private TextView mTvNum2;
    private TextView mTvNum3;
    /**
     * Caller tag from the intent, compared with "daiban" after a successful report.
     */
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The patch hook runs first; when it reports the call as handled, the method returns
        // without doing its own work. The same guard opens many methods and callbacks in this
        // file.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 550, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_provide);
        // initView must run before initData, because initData sets text and listeners on the views
        // it looks up.
        initView();
        initData();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 551, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvKpi = (TextView) findViewById(R.id.tv_kpi);
        mTvGs = (TextView) findViewById(R.id.tv_gs);
        mTvJiajianfen = (TextView) findViewById(R.id.tv_jiajianfen);
        mAnchorRecyclerView = (AnchorRecyclerView) findViewById(R.id.anchorRecyclerView);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mTvNum1 = (TextView) findViewById(R.id.tv_num1);
        mTvNum2 = (TextView) findViewById(R.id.tv_num2);
        mTvNum3 = (TextView) findViewById(R.id.tv_num3);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 552, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both extras are read as-is; a missing extra leaves the field null, and it is then sent
        // as such with the requests.
        performanceId = getIntent().getStringExtra("performanceId");
        source = getIntent().getStringExtra("source");

        mTvTitle.setText("数据提供");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 560, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
        // The index passed here is a position in the anchored list, which matches a position in
        // strings because both are filled in the same section order. For example, with an empty
        // KPI list strings is ["GS", "加减分项"], so index 0 selects the GS tab.
        mAnchorRecyclerView.setOnScrollIndexChangedListener(new AnchorRecyclerView.OnScrollIndexChangedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollIndexChanged(int index) {
                if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 561, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // strings stays empty until the first load succeeds, so scroll events before that
                // leave the tabs unchanged.
                if (strings.size() > 0) {
                    if (strings.get(index).equals("KPI")) {
                        DataProvideActivity.this.index = 0;
                        // Green marks the active tab and grey the other two; this same pair of
                        // colours is used by every tab switch in the class.
                        mTvKpi.setTextColor(Color.parseColor("#3ec681"));
                        mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                    } else if (strings.get(index).equals("GS")) {
                        DataProvideActivity.this.index = 1;
                        mTvGs.setTextColor(Color.parseColor("#3ec681"));
                        mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                    } else if (strings.get(index).equals("加减分项")) {
                        DataProvideActivity.this.index = 2;
                        mTvJiajianfen.setTextColor(Color.parseColor("#3ec681"));
                        mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                        mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                    }
                }
            }
        });

        // The record is fetched once on start and again after each successful stage.
        GetPersonPerformanceDataByID();
    }

    private void GetPersonPerformanceDataByID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Performance/GetPersonPerformanceDataByID");
        // The progress dialog is dismissed in the success callback, before the response is parsed.
        showProgressDialog("正在加载");
        okHttp.params("beianID", performanceId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 562, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // The response body is parsed into the wrapper whose Data holds the record
                // entries.
                final GetPersonPerformanceDataByID dataModel = new Gson().fromJson(result, GetPersonPerformanceDataByID.class);
                // A Code of 0 means success; for any other code nothing on screen changes apart
                // from the dialog being gone.
                if (dataModel.Code == 0) {
                    // All view and list updates are posted through the activity's handler rather
                    // than done inside the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 563, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                if (dataModel.Data == null || dataModel.Data.size() == 0)
                                    return;
                                // Only the first Data entry is used; any further entries are
                                // ignored.
                                GetPersonPerformanceDataByID2 getPersonPerformanceDataByID2 = dataModel.Data.get(0);
                                kpis = getPersonPerformanceDataByID2.getKPIList();
                                gss = getPersonPerformanceDataByID2.getGSList();
                                adds = getPersonPerformanceDataByID2.getAddList();

                                // The first tab highlighted is the first non-empty section in the
                                // order KPI, GS, 加减分项. When all three are empty, every tab is grey
                                // and index keeps its previous value.
                                if (kpis != null && kpis.size() > 0) {
                                    index = 0;
                                    mTvKpi.setTextColor(Color.parseColor("#3ec681"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                } else if (gss != null && gss.size() > 0) {
                                    index = 1;
                                    mTvGs.setTextColor(Color.parseColor("#3ec681"));
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                } else if (adds != null && adds.size() > 0) {
                                    index = 2;
                                    mTvJiajianfen.setTextColor(Color.parseColor("#3ec681"));
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                } else {
                                    mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                    mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                }


                                // A fresh binder is built on every load. strings is cleared and
                                // refilled in the same order the adapters are added, so a title's
                                // position in strings is its anchor position.
                                AnchorRecyclerViewBinder binder = new AnchorRecyclerViewBinder();
                                strings.clear();
                                if (kpis != null && kpis.size() > 0) {
                                    // The count badge is shown only for a non-empty section, with
                                    // the list size as its text.
                                    mTvNum1.setVisibility(View.VISIBLE);
                                    mTvNum1.setText("" + kpis.size());
                                    // The adapter gets the list and its size together; the size is
                                    // fixed at this moment, so the list must not grow or shrink
                                    // while this adapter is bound.
                                    binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "KPI", kpis.size(), kpis));
                                    strings.add("KPI");
                                }
                                if (gss != null && gss.size() > 0) {
                                    mTvNum2.setVisibility(View.VISIBLE);
                                    mTvNum2.setText("" + gss.size());
                                    binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "GS", gss.size(), gss));
                                    strings.add("GS");
                                }
                                if (adds != null && adds.size() > 0) {
                                    mTvNum3.setVisibility(View.VISIBLE);
                                    mTvNum3.setText("" + adds.size());
                                    binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "加减分项", adds.size(), adds));
                                    strings.add("加减分项");
                                }

                                // Binding the adapters to the view is what makes the sections and
                                // their rows appear.
                                binder.bind2View(mAnchorRecyclerView);

                                // Button and tab listeners are set inside the load callback, so
                                // they act on the lists of the latest load and are replaced each
                                // time a load succeeds.
                                mTv1.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 564, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Staging merges all three sections in display order and
                                        // keeps only items whose data text is non-empty, sending
                                        // each with its item id and any attachment name and key.
                                        List<GetPersonPerformanceDataByID2.KPIListBean> result = new ArrayList<>();
                                        // addAll on a null list throws, so a section list missing
                                        // from the response is skipped.
                                        if (kpis != null) result.addAll(kpis);
                                        if (gss != null) result.addAll(gss);
                                        if (adds != null) result.addAll(adds);
                                        // For example, with three items of which one has data
                                        // typed in, finalData holds one entry and only that entry
                                        // is staged.
                                        List<ShuJuShangBao> finalData = new ArrayList<>();
                                        for (GetPersonPerformanceDataByID2.KPIListBean var :
                                                result) {
                                            if (!TextUtils.isEmpty(var.getData())) {
                                                ShuJuShangBao shuJuShangBao = new ShuJuShangBao();
                                                shuJuShangBao.setDate(var.getData());
                                                shuJuShangBao.setPerformanceItemID(var.getPerformanceItemID());
                                                shuJuShangBao.setFilename(var.getFilename());
                                                shuJuShangBao.setFilepath(var.getFilepath());
                                                finalData.add(shuJuShangBao);
                                            }
                                        }

                                        // Staging needs at least one filled item; with none, a
                                        // toast is shown and no request is made.
                                        if (finalData.size() > 0) {
                                            DataStaging(JSON.toJSONString(finalData));
                                        } else {
                                            U.ShowToast("绩效的数据提供内容都必须填写");
                                        }
                                    }
                                });

                                mTv2.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 565, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Reporting builds the same merged list and filtered
                                        // entries as staging.
                                        List<GetPersonPerformanceDataByID2.KPIListBean> result = new ArrayList<>();
                                        if (kpis != null) result.addAll(kpis);
                                        if (gss != null) result.addAll(gss);
                                        if (adds != null) result.addAll(adds);
                                        List<ShuJuShangBao> finalData = new ArrayList<>();
                                        for (GetPersonPerformanceDataByID2.KPIListBean var : result) {
                                            if (!TextUtils.isEmpty(var.getData())) {
                                                ShuJuShangBao shuJuShangBao = new ShuJuShangBao();
                                                shuJuShangBao.setDate(var.getData());
                                                shuJuShangBao.setPerformanceItemID(var.getPerformanceItemID());
                                                shuJuShangBao.setFilename(var.getFilename());
                                                shuJuShangBao.setFilepath(var.getFilepath());
                                                finalData.add(shuJuShangBao);
                                            }
                                        }

                                        // Reporting needs every item to have data. With three
                                        // items and two filled, the sizes are 2 and 3, so only the
                                        // toast is shown. With no items at all, both sizes are 0
                                        // and an empty array is reported.
                                        if (finalData.size() == result.size()) {
                                            DataReport(JSON.toJSONString(finalData));
                                        } else {
                                            U.ShowToast("绩效的数据提供内容都必须填写");
                                        }

                                    }
                                });
                                // A tab tap on an empty section shows a toast and changes nothing.
                                // Otherwise, when the tab is not already active, the tab is
                                // recoloured and the list scrolls to that section's anchor.
                                mTvKpi.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 566, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // A null or empty list means there is no KPI section to
                                        // jump to.
                                        if (kpis == null || kpis.size() == 0) {
                                            U.ShowToast("该分类下没有绩效项目");
                                            return;
                                        }

                                        // Only the tab recorded in index is greyed, so index must
                                        // always name the tab that is currently green.
                                        if (index != 0) {
                                            mTvKpi.setTextColor(Color.parseColor("#3ec681"));
                                            if (index == 1) {
                                                mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                            } else if (index == 2) {
                                                mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                            }

                                            // The anchor position is found by looking the title up
                                            // in strings, because earlier sections may be missing;
                                            // with no KPI items, GS sits at position 0.
                                            for (int i = 0; i < strings.size(); i++) {
                                                if (strings.get(i).equals("KPI"))
                                                    mAnchorRecyclerView.toAnchor(i);
                                            }
                                        }

                                        // index is set even when KPI was already active, which
                                        // keeps it in step with the green tab.
                                        index = 0;

                                    }
                                });

                                mTvGs.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 567, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        if (gss == null || gss.size() == 0) {
                                            U.ShowToast("该分类下没有绩效项目");
                                            return;
                                        }
                                        // Same pattern as the KPI tab: greys the previously active
                                        // tab and scrolls to the "GS" anchor.
                                        if (index != 1) {

                                            mTvGs.setTextColor(Color.parseColor("#3ec681"));
                                            if (index == 0) {
                                                mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                            } else if (index == 2) {
                                                mTvJiajianfen.setTextColor(Color.parseColor("#4a4a4a"));
                                            }

                                            for (int i = 0; i < strings.size(); i++) {
                                                if (strings.get(i).equals("GS"))
                                                    mAnchorRecyclerView.toAnchor(i);
                                            }
                                        }
                                        index = 1;
                                    }
                                });

                                mTvJiajianfen.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 568, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        if (adds == null || adds.size() == 0) {
                                            U.ShowToast("该分类下没有绩效项目");
                                            return;
                                        }
                                        // Same pattern for the "加减分项" tab, with index 2.
                                        if (index != 2) {
                                            mTvJiajianfen.setTextColor(Color.parseColor("#3ec681"));
                                            if (index == 0) {
                                                mTvKpi.setTextColor(Color.parseColor("#4a4a4a"));
                                            } else if (index == 1) {
                                                mTvGs.setTextColor(Color.parseColor("#4a4a4a"));
                                            }

                                            for (int i = 0; i < strings.size(); i++) {
                                                if (strings.get(i).equals("加减分项"))
                                                    mAnchorRecyclerView.toAnchor(i);
                                            }
                                        }
                                        index = 2;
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
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (PatchProxy.proxy(new Object[]{actionSheet, new Integer(index)}, this, changeQuickRedirect, false, 554, new Class[]{ActionSheet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (index) {
            case 0://照片
                Intent albumIntent = new Intent();
                albumIntent.setType("image/*");
                albumIntent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 2 routes the picked image to the photo branch of onActivityResult.
                startActivityForResult(albumIntent, 2);
                break;
            case 1://文件
                // The file picker is in single-select mode and lists only the given document
                // extensions; its result uses request code 19965.
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(19965)
                        .withMutilyMode(false)//设置单选模式

                        .withFileFilter(new String[]{
                                "txt", "docx", "doc", "ppt", "pptx", "pdf"
                        })
                        .start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 555, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            // The photo branch decodes the picked image, saves a copy to external storage, and
            // uploads that copy.
            if (requestCode == 2) {
                //从相册返回的数据
                Uri uri = data.getData();

                Logger.tag("data.getData() " + data.getData());
                Bitmap bitmap = null;
                String filePath = "";
                try {
                    // The first attempt reads the image without rotation on newer systems. The
                    // MediaStore decode is the fallback. If both fail, a toast is shown and the
                    // pick is dropped.
                    bitmap = U.getBitmapNoRotateAbove24(DataProvideActivity.this, uri);
                } catch (Exception e) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception e2) {
                        U.ShowToast("图片选择失败");
                        Logger.e("Exception", e2.toString() + "");
                    }
                }
                // When neither decode succeeded, the method stops here, so nothing is uploaded.
                if (bitmap == null) {
                    return;
                }
                // The saved name is a 14-digit yyyyMMddHHmmss timestamp followed by the user's
                // person id and ".jpg".
                String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + UserManager.getInstance().mUserData.personid + ".jpg";

                // filePath below is rebuilt from the external storage root and the same file name,
                // so it must match the place where saveBitmapToSD writes the file.
                U.saveBitmapToSD(bitmap, filename, 100, 1.0f);
                filePath = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/" + filename;

                //图片上传
                HashMap<String, String[]> map = new HashMap<>();
                // Value slots: [0] ends the storage key, and [1] is the
                // display name kept on the item. Both slots hold the file name here.
                map.put(filePath, new String[]{filename, filename});
                // The ".jpg" ending of this saved copy is what lets the upload success callback
                // delete it afterwards.
                uploadAliyun(map);
            } else if (requestCode == 19965) {
                // The file branch maps each returned path to its absolute path, with the file's
                // own name used for both name slots.
                HashMap<String, String[]> map = new HashMap<>();
                // The picker returns its selection as a string list under "paths"; in single mode
                // this is one path.
                List<String> list = data.getStringArrayListExtra("paths");
                for (String var : list) {
                    File file = new File(var);
                    map.put(file.getAbsolutePath(), new String[]{file.getName(), file.getName()});
                }

                //文件上传
                uploadAliyun(map);
            }
        }
    }

    /**
     * Number of map entries finished in the current upload batch. It is reset at the start of each
     * uploadAliyun call and increased under the bufferUrl lock by the callbacks.
     */
    int count = 0;

    /**
     * 阿里云oss上传
     *
     * @param ossMap
     */
    private void uploadAliyun(final HashMap<String, String[]> ossMap) {
        if (PatchProxy.proxy(new Object[]{ossMap}, this, changeQuickRedirect, false, 556, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        count = 0;
        // The two buffers are shared with the asynchronous callbacks; bufferUrl doubles as the
        // lock that guards both buffers and count.
        final StringBuffer bufferUrl = new StringBuffer();
        final StringBuffer bufferName = new StringBuffer();
        final AliYunOss yunOss = new AliYunOss(this);

        for (Map.Entry<String, String[]> entry : ossMap.entrySet()) {
            final String keyPath = entry.getKey();
            final String[] valNames = entry.getValue();
            if (!keyPath.startsWith("http://")) {
                //日期拼接
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                // The date part is the local upload day as yyyyMMdd followed by "/".
                String strDate = format.format(new Date()) + "/";
                // Keys are grouped by the local upload day and the person id under "free/"; a
                // random id before the name keeps files of one name apart.
                final String fileName = "free/" + strDate + UserManager.getInstance().mUserData.personid + "/" + UUID.randomUUID().toString() + "_" + valNames[0];
                // The request uploads the local file at keyPath under the generated key.
                PutObjectRequest requests = new PutObjectRequest("tryyoa", fileName, keyPath);
                // The put runs asynchronously; its result arrives in one of the two callbacks
                // below.
                yunOss.oss.asyncPutObject(requests, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        if (PatchProxy.proxy(new Object[]{request, result}, this, changeQuickRedirect, false, 569, new Class[]{PutObjectRequest.class, PutObjectResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        //删除拍照图片
                        if (keyPath.endsWith(".jpg"))
                            new File(keyPath).delete();

                        // Callbacks append in the order they finish, which may differ from map
                        // order. Keys, names and count are changed under one lock, so they stay
                        // paired.
                        // Only the callback that brings count up to the map size triggers
                        // setFujian. A map with 0 entries never triggers it.
                        synchronized (bufferUrl) {
                            bufferUrl.append(fileName + ",");
                            bufferName.append(valNames[1] + ",");
                            count++;
                            if (count == ossMap.size()) {
                                handler.post(new Runnable() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void run() {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 571, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // setFujian runs through the handler with the full lists,
                                        // after the last entry has finished.
                                        setFujian(bufferName.toString(), bufferUrl.toString());
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (PatchProxy.proxy(new Object[]{request, clientExcepion, serviceException}, this, changeQuickRedirect, false, 570, new Class[]{PutObjectRequest.class, ClientException.class, ServiceException.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 本地异常如网络异常等
                        if (clientExcepion != null) {
                            clientExcepion.printStackTrace();
                        }
                        // A failed upload shows a toast and does not increase count, so setFujian
                        // is not reached for that batch.
                        U.ShowToast("提交失败");
                    }
                });
            } else {
                // The stored key is the text after the first "free/" with that prefix added back,
                // so an address ending in /free/a/b.pdf gives free/a/b.pdf. An address without
                // "free/" leaves no element at index 1.
                String split = keyPath.split("free/")[1];
                String key = "free/" + split;
                synchronized (bufferUrl) {
                    bufferUrl.append(key + ",");
                    // This branch takes the name from slot 0; the callers here put the same name
                    // in both slots.
                    bufferName.append(valNames[0] + ",");

                    count++;
                    // Entries that need no upload finish at once, inside the loop, so a map made
                    // only of such entries reaches setFujian without any network call.
                    if (count == ossMap.size()) {
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 572, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                setFujian(bufferName.toString(), bufferUrl.toString());
                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * Writes the comma-separated name and key lists onto every bean, in any section, whose item id
     * equals performanceItemID; this replaces any earlier attachment on it. The adapters are then
     * rebuilt and rebound so the rows redraw with the attachment icon. An empty performanceItemID
     * changes nothing.
     */
    private void setFujian(String bufferName, String bufferUrl) {
        if (PatchProxy.proxy(new Object[]{bufferName, bufferUrl}, this, changeQuickRedirect, false, 557, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // performanceItemID is the id of the row whose attachment area was tapped last, so it must
        // still name that row when the upload finishes.
        if (!TextUtils.isEmpty(performanceItemID)) {//绩效项id
            AnchorRecyclerViewBinder binder = new AnchorRecyclerViewBinder();
            // strings is rebuilt in the same order as the adapters, as in the load callback, so
            // the tab anchors stay correct after rebinding.
            strings.clear();
            if (kpis != null && kpis.size() > 0) {
                mTvNum1.setVisibility(View.VISIBLE);
                mTvNum1.setText("" + kpis.size());
                binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "KPI", kpis.size(), kpis));
                strings.add("KPI");

                // Matching is by id across all three sections, so items with the same id in
                // several sections all receive the attachment.
                for (GetPersonPerformanceDataByID2.KPIListBean var : kpis) {
                    if (performanceItemID.equals(var.getPerformanceItemID())) {
                        var.setFilename(bufferName);
                        var.setFilepath(bufferUrl);
                    }
                }
            }
            if (gss != null && gss.size() > 0) {
                mTvNum2.setVisibility(View.VISIBLE);
                mTvNum2.setText("" + gss.size());
                binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "GS", gss.size(), gss));
                strings.add("GS");
                for (GetPersonPerformanceDataByID2.KPIListBean var : gss) {
                    if (performanceItemID.equals(var.getPerformanceItemID())) {
                        var.setFilename(bufferName);
                        var.setFilepath(bufferUrl);
                    }
                }
            }
            if (adds != null && adds.size() > 0) {
                mTvNum3.setVisibility(View.VISIBLE);
                mTvNum3.setText("" + adds.size());

                binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "加减分项", adds.size(), adds));
                strings.add("加减分项");
                for (GetPersonPerformanceDataByID2.KPIListBean var : adds) {
                    if (performanceItemID.equals(var.getPerformanceItemID())) {
                        var.setFilename(bufferName);
                        var.setFilepath(bufferUrl);
                    }
                }

            }


            // Rebinding makes the rows read the updated beans again, which switches their
            // attachment icon and delete button.
            binder.bind2View(mAnchorRecyclerView);
        }
    }

    /**
     * 数据暂存
     *
     * @param dataProvideStr
     */
    private void DataStaging(String dataProvideStr) {
        if (PatchProxy.proxy(new Object[]{dataProvideStr}, this, changeQuickRedirect, false, 558, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Performance/DataStaging");
        showProgressDialog("正在加载");
        okHttp.params("dataProvideStr", dataProvideStr,
                "performanceId", performanceId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 573, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 574, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            U.ShowToast("暂存成功");
                            // The reload refreshes the screen from the server after staging.
                            GetPersonPerformanceDataByID();
                        }
                    });
                }

            }
        });
    }

    /**
     * Sends the entries the same way as staging, but to the report endpoint. On Code 0 the caller
     * receives RESULT_OK and this screen closes.
     */
    private void DataReport(String dataProvideStr) {
        if (PatchProxy.proxy(new Object[]{dataProvideStr}, this, changeQuickRedirect, false, 559, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Performance/DataReport");
        showProgressDialog("正在加载");
        okHttp.params("dataProvideStr", dataProvideStr,
                "performanceId", performanceId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 575, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 576, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            U.ShowToast("绩效的数据提供上报成功");
                            if ("daiban".equals(source)) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    });


                }

            }
        });
    }

    /**
     * One anchored section: a title row followed by one row per bean. The title serves both as the
     * header text and as the label looked up in strings. count is fixed in the constructor and
     * must not exceed lists.size(), since rows index lists by their inner position.
     */
    class TestAdapter extends AnchorItemAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        String title;
        int count;
        List<GetPersonPerformanceDataByID2.KPIListBean> lists;
        Context context;

        TestAdapter(Context context, String title, final int count, List<GetPersonPerformanceDataByID2.KPIListBean> lists) {
            this.context = context;
            this.title = title;
            this.count = count;
            this.lists = lists;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public RecyclerView.ViewHolder getTitleViewHolder(ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 581, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
            if (proxyResult.isSupported)
                return (RecyclerView.ViewHolder) proxyResult.result;
            TextView tv = new TextView(context);
            tv.setBackgroundColor(Color.parseColor("#fafafa"));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(title);
            tv.setTextSize(17);
            tv.setPadding(DisplayUtils.dp2px(DataProvideActivity.this, 16), 0, 0, 0);
            tv.setTextColor(Color.parseColor("#1f1f1f"));
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dp2px(DataProvideActivity.this, 40));
            tv.setLayoutParams(layoutParams);
            return new DataProvideActivity.TitleViewHolder(tv);
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 582, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
            if (proxyResult.isSupported)
                return (RecyclerView.ViewHolder) proxyResult.result;
            View view = LayoutInflater.from(DataProvideActivity.this).inflate(R.layout.adapter_data_provide, null);
            return new DataProvideActivity.ContentViewHolder(view, title);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int innerPos) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(innerPos)}, this, changeQuickRedirect, false, 583, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ((DataProvideActivity.ContentViewHolder) holder).setContent(lists.get(innerPos), title);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    /**
     * Titles of the non-empty sections, in the order their adapters were added; a title's position
     * here is its anchor position for toAnchor and for the scroll callback.
     */
    private List<String> strings = new ArrayList<String>();
    /**
     * Id of the item whose attachment area or delete icon was tapped last; setFujian uses it to
     * decide which beans get the uploaded attachment.
     */
    private String performanceItemID;

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of one item row. RecyclerView reuses a holder for different beans, so setContent
     * rebinds every view and listener each time.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        TextView mTvName;
        TextView mTvType;
        TextView mTvWeight;
        TextView mTvScore;
        TextView mTvTarget;
        CanFoldTextview mTvScoring;
        EditText mEtDataProvide;
        LinearLayout mLlDataProvide;
        LinearLayout mLlItem;
        View view;
        ImageView img_fujian;
        LinearLayout ll_fujian_bg;
        ImageView img_delete;
        /**
         * The text listener attached for the bean shown now; it is removed before a new one is
         * added, so a reused row never writes into the bean it showed before.
         */
        TextWatcher watcher;

        ContentViewHolder(@NonNull View itemView, String title) {
            super(itemView);
            view = itemView;
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvType = (TextView) view.findViewById(R.id.tv_type);
            mTvWeight = (TextView) view.findViewById(R.id.tv_weight);
            mTvScore = (TextView) view.findViewById(R.id.tv_score);
            mTvTarget = (TextView) view.findViewById(R.id.tv_target);
            mTvScoring = (CanFoldTextview) view.findViewById(R.id.tv_scoringtv_scoring);
            mEtDataProvide = (EditText) view.findViewById(R.id.et_data_provide);
            mLlDataProvide = (LinearLayout) view.findViewById(R.id.ll_data_provide);
            mLlItem = (LinearLayout) view.findViewById(R.id.ll_item);
            img_fujian = (ImageView) view.findViewById(R.id.img_fujian);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);
            ll_fujian_bg = (LinearLayout) view.findViewById(R.id.ll_fujian_bg);

        }

        /**
         * True while setContent loads bean text into the field. During that setText the previous
         * bean's watcher is still attached, and this flag stops it from copying the new bean's
         * text into the previous bean.
         */
        private boolean ischange = true;

        /**
         * Fills the row from the bean, then reattaches the text watcher, the attachment tap and
         * the delete tap, each bound to this bean.
         */
        void setContent(final GetPersonPerformanceDataByID2.KPIListBean bean, String title) {
            if (PatchProxy.proxy(new Object[]{bean, title}, this, changeQuickRedirect, false, 577, new Class[]{GetPersonPerformanceDataByID2.KPIListBean.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A non-empty file path means an attachment exists: the delete icon is shown and the
            // filled attachment icon is used.
            if (!TextUtils.isEmpty(bean.getFilepath())) {
                img_delete.setVisibility(View.VISIBLE);
                img_fujian.setImageResource(R.mipmap.new_fujian);
            } else {
                img_delete.setVisibility(View.GONE);
                img_fujian.setImageResource(R.mipmap.new_fujian1);
            }

            mTvName.setText(bean.getItemName());
            mTvType.setText(bean.getPerformanceType());
            // The labels read weight, supplier, target and challenge, and scoring standard, each
            // followed by the bean's value.
            mTvWeight.setText("权重：" + bean.getPercentage());
            mTvScore.setText("提供者：" + bean.getDataSupplier());
            mTvTarget.setText("目标：" + bean.getTargetName() + "    挑战：" + bean.getChallenge());
            mTvScoring.setText("评分标准：" + bean.getJudgeStandard());
            // The flag is raised before setText and lowered after it, so only the user's own
            // typing updates a bean.
            ischange = true;
            mEtDataProvide.setText(bean.getData());
            ischange = false;
            if (watcher != null) {
                mEtDataProvide.removeTextChangedListener(watcher);
            }
            watcher = new TextWatcher() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 578, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Each edit goes straight into the bean, and the stage and report buttons read
                    // it from there.
                    if (!ischange) {
                        bean.setData(editable.toString());
                    }
                }
            };
            mEtDataProvide.addTextChangedListener(watcher);
            // Opens the photo or file choice with this activity as listener and records the item
            // id; the pick result is later applied to every bean with this id.
            ll_fujian_bg.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 579, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ActionSheet.createBuilder(DataProvideActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("照片", "文件")
                            .setCancelableOnTouchOutside(true).setListener(DataProvideActivity.this).show();

                    // The id is stored right after the sheet is shown; the upload result that uses
                    // it arrives only later, through onActivityResult.
                    performanceItemID = bean.getPerformanceItemID();
                }
            });

            // Removes the attachment locally by clearing the file name and key on every bean with
            // this item id, then rebuilds and rebinds the sections. The server keeps its copy
            // until the next stage or report sends the cleared fields.
            img_delete.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 580, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AnchorRecyclerViewBinder binder = new AnchorRecyclerViewBinder();
                    // strings is cleared before the id check and refilled below in adapter order.
                    strings.clear();
                    // Deleting also updates performanceItemID to this row's id.
                    performanceItemID = bean.getPerformanceItemID();
                    if (!TextUtils.isEmpty(performanceItemID)) {
                        if (kpis != null && kpis.size() > 0) {
                            mTvNum1.setVisibility(View.VISIBLE);
                            mTvNum1.setText("" + kpis.size());
                            binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "KPI", kpis.size(), kpis));
                            strings.add("KPI");

                            for (GetPersonPerformanceDataByID2.KPIListBean var : kpis) {
                                if (performanceItemID.equals(var.getPerformanceItemID())) {
                                    var.setFilepath("");
                                    var.setFilename("");
                                }
                            }
                        }
                        if (gss != null && gss.size() > 0) {
                            mTvNum2.setVisibility(View.VISIBLE);
                            mTvNum2.setText("" + gss.size());
                            binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "GS", gss.size(), gss));
                            strings.add("GS");
                            for (GetPersonPerformanceDataByID2.KPIListBean var : gss) {
                                if (performanceItemID.equals(var.getPerformanceItemID())) {
                                    var.setFilepath("");
                                    var.setFilename("");
                                }
                            }
                        }
                        if (adds != null && adds.size() > 0) {
                            mTvNum3.setVisibility(View.VISIBLE);
                            mTvNum3.setText("" + adds.size());

                            binder.addAnchorItemAdapter(new TestAdapter(DataProvideActivity.this, "加减分项", adds.size(), adds));
                            strings.add("加减分项");
                            for (GetPersonPerformanceDataByID2.KPIListBean var : adds) {
                                if (performanceItemID.equals(var.getPerformanceItemID())) {
                                    var.setFilepath("");
                                    var.setFilename("");
                                }
                            }

                        }


                        // Rebinding redraws the rows, so the cleared items show the empty
                        // attachment icon and hide the delete icon.
                        binder.bind2View(mAnchorRecyclerView);

                    }

                }
            });

        }
    }
}
