/*
 * Backs a grid of picked image files with at most nine slots, drawn from a list of local file
 * paths. While fewer than nine paths are held, slot 0 is an add-picture tile and every path shifts
 * one slot right. At nine paths the tile disappears and each slot maps straight to its path.
 * Tapping a picture's delete badge posts a DeletePictureEvent on the default EventBus carrying
 * that path's index in the list; this adapter removes nothing itself, and a new list can be
 * swapped in with setList.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.event.DeletePictureEvent;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ApplyPictureAdapter extends BaseAdapter {

    private List<String> list;
    private Context mContext;

    public ApplyPictureAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // For example, 3 paths give 4 slots, 9 paths give 9 slots, and a null list gives only the
        // add tile.
        if (list != null) {
            if (list.size() == 9) {
                return list.size();
            } else {
                return list.size() + 1;
            }

        }
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //创建viewholer
        ViewHolder holderm;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_order_picture, null);
            holderm = new ViewHolder(convertView);
            convertView.setTag(holderm);
        } else {
            holderm = (ViewHolder) convertView.getTag();
        }
        // Slot and path index match only when the grid is full; otherwise, with 3 paths, slot 2
        // loads list.get(1).
        if (list != null && list.size() == 9) {
            File file = new File(list.get(position));
            Glide.with(mContext)
                    .load(file)
                    .apply(new RequestOptions().error(R.mipmap.jiazai))
                    .into(holderm.ivPicture);
            holderm.ivDeletePicture.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                Glide.with(mContext)
                        .load(R.mipmap.pingjia_tianjiatupian)
                        .apply(new RequestOptions().error(R.mipmap.jiazai))
                        .into(holderm.ivPicture);
                // The add tile hides the delete badge, and a recycled view that showed a picture
                // must have the badge hidden again here.
                holderm.ivDeletePicture.setVisibility(View.GONE);
            } else {
                File file = new File(list.get(position-1));
                Glide.with(mContext)
                        .load(file)
                        .apply(new RequestOptions().error(R.mipmap.jiazai))
                        .into(holderm.ivPicture);
                holderm.ivDeletePicture.setVisibility(View.VISIBLE);
            }
        }
        // The index sent is the list index, not the slot: with 3 paths, the badge in slot 2 posts
        // index 1.
        holderm.ivDeletePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size()==9){
                    EventBus.getDefault().post(new DeletePictureEvent(0, position));
                }else {
                    EventBus.getDefault().post(new DeletePictureEvent(0, position-1));
                }

            }
        });

        return convertView;
    }

    /**
     * Only replaces the reference; the caller still has to call notifyDataSetChanged for the grid
     * to redraw.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    static class ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_delete_picture)
        ImageView ivDeletePicture;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
