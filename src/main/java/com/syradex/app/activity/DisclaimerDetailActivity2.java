/*
 * Shows one record fetched by the freedutyID passed in the Intent, and lets the user open its
 * attachments. onCreate binds the views, and initView reads the isShenpiList flag and wires the
 * clicks. initData then requests the record; its success callback parses the JSON with Gson and,
 * when Code is 0, posts a Runnable to handler that fills the header, the text, the status stamp
 * and a MyAdapter list of attachments. Tapping an attachment row opens AccessoryDetailWebActivity
 * with that row's URL. In approval mode, imgMianzeshenpi opens MianzeShenpiActivity for a result,
 * and a RESULT_OK is passed back to this activity's caller before it finishes.
 */
package com.syradex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.entity.GetFreeByID;
import com.syradex.app.entity.GetFreeByID2;
import com.syradex.app.model.DisclaimerModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

/*
* 免责单据详情
* */
public class DisclaimerDetailActivity2 extends BaseActivity {

  @Bind( R.id.include )
  View include;
  @Bind( R.id.img_back )
  ImageView imgBack;
  @Bind( R.id.tv_title )
  TextView tvTitle;
  @Bind( R.id.roundedImageView )
  CircleImageView roundedImageView;
  @Bind( R.id.tv_person_name )
  TextView tvPersonName;
  @Bind( R.id.tv_position )
  TextView tvPosition;
  @Bind( R.id.tv_time )
  TextView tvTime;
  @Bind( R.id.ll_ )
  LinearLayout ll;
  @Bind( R.id.tv_type )
  TextView tvType;
  @Bind( R.id.tv_mianzeneirong )
  TextView tvMianzeneirong;
  @Bind( R.id.tv_mianzeyuanyin )
  TextView tvMianzeyuanyin;
  @Bind( R.id.img_state )
  ImageView imgState;
  @Bind( R.id.myListView )
  MyListView myListView;
  @Bind( R.id.tvshenpishuoming )
  TextView tvshenpishuoming;
  @Bind( R.id.img_mianzeshenpi )
  TextView imgMianzeshenpi;
  @Bind( R.id.ll_mianzeshenpi )
  RelativeLayout llMianzeshenpi;
  private DisclaimerModel model;
  /**
   * Set in initView from the Intent. It picks the title and decides whether a pending record shows
   * the llMianzeshenpi block or the pending stamp.
   */
  private boolean isShenpiList;
  private ArrayList<HashMap<String, String>> listData = new ArrayList<HashMap<String, String>>();
  private String source;
  private String ContinueOrNot = "0";

  /**
   * Read in onCreate before initData, because the request parameter and the MianzeShenpiActivity
   * extra both use it.
   */
  private String freedutyID;

  @Override
  public void onCreate( Bundle savedInstanceState )
  {
    super.onCreate( savedInstanceState );
    // The order matters: the layout must be set before ButterKnife.bind finds its views, and
    // initView must run before initData so that isShenpiList is known when the response is drawn.
    getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
    setContentView( R.layout.activity_disclaimer_detail2 );
    ButterKnife.bind( this );
    freedutyID = getIntent().getStringExtra( "freedutyID" );
    initView();
    initData();
  }

