/*
 * Shows the user's past complaints, one reused row each, with the complaint text, its creation
 * time and its handling state.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.ComplaintRecordBean;

import java.util.List;

/**
 * Rows of the complaint records: text, time and the reply (待处理 while there is none).
 */
public class ComplaintRecordAdapter extends BaseAdapter {
    private List<ComplaintRecordBean.DataBean> list;
    private Context mContext;

    public ComplaintRecordAdapter(List<ComplaintRecordBean.DataBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_complaint_record, parent, false);
        }
        ComplaintRecordBean.DataBean bean = list.get(position);
        // A reply that is null or empty counts as no reply, and the row shows 待处理. Any other reply
        // is shown with the prefix 回复：, so "ok" appears as 回复：ok. The null check comes first, so
        // equals is never called on null.
        String reply = bean.getReply();
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        ((TextView) convertView.findViewById(R.id.tv_reply)).setText(reply == null || reply.equals("") ? "待处理" : "回复：" + reply);
        return convertView;
    }
}
