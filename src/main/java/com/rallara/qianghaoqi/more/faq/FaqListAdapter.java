/*
 * Feeds a ListView with numbered rows, each pairing a question and an answer taken from two string
 * array resources at the same position. Rows are recycled through a ViewHolder kept as the view
 * tag, and each answer passes through toDBC before it is shown.
 */
package com.rallara.qianghaoqi.more.faq;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import kankan.wheel.R;

public class FaqListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Activity mActivity;

	private String[] mDataQuestion;
	private String[] mDataAnswer;

	/**
	 * Both arrays are loaded once here. getView indexes the answer array with each question
	 * position, so the answer array must hold at least as many entries as the question array.
	 */
	public FaqListAdapter(Activity aActivity) {
		mActivity = aActivity;
		mDataQuestion = mActivity.getResources().getStringArray(
				R.array.game_blade_qianghaoqi_faq_question);
		mDataAnswer = mActivity.getResources().getStringArray(
				R.array.game_blade_qianghaoqi_faq_answer);

		mInflater = LayoutInflater.from(mActivity);

	}

	@Override
	public int getCount() {
		return mDataQuestion == null ? 0 : mDataQuestion.length;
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

		ViewHolder aHolder;
		if (convertView == null) {
			aHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.qhq_faq_list_item, null);

			aHolder.mIndexView = (TextView) convertView
					.findViewById(R.id.qianghaoqi_faq_index);
			aHolder.mQuestionView = (TextView) convertView
					.findViewById(R.id.qianghaoqi_faq_question);
			aHolder.mAnswerView = (TextView) convertView
					.findViewById(R.id.qianghaoqi_faq_answer);

			convertView.setTag(aHolder);
		} else {
			// A recycled row already carries the holder set when it was first inflated, so the
			// three view lookups are not repeated.
			aHolder = (ViewHolder) convertView.getTag();
		}

		// The shown number is 1-based: position 0 displays "1".
		aHolder.mIndexView.setText(Integer.toString(position + 1));
		aHolder.mQuestionView.setText(mDataQuestion[position]);
		aHolder.mAnswerView.setText(toDBC(mDataAnswer[position]));

		return convertView;
	}

	// Converts full-width characters (and the ideographic space) to their half-width forms
	public String toDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			// Chars 65281 to 65374 shift down by 65248 into the ASCII range, so 65281 becomes 33,
			// the exclamation mark.
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	static class ViewHolder {
		TextView mIndexView;
		TextView mQuestionView;
		TextView mAnswerView;
	}
}
