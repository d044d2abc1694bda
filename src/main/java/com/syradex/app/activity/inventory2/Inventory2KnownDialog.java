/*
 * Shows one of two fixed notice texts in a centred popup that is four fifths of the window wide,
 * chosen by the index given at construction. Its only button dismisses it.
 */
package com.syradex.app.activity.inventory2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.syradex.app.R;

public class Inventory2KnownDialog extends CenterPopupView {

    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvBtn)
    TextView tvBtn;
    /**
     * index selects the notice text in onCreate and must be 0 or 1.
     */
    private int index;

    public Inventory2KnownDialog(@NonNull Context context, int index) {
        super(context);
        this.index = index;
    }

    @Override
    public int getMaxWidth() {
        // Integer math, so a 1080 px window gives 864.
        return XPopupUtils.getWindowWidth(getContext()) * 4 / 5;
    }

    @Override
    public void onCreate() {
        // Binding must precede the setText below, because tvContent is null until then.
        ButterKnife.bind(this);

        String[] vs = new String[]{
                "库存量大，活动商品可能在门店内放置在多个货位，为保证库存盘点正确，多货位商品将会在员工盘点时，提示该商品位于多个货位，避免漏盘。",
                "员工提交后无法进行修改，异常数据由店长选择复盘进行再次确认\n\n商品被多次盘点时，将会弹窗提醒，提醒该商品已经被盘点，是否继续盘点\n\n“多货位商品”点击维护多货位商品，员工盘点多货位商品时，将会弹窗提醒该商品位于多货位\n\n点击“盘点完成”后，本月所有盘点数据将不可再操作\n\n点击“盘点完成”之前，请确认异常数据是否已经处理完毕"
        };

        // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException when the popup is
        // created.
        tvContent.setText(vs[index]);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.inventory2_known_dialog;
    }

    @OnClick(R.id.tvBtn)
    public void onViewClicked() {
        dismiss();
    }
}
