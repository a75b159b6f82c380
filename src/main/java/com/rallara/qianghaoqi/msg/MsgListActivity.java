package com.rallara.qianghaoqi.msg;

import CalleTo.CalleTo.ProtocalProcess.Default.MsgList;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgRequestData;
import CalleTo.CalleTo.ProtocalProcess.Qianghaoqi.DelMsg.DelMsgResponseData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListRequestData;
import CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Message.MsgList.MsgListResponseData;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.library.app.App;
import com.library.ui.activity.BaseListActivity;
import com.library.ui.widget.MAlertBuilder;
import com.library.ui.widget.MToastView;
import com.library.utils.ErrorTextUtils;
import com.rallara.qianghaoqi.data.ActionUtils;

import java.util.ArrayList;

import kankan.wheel.R;

/**
 * 系统消息 / 抢号消息列表，消息类型由 intent 的 msg_type 决定（"1" 系统，"5" 抢号）。
 * 长按一条消息可删除。
 */
public class MsgListActivity extends BaseListActivity implements AdapterView.OnItemLongClickListener {

	/** 每页条数 */
	private static final String PAGE_COUNT = "20";

	/**
	 * Holds the latest page from the response until parserMessage merges it into mDatas.
	 */
	private ArrayList<MsgList> mCopyDatas = new ArrayList<MsgList>();
	/**
	 * Shared with the adapter and changed in place, so notifyDataSetChanged is enough.
	 */
	private ArrayList<MsgList> mDatas = new ArrayList<MsgList>();

	private MsgListAdapter mAdapter;

	private String mMsgType;

	/** The row a pending delete removes once the server confirms it. */
	private int mDelPos;

	private String mDelId;

