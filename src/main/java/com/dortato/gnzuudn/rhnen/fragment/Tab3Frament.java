/*
 * Shows a feed ad and a two-column grid of the first 50 quotes from DataRepository. A tap stores
 * the tapped quote in model and calls showAd. When onLayoutReady's posted runnable runs, it opens
 * ArticleDetailActivity with that quote and then clears model, so one tap opens one detail screen.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.activty.ArticleDetailActivity;
import com.dortato.gnzuudn.rhnen.ad.AdFragment;
import com.dortato.gnzuudn.rhnen.adapter.WordAdapter;
import com.dortato.gnzuudn.rhnen.data.DataRepository;
import com.dortato.gnzuudn.rhnen.decoration.GridSpacingDecoration;
import com.dortato.gnzuudn.rhnen.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private WordAdapter wordAdapter;
    /**
     * The quote waiting to be opened, or null when nothing is waiting.
     */
    private DataModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        showFeedAd(fl_feed);
        topbar.setTitle("影视台词");
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 24)));
        // subList(0, 50) throws IndexOutOfBoundsException if fewer than 50 quotes come back. It
        // also returns a view over the repository's list, not a separate list.
        wordAdapter = new WordAdapter(DataRepository.getQuotes().subList(0, 50));
        rv.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                model = wordAdapter.getItem(position);
                showAd();
            }
        });
    }

    @Override
    protected void onLayoutReady() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (model != null){
                    ArticleDetailActivity.start(mContext, model);
                }
                // Cleared even when it was already null, so a later onLayoutReady opens nothing
                // until another tap.
                model = null;
            }
        });
    }
}
