/*
 * Gives each tab one setup path: onCreateView inflates the subclass's layout, binds it and calls
 * initView before returning the view. onDestroyView releases the bindings, because the fragment
 * can outlive its view and get a new one later.
 */
package com.example.administrator.qixing.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.qixing.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the main tabs: inflates setContentViewRes(), binds the views through the generated
 * *_ViewBinding and runs initView() with the new view.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Replaced on each onCreateView, so it belongs to the current view.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(setContentViewRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, so the bound fields are already set when initView uses them.
        initView(view);
        return view;
    }

    protected abstract int setContentViewRes();

    protected abstract void initView(View view);

    public void showToastShort(String text) {
        ToastUtils.showShort(getActivity(), text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
