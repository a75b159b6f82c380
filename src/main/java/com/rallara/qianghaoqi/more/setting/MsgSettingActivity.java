/*
 * Shows the notification settings screen and stores them through MessageSet. The settings are a
 * master switch, a quiet-time switch with a start and end time, a message-category switch with
 * five category boxes, and a sound switch with three alert-mode boxes. On setup the stored values
 * are loaded into the views, and the four isXxxChecked methods then sync which views are visible,
 * clickable and checked. Clicks on the four switches rerun the matching sync method. Touches on
 * the time fields open a 24-hour TimePickerDialog, and everything is written back in saveData when
 * the screen finishes.
 */
package com.rallara.qianghaoqi.more.setting;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.library.ui.activity.BaseActivity;

import kankan.wheel.R;

/**
 * Only the four top-level switches get click listeners; the eight sub-boxes toggle on their own,
 * and their state is read only when saving.
 */
public class MsgSettingActivity extends BaseActivity implements View.OnTouchListener{
	private CheckBox mFlagBox;//总开关
	private CheckBox mTimeBox;//时间开关
	private CheckBox mMsgBox;//消息开关
	private CheckBox mTypeBox;//声音开关
	
	private CheckBox mMsgPostBox;//帖子
	private CheckBox mMsgGroupBox;//圈子
	private CheckBox mMsgFriendBox;//好友
	private CheckBox mMsgQunBox;//群聊
	private CheckBox mMsgNewsBox;//资讯
	
	private CheckBox mTypeMusicBox;//声音
	private CheckBox mTypeVibrateBox;//震动
	private CheckBox mTypeQuiteBox;//安静
	
	private TextView mStartHourEdit;//开始
	private TextView mStartMinEdit;
	private TextView mEndHourEdit;//结束
	private TextView mEndMinEdit;
	
