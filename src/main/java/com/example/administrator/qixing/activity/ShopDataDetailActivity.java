/*
 * Builds a product page from the string extra "productId". initView starts five independent
 * requests (detail, attributes, the first three reviews, up to four recommendations and the cart
 * count), and each one fills its own part of the page when its reply arrives. A tab bar
 * (slidedetails) appears once the page is scrolled, and its highlighted tab follows the section
 * under it; tapping a tab scrolls to that section. The SKU popup sets skuId and num, which
 * add-to-cart and buy both need. Favourite, add-to-cart and buy also need a non-empty session;
 * without one the login screen opens instead.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.qixing.MainActivity;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.ShopDataList1Adapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.EvaluationBean;
import com.example.administrator.qixing.bean.GoodsAttributeBean;
import com.example.administrator.qixing.bean.GoodsDetailBean;
import com.example.administrator.qixing.bean.ShopDataListBean;
import com.example.administrator.qixing.bean.SkuBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.util.MyScrollView;
import com.example.administrator.qixing.util.PopWindowUtil;
import com.example.administrator.qixing.util.StarBarView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;

/**
 * A product (string extra "productId"): pictures, prices, favourite, SKU and quantity, parameters,
 * detail, first reviews and recommended goods; adds to the cart or buys the chosen SKU.
 */
