/*
 * Shows a grid of feature tiles, each an icon and a label, filtered by the current user's
 * permissions. initView builds the gongnengs list once, asking UserManager.beAuthority about each
 * gated entry, and then gives the grid an adapter that reads that list by position. The order of
 * the adds sets the tile order. getView reuses cell views through a ViewHolder stored in each
 * view's tag.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.Gongneng;
import com.syradex.app.user.UserManager;
import com.syradex.app.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class FunctionsActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.m_gridView)
    MyGridView mGridView;

    /**
     * The adapter reads this list directly, so it is fully filled before setAdapter runs.
     */
    private List<Gongneng> gongnengs = new ArrayList<>();

    private Integer[] mFunctionPics = new Integer[]{R.mipmap.my_plan2x, R.mipmap.android_2x_task_management, R.mipmap.android_2x_jixiaoguanli, R.mipmap.pic_function_innovate, R.mipmap.pic_function_disclaimer, R.mipmap.android_2x_xunhuguanli, R.mipmap.pic_function_meeting};
    private String[] names = {"计划管理", "任务管理", "绩效管理", "创新查询", "免责管理", "寻呼管理", "会议"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1145, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_functions);
        ButterKnife.bind(this);

        initView();

    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1146, new Class[0], void.class).isSupported) {
            return;
        }
//      计划管理权限   52627fcf89c24f71ae3033526b48b7ae
        if (UserManager.getInstance().beAuthority("52627fcf89c24f71ae3033526b48b7ae")) {
            gongnengs.add(new Gongneng(R.mipmap.my_plan2x, "计划管理"));
        }
//      任务管理权限   d7a26507ed9946419ac775af5c55dc69
        if (UserManager.getInstance().beAuthority("d7a26507ed9946419ac775af5c55dc69")) {
            gongnengs.add(new Gongneng(R.mipmap.android_2x_task_management, "任务管理"));
        }
//      绩效管理权限   ec985924a6da45e197bdc1b3bf0cb870 || 32edc148d1f549138497625f7d75727c
        if (UserManager.getInstance().beAuthority("ec985924a6da45e197bdc1b3bf0cb870") || UserManager.getInstance().beAuthority("32edc148d1f549138497625f7d75727c")) {
            gongnengs.add(new Gongneng(R.mipmap.android_2x_jixiaoguanli, "绩效管理"));
        }

//      创新查询  405c95bb33794a30b20e206b3a05996d
        if (UserManager.getInstance().beAuthority("405c95bb33794a30b20e206b3a05996d")) {
            gongnengs.add(new Gongneng(R.mipmap.pic_function_innovate, "创新查询"));
        }
//      免责管理  7055225ba19947d2b72bd0d647c91ca6
        if (UserManager.getInstance().beAuthority("7055225ba19947d2b72bd0d647c91ca6")) {
            gongnengs.add(new Gongneng(R.mipmap.pic_function_disclaimer, "免责管理"));
        }
        // Added with no permission check, so the grid always has at least this one tile.
        gongnengs.add(new Gongneng(R.mipmap.android_2x_xunhuguanli, "寻呼管理"));

//      会议  b6ec1aa0187d4e6fbb0e71531a85b937
        if (UserManager.getInstance().beAuthority("b6ec1aa0187d4e6fbb0e71531a85b937")) {
            gongnengs.add(new Gongneng(R.mipmap.pic_function_meeting, "会议"));
        }

        mGridView.setAdapter(new MyAdapter());

    }


    /**
     * Adapter over the enclosing activity's gongnengs list; both the count and each cell's content
     * come from that list by position.
     */
    class MyAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1148, new Class[0], int.class);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            return gongnengs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1149, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }

            ViewHolder h = null;

            // A cell is inflated only when the grid has none to recycle, and its holder is kept in
            // the tag so recycled cells skip the lookups. Inflating with a null parent means the
            // cell root's layout params are not applied.
            if (convertView == null) {

                convertView = LayoutInflater.from(FunctionsActivity.this).inflate(R.layout.adapter_gongneng, null);
                h = new ViewHolder(convertView);
                convertView.setTag(h);
            } else {
                h = (ViewHolder) convertView.getTag();
            }

            // Icon and label are set on every call, because a recycled cell still shows the data
            // of its previous position.
            h.imgImg.setImageResource(gongnengs.get(position).getImg());
            h.tvName.setText(gongnengs.get(position).getName());

            return convertView;
        }


        /**
         * Holder for one cell's icon and label; its constructor binds both fields from the cell
         * view.
         */
        class ViewHolder {
            @Bind(R.id.img_img)
            ImageView imgImg;
            @Bind(R.id.tv_name)
            TextView tvName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }


    }

}
