/*
 * Looks up views under a given root View by resource id and assigns them to fields of a
 * CarFragment target, then routes clicks on three of them to the target's one onViewClicked(View)
 * handler through debouncing listeners. The constructor does all lookups and click wiring in one
 * pass; unbind() later nulls every target field set here and detaches the three listeners. Each
 * instance can be unbound once only, and only after the constructor has completed.
 */
package com.example.administrator.qixing.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarFragment_ViewBinding<T extends CarFragment> implements Unbinder {
    protected T target;
    /**
     * The three clickable views are kept here so that unbind() can remove their listeners; one of
     * them has no matching field on the target.
     */
    private View view2131231344;
    private View view2131231354;
    private View view2131231367;

    public CarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails with an error naming the quoted field if the id is absent
        // from source or the view is not of the given class, so the layout must contain every id
        // bound here.
        target.titleBackIv = Utils.findRequiredViewAsType(source, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
        target.titleV = Utils.findRequiredViewAsType(source, R.id.title_v, "field 'titleV'", AutoRelativeLayout.class);
        target.lvCarList = Utils.findRequiredViewAsType(source, R.id.lv_car_list, "field 'lvCarList'", ListView.class);
        target.cbAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        // This view is both a field and a click source, so it is fetched once as a plain View and
        // then cast for the field.
        view2131231344 = Utils.findRequiredView(source, R.id.tv_delete_pay, "field 'tvDeletePay' and method 'onViewClicked'");
        target.tvDeletePay = Utils.castView(view2131231344, R.id.tv_delete_pay, "field 'tvDeletePay'", TextView.class);
        // Rapid repeat taps are dropped by the debouncing listener, so the handler runs once per
        // burst.
        view2131231344.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same handler, which must tell the views apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        view2131231354 = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
        target.tvEditor = Utils.castView(view2131231354, R.id.tv_editor, "field 'tvEditor'", TextView.class);
        view2131231354.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNoneData = Utils.findRequiredViewAsType(source, R.id.rl_none_data, "field 'rlNoneData'", AutoRelativeLayout.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", AutoLinearLayout.class);
        // This view gets only a click listener; the target has no field for it.
        view2131231367 = Utils.findRequiredView(source, R.id.tv_go_shopping, "method 'onViewClicked'");
        view2131231367.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind(), so a second call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBackIv = null;
        target.titleTv = null;
        target.titleRightTv = null;
        target.titleRightIv = null;
        target.titleV = null;
        target.lvCarList = null;
        target.cbAllCheck = null;
        target.tvMoney = null;
        target.tvGoodsNumber = null;
        target.tvDeletePay = null;
        target.tvEditor = null;
        target.rlNoneData = null;
        target.llMoney = null;

        // Each anonymous listener captures the target, so removing it stops the views from keeping
        // the fragment reachable.
        view2131231344.setOnClickListener(null);
        view2131231344 = null;
        view2131231354.setOnClickListener(null);
        view2131231354 = null;
        view2131231367.setOnClickListener(null);
        view2131231367 = null;

        this.target = null;
    }
}
