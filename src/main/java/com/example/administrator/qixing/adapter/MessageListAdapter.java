package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.MessagePromotionBean;

import java.util.List;

/**
 * Rows of the system messages: title, text and time, drawn as the notices are but without 未读.
 */
public class MessageListAdapter extends MessageNoticeAdapter {

    public MessageListAdapter(List<MessagePromotionBean.DataBean.ListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        view.findViewById(R.id.tv_read).setVisibility(View.GONE);
        return view;
    }
}
