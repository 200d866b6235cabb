/*
 * Connects a ShopDataDetailActivity to the views in its layout. The constructor looks up each view
 * by its R.id under the given source hierarchy and stores it into a matching field on the
 * activity. For sixteen of those views it also installs a debounced click listener that forwards
 * to the activity's single onViewClicked(View). The clickable views are kept in this object's own
 * fields so unbind can later detach their listeners and drop the references on both sides.
 * Construction must finish before the activity reads any bound field, and unbind is meant to run
 * once, after which those fields are null.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.example.administrator.qixing.util.MyScrollView;
import com.example.administrator.qixing.util.StarBarView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Generic over T so the same binding can fill a ShopDataDetailActivity or a subclass of it. The
 * base binding receives target and source first and holds the target reference that unbind reads
 * back through this.target.
 */
public class ShopDataDetailActivity_ViewBinding<T extends ShopDataDetailActivity> extends BaseActicvity_ViewBinding<T> {
    /**
     * Each of these sixteen fields holds one clickable view, kept only so unbind can call
     * setOnClickListener(null) on it. The anonymous listeners capture target, so without this step
     * the views would keep the activity reachable. The names are used as they stand, each paired
     * one to one with a listener block in the constructor.
     */
    private View view2131230922;
    private View view2131231196;
    private View view2131231192;
    private View view2131231194;
    private View view2131231209;
    private View view2131231032;
    private View view2131231211;
    private View view2131231203;
    private View view2131231356;
    private View view2131231433;
    private View view2131230923;
    private View view2131230965;
    private View view2131230989;
    private View view2131231294;
    private View view2131231445;
    private View view2131231052;