  private void initData() {
    // The dialog is dismissed first thing in the success callback, whatever Code turns out to be.
    showProgressDialog( "正在加载" );

    MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Free/GetFreeByID");
    myOkHttp.params( "freedutyID",freedutyID );
    myOkHttp.setLoadSuccess( new MyOkHttp.IonSuccess() {
              @Override
              public void result( String s ) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final GetFreeByID dataModel = gson.fromJson( s,GetFreeByID.class );
                // Any Code other than 0 leaves the views as the layout defines them; only the
                // progress dialog is closed.
                if ( dataModel.Code == 0 ){
                                handler.post( new Runnable() {
                                  // Data.get(0) is evaluated when the Runnable is built inside the
                                  // callback, not when it runs, so only the first record of Data
                                  // is ever shown.
                                  private final GetFreeByID2 model = dataModel.Data.get( 0 );

                                  @Override
                                  public void run() {
                                      // The activity may have closed while the request was
                                      // running. Glide refuses loads for a destroyed activity, so
                                      // the whole update is skipped in that case.
                                      if (isFinishing() || isDestroyed()) return;
                                      Glide.with(DisclaimerDetailActivity2.this).load(model.getAdd_personimage()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
                                      tvPersonName.setText( model.getAdd_personname() );
                                      tvTime.setText( model.getAdd_time() );
                                      // An empty store name falls back to the department. For
                                      // example, dept "Sales" and post "Clerk" give "(Sales -
                                      // Clerk)".
                                      if ( TextUtils.isEmpty( model.getAdd_storename() ) ){
                                          tvPosition.setText( "("+model.getAdd_deptname()+" - "+model.getAdd_postname()+")" );
                                      }else{
                                          tvPosition.setText( "("+model.getAdd_storename()+" - "+model.getAdd_postname()+")" );
                                      }

                                      // Adds four &nbsp; for every character of the type label,
                                      // then two more. A two-character type gives ten spaces,
                                      // which leaves room for tvType where it sits over the start
                                      // of the remark.
                                      String empty =  "";
                                      for (  int x=0;x<model.getFree_type().length();x++ ) {
                                          empty +=  "&nbsp;&nbsp;&nbsp;&nbsp;" ;
                                      }

                                      String str = empty+"&nbsp;&nbsp;"+model.getAdd_remark();
                                      // Html.fromHtml is needed so that the &nbsp; entities turn
                                      // into real spaces; it also means any markup inside the
                                      // remark will be interpreted.
                                      tvMianzeneirong.setText( Html.fromHtml( str ) );

                                      tvType.setText( model.getFree_type() );
                                      tvMianzeyuanyin.setText( "免责理由："+model.getAdd_reason() );
                                      tvshenpishuoming.setText( "审批说明："+model.getPass_remark() );

                                      // These defaults are set on every run, so each status branch
                                      // below only changes what differs from them.
                                      imgState.setVisibility( View.VISIBLE );
                                      tvshenpishuoming.setVisibility( View.VISIBLE );
                                      llMianzeshenpi.setVisibility( View.GONE );
                                      // Putting the literal first means a null status name does
                                      // not throw; it falls through to the pending branch.
                                      if ( "通过".equals( model.getStatus_name() )){
                                          imgState.setImageResource( R.mipmap.new_tongguo );
                                      }else if ( "驳回".equals( model.getStatus_name() )){
                                          imgState.setImageResource( R.mipmap.new_bohui );
                                      }else{
                                          // A pending record has no approval remark to show. In
                                          // approval mode the stamp gives way to llMianzeshenpi;
                                          // otherwise the pending stamp is shown.
                                          tvshenpishuoming.setVisibility( View.GONE );
                                          if ( isShenpiList ) {
                                              imgState.setVisibility( View.GONE );
                                              llMianzeshenpi.setVisibility( View.VISIBLE );
                                          }else{
                                              imgState.setImageResource( R.mipmap.new_daishen );
                                              llMianzeshenpi.setVisibility( View.GONE );
                                          }
                                      }

                                      if ( !TextUtils.isEmpty( model.getAttachment_names() )){
                                            // A comma means several attachments. For example,
                                            // names "a.pdf,b.png" with urls "u1,u2" give two rows,
                                            // numbered 1 and 2, each opening its own URL. The
                                            // names and URLs are paired only by index.
                                            if ( model.getAttachment_names().indexOf( "," ) != -1 ){
                                                 myListView.setAdapter( new MyAdapter( model.getAttachment_names().split( "," ),model.getAttachment_urls().split( "," ) ) );
                                            }else{
                                                // A single name and its URL are wrapped into
                                                // one-element arrays so that MyAdapter gets the same
                                                // input shape in both cases.
                                                String [] s1 = {model.getAttachment_names()};
                                                String [] s2 = {model.getAttachment_urls()};
                                                myListView.setAdapter( new MyAdapter( s1,s2 ) );
                                            }
                                      }else{
                                          // With no attachment names, no adapter is set and
                                          // include is hidden.
                                          include.setVisibility( View.GONE );
                                      }
                                  }
                                } );
                }
              }
            } );
  }

