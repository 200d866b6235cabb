/*
 * Renders a product's reviews as list rows: reviewer head picture, name, star mark, time, text and
 * a strip of picture thumbnails. The strip is rebuilt from scratch on each bind, because rows are
 * reused and each review has its own picture count. Thumbnail taps go to an optional
 * ChangeListener with the review's row and the picture's index in that review.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.EvaluationBean;
import com.example.administrator.qixing.util.StarBarView;

import java.util.List;

/**
 * Rows of a product's reviews; tapping a picture tells the ChangeListener the review's position
 * and the picture's index.
 */
public class EvaluationListAdapter extends BaseAdapter {
    private List<EvaluationBean.DataBean.ListBean> list;
    private Context mContext;
    private ChangeListener changeListener;

    public EvaluationListAdapter(List<EvaluationBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before data loads.
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation, parent, false);
        }
        EvaluationBean.DataBean.ListBean bean = list.get(position);
        Glide.with(mContext).load(bean.getHeadImg()).apply(new RequestOptions().error(R.mipmap.morentouxiang))
                .into((ImageView) convertView.findViewById(R.id.iv_eval_head));
        ((TextView) convertView.findViewById(R.id.tv_eval_name)).setText(bean.getNickName());
        ((StarBarView) convertView.findViewById(R.id.sb_eval_star)).setStarMark(bean.getReviewMark());
        ((TextView) convertView.findViewById(R.id.tv_eval_time)).setText(bean.getCreateDate());
        ((TextView) convertView.findViewById(R.id.tv_eval_content)).setText(bean.getReviewContent());
        LinearLayout imgs = convertView.findViewById(R.id.ll_eval_imgs);
        // Clearing first matters because a reused row still holds the previous review's
        // thumbnails. Without it, the strip would grow each time the row is rebound.
        imgs.removeAllViews();
        for (int i = 0; i < bean.getImgs().size(); i++) {
            // index is copied into a final local because the click listener captures it. For the
            // third picture of the review at position 5, the listener reports (5, 2).
            final int index = i;
            // Each thumbnail is inflated against the strip with attachToRoot false, so it picks up
            // the strip's layout parameters and is then added explicitly below.
            ImageView imageView = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_img, imgs, false);
            Glide.with(mContext).load(bean.getImgs().get(i)).apply(new RequestOptions().error(R.mipmap.jiazai)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; with none set, a tap does nothing.
                    if (changeListener != null) {
                        changeListener.onChange(position, index);
                    }
                }
            });
            imgs.addView(imageView);
        }
        return convertView;
    }

    public interface ChangeListener {
        void onChange(int position, int imgPosition);
    }
}
