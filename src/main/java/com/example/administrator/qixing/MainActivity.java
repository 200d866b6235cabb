/*
 * Switches between three fragments held in one container. Each fragment is created the first time
 * its tab is picked, and after that it is only hidden and shown, so a tab keeps its state while
 * another is on screen. Tab clicks, the launch intent and any later intent delivered to the
 * running screen all go through showTab. showTab also marks the matching tab label as selected.
 * The fragments array and the current index are the state these calls share.
 */
package com.example.administrator.qixing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.qixing.fragment.CarFragment;
import com.example.administrator.qixing.fragment.TypeFragment;
import com.example.administrator.qixing.fragment.VipShopFragment;

/**
 * Hosts the three tabs: categories, member shop and cart. The int extra "tab" (0, 1, 2) picks the
 * tab to show when the screen is started or brought back.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Filled lazily by showTab: slot i holds the fragment for tab label i and is null until that
     * tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * Stays -1 until the first showTab, so that first call hides nothing and deselects no label.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_tab_type),
                findViewById(R.id.tv_tab_vip), findViewById(R.id.tv_tab_car)};
        for (int i = 0; i < tabs.length; i++) {
            // The loop variable is copied to a final local so that each anonymous listener
            // captures its own index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(index);
                }
            });
        }
        showTab(getIntent().getIntExtra("tab", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showTab(intent.getIntExtra("tab", 0));
    }

    public void showTab(int index) {
        // Picking the tab already on show, by click or by intent, returns before a transaction is
        // begun.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        if (fragments[index] == null) {
            // 0 and 1 pick their own fragments, and any other index gets the cart fragment. The
            // index must stay within 0 to 2, or the array access above fails.
            fragments[index] = index == 0 ? new TypeFragment() : index == 1 ? new VipShopFragment() : new CarFragment();
            transaction.add(R.id.fl_main, fragments[index]);
        } else {
            // A fragment that was added earlier is only re-shown, not created again, so its views
            // and fields survive tab switches.
            transaction.show(fragments[index]);
        }
        transaction.commit();
        tabs[index].setSelected(true);
        current = index;
    }
}
