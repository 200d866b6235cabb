/*
 * Binds the search screen's views onto a SearchDataListActivity. It looks up each view in the
 * source tree by id, casts it to the field's type and stores it on the activity. Seven clickable
 * views get debounced listeners that all forward to the single target.onViewClicked(View) handler.
 * Those clickable views are also kept in private fields so that unbind can detach the listeners
 * after it has nulled the activity's view fields. The constructor has to run before the activity
 * reads any of these fields, and they are null again once unbind returns.
 */
package com.example.administrator.qixing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity_ViewBinding;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchDataListActivity_ViewBinding<T extends SearchDataListActivity> extends BaseActicvity_ViewBinding<T> {
  /**
   * Holds the clickable view so that unbind can remove the listener set here; the other six
   * private View fields serve the same purpose for their own views.
   */
  private View view2131231191;

  private View view2131230869;

  private View view2131230871;

  private View view2131230873;

  private View view2131230833;

  private View view2131230835;

  private View view2131230770;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source, and the
   * quoted description names the field or method in the error. A layout without any one of these
   * ids therefore fails at binding time rather than later.
   */
  public SearchDataListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Views that need both a field and a click handler are looked up once with findRequiredView,
    // then cast separately. The local variable is reused for each such view.
    view = Utils.findRequiredView(source, R.id.iv_change_xml, "field 'ivChangeXml' and method 'onViewClicked'");
    target.ivChangeXml = Utils.castView(view, R.id.iv_change_xml, "field 'ivChangeXml'", TextView.class);
    view2131231191 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap reaches the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the one shared handler can tell the seven sources
        // apart, for example by their id.
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvComprehensiveText = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_text, "field 'tvComprehensiveText'", TextView.class);
    target.ivComprehensiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_comprehensive_icon, "field 'ivComprehensiveIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "field 'llComprehensive' and method 'onViewClicked'");
    target.llComprehensive = Utils.castView(view, R.id.ll_comprehensive, "field 'llComprehensive'", AutoLinearLayout.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number_text, "field 'tvNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_number, "field 'llNumber' and method 'onViewClicked'");
    target.llNumber = Utils.castView(view, R.id.ll_number, "field 'llNumber'", AutoLinearLayout.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    target.ivPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_price_icon, "field 'ivPriceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", AutoLinearLayout.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A GridView and a ListView are both bound for the shop data list, so the layout must contain
    // both ids.
    target.gvShopDataList = Utils.findRequiredViewAsType(source, R.id.gv_shop_data_list, "field 'gvShopDataList'", GridView.class);
    target.lvShopDataList = Utils.findRequiredViewAsType(source, R.id.lv_shop_list, "field 'lvShopDataList'", ListView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", AutoLinearLayout.class);
    target.tvScreenText = Utils.findRequiredViewAsType(source, R.id.tv_screen_text, "field 'tvScreenText'", TextView.class);
    target.ivScreenIcon = Utils.findRequiredViewAsType(source, R.id.iv_screen_icon, "field 'ivScreenIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", AutoLinearLayout.class);
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", AutoLinearLayout.class);
    // title_back_iv and iv_search are bound only for clicks. No activity field refers to them, so
    // the listener can only be cleared through the stored private fields.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onViewClicked'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131230770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the clearing below still has it even
    // if the base unbind resets the shared target field.
    SearchDataListActivity target = this.target;

    super.unbind();

    target.ivChangeXml = null;
    target.etSearch = null;
    target.tvComprehensiveText = null;
    target.ivComprehensiveIcon = null;
    target.llComprehensive = null;
    target.tvNumberText = null;
    target.llNumber = null;
    target.tvPriceText = null;
    target.ivPriceIcon = null;
    target.llPrice = null;
    target.gvShopDataList = null;
    target.lvShopDataList = null;
    target.llOrderType = null;
    target.tvScreenText = null;
    target.ivScreenIcon = null;
    target.llScreen = null;
    target.llParent = null;

    // Listeners are removed through the saved views, and each reference is then dropped. This does
    // not depend on the activity fields that were already set to null above.
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230770.setOnClickListener(null);
    view2131230770 = null;
  }
}
