package com.library.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import kankan.wheel.R;

/**
 * 弹出菜单的列表适配器, 每行一个文字
 */
public class PopMenuAdapter extends ArrayAdapter<String> {
	private LayoutInflater mInflater;

	public PopMenuAdapter(Context context, int textViewResourceId, String[] objects) {
		super(context, textViewResourceId, objects);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.pop_menu_list_item, parent, false);
		}
		TextView aTextView = (TextView) convertView.findViewById(R.id.pop_list_item);
		aTextView.setText(getItem(position));
		return convertView;
	}
}
