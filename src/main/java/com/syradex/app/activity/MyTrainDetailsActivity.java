/*
 * Shows one training record. onCreate binds the layout and calls initView, which reads projectId,
 * type and isToTurnArchives from the launching Intent. initView then chooses which status sections
 * are visible and sets up a MyOkHttp request for the record by projectId. The success callback
 * parses the JSON with Gson. When Code is 0 and Data has an entry, it posts a Runnable through
 * handler that fills the text views from the first entry, lists attachments through MyAdapter2 and
 * loads up to three attendee avatars. The Runnable reads type again, so initView must set it
 * before the request is set up.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.GetMyTrainByID;
import com.syradex.app.entity.GetMyTrainByID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

//培训详情
public class MyTrainDetailsActivity extends BaseActivity {
    /**
     * Redirect slot that PatchProxy.proxy consults at the top of each guarded method in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_trainTitle)
    TextView tvTrainTitle;
    @Bind(R.id.img_more)
    ImageView imgMore;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_organizer)
    TextView tvOrganizer;
    @Bind(R.id.myListView1)
    MyListView myListView1;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.img_isChoose)
    ImageView imgIsChoose;
    @Bind(R.id.tv_isChoose)
    TextView tvIsChoose;
    @Bind(R.id.tv_isWhole)
    TextView tvIsWhole;
    @Bind(R.id.ll_green)
    LinearLayout llGreen;
    @Bind(R.id.tv_projectTitle)
    TextView tvProjectTitle;
    @Bind(R.id.tv_trainTime)
    TextView tvTrainTime;
    @Bind(R.id.tv_trainAddress)
    TextView tvTrainAddress;
    @Bind(R.id.tv_lecturer)
    TextView tvLecturer;
    @Bind(R.id.tv_isGSP)
    TextView tvIsGSP;
    @Bind(R.id.tv_trainTypeName)
    TextView tvTrainTypeName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_headPortrait)
    LinearLayout llHeadPortrait;
    @Bind(R.id.img_isToTurnArchives)
    ImageView imgIsToTurnArchives;
    @Bind(R.id.tv_trainContent)
    TextView tvTrainContent;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_reason)
    LinearLayout llReason;
    @Bind(R.id.tv_performance)
    TextView tvPerformance;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.tv_remark2)
    TextView tvRemark2;
    @Bind(R.id.ll_finish)
    LinearLayout llFinish;
    @Bind(R.id.ll_persons)
    LinearLayout llPersons;
    @Bind(R.id.roundedImageView1)
    CircleImageView roundedImageView1;
    @Bind(R.id.roundedImageView2)
    CircleImageView roundedImageView2;
    @Bind(R.id.roundedImageView3)
    CircleImageView roundedImageView3;
    /**
     * Read from the Intent in initView and sent as the only request parameter. A launch without
     * this extra leaves it null.
     */
    private String projectId;
    /**
     * Takes one of three branches, 0, 1 or any other value, in initView. It also decides which
     * result fields the response writes: the reason for 1, and remark, score and points for 2.
     */
    private int type;
    /**
     * Only consulted when type is 1; 0 shows the reason section and any other value shows the
     * other status image.
     */
    private int isToTurnArchives;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2031, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // super.onCreate and setContentView must come before ButterKnife.bind, because bind looks
        // up every annotated view in the layout just set and fails on a missing one.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_train_details);
        ButterKnife.bind(this);
        // initView uses the bound fields, so it runs only after the bind.
        initView();

    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2032, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getIntExtra falls back to 0, so a launch without type or isToTurnArchives takes the 0
        // branches.
        projectId = getIntent().getStringExtra("projectId");
        type = getIntent().getIntExtra("type", 0);
        isToTurnArchives = getIntent().getIntExtra("isToTurnArchives", 0);

        tvTitle.setText("培训详情");

        // Example: type 1 with isToTurnArchives 0 shows the status image and the reason section
        // and hides the finish section. Type 1 with isToTurnArchives 3 keeps the reason section
        // hidden. Type 2, or any value other than 0 and 1, hides the status image and reason and
        // shows the finish section.
        if (type == 0) {
            imgIsToTurnArchives.setVisibility(View.VISIBLE);
            llReason.setVisibility(View.GONE);
            llFinish.setVisibility(View.GONE);
            imgIsToTurnArchives.setImageResource(R.mipmap.new_weikaishi);
        } else if (type == 1) {
            imgIsToTurnArchives.setVisibility(View.VISIBLE);
            llFinish.setVisibility(View.GONE);
            if (isToTurnArchives == 0) {//0是未参训显示理由，其他是待转档状态
                imgIsToTurnArchives.setImageResource(R.mipmap.new_weicanxun);
                llReason.setVisibility(View.VISIBLE);
            } else {
                imgIsToTurnArchives.setImageResource(R.mipmap.new_daizhuandang);
                llReason.setVisibility(View.GONE);
            }

        } else {
            imgIsToTurnArchives.setVisibility(View.GONE);
            llReason.setVisibility(View.GONE);
            llFinish.setVisibility(View.VISIBLE);
        }
        // The response never changes the visibility of llReason, llFinish or the status image, so
        // what is chosen above stays in place.
        GetMyTrainByID();
    }

    /**
     * Builds the request with projectId, shows a progress dialog and registers the success
     * callback that fills the screen.
     */
    private void GetMyTrainByID() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2033, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp httpUtlis = new MyOkHttp("https://api.oa-app.example/api/Z_Train/GetMyTrainByID");
        showProgressDialog("正在加载");
        httpUtlis.params("projectId", projectId);
        httpUtlis.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2039, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before the response is checked, so it closes even when
                // Code is nonzero or Data is empty.
                dismissProgressDialog();
                // Gson maps the whole response onto GetMyTrainByID. dataModel is final so the
                // posted Runnable can read it.
                final GetMyTrainByID dataModel = new Gson().fromJson(result, GetMyTrainByID.class);
                // Only Code 0 goes on; any other code leaves the views as initView set them.
                if (dataModel.Code == 0) {
                    // The view updates are queued on handler instead of running inside this
                    // callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2040, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Missing or empty Data exits without changing any view. When there
                            // are several entries, only the first is shown.
                            if (dataModel.Data == null || dataModel.Data.size() == 0) {
                                return;
                            } else {
                                // Final so that the click listeners set below can still read
                                // getPersons() when tapped.
                                final GetMyTrainByID2 dataModel2 = dataModel.Data.get(0);

                                tvTrainTitle.setText(dataModel2.getTrainTitle());
                                // Each label is a fixed prefix joined to the raw value; Java
                                // string concatenation turns a null value into the text null.
                                tvDate.setText("培训日期：" + dataModel2.getTrainDate());
                                tvTime.setText("报名截止时间：" + dataModel2.getTrainApplyTime());
                                tvOrganizer.setText("组织方：" + dataModel2.getOrganizer());
                                tvTrainAddress.setText("培训地点：" + dataModel2.getTrainAddress());

                                // TextUtils.isEmpty treats null and "" alike, so either one gives
                                // the fixed remark "无".
                                if (!TextUtils.isEmpty(dataModel2.getRemark())) {
                                    tvRemark.setText("备注：" + dataModel2.getRemark());
                                } else {
                                    tvRemark.setText("备注：无");
                                }

                                tvTrainTypeName.setText(dataModel2.getTrainTypeName());
                                // Only the value 1 counts as selectable; 0 or any other value gets
                                // the other text and icon.
                                if (dataModel2.getIsChose() == 1) {
                                    tvIsChoose.setText("可以选报");
                                    imgIsChoose.setImageResource(R.mipmap.new2_peixunleiixng);
                                } else {
                                    tvIsChoose.setText("不可选报");
                                    imgIsChoose.setImageResource(R.mipmap.new2_buke);
                                }

                                // isWhole uses the same rule: only 1 shows the tag.
                                if (dataModel2.getIsWhole() == 1) {
                                    tvIsWhole.setVisibility(View.VISIBLE);
                                } else {
                                    tvIsWhole.setVisibility(View.GONE);
                                }
                                // With no attachment names, no adapter is set on the list.
                                if (!TextUtils.isEmpty(dataModel2.getAttachment_names())) {
                                    //多个附件
                                    if (dataModel2.getAttachment_names().indexOf(",") != -1) {
                                        // Names and URLs are split separately and paired by index.
                                        // For example, names "a,b" with urls "u1,u2" give rows
                                        // a→u1 and b→u2. If the URL string has fewer parts, the
                                        // adapter's bounds check makes taps on the extra rows do
                                        // nothing.
                                        String[] strings = dataModel2.getAttachment_names().split(",");
                                        String[] urls = dataModel2.getAttachment_urls().split(",");
                                        myListView1.setAdapter(new MyAdapter2(strings, urls));

                                    } else {
                                        // A single name with no comma becomes a one-element array,
                                        // and the URL string is taken whole as its link.
                                        String[] strings = new String[1];
                                        strings[0] = dataModel2.getAttachment_names();
                                        String[] urls = new String[1];
                                        urls[0] = dataModel2.getAttachment_urls();
                                        myListView1.setAdapter(new MyAdapter2(strings, urls));
                                    }
                                }
                                tvProjectTitle.setText(dataModel2.getProjectName());
                                tvTrainTime.setText("培训时间：" + dataModel2.getProjectTime());
                                tvLecturer.setText("讲师：" + dataModel2.getLecturer());
                                tvTrainContent.setText("培训内容：" + dataModel2.getTrainContent());

                                // Only 0 hides the GSP tag; any other value shows it.
                                if (dataModel2.getIsGSP() == 0) {
                                    tvIsGSP.setVisibility(View.GONE);
                                } else {
                                    tvIsGSP.setVisibility(View.VISIBLE);
                                }


                                // For type 1, the reason text is filled only when the record's own
                                // isToTurnArchives is 0. The section's visibility came from the
                                // Intent value in initView, not from this field.
                                if (type == 1) {
                                    if (dataModel2.getIsToTurnArchives() == 0) {
                                        //未参训
                                        tvReason.setText(dataModel2.getExitbz());
                                    }
                                }
                                // Type 2 matches the branch where initView showed the finish
                                // section, and exitbz fills the remark there.
                                if (type == 2) {
                                    if (TextUtils.isEmpty(dataModel2.getExitbz())) {
                                        tvRemark2.setText("备注：无");
                                    } else {
                                        tvRemark2.setText("备注：" + dataModel2.getExitbz());
                                    }

                                    // The score is joined as returned; for example, 85 gives
                                    // "成绩：85分".
                                    tvPerformance.setText("成绩：" + dataModel2.getScore() + "分");
                                    // A positive score_jf gets an explicit plus sign. 5 shows
                                    // "+5", -3 shows "-3" from the number's own sign, and 0 shows
                                    // "0".
                                    if (dataModel2.getScore_jf() > 0) {
                                        tvIntegral.setText("积分加减：+" + dataModel2.getScore_jf());
                                    } else {
                                        tvIntegral.setText("积分加减：" + dataModel2.getScore_jf());
                                    }
                                }
                                // For example, a maximum of 30 with 12 registered gives
                                // "(限报30人,已报12人)".
                                tvNum.setText("(限报" + dataModel2.getMaxPersonNum() + "人,已报" + dataModel2.getPersonNum() + "人)");
                                // copyOf to length 3 cuts extra URLs and pads short lists with
                                // null, so urls[0] to urls[2] always exist. For example, "a,b"
                                // becomes [a, b, null].
                                String[] urls = Arrays.copyOf(dataModel2.getPersons_imageurl().split(","), 3);

                                // Avatars fill from the right. More than 2 registered shows all
                                // three views with the first three URLs. A count of 1 shows only
                                // the third view, and 2 shows the second and third. Zero or a
                                // negative count hides all three. If a load fails, the default
                                // user picture is shown.
                                if (dataModel2.getPersonNum() > 2) {
                                    Glide.with(MyTrainDetailsActivity.this).load(urls[0]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView1);
                                    Glide.with(MyTrainDetailsActivity.this).load(urls[1]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView2);
                                    Glide.with(MyTrainDetailsActivity.this).load(urls[2]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView3);
                                    roundedImageView1.setVisibility(View.VISIBLE);
                                    roundedImageView2.setVisibility(View.VISIBLE);
                                    roundedImageView3.setVisibility(View.VISIBLE);
                                } else if (dataModel2.getPersonNum() == 1) {
                                    roundedImageView1.setVisibility(View.GONE);
                                    roundedImageView2.setVisibility(View.GONE);
                                    roundedImageView3.setVisibility(View.VISIBLE);
                                    Glide.with(MyTrainDetailsActivity.this).load(urls[0]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView3);
                                } else if (dataModel2.getPersonNum() == 2) {
                                    roundedImageView1.setVisibility(View.GONE);
                                    roundedImageView2.setVisibility(View.VISIBLE);
                                    roundedImageView3.setVisibility(View.VISIBLE);
                                    Glide.with(MyTrainDetailsActivity.this).load(urls[0]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView2);
                                    Glide.with(MyTrainDetailsActivity.this).load(urls[1]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView3);
                                } else {
                                    roundedImageView1.setVisibility(View.GONE);
                                    roundedImageView2.setVisibility(View.GONE);
                                    roundedImageView3.setVisibility(View.GONE);
                                }
                                // All four listeners open TrainRegisteredPersonActivity with the
                                // record's persons as the "persons" extra. Views set to GONE
                                // receive no taps.
                                roundedImageView1.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2041, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        startActivity(new Intent(MyTrainDetailsActivity.this, TrainRegisteredPersonActivity.class).putExtra("persons", dataModel2.getPersons()));
                                    }
                                });
                                roundedImageView2.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2042, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        startActivity(new Intent(MyTrainDetailsActivity.this, TrainRegisteredPersonActivity.class).putExtra("persons", dataModel2.getPersons()));
                                    }
                                });
                                roundedImageView3.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2043, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        startActivity(new Intent(MyTrainDetailsActivity.this, TrainRegisteredPersonActivity.class).putExtra("persons", dataModel2.getPersons()));
                                    }
                                });

                                // llPersons is never hidden here, so the person list opens from it
                                // whatever the count.
                                llPersons.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2044, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        startActivity(new Intent(MyTrainDetailsActivity.this, TrainRegisteredPersonActivity.class).putExtra("persons", dataModel2.getPersons()));
                                    }
                                });


                            }
                        }
                    });


                }
            }
        });
    }


    /**
     * The annotation names three ids, and the generated binder attaches this method to each of
     * them.
     */
    @OnClick({R.id.img_back, R.id.img_more, R.id.ll_headPortrait})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2034, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                // Closes this screen.
                finish();
                break;
            case R.id.img_more:
                // img_more swaps itself for the extra sections: the button hides and llMore and
                // llGreen appear. Nothing in this class hides them again.
                imgMore.setVisibility(View.GONE);
                llMore.setVisibility(View.VISIBLE);
                llGreen.setVisibility(View.VISIBLE);
                break;
        }
    }
    //附件
    class MyAdapter2 extends BaseAdapter{
        /**
         * Redirect slot consulted by getView's guard.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * strings holds the names shown in the rows and urls holds the matching links by index.
         * The two arrays can differ in length.
         */
        String[] strings;
        String[] urls;

        public MyAdapter2(String[] strings, String[] urls) {
            this.strings = strings;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // A null names array counts as an empty list.
            return strings == null ? 0 : strings.length;

        }

        @Override
        public Object getItem(int position) {
            // There is no bounds check here, because the list only asks for positions below
            // getCount.
            return strings == null ? null : strings[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Unlike the void methods, this guard returns the redirect's View as the row when
            // isSupported is true.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2045, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
            ViewHolder holder = null;
            // A new row is inflated, and its holder stored as the tag, only when convertView is
            // null. Recycled rows get their holder back from the tag, so ButterKnife binds each
            // row's views once.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyTrainDetailsActivity.this).inflate(R.layout.adapter_paging_received_details_fujian, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The index is one-based: position 0 shows "1". position + 1 is added first, because +
            // evaluates left to right, and then + "" turns the sum into text.
            holder.tvIndex1.setText(position + 1 + "");
            holder.tvFujianName.setText(strings[position]);
            holder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // The divider view is hidden on every row.
            holder.include.setVisibility(View.GONE);
            // Every call sets a new listener, replacing the one from the row's previous position,
            // so a recycled row opens the URL for its current position.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2046, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Handles a names list longer than the urls list; taps on such rows do
                    // nothing.
                    if (position >= urls.length) {
                        return;
                    }
                    // The URL at this row's index is passed to AccessoryDetailWebActivity as the
                    // "url" extra.
                    startActivity(new Intent(MyTrainDetailsActivity.this, AccessoryDetailWebActivity.class).putExtra("url", urls[position]));
                }
            });
            return convertView;
        }

        /**
         * Holds the four row views, which ButterKnife binds once in the constructor. getView keeps
         * the holder as the row's tag.
         */
        class ViewHolder {
            @Bind(R.id.tv_index1)
            TextView tvIndex1;
            @Bind(R.id.tv_fujian_name)
            TextView tvFujianName;
            @Bind(R.id.ll_item)
            LinearLayout llItem;
            @Bind(R.id.line)
            View include;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