	/**
	 * Overlay shown over the settings while the master switch is off.
	 */
	private ImageView mGrayLay;
	/**
	 * mTimeLay and mNoCheckTimeLay are shown alternately, depending on whether the time switch is
	 * checked.
	 */
	private LinearLayout mTimeLay;
	private LinearLayout mNoCheckTimeLay;
	private LinearLayout mStartTimeLay;
	private LinearLayout mEndTimeLay;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_msg_set);
		init(0);
	}

	/**
	 * Finds every view and attaches the listeners, then calls setData, so the views must be bound
	 * before any stored value is applied.
	 */
	@Override
	protected void setupView() {
		mFlagBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_flag);
		mTimeBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_time);
		mMsgBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_mesg);
		mTypeBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_sound);
		
		mMsgPostBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_mesg_post);
		mMsgGroupBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_mesg_group);
		mMsgFriendBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_mesg_friend);
		mMsgQunBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_mesg_qunliao);
		mMsgNewsBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_mesg_zixun);
		
		mTypeMusicBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_sound_post);
		mTypeVibrateBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_sound_group);
		mTypeQuiteBox = (CheckBox) findViewById(R.id.luntan_set_checkbox_sound_friend);
		
		mStartHourEdit = (TextView) findViewById(R.id.luntan_set_start_hour_edit);
		mStartMinEdit = (TextView) findViewById(R.id.luntan_set_start_minu_edit);
		mEndHourEdit = (TextView) findViewById(R.id.luntan_set_end_hour_edit);
		mEndMinEdit = (TextView) findViewById(R.id.luntan_set_end_minu_edit);
		mGrayLay = (ImageView) findViewById(R.id.luntan_set_gray_lay);
		mTimeLay = (LinearLayout) findViewById(R.id.luntan_set_time_lay);
		mNoCheckTimeLay = (LinearLayout) findViewById(R.id.luntan_set_nocheck_time_lay);
		mStartTimeLay = (LinearLayout) findViewById(R.id.luntan_set_start_time_lay);
		mEndTimeLay = (LinearLayout) findViewById(R.id.luntan_set_end_time_lay);
		
		//监听
		mFlagBox.setOnClickListener(this);
		mTimeBox.setOnClickListener(this);
		mMsgBox.setOnClickListener(this);
		mTypeBox.setOnClickListener(this);
		
		mStartTimeLay.setOnTouchListener(this);
		mStartHourEdit.setOnTouchListener(this);
		mStartMinEdit.setOnTouchListener(this);
		mEndHourEdit.setOnTouchListener(this);
		mEndMinEdit.setOnTouchListener(this);
		mEndTimeLay.setOnTouchListener(this);
		
		setData();
	}
	
	/**
	 * 
	 * 初始设值
	 */
	private void setData(){
		// Loads every stored value first and then runs the four sync methods. With the time switch
		// off, isTimeBoxChecked replaces the loaded times with 20:00–23:00, and with a parent
		// switch off, its sub-boxes are unchecked again.
		mFlagBox.setChecked(MessageSet.getChecked(this));
		mTimeBox.setChecked(MessageSet.getTimeChecked(this));
		mMsgBox.setChecked(MessageSet.getMsgChecked(this));
		mTypeBox.setChecked(MessageSet.getTypeChecked(this));
		
		mMsgPostBox.setChecked(MessageSet.getMsgPost(this));
		mMsgGroupBox.setChecked(MessageSet.getMsgGroup(this));
		mMsgFriendBox.setChecked(MessageSet.getMsgFriend(this));
		mMsgQunBox.setChecked(MessageSet.getMsgChat(this));
		mMsgNewsBox.setChecked(MessageSet.getMsgNews(this));
		
		mTypeMusicBox.setChecked(MessageSet.getTypeMusic(this));
		mTypeVibrateBox.setChecked(MessageSet.getTypeVibrate(this));
		mTypeQuiteBox.setChecked(MessageSet.getTypeQuiet(this));
		
		mStartHourEdit.setText(MessageSet.getStartHour(this));
		mStartMinEdit.setText(MessageSet.getStartMin(this));
		mEndHourEdit.setText(MessageSet.getEndHour(this));
		mEndMinEdit.setText(MessageSet.getEndMin(this));
		
		isFlagBoxChecked();
		isTimeBoxChecked();
		isMsgBoxChecked();
		isTypeBoxChecked();
	}
	
	/**
	 * 
	 * 是否选择总开关
	 */
	private void isFlagBoxChecked(){
		// When checked, the overlay is removed and sub-boxes are re-enabled only if their parent
		// switch is on. Sub-boxes whose parent is off are left as isMsgBoxChecked and
		// isTypeBoxChecked set them.
		if(mFlagBox.isChecked()){//选择后解除遮罩
			mGrayLay.setVisibility(View.GONE);
			mTimeBox.setClickable(true);
			mMsgBox.setClickable(true);
			mTypeBox.setClickable(true);
			
			if(mTimeBox.isChecked()){
				mTimeLay.setVisibility(View.VISIBLE);
				mNoCheckTimeLay.setVisibility(View.GONE);
			}else{
				mTimeLay.setVisibility(View.GONE);
				mNoCheckTimeLay.setVisibility(View.VISIBLE);
			}
			
			if(mMsgBox.isChecked()){
				mMsgPostBox.setClickable(true);
				mMsgGroupBox.setClickable(true);
				mMsgFriendBox.setClickable(true);
				mMsgQunBox.setClickable(true);
				mMsgNewsBox.setClickable(true);
			}
			
			if(mTypeBox.isChecked()){
				mTypeMusicBox.setClickable(true);
				mTypeQuiteBox.setClickable(true);
				mTypeVibrateBox.setClickable(true);
			}
		}else{
			// When unchecked, the whole tree is made unclickable, but no checked state is changed,
			// so the choices stay visible under the overlay.
			mGrayLay.setVisibility(View.VISIBLE);
			mTimeLay.setVisibility(View.GONE);
			mTimeBox.setClickable(false);
			mMsgBox.setClickable(false);
			mTypeBox.setClickable(false);
			
			mMsgPostBox.setClickable(false);
			mMsgGroupBox.setClickable(false);
			mMsgFriendBox.setClickable(false);
			mMsgQunBox.setClickable(false);
			mMsgNewsBox.setClickable(false);
			
			mTypeMusicBox.setClickable(false);
			mTypeQuiteBox.setClickable(false);
			mTypeVibrateBox.setClickable(false);
		}
	}
	
	/**
	 * 是否选择时间开关
	 */
	private void isTimeBoxChecked(){
		// Checked: reloads the stored times into the fields. Unchecked: the fields get fixed
		// defaults, and those defaults are what saveData will store.
		if(mTimeBox.isChecked()){
			mTimeLay.setVisibility(View.VISIBLE);
			mNoCheckTimeLay.setVisibility(View.GONE);
			mStartHourEdit.setText(MessageSet.getStartHour(this));
			mStartMinEdit.setText(MessageSet.getStartMin(this));
			mEndHourEdit.setText(MessageSet.getEndHour(this));
			mEndMinEdit.setText(MessageSet.getEndMin(this));
		}else{
			mTimeLay.setVisibility(View.GONE);
			mNoCheckTimeLay.setVisibility(View.VISIBLE);
			mStartHourEdit.setText("20");
			mStartMinEdit.setText("00");
			mEndHourEdit.setText("23");
			mEndMinEdit.setText("00");
		}
	}
	
	/**
	 * 是否选择信息开关
	 */
	private void isMsgBoxChecked(){
		if(mMsgBox.isChecked()){
			mMsgPostBox.setClickable(true);
			mMsgGroupBox.setClickable(true);
			mMsgFriendBox.setClickable(true);
			mMsgQunBox.setClickable(true);
			mMsgNewsBox.setClickable(true);
		}else{
			mMsgPostBox.setClickable(false);
			mMsgGroupBox.setClickable(false);
			mMsgFriendBox.setClickable(false);
			mMsgQunBox.setClickable(false);
			mMsgNewsBox.setClickable(false);
			
			// Unchecking the parent also clears every category box, so turning the switch back on
			// starts with none selected.
			mMsgPostBox.setChecked(false);
			mMsgGroupBox.setChecked(false);
			mMsgFriendBox.setChecked(false);
			mMsgQunBox.setChecked(false);
			mMsgNewsBox.setChecked(false);
		}
	}
	
	/**
	 * 是否选择声音开关
	 */
	private void isTypeBoxChecked(){
		if(mTypeBox.isChecked()){
			mTypeMusicBox.setClickable(true);
			mTypeQuiteBox.setClickable(true);
			mTypeVibrateBox.setClickable(true);
		}else{
			mTypeMusicBox.setClickable(false);
			mTypeQuiteBox.setClickable(false);
			mTypeVibrateBox.setClickable(false);
			
			// Same clearing rule as for the message categories.
			mTypeMusicBox.setChecked(false);
			mTypeQuiteBox.setChecked(false);
			mTypeVibrateBox.setChecked(false);
		}
	}
	
	
	@Override
	public void onClick(View v) {
		// A CheckBox toggles before its click listener runs, so each sync method sees the new
		// checked state.
		switch(v.getId()){
			case R.id.luntan_set_checkbox_flag://选择总开关
				isFlagBoxChecked();
				break;
			case R.id.luntan_set_checkbox_time://选择时间开关
				isTimeBoxChecked();
				break;
			case R.id.luntan_set_checkbox_mesg://选择信息开关
				isMsgBoxChecked();
				break;
			case R.id.luntan_set_checkbox_sound://选择声音开关
				isTypeBoxChecked();
				break;
		}
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_msg_set);
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
	}

	@Override
	public void onLeftTitleClick(View v) {
		finish();
	}

	@Override
	public void onCenterTitleClick(View v) {
		
	}

	@Override
	public void onRightTitleClick(View v) {
		
	}

	@Override
	public void onProtocalProcess(Object arg0) {
		
	}

	@Override
	public void onProtocalSuccess(Object arg0) {
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	protected void request(int schemaDef) {
		
	}

	@Override
	protected void parserMessage(Message msg) {
		
	}

	/**
	 * 退出保存数据准备
	 */
	@Override
	public void finish() {
		// The data is saved after super.finish(), while the views still hold the user's last
		// edits. Any path that closes the screen through finish() saves, including the back title
		// button.
		super.finish();
		saveData();
	}
	
	/**
	 * 保存数据
	 */
	private void saveData(){
		// The master flag is always written. The other values are written only while their parent
		// switch is checked, so turning a switch off leaves the older stored values of its
		// children unchanged.
		MessageSet.setChecked(this, mFlagBox.isChecked());
		
		if(mFlagBox.isChecked()){
			
			MessageSet.setTimeChecked(this, mTimeBox.isChecked());
			MessageSet.setMsgChecked(this, mMsgBox.isChecked());
			MessageSet.setTypeChecked(this, mTypeBox.isChecked());
			
			String aStartHour = mStartHourEdit.getText().toString().trim();
			String aStartMin = mStartMinEdit.getText().toString().trim();
			String aEndHour = mEndHourEdit.getText().toString().trim();
			String aEndMin = mEndMinEdit.getText().toString().trim();
			MessageSet.setStartHour(this, aStartHour);
			MessageSet.setStartMin(this, aStartMin);
			MessageSet.setEndHour(this, aEndHour);
			MessageSet.setEndMin(this, aEndMin);
			// Stores each time as milliseconds since midnight, computed by getLongTime from the
			// field text.
			MessageSet.setStartTime(this, getLongTime(aStartHour, aStartMin));
			MessageSet.setEndTime(this, getLongTime(aEndHour, aEndMin));
			
			if(mMsgBox.isChecked()){
				MessageSet.setMsgPost(this, mMsgPostBox.isChecked());
				MessageSet.setMsgGroup(this, mMsgGroupBox.isChecked());
				MessageSet.setMsgFriend(this, mMsgFriendBox.isChecked());
				MessageSet.setMsgChat(this, mMsgQunBox.isChecked());
				MessageSet.setMsgNews(this, mMsgNewsBox.isChecked());
			}
			
			if(mTypeBox.isChecked()){
				MessageSet.setTypeMusic(this, mTypeMusicBox.isChecked());
				MessageSet.setTypeVibrate(this, mTypeVibrateBox.isChecked());
				MessageSet.setTypeQuiet(this, mTypeQuiteBox.isChecked());
			}
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(v.getId()){
		case R.id.luntan_set_start_time_lay:
		case R.id.luntan_set_start_hour_edit:
		case R.id.luntan_set_start_minu_edit:
			showDialog(0);
			break;
		case R.id.luntan_set_end_time_lay:
		case R.id.luntan_set_end_hour_edit:
		case R.id.luntan_set_end_minu_edit:
			showDialog(1);
			break;
		}
		return false;
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		TimePickerDialog builder = null;
		if(id == 0){
			// The dialog starts from the stored time, not from the text in the fields.
			// Integer.parseInt accepts a leading zero, so "08" gives 8, while non-numeric stored
			// text throws NumberFormatException.
			int hour = Integer.parseInt(MessageSet.getStartHour(this).trim());
			int min = Integer.parseInt(MessageSet.getStartMin(this).trim());
			builder = new TimePickerDialog(this, setStartListener,
	                    hour, min, true);
		}else if(id == 1){
			int hour = Integer.parseInt(MessageSet.getEndHour(this).trim());
			int min = Integer.parseInt(MessageSet.getEndMin(this).trim());
			builder = new TimePickerDialog(this, setEndListener,
	                    hour, min, true);
		}
		// Null for any id other than 0 or 1.
		return builder;
	}

	/**
	 * 設置時間開始監聽
	 */
	private TimePickerDialog.OnTimeSetListener setStartListener = new TimePickerDialog.OnTimeSetListener() {
		// Only updates the text fields. Nothing is stored until saveData runs on finish.
		public void onTimeSet(TimePicker view, int hourOfDay, int minute){
            //回调方法
			mStartHourEdit.setText(addZero(hourOfDay));
			mStartMinEdit.setText(addZero(minute));
		}
	};
	
	/**
	 * 設置時間結束監聽
	 */
	private TimePickerDialog.OnTimeSetListener setEndListener = new TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hourOfDay, int minute){
            //回调方法
			mEndHourEdit.setText(addZero(hourOfDay));
			mEndMinEdit.setText(addZero(minute));
		}
	};
	
	/**
	 * 
	 * 時間不足2位前補0
	 */
	private String addZero(int aTime){
		// Pads single digits to two characters: 5 becomes "05", 12 stays "12". The expression 0 +
		// aNum is string concatenation, not addition.
		String aNum = aTime + "";
		if(aNum.length() == 1){
			aNum = 0 + aNum;
		}
		return aNum;
	}
	
	/**
	 * 
	 * 將選擇時間改為毫秒
	 */
	private long getLongTime(String aHour,String aMin){
		int hour = getIntTime(aHour);
		int min = getIntTime(aMin);
		// Uses int arithmetic that is widened to long on return. For example, "08" and "30" give
		// 8*3600000 + 30*60000 = 30,600,000. The largest value, 23:59, is 86,340,000, which is
		// well within int range.
		return (hour * 60 * 60 * 1000) + (min * 60 * 1000);
	}
	
	private int getIntTime(String aTime){
		// Strips the leading zero from two-character values such as "07" before parsing. An empty
		// or non-numeric string throws NumberFormatException.
		if(aTime.length() == 2 && aTime.startsWith("0")){
			aTime = aTime.substring(1);
		}
		return Integer.parseInt(aTime);
	}
}
