/*
 * A form that adds a delivery address or edits the one passed in. Province, city and area are
 * chosen in cascade from dialogs filled by ADDRESS, each keyed by the id of the level above. A
 * chosen id of 0 means "not chosen" and gates both the next level and saving. Saving sends the
 * same eleven form fields either way. A new address is posted to MEMBERSADDRESS. An existing one
 * is sent as a PUT to its own path on the OkHttp client. Either path toasts and closes the screen
 * when the server answers.
 */
package com.example.administrator.qixing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.bean.AddressManagerBean;
import com.example.administrator.qixing.common.MyCallBack;
import com.example.administrator.qixing.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Address form: adds an address (MEMBERSADDRESS) when none is passed, otherwise edits the one
 * passed in the "bundle" extra under "address". Regions come from ADDRESS by parent id (0 for
 * provinces).
 */
public class EditorAressActivity extends BaseActicvity {
    EditText etContact;
    EditText etPhone;
    EditText etZipCode;
    TextView tvChoiseProvince;
    TextView tvChoiseCity;
    TextView tvChoiseArea;
    EditText etRealName;
    ImageView ivIsDefault;
    TextView tvConfim;
    /**
     * Null in add mode. Its presence decides the title, whether the form is pre-filled, and
     * whether saving posts or puts.
     */
    private AddressManagerBean.DataBean address;
    /**
     * Kept as the text "0" or "1" because it is sent as a form value unchanged.
     */
    private String isDefault = "0";
    /**
     * 0 means nothing chosen yet. Edit mode preloads the stored ids, so city and area can be
     * reopened without choosing the province again.
     */
    private int provinceId;
    private int cityId;
    private int areaId;

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_editor_aress;
    }

    @Override
    protected void initTitle() {
        // The address is read here. initView fills the form only when it is set.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            address = (AddressManagerBean.DataBean) bundle.getSerializable("address");
        }
        titleTV.setText(address == null ? "新增地址" : "编辑地址");
    }

    @Override
    protected void initView() {
        if (address != null) {
            etContact.setText(address.getReceiverName());
            etPhone.setText(address.getReceiverPhone());
            etZipCode.setText(address.getZipCode());
            tvChoiseProvince.setText(address.getAddrProvince());
            tvChoiseCity.setText(address.getAddrCity());
            tvChoiseArea.setText(address.getAddrArea());
            etRealName.setText(address.getAddrDetail());
            provinceId = address.getProvinceId();
            cityId = address.getCityId();
            areaId = address.getAreaId();
            // Copies the stored int flag as text, so the toggle and the saved value continue from
            // it.
            isDefault = address.getIsDefault() + "";
            ivIsDefault.setBackgroundResource(isDefault.equals("1") ? R.mipmap.dizhi_kai : R.mipmap.dizhi_guan);
        }
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.tv_choise_province:
                // Provinces are listed with parent id 0.
                choiseRegion(0, tvChoiseProvince);
                break;
            case R.id.tv_choise_city:
                // Each lower level needs the id of the level above, so the city dialog opens only
                // after a province is chosen.
                if (provinceId == 0) {
                    showToastShort("请先选择省份！");
                } else {
                    choiseRegion(provinceId, tvChoiseCity);
                }
                break;
            case R.id.tv_choise_area:
                if (cityId == 0) {
                    showToastShort("请先选择城市！");
                } else {
                    choiseRegion(cityId, tvChoiseArea);
                }
                break;
            case R.id.iv_is_default:
                // Flips between "0" and "1" and swaps the icon to match. The new value is saved
                // only by the confirm button.
                isDefault = isDefault.equals("0") ? "1" : "0";
                ivIsDefault.setBackgroundResource(isDefault.equals("1") ? R.mipmap.dizhi_kai : R.mipmap.dizhi_guan);
                break;
            case R.id.tv_confim:
                // Fields are checked in form order and only the first missing one is reported.
                // Text fields are tested for exact emptiness, without trimming.
                if (etContact.getText().toString().equals("")) {
                    showToastShort("请输入联系人！");
                } else if (etPhone.getText().toString().equals("")) {
                    showToastShort("请输入手机号！");
                } else if (etZipCode.getText().toString().equals("")) {
                    showToastShort("请输入邮编！");
                } else if (provinceId == 0) {
                    showToastShort("请选择省份！");
                } else if (cityId == 0) {
                    showToastShort("请选择城市！");
                } else if (areaId == 0) {
                    showToastShort("请选择区县！");
                } else if (etRealName.getText().toString().equals("")) {
                    showToastShort("请输入详细地址！");
                } else {
                    saveAddress();
                }
                break;
        }
    }

    /**
     * Lists the regions under the parent and puts the chosen one in the text view; a new province
     * clears city and area, a new city clears the area.
     */
    private void choiseRegion(int pid, final TextView textView) {
        OkHttpUtils.get().url(URL.ADDRESS)
                .addParams("pid", pid + "")
                .build()
                .execute(new MyCallBack() {
                    @Override
                    public void onResponse(String response) throws IOException {
                        try {
                            // The answer's "data" array is copied into parallel name and id
                            // arrays, so the dialog row index selects the same entry in both.
                            JSONArray data = new JSONObject(response).getJSONArray("data");
                            final String[] names = new String[data.length()];
                            final int[] ids = new int[data.length()];
                            for (int i = 0; i < data.length(); i++) {
                                names[i] = data.getJSONObject(i).getString("name");
                                ids[i] = data.getJSONObject(i).getInt("id");
                            }
                            new AlertDialog.Builder(EditorAressActivity.this).setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    textView.setText(names[which]);
                                    // The target view is identified by reference, which picks the
                                    // id field to set. Any view other than province and city is
                                    // treated as area.
                                    if (textView == tvChoiseProvince) {
                                        provinceId = ids[which];
                                        // A new province voids the city and area under the old
                                        // one. Their ids go back to 0 and their texts are cleared,
                                        // so saving is blocked until both are chosen again.
                                        cityId = 0;
                                        areaId = 0;
                                        tvChoiseCity.setText("");
                                        tvChoiseArea.setText("");
                                    } else if (textView == tvChoiseCity) {
                                        cityId = ids[which];
                                        areaId = 0;
                                        tvChoiseArea.setText("");
                                    } else {
                                        areaId = ids[which];
                                    }
                                }
                            }).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void saveAddress() {
        // Shared by the add and edit paths, so both end the same way.
        final MyCallBack saved = new MyCallBack() {
            @Override
            public void onResponse(String response) throws IOException {
                showToastShort("保存成功！");
                finish();
            }
        };
        // Region names and ids are sent side by side, taken from the text views and the chosen
        // ids.
        String[][] params = {
                {"receiverName", etContact.getText().toString()},
                {"receiverPhone", etPhone.getText().toString()},
                {"zipCode", etZipCode.getText().toString()},
                {"addrProvince", tvChoiseProvince.getText().toString()},
                {"addrCity", tvChoiseCity.getText().toString()},
                {"addrArea", tvChoiseArea.getText().toString()},
                {"addrDetail", etRealName.getText().toString()},
                {"provinceId", provinceId + ""},
                {"cityId", cityId + ""},
                {"areaId", areaId + ""},
                {"isDefault", isDefault}};
        String session = getSharedPreferences("session", MODE_PRIVATE).getString("headers", "");
        if (address == null) {
            PostFormBuilder post = OkHttpUtils.post().url(URL.MEMBERSADDRESS).addHeader("authorization", session);
            for (String[] param : params) {
                post.addParams(param[0], param[1]);
            }
            post.build().execute(saved);
            return;
        }
        // The helper has no PUT: sent on its client, the answer handled by the same callback.
        FormBody.Builder form = new FormBody.Builder();
        for (String[] param : params) {
            form.add(param[0], param[1]);
        }
        Request request = new Request.Builder()
                .url(URL.URLBASEURL + "shop/membersaddress/" + address.getId())
                .addHeader("authorization", session)
                .put(form.build())
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on a background thread. The body is read here, because it can
                // be consumed only once and must not be read on the UI thread.
                final String body = response.body().string();
                // The toast and finish touch the activity, so they are moved to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saved.onResponse(body, 0);
                    }
                });
            }
        });
    }
}
