/*
 * Lists the user's saved delivery addresses, one row per address bean, showing the receiver,
 * phone, combined address and a default-address toggle icon. Rows are recycled through a holder
 * stored in each view's tag. Taps on delete, the default icon and edit are not handled here. They
 * are forwarded with the row position to the listeners the owning screen installs through the
 * three setters, so those listeners must be set before the rows can be tapped.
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
import com.example.administrator.qixing.bean.AddressManagerBean;

import java.util.List;

public class AddressManagerAdapter extends BaseAdapter {

    private List<AddressManagerBean.DataBean> list;
    private Context mContext;
    private ChangeListener changeListener;
    private DeleteListener deleteListener;
    private EditorListener editorListener;

    public AddressManagerAdapter(List<AddressManagerBean.DataBean> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    /**
     * A null list counts as empty, so the adapter can be created before the data arrives.
     */
    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns the position itself rather than the bean, so a caller that needs the address must
     * index the list it passed in.
     */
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
        // On first use this inflates the row and attaches a new holder to its tag. A recycled view
        // reuses its holder, so every field below must be set on every call to overwrite the
        // previous row's content.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_manager, null);
            holderm = new ViewHolder(convertView);
            convertView.setTag(holderm);
        } else {
            holderm = (ViewHolder) convertView.getTag();
        }
        holderm.tvAddressName.setText(list.get(position).getReceiverName());
        holderm.tvAddressNumber.setText("手机号：" + list.get(position).getReceiverPhone());
        // Province, city, area and detail are joined with no separator: parts A, B, C and D show
        // as ABCD.
        holderm.tvAddress.setText(list.get(position).getAddrProvince() + list.get(position).getAddrCity() +
                list.get(position).getAddrArea()+list.get(position).getAddrDetail());
        // Only isDefault == 1 shows the on icon; any other value, not just 0, shows the off icon.
        if (list.get(position).getIsDefault() == 1) {
            holderm.ivSetDefult.setBackgroundResource(R.mipmap.dizhi_kai);
        } else {
            holderm.ivSetDefult.setBackgroundResource(R.mipmap.dizhi_guan);
        }
        // Listeners are replaced on each bind so that a recycled row reports its current position.
        // The listener fields are read at click time, not at bind time.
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
        holderm.tvEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editorListener.onEditor(position);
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

    public void setEditorListener(EditorListener editorListener) {
        this.editorListener = editorListener;
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    public interface EditorListener {
        void onEditor(int position);
    }

    public interface ChangeListener {
        void onChange(int position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_number)
        TextView tvAddressNumber;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_set_defult)
        TextView tvSetDefult;
        @BindView(R.id.iv_set_defult)
        ImageView ivSetDefult;
        @BindView(R.id.tv_editor)
        TextView tvEditor;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
