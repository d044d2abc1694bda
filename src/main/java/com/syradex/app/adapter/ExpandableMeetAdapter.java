/*
 * Binds a meeting's topic rows into a list and lets the person named by douser edit or delete
 * them. Each row shows the title and remark; task rows also show the owner and start–end dates.
 * Edit starts the topic submit screen for a result, passing the row's model. Delete asks for
 * confirmation and then posts to one of two endpoints, chosen by the row's iftask flag. When the
 * reply has Code 0, the row is removed from the shared topics list on the handler's thread and the
 * list redraws.
 */
package com.syradex.app.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.MeetDetailActivity;
import com.syradex.app.activity.MeetTopicSubmitActivity;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.TopicListModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class ExpandableMeetAdapter extends BaseAdapter {
    /**
     * Every method and callback here first calls PatchProxy.proxy with this redirect. When the
     * returned result is supported, that result is used and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as the concrete detail activity because edits are started with startActivityForResult
     * on it, so the edit result returns to that screen.
     */
    private MeetDetailActivity context;
    private ArrayList<TopicListModel> topics = new ArrayList<TopicListModel>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String taskid = "";
    /**
     * ifok and meetType are read only in getView, where they help decide whether the edit and
     * delete panel shows.
     */
    private String ifok;
    private String meetType;

    /**
     * Created on the thread that constructs the adapter and bound to that thread's looper. The
     * delete callbacks post row removal through it.
     */
    Handler handler = new Handler();
    /**
     * Person id of whoever may edit and delete topics; it is compared with the logged-in user's
     * personid on every bind.
     */
    private String douser;

    public ExpandableMeetAdapter(MeetDetailActivity context, ArrayList<TopicListModel> topics, String taskid, String douser, String meetType, String ifok) {
        this.ifok = ifok;
        this.meetType = meetType;
        this.context = context;
        this.topics = topics;
        this.taskid = taskid;
        this.douser = douser;
        // douser must be non-null, since toString is called on it here.
        Log.e("douser====",douser.toString());
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws. Later deletes remove
     * rows from this new list.
     */
    public void update(ArrayList<TopicListModel> topics) {
        if (PatchProxy.proxy(new Object[]{topics}, this, changeQuickRedirect, false, 6194, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }

        this.topics = topics;
        notifyDataSetChanged();
    }

    /**
     * Rows are read straight from topics by position, so no item object is exposed and the id is
     * just the index.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6195, new Class[]{},Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int)proxyResult.result;
        }
        return topics.size();
    }

    /**
     * View lookups cached on each inflated row through setTag, so recycled rows skip findViewById.
     */
    class Holder {

        TextView tv_meet_title_list;
        TextView tv_meet_time_list;
        TextView tv_project_content_detail;
        LinearLayout ll_meet_submit;

        Button btn_delete_list;
        Button btn_compile_list;
        TextView tv_meet_principal;

    }

    /**
     * Scratch values shared by all rows; each bind that has a begintime overwrites both before
     * they are used.
     */
    private String beginTime;
    private String endTime;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position,convertView, parent}, this, changeQuickRedirect, false, 6196, new Class[]{int.class,View.class, ViewGroup.class},View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        Holder viewHolder;
        // Fetched before the recycle check, so the listeners below capture this row's model and
        // not the one a recycled view last showed.
        final TopicListModel data = topics.get(position);
        if (convertView == null) {
            viewHolder = new Holder();
            convertView = View.inflate(context, R.layout.item_meet_list, null);

            viewHolder.tv_meet_title_list = (TextView) convertView.findViewById(R.id.tv_meet_title_list);
            viewHolder.tv_meet_time_list = (TextView) convertView.findViewById(R.id.tv_meet_time_list);
            viewHolder.tv_project_content_detail = (TextView) convertView.findViewById(R.id.tv_project_content_detail);

            viewHolder.btn_delete_list = (Button) convertView.findViewById(R.id.btn_delete_list);
            viewHolder.btn_compile_list = (Button) convertView.findViewById(R.id.btn_compile_list);
            viewHolder.tv_meet_principal = (TextView) convertView.findViewById(R.id.tv_meet_principal);

            viewHolder.ll_meet_submit = (LinearLayout) convertView.findViewById(R.id.ll_meet_submit);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (Holder) convertView.getTag();
        }

        // The panel shows only for the douser, and even then not for meetType 4 or for meetType 3
        // with ifok 1. Example: douser matches, meetType 3, ifok 0 gives VISIBLE; the same with
        // ifok 1 gives GONE. Every branch sets visibility because the view may be recycled.
        if (UserManager.getInstance().mUserData.personid.equals(douser)) {
            if ((TextUtils.equals(meetType, "3") && TextUtils.equals(ifok, "1")) || TextUtils.equals(meetType, "4")) {
                viewHolder.ll_meet_submit.setVisibility(View.GONE);
            } else {
                viewHolder.ll_meet_submit.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ll_meet_submit.setVisibility(View.GONE);
        }

        // Only an iftask of exactly 0 hides the owner and dates; null or any other value is shown
        // as a task row.
        if (TextUtils.equals(data.iftask, "0")) {
            viewHolder.tv_meet_principal.setVisibility(View.GONE);
            viewHolder.tv_meet_time_list.setVisibility(View.GONE);
        } else {
            viewHolder.tv_meet_principal.setVisibility(View.VISIBLE);
            viewHolder.tv_meet_time_list.setVisibility(View.VISIBLE);
            viewHolder.tv_meet_principal.setText("负责人：" + data.username);
            // begintime and endtime hold epoch values as decimal strings. endtime is parsed
            // only when present, so a row with begintime but no endtime shows an empty end
            // time. If begintime is empty, the time text from a recycled row is
            // left unchanged.
            if (!TextUtils.isEmpty(data.begintime)) {
                beginTime = DateUtil.getDate(Long.parseLong(data.begintime), "yyyy年MM月dd日 ");
                endTime = TextUtils.isEmpty(data.endtime) ? "" : DateUtil.getDate(Long.parseLong(data.endtime), "yyyy年MM月dd日");
                viewHolder.tv_meet_time_list.setText("起止时间：" + beginTime + "-" + endTime);
            }
        }
        viewHolder.tv_meet_title_list.setText(data.title);
        viewHolder.tv_project_content_detail.setText(data.bz);
        // Listeners are replaced on each bind, so a recycled view acts on the data and position it
        // now shows.
        viewHolder.btn_compile_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6200, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(context, MeetTopicSubmitActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("meetEdit", data);
                intent.putExtras(bundle);
                // The row's model travels under the key meetEdit, and request code 11111 is the
                // code the activity's result callback receives.
                context.startActivityForResult(intent, 11111);
            }
        });

        viewHolder.btn_delete_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6201, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An iftask of exactly 1 goes to the task delete endpoint; anything else,
                // including null, goes to the other one.
                if (TextUtils.equals(data.iftask, "1")) {
                    ShowDeleteDialog(position, "task");
                } else {
                    ShowDeleteDialog(position, "not");
                }
            }
        });

        return convertView;
    }

    /**
     * 弹出删除对话框
     *
     * @param position
     */
    private void ShowDeleteDialog(final int position, String tag) {
        if (PatchProxy.proxy(new Object[]{position,tag}, this, changeQuickRedirect, false, 6197, new Class[]{int.class,String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The confirm button passes the captured position on; tag task sends it to taskDelete, and
        // any other tag sends it to delete.
        final String title = topics.get(position).title;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确定要删除 " + title + " 吗?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog,which}, this, changeQuickRedirect, false, 6202, new Class[]{DialogInterface.class,int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (TextUtils.equals("task", tag)) {
                    taskDelete(position);
                } else {
                    delete(position);
                }
                // The confirm button starts the request and dismisses at once, without waiting for
                // the reply.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog,which}, this, changeQuickRedirect, false, 6203, new Class[]{DialogInterface.class,int.class}, Void.TYPE).isSupported) {
                    return;
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void taskDelete(final int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6198, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a success callback is registered, so the row is removed only after a reply arrives
        // with Code 0.
        MyOkHttp post = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Del_MeetingRoomUse_Task_ById");
        // Both delete calls send the taskid of the row at position, as the topic edit does.
        post.params("taskid", topics.get(position).taskid);
        post.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6204, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 0 is the only success case; any other code leaves the list unchanged. The
                // removal goes through handler, so the list and notifyDataSetChanged change on the
                // adapter's thread rather than wherever this callback runs.
                MeetBean model = new Gson().fromJson(result, MeetBean.class);
                if (model.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6205, new Class[]{}, Void.TYPE).isSupported) {
                                return;
                            }
                            topics.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    private void delete(final int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6199, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // Same flow as taskDelete, but against the non-task delete endpoint.
        MyOkHttp post = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Del_MeetingRoomUse_Task");
        post.params("taskid", topics.get(position).taskid);
        post.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6206, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                MeetBean model = new Gson().fromJson(result, MeetBean.class);
                if (model.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6207, new Class[]{}, Void.TYPE).isSupported) {
                                return;
                            }
                            topics.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });


    }
}
