/*
 * Screen for booking a meeting room: pick a room, a date, a time range within the room's free
 * slots, a meeting type, participants and agenda items, then submit. onCreate binds views and
 * initView wires all listeners; half a second later the room list is fetched and a picker opened,
 * and the picked room returns in onActivityResult (request 1), which sets roomid and the equipment
 * icons. The time field then loads free slots for dodate and roomid and shows a three-wheel dialog
 * that builds quarter-hour start and end lists and stores the choice in hour and hour2.
 * Participants live in persons, filled from the ACache key "selectPersonLists" at start and after
 * request 2. Changing the date or the room clears hour, hour2 and the time text, since free slots
 * depend on both.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_Get_MeetRoomList;
import com.syradex.app.entity.Z_API_Get_MeetRoomList2;
import com.syradex.app.entity.Z_API_Get_MeetingRoomCanUseTime;
import com.syradex.app.entity.Z_API_Get_MeetingRoomCanUseTime2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelTimePopup;
import com.syradex.app.widget.MyGridView;
import com.syradex.app.widget.MyListView;
import com.syradex.app.widget.wheelview.ArrayWheelAdapter;
import com.syradex.app.widget.wheelview.OnWheelChangedListener;
import com.syradex.app.widget.wheelview.WheelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MeetingScheduledActivity extends BaseActivity {

	@Bind(R.id.img_back)
	ImageView imgBack;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_meetingRoom)
	TextView tvMeetingRoom;
	@Bind(R.id.img_computer)
	ImageView imgComputer;
	@Bind(R.id.img_projection)
	ImageView imgProjection;
	@Bind(R.id.tv_meetingDate)
	TextView tvMeetingDate;
	@Bind(R.id.et_meetingName)
	EditText etMeetingName;
	@Bind(R.id.rb_1)
	RadioButton rb1;
	@Bind(R.id.rb_2)
	RadioButton rb2;
	@Bind(R.id.rb_3)
	RadioButton rb3;
	@Bind(R.id.tv_meetingTime)
	TextView tvMeetingTime;
	@Bind(R.id.myGridView)
	MyGridView myGridView;
	@Bind(R.id.et_meetingTheme)
	EditText etMeetingTheme;
	@Bind(R.id.myListView)
	MyListView myListView;
	@Bind(R.id.et_remark)
	EditText etRemark;
	@Bind(R.id.tv_confirm)
	TextView tvConfirm;
	@Bind(R.id.radioGroup)
	RadioGroup radioGroup;
	@Bind(R.id.tv_reserve)
	TextView tvReserve;

	/**
	 * dodate is the booking date sent to both the free-time and add requests; roomid is set only
	 * when a room is picked; meettype is "0", "1" or "2" from the radio group.
	 */
	private String dodate, roomid, meettype;
	/**
	 * Room list from the server; stays null until a fetch succeeds, and the room field refetches
	 * while it is null.
	 */
	private List<Z_API_Get_MeetRoomList2> z_api_get_meetRoomList2s;
	/**
	 * Agenda items; the same list instance is handed to MeetingTheme, so additions here appear
	 * after notifyDataSetChanged.
	 */
	private List<String> yiti = new ArrayList<>();
	private MeetingTheme meetingTheme;
	private PersonAdapter personAdapter;
	private ACache aCache;

	/**
	 * setContentView must run before ButterKnife.bind because binding looks views up in the
	 * content, and initView must follow because it uses the bound fields.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meeting_scheduled);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public void initView() {
		aCache = ACache.get(this);
		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tvTitle.setText("会议预定");
		// The date comes from the "dodate" extra; a missing or empty extra falls back to
		// DateUtil.getDate2().
		dodate = getIntent().getStringExtra("dodate");
		if (TextUtils.isEmpty(dodate)) {
			dodate = DateUtil.getDate2();
		}
		tvMeetingDate.setText(dodate);
		// time1 seeds the date wheel popup; "-00" adds an hour part to match the yyyy-MM-dd-HH
		// pattern used for the fallback below.
		time1 = dodate + "-00";
		tvMeetingDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (TextUtils.isEmpty(time1)) {
					time1 = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
				}
				WheelTimePopup wheelTimePopup = new WheelTimePopup(MeetingScheduledActivity.this, R.style.AlertNoActionBar, MeetingScheduledActivity.this, time1);
				wheelTimePopup.setLess(false);
				wheelTimePopup.show();
				wheelTimePopup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
					@Override
					public String getSelect(String time, String time2) {
						// A different date invalidates the chosen time range, so the time text and
						// hour/hour2 are cleared; picking the same date keeps them.
						if (!tvMeetingDate.getText().toString().equals(time)) {
							tvMeetingTime.setText("");
							hour = "";
							hour2 = "";
						}
						time1 = time + "-00";
						tvMeetingDate.setText(time);
						dodate = time;
						return null;
					}
				});
			}
		});

		tvMeetingTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Free times are queried per room, and roomid is set only in onActivityResult
				// after a room is picked.
				if (TextUtils.isEmpty(roomid)) {
					U.ShowToast("请先选择会议室");
					return;
				}
				Z_API_Get_MeetingRoomCanUseTime();
			}
		});

		// Registered before rb1.setChecked below so that the check reaches it; the checked button
		// decides the meettype string sent as "meetingtype".
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_1) {
					meettype = "0";
				} else if (checkedId == R.id.rb_2) {
					meettype = "1";
				} else {
					meettype = "2";
				}
			}
		});
		// This sets meettype to "0" through the listener only if rb_1 was not already checked; an
		// unchanged check fires no event and meettype stays null.
		rb1.setChecked(true);

		tvMeetingRoom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With the list loaded the picker opens directly from its names; otherwise the
				// fetch runs and opens the picker itself when it succeeds.
				if (z_api_get_meetRoomList2s != null) {
					List<String> roomlists = new ArrayList<>();
					for (Z_API_Get_MeetRoomList2 item : z_api_get_meetRoomList2s) {
						roomlists.add(item.getMeetroomname());
					}
					// Request code 1 marks a room pick in onActivityResult, which reads the chosen
					// name from the "name" extra.
					startActivityForResult(new Intent(MeetingScheduledActivity.this, SelectOneStringActivity.class).putExtra("strings", (ArrayList) roomlists), 1);
				} else {
					Z_API_Get_MeetRoomList();
				}
			}
		});
		// Fetching after 500 ms opens the room picker automatically once the screen is up.
		tvMeetingRoom.postDelayed(new Runnable() {
			@Override
			public void run() {
				Z_API_Get_MeetRoomList();

			}
		}, 500);
		meetingTheme = new MeetingTheme(yiti);
		myListView.setAdapter(meetingTheme);
		// Each cached entry is a comma-separated string: field 0 is shown as the name, field 1 is
		// joined into personids, and an optional field 2 is loaded as the avatar.
		List<String> lists = aCache.getAsList("selectPersonLists");
		if (lists == null) {
			lists = new ArrayList<>();
		}
		// persons is the same list the adapter holds, so it is refilled in place rather than
		// replaced.
		persons.clear();
		persons.addAll(lists);
		personAdapter = new PersonAdapter(persons);
		myGridView.setAdapter(personAdapter);

		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Empty theme text is ignored; otherwise the text becomes a new agenda item and
				// the input is cleared.
				if (!TextUtils.isEmpty(etMeetingTheme.getText().toString())) {
					yiti.add(etMeetingTheme.getText().toString());
					meetingTheme.notifyDataSetChanged();
					etMeetingTheme.setText("");
				}
			}
		});

		tvReserve.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Z_API_Add_MeetintRoomUse();
			}
		});
	}

	String time1;

	/**
	 * Posts dodate and roomid and, on response Code 0, builds the time-range dialog through
	 * handler; any other code only dismisses the progress dialog.
	 */
	private void Z_API_Get_MeetingRoomCanUseTime() {
		MyOkHttp okHttp = new MyOkHttp("https://oa-api.example/api/Z_Meet/Z_API_Get_MeetingRoomCanUseTime");
		showProgressDialog("正在加载");
		okHttp.params("dodate", dodate, "roomid", roomid);
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				dismissProgressDialog();
				final Z_API_Get_MeetingRoomCanUseTime dataModel = new Gson().fromJson(result, Z_API_Get_MeetingRoomCanUseTime.class);
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							final List<Z_API_Get_MeetingRoomCanUseTime2> datas = dataModel.Data;
							// An empty slot list shows a toast and no dialog, so hour and hour2
							// keep their earlier values.
							if (datas.isEmpty()) {
								U.ShowToast("该会议室当天没有空闲时间");
								return;
							}
							final ArrayList<String> days = new ArrayList<>();
							final ArrayList<String> hours = new ArrayList<>();
							final ArrayList<String> hours2 = new ArrayList<>();
							for (Z_API_Get_MeetingRoomCanUseTime2 item : datas) {
								// The first wheel lists each free slot as "begin-end"; its index
								// selects the slot used to build the start and end lists.
								days.add(item.getBegintime() + "-" + item.getEndtime());
							}
							final Dialog dialog = new Dialog(MeetingScheduledActivity.this, R.style.AlertNoActionBar);
							LayoutInflater inflater = LayoutInflater.from(MeetingScheduledActivity.this);
							View view = inflater.inflate(R.layout.popup_wheel_times, null);
							dialog.setContentView(view);
							dialog.show();
							WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
							dialog.getWindow().setGravity(Gravity.BOTTOM);
							params.width = getWindowManager().getDefaultDisplay().getWidth();
							dialog.getWindow().setAttributes(params);
							TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel_btn);
							TextView tvOk = (TextView) view.findViewById(R.id.tv_ok_btn);
							final WheelView wheelView1 = (WheelView) view.findViewById(R.id.wheelView1);
							final WheelView wheelView2 = (WheelView) view.findViewById(R.id.wheelView2);
							final WheelView wheelView3 = (WheelView) view.findViewById(R.id.wheelView3);
							// hour and hour2 are overwritten below and while the wheels scroll, so
							// the previous values are kept here and restored if the dialog is
							// cancelled.
							final String oldHour = hour;
							final String oldHour2 = hour2;
							dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface d) {
									hour = oldHour;
									hour2 = oldHour2;
								}
							});
							tvCancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.cancel();
								}
							});
							tvOk.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Both ends must be chosen; they are empty when the selected
									// slot is too short to offer any quarter.
									if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(hour2)) {
										U.ShowToast("请选择会议时间");
										return;
									}
									// Removing the colon turns the times into comparable numbers,
									// e.g. "9:45" is 945 and "10:00" is 1000, so the start must be
									// strictly earlier than the end.
									if (Integer.parseInt(hour.replace(":", "")) < Integer.parseInt(hour2.replace(":", ""))) {
										tvMeetingTime.setText(hour + "-" + hour2);
										dialog.dismiss();
									} else {
										U.ShowToast("会议开始时间必须小于结束时间");
									}
								}
							});
							wheelView1.setViewAdapter(new ArrayWheelAdapter(MeetingScheduledActivity.this, days));
							// Quarter-hour start and end options inside the first free slot
							int startHour = Integer.parseInt(datas.get(0).getBegintime().split(":")[0]);
							int endHour = Integer.parseInt(datas.get(0).getEndtime().split(":")[0]);
							// Each whole hour from the start hour up to the end hour gives four
							// starts and four ends one quarter later; slot "09:00"-"11:00" yields
							// starts 9:00 to 10:45 and ends 9:15 to 11:00. parseInt drops the
							// leading zero, so entries read "9:00".
							for (int i = startHour; i < endHour; i++) {
								hours.add(i + ":00");
								hours.add(i + ":15");
								hours.add(i + ":30");
								hours.add(i + ":45");
								hours2.add(i + ":15");
								hours2.add(i + ":30");
								hours2.add(i + ":45");
								hours2.add((i + 1) + ":00");
							}
							// The end minutes extend the lists into the last partial hour: above
							// 44 adds three quarters, above 29 two, above 14 one, below 15 none;
							// "11:40" adds starts 11:00 and 11:15 and ends 11:15 and 11:30.
							int zxc = Integer.parseInt(datas.get(0).getEndtime().split(":")[1]);
							if (zxc > 44) {
								hours.add(datas.get(0).getEndtime().split(":")[0] + ":00");
								hours.add(datas.get(0).getEndtime().split(":")[0] + ":15");
								hours.add(datas.get(0).getEndtime().split(":")[0] + ":30");
								hours2.add(datas.get(0).getEndtime().split(":")[0] + ":15");
								hours2.add(datas.get(0).getEndtime().split(":")[0] + ":30");
								hours2.add(datas.get(0).getEndtime().split(":")[0] + ":45");
								// Only for an end in hour 23 past :45 is a 23:45 start added,
								// paired with the raw end time as the last end, e.g. "23:59".
								if (Integer.parseInt(datas.get(0).getEndtime().split(":")[0]) == 23 && Integer.parseInt(datas.get(0).getEndtime().split(":")[1]) > 45) {
									hours.add(datas.get(0).getEndtime().split(":")[0] + ":45");
									hours2.add(datas.get(0).getEndtime());
								}
							} else if (zxc > 29) {
								hours.add(datas.get(0).getEndtime().split(":")[0] + ":00");
								hours.add(datas.get(0).getEndtime().split(":")[0] + ":15");
								hours2.add(datas.get(0).getEndtime().split(":")[0] + ":15");
								hours2.add(datas.get(0).getEndtime().split(":")[0] + ":30");
							} else if (zxc > 14) {
								hours.add(datas.get(0).getEndtime().split(":")[0] + ":00");
								hours2.add(datas.get(0).getEndtime().split(":")[0] + ":15");
							}
							// Starts the slot's begin minutes have passed are dropped: above 45
							// drops four, above 30 three, above 15 two, above 0 one. For "09:20"
							// two are dropped, so starts begin at 9:30 and ends at 9:45; exactly
							// ":15" drops one and keeps 9:15.
							int kkk = Integer.parseInt(datas.get(0).getBegintime().split(":")[1]);
							int drop = kkk > 45 ? 4 : kkk > 30 ? 3 : kkk > 15 ? 2 : kkk > 0 ? 1 : 0;
							// Every branch above adds equally to both lists, so checking hours
							// alone covers hours2; when fewer entries exist than must be dropped,
							// both are emptied instead of removing indexes that don't exist.
							if (hours.size() < drop) {
								hours.clear();
								hours2.clear();
							} else if (kkk > 45) {
								// Removing from the highest index down keeps the lower indexes in
								// place; removing index 0 first would shift the rest.
								hours.remove(3);
								hours.remove(2);
								hours.remove(1);
								hours.remove(0);

								hours2.remove(3);
								hours2.remove(2);
								hours2.remove(1);
								hours2.remove(0);
							} else if (kkk > 30) {
								hours.remove(2);
								hours.remove(1);
								hours.remove(0);

								hours2.remove(2);
								hours2.remove(1);
								hours2.remove(0);
							} else if (kkk > 15) {
								hours.remove(1);
								hours.remove(0);

								hours2.remove(1);
								hours2.remove(0);
							} else if (kkk > 0) {
								hours.remove(0);

								hours2.remove(0);
							}
							// The first remaining options become the default selection, so OK
							// works without scrolling; an empty list leaves an empty value, which
							// OK rejects.
							hour = hours.isEmpty() ? "" : hours.get(0);
							hour2 = hours2.isEmpty() ? "" : hours2.get(0);

							wheelView2.setViewAdapter(new ArrayWheelAdapter(MeetingScheduledActivity.this, hours));
							wheelView3.setViewAdapter(new ArrayWheelAdapter(MeetingScheduledActivity.this, hours2));
							// A new slot rebuilds hours and hours2 in place with the same rules as
							// above, so the wheel 2 and 3 listeners, which read these lists, see
							// the new options.
							wheelView1.addChangingListener(new OnWheelChangedListener() {
								@Override
								public void onChanged(WheelView wheel, int oldValue, int newValue) {
									hours.clear();
									hours2.clear();
									int startHour = Integer.parseInt(datas.get(newValue).getBegintime().split(":")[0]);
									int endHour = Integer.parseInt(datas.get(newValue).getEndtime().split(":")[0]);
									for (int i = startHour; i < endHour; i++) {
										hours.add(i + ":00");
										hours.add(i + ":15");
										hours.add(i + ":30");
										hours.add(i + ":45");
										hours2.add(i + ":15");
										hours2.add(i + ":30");
										hours2.add(i + ":45");
										hours2.add((i + 1) + ":00");
									}
									int zxc = Integer.parseInt(datas.get(newValue).getEndtime().split(":")[1]);
									if (zxc > 44) {
										hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":00");
										hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":15");
										hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":30");
										hours2.add(datas.get(newValue).getEndtime().split(":")[0] + ":15");
										hours2.add(datas.get(newValue).getEndtime().split(":")[0] + ":30");
										hours2.add(datas.get(newValue).getEndtime().split(":")[0] + ":45");
										if (Integer.parseInt(datas.get(newValue).getEndtime().split(":")[0]) == 23 && Integer.parseInt(datas.get(newValue).getEndtime().split(":")[1]) > 45) {
											hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":45");
											hours2.add(datas.get(newValue).getEndtime());
										}
									} else if (zxc > 29) {
										hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":00");
										hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":15");
										hours2.add(datas.get(newValue).getEndtime().split(":")[0] + ":15");
										hours2.add(datas.get(newValue).getEndtime().split(":")[0] + ":30");
									} else if (zxc > 14) {
										hours.add(datas.get(newValue).getEndtime().split(":")[0] + ":00");
										hours2.add(datas.get(newValue).getEndtime().split(":")[0] + ":15");
									}
									int kkk = Integer.parseInt(datas.get(newValue).getBegintime().split(":")[1]);
									int drop = kkk > 45 ? 4 : kkk > 30 ? 3 : kkk > 15 ? 2 : kkk > 0 ? 1 : 0;
									if (hours.size() < drop) {
										hours.clear();
										hours2.clear();
									} else if (kkk > 45) {
										hours.remove(3);
										hours.remove(2);
										hours.remove(1);
										hours.remove(0);

										hours2.remove(3);
										hours2.remove(2);
										hours2.remove(1);
										hours2.remove(0);
									} else if (kkk > 30) {
										hours.remove(2);
										hours.remove(1);
										hours.remove(0);

										hours2.remove(2);
										hours2.remove(1);
										hours2.remove(0);
									} else if (kkk > 15) {
										hours.remove(1);
										hours.remove(0);

										hours2.remove(1);
										hours2.remove(0);
									} else if (kkk > 0) {
										hours.remove(0);

										hours2.remove(0);
									}
									hour = hours.isEmpty() ? "" : hours.get(0);
									hour2 = hours2.isEmpty() ? "" : hours2.get(0);
									wheelView2.setCurrentItem(0);
									wheelView3.setCurrentItem(0);
									wheelView2.setViewAdapter(new ArrayWheelAdapter(MeetingScheduledActivity.this, hours));
									wheelView3.setViewAdapter(new ArrayWheelAdapter(MeetingScheduledActivity.this, hours2));
								}
							});

							wheelView2.addChangingListener(new OnWheelChangedListener() {
								@Override
								public void onChanged(WheelView wheel, int oldValue, int newValue) {
									// hour follows wheel 2's position and hour2 below follows
									// wheel 3's, indexing the current contents of the lists.
									hour = hours.get(newValue);
								}
							});
							wheelView3.addChangingListener(new OnWheelChangedListener() {
								@Override
								public void onChanged(WheelView wheel, int oldValue, int newValue) {
									hour2 = hours2.get(newValue);
								}
							});


						}
					});
				}
			}
		});
	}

	/**
	 * Sends no parameters; on response Code 0 it stores the room list and opens the picker, and
	 * any other code leaves the list as it was.
	 */
	private void Z_API_Get_MeetRoomList() {
		MyOkHttp okHttp = new MyOkHttp("https://oa-api.example/api/Z_Meet/Z_API_Get_MeetRoomList");
		showProgressDialog("正在加载");
		okHttp.params();
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				dismissProgressDialog();
				final Z_API_Get_MeetRoomList dataModel = new Gson().fromJson(result, Z_API_Get_MeetRoomList.class);
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Stored even when Data is null, so a later tap on the room field
							// triggers another fetch.
							z_api_get_meetRoomList2s = dataModel.Data;
							if (z_api_get_meetRoomList2s != null) {
								List<String> roomlists = new ArrayList<>();
								for (Z_API_Get_MeetRoomList2 item : z_api_get_meetRoomList2s) {
									roomlists.add(item.getMeetroomname());
								}
								startActivityForResult(new Intent(MeetingScheduledActivity.this, SelectOneStringActivity.class).putExtra("strings", (ArrayList) roomlists), 1);
							}
						}
					});
				}
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				// A different room invalidates the chosen time, since free slots are per room.
				if (!tvMeetingRoom.getText().toString().equals(data.getStringExtra("name"))) {
					tvMeetingTime.setText("");
					hour = "";
					hour2 = "";
				}
				tvMeetingRoom.setText(data.getStringExtra("name"));
				imgComputer.setVisibility(View.VISIBLE);
				imgProjection.setVisibility(View.VISIBLE);
				// The loop has no break, so with duplicate room names the last match sets roomid
				// and the icons.
				for (Z_API_Get_MeetRoomList2 item : z_api_get_meetRoomList2s) {
					if (data.getStringExtra("name").equals(item.getMeetroomname())) {
						// Only the value 1 shows the with-computer icon; any other value shows the
						// without icon, and projection below follows the same rule.
						if (item.getIscomputer() == 1) {
							imgComputer.setImageResource(R.mipmap.new3_youdiannao);
						} else {
							imgComputer.setImageResource(R.mipmap.new3_wudiannao);
						}
						if (item.getIstouying() == 1) {
							imgProjection.setImageResource(R.mipmap.new3_youtouying);
						} else {
							imgProjection.setImageResource(R.mipmap.new3_wutouying);
						}
						roomid = item.getMeetroomid();
					}
				}
			} else if (requestCode == 2) {
				// The participant list is re-read from the cache key, not from the result Intent.
				List<String> lists = aCache.getAsList("selectPersonLists");
				if (lists == null) {
					lists = new ArrayList<>();
				}
				persons.clear();
				persons.addAll(lists);
				personAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Adapter for the numbered agenda list; each row shows position + 1, the item text and a
	 * delete icon.
	 */
	class MeetingTheme extends BaseAdapter {
		List<String> yiti;

		public MeetingTheme(List<String> yiti) {
			this.yiti = yiti;
		}

		@Override
		public int getCount() {
			return yiti == null ? 0 : yiti.size();
		}

		@Override
		public Object getItem(int position) {
			return yiti == null ? null : yiti.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup) {
			if (view == null) {
				view = LayoutInflater.from(MeetingScheduledActivity.this).inflate(R.layout.adapter_meeting_yiti, null);
			}
			TextView tvPosition = (TextView) view.findViewById(R.id.tv_position);
			TextView tvName = (TextView) view.findViewById(R.id.tv_name);
			ImageView imgDelete = (ImageView) view.findViewById(R.id.img_delete);
			tvPosition.setText((position + 1) + "");
			tvName.setText(yiti.get(position));
			// The listener is set again on each getView so a recycled row deletes its current
			// position.
			imgDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Removing from the shared yiti list renumbers the rows after the change
					// notification.
					yiti.remove(position);
					notifyDataSetChanged();
				}
			});
			return view;
		}
	}

	private ArrayList<String> persons = new ArrayList<>();


	/**
	 * Participant grid adapter with one extra cell after the participants that opens the selector.
	 */
	class PersonAdapter extends BaseAdapter {


		ArrayList<String> persons;

		public PersonAdapter(ArrayList<String> persons) {
			this.persons = persons;
		}


		@Override
		public int getCount() {
			// Count is size + 1: three participants give four cells and index 3 is the add cell.
			return persons != null ? persons.size() + 1 : 1;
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
		public View getView(final int position, View view, ViewGroup viewGroup) {
			if (view == null) {
				view = LayoutInflater.from(MeetingScheduledActivity.this).inflate(R.layout.adapter_canhui, null);
			}
			CircleImageView iv = (CircleImageView) view.findViewById(R.id.roundedImageView);
			TextView tv = (TextView) view.findViewById(R.id.tv_name);

			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The add cell opens the selector with the current list under request code 2;
					// any other cell asks to delete that participant.
					if (position == persons.size()) {
						startActivityForResult(new Intent(MeetingScheduledActivity.this, SelectPersonNewActivity.class).putExtra("selectPersonList", persons), 2);
					} else {
						ShowDeleteDialog(position);
					}
				}
			});

			if (position == persons.size()) {
				Glide.with(MeetingScheduledActivity.this).load(R.mipmap.new3_tianjiarenyuan).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(iv);
				tv.setText("添加");
			} else {
				// Field 2 of the entry is loaded as the avatar when present; shorter entries show
				// the default image.
				if(persons.get(position).split(",").length>2) {
					Glide.with(MeetingScheduledActivity.this).load(persons.get(position).split(",")[2]).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(iv);
				}else{
					Glide.with(MeetingScheduledActivity.this).load(R.mipmap.pic_userinfo_default_new).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(iv);
				}
				tv.setText(persons.get(position).split(",")[0]);
			}
			return view;
		}
	}

	/**
	 * Confirming removes the participant and writes the shortened list back under
	 * "selectPersonLists", the key that request 2 reloads from.
	 */
	private void ShowDeleteDialog(final int position) {

		String name = persons.get(position).split(",")[0];
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("确定要删除 " + name + " 吗?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				persons.remove(position);
				personAdapter.notifyDataSetChanged();
				dialog.dismiss();
				aCache.putList("selectPersonLists", persons);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();

	}

	/**
	 * Chosen start and end times such as "9:30"; empty when cleared by a date or room change.
	 */
	String hour, hour2;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stores null under the key; initView and request 2 both treat a null read as an empty
		// list.
		aCache.putList("selectPersonLists", null);
	}


	/**
	 * Checks, in order, that a room, a name, a start time and at least one participant exist, and
	 * stops with a toast at the first that is missing.
	 */
	private void Z_API_Add_MeetintRoomUse() {
		if (TextUtils.isEmpty(roomid)) {
			U.ShowToast("请先选择会议室");
			return;
		}
		if (TextUtils.isEmpty(etMeetingName.getText().toString())) {
			U.ShowToast("请输入会议名称");
			return;
		}
		if (TextUtils.isEmpty(hour)) {
			U.ShowToast("请选择会议时间");
			return;
		}
		if (persons.size() == 0) {
			U.ShowToast("请选择参会人员");
			return;
		}
		// Joins field 1 of each entry with commas and cuts the trailing one; "Ann,12,x" and "Bo,7"
		// give "12,7". persons is non-empty here, so the cut is in range.
		String xrrstr = "";
		for (String s : persons) {
			xrrstr += s.split(",")[1] + ",";
		}
		xrrstr = xrrstr.substring(0, xrrstr.length() - 1);

		// Agenda items are joined with commas, and any text still in the theme field is appended:
		// items A and B with "C" typed give "A,B,C", with nothing typed "A,B", and no items give
		// just the typed text or "".
		String issue = "";
		if (yiti.size() > 0) {
			for (String s : yiti) {
				issue += s + ",";
			}
			if (!TextUtils.isEmpty(etMeetingTheme.getText().toString())) {
				issue += etMeetingTheme.getText().toString();
			} else {
				issue = issue.substring(0, issue.length() - 1);
			}
		} else {
			if (!TextUtils.isEmpty(etMeetingTheme.getText().toString())) {
				issue += etMeetingTheme.getText().toString();
			}
		}
		MyOkHttp okHttp = new MyOkHttp("https://oa-api.example/api/Z_Meet/Z_API_Add_MeetintRoomUse");
		showProgressDialog("正在加载");
		// Start and end are the date text, a space, then hour or hour2 plus ":00", e.g. "9:30"
		// becomes "9:30:00"; personcount is sent as a string.
		okHttp.params("roomid", roomid, "title", etMeetingName.getText().toString(), "meetingtype", meettype, "begintime", tvMeetingDate.getText().toString() + " " + hour + ":00", "endtime", tvMeetingDate.getText().toString() + " " + hour2 + ":00", "personids", xrrstr, "issue", issue, "bz", etRemark.getText().toString(), "personcount", persons.size() + "");
		okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String result) {
				dismissProgressDialog();
				// Only Code is read from the response; success returns RESULT_OK to the caller and
				// closes the screen.
				final GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
				if (dataModel.Code == 0) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							setResult(RESULT_OK);
							finish();
						}
					});
				}
			}
		});
	}

}
