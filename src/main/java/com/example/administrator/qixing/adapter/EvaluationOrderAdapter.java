/*
 * Fills the picture grid of one review row with its local picture files. An add tile follows them
 * at the end while fewer than nine pictures are picked. The row index given at construction is
 * attached to every report, so the caller knows which row's list to change. The adapter itself
 * never changes the list.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.event.DeletePictureEvent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The picked pictures of one review row, after an add tile while there are fewer than nine. The
 * add tile reports the row through the ChangeListener; a picture's delete posts DeletePictureEvent.
 */
public class EvaluationOrderAdapter extends BaseAdapter {
    private List<String> list;
    private Context mContext;
    private int row;
    private ChangeListener changeListener;

    public EvaluationOrderAdapter(List<String> list, Context context, int row) {
        this.list = list;
        this.mContext = context;
        this.row = row;
    }

    @Override
    public int getCount() {
        // Nine is the cap. With 3 pictures there are 4 cells and the last is the add tile; with 9
        // there are exactly 9 cells and no tile.
        return list.size() < 9 ? list.size() + 1 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than a path, since the last cell may be the add tile, which has
        // no path.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_order_picture, parent, false);
        }
        ImageView ivPicture = convertView.findViewById(R.id.iv_picture);
        ImageView ivDeletePicture = convertView.findViewById(R.id.iv_delete_picture);
        // A cell at index list.size() exists only while the tile is shown, so reaching it means
        // this cell is the add tile.
        if (position == list.size()) {
            ivPicture.setImageResource(R.mipmap.pingjia_tianjiatupian);
            ivDeletePicture.setVisibility(View.GONE);
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeListener.onChange(row);
                }
            });
        } else {
            Glide.with(mContext).load(new File(list.get(position))).apply(new RequestOptions().error(R.mipmap.jiazai)).into(ivPicture);
            // A recycled cell may have been the add tile, so its click handler is cleared and the
            // delete icon is shown again.
            ivPicture.setOnClickListener(null);
            ivDeletePicture.setVisibility(View.VISIBLE);
            ivDeletePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new DeletePictureEvent(row, position));
                }
            });
        }
        return convertView;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void onChange(int position);
    }
}
