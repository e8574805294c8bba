package com.dortato.gnzuudn.rhnen.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds its views, then runs initView() and initListeners() in
 * onViewCreated, where getView() is set and the fragment is still CREATED.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initListeners() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initView();
        initListeners();
    }

    /**
     * Shows content in a popup just below view; a touch outside dismisses it.
     */
    protected void showTip(View view, String content) {
        TextView tip = new TextView(mContext);
        tip.setText(content);
        tip.setPadding(24, 16, 24, 16);
        tip.setBackgroundColor(0xEE333333);
        tip.setTextColor(Color.WHITE);
        new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(view);
    }
}
