/*
 * Shows the news items from INDEX_NEWS in a list whose adapter wraps the news list created in
 * initView. Each onResume shows a loading dialog and sends a GET with limit=-1 and the session
 * header. The reply empties news, then refills it from data when data is present, and the adapter
 * is notified after each step. The list and the adapter stay the same objects for the screen's
 * life, and only their contents change.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.NewsAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.NewsBean;
import com.example.administrator.qixing.bean.NewsIndexBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.LoadingCustom;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActicvity {
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * newsAdapter shares this list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    List<NewsBean> news;
    NewsAdapter newsAdapter;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        // The adapter keeps a reference to this list, so getNews fills it in place instead of
        // building a new adapter.
        news = new ArrayList<>();
        newsAdapter = new NewsAdapter(news, this);
        lvList.setAdapter(newsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNews();
    }

    @Override
    protected void initTitle() {
        titleTV.setText("时事新闻");

    }

    private void getNews() {
        LoadingCustom.showprogress(NewsListActivity.this, "正在加载", false);
        OkHttpUtils.get().url(URL.INDEX_NEWS)
                .addParams("limit", "-1")
                .addHeader("authorization", getSharedPreferences("session", MODE_PRIVATE).getString("headers", ""))
                .build().execute(new MyCallBack() {
            @Override
            public void onResponse(String string) throws IOException {
                // The loading dialog is dismissed as soon as any reply arrives, before parsing
                // begins.
                LoadingCustom.dismissprogress();
                NewsIndexBean bean = new Gson().fromJson(string, NewsIndexBean.class);
                // Old items are removed, and the list told so, before the null checks.
                news.clear();
                newsAdapter.notifyDataSetChanged();
                // A null bean or null data leaves the list empty instead of keeping the previous
                // items.
                if (bean == null) return;
                if (bean.getData() == null) return;
                // data is itself the list of NewsBean items, and it is appended to the list that
                // was just emptied.
                news.addAll(bean.getData());
                newsAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked(View view) {
        // The switch has one case, so a click from any other view id would do nothing.
        switch (view.getId()) {
            case R.id.title_back_iv:
                //点击 返回按钮
                finish();
                break;
        }
    }
}