    /**
     * target receives the views and source is the root they are searched under. Every lookup is
     * required: if an id is absent from source, or the found view is not of the requested class,
     * ButterKnife's Utils throws IllegalStateException carrying the description string.
     * Construction then stops, and any fields assigned before that point stay set on target.
     */
    public ShopDataDetailActivity_ViewBinding(final T target, View source) {
        // super(target, source) runs before any lookup here, so whatever the base binding sets up
        // on target is complete first.
        super(target, source);

        // Reused scratch variable: each clickable view is fetched as a plain View, cast into the
        // target field, then saved into its own field above before its listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131230922 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has been posted back to the main thread, so a quick double tap calls onViewClicked once.
        // Every clickable view here forwards to that same method with the clicked view, so the
        // activity must branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a listener use findRequiredViewAsType, which performs the lookup and the
        // type check in one call. Their description strings name only the field, not a method.
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        // lineGoods is bound as a bare View with no cast, so any view type found at line_goods is
        // accepted.
        target.lineGoods = Utils.findRequiredView(source, R.id.line_goods, "field 'lineGoods'");
        view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onViewClicked'");
        target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", AutoRelativeLayout.class);
        view2131231196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The goods, details, evaluation and recommend groups repeat the same trio: a label
        // TextView, an untyped View and a clickable AutoRelativeLayout wired to onViewClicked.
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
        target.lineDetails = Utils.findRequiredView(source, R.id.line_details, "field 'lineDetails'");
        view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
        target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", AutoRelativeLayout.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
        target.lineEvaluation = Utils.findRequiredView(source, R.id.line_evaluation, "field 'lineEvaluation'");
        view = Utils.findRequiredView(source, R.id.rl_evaluation, "field 'rlEvaluation' and method 'onViewClicked'");
        target.rlEvaluation = Utils.castView(view, R.id.rl_evaluation, "field 'rlEvaluation'", AutoRelativeLayout.class);
        view2131231194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.lineRecommend = Utils.findRequiredView(source, R.id.line_recommend, "field 'lineRecommend'");
        view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onViewClicked'");
        target.rlRecommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", AutoRelativeLayout.class);
        view2131231209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        // The click is attached to the llCollection container; ivCollection, bound just above,
        // gets no listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", AutoLinearLayout.class);
        view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The specifications and parameter rows each pair a display TextView with a clickable
        // container; the TextView itself has no listener.
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_specifications, "field 'rlSpecifications' and method 'onViewClicked'");
        target.rlSpecifications = Utils.castView(view, R.id.rl_specifications, "field 'rlSpecifications'", AutoRelativeLayout.class);
        view2131231211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tv_parameter, "field 'tvParameter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_parameter, "field 'rlParameter' and method 'onViewClicked'");
        target.rlParameter = Utils.castView(view, R.id.rl_parameter, "field 'rlParameter'", AutoRelativeLayout.class);
        view2131231203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", AutoLinearLayout.class);
        // tvGoodsDetail is requested as AutoLinearLayout, not TextView, so the element at
        // tv_goods_detail must be that container type or the cast check throws.
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", AutoLinearLayout.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", AutoLinearLayout.class);
        // tvEvaluationMore, and later tvRecommendMore, are TextViews that are clickable
        // themselves, unlike the row containers above.
        view = Utils.findRequiredView(source, R.id.tv_evaluation_more, "field 'tvEvaluationMore' and method 'onViewClicked'");
        target.tvEvaluationMore = Utils.castView(view, R.id.tv_evaluation_more, "field 'tvEvaluationMore'", TextView.class);
        view2131231356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The first evaluation preview row uses plain ImageView and TextView types. The rows
        // suffixed 1 and 2 further down use CircleImageView for the icon.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.ivUserEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_user_evaluation, "field 'ivUserEvaluation'", TextView.class);
        target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", AutoLinearLayout.class);
        target.llPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'llPingjia'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
        target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
        view2131231433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gvRecommend = Utils.findRequiredViewAsType(source, R.id.gv_recommend, "field 'gvRecommend'", GridView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", AutoLinearLayout.class);
        // scrollview is requested as the project's MyScrollView class, so the layout must declare
        // that class at this id.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollView.class);
        target.slidedetails = Utils.findRequiredViewAsType(source, R.id.slidedetails, "field 'slidedetails'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onViewClicked'");
        target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
        view2131230923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu_more, "field 'ivMenuMore' and method 'onViewClicked'");
        target.ivMenuMore = Utils.castView(view, R.id.iv_menu_more, "field 'ivMenuMore'", ImageView.class);
        view2131230965 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivShopCar is cast to AutoRelativeLayout, so despite the iv prefix the clickable view is
        // a container.
        view = Utils.findRequiredView(source, R.id.iv_shop_car, "field 'ivShopCar' and method 'onViewClicked'");
        target.ivShopCar = Utils.castView(view, R.id.iv_shop_car, "field 'ivShopCar'", AutoRelativeLayout.class);
        view2131230989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shop_car, "field 'tvAddShopCar' and method 'onViewClicked'");
        target.tvAddShopCar = Utils.castView(view, R.id.tv_add_shop_car, "field 'tvAddShopCar'", TextView.class);
        view2131231294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvEvaluationNum is looked up under the id tv_evaluatopn_num, spelled as it
        // stands. Renaming either the field or the id must keep the two in step.
        target.tvEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluatopn_num, "field 'tvEvaluationNum'", TextView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_buy, "field 'tvShopBuy' and method 'onViewClicked'");
        target.tvShopBuy = Utils.castView(view, R.id.tv_shop_buy, "field 'tvShopBuy'", TextView.class);
        view2131231445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // StarBarView is the project's own class; three instances are bound, one per preview row,
        // at star_view, star_view1 and star_view2.
        target.starBarView = Utils.findRequiredViewAsType(source, R.id.star_view, "field 'starBarView'", StarBarView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvLedt = Utils.findRequiredViewAsType(source, R.id.tv_ledt, "field 'tvLedt'", TextView.class);
        target.tvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tvEvaluationTime'", TextView.class);
        target.llSkuName = Utils.findRequiredViewAsType(source, R.id.ll_sku_name, "field 'llSkuName'", AutoLinearLayout.class);
        // The groups suffixed 1 and 2 mirror the first preview row id for id. Each group closes
        // with its own AutoLinearLayout field, llPingjiaer and llPingjiasan.
        target.ivUserIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon1, "field 'ivUserIcon1'", CircleImageView.class);
        target.ivUserName1 = Utils.findRequiredViewAsType(source, R.id.iv_user_name1, "field 'ivUserName1'", TextView.class);
        target.starView1 = Utils.findRequiredViewAsType(source, R.id.star_view1, "field 'starView1'", StarBarView.class);
        target.tvEvaluationTime1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time1, "field 'tvEvaluationTime1'", TextView.class);
        target.llSkuName1 = Utils.findRequiredViewAsType(source, R.id.ll_sku_name1, "field 'llSkuName1'", AutoLinearLayout.class);
        target.ivUserEvaluation1 = Utils.findRequiredViewAsType(source, R.id.iv_user_evaluation1, "field 'ivUserEvaluation1'", TextView.class);
        target.llPingjiaer = Utils.findRequiredViewAsType(source, R.id.ll_pingjiaer, "field 'llPingjiaer'", AutoLinearLayout.class);
        target.ivUserIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_user_icon2, "field 'ivUserIcon2'", CircleImageView.class);
        target.ivUserName2 = Utils.findRequiredViewAsType(source, R.id.iv_user_name2, "field 'ivUserName2'", TextView.class);
        target.starView2 = Utils.findRequiredViewAsType(source, R.id.star_view2, "field 'starView2'", StarBarView.class);
        target.tvEvaluationTime2 = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time2, "field 'tvEvaluationTime2'", TextView.class);
        target.llSkuName2 = Utils.findRequiredViewAsType(source, R.id.ll_sku_name2, "field 'llSkuName2'", AutoLinearLayout.class);
        target.ivUserEvaluation2 = Utils.findRequiredViewAsType(source, R.id.iv_user_evaluation2, "field 'ivUserEvaluation2'", TextView.class);
        target.llPingjiasan = Utils.findRequiredViewAsType(source, R.id.ll_pingjiasan, "field 'llPingjiasan'", AutoLinearLayout.class);
        // llMore is the last clickable view; its saved reference pairs with the final listener
        // removal in unbind.
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", AutoLinearLayout.class);
        view2131231052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCarNumber is read from the id tv_need_pay_number, so the field and id names differ.
        // tvFugou is the last field bound, and the constructor does nothing after it.
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_number, "field 'tvCarNumber'", TextView.class);
        target.tvFugou = Utils.findRequiredViewAsType(source, R.id.tv_fugou, "field 'tvFugou'", TextView.class);
    }

    /**
     * Releases the binding: the activity's fields are cleared first, then the sixteen listeners
     * are detached and this object's references are dropped. It must run at most once, since a
     * second call would dereference the already-null view fields.
     */
    @Override
    public void unbind() {
        // The target is copied into a local before super.unbind() so the clearing below does not
        // depend on what the superclass does with its own field during unbind.
        T target = this.target;
        super.unbind();

        // Nulling these fields lets the views be collected even if the activity object outlives
        // its layout. Any activity code that reads them after unbind sees null.
        target.ivBack = null;
        target.tvGoods = null;
        target.lineGoods = null;
        target.rlGoods = null;
        target.tvDetails = null;
        target.lineDetails = null;
        target.rlDetail = null;
        target.tvEvaluation = null;
        target.lineEvaluation = null;
        target.rlEvaluation = null;
        target.tvRecommend = null;
        target.lineRecommend = null;
        target.rlRecommend = null;
        target.ivMore = null;
        target.banner = null;
        target.tvMoney = null;
        target.tvVipMoney = null;
        target.tvContext = null;
        target.ivCollection = null;
        target.llCollection = null;
        target.tvSpecifications = null;
        target.rlSpecifications = null;
        target.tvParameter = null;
        target.rlParameter = null;
        target.llGoods = null;
        target.tvGoodsDetail = null;
        target.llDetail = null;
        target.tvEvaluationMore = null;
        target.ivUserIcon = null;
        target.ivUserName = null;
        target.tvFreight = null;
        target.ivUserEvaluation = null;
        target.llEvaluation = null;
        target.llPingjia = null;
        target.tvRecommendMore = null;
        target.gvRecommend = null;
        target.llRecommend = null;
        target.scrollview = null;
        target.slidedetails = null;
        target.ivBackIcon = null;
        target.ivMenuMore = null;
        target.ivShopCar = null;
        target.tvAddShopCar = null;
        target.tvEvaluationNum = null;
        target.llVip = null;
        target.tvShopBuy = null;
        target.starBarView = null;
        target.tvDesc = null;
        target.tvLedt = null;
        target.tvEvaluationTime = null;
        target.llSkuName = null;
        target.ivUserIcon1 = null;
        target.ivUserName1 = null;
        target.starView1 = null;
        target.tvEvaluationTime1 = null;
        target.llSkuName1 = null;
        target.ivUserEvaluation1 = null;
        target.llPingjiaer = null;
        target.ivUserIcon2 = null;
        target.ivUserName2 = null;
        target.starView2 = null;
        target.tvEvaluationTime2 = null;
        target.llSkuName2 = null;
        target.ivUserEvaluation2 = null;
        target.llPingjiasan = null;
        target.llMore = null;
        target.tvCarNumber = null;
        target.tvFugou = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners hold target. The order matches the constructor's binding order, so a view
        // added to or removed from the constructor needs a matching change here.
        view2131230922.setOnClickListener(null);
        view2131230922 = null;
        view2131231196.setOnClickListener(null);
        view2131231196 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231194.setOnClickListener(null);
        view2131231194 = null;
        view2131231209.setOnClickListener(null);
        view2131231209 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231211.setOnClickListener(null);
        view2131231211 = null;
        view2131231203.setOnClickListener(null);
        view2131231203 = null;
        view2131231356.setOnClickListener(null);
        view2131231356 = null;
        view2131231433.setOnClickListener(null);
        view2131231433 = null;
        view2131230923.setOnClickListener(null);
        view2131230923 = null;
        view2131230965.setOnClickListener(null);
        view2131230965 = null;
        view2131230989.setOnClickListener(null);
        view2131230989 = null;
        view2131231294.setOnClickListener(null);
        view2131231294 = null;
        view2131231445.setOnClickListener(null);
        view2131231445 = null;
        // Last pair of the sequence; after it this binding holds no view references of its own.
        view2131231052.setOnClickListener(null);
        view2131231052 = null;
    }
}
