/*
 * Shows a searchable four-column grid of function entries, most of them limited by the current
 * user's authorities. onCreate inflates the layout, binds views through ButterKnife and calls
 * initView once. initView fills gongnengs from UserManager authority checks, attaches pinyin
 * search keys, adds a text watcher that filters the adapter on each edit, and installs the
 * adapter. Tapping an entry passes its displayed name to GongNengActivity, which opens a dialog
 * for type 1 or a screen for any other type. The delete icon clears the query and the cancel text
 * closes the screen.
 */
package com.syradex.app.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.entity.Gongneng;
import com.syradex.app.user.UserManager;
import com.tryy.fuzzysearchlibrary.FuzzySearchBaseAdapter;
import com.tryy.fuzzysearchlibrary.IFuzzySearchRule;
import com.tryy.fuzzysearchlibrary.PinyinUtil;

import java.util.ArrayList;
import java.util.List;

public class GongnengSearchActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.myGridView)
    RecyclerView myGridView;
    @Bind(R.id.img)
    ImageView img;
    /**
     * Holds every entry the user may see, in grid order. Only initView fills it and nothing clears
     * it first, so calling initView a second time would append each entry again.
     */
    private List<Gongneng> gongnengs = new ArrayList<>();
    /**
     * Stays null until near the end of initView. The text watcher uses it on every change, so it
     * must be assigned before the query text first changes.
     */
    private FuzzySearchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongneng_search);
        // Binding must come before initView, which uses etContent, imgDelete, myGridView and img
        // straight away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Each check asks UserManager whether the current user holds the given authority id, and a
        // granted id appends the entry. A type 1 entry opens a dialog when tapped; any other type
        // opens its screen directly, as onBindViewHolder shows.
        if(UserManager.getInstance().beAuthority("9fceab5b071b42bdba2f4aab9c5b5381")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jihuaguanli, "计划管理", 1));
        }
        if(UserManager.getInstance().beAuthority("bd4f2ad9f19f4563af73a0b6fb21c668")){
            gongnengs.add(new Gongneng(R.mipmap.new5_renwuguanli, "任务管理", 1));
        }
        if(UserManager.getInstance().beAuthority("97a2f2114f13458599b34d5b09383229")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jixiaoguanli, "绩效管理", 1));
        }
        if(UserManager.getInstance().beAuthority("ed74903597d04fc9befa9dca75c990e5")){
            gongnengs.add(new Gongneng(R.mipmap.new5_chuangxinguanli, "创新管理", 1));
        }
        if(UserManager.getInstance().beAuthority("104cb859f4624c3b9659a2c1ac37f339")){
            gongnengs.add(new Gongneng(R.mipmap.new5_mianzeguanli, "免责管理", 1));
        }
        if(UserManager.getInstance().beAuthority("3e396937186341cc8e3a6be6d89b5f84")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xunhuguanli, "寻呼管理", 1));
        }
        if(UserManager.getInstance().beAuthority("8799607910874fa8871bc2f37cf2bd95")){
            gongnengs.add(new Gongneng(R.mipmap.new5_huiyiguanli, "会议管理", 1));
        }
        if(UserManager.getInstance().beAuthority("82f1b188eb404f65a46bc0f340029eee")){
            gongnengs.add(new Gongneng(R.mipmap.new5_kaoqinguanli, "考勤管理", 1));
        }
        if(UserManager.getInstance().beAuthority("3613a98a1fd84d8a81a5e542aeefa1cc")){
            gongnengs.add(new Gongneng(R.mipmap.new5_liuchengguanli, "流程管理", 1));
        }
        if(UserManager.getInstance().beAuthority("0e9089628765421cac796c04a71792ad")){
            gongnengs.add(new Gongneng(R.mipmap.new5_zizhujiangcheng, "自主奖惩", 1));
        }
        // Either of the two ids is enough for this entry. The first id alone also unlocks 在线学习
        // further down.
        if(UserManager.getInstance().beAuthority("27d7facf1c684ca384e7cfc149f0af0c")
                || UserManager.getInstance().beAuthority("2b339b3e0cdd461fb2e588a29b0c529d")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xuexipeixun, "学习培训", 1));
        }
        if(UserManager.getInstance().beAuthority("97516d3508f34cec993d33255e7b9c79")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jifenguanli, "积分管理", 1));
        }
        if(UserManager.getInstance().beAuthority("7cb1f1f72f5349f5964371ec2ac15b2d")){
            gongnengs.add(new Gongneng(R.mipmap.new5_yuedujiancha, "月度检查管理", 1));
        }
        if(UserManager.getInstance().beAuthority("b91054eacda340dd9fb17498521e5568")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizong, "工作追踪", 1));
        }
        if(UserManager.getInstance().beAuthority("72318685fcfe44709b70a357d9c7675b")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiezuo, "协作管理", 1));
        }
        if(UserManager.getInstance().beAuthority("acb4929c82ff4ed2a7bca2a073b28b5b")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jianchayufujian, "检查复检", 1));
        }
        // Added with no authority check. Together with 数据提供 and 流程查询 below, it means the list
        // always holds at least three entries.
        gongnengs.add(new Gongneng(R.mipmap.new5_dongshizhangxinxiang, "董事长信箱", 1));
        if(UserManager.getInstance().beAuthority("b9acd4f1913745ec83d166c8623e1b4a")){
            gongnengs.add(new Gongneng(R.mipmap.diaoyanguanli, "调研管理", 1));
        }
        if(UserManager.getInstance().beAuthority("ceb92bd6a7604353b2fd1a7face1ac71")){
            gongnengs.add(new Gongneng(R.mipmap.dw_gongzuoribao, "工作日报", 1));
        }

        // From here on most entries are type 2. The order of these add calls is the order the
        // tiles appear in the grid.
        if(UserManager.getInstance().beAuthority("61972c22f5a3495a9a2afe8211744090")){
            gongnengs.add(new Gongneng(R.mipmap.new5_chuangxintibao, "创新提报", 2));
        }
        if(UserManager.getInstance().beAuthority("405c95bb33794a30b20e206b3a05996d")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodechuangxin, "我的创新", 2));
        }
        if(UserManager.getInstance().beAuthority("a3673652e91445afaf726ade94a4face")){
            gongnengs.add(new Gongneng(R.mipmap.new5_chuangxinchaxun, "创新查询", 2));
        }
        if(UserManager.getInstance().beAuthority("cc5c871ec5b845b994c29d34dcfb8b79")){
            gongnengs.add(new Gongneng(R.mipmap.new5_chuangxinhuifu, "创新回复", 2));
        }
        if(UserManager.getInstance().beAuthority("8f2024ae0e364ee482a62a181dd52849")){
            gongnengs.add(new Gongneng(R.mipmap.new5_huiyiyudingqingkuang, "会议预定情况", 2));
        }
        // One granted id can add several entries, as here, where both meeting entries share a
        // single check.
        if(UserManager.getInstance().beAuthority("b6ec1aa0187d4e6fbb0e71531a85b937")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wofaqidehuiyi, "我发起的会议", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_wocanyudehuiyi, "我参与的会议", 2));
        }
        if(UserManager.getInstance().beAuthority("0c028b41ca8e4ac997b09fcdcec85f76")){
            gongnengs.add(new Gongneng(R.mipmap.new5_huiyiyudingjilu, "会议预定记录", 2));
        }
        if(UserManager.getInstance().beAuthority("ec985924a6da45e197bdc1b3bf0cb870")){
            gongnengs.add(new Gongneng(R.mipmap.new5_dangqianjixiao, "当前绩效", 2));
        }
        // This id is tested again in several later blocks (备案审批, 绩效退审, 下属计划, 奖惩发起, 免责审批, 下属任务 and
        // others). A user holding it gains all of them, each at its own place in the order.
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiashujixiao, "下属绩效", 2));
        }
        // Unconditional, like 董事长信箱 above, so every user sees it.
        gongnengs.add(new Gongneng(R.mipmap.new5_shujutigong, "数据提供", 2));
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_beianshenpi, "备案审批", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_jixiaoshenpi, "绩效审批", 2));
        }
        if(UserManager.getInstance().beAuthority("ec985924a6da45e197bdc1b3bf0cb870")){
            // Shares its id with 当前绩效 above, so these two entries appear together or not at all.
            gongnengs.add(new Gongneng(R.mipmap.new5_lishijixiao, "历史绩效", 2));
        }
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jixiaotuishen, "绩效退审", 2));
        }
        if(UserManager.getInstance().beAuthority("7685e09b95f74c82a42fbb7a940a9281")){
            // Reuses the 积分管理 icon. Icons need not be unique, because only the name is passed on
            // when the tile is tapped.
            gongnengs.add(new Gongneng(R.mipmap.new5_jifenguanli, "我的积分", 2));
        }
        if(UserManager.getInstance().beAuthority("af02911ec32b4839b3d2f2c9be85a195")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jifenjiajian, "积分加减", 2));
        }
        if(UserManager.getInstance().beAuthority("9819d126b66942cb906aef9215770cda")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jifenshangcheng33, "积分商城", 2));
        }
        if(UserManager.getInstance().beAuthority("3277430b2a7f4f9c877897ac6429d4b9")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodeduihuan, "我的兑换", 2));
        }
        if(UserManager.getInstance().beAuthority("52627fcf89c24f71ae3033526b48b7ae")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodejihua, "我的计划", 2));
        }
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiashujihua, "下属计划", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_jihuapingjia, "计划评价", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_jihuajianglichaxun, "计划奖励查询", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_jihuajiangchengchaxun, "计划惩罚查询", 2));
        }
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jiangchengfaqi, "奖惩发起", 2));
        }
        if(UserManager.getInstance().beAuthority("fa01dea0654948899ef8ef1f52ddd205")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jiangchengchaxun, "奖惩查询", 2));
        }
        if(UserManager.getInstance().beAuthority("48192f62cc2e46dd9cdce6af40bd02a3")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodejiangcheng, "我的奖惩", 2));
        }
        if(UserManager.getInstance().beAuthority("cbf7f94b1ed24585a1dea19fa08a4afe")){
            gongnengs.add(new Gongneng(R.mipmap.new5_liuchengdaiban, "流程待办", 2));
        }
        if(UserManager.getInstance().beAuthority("82e7cf0320d5489c97de7c7f5ba00dda")){
            gongnengs.add(new Gongneng(R.mipmap.new5_liuchengfaqi, "流程发起", 2));
        }
        // Unconditional: 流程查询 is shown to every user.
        gongnengs.add(new Gongneng(R.mipmap.new5_liuchengchaxun, "流程查询", 2));
        if(UserManager.getInstance().beAuthority("7055225ba19947d2b72bd0d647c91ca6")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodemianze, "我的免责", 2));
        }
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_mianzeshenpi, "免责审批", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_xiashumianze, "下属免责", 2));
        }
        if(UserManager.getInstance().beAuthority("d7a26507ed9946419ac775af5c55dc69")){
            gongnengs.add(new Gongneng(R.mipmap.new5_renwuguanli, "我的任务", 2));
        }
        if(UserManager.getInstance().beAuthority("c059830e35ef49a18cdb4acee25e6ded")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiashurenwu, "下属任务", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_renwupingjia, "任务评价", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_renwujianglichaxun, "任务奖励查询", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_renwujiangchengchaxun, "任务惩罚查询", 2));
        }
        if(UserManager.getInstance().beAuthority("e163e83a373c47e98a6e08beb694af1d")){
            gongnengs.add(new Gongneng(R.mipmap.new5_peixunbaoming, "培训报名", 2));
        }
        if(UserManager.getInstance().beAuthority("a2471ad0f82945eea155253908a0cdfb")){
            gongnengs.add(new Gongneng(R.mipmap.new5_daicanxun, "待参训", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_yicanxun, "已参训", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_weicanxun, "未参训", 2));
        }
        if(UserManager.getInstance().beAuthority("27d7facf1c684ca384e7cfc149f0af0c")){
            gongnengs.add(new Gongneng(R.mipmap.new5_zaixainxuexi, "在线学习", 2));
        }
        if(UserManager.getInstance().beAuthority("ff610b1ef0454bdd98f723c08be6b9df")){
            gongnengs.add(new Gongneng(R.mipmap.new5_yifaxunhu, "已发寻呼", 2));
        }
        if(UserManager.getInstance().beAuthority("9ba9dad0aa04448eb50d241efeaa4bf9")){
            gongnengs.add(new Gongneng(R.mipmap.new5_yishouxunhu, "已收寻呼", 2));
        }
        if(UserManager.getInstance().beAuthority("8833ab6019eb4152a65a5e6f9c9a8206")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xunhushoucang, "寻呼收藏", 2));
        }
        if(UserManager.getInstance().beAuthority("94469810f07944a391c3245c9d213d61")){
            gongnengs.add(new Gongneng(R.mipmap.caogaoxiang1, "草稿箱", 2));
        }
        if(UserManager.getInstance().beAuthority("28486e18835945bcb093931919569d63")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiezuohuifu5, "协作回复", 2));
        }
        if(UserManager.getInstance().beAuthority("490fb7584c5043eab186ca6d033066d8")){
            gongnengs.add(new Gongneng(R.mipmap.new5_zhuguanpingding5, "主管评定", 2));
        }
        if(UserManager.getInstance().beAuthority("38d6bd0e1cad4f09aed08923c8050fa2")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiezuochuli5, "协作处理", 2));
        }
        if(UserManager.getInstance().beAuthority("7259a6b01d984e058ba57cb5aaebb7b9")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wofaqidexiezuo5, "我发起的协作", 2));
        }
        if(UserManager.getInstance().beAuthority("eb2e8a669adc4b2a905d7c13e2f43a43")){
            gongnengs.add(new Gongneng(R.mipmap.new5_woshoudaodexiezuo5, "我收到的协作", 2));
        }
        if(UserManager.getInstance().beAuthority("25a7a326067842c6a05b09b1dcf9501e")){
            gongnengs.add(new Gongneng(R.mipmap.new5_xiezuochaxun5, "协作查询", 2));
        }
        if(UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodejiancha4, "我的检查", 2));
        }
        if(UserManager.getInstance().beAuthority("a5a306f68b5549d2a4cd21ee79019e08")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodefujian4, "我的复检", 2));
        }
        if(UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")){
            gongnengs.add(new Gongneng(R.mipmap.new5_huizongchaxun4, "汇总查询", 2));
        }
        if(UserManager.getInstance().beAuthority("97bd4e8e93794b9cbdfe047808b3f626")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jianchaguanli4, "检查管理", 2));
        }
        if(UserManager.getInstance().beAuthority("7b39b39593a44d3c82064baa6376fc24")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jianchazhixing4, "检查执行", 2));
        }
        if(UserManager.getInstance().beAuthority("fe2cd138cd0945528e5e9f72f7cc2f75")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jianchachaxun4, "检查查询", 2));
        }
        // The same id is tested three times in a row, so 追踪发起, 追踪撤回 and 追踪审批 appear together, in
        // this order, or not at all.
        if(UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")){
            gongnengs.add(new Gongneng(R.mipmap.ne5_gongzuozhuizongfaqi2, "追踪发起", 2));
        }
        if(UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizhongchehui2, "追踪撤回", 2));
        }
        if(UserManager.getInstance().beAuthority("2815f51f1f314ccdb185ecd236d5b8fb")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizongshenpi2, "追踪审批", 2));
        }
        if(UserManager.getInstance().beAuthority("97eedc88026c496eb2b7c1787aac0832")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizongchaxun2, "追踪查询", 2));
        }
        if(UserManager.getInstance().beAuthority("2e22caa7322a4cf9aba292c868ebaccd")){
            gongnengs.add(new Gongneng(R.mipmap.new5_beiliandaichaxun2, "被连带查询", 2));
        }
        if(UserManager.getInstance().beAuthority("f24a2e7d015340c4934bb850f58800fc")){
            gongnengs.add(new Gongneng(R.mipmap.new5_beizhuizongchaxun2, "被追踪查询", 2));
            gongnengs.add(new Gongneng(R.mipmap.new5_gongzuozhuizonghuifu, "追踪回复", 2));
        }
        if(UserManager.getInstance().beAuthority("bcc965f932394dc5ae5a448222591415")){
            gongnengs.add(new Gongneng(R.mipmap.new5_chidaozaotui2, "迟到/早退审批", 2));
        }
        if(UserManager.getInstance().beAuthority("9d8c8ccdc6664805b12c4ca2219e40ff")){
            gongnengs.add(new Gongneng(R.mipmap.new5_qingjiatiaoxiu2, "请假/调休审批", 2));
        }
        if(UserManager.getInstance().beAuthority("5daf5ca4873642b19674943c4c3015e4")){
            gongnengs.add(new Gongneng(R.mipmap.new5_buqianshenpi2, "补签审批", 2));
        }
        if(UserManager.getInstance().beAuthority("cf7c3def4d644a448ad0ff729f3e4292")){
            gongnengs.add(new Gongneng(R.mipmap.new5_jiabanshenpi2, "加班审批", 2));
        }
        if(UserManager.getInstance().beAuthority("34dca0bfac1d4ae2b38301dc8fb7b4a7")){
            gongnengs.add(new Gongneng(R.mipmap.new5_yichangkaoqin2, "异常考勤", 2));
        }
        if(UserManager.getInstance().beAuthority("6e308bf2d18b47ecb0db4d64adff40cd")){
            gongnengs.add(new Gongneng(R.mipmap.new5_feizhengchangban2, "非常规班", 2));
        }
        if(UserManager.getInstance().beAuthority("34dca0bfac1d4ae2b38301dc8fb7b4a7")){
            // Uses the same id as 异常考勤, so 我的出勤 appears exactly when that entry does.
            gongnengs.add(new Gongneng(R.mipmap.new5_wodechuqin2, "我的出勤", 2));
        }
        if(UserManager.getInstance().beAuthority("37a19f283aa84b8fa125ce8310ea4920")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gnweiyuexinjian, "未阅信件", 2));
        }
        if(UserManager.getInstance().beAuthority("49acfc8ce5524472b28cfd52b474969e")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gnyiyuexinjian, "已阅信件", 2));
        }
        if(UserManager.getInstance().beAuthority("55204b35195343a89eb52615b5b65047")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gnxinjianfasong, "信件发送", 2));
        }
        if(UserManager.getInstance().beAuthority("5d5147b6ed374ffe9f8a2541d579c21a")){
            gongnengs.add(new Gongneng(R.mipmap.new5_gnxinjianchaxun, "信件查询", 2));
        }
        if(UserManager.getInstance().beAuthority("aea5eeef466941f482ad280c3ce54b8b")){
            // Uses the same icon as 信件查询 but is gated by a different id and carries a different
            // name.
            gongnengs.add(new Gongneng(R.mipmap.new5_gnxinjianchaxun, "全部信件", 2));
        }
        if(UserManager.getInstance().beAuthority("b8a714eec82343eabac9eca3df3d375a")){
            gongnengs.add(new Gongneng(R.mipmap.new5_wodediaoyan, "我的调研", 2));
        }
        if(UserManager.getInstance().beAuthority("c2f5df2f485d4efcba167fe969d05b31")
                || UserManager.getInstance().beAuthority("cb792ac56ea24989890f027cd72cae27")){
            gongnengs.add(new Gongneng(R.mipmap.new2_fuwuanli1, "服务案例", 2));
        }
        if(UserManager.getInstance().beAuthority("1e319d8a2de84474a5494e6c1cf0575f")){
            gongnengs.add(new Gongneng(R.mipmap.dw_jinriribao, "今日日报", 2));
        }
        if(UserManager.getInstance().beAuthority("e7aff1693ce747f4a04136fb7f029a9c")){
            gongnengs.add(new Gongneng(R.mipmap.dw_ribaohuizong, "日报汇总", 2));
        }
        if(UserManager.getInstance().beAuthority("1e319d8a2de84474a5494e6c1cf0575f")){
            // Uses the same id as 今日日报, so both daily report entries appear together.
            gongnengs.add(new Gongneng(R.mipmap.dw_woderibao, "我的日报", 2));
        }
        if(UserManager.getInstance().beAuthority("4319c102efc94bbdb6c5e4ef53c5b4f0")
                || UserManager.getInstance().beAuthority("b33e3bac207e40ae8846fbe1cbeed6ce")){
            // This type 1 entry appears if either of the next two ids is held, and each of those
            // ids also adds its own type 2 entry. For example, holding both yields 商品管理, 商品查询 and
            // 库存盘点.
            gongnengs.add(new Gongneng(R.mipmap.shangpinguanli, "商品管理", 1));
        }
        if(UserManager.getInstance().beAuthority("4319c102efc94bbdb6c5e4ef53c5b4f0")){
            gongnengs.add(new Gongneng(R.mipmap.shangpinchaxun2, "商品查询", 2));
        }
        if(UserManager.getInstance().beAuthority("b33e3bac207e40ae8846fbe1cbeed6ce")){
            gongnengs.add(new Gongneng(R.mipmap.pandianguanli2, "库存盘点", 2));
        }
        if(UserManager.getInstance().beAuthority("7763a67efbe947c99dccb6564d04ef0d")){
            // The next three entries share one icon and differ only by name and id.
            gongnengs.add(new Gongneng(R.mipmap.chenhui, "我的自评", 2));
        }
        if(UserManager.getInstance().beAuthority("fb843ed7ff494762a039875dcb3c4298")){
            gongnengs.add(new Gongneng(R.mipmap.chenhui, "员工评价", 2));
        }
        if(UserManager.getInstance().beAuthority("798856bbaa024e58a9dcdd0c9c35103f")){
            gongnengs.add(new Gongneng(R.mipmap.chenhui, "晨会", 2));
        }
        if(UserManager.getInstance().beAuthority("e60249b11cef453b8f7deb4060991369")){
            gongnengs.add(new Gongneng(R.mipmap.fenzuguanli2, "分组管理", 2));
        }
        if(UserManager.getInstance().beAuthority("6a79bd83fe384a15985f37c6351c5b30")){
            gongnengs.add(new Gongneng(R.mipmap.xiaoqiguanli2, "效期管理", 2));
        }
        if(UserManager.getInstance().beAuthority("62f129113f1442e4b006e6764641b5e9")){
            gongnengs.add(new Gongneng(R.mipmap.xiaoqishangpin2, "效期商品", 2));
        }

        //遍历并给所有数据匹配上拼音检索字段
        for (Gongneng gongneng : gongnengs) {
            // Keys are computed only after the list is complete and before the adapter is built.
            // That way every entry, whichever branch added it, carries the pinyin of its name for
            // the fuzzy filter.
            gongneng.setmFuzzySearchKey(PinyinUtil.getPinYinList(gongneng.getName()));
        }
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit re-runs the adapter's filter with the whole current text. adapter is
                // set before the first text change, because the only change made in initView is
                // the setText at its end.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while there is text to clear. For example, typing one
                // character shows it, and deleting that character hides it again.
                if (!TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        //设置网格布局的RecyclerView
        myGridView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets the full list, which already carries pinyin keys, and this constructor
        // passes no custom IFuzzySearchRule.
        adapter = new FuzzySearchAdapter(gongnengs);
        // The grid set just above has four columns, so 10 matching entries lay out as rows of 4, 4
        // and 2.
        myGridView.setAdapter(adapter);
        // setText fires the watcher once, after the adapter exists. It filters with empty text and
        // hides the delete icon, so the screen opens with an empty query and no delete icon.
        etContent.setText("");
    }

    /**
     * The generated binder sends clicks from both views here, and the view id decides the action.
     */
    @OnClick({R.id.img_delete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Clearing goes through the watcher, which re-filters with empty text and hides
                // this icon.
                etContent.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * An inner class, so its click listener can reach the activity's window, its system services
     * and the img field. Only the list constructor is used in this activity, and it passes a null
     * rule to the base adapter.
     */
    class FuzzySearchAdapter extends FuzzySearchBaseAdapter<Gongneng, FuzzySearchAdapter.ItemHolder> {

        public FuzzySearchAdapter() {
            super(null);
        }

        public FuzzySearchAdapter(List<Gongneng> datas) {
            super(null, datas);
        }

        public FuzzySearchAdapter(IFuzzySearchRule rule) {
            super(rule);
        }

        public FuzzySearchAdapter(IFuzzySearchRule rule, List<Gongneng> data) {
            super(rule, data);
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself. parent is
            // still passed so the item's layout params resolve against it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongneng, parent, false);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Reads the entry at this position from the base adapter's mDataList and shows its
            // name and icon.
            holder.tv_name.setText(mDataList.get(position).getName() + "\n");
            holder.img_img.setImageResource(mDataList.get(position).getImg());
            // The listener keeps the bind-time position, hence the lint suppression, and looks the
            // entry up again when tapped.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 hides the soft keyboard before showing the dialog. Any other type
                    // opens the screen without touching the keyboard.
                    if (mDataList.get(position).getType() == 1) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // peekDecorView returns null when the window has no decor view yet, and
                        // the keyboard is hidden only when one exists.
                        if (getWindow().peekDecorView() != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // The entry's name, the activity and the bound img view are the only
                        // things passed on, so the name alone identifies which function was
                        // tapped.
                        GongNengActivity.showDialog(mDataList.get(position).getName(), GongnengSearchActivity.this, img);
                    } else {
                        GongNengActivity.openActivity(mDataList.get(position).getName(), GongnengSearchActivity.this);
                    }
                }
            });
        }

        /**
         * Looks up the three item views once per holder, so each bind only sets text, image and
         * listener.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_item;
            TextView tv_name;
            ImageView img_img;

            ItemHolder(View itemView) {
                super(itemView);
                ll_item = itemView.findViewById(R.id.ll_item);
                tv_name = itemView.findViewById(R.id.tv_name);
                img_img = itemView.findViewById(R.id.img_img);
            }
        }
    }
}
