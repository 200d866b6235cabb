/*
 * Lists news items with title, time and cover picture, and opens NewsDetailActivity when a row is
 * tapped. The title, time and full content are passed as string extras under the keys title, time
 * and content, and the detail screen must read them under those keys.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.NewsDetailActivity;
import com.example.administrator.qixing.bean.NewsBean;

import java.util.List;

/**
 * Rows of the news list; a tap opens the news in NewsDetailActivity.
 */
public class NewsAdapter extends BaseAdapter {
    private List<NewsBean> list;
    private Context mContext;

    public NewsAdapter(List<NewsBean> list, Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
        }
        // bean is final so that the click listener created below can capture the item for this
        // position.
        final NewsBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        // If the cover fails to load, Glide shows the jiazai image instead.
        Glide.with(mContext).load(bean.getImg()).apply(new RequestOptions().error(R.mipmap.jiazai))
                .into((ImageView) convertView.findViewById(R.id.iv_img));
        // The listener is replaced on every bind, so a reused row always opens the news it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("time", bean.getCreateDate());
                intent.putExtra("content", bean.getContent());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