	private boolean isDeleting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qhq_msg_list);
		// 800: message list schema
		init(800);
	}

	@Override
	protected void setupView() {
		mMsgType = getIntent().getStringExtra(ActionUtils.INTENT_KEY_MSG_TYPE);
		if (mMsgType == null) {
			mMsgType = ActionUtils.TYPE_MSG_SYS;
		}
		setListView();
		mListView.setOnItemLongClickListener(this);
	}

	@Override
	protected void request(int schemaDef) {
		if (schemaDef == 800) {
			MsgListRequestData aRequestData = new MsgListRequestData();
			aRequestData.type = mMsgType;
			aRequestData.page = Integer.toString(mPage);
			aRequestData.count = PAGE_COUNT;
			mEngine.request(this, schemaDef, aRequestData);
		} else if (schemaDef == 1056) {
			DelMsgRequestData aRequestData = new DelMsgRequestData();
			aRequestData.msgId = mDelId;
			mEngine.request(this, schemaDef, aRequestData);
		}
	}

	@Override
	public void onProtocalSuccess(Object data) {
		if (data instanceof DelMsgResponseData) {
			Message aMsg = new Message();
			aMsg.what = 1056;
			aMsg.obj = data;
			mHandler.sendMessage(aMsg);
		} else {
			MsgListResponseData aResponseData = (MsgListResponseData) data;
			// The response list replaces the holder; message 800 defers the merge to parserMessage.
			mCopyDatas = aResponseData.msgList;
			mHandler.sendEmptyMessage(800);
		}
	}

	@Override
	protected void parserMessage(Message msg) {
		if (msg.what == 1056) {
			parserDelete((DelMsgResponseData) msg.obj);
			return;
		}
		boolean isFirstPage = mPage == 1;
		// A refresh drops the old rows; load-more appends to them.
		if (isRefresh) {
			mDatas.clear();
		}
		mDatas.addAll(mCopyDatas);
		mCopyDatas.clear();
		if (mDatas.size() == 0) {
			showEmpty(R.string.qhq_msglist_null, mDatas.size());
		} else {
			mPage++;
			if (mAdapter == null) {
				mAdapter = new MsgListAdapter(this, 0, mDatas);
				mListView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}
		onRefreshComplete();

		// The server marks the listed messages read, so this type's unread count is cleared.
		if (isFirstPage) {
			clearUnreadCount();
		}
	}

	private void clearUnreadCount() {
		App aApp = App.getContext();
		if (aApp == null) {
			return;
		}
		if (ActionUtils.TYPE_MSG_QHQ.equals(mMsgType)) {
			if (aApp.mQhqMsgCount > 0) {
				MessageNotify.sendReceiver(this, 0, aApp.mSystemMsgCount, aApp.mMsgNewsCount);
			}
		} else if (aApp.mSystemMsgCount > 0) {
			MessageNotify.sendReceiver(this, aApp.mQhqMsgCount, 0, aApp.mMsgNewsCount);
		}
	}

	private void parserDelete(DelMsgResponseData aResponseData) {
		isDeleting = false;
		hideProgressDialog();
		if (aResponseData.commonResult.code == 0) {
			mDatas.remove(mDelPos);
			mAdapter.notifyDataSetChanged();
			MToastView.getInstance(this).show("删除成功");
			showEmpty(R.string.qhq_msglist_null, mDatas.size());
		} else {
			MToastView.getInstance(this).show("删除失败");
		}
	}

	/**
	 * A failed delete only shows a toast, so the list stays visible; other errors go to the
	 * loading view.
	 */
	@Override
	protected void showError(Message aMsg) {
		if (isDeleting) {
			isDeleting = false;
			hideProgressDialog();
			MToastView.getInstance(this).show(ErrorTextUtils.getErrorText(aMsg.obj));
		} else {
			super.showError(aMsg);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The list view counts its header rows (the pull header) in position.
		int aPos = position - mListView.getHeaderViewsCount();
		if (aPos < 0 || aPos >= mDatas.size()) {
			return false;
		}
		showDelete(aPos);
		return true;
	}

	private void showDelete(final int aPos) {
		final MAlertBuilder aBuilder = new MAlertBuilder(this);
		aBuilder.setTitle("温馨提示")
				.setMessage("确定要删除这条消息吗？")
				.setOkButtonText("删除")
				.setOkButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showProgressDialog();
						isDeleting = true;
						mDelPos = aPos;
						// The list's session id is the message id the server deletes by.
						mDelId = mDatas.get(aPos).plid;
						requestData(1056);
						aBuilder.dismiss();
					}
				}).setCancelButtonText("取消")
				.setCancelButtonListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						aBuilder.dismiss();
					}
				}).show();
	}

	@Override
	protected void initTopView() {
		mTopTitleView.setLeftImageRes(R.drawable.qhq_title_back_bg);
		if (ActionUtils.TYPE_MSG_QHQ.equals(mMsgType)) {
			mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_msg_qianghao);
		} else {
			mTopTitleView.setCenterbBg(R.drawable.qhq_title_text_sys_msg);
		}
	}

	/**
	 * The superclass refresh runs before the request for schema 800.
	 */
	@Override
	public void refresh() {
		super.refresh();
		requestData(800);
	}

	@Override
	public void loadMore() {
		requestData(800);
	}

	/**
	 * 消息列表 adapter：内容、时间，未读消息显示新标记
	 */
	static class MsgListAdapter extends ArrayAdapter<MsgList> {
		private LayoutInflater mInflater;

		private ArrayList<MsgList> mDatas;

		public MsgListAdapter(Activity context, int textViewResourceId, ArrayList<MsgList> objects) {
			super(context, textViewResourceId, objects);
			mDatas = objects;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mDatas == null ? 0 : mDatas.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder aHolder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.qhq_msg_list_item, null);
				aHolder = new ViewHolder();
				aHolder.mContentView = (TextView) convertView.findViewById(R.id.msg_content);
				aHolder.mTimeView = (TextView) convertView.findViewById(R.id.msg_time);
				aHolder.mNewFlag = convertView.findViewById(R.id.qhq_online_flag);
				convertView.setTag(aHolder);
			} else {
				aHolder = (ViewHolder) convertView.getTag();
			}

			MsgList aData = mDatas.get(position);
			aHolder.mContentView.setText(Html.fromHtml(aData.lastMessage));
			aHolder.mTimeView.setText(aData.lastSendTime);
			// Unread: "isNew" is "1", or a system message's "systemIsRead" is "0".
			if ("1".equals(aData.isNew) || "0".equals(aData.systemIsRead)) {
				aHolder.mNewFlag.setVisibility(View.VISIBLE);
			} else {
				aHolder.mNewFlag.setVisibility(View.GONE);
			}
			return convertView;
		}

		static class ViewHolder {
			TextView mContentView;
			TextView mTimeView;
			View mNewFlag;
		}
	}
}
