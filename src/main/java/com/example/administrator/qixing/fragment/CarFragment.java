/*
 * Cart screen built on one list shared with CarAdapter. getCar refills that list from MEMBERSCART
 * whenever the tab becomes visible or resumes, and showList then toggles the empty view and calls
 * showTotal. showTotal recomputes the sum, the item count and the select-all box from the checked
 * lines, and it runs after every tick change. The bottom button sends the comma-joined ids from
 * checkedIds either to MEMBERSCARTDELETES, which is followed by a reload, or to
 * ConfirmOrderActivity as cartIds, depending on editing. Login state is read from the session
 * preferences on each call.
 */
package com.example.administrator.qixing.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.MainActivity;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.ConfirmOrderActivity;
import com.example.administrator.qixing.activity.LoginActivity;
import com.example.administrator.qixing.adapter.CarAdapter;
import com.example.administrator.qixing.base.BaseFragment;
import com.example.administrator.qixing.bean.CarBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the member's cart lines with check boxes, the total of the checked ones, and settling or
 * (in editing mode) deleting them. A visitor is sent to the login screen when the tab shows.
 */
public class CarFragment extends BaseFragment {
    ImageView titleBackIv;
    TextView titleTv;
    TextView titleRightTv;
    ImageView titleRightIv;
    AutoRelativeLayout titleV;
    ListView lvCarList;
    CheckBox cbAllCheck;
    TextView tvMoney;
    TextView tvGoodsNumber;
    TextView tvDeletePay;
    TextView tvEditor;
    AutoRelativeLayout rlNoneData;
    AutoLinearLayout llMoney;
    /**
     * The same list object is given to CarAdapter and is only cleared and refilled, never
     * reassigned.
     */
    private List<CarBean.DataBean> list = new ArrayList<>();
    private CarAdapter carAdapter;
    private boolean editing;

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_car;
    }

    @Override
    protected void initView(View view) {
        titleTv.setText("购物车");
        titleBackIv.setVisibility(View.GONE);
        carAdapter = new CarAdapter(list, getContext());
        // The adapter reports each box change, so the totals and the select-all box follow
        // individual ticks.
        carAdapter.setCheckListener(new CarAdapter.CheckListener() {
            @Override
            public void onCheck() {
                showTotal();
            }
        });
        lvCarList.setAdapter(carAdapter);
        cbAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every line takes the new state of the box. With an empty cart, showTotal then
                // clears the box again.
                for (CarBean.DataBean line : list) {
                    line.setChecked(cbAllCheck.isChecked());
                }
                carAdapter.notifyDataSetChanged();
                showTotal();
            }
        });
        askLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible tab fetches here. A hidden tab fetches later, in onHiddenChanged.
        if (!isHidden()) {
            getCar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            askLogin();
            getCar();
        }
    }

    private boolean isLogin() {
        // A missing key reads as the empty string, which counts as not logged in.
        return "1".equals(getActivity().getSharedPreferences("session", Context.MODE_PRIVATE).getString("isLogin", ""));
    }

    private void askLogin() {
        if (!isLogin()) {
            // This only opens the login screen. getCar still runs and finds the visitor logged
            // out.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void getCar() {
        // For a visitor the lines are dropped locally, without a request, so lines from an earlier
        // session do not stay on screen.
        if (!isLogin()) {
            list.clear();
            showList();
            return;
        }
        OkHttpUtils.get().url(URL.MEMBERSCART)
                .addHeader("authorization", getActivity().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                list.clear();
                // Fresh objects replace the old ones, so ticks made before the reload are not
                // carried over.
                list.addAll(new Gson().fromJson(response, CarBean.class).getData());
                showList();
            }
        });
    }

    private void showList() {
        rlNoneData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        carAdapter.notifyDataSetChanged();
        showTotal();
    }

    private void showTotal() {
        double money = 0;
        int number = 0;
        // all starts false for an empty cart, so the select-all box is never shown checked when
        // there are no lines.
        boolean all = !list.isEmpty();
        for (CarBean.DataBean line : list) {
            if (line.isChecked()) {
                // With checked lines at 12.5 × 2 and 3 × 1, money becomes 28.0, shown as
                // 合计：¥28.00, and number becomes 3.
                money += line.getPrice() * line.getNum();
                number += line.getNum();
            } else {
                all = false;
            }
        }
        cbAllCheck.setChecked(all);
        tvMoney.setText(String.format("合计：¥%.2f", money));
        tvGoodsNumber.setText("共" + number + "件");
    }

    private String checkedIds() {
        StringBuilder ids = new StringBuilder();
        for (CarBean.DataBean line : list) {
            if (line.isChecked()) {
                ids.append(ids.length() > 0 ? "," : "").append(line.getId());
            }
        }
        return ids.toString();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_editor:
                // Switching modes leaves the ticks as they are, so a selection made for settling
                // can be deleted directly.
                editing = !editing;
                tvEditor.setText(editing ? "完成" : "编辑");
                tvDeletePay.setText(editing ? "删除" : "结算");
                // INVISIBLE rather than GONE, so the total still takes its space while it is
                // hidden.
                llMoney.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.tv_delete_pay:
                String ids = checkedIds();
                // An empty selection only shows a toast, in either mode.
                if (ids.isEmpty()) {
                    showToastShort("请选择商品");
                } else if (editing) {
                    deleteLines(ids);
                } else {
                    Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                    intent.putExtra("cartIds", ids);
                    startActivity(intent);
                }
                break;
            case R.id.tv_go_shopping:
                ((MainActivity) getActivity()).showTab(0);
                break;
        }
    }

    private void deleteLines(String ids) {
        OkHttpUtils.post().url(URL.MEMBERSCARTDELETES).addParams("ids", ids)
                .addHeader("authorization", getActivity().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                showToastShort("删除成功");
                // Reloading after the delete also recomputes the totals through showList.
                getCar();
            }
        });
    }
}
