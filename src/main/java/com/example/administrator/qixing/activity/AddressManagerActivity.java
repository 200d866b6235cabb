/*
 * Lists the user's shipping addresses from the server and lets the user add, edit, delete, toggle
 * the default, or pick one to return to the caller. Each load in getUserAdress parses the reply
 * into addressManagerBean, builds a new adapter and rewires the row and adapter listeners, which
 * all index into that bean by position. Deletion and the default toggle both call getUserAdress
 * again on success, and onResume reloads too, so the list is refetched after every change. All
 * requests send the "headers" value saved in the "session" preferences as the authorization
 * header, or an empty string if none is saved.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.adapter.AddressManagerAdapter;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.AddressManagerBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.example.administrator.qixing.event.AddressEvent;
import com.example.administrator.qixing.util.ClickUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址管理
 */
public class AddressManagerActivity extends BaseActicvity {
    /**
     * Latest parsed list; replaced on every load, so a position in any listener refers to the most
     * recently shown data.
     */
    private AddressManagerBean addressManagerBean;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings in addresses added or edited in EditorAressActivity
        // once the user comes back from it.
        getUserAdress();
    }

    /**
     * Posting AddressEvent in deleteUserAddress needs no EventBus registration.
     */
    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initTitle() {
        titleTV.setText("地址管理");
    }

    @Override
    protected void initView() {

    }

    /**
     * Back closes the screen. The add button opens EditorAressActivity whatever ClickUtil.isFastClick
     * returns.
     */
    @OnClick({R.id.title_back_iv, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_add_address:
                if (ClickUtil.isFastClick()) {
                    startActivity(new Intent(AddressManagerActivity.this, EditorAressActivity.class));
                } else {
                    startActivity(new Intent(AddressManagerActivity.this, EditorAressActivity.class));
                }
                break;
        }
    }

    /**
     * Filled in by AddressManagerActivity_ViewBinding.
     */
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * 用户收货地址
     */
    private void getUserAdress() {
        OkHttpUtils
                .get()
                .url(URL.MEMBERSADDRESS)
                .addParams("limit", "-1")
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        Gson gson = new Gson();
                        addressManagerBean = gson.fromJson(response, AddressManagerBean.class);
                        // A fresh adapter is built per response, so the listeners set below always
                        // close over the current bean.
                        AddressManagerAdapter manageraddressAdapter = new AddressManagerAdapter(addressManagerBean.getData(), AddressManagerActivity.this);
                        lvList.setAdapter(manageraddressAdapter);
                        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                if (ClickUtil.isFastClick()) {
                                    // The default of 0 means row taps do nothing unless the caller
                                    // started this screen with "result" set to -1, i.e. in pick
                                    // mode.
                                    if (getIntent().getIntExtra("result", 0) == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", addressManagerBean.getData().get(i).getReceiverName());
                                        intent.putExtra("phone", addressManagerBean.getData().get(i).getReceiverPhone());
                                        // The four parts are joined with no separator: province
                                        // "P", city "C", area "A" and detail "D" give "PCAD".
                                        intent.putExtra("address", addressManagerBean.getData().get(i).getAddrProvince() + addressManagerBean.getData().get(i).getAddrCity() + addressManagerBean.getData().get(i).getAddrArea() + addressManagerBean.getData().get(i).getAddrDetail());
                                        intent.putExtra("id", addressManagerBean.getData().get(i).getId());
                                        // Result code 8888 carries name, phone, the joined address
                                        // and id back to the caller.
                                        setResult(8888, intent);
                                        finish();
                                    }
                                } else {
                                    // Same steps as the branch above, so a tap behaves the same
                                    // whatever ClickUtil.isFastClick returns.
                                    if (getIntent().getIntExtra("result", 0) == -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("name", addressManagerBean.getData().get(i).getReceiverName());
                                        intent.putExtra("phone", addressManagerBean.getData().get(i).getReceiverPhone());
                                        intent.putExtra("address", addressManagerBean.getData().get(i).getAddrProvince() + addressManagerBean.getData().get(i).getAddrCity() + addressManagerBean.getData().get(i).getAddrArea() + addressManagerBean.getData().get(i).getAddrDetail());
                                        intent.putExtra("id", addressManagerBean.getData().get(i).getId());
                                        setResult(8888, intent);
                                        finish();
                                    }
                                }
                            }
                        });
                        manageraddressAdapter.setDeleteListener(new AddressManagerAdapter.DeleteListener() {
                            @Override
                            public void onDelete(int position) {
                                // The id is sent as a string. deleteUserAddress parses it back to
                                // an int.
                                deleteUserAddress(addressManagerBean.getData().get(position).getId() + "");

                            }
                        });
                        manageraddressAdapter.setChangeListener(new AddressManagerAdapter.ChangeListener() {
                            @Override
                            public void onChange(int position) {
                                // Flips this entry's default flag on the server; the list is
                                // reloaded afterwards.
                                setDefultUserAddress(position);
                            }
                        });
                        manageraddressAdapter.setEditorListener(new AddressManagerAdapter.EditorListener() {
                            @Override
                            public void onEditor(int position) {
                                // EditorAressActivity is opened without startActivityForResult;
                                // the edited list is picked up by the reload in onResume.
                                Intent intent = new Intent(AddressManagerActivity.this, EditorAressActivity.class);
                                Bundle bundle = new Bundle();
                                // The entry is passed inside a Bundle under "bundle", with the key
                                // "address".
                                bundle.putSerializable("address", addressManagerBean.getData().get(position));
                                intent.putExtra("bundle", bundle);
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * 删除收货地址
     */
    private void deleteUserAddress(String id) {
        OkHttpUtils
                .delete()
                .url(URL.URLBASEURL + "shop/membersaddress/" + id)
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", ""))
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        showToastShort("删除成功！");
                        // With no "addressId" extra the default is -1, so the event is posted only
                        // when the deleted id matches the address the caller passed in.
                        if (Integer.parseInt(id) == getIntent().getIntExtra("addressId", -1)) {
                            EventBus.getDefault().post(new AddressEvent());
                        }
                        // Reloads so the deleted row disappears.
                        getUserAdress();
                    }
                });
    }

    /**
     * 设置默认
     */
    private void setDefultUserAddress(int i) {
        String isDefult;
        // Toggle: isDefault 0 sends "1"; any other value, e.g. 1, sends "0".
        if (addressManagerBean.getData().get(i).getIsDefault() == 0) {
            isDefult = "1";
        } else {
            isDefult = "0";
        }
        // This request uses a plain OkHttpClient with a PUT form body rather than OkHttpUtils, and
        // goes to the same shop/membersaddress/{id} path as the delete.
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("isDefault", isDefult)
                .build();
        final Request request = new Request.Builder()
                .url(URL.URLBASEURL + "shop/membersaddress/" + addressManagerBean.getData().get(i).getId())
                .addHeader("authorization", getSharedPreferences("session", Context.MODE_PRIVATE).getString("headers", "")) // 添加请求头
                .put(formBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is closed without being read, so the list is reloaded for any HTTP
                // status the server returns.
                response.close();
                getUserAdress();

            }
        });

    }
}