public class ShopDataDetailActivity extends BaseActicvity {
    ImageView ivBack;
    TextView tvGoods;
    View lineGoods;
    AutoRelativeLayout rlGoods;
    TextView tvDetails;
    View lineDetails;
    AutoRelativeLayout rlDetail;
    TextView tvEvaluation;
    View lineEvaluation;
    AutoRelativeLayout rlEvaluation;
    TextView tvRecommend;
    View lineRecommend;
    AutoRelativeLayout rlRecommend;
    ImageView ivMore;
    Banner banner;
    TextView tvMoney;
    TextView tvVipMoney;
    TextView tvContext;
    ImageView ivCollection;
    AutoLinearLayout llCollection;
    TextView tvSpecifications;
    AutoRelativeLayout rlSpecifications;
    TextView tvParameter;
    AutoRelativeLayout rlParameter;
    AutoLinearLayout llGoods;
    AutoLinearLayout tvGoodsDetail;
    AutoLinearLayout llDetail;
    TextView tvEvaluationMore;
    ImageView ivUserIcon;
    TextView ivUserName;
    TextView tvFreight;
    TextView ivUserEvaluation;
    AutoLinearLayout llEvaluation;
    AutoLinearLayout llPingjia;
    TextView tvRecommendMore;
    GridView gvRecommend;
    AutoLinearLayout llRecommend;
    MyScrollView scrollview;
    AutoRelativeLayout slidedetails;
    ImageView ivBackIcon;
    ImageView ivMenuMore;
    AutoRelativeLayout ivShopCar;
    TextView tvAddShopCar;
    TextView tvEvaluationNum;
    AutoLinearLayout llVip;
    TextView tvShopBuy;
    StarBarView starBarView;
    TextView tvDesc;
    TextView tvLedt;
    TextView tvEvaluationTime;
    AutoLinearLayout llSkuName;
    CircleImageView ivUserIcon1;
    TextView ivUserName1;
    StarBarView starView1;
    TextView tvEvaluationTime1;
    AutoLinearLayout llSkuName1;
    TextView ivUserEvaluation1;
    AutoLinearLayout llPingjiaer;
    CircleImageView ivUserIcon2;
    TextView ivUserName2;
    StarBarView starView2;
    TextView tvEvaluationTime2;
    AutoLinearLayout llSkuName2;
    TextView ivUserEvaluation2;
    AutoLinearLayout llPingjiasan;
    AutoLinearLayout llMore;
    TextView tvCarNumber;
    TextView tvFugou;
    /**
     * Product shown on this page; it is sent in every product request and passed on to the reviews
     * page and to order confirmation.
     */
    private String productId;
    /**
     * Null until a SKU is confirmed in the popup; hasSku blocks add-to-cart and buy while it is
     * null.
     */
    private String skuId;
    /**
     * Quantity confirmed together with skuId; it starts at 1 and seeds the popup's counter.
     */
    private int num = 1;
    /**
     * Filled by getAttributes; until that reply arrives it is null, which showParameters handles
     * the same way as an empty list.
     */
    private List<GoodsAttributeBean.DataBean> attributes;
    /**
     * Set by getRecommend; the grid's click listener looks up the tapped item's id here.
     */
    private List<ShopDataListBean.DataBean> recommends;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_shop_data_detail;
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("productId");
        scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // The tab bar stays hidden at the very top and shows as soon as the page moves.
                slidedetails.setVisibility(scrollY > 0 ? View.VISIBLE : View.INVISIBLE);
                // Picks the last section whose top is at or above the bottom edge of the tab bar,
                // which is the section under the bar. Example: with a 100 px bar and section tops
                // 0, 800, 1500 and 2200, scrollY 750 gives 850, so llDetail (800) wins and index
                // is 1. The array must stay in on-screen order for the last match to be the right
                // section.
                View[] sections = {llGoods, llDetail, llEvaluation, llRecommend};
                int index = 0;
                for (int i = 0; i < sections.length; i++) {
                    if (sections[i].getTop() <= scrollY + slidedetails.getHeight()) index = i;
                }
                selectTab(index);
            }
        });
        // Opens another detail page on top of this one for the tapped recommendation.
        gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ShopDataDetailActivity.this, ShopDataDetailActivity.class);
                intent.putExtra("productId", "" + recommends.get(position).getId());
                startActivity(intent);
            }
        });
        // None of the five loads waits for another, so the page fills in as each reply returns.
        // getCarNumber sends nothing when no session is stored.
        getDetail();
        getAttributes();
        getEvaluation();
        getRecommend();
        getCarNumber();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.rl_goods:
                // Tab indices 0 to 3 match the section order used by the scroll listener.
                scrollTo(0, llGoods);
                break;
            case R.id.rl_detail:
                scrollTo(1, llDetail);
                break;
            case R.id.rl_evaluation:
                scrollTo(2, llEvaluation);
                break;
            case R.id.rl_recommend:
                scrollTo(3, llRecommend);
                break;
            case R.id.ll_collection:
                if (isLogin()) {
                    collect();
                }
                break;
            case R.id.rl_specifications:
                chooseSku();
                break;
            case R.id.rl_parameter:
                showParameters();
                break;
            case R.id.tv_evaluation_more:
                Intent intent = new Intent(this, EvaluationActivity.class);
                intent.putExtra("productId", productId);
                startActivity(intent);
                break;
            case R.id.tv_recommend_more:
                startActivity(new Intent(this, RecommendGoodsActivity.class));
                break;
            case R.id.iv_menu_more:
            case R.id.ll_more:
                showMenu(view);
                break;
            case R.id.iv_shop_car:
                // Uses the same tab value as the 购物车 entry in showMenu.
                openMain(2);
                break;
            case R.id.tv_add_shop_car:
                // Login is checked first, so hasSku, and with it the SKU popup, only runs for a
                // logged-in user.
                if (isLogin() && hasSku()) {
                    addShopCar();
                }
                break;
            case R.id.tv_shop_buy:
                if (isLogin() && hasSku()) {
                    // Hands the chosen product, SKU and quantity to order confirmation; nothing is
                    // added to the cart.
                    Intent buy = new Intent(this, ConfirmOrderActivity.class);
                    buy.putExtra("productId", productId);
                    buy.putExtra("skuId", skuId);
                    buy.putExtra("num", num);
                    startActivity(buy);
                }
                break;
        }
    }

    /**
     * Stored authorization value, or an empty string when none is stored; this class treats an
     * empty value as logged out.
     */
    private String session() {
        return getSharedPreferences("session", MODE_PRIVATE).getString("headers", "");
    }

    /**
     * When logged out it opens LoginActivity before returning false, so callers only have to stop.
     */
    private boolean isLogin() {
        if (session().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * With no SKU chosen it prompts and opens the SKU popup. The tapped action is not resumed
     * afterwards; the user has to tap again.
     */
    private boolean hasSku() {
        if (skuId == null) {
            showToastShort("请选择规格");
            chooseSku();
            return false;
        }
        return true;
    }

    /**
     * Highlights one tab title in the main colour with its underline visible; the others turn
     * black with their underline hidden.
     */
    private void selectTab(int index) {
        TextView[] titles = {tvGoods, tvDetails, tvEvaluation, tvRecommend};
        View[] lines = {lineGoods, lineDetails, lineEvaluation, lineRecommend};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextColor(getResources().getColor(i == index ? R.color.main : R.color.black));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Scrolls so the section's top lands just below the tab bar, then highlights the tab directly.
     * Example: a section at 800 with a 100 px bar scrolls to 700.
     */
    private void scrollTo(int index, View section) {
        scrollview.scrollTo(0, section.getTop() - slidedetails.getHeight());
        selectTab(index);
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity back to the front and
     * removes the activities above it, instead of starting a new one. The tab value travels as the
     * "tab" extra.
     */
    private void openMain(int tab) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Menu item ids double as tab values for openMain: 0 for 首页 and 2 for 购物车.
     */
    private void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(0, 0, 0, "首页");
        menu.getMenu().add(0, 2, 1, "购物车");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openMain(item.getItemId());
                return true;
            }
        });
        menu.show();
    }

    private void getDetail() {
        OkHttpUtils.get()
                .url(URL.GOODSPRODUCTS + "/" + productId)
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        // This one reply supplies the banner images, prices, name, description,
                        // freight, stock, favourite state and detail content.
                        GoodsDetailBean.DataBean data = new Gson().fromJson(s, GoodsDetailBean.class).getData();
                        banner.setImages(data.getImgs()).setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // A failed image load shows the jiazai placeholder.
                                Glide.with(context).load(path).apply(new RequestOptions().error(R.mipmap.jiazai)).into(imageView);
                            }
                        }).start();
                        tvMoney.setText(String.format("¥%.2f", data.getPrice()));
                        tvVipMoney.setText(String.format("¥%.2f", data.getMemberPrice()));
                        // The member price row is hidden unless that price is above zero.
                        llVip.setVisibility(data.getMemberPrice() > 0 ? View.VISIBLE : View.GONE);
                        tvContext.setText(data.getProductName());
                        tvDesc.setText(data.getDescription());
                        // Zero or negative freight shows 包邮; for example, 6.5 shows 运费: ¥6.50.
                        tvFreight.setText(data.getFreight() > 0 ? String.format("运费: ¥%.2f", data.getFreight()) : "包邮");
                        tvLedt.setText("库存: " + data.getStock());
                        // Only an isFarvirate value of 1 shows the selected favourite icon.
                        ivCollection.setSelected(data.getIsFarvirate() == 1);
                        // The container is emptied first, then the content text is added (when
                        // present) and the content images after it.
                        tvGoodsDetail.removeAllViews();
                        if (!TextUtils.isEmpty(data.getContent())) {
                            TextView content = new TextView(ShopDataDetailActivity.this);
                            content.setText(data.getContent());
                            tvGoodsDetail.addView(content);
                        }
                        if (data.getContentImgs() != null) {
                            for (String img : data.getContentImgs()) {
                                ImageView imageView = new ImageView(ShopDataDetailActivity.this);
                                // Keeps each detail image's aspect ratio when it is resized to fit
                                // the container.
                                imageView.setAdjustViewBounds(true);
                                Glide.with(ShopDataDetailActivity.this).load(img).apply(new RequestOptions().error(R.mipmap.jiazai)).into(imageView);
                                tvGoodsDetail.addView(imageView);
                            }
                        }
                    }
                });
    }

    private void getAttributes() {
        OkHttpUtils.get()
                .url(URL.GOODSPRODUCTSATTRIBUTES)
                .addParams("productId", productId)
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        // Saved for showParameters. The label lists attribute names only, joined
                        // by spaces: names A and B give "A B".
                        attributes = new Gson().fromJson(s, GoodsAttributeBean.class).getData();
                        StringBuilder names = new StringBuilder();
                        for (GoodsAttributeBean.DataBean attribute : attributes) {
                            names.append(attribute.getAttrName()).append(" ");
                        }
                        tvParameter.setText(attributes.isEmpty() ? "暂无参数" : names.toString().trim());
                    }
                });
    }

    /**
     * Does nothing until attributes has arrived, or when it is empty; otherwise it shows one
     * "name: value" line per attribute.
     */
    private void showParameters() {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (GoodsAttributeBean.DataBean attribute : attributes) {
            text.append(attribute.getAttrName()).append(": ").append(attribute.getAttrValue()).append("\n");
        }
        new AlertDialog.Builder(this).setTitle("商品参数").setMessage(text.toString().trim())
                .setPositiveButton("确定", null).show();
    }

    /**
     * A limit of 3 matches the three fixed review rows. The heading uses dataCount, the total from
     * the server, not the number of reviews returned.
     */
    private void getEvaluation() {
        OkHttpUtils.get()
                .url(URL.GOODSCOMMENTS)
                .addParams("productId", productId)
                .addParams("limit", "3")
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        EvaluationBean.DataBean data = new Gson().fromJson(s, EvaluationBean.class).getData();
                        tvEvaluationNum.setText("评价(" + data.getDataCount() + ")");
                        List<EvaluationBean.DataBean.ListBean> list = data.getList();
                        // Row i shows review i when it exists; with fewer than three reviews, the
                        // rows left over are hidden.
                        showEvaluation(list, 0, llPingjia, ivUserIcon, ivUserName, starBarView, tvEvaluationTime, llSkuName, ivUserEvaluation);
                        showEvaluation(list, 1, llPingjiaer, ivUserIcon1, ivUserName1, starView1, tvEvaluationTime1, llSkuName1, ivUserEvaluation1);
                        showEvaluation(list, 2, llPingjiasan, ivUserIcon2, ivUserName2, starView2, tvEvaluationTime2, llSkuName2, ivUserEvaluation2);
                    }
                });
    }

    /**
     * Visibility is set before the early return, so a missing review hides its row. The sku
     * layout's first child must be a TextView; it gets the SKU name even when the layout is
     * hidden.
     */
    private void showEvaluation(List<EvaluationBean.DataBean.ListBean> list, int i, View row, ImageView icon, TextView name,
                                StarBarView star, TextView time, AutoLinearLayout sku, TextView text) {
        row.setVisibility(i < list.size() ? View.VISIBLE : View.GONE);
        if (i >= list.size()) {
            return;
        }
        EvaluationBean.DataBean.ListBean bean = list.get(i);
        // A failed avatar load shows the morentouxiang placeholder.
        Glide.with(this).load(bean.getHeadImg()).apply(new RequestOptions().error(R.mipmap.morentouxiang)).into(icon);
        name.setText(bean.getNickName());
        star.setStarMark(bean.getReviewMark());
        time.setText(bean.getCreateDate());
        sku.setVisibility(TextUtils.isEmpty(bean.getSkuName()) ? View.GONE : View.VISIBLE);
        ((TextView) sku.getChildAt(0)).setText(bean.getSkuName());
        text.setText(bean.getReviewContent());
    }

    private void getRecommend() {
        OkHttpUtils.get()
                .url(URL.GOODSPRODUCTSREFER)
                .addParams("productId", productId)
                .addParams("limit", "4")
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        // A limit of 4 caps the recommendation grid; the new adapter replaces the
                        // grid's contents on each reply.
                        recommends = new Gson().fromJson(s, ShopDataListBean.class).getData();
                        gvRecommend.setAdapter(new ShopDataList1Adapter(recommends, ShopDataDetailActivity.this));
                    }
                });
    }

    private void getCarNumber() {
        // When logged out, no request is sent and the badge stays as laid out.
        if (session().isEmpty()) {
            return;
        }
        OkHttpUtils.get()
                .url(URL.MEMBERSCART)
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        // The badge shows the sum of num over all cart lines, not the number of
                        // lines: lines with num 2 and 3 show 5, and a total of 0 hides the badge.
                        int count = 0;
                        // The raw JSON is read directly because only each line's num is needed.
                        for (JsonElement line : new Gson().fromJson(s, JsonObject.class).getAsJsonArray("data")) {
                            count += line.getAsJsonObject().get("num").getAsInt();
                        }
                        tvCarNumber.setText("" + count);
                        tvCarNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void collect() {
        // A single post to the favourite endpoint is used both to add and to remove. The reply's
        // isFarvirate gives the new state, which sets the icon and picks the toast.
        OkHttpUtils.post()
                .url(URL.MEMBERSFARVIRATE)
                .addParams("productId", productId)
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        boolean collected = new Gson().fromJson(s, GoodsDetailBean.class).getData().getIsFarvirate() == 1;
                        ivCollection.setSelected(collected);
                        showToastShort(collected ? "收藏成功" : "已取消收藏");
                    }
                });
    }

    private void chooseSku() {
        // The SKU list is fetched again each time the popup opens, so the prices and stock it
        // shows come from the latest reply.
        OkHttpUtils.get()
                .url(URL.SHOPSKU)
                .addParams("productId", productId)
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        showSkuPopup(new Gson().fromJson(s, SkuBean.class).getData());
                    }
                });
    }

    private void showSkuPopup(final List<SkuBean.DataBean> skus) {
        // An empty SKU list shows 暂无规格 and opens no popup.
        if (skus.isEmpty()) {
            showToastShort("暂无规格");
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sku, null, false);
        final RadioGroup rgSku = view.findViewById(R.id.rg_sku);
        final TextView tvSkuInfo = view.findViewById(R.id.tv_sku_info);
        final TextView tvNum = view.findViewById(R.id.tv_sku_num);
        // Working copies for the popup: chosen[0] is the SKU index and chosen[1] the quantity,
        // kept in a final array so the listeners can change them. The page's skuId and num change
        // only on 确定, so closing the popup keeps the earlier choice.
        final int[] chosen = {0, num};
        for (int i = 0; i < skus.size(); i++) {
            RadioButton button = new RadioButton(this);
            // Each button id is its index plus 1, and the listener subtracts 1 to get the index
            // back: the third SKU has id 3 and index 2.
            button.setId(i + 1);
            button.setText(skus.get(i).getSkuName());
            rgSku.addView(button);
            // Preselects the SKU confirmed earlier; when there is none, index 0 stays selected.
            if (String.valueOf(skus.get(i).getId()).equals(skuId)) {
                chosen[0] = i;
            }
        }
        rgSku.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                chosen[0] = checkedId - 1;
                SkuBean.DataBean sku = skus.get(chosen[0]);
                tvSkuInfo.setText(String.format("¥%.2f  库存: %d", sku.getPrice(), sku.getStock()));
            }
        });
        // check fires the listener set just above, which fills in the price and stock for the
        // preselected SKU, so the listener has to be set before this call.
        rgSku.check(chosen[0] + 1);
        tvNum.setText("" + chosen[1]);
        // Keeps the quantity between 1 and the current SKU's stock. Example: with stock 3,
        // starting from 1, two taps on plus give 3 and a third tap leaves it at 3. Switching to a
        // SKU with less stock does not lower the count.
        View.OnClickListener numListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_sku_minus && chosen[1] > 1) {
                    chosen[1]--;
                } else if (v.getId() == R.id.tv_sku_plus && chosen[1] < skus.get(chosen[0]).getStock()) {
                    chosen[1]++;
                }
                tvNum.setText("" + chosen[1]);
            }
        };
        view.findViewById(R.id.tv_sku_minus).setOnClickListener(numListener);
        view.findViewById(R.id.tv_sku_plus).setOnClickListener(numListener);
        final PopupWindow popupWindow = PopWindowUtil.getInstance().makePopupWindowMatch(view).showLocation(this, scrollview, Gravity.BOTTOM);
        // Tapping the popup's background closes it without saving.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_sku_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkuBean.DataBean sku = skus.get(chosen[0]);
                // Checked again on confirm because the quantity may have been raised under another
                // SKU. Example: 5 picked under stock 10, then switching to a SKU with stock 2,
                // gives 库存不足.
                if (sku.getStock() < chosen[1]) {
                    showToastShort("库存不足");
                    return;
                }
                // Only this step updates the page's skuId, num, spec label and price.
                skuId = "" + sku.getId();
                num = chosen[1];
                tvSpecifications.setText("已选: " + sku.getSkuName() + " x" + num);
                tvMoney.setText(String.format("¥%.2f", sku.getPrice()));
                popupWindow.dismiss();
            }
        });
    }

    private void addShopCar() {
        OkHttpUtils.post()
                .url(URL.MEMBERSCART)
                .addParams("productId", productId)
                .addParams("skuId", skuId)
                .addParams("num", "" + num)
                .addHeader("authorization", session())
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String s) throws IOException {
                        showToastShort("加入购物车成功");
                        getCarNumber();
                    }
                });
    }
}
