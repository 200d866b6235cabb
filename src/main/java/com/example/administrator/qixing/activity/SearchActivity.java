/*
 * Search entry screen that keeps a history of recent terms as one comma-separated string under
 * "record" in the "qweqwe" preferences. onResume reloads that string and shows each term as a chip
 * in the CSLayout. Tapping a chip opens SearchDataListActivity with that term and closes this
 * screen. The search button updates the history by moving a term to the front or adding it at the
 * end, keeps at most 10 terms, and then opens the results the same way. The delete button asks for
 * confirmation, then stores an empty string and hides the chip layout.
 */
package com.example.administrator.qixing.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.qixing.R;
import com.example.administrator.qixing.base.BaseActicvity;
import com.example.administrator.qixing.util.AlertDialog;
import com.example.administrator.qixing.util.CSLayout;
import com.example.administrator.qixing.util.ClickUtil;
import com.example.administrator.qixing.util.TextUtils;

public class SearchActivity extends BaseActicvity {

    /**
     * View fields assigned by SearchActivity_ViewBinding and set back to null by its unbind.
     */
    TextView ivSearch;
    EditText etSearch;
    ImageView ivDelete;
    CSLayout csLayout;

    private AlertDialog myDialog;
    /**
     * Set in onResume, which runs before any click reaches onViewClicked, so the handlers can rely
     * on it.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected int setContentViewRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedPreferences = getSharedPreferences("qweqwe", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // 读取记录的数据  使用,分割成数组
        String reacords = sharedPreferences.getString("record", "");
        // Stored history ends with a comma, so "a,b," splits into [a, b] because trailing empty
        // parts are dropped. An empty history splits into one empty string, not an empty array.
        String[] texts = reacords.split(",");
        csLayout.loadView(texts);

        // 流式布局子view的点击事件
        csLayout.addItemListener(new CSLayout.ItemListener() {
            @Override
            public void registerListener(int position, TextView chip) {

                Intent intent = new Intent(SearchActivity.this, SearchDataListActivity.class);
                intent.putExtra("searchText", chip.getText().toString());
                startActivity(intent);
                finish();

            }
        });
    }

    @Override
    protected void initTitle() {
        titleTV.setText("搜索"); //设置标题名称
    }

    /**
     * Single click handler for the search, delete and back views, chosen by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                finish();
                break;
            case R.id.iv_search:   //点击了搜索键
                // The term is trimmed before the check and before every use, so "  a " is stored
                // and searched as "a".
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {  //判断是否为空

                    if (ClickUtil.isFastClick()) {
                        String reacords = sharedPreferences.getString("record", "");
                        String newRecords;

                        // Whole terms are matched. An existing term is moved to the front: "x,y,"
                        // searched with "y" becomes "y,x,". A new term is appended at the end:
                        // "x,y," plus "z" gives "x,y,z,".
                        if (("," + reacords).contains("," + etSearch.getText().toString().trim() + ",")) {

                            // Trace for "x,y," searched with "y": ",x,y," becomes ",x," and then
                            // "x," once the leading comma added for matching is removed, which
                            // gives newRecords "y,x,".
                            String cha = ("," + reacords).replace("," + etSearch.getText().toString().trim() + ",", ",").substring(1);

                            newRecords = etSearch.getText().toString().trim() + "," + cha;

                        } else {

                            newRecords = sharedPreferences.getString("record", "") + etSearch.getText().toString().trim() + ","; //每个历史记录使用,隔开
                        }
                        //只记录10条数据 超过后把第一条删去
                        if (newRecords.split(",").length > 10) {
                            String cha = newRecords.split(",")[0] + ",";
                            newRecords = newRecords.substring(cha.length());
                        }

                        editor.putString("record", newRecords);
                        // commit writes synchronously, so the history is saved before this screen
                        // finishes.
                        editor.commit(); //提交到SharedPreferences
                        Intent intent = new Intent(this, SearchDataListActivity.class);
                        intent.putExtra("searchText", etSearch.getText().toString().trim());
                        startActivity(intent);
                        finish();

                    } else {
                        String reacords = sharedPreferences.getString("record", "");
                        String newRecords;

                        if (("," + reacords).contains("," + etSearch.getText().toString().trim() + ",")) {

                            String cha = ("," + reacords).replace("," + etSearch.getText().toString().trim() + ",", ",").substring(1);

                            newRecords = etSearch.getText().toString().trim() + "," + cha;

                        } else {

                            newRecords = sharedPreferences.getString("record", "") + etSearch.getText().toString().trim() + ","; //每个历史记录使用,隔开
                        }
                        //只记录10条数据 超过后把第一条删去
                        if (newRecords.split(",").length > 10) {
                            String cha = newRecords.split(",")[0] + ",";
                            newRecords = newRecords.substring(cha.length());
                        }

                        editor.putString("record", newRecords);
                        editor.commit(); //提交到SharedPreferences
                        Intent intent = new Intent(this, SearchDataListActivity.class);
                        intent.putExtra("searchText", etSearch.getText().toString().trim());
                        startActivity(intent);
                        finish();
                    }

                } else {
                    showToastShort("请输入商品关键字");
                }
                break;
            case R.id.iv_delete:   //删除历史记录
                if (ClickUtil.isFastClick()) {
                    // The dialog is kept in a field so that both button listeners can dismiss it.
                    myDialog = new AlertDialog(this).builder();
                    try {
                        myDialog.setGone().setTitle("提示").setMsg("确定清空历史记录吗？")
                                .setNegativeButton("取消", R.color.black,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                            }
                                        }).setPositiveButton("确定", R.color.black, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                editor.putString("record", "");
                                editor.commit(); //提交到SharedPreferences
                                // The chips are hidden instead of reloaded. The next onResume
                                // reloads the cleared history.
                                csLayout.setVisibility(View.GONE);
                                myDialog.dismiss();
                            }
                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    myDialog = new AlertDialog(this).builder();
                    try {
                        myDialog.setGone().setTitle("提示").setMsg("确定清空历史记录吗？")
                                .setNegativeButton("取消", R.color.black,
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                myDialog.dismiss();
                                            }
                                        }).setPositiveButton("确定", R.color.black, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                editor.putString("record", "");
                                editor.commit(); //提交到SharedPreferences
                                csLayout.setVisibility(View.GONE);
                                myDialog.dismiss();
                            }
                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
