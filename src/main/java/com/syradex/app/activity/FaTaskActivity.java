/*
 * Screen for creating a task or, when the intent's tag is "edit", editing one whose values arrive
 * as intent extras. The user fills title, content and required result, picks start and end times
 * from wheel popups, a priority from four labels, assignees through another activity, and
 * attachments from the gallery or a file picker, which collect in ossMap keyed by local path. On
 * submit the inputs are checked in order, a progress dialog shows, any attachments are uploaded to
 * OSS in parallel, and the last upload to finish calls launchTask, which posts the form and on
 * success finishes with result code 88. The shared UserManager selection is cleared on back, on
 * success and on destroy.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.syradex.app.R;
import com.syradex.app.adapter.FileImageAdapter;
import com.syradex.app.adapter.PersonSelectAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.AliYunOss;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.Logger;
import com.syradex.app.utils.U;
import com.syradex.app.views.EditTextLinearLayout;
import com.syradex.app.views.ExpandListView;
import com.syradex.app.views.MeetGridView;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelTimePopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 *  发起任务
 *
 */
public class FaTaskActivity extends BaseActivity implements ActionSheet.ActionSheetListener{

	@Bind(R.id.rl_start_time)
	RelativeLayout rlStartTime;
	@Bind(R.id.rl_end_time)
	RelativeLayout rlEndTime;
	@Bind(R.id.tv_start_time)
	TextView tvStartTime;
	@Bind(R.id.tv_end_time)
	TextView tvEndTime;
	@Bind(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.iv_title_right)
	ImageView ivTitleRight;
	@Bind(R.id.rl_next_button)
	RelativeLayout rlNextButton;
	@Bind(R.id.rl_title_bg)
	RelativeLayout rlTitleBg;
	@Bind(R.id.tv_select_person)
	TextView tvSelectPerson;
	@Bind(R.id.rl_charge_person)
	RelativeLayout rlChargePerson;
	@Bind(R.id.tv_task_priority)
	TextView tvTaskPriority;
	@Bind(R.id.rl_task_priority)
	RelativeLayout rlTaskPriority;
	@Bind(R.id.et_task_content)
	EditText etTaskContent;
	@Bind(R.id.et_title)
	EditText etTitle;
	@Bind(R.id.et_result)
	EditText etResult;
	@Bind(R.id.btn_add_attachment)
	Button btnAddAttachment;
	@Bind(R.id.expand_listView)
	ExpandListView expandListView;
	@Bind(R.id.btn_submit)
	Button btnSubmit;
	@Bind(R.id.m_gridView)
	MeetGridView mGridView;
	private String path;
	private Uri uri;
	private String mFilePath;
	private String result;
	@Bind(R.id.ll_accessory_part)
	LinearLayout llAccessoryPart;
	private String tag;
	@Bind(R.id.edit_Layout)
	EditTextLinearLayout editLayout;
	@Bind(R.id.edit_Layout_two)
	EditTextLinearLayout editLayoutTwo;
	@Bind(R.id.scrollview)
	ScrollView scrollview;
	/**
	 * Index of the chosen priority label as a string, "0" to "3"; set by the priority popup or, in
	 * edit mode, from the intent, and parsed back into an index of the same four labels.
	 */
	private String priority;
	private String chargeName;
	/**
	 * Set from the time fields at submit; startTimel keeps its earlier value, 0 at first, when the
	 * start field is empty.
	 */
	private long startTimel;
	private long endTimel;
	private String taskContent;
	private String personid;
	private String taskName;
	private String createTime;
	private String endTime;
	private String targetResult;
	/**
	 * Comma-joined ids sent as chargeId: the intent's chargeId in edit mode, rebuilt from
	 * selectPersonList in launchTask otherwise.
	 */
	private String targetids;
	private String taskId;
	private PersonSelectAdapter adapter;
	/**
	 * Assignees shown in mGridView; refilled from UserManager's selectPersonSet whenever a result
	 * with code 22 arrives.
	 */
	ArrayList<UserModel> selectPersonList = new ArrayList<>();
	/**
	 * Uploads finished in the current uploadAliyun run; reset when it starts and changed only
	 * under the bufferUrl lock.
	 */
	int count = 0;
	/**
	 * Attachment names shown in expandListView, in the order picked.
	 */
	private ArrayList<String> strListData = new ArrayList<>();
	private FileImageAdapter mAdapter;
	/**
	 * Attachments to upload, keyed by absolute local path; value [0] goes into the object name and
	 * value [1] into attachmentNames, and both are the file name as added.
	 */
	private HashMap<String, String[]> ossMap = new HashMap<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_fa_task);
		ButterKnife.bind(this);
         // All extras are read before initView, which fills the form from them in edit mode;
         // extras not passed stay null, and taskId is sent on submit either way.
         tag = getIntent().getStringExtra("tag");
		 taskId = getIntent().getStringExtra("taskId");
		 personid = getIntent().getStringExtra("chargeId");
		 taskName = getIntent().getStringExtra("taskName");
		 chargeName = getIntent().getStringExtra("chargeName");
		 priority = getIntent().getStringExtra("priority");
		 createTime = getIntent().getStringExtra("createTime");
		 endTime = getIntent().getStringExtra("endTime");
		 taskContent = getIntent().getStringExtra("taskContent");
		 targetResult = getIntent().getStringExtra("targetResult");
		// Each EditTextLinearLayout is given the enclosing ScrollView and the text field it wraps.
		editLayout.setParentScrollview(scrollview);
		editLayout.setEditeText(etTaskContent);
		editLayoutTwo.setParentScrollview(scrollview);
		editLayoutTwo.setEditeText(etResult);
		initView();
		setListener();
	}

	public void initView() {
		if (TextUtils.equals(tag,"edit")){
			tvTitle.setText("编辑任务");
			llAccessoryPart.setVisibility(View.GONE);
			etTitle.setText(taskName);
			tvSelectPerson.setText(chargeName);
			String[]arr={"不紧急不重要","不紧急重要","紧急不重要","紧急并重要"};
			// priority must be a digit string from 0 to 3 here; for example "2" shows 紧急不重要, and
			// that index is sent back on submit unless the user picks again.
			tvTaskPriority.setText(arr[Integer.parseInt(priority)]);
			tvStartTime.setText(createTime);
			tvEndTime.setText(endTime);
			etTaskContent.setText(taskContent);
			etResult.setText(targetResult);
			// Edit mode keeps the intent's assignee id, and launchTask leaves it unchanged because
			// it rebuilds targetids only outside edit mode.
			targetids=personid;
			// Hiding the attach button keeps ossMap empty in edit mode, so submit goes straight to
			// launchTask.
			btnAddAttachment.setVisibility(View.GONE);
			mGridView.setVisibility(View.GONE);
		}else{
			tvTitle.setText("发起任务");
		}
		// The adapter wraps the same list object, so removals in ShowDeleteDialog show after
		// notifyDataSetChanged.
		adapter =new PersonSelectAdapter(this,selectPersonList);
		mGridView.setAdapter(adapter);
	}

	private void setListener() {
		if (mGridView !=null){
			mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					// view type 0 is a selected person that can be removed
					if (adapter.getItemViewType(position)==0){
						ShowDeleteDialog(position);
					}else{
						// onActivityResult does not test 1020; it reloads the assignees on result
						// code 22 from any request.
						startActivityForResult(new Intent(FaTaskActivity.this, SelectSubordinateActivity.class)
								.putExtra("isIncludeMe","0")
								.putExtra("selectType","double"),1020);
					}
				}
			});
		}
	}
	//删除对话框
	private void ShowDeleteDialog(final int position) {
		// position is fixed when the dialog opens, and confirming removes that index from the list
		// the grid shows.
		String personname = selectPersonList.get(position).personname;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("提示");
		builder.setMessage("确定要删除 " + personname + " 吗?");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				selectPersonList.remove(position);
				adapter.notifyDataSetChanged();
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
	private void selectStartTime() {
		hideKeyboard();
		// The popup starts at the current hour, formatted as yyyy-MM-dd-HH.
		String  currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
		WheelTimePopup popup = new WheelTimePopup(this, R.style.AlertNoActionBar, this,currentStrDate);
		popup.show();
		popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
			@Override
			public String getSelect(String time, String hhmm) {
				// The chosen text is only shown here; onClick converts it to a long when the task
				// is submitted.
				tvStartTime.setText(time);
				return null;
			}
		});
	}
	private void selectEndTime() {
		hideKeyboard();
		String  currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM-dd-HH");
		WheelTimePopup popup = new WheelTimePopup(this, R.style.AlertNoActionBar, this,currentStrDate);
		popup.show();
		popup.setSelectListener(new WheelTimePopup.IOnSelectLister() {
			@Override
			public String getSelect(String time, String hhmm) {
				Log.e("lt","time"+time);
				tvEndTime.setText(time);
				return null;
			}
		});
	}

	@OnClick({R.id.btn_add_attachment,R.id.btn_submit, R.id.rl_end_time, R.id.rl_start_time, R.id.rl_back_button, R.id.rl_charge_person, R.id.rl_task_priority})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back_button:
				// Clears the shared selection so a later screen does not start with these picks.
				UserManager.getInstance().selectPersonSet.clear();
				this.finish();
				break;
			case R.id.rl_end_time:
				selectEndTime();
				break;
			case R.id.rl_start_time:
				selectStartTime();
				break;
			case R.id.btn_submit:
				final String url;
				// Edit mode posts to the update endpoint, otherwise to the add endpoint; both get
				// the same parameters.
				if (TextUtils.equals(tag,"edit")){
					url="https://oa-api.example/api/EasyTask/UpdateEasyTask";
				}else{
					url="https://oa-api.example/api/EasyTask/AddEasyTask";
				}
				//选择负责人
				if (selectPersonList.size()==0&&!TextUtils.equals(tag,"edit")){
					U.ShowToast("请添加任务对象");
					return;
				}
				//优先级
				if (TextUtils.isEmpty(priority)){
					U.ShowToast("请选择任务优先级");
					return;
				}
				//截止时间
				String end = tvEndTime.getText().toString();
				if (TextUtils.isEmpty(end)){
					U.ShowToast("请选择结束时间");
					return;
				}
				 // The end field is known non-empty here, while the start field is optional.
				 endTimel = DateUtil.getStringToDate(end, null);
				String start = tvStartTime.getText().toString();
				if (!TextUtils.isEmpty(start)){
					startTimel = DateUtil.getStringToDate(start, null);
				}
				//任务内容
				taskContent = etTaskContent.getText().toString();
				if (TextUtils.isEmpty(taskContent)){
					U.ShowToast("请填写任务内容");
					return;
				}
				//结果要求
				result = etResult.getText().toString();
				if (TextUtils.isEmpty(result)){
					U.ShowToast("请填写任务结果");
					return;
				}
				// The reply in launchTask, or a failed upload, dismisses this dialog.
				showProgressDialog("正在提交");
				// With attachments the request waits for every upload; otherwise it is sent at
				// once with empty URL and name lists.
				if (ossMap.size()!=0){
					uploadAliyun(url);
				}else{
					launchTask(url,"","");
				}
				break;
			case R.id.rl_task_priority:
				hideKeyboard();
				final String[] title={"不紧急不重要","不紧急重要","紧急不重要","紧急并重要"};
				final PopSelectWindow popSelectWindow = new PopSelectWindow(this,rlTaskPriority,title,"-1");
				popSelectWindow .listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						tvTaskPriority.setText(title[position]);
						// Stores the row index as a string, e.g. the third row gives "2".
						priority=""+position;
						popSelectWindow.popupWindow.dismiss();
						// The popup is dismissed and its reference cleared after one pick.
						popSelectWindow.popupWindow=null;
					}
				});
				break;
			case R.id.btn_add_attachment:
				// The sheet calls back into onOtherButtonClick with index 0 for photo and 1 for
				// file.
				ActionSheet.createBuilder(this, getSupportFragmentManager()).setCancelButtonTitle("取消")
						.setOtherButtonTitles("照片", "文件").setCancelableOnTouchOutside(true)
						.setListener(this).show();
				break;
		}
	}
	private void uploadAliyun(final String url) {
		// count is reset so each submit counts only its own uploads.
		count=0;
		final StringBuffer bufferUrl = new StringBuffer();
		final StringBuffer bufferName = new StringBuffer();
		final AliYunOss oss =new AliYunOss(this);
		for (final Map.Entry<String,String[]> entry : ossMap.entrySet()) {
			final String key = entry.getKey();
			  final String[] val = entry.getValue();
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
			String time = df.format(new Date());
			time=time+"/";
			// Object name is "task/" plus the current day (yyyyMMdd), a slash, the person id, a slash,
			// a random id, "_" and the file name, e.g. "task/yyyyMMdd/<personid>/<random id>_report.pdf".
			final String fileName="task/"+time+UserManager.getInstance().mUserData.personid+"/"+UUID.randomUUID().toString()+"_"+val[0];
			// The put reads the local file at key, the ossMap path.
			PutObjectRequest put = new PutObjectRequest("tryyoa",fileName, key);
			 OSSCompletedCallback  callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
				@Override
				public void onSuccess(PutObjectRequest request, PutObjectResult result) {
					// Callbacks can arrive in any order, so the joined lists follow completion
					// order, not map order. Callbacks run several at once, so each appends, counts
					// and checks under one lock: URLs and names stay aligned, and only the last to
					// finish starts the request.
					synchronized (bufferUrl) {
						count++;
						bufferUrl.append(fileName);
						bufferName.append(val[1]);
						// Compared with ossMap.size() at completion time. With three entries, the
						// first two to finish append their values and a comma, and the third
						// appends without a comma and posts launchTask, giving "x,y,z" in
						// completion order.
						if (count == ossMap.size()) {
							handler.post(new Runnable() {
								@Override
								public void run() {
									launchTask(url,bufferUrl.toString(),bufferName.toString());
								}
							});
						} else {
							bufferUrl.append(",");
							bufferName.append(",");
						}
					}
				}
				@Override
				public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
					// A failed upload shows the toast and dismisses the dialog on the handler;
					// count then never reaches the total, so launchTask is not called, and uploads
					// already started continue.
					if (clientExcepion != null) {
						clientExcepion.printStackTrace();
					}
					U.ShowToast("提交失败");
					handler.post(new Runnable() {
						@Override
						public void run() {
							dismissProgressDialog();
						}
					});
				}
			};
			oss.oss.asyncPutObject(put, callback);
		}
	}
	private void launchTask(String url,String attachmentUrls,String attachmentNames) {
		StringBuffer buffer = new StringBuffer();
		// Each id is followed by a comma, e.g. ids 7 and 9 give "7,9,"; the substring below drops
		// the last comma, and the add-mode check in onClick guarantees at least one person, so the
		// buffer holds a comma.
		for (UserModel model : selectPersonList) {
			buffer.append(model.personid);
			buffer.append(",");
		}
		if (!TextUtils.equals(tag,"edit")){
			 targetids = buffer.toString().substring(0, buffer.toString().length() - 1);
		}
		MyOkHttp myOkHttp =new MyOkHttp(url);
		// params takes alternating names and values; startTime and endTime go as the decimal text
		// of the long values.
		myOkHttp.params("taskId", taskId, "taskName", etTitle.getText().toString(),
				"chargeId", targetids,
				"priority", "" + priority, "startTime", "" + startTimel,
				"endTime", "" + endTimel, "taskContent", taskContent,
				"targetResult", result,
				"attachmentUrls", attachmentUrls,
				"attachmentNames", attachmentNames);
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String date) {
				// Dismissed on every reply, whatever its Code.
				dismissProgressDialog();
				CommonBean commonBean = new Gson().fromJson(date, CommonBean.class);
				// Only Code 0 counts as success; any other code leaves the screen open with the
				// form and ossMap intact.
				if (commonBean.Code==0){
					U.ShowToast("提交成功");
					// Only .jpg files, which are the copies saved from gallery picks, are deleted
					// once the task is saved. Picked documents are left alone.
					for (String key : ossMap.keySet()) {
						if (key.endsWith(".jpg")){
							new File(key).delete();
						}
					}
					UserManager.getInstance().selectPersonSet.clear();
					// Result code 88 tells the caller the task was saved.
					setResult(88);
					FaTaskActivity.this.finish();
				}
			}
		});
	}
	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
	}

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		switch (index) {
			case 0:
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				// Request 2 is handled in onActivityResult whatever the resultCode, as long as
				// data is not null.
				startActivityForResult(intent, 2);
				break;
			case 1:
				// Request 19965 comes back through the RESULT_OK branch with the chosen paths in
				// the "paths" extra.
				new LFilePicker()
						.withActivity(this)
						.withRequestCode(19965)
						.withFileFilter(new String[]{"txt", "docx", "ppt", "pdf"})
						.start();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Checked before and apart from the request code, so any result with code 22 reloads the
		// assignee list from the shared set.
		if (resultCode==22){
			selectPersonList.clear();
			selectPersonList .addAll(UserManager.getInstance().selectPersonSet);
			adapter.update(selectPersonList);
		}
		if (requestCode == 2) {
			if (data == null) {
				return;
			}
			Uri dataData = data.getData();
			Logger.tag(" data.getData() " + data.getData());
			Bitmap bitmap = null;
			try {
			// U.getBitmapNoRotate is tried first; if it throws, MediaStore decodes the uri, and if
			// that also throws the pick is dropped with a toast.
			bitmap = U.getBitmapNoRotate(dataData);
			} catch (Exception el) {
				try {
				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), dataData);
				} catch (Exception e) {
					U.ShowToast("图片选择失败");
					Logger.e("Exception", e.toString() + "");
				}
			}
			if (bitmap == null) {
				return;
			}
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			String time = df.format(new Date());
			// The copy is named by timestamp plus person id, as "<yyyyMMddHHmmss><personid>.jpg";
			// the .jpg ending is what lets launchTask delete it after a successful submit.
			String fileName = time+UserManager.getInstance().mUserData.personid+ ".jpg";
			U.saveBitmapToSD(bitmap, fileName, 100, 1f);
				// The path is the external storage root plus /tryy/image/ and the file name, and
				// it becomes the ossMap key the upload reads from.
				String path = Environment.getExternalStorageDirectory().getPath() + "/tryy/image/" + fileName;
			ossMap.put(path,new String[]{fileName,fileName});
			strListData.add(fileName);
			// A new adapter over the whole list is set after each pick, so the list shows every
			// attachment so far.
			mAdapter=new FileImageAdapter(this,strListData);
			expandListView.setAdapter(mAdapter);
		}

		// The returns above skip this block only for request 2, which has no case here.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {

				case 19965:
					List<String>  bList = data.getStringArrayListExtra("paths");
					// Each picked file keeps its own name for display, for the object name and for
					// attachmentNames.
					for (String s : bList) {
						File file = new File(s);
						strListData.add(file.getName());
							ossMap.put(file.getAbsolutePath(),new String[]{file.getName(),file.getName()});
					}
					mAdapter=new FileImageAdapter(this,strListData);
					expandListView.setAdapter(mAdapter);
					break;
				default:

					break;
			}
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resets the shared company id, selection and person map in UserManager, whether or not
		// the task was saved.
		UserManager.getInstance().currentCompanyId="";
		UserManager.getInstance().selectPersonSet.clear();
		UserManager.getInstance().allCompanyPersonMap.clear();
	}
}
