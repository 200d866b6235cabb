/*
 * Lists the reviews of the product whose id arrives as the intent extra "productId", under two
 * tabs: all reviews, or only those with images. Each tab tap highlights that tab and fetches the
 * list again from GOODSCOMMENTS with limit "-1", then replaces the ListView adapter. Only the
 * full-list fetch writes the review count into the "all" tab label. Tapping a review picture opens
 * a popup ViewPager positioned at that picture, and an ImageDetailEvent dismisses it.
 */
package com.example.administrator.qixing.activity;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.DetailsPagerAdapter;
import com.example.administrator.qixing.adapter.EvaluationListAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.EvaluationBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.ImageDetailEvent;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.PopWindowUtil;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationActivity extends BaseActicvity {
    ListView lvList;
    AutoLinearLayout parent;
    TextView tvTypeAll;
    TextView tvTypeImage;
    /**
     * Holds the most recently loaded response. Picture taps read their images from it, so the
     * popup always follows whichever tab loaded last.
     */
    private EvaluationBean evaluationBean;
    /**
     * Stays null until a review picture is first tapped; each tap replaces it with the new popup.
     */
    private PopupWindow popupWindow;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView() {
        // The first load always uses the full review list.
        setEvaluation();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("评价");
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_type_all:
                // Taps that ClickUtil reports as too fast do nothing: no highlight change and no
                // reload.
                if (!ClickUtil.isFastClick()) {
                    changeTitle(tvTypeAll);
                    setEvaluation();
                }

                break;
            case R.id.tv_type_image:
                if (!ClickUtil.isFastClick()) {
                    changeTitle(tvTypeImage);
                    setEvaluationImage();
                }
                break;
        }
    }

    /**
     * Resets both tabs to black text and the unselected background, then marks only the given tab,
     * so exactly one tab looks selected after each call.
     */
    private void changeTitle(TextView textView) {
        tvTypeAll.setTextColor(getResources().getColor(R.color.black));
        tvTypeImage.setTextColor(getResources().getColor(R.color.black));
        tvTypeAll.setBackgroundResource(R.mipmap.pingjia_weixuanzhong);
        tvTypeImage.setBackgroundResource(R.mipmap.pingjia_weixuanzhong);
        textView.setTextColor(getResources().getColor(R.color.main));
        textView.setBackgroundResource(R.mipmap.pingjia_xuanzhong);
    }

    private void setEvaluation() {
        OkHttpUtils
                .get()
                .url(URL.GOODSCOMMENTS)
                .addParams("limit", "-1")
                .addParams("productId", this.getIntent().getStringExtra("productId"))
                .addHeader("authorization", this.getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        evaluationBean = new Gson().fromJson(s, EvaluationBean.class);
                        // Sets the "all" label from dataCount; a count of 12 shows as 全部(12).
                        tvTypeAll.setText("全部(" + evaluationBean.getData().getDataCount() + ")");
                        // Builds a new adapter on every load and attaches the picture listener to
                        // that adapter.
                        EvaluationListAdapter evaluationListAdapter = new EvaluationListAdapter(evaluationBean.getData().getList(), EvaluationActivity.this);
                        lvList.setAdapter(evaluationListAdapter);

                        evaluationListAdapter.setChangeListener(new EvaluationListAdapter.ChangeListener() {
                            @Override
                            public void onChange(int position, int imgPosition) {
                                // Inflates a new popup for each tap, sets its pager to the tapped
                                // review's images at imgPosition, and shows it centered over
                                // parent.
                                View view = LayoutInflater.from(EvaluationActivity.this).inflate(R.layout.pop_image_detail, null, false);
                                ViewPager viewPager = view.findViewById(R.id.viewpager);
                                viewPager.setAdapter(new DetailsPagerAdapter(evaluationBean.getData().getList().get(position).getImgs(), EvaluationActivity.this));
                                viewPager.setCurrentItem(imgPosition);
                                popupWindow = PopWindowUtil.getInstance().makePopupWindowMatch(view).showLocation(EvaluationActivity.this, parent, Gravity.CENTER);
                            }
                        });
                    }
                });
    }


    /**
     * Same request as setEvaluation plus hasImg "1". It leaves the "all" label unchanged, so the
     * label keeps the count from the last full-list load.
     */
    private void setEvaluationImage() {
        OkHttpUtils
                .get()
                .url(URL.GOODSCOMMENTS)
                .addParams("productId", this.getIntent().getStringExtra("productId"))
                .addParams("hasImg", "1")
                .addParams("limit", "-1")
                .addHeader("authorization", this.getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        evaluationBean = new Gson().fromJson(s, EvaluationBean.class);
                        EvaluationListAdapter evaluationListAdapter = new EvaluationListAdapter(evaluationBean.getData().getList(), EvaluationActivity.this);
                        lvList.setAdapter(evaluationListAdapter);

                        evaluationListAdapter.setChangeListener(new EvaluationListAdapter.ChangeListener() {
                            @Override
                            public void onChange(int position, int imgPosition) {
                                View view = LayoutInflater.from(EvaluationActivity.this).inflate(R.layout.pop_image_detail, null, false);
                                ViewPager viewPager = view.findViewById(R.id.viewpager);
                                viewPager.setAdapter(new DetailsPagerAdapter(evaluationBean.getData().getList().get(position).getImgs(), EvaluationActivity.this));
                                viewPager.setCurrentItem(imgPosition);
                                popupWindow = PopWindowUtil.getInstance().makePopupWindowMatch(view).showLocation(EvaluationActivity.this, parent, Gravity.CENTER);
                            }
                        });
                    }
                });
    }


    /**
     * Runs on the main thread and dismisses the popup that was opened last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDetailEvent event) {
        popupWindow.dismiss();
    }
}
