/*
 * Shows a top bar with a right-hand text button that opens a picture picker through an
 * ActivityResultLauncher built on PickMediaContract. The launcher is registered later in initView
 * than the click listener is set. The listener reads the field only when clicked, by which time
 * initView has finished assigning it.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParameter;
import com.quexin.pickmedialib.PickMediaResult;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * The button listener uses this without a null check, so it must be registered before any
     * click arrives.
     */
    private ActivityResultLauncher<PickMediaParameter> pickLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickMediaParameter options = new PickMediaParameter();
                // Asks for pictures only, with request code 1.
                options.picture();
                options.requestCode(1);
                pickLauncher.launch(options);
            }
        });
        pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
                result.isPicked();
            }
        });
    }

    @Override
    protected void onLayoutReady() {

    }
}
