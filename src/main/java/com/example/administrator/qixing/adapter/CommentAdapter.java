/*
 * Drives the review form for an order, with one RecyclerView row per ordered item holding a rating
 * bar, a text box and a nested picture grid. Star counts and picture paths live in caller-owned
 * lists indexed by row. The adapter only reads them when binding and reports edits through
 * starListener, textListener and EvaluationOrderAdapter.ChangeListener, so the caller can update
 * those lists. The three setChangeListener overloads pick the listener by argument type, and each
 * must be set before its events fire because the callbacks call them directly.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.OrderBean;
import com.example.administrator.qixing.util.InnerGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * One review row per order line: the goods, its stars, its text and its pictures. Changes are
 * reported by row through the star, text and picture listeners.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private List<OrderBean.DataBean.ItemsBean> list;
    private Context mContext;
    private ArrayList<ArrayList<String>> pictureList;
    private ArrayList<Integer> starList;
    private EvaluationOrderAdapter.ChangeListener changeListener;
    private starListener starListener;
    private textListener textListener;

    public CommentAdapter(List<OrderBean.DataBean.ItemsBean> list, Context context, ArrayList<ArrayList<String>> pictureList, ArrayList<Integer> starList) {
        this.list = list;
        this.mContext = context;
        this.pictureList = pictureList;
        this.starList = starList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here rather than on bind, so a recycled holder
        // does not stack watchers. They look up the current row with getAdapterPosition at event
        // time.
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
        holder.rbStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // setRating during binding also fires this callback, so only user drags are
                // reported; otherwise each rebind would echo the stored value back.
                if (fromUser) {
                    starListener.onChange(holder.getAdapterPosition(), rating);
                }
            }
        });
        holder.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getAdapterPosition is -1 (NO_POSITION) while the holder is detached or its row
                // is being removed, so such edits are dropped instead of being reported for a bad
                // index.
                if (holder.getAdapterPosition() >= 0) {
                    textListener.onChange(holder.getAdapterPosition(), s.toString());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean.DataBean.ItemsBean item = list.get(position);
        Glide.with(mContext).load(item.getImg()).apply(new RequestOptions().error(R.mipmap.jiazai)).into(holder.ivImg);
        holder.tvName.setText(item.getProductName() + " " + item.getSkuName());
        // The value comes from the caller's starList, so a rating reported through starListener
        // survives rebinding only if the caller stores it there.
        holder.rbStar.setRating(starList.get(position));
        // A fresh grid adapter is built on each bind and given the row index, so picture taps and
        // deletes report the row they belong to. It holds the caller's list for this row directly,
        // so paths added there appear on the next bind.
        EvaluationOrderAdapter pictures = new EvaluationOrderAdapter(pictureList.get(position), mContext, position);
        pictures.setChangeListener(changeListener);
        holder.gvPicture.setAdapter(pictures);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setChangeListener(EvaluationOrderAdapter.ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setChangeListener(starListener starListener) {
        this.starListener = starListener;
    }

    public void setChangeListener(textListener textListener) {
        this.textListener = textListener;
    }

    public interface starListener {
        void onChange(int position, float stars);
    }

    public interface textListener {
        void onChange(int position, String text);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        RatingBar rbStar;
        EditText etContent;
        InnerGridView gvPicture;

        ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_goods_img);
            tvName = view.findViewById(R.id.tv_goods_name);
            rbStar = view.findViewById(R.id.rb_star);
            etContent = view.findViewById(R.id.et_content);
            gvPicture = view.findViewById(R.id.gv_picture);
        }
    }
}
