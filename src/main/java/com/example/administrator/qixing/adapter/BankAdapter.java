/*
 * Lists the user's bound bank cards, one row per card bean, showing a masked card number, bank
 * name, cardholder and a default-card toggle icon. Rows are recycled through a holder kept in each
 * view's tag. Delete and default-icon taps only forward the row position to the listeners
 * installed by the two setters, which the owning screen must set before the list can be tapped.
 */
package com.example.administrator.qixing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.UserBankBean;

import java.util.List;

public class BankAdapter extends BaseAdapter {

    private List<UserBankBean.DataBean> list;
    private Context mContext;
    private DeleteListener deleteListener;
    private ChangeListener changeListener;

    public BankAdapter(List<UserBankBean.DataBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * A null list shows no rows.
     */
    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bind_bank, null);
            holderm = new ViewHolder(convertView);
            convertView.setTag(holderm);
        } else {
            holderm = (ViewHolder) convertView.getTag();
        }
        // Masks the middle of the card number: the first six and last four characters stay, and
        // each character in between becomes an asterisk. A 16-character number gives 6 digits, 6
        // asterisks and 4 digits. The card string needs at least six characters for the head to be
        // taken. At 6 to 9 characters the loop adds no asterisks and head and tail overlap; with 8
        // characters, characters 4 and 5 appear twice.
        String head = list.get(position).getBankCard().substring(0,6);
        String end = list.get(position).getBankCard().substring(list.get(position).getBankCard().length() - 4,
                list.get(position).getBankCard().length());
        String middle = "";
        for (int i = 0; i <list.get(position).getBankCard().length()-10; i++) {
            middle = middle+"*";
        }
        holderm.tvBankNumber.setText(head+middle+end);
        holderm.tvBankName.setText(list.get(position).getBankName());
        holderm.tvRealName.setText(list.get(position).getCardholder());
        // Only isDefault == 1 shows the on icon; every other value shows the off icon.
        if (list.get(position).getIsDefault() == 1) {
            holderm.ivSetDefult.setBackgroundResource(R.mipmap.dizhi_kai);
        } else {
            holderm.ivSetDefult.setBackgroundResource(R.mipmap.dizhi_guan);
        }
        // Listeners are rebound on every call so that recycled rows report their current position.
        // The listener fields are looked up only when tapped.
        holderm.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDelete(position);
            }
        });
        holderm.ivSetDefult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeListener.onChange(position);
            }
        });
        return convertView;
    }


    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    public interface ChangeListener {
        void onChange(int position);
    }


    static class ViewHolder {
        @BindView(R.id.tv_bank_number)
        TextView tvBankNumber;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;
        @BindView(R.id.iv_set_defult)
        ImageView ivSetDefult;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
