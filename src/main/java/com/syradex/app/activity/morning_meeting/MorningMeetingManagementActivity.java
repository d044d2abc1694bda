/*
 * Shows a reorderable list of meeting content types fetched from the server. onCreate binds the
 * views and calls initView, which sets up the list and reads a first-show flag, then GetTypeList
 * loads the items, marks each one draggable and droppable, and attaches a new ListAdapter with the
 * long-press handler. Tapping a row's switch calls UpdateType to flip show_state between 1 and 2.
 * A finished drag sends the whole new order through UpdateSort, which reloads the list on success.
 * Network callbacks move their UI work onto handler.post, and each successful change sets
 * RESULT_OK for the calling screen.
 */
package com.syradex.app.activity.morning_meeting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyan.dragrecyclerview.DragRecyclerView;
import cn.cyan.dragrecyclerview.HoldTouchHelper;
import cn.cyan.dragrecyclerview.OnItemChangeListener;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.GetTypeList;
import com.syradex.app.model.BaseBeanNew;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 晨会列表
 */
public class MorningMeetingManagementActivity extends BaseActivity {

    /**
     * The fields stay non-private because the ViewBinder assigns them directly.
     */
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_set_up)
    DragRecyclerView rvSetUp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morning_meeting_management);
        // bind must come after setContentView so that the views exist before initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("晨会列表");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSetUp.setLayoutManager(layoutManager);

        // The flag defaults to true, so the drag hint is shown on the first visit only, and is
        // skipped after it has been stored as false.
        preferences = getSharedPreferences("FirstShow", 0);
        one = preferences.getBoolean("isOne", true);

        GetTypeList();
    }

    /**
     * The request has no parameters, and only a response with code 0 changes the list. Any other
     * code leaves the current list as it is. This method also runs again after each successful
     * sort update.
     */
    private void GetTypeList() {
        String url = Constant.GetTypeList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        Map<String, Object> paramsMap = new HashMap<>();
        myOkHttp.paramsMapNew(paramsMap);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before the response is checked, so it closes whatever
                // code comes back.
                dismissProgressDialog();
                final GetTypeList dataModel = new Gson().fromJson(result, GetTypeList.class);
                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (GetTypeList.GetTypeList2 list2 : dataModel.data) {
                                // Both flags are set on every row, so onItemDrag and onItemDrop
                                // allow any row to be picked up and to accept a drop.
                                list2.setDragEnable(true);
                                list2.setDropEnable(true);
                            }
                            // Each load replaces the adapter with a fresh one over the server's
                            // list, so after a sort update the rows and their numbers follow the
                            // server's new order.
                            adapter = new ListAdapter(MorningMeetingManagementActivity.this, dataModel.data);
                            rvSetUp.dragEnable(true)
                                    .showDragAnimation(true)
                                    .setDragAdapter(adapter)
                                    .bindEvent(onItemTouchEvent);
                            // The toast is posted 500 ms after the adapter is attached. one is
                            // cleared in memory and in preferences, so a reload on this screen or
                            // a later launch does not show it again.
                            if (one) {
                                rvSetUp.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        one = false;
                                        Toast toast = Toast.makeText(MorningMeetingManagementActivity.this, "长按拖动进行排序调整，晨会内容展示顺序，将按照排序顺序进行展示", Toast.LENGTH_LONG);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                        preferences.edit()
                                                .putBoolean("isOne", false)
                                                .apply();
                                    }
                                }, 500);
                            }
                        }
                    });
                }

            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    private ListAdapter adapter;

    public class ListAdapter extends SampleAdapter<ListAdapter.ListViewHolder> {
        public ListAdapter(Context context, List<GetTypeList.GetTypeList2> data) {
            super(context, data);
        }

        @Override
        public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from item_morning_meeting_management without attaching it to
            // the parent, as RecyclerView requires.
            View view = LayoutInflater.from(context).inflate(R.layout.item_morning_meeting_management, parent, false);
            ListViewHolder holder = new ListViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ListViewHolder holder, int position) {
            final GetTypeList.GetTypeList2 list2 = data.get(position);
            // The number shown is the sort value from the server, not the row position, so it
            // stays stale after a drag until GetTypeList reloads.
            holder.tv_number.setText(list2.getSort());
            holder.tv_title.setText(list2.getTypename());

            // show_state 1 shows the open icon and any other value shows the closed icon. State 3
            // hides the switch and shows tv_state instead, so those rows offer no toggle.
            holder.iv_switch.setImageResource(list2.getShow_state() == 1 ? R.mipmap.new_open : R.mipmap.new_close);
            holder.tv_state.setVisibility(list2.getShow_state() == 3 ? View.VISIBLE : View.GONE);
            holder.iv_switch.setVisibility(list2.getShow_state() == 3 ? View.GONE : View.VISIBLE);

            holder.iv_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the state is 1 a tap requests 2, and for any other state it requests 1.
                    // The row itself changes only after the server agrees.
                    if (list2.getShow_state() == 1) {
                        UpdateType(list2.getId(), 2, list2);
                    } else {
                        UpdateType(list2.getId(), 1, list2);
                    }
                }
            });
        }

        /**
         * The holder looks up the four child views once per inflated row, so binding does not
         * repeat findViewById.
         */
        class ListViewHolder extends RecyclerView.ViewHolder {
            TextView tv_number;
            TextView tv_title;
            TextView tv_state;
            ImageView iv_switch;

            ListViewHolder(View view) {
                super(view);
                tv_number = (TextView) view.findViewById(R.id.tv_number);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_state = (TextView) view.findViewById(R.id.tv_state);
                iv_switch = (ImageView) view.findViewById(R.id.iv_switch);
            }
        }
    }

    /**
     * 启用/停用
     */
    private void UpdateType(String id, final int state, final GetTypeList.GetTypeList2 list2) {
        // The type id and the target state are sent as strings. Nothing changes locally unless the
        // response code is 0.
        String url = Constant.UpdateType;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("typeid", id);
        paramsMap.put("show_state", state + "");
        myOkHttp.paramsMapNew(paramsMap);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                BaseBeanNew dataModel = new Gson().fromJson(result, BaseBeanNew.class);
                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // list2 is the same object held in the adapter's data, so setting its
                            // state and redrawing updates that row's icon.
                            list2.setShow_state(state);
                            adapter.notifyDataSetChanged();
                            setResult(RESULT_OK);
                        }
                    });
                }
            }
        });
    }

    /**
     * 调整排序
     */
    private void UpdateSort(final List<UpdateSort> data) {
        // Every item's id and its new 1-based position go as one JSON string under "data". On
        // success the list is reloaded rather than patched.
        String url = Constant.UpdateSort;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("data", JSON.toJSONString(data));
        myOkHttp.paramsMapArray(paramsMap);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                BaseBeanNew dataModel = new Gson().fromJson(result, BaseBeanNew.class);
                if (dataModel.code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            GetTypeList();
                            setResult(RESULT_OK);
                        }
                    });
                }
            }
        });
    }



    /**
     * A long press starts a drag only if the adapter allows that position. Plain item clicks do
     * nothing.
     */
    HoldTouchHelper.OnItemTouchEvent onItemTouchEvent = new HoldTouchHelper.OnItemTouchEvent() {
        @Override
        public void onLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position) {
            // The recycler's adapter is the ListAdapter set in GetTypeList, which extends
            // SampleAdapter.
            SampleAdapter adapter = (SampleAdapter) recyclerView.getAdapter();
            if (adapter.onItemDrag(position)) {
                DragRecyclerView dragRecyclerView = (DragRecyclerView) recyclerView;
                dragRecyclerView.startDrag(position);
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position) {

        }
    };

    /**
     * The adapter base holds the item list, applies live drag moves to it and reports the final
     * order.
     */
    public abstract class SampleAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>
            implements OnItemChangeListener {
        protected Context context;
        /**
         * This is the list object taken from the parsed response, and drags reorder it in place.
         */
        protected volatile List<GetTypeList.GetTypeList2> data;

        public SampleAdapter(Context context, List<GetTypeList.GetTypeList2> data) {
            this.context = context;
            this.data = data;
        }

        /**
         * Moves are applied as adjacent swaps. From 1 to 4 swaps (1,2), (2,3) and (3,4), so the
         * item lands at 4 and items 2 to 4 shift up by one. The downward branch mirrors this.
         */
        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            // 实时更新
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(data, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(data, i, i - 1);
                }
            }
            // notifyItemMoved only animates the move and does not rebind, which is why the sort
            // numbers stay stale until the reload.
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemMoved2(int fromPosition, int toPosition) {
            // 最终结果回调
            if (fromPosition != toPosition) {
                List<UpdateSort> data1 = new ArrayList<UpdateSort>();
                for (int i = 0; i < data.size(); i++) {
                    data1.add(new UpdateSort(data.get(i).getId(), (i + 1) + ""));
                }
                UpdateSort(data1);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public boolean onItemDrag(int position) {
            // These per-item flags are all set true in GetTypeList.
            return data.get(position).isDragEnable();
        }

        @Override
        public boolean onItemDrop(int position) {
            return data.get(position).isDropEnable();
        }
    }

    /**
     * Both are set in initView, and one mirrors the stored "isOne" value until the hint clears it.
     */
    private SharedPreferences preferences;
    private boolean one;
}
