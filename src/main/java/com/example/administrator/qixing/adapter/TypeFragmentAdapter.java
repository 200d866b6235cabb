/*
 * Builds the column of category names. Each row is one TextView whose text, selected state and
 * background follow the flag at the same index of clickList. clickList must hold a flag for every
 * index of list, or getView throws.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Category names of the category tab; the row whose flag is true is shown selected.
 */
public class TypeFragmentAdapter extends BaseAdapter {
    private List<TypeBean.DataBean> list;
    private Context mContext;
    /**
     * Kept by reference, so flags the caller changes show at the next refresh.
     */
    private ArrayList<Boolean> clickList;

    public TypeFragmentAdapter(List<TypeBean.DataBean> list, Context context, ArrayList<Boolean> clickList) {
        this.list = list;
        this.mContext = context;
        this.clickList = clickList;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public TypeBean.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The whole row is the TextView, so a recycled row is cast directly rather than searched.
        TextView name = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_type_name, parent, false));
        name.setText(list.get(position).getCateName());
        // Both the selected state and the background are set on every call, which clears a reused
        // row's old highlight; a selected row is white, the others use the background colour.
        name.setSelected(clickList.get(position));
        name.setBackgroundResource(clickList.get(position) ? R.color.white : R.color.background);
        return name;
    }
}
