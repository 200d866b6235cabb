/*
 * Feeds a ViewPager with a review's pictures. It builds one ImageView per page on demand and drops
 * it when the pager discards the page. Each page view is also its own key object, which is why
 * isViewFromObject compares by identity. Tapping any page posts an ImageDetailEvent on the default
 * EventBus for subscribers to handle.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.event.ImageDetailEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Pages of a review's pictures, one full picture each; tapping one posts ImageDetailEvent, which
 * closes the pager.
 */
public class DetailsPagerAdapter extends PagerAdapter {
    private List<String> list;
    private Context mContext;

    public DetailsPagerAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be set up before the pictures arrive.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        Glide.with(mContext).load(list.get(position)).apply(new RequestOptions().error(R.mipmap.jiazai)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ImageDetailEvent());
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view balances the addView in instantiateItem; without it, discarded pages
        // would pile up in the container.
        container.removeView((View) object);
    }
}
