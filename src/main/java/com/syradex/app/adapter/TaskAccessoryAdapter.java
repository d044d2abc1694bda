/*
 * Shows task attachments in a RecyclerView, one row per TaskModel in mData. Each bind points the
 * adapter's shared view fields at the current row and fills in the uploader, avatar, upload time
 * and attachment names. It also attaches click handlers that open the uploader's profile, open the
 * attachment in a web page, or confirm and send a delete request. A successful delete removes the
 * item from mData through the handler and redraws the list. Most methods first ask PatchProxy
 * whether to return early with its result.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

/**
 * 任务附件列表的适配器
 */

public class TaskAccessoryAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is handed to each holder in onCreateViewHolder, so it only reaches holders created
     * after setOnItemClick has been called.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;//长按
    /**
     * Created along with the adapter, so it runs posted work on the looper of the thread that
     * built the adapter.
     */
    Handler handler = new Handler();
    /**
     * Set once in the constructor and only read back through getmTag.
     */
    private String mTag = "";

    public String getmTag() {
        return mTag;
    }

    /**
     * The constructor replaces this default with the caller's list by reference, so removals in
     * deleteAccessory also change the caller's list.
     */
    public ArrayList<TaskModel> mData =
            new ArrayList<>();


    private Context context;


    public TaskAccessoryAdapter(Context context, ArrayList<TaskModel> mData, String Tag) {
        this.context = context;
        this.mData = mData;
        mTag = Tag;
    }


    /**
     * Swaps in the new list by reference and redraws every row, and later deletes then edit this
     * list.
     */
    public void update(ArrayList<TaskModel> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 6568, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When PatchProxy reports the call as supported, its boxed result is returned instead of
        // the list size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6569, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 6570, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_attachment, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    /**
     * These fields belong to the adapter, not to a holder. ButterKnife.bind reassigns them to the
     * current row's views in each onBindViewHolder, so they are valid only right after that call.
     */
    @Bind(R.id.tv_task_name)
    TextView tvTaskName;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_task_name_detail)
    TextView tvTaskNameDetail;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_data)
    TextView tvData;
    @Bind(R.id.tv_delete)
    TextView tvDelete;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6571, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // This must run before any of the bound fields below are used, because it points them at
        // this row's view.
        ButterKnife.bind(this, holder.getView());
        final TaskModel data = mData.get(position);
        tvTaskName.setText(data.uploader);

        // Appending an empty string turns a null imageUrl into the text "null" instead of passing
        // null, and a failed load shows the error placeholder.
        Glide.with(context).load(data.imageUrl + "").
                asBitmap().
                error(R.mipmap.pic_layout_mine_person).into(ivIcon);


        // data is captured per bind, so each rebind replaces this listener with one for the row's
        // current item.
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", data.uploaderId));
            }
        });
        tvData.setText(DateUtil.getDate(Long.valueOf(data.uploadTime), "MM月dd日 HH:mm"));
        tvTaskNameDetail.setText(data.attachmentNames);

        // TextUtils.equals also counts two null ids as equal, so a missing uploaderId matches a
        // missing personid.
        if (TextUtils.equals(data.uploaderId, UserManager.getInstance().mUserData.personid)) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        //删除附件（仅上传者可见）
        holder.getView(R.id.tv_delete).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("你确定要删除这个附件？")
                                .setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                deleteAccessory(data.attachmentId, position);

                                            }
                                        })
                                .setNegativeButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).create().show();

                    }
                });
        // A click on the row outside the avatar and delete views passes attachmentUrls to the web
        // activity under the "url" extra.
        holder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开Web页面 显示附件
                context.startActivity(new Intent(context, AccessoryDetailWebActivity.class).
                        putExtra("url", data.attachmentUrls));

            }
        });

    }

    /**
     * 提交网络请求 删除附件
     *
     * @param attachmentId
     */
    private void deleteAccessory(final String attachmentId, final int position) {
        if (PatchProxy.proxy(new Object[]{attachmentId, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6572, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        // Sends the attachment id as fileId, and only a success callback is registered here.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/EasyTask/DelUploadFile");
        myOkHttp.params("fileId", attachmentId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                DataModel model = new Gson().fromJson(result, DataModel.class);
                // A Code other than 0 does nothing: there is no toast and no change to the list.
                if (model.Code == 0) {
                    U.ShowToast("删除成功！");
                    //通过 handler 将数据删除
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The row is looked up by attachment id at removal time, since the
                            // list may have shrunk or been reordered since the bind.
                            for (int i = 0; i < mData.size(); i++) {
                                if (TextUtils.equals(mData.get(i).attachmentId, attachmentId)) {
                                    mData.remove(i);
                                    // Stops at the first match, so only one row is removed even if
                                    // ids repeat. If nothing matches, the list is unchanged but
                                    // still redrawn.
                                    break;
                                }
                            }
                            TaskAccessoryAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

    }


    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
