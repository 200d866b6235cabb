/*
 * Shows a product catalogue: a list of categories and, for the selected category, its banner
 * image, its name and a grid of its products. Every onResume fetches all categories with the
 * stored session header. From the reply it rebuilds the category adapter and the product grid, and
 * re-selects the category held in typeClickPosition. Tapping a category moves the highlight flags,
 * swaps the banner and pushes that category's products into the grid adapter. Tapping a product
 * opens the detail screen with its id.
 */
package com.example.administrator.qixing.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.MyApplication;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.activity.ShopDataDetailActivity;
import com.example.administrator.qixing.adapter.TypeFragmentAdapter;
import com.example.administrator.qixing.adapter.TypeFragmentListAdapter;
import com.example.administrator.qixing.base.BaseFragment;
import com.example.administrator.qixing.bean.TypeBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.InnerGridView;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class TypeFragment extends BaseFragment {
    @BindView(R.id.lv_type)
    ListView lvType;
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.gv_recommend_brand)
    InnerGridView gvRecommendBrand;
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    @BindView(R.id.title_right_iv)
    ImageView titleRightIv;
    @BindView(R.id.title_v)
    AutoRelativeLayout titleV;
    @BindView(R.id.tv_type_fragment_name)
    TextView tvTypeFragmentName;

    /**
     * Replaced on each fetch; the click listeners read categories and products through this field
     * at tap time, so they always work on the newest reply.
     */
    private TypeBean homeTypeBean;
    private TypeFragmentAdapter typeFragmentAdapter;
    /**
     * One flag per category, true only at the selected index; it is handed to TypeFragmentAdapter
     * together with the category data.
     */
    private ArrayList<Boolean> typeClickList;
    /**
     * Index of the selected category, kept across the reloads done in onResume so the same
     * category stays chosen; with an index of 3, a reply of only 3 categories resets it to 0.
     */
    private int typeClickPosition=0;

    @Override
    protected int setContentViewRes() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initView(View view) {
        initTitle();
        // Each new view starts on the first category.
        typeClickPosition=0;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen refreshes both categories
        // and products.
        setTypeList();
    }

    protected void initTitle() {
        titleTv.setText("商品分类");
        titleBackIv.setVisibility(View.GONE);
    }
    @OnClick({R.id.title_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
    private  void setTypeList(){
        // The authorization header is read from the "session" preferences under key "headers" on
        // each call, so a newly stored session applies on the next resume.
        OkHttpUtils.get().url(URL.GOODSCATEGORIES).addParams("limit", "-1")
                .addHeader("authorization", MyApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "")).build().execute(new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                homeTypeBean = new Gson().fromJson(response,TypeBean.class);
                // No categories empties both lists; fewer than before goes back to the first one.
                if (homeTypeBean.getData().isEmpty()) {
                    lvType.setAdapter(null);
                    gvRecommendBrand.setAdapter(null);
                    return;
                }
                if (typeClickPosition >= homeTypeBean.getData().size()) typeClickPosition = 0;
                // The banner shows the selected category's group image, with R.mipmap.jiazai as
                // the error image if loading fails.
                if (homeTypeBean.getData().get(typeClickPosition)!=null){
                    Glide.with(MyApplication.getInstance()).load(homeTypeBean.getData().get(typeClickPosition).getGroupImg()).apply(new RequestOptions()
                            .error(R.mipmap.jiazai)).into(ivAdvertising);
                }else {
                    Glide.with(MyApplication.getInstance()).load("").apply(new RequestOptions()
                            .error(R.mipmap.jiazai)).into(ivAdvertising);
                }
                tvTypeFragmentName.setText(homeTypeBean.getData().get(typeClickPosition).getCateName());
                // Flags are rebuilt to match the new category count, all false at first; the
                // selected index is set after the adapter is attached, and notifyDataSetChanged
                // then redraws the rows.
                typeClickList = new ArrayList<>();
                for (int i=0;i<homeTypeBean.getData().size();i++){
                    typeClickList.add(false);
                }
                typeFragmentAdapter = new TypeFragmentAdapter(homeTypeBean.getData(), MyApplication.getInstance(),typeClickList);
                lvType.setAdapter(typeFragmentAdapter);
                typeClickList.set(typeClickPosition,true);
                typeFragmentAdapter.notifyDataSetChanged();
                // The listener is set again on every reload and reads homeTypeBean, typeClickList
                // and typeFragmentBrandAdapter through the fields at tap time.
                lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Both branches run the same selection steps, so a tap changes the
                        // category whatever isFastClick() returns.
                        if (ClickUtil.isFastClick()) {
                            tvTypeFragmentName.setText(homeTypeBean.getData().get(position).getCateName());
                            // Clearing every flag before setting the tapped one keeps exactly one
                            // category highlighted.
                            for (int i=0;i<homeTypeBean.getData().size();i++){
                                typeClickList.set(i,false);
                            }
                            typeClickList.set(position,true);
                            typeFragmentAdapter.notifyDataSetChanged();
                            typeClickPosition=position;
                            Glide.with(MyApplication.getInstance()).load(homeTypeBean.getData().get(typeClickPosition).getGroupImg()).apply(new RequestOptions()
                                    .error(R.mipmap.jiazai)).into(ivAdvertising);
                            // A category whose products are null or empty gets a new empty list,
                            // so the grid is emptied instead of keeping the previous category's
                            // products.
                            if (homeTypeBean.getData().get(typeClickPosition).getProducts() ==null||homeTypeBean.getData().get(typeClickPosition).getProducts().size()==0){
                                typeFragmentBrandAdapter.setDataList(new ArrayList<TypeBean.DataBean.ProductsBean>());
                                typeFragmentBrandAdapter.notifyDataSetChanged();
                            }else {
                                typeFragmentBrandAdapter.setDataList(homeTypeBean.getData().get(typeClickPosition).getProducts());
                                typeFragmentBrandAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        tvTypeFragmentName.setText(homeTypeBean.getData().get(position).getCateName());
                        for (int i=0;i<homeTypeBean.getData().size();i++){
                            typeClickList.set(i,false);
                        }
                        typeClickList.set(position,true);
                        typeFragmentAdapter.notifyDataSetChanged();
                        typeClickPosition=position;
                        Glide.with(MyApplication.getInstance()).load(homeTypeBean.getData().get(typeClickPosition).getGroupImg()).apply(new RequestOptions()
                                    .error(R.mipmap.jiazai)).into(ivAdvertising);
                        if (homeTypeBean.getData().get(typeClickPosition).getProducts() ==null||homeTypeBean.getData().get(typeClickPosition).getProducts().size()==0){
                            typeFragmentBrandAdapter.setDataList(new ArrayList<TypeBean.DataBean.ProductsBean>());
                            typeFragmentBrandAdapter.notifyDataSetChanged();
                        }else {
                            typeFragmentBrandAdapter.setDataList(homeTypeBean.getData().get(typeClickPosition).getProducts());
                            typeFragmentBrandAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // The grid starts with the selected category's products, which may be null here;
                // the check further down replaces a null or empty list.
                typeFragmentBrandAdapter = new TypeFragmentListAdapter(homeTypeBean.getData().get(typeClickPosition).getProducts(),getContext());
                gvRecommendBrand.setAdapter(typeFragmentBrandAdapter);
                gvRecommendBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (!ClickUtil.isFastClick()) {
                            Intent intent = new Intent(MyApplication.getInstance(), ShopDataDetailActivity.class);
                            // The grid position indexes the products of the category in
                            // typeClickPosition, so position 2 opens the third product of the
                            // currently selected category; the id becomes a String by
                            // concatenation.
                            intent.putExtra("productId", homeTypeBean.getData().get(typeClickPosition).getProducts().get(position).getProductId()+"");
                            startActivity(intent);
                        }
                    }
                });

                // When the selected category has products the grid keeps them; otherwise its list
                // is swapped for an empty one, so a null product list ends as an empty grid.
                if (homeTypeBean.getData().get(typeClickPosition).getProducts() !=null&&homeTypeBean.getData().get(typeClickPosition).getProducts().size()!=0){
                    return;
                }
                typeFragmentBrandAdapter.setDataList(new ArrayList<TypeBean.DataBean.ProductsBean>());
                typeFragmentBrandAdapter.notifyDataSetChanged();

            }
        });
    }
    /**
     * Grid adapter for the selected category's products; it is created in the fetch callback and
     * reused by the category click listener.
     */
    private TypeFragmentListAdapter typeFragmentBrandAdapter;

}