  @Override
  public void initView() {
    source = getIntent().getStringExtra("source");
    isShenpiList = getIntent().getBooleanExtra( "isShenpiList",false );
    // The same screen serves two Intent sources, and the title shows which mode the caller asked
    // for.
    if ( isShenpiList ){
        tvTitle.setText( "免责审批" );
    }else{
        tvTitle.setText( "免责详情" );
    }
    imgBack.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick( View v ) {
        finish();
      }
    } );

    imgMianzeshenpi.setOnClickListener( new View.OnClickListener() {
      @Override
      public void onClick( View v ) {
        // Request code 1 is matched in onActivityResult. The extra key here is "freedutyId" with a
        // lower-case d, which is the key the receiving activity must read.
        startActivityForResult( new Intent( DisclaimerDetailActivity2.this,MianzeShenpiActivity.class ).putExtra( "freedutyId",freedutyID ),1 );
      }
    } );
  }

  @Override
  public void onActivityResult( int requestCode, int resultCode, Intent data ) {
    super.onActivityResult( requestCode, resultCode, data );
    // Only an OK result for request 1 closes this screen. It reports RESULT_OK upward so that the
    // caller can react to the finished approval.
    if (resultCode == Activity.RESULT_OK && requestCode == 1 ) {
      setResult( RESULT_OK );
      finish();
    }
  }

  /**
   * Shows one row per entry in strings, the attachment names, and uses urls at the same index when
   * a row is tapped.
   */
  class MyAdapter extends BaseAdapter{
    String [] strings;
    String [] urls;

    public MyAdapter( String[] split,String [] split1 ) {
       this.strings = split;
       this.urls = split1;
    }

    @Override
    public int getCount() {
      // Null names give an empty list rather than an exception.
      return strings==null?0:strings.length;
    }

    @Override
    public Object getItem( int position ) {
      return strings==null?null:strings[position];
    }

    @Override
    public long getItemId( int position ) {
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder = null;
      // Rows are recycled. A new row is inflated and given a ViewHolder kept in its tag, while a
      // reused row takes its ViewHolder back from that tag.
      if ( convertView == null ){
        convertView = LayoutInflater.from( DisclaimerDetailActivity2.this ).inflate( R.layout.adapter_paging_received_details_fujian,null );
        viewHolder = new ViewHolder( convertView );
        convertView.setTag( viewHolder );
      }else{
          viewHolder = (ViewHolder) convertView.getTag();
      }

      // Shows a 1-based row number: position 0 shows "1".
      viewHolder.tvIndex1.setText( (position+1)+"" );
      viewHolder.tvFujianName.setText( strings[position] );
      viewHolder.tvFujianName.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG );

      // The listener is set again on every getView call because recycled rows would otherwise keep
      // the listener, and so the position, of the row they last showed.
      viewHolder.llItem.setOnClickListener( new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            // There may be fewer URLs than names; a row with no matching URL does nothing when
            // tapped.
            if ( position >= urls.length ) {
                return;
            }
            startActivity( new Intent( DisclaimerDetailActivity2.this,AccessoryDetailWebActivity.class ).putExtra( "url",urls[position]));
        }
      } );
      return convertView;
    }

    class ViewHolder {
      @Bind( R.id.tv_index1 )
      TextView tvIndex1;
      @Bind( R.id.tv_fujian_name )
      TextView tvFujianName;
      @Bind( R.id.ll_item )
      LinearLayout llItem;

      /**
       * The generated ViewHolder binder looks the three row views up inside view.
       */
      ViewHolder( View view ) {
        ButterKnife.bind( this, view );
      }
    }
  }
}
