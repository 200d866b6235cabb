/*
 * Shows notice messages as rows of title, plain-text content, time and an unread badge.
 * MessageAdapter and MessageListAdapter both subclass it, so layout or binding changes here also
 * apply to promotions and system messages.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.MessagePromotionBean;

import java.util.List;

/**
 * Rows of the notices: title, text, time and 未读 on unread ones.
 */
public class MessageNoticeAdapter extends BaseAdapter {
    private List<MessagePromotionBean.DataBean.ListBean> list;
    private Context mContext;

    public MessageNoticeAdapter(List<MessagePromotionBean.DataBean.ListBean> list, Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        }
        // Further down, the content is parsed as HTML with Html.fromHtml, and toString keeps only
        // the text. Tags and styling are dropped, so "<b>Sale</b> today" shows as "Sale today".
        MessagePromotionBean.DataBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(Html.fromHtml(bean.getContent()).toString());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        // The badge shows only when read is 0, and any other value hides it. It is set on every
        // bind because rows are reused.
        convertView.findViewById(R.id.tv_read).setVisibility(bean.getRead() == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
