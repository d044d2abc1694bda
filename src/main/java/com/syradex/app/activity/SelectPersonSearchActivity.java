/*
 * Searches colleagues by name over HTTP and lists the results with a letter header on each initial
 * group and an A–Z sidebar for jumping between groups. Users can tick people one at a time or all
 * at once. Every change is written straight into ACache as a list of "name,id,portrait" strings.
 * The ChaoSong intent extra picks which cache key is used. onResume and every toggle refresh the
 * colleague count from that list. Confirm ends the screen with RESULT_OK and no data; cancel just
 * finishes.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetPersonByGroupID;
import com.syradex.app.entity.GetPersonByGroupID2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.ACache.ACache;
import com.syradex.app.widget.pinyinRightBar.SideBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonSearchActivity extends BaseActivity {


	private ListView mListView;
	private TextView mTvPinyinDialog;
	private SideBar mPinyinSidebar;
	private CheckBox mRbSelectAll;
	private ACache aCache;
	private TextView mTvNum;
	private ImageView mTvQueding;
	private TextView mTvQuxiao;
	private View include;
	/**
	 * Stays null until the first successful search, which is why the sidebar listener checks it
	 * before scrolling.
	 */
	private GongsiAdapter2 adapter;


	/**
	 * Chooses the cache key everywhere in this class: "selectPersonLists2" when true,
	 * "selectPersonLists" otherwise. Each read and write branches the same way, so both keys stay
	 * independent.
	 */
	private boolean ChaoSong ;
	private EditText mEtContent;
	private ImageView mImgDelete;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_list_search3);
		aCache = ACache.get(this);
		// initView must run first, because initData attaches listeners to the views it looks up.
		initView();
		initData();
	}

	@Override
	public void initView() {
		ChaoSong=getIntent().getBooleanExtra("ChaoSong",false);
		mListView = (ListView) findViewById(R.id.listView);
		include = findViewById(R.id.include);
		mTvPinyinDialog = (TextView) findViewById(R.id.tv_pinyin_dialog);
		mPinyinSidebar = (SideBar) findViewById(R.id.pinyin_sidebar);
		mRbSelectAll=(CheckBox)findViewById(R.id.rb_select_all);
		mTvNum=(TextView)findViewById(R.id.tv_num);
		mTvQueding=(ImageView)findViewById(R.id.tv_queding);
		mEtContent=(EditText)findViewById(R.id.et_content);
		mImgDelete=(ImageView)findViewById(R.id.img_delete);
		mTvQuxiao=(TextView)findViewById(R.id.tv_quxiao);
	}

	private void initData() {
		// 设置右侧[A-Z]快速导航栏触摸监听
		mPinyinSidebar.setTextView(mTvPinyinDialog);
		mPinyinSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener()
		{
			@Override
			public void onTouchingLetterChanged(String s)
			{
				// no search result yet
				if (adapter == null)
				{
					return;
				}
				//该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1)
				{
					mListView.setSelection(position);
				}
			}
		});

		mTvQueding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No Intent data is attached; the chosen people are whatever selectPerson has
				// already stored in ACache.
				setResult(RESULT_OK);
				finish();;
			}
		});

		mTvQuxiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing without a result does not undo anything, since selectPerson writes to
				// the cache on every toggle.
				finish();
			}
		});

		mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A search runs only on the keyboard's search action; other actions return false
				// so the default handling proceeds.
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					GetPersonByPersonName(mEtContent.getText().toString());
					return true;
				}
				return false;
			}
		});

		mImgDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mEtContent.setText("");
			}
		});

		mEtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button is shown only while there is text; tapping it sets empty text,
				// which lands here and hides it again.
				if(s.length()>0){
					mImgDelete.setVisibility(View.VISIBLE);
				}else{
					mImgDelete.setVisibility(View.GONE);
				}
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		List<String> selectPersonLists;
		// The count is re-read on every resume. For example, three cached entries show "3位同事".
		if (ChaoSong){
			 selectPersonLists=aCache.getAsList("selectPersonLists2");}else {
			 selectPersonLists=aCache.getAsList("selectPersonLists");

		}
		if(selectPersonLists==null)
			selectPersonLists=new ArrayList<>();
		mTvNum.setText(selectPersonLists.size()+"位同事");
	}


	private void GetPersonByPersonName(String persion_name) {
		showProgressDialog("正在加载");
		MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Z_PhoneBookPerson/GetPersonByPersonName");
		myOkHttp.params("personname",persion_name);
		myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
			@Override
			public void result(String json) {
				dismissProgressDialog();
				Gson gson = new Gson();
				final GetPersonByGroupID dataModel = gson.fromJson(json, GetPersonByGroupID.class);
				// Only Code 0 is handled; any other code leaves the current list and adapter as
				// they were.
				if(dataModel.Code == 0){
					// The list, checkbox and adapter changes are posted through handler rather
					// than made inside the callback itself.
					handler.post(new Runnable() {
						@Override
						public void run() {
							final ArrayList<GetPersonByGroupID2> getPersonALL2s = dataModel.Data;
							List<String> selectPersonLists;
							if (ChaoSong){
							 selectPersonLists=aCache.getAsList("selectPersonLists2");}else {
							 selectPersonLists=aCache.getAsList("selectPersonLists");
							}
							if (selectPersonLists==null){
								selectPersonLists=new ArrayList<>();
							}
							int select=0;
							if (selectPersonLists.size()>0){
								// Each cached entry is "name,id,portrait", so split(",")[1] is the
								// id. For example, "Li,42,url" marks the result whose person_id is
								// "42". Every match adds one to select.
								for(String s:selectPersonLists){
									for(GetPersonByGroupID2 getPersonByGroupID2:getPersonALL2s){
										if(getPersonByGroupID2.getPerson_id().equals(s.split(",")[1])){
											getPersonByGroupID2.setSelect(true);
											select++;
										}
									}
								}
							}
							// The select-all box is ticked only if the match count equals the
							// result size. An empty result gives 0 == 0, so it is ticked.
							if(select==getPersonALL2s.size()){
								mRbSelectAll.setChecked(true);
							}else{
								mRbSelectAll.setChecked(false);
							}
							adapter = new GongsiAdapter2(getPersonALL2s);
							mListView.setAdapter(adapter);
							// The include view shows in place of the list when the search returns
							// no people.
							mListView.setEmptyView(include);


							// The listener is replaced on each search and captures that search's
							// result list.
							mRbSelectAll.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// The flags are recounted at click time. If everyone is
									// selected, all are cleared and removed from the cache;
									// otherwise all are selected. For example, with 2 of 5 ticked,
									// all 5 become ticked, and the 2 already cached are not added
									// twice because selectPerson checks indexOf first.
									int select=0;
									for(GetPersonByGroupID2 getPersonByGroupID2:getPersonALL2s){
										if(getPersonByGroupID2.isSelect()) select++;
									}
									if(select == getPersonALL2s.size()){
										for(GetPersonByGroupID2 getPersonByGroupID2:getPersonALL2s){
											getPersonByGroupID2.setSelect(false);
											selectPerson(getPersonByGroupID2.getPerson_name()+","+getPersonByGroupID2.getPerson_id()+","+getPersonByGroupID2.getHead_portrait(),false);
										}
									}else {
										for(GetPersonByGroupID2 getPersonByGroupID2:getPersonALL2s){
											getPersonByGroupID2.setSelect(true);
											selectPerson(getPersonByGroupID2.getPerson_name()+","+getPersonByGroupID2.getPerson_id()+","+getPersonByGroupID2.getHead_portrait(),true);
										}
									}
									adapter.notifyDataSetChanged();
								}
							});
						}
					});

				}
			}
		});
	}

	/**
	 * Loads the active list and adds the string if it is absent, or removes its first occurrence.
	 * It then writes the list back and updates the count. Matching is on the whole string, so an
	 * entry with a different portrait URL is treated as another person.
	 */
	private void selectPerson(String name,boolean add){
		List<String> selectPersonLists;
		if (ChaoSong){
		 selectPersonLists=aCache.getAsList("selectPersonLists2");} else {
		 selectPersonLists=aCache.getAsList("selectPersonLists");
		}
		if(selectPersonLists==null)
			selectPersonLists=new ArrayList<>();
		if(add){
			if(selectPersonLists.indexOf(name)<0){
				selectPersonLists.add(name);

			}
		}else{
			if(selectPersonLists.indexOf(name)>=0){
				selectPersonLists.remove(selectPersonLists.indexOf(name));

			}
		}
		if (ChaoSong){
		aCache.putList("selectPersonLists2",selectPersonLists);} else {
		aCache.putList("selectPersonLists",selectPersonLists);
		}
		mTvNum.setText(selectPersonLists.size()+"位同事");
	}

	/**
	 * Holds the same list object as the select-all listener, so flag changes made there appear
	 * after notifyDataSetChanged.
	 */
	class GongsiAdapter2 extends BaseAdapter implements SectionIndexer {
		List<GetPersonByGroupID2> persons;
		public GongsiAdapter2(List<GetPersonByGroupID2> persons) {
			this.persons=persons;
		}

		@Override
		public int getCount() {
			return persons!=null ?persons.size():0;
		}

		@Override
		public Object getItem(int position) {
			return persons==null?null:persons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// Rows are inflated only when no recycled view is offered; otherwise the holder stored
			// in the tag is reused.
			if (convertView==null){
				convertView = LayoutInflater.from(SelectPersonSearchActivity.this).inflate(R.layout.adapter_select_person, null);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// A failed avatar load shows the default user picture.
			Glide.with(SelectPersonSearchActivity.this).load(persons.get(position).getHead_portrait()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(viewHolder.roundedImageView);
			viewHolder.tv_person_name.setText(persons.get(position).getPerson_name());
			viewHolder.tv_position.setText(persons.get(position).getPost_name());
			viewHolder.tv_department.setText(persons.get(position).getHead_info());

			//Sectionid获取

			int section = getSectionForPosition(position);
			if (position == getPositionForSection(section)) {
				viewHolder.tv_letter.setVisibility(View.VISIBLE);
				viewHolder.tv_letter.setText(persons.get(position).getInitial());
			} else {
				viewHolder.tv_letter.setVisibility(View.GONE);
			}
			viewHolder.rb_yes.setSelected(persons.get(position).isSelect());
			viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips this person's flag, then recomputes select-all and syncs the cache
					// with the new state.
					if(persons.get(position).isSelect()){
						persons.get(position).setSelect(false);
					}else{
						persons.get(position).setSelect(true);
					}
					int selectedCount=0;
					for(GetPersonByGroupID2 getPersonByGroupID2:persons){
						if(getPersonByGroupID2.isSelect()) selectedCount++;
					}
					if(selectedCount==persons.size()){
						mRbSelectAll.setChecked(true);
					}else{
						mRbSelectAll.setChecked(false);
					}
					// This string must use the same "name,id,portrait" format as the select-all
					// loops and the split in the search callback, or cache lookups miss.
					String name=persons.get(position).getPerson_name()+","+persons.get(position).getPerson_id()+","+persons.get(position).getHead_portrait();
					selectPerson(name,persons.get(position).isSelect());
					notifyDataSetChanged();
				}
			});
			return convertView;
		}

		@Override
		public Object[] getSections() {
			// No section array is kept; section indices are char codes instead.
			return null;
		}

		@Override
		public int getPositionForSection(int sectionIndex) {
			// A linear scan over all rows; getView calls it once per bound row.
			for (int i = 0; i < getCount(); i++) {
				String sortStr = persons.get(i).getInitial();
				char firstChar = sortStr.toUpperCase().charAt(0);
				if (firstChar == sectionIndex) {
					return i;
				}
			}

			return -1;
		}

		@Override
		public int getSectionForPosition(int position) {
			// Returns the char code of the initial as is, without upper-casing.
			return persons.get(position).getInitial().charAt(0);

		}

		/**
		 * Caches the row's child views so findViewById runs once per inflated row.
		 */
		class ViewHolder {
			LinearLayout ll_item;
			ImageView rb_yes;
			CircleImageView roundedImageView;
			TextView tv_person_name;
			TextView tv_position;
			TextView tv_department;
			TextView tv_letter;

			ViewHolder(View view) {
				ll_item=view.findViewById(R.id.ll_item);
				rb_yes=view.findViewById(R.id.rb_yes);
				roundedImageView=view.findViewById(R.id.roundedImageView);
				tv_person_name=view.findViewById(R.id.tv_person_name);
				tv_position=view.findViewById(R.id.tv_position);
				tv_department=view.findViewById(R.id.tv_department);
				tv_letter=view.findViewById(R.id.tv_letter);

			}
		}
	}

}
