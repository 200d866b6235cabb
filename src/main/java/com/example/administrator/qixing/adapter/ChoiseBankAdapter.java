/*
 * Lists the user's saved bank cards, one row each, for a picker. Rows are inflated once and
 * reused, and each bind rewrites both text fields from the card at that position; a card whose
 * isDefault is 1 gets the 默认 mark after its bank name.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.UserBankBean;

import java.util.List;

/**
 * Bank cards to pick from: bank name, holder and the card number's last four digits.
 */
public class ChoiseBankAdapter extends BaseAdapter {
    private List<UserBankBean.DataBean> list;
    private Context mContext;

    public ChoiseBankAdapter(List<UserBankBean.DataBean> list, Context context) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choise_bank, parent, false);
        }
        UserBankBean.DataBean bean = list.get(position);
        // Only the last four characters are shown, and Math.max keeps the start index at zero for
        // shorter numbers. For 6222021234567890 the start is max(0, 16-4) = 12, giving 7890; a
        // three-character number such as 123 is shown whole.
        String card = bean.getBankCard();
        ((TextView) convertView.findViewById(R.id.tv_bank_name)).setText(bean.getBankName() + (bean.getIsDefault() == 1 ? "（默认）" : ""));
        ((TextView) convertView.findViewById(R.id.tv_bank_number)).setText(bean.getCardholder() + "  尾号" + card.substring(Math.max(0, card.length() - 4)));
        return convertView;
    }
}
