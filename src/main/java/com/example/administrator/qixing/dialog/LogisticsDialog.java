/*
 * Modal dialog that shows a shipment's courier name and tracking number, taken from an
 * OrderExpressBean.DataBean, and closes when its close icon is tapped.
 */
package com.example.administrator.qixing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.bean.OrderExpressBean;

public class LogisticsDialog extends Dialog {

    private Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private OrderExpressBean.DataBean dataBean;

    /**
     * Only stores the data; views do not exist until onCreate runs.
     */
    public LogisticsDialog(final Context context,OrderExpressBean.DataBean dataBean) {
        super(context, R.style.Dialog);
        this.context = context;
        this.dataBean = dataBean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_button);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        tvName.setText(dataBean.getCompanyName());
        // tvTitle is bound but not filled in here, so it keeps whatever text the layout gives it.
        tvMsg.setText("单号："+dataBean.getExpressNum());
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
