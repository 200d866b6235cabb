/*
 * Binds cart lines to list rows. Each row reuses OrderGoodsAdapter.showGoods for the goods part
 * and adds a check box that mirrors the line's checked flag. Ticking a box writes the new state
 * back into the bean in the shared list and then calls the CheckListener. The listener must
 * therefore be set before any tap, and it can recompute totals from the list itself.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.CarBean;

import java.util.List;

/**
 * The cart lines, each with its check box; a tap on a box is reported through the CheckListener.
 */
public class CarAdapter extends BaseAdapter {
    private List<CarBean.DataBean> list;
    private Context mContext;
    private CheckListener checkListener;

    public CarAdapter(List<CarBean.DataBean> list, Context context) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_car, parent, false);
        }
        final CarBean.DataBean line = list.get(position);
        OrderGoodsAdapter.showGoods(mContext, convertView, line);
        final CheckBox cbCheck = convertView.findViewById(R.id.cb_check);
        // The box is set from the bean on every bind, so a recycled row never shows the previous
        // line's state.
        cbCheck.setChecked(line.isChecked());
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box after the click has toggled it, so the bean holds the state the
                // user now sees.
                line.setChecked(cbCheck.isChecked());
                checkListener.onCheck();
            }
        });
        return convertView;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void onCheck();
    }
}
