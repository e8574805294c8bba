/*
 * Shows a vertical list of category titles, a two-column poster grid and a feed ad. Tapping a
 * title marks it checked and swaps the grid to the posters for that title's category keyword.
 * Tapping a poster only records its position and the images of every poster now in the grid, then
 * calls showAd. The preview opens later, when onLayoutReady's posted runnable finds that recorded
 * list. The list is cleared after use, so each poster tap opens the preview at most once.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.ad.AdFragment;
import com.dortato.gnzuudn.rhnen.adapter.PosterAdapter;
import com.dortato.gnzuudn.rhnen.adapter.TitleAdapter;
import com.dortato.gnzuudn.rhnen.data.DataRepository;
import com.dortato.gnzuudn.rhnen.decoration.GridSpacingDecoration;
import com.dortato.gnzuudn.rhnen.entity.DataModel;
import com.dortato.gnzuudn.rhnen.entity.TitleModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    private TitleAdapter titleAdapter;
    private PosterAdapter posterAdapter;
    /**
     * The list loaded by the last title tap; it is only written here, and the grid reads its items
     * through posterAdapter.
     */
    private List<DataModel> mData;
    /**
     * Grid position of the last tapped poster, passed to the preview as its start index.
     */
    private int mClickedIndex;
    /**
     * One image per poster, in grid order, so mClickedIndex points at the tapped image; null means
     * no preview is waiting.
     */
    private List<String> mPreImgList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        showFeedAd(fl_feed);
        topbar.setTitle("影视剧照");
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        titleAdapter = new TitleAdapter(TitleModel.getData());
        rv1.setAdapter(titleAdapter);
        rv2.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Span count 2 matches the GridLayoutManager above, and both spacings are converted from
        // dp to pixels for the screen's density.
        rv2.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(mContext, 13), QMUIDisplayHelper.dp2px(mContext, 19)));
        // Uses the same keyword as title position 0, so before any title tap the grid matches case
        // 0.
        posterAdapter = new PosterAdapter(DataRepository.getByCategory("漫威"));
        rv2.setAdapter(posterAdapter);
        posterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mClickedIndex = position;
                // Rebuilt on every tap from posterAdapter.getData(), so it follows whichever
                // category the grid shows now; for example, after a tap on title 2 it holds that
                // category's images.
                mPreImgList = new ArrayList<>();
                for (DataModel dataModel : posterAdapter.getData()) {
                    mPreImgList.add(dataModel.image);
                }
                showAd();
            }
        });
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The checked mark moves for any position, but a position above 6 has no case, so
                // the grid keeps its previous posters.
                titleAdapter.setCheckedPosition(position);
                // Each title tab loads the posters of one category keyword
                switch (position) {
                    case 0:
                        mData = DataRepository.getByCategory("漫威");
                        posterAdapter.setList(mData);
                        break;
                    case 1:
                        mData = DataRepository.getByCategory("蝙蝠");
                        posterAdapter.setList(mData);
                        break;
                    case 2:
                        mData = DataRepository.getByCategory("蜘蛛");
                        posterAdapter.setList(mData);
                        break;
                    case 3:
                        mData = DataRepository.getByCategory("古装");
                        posterAdapter.setList(mData);
                        break;
                    case 4:
                        mData = DataRepository.getByCategory("好莱坞");
                        posterAdapter.setList(mData);
                        break;
                    case 5:
                        mData = DataRepository.getByCategory("动画");
                        posterAdapter.setList(mData);
                        break;
                    case 6:
                        mData = DataRepository.getByCategory("电影");
                        posterAdapter.setList(mData);
                        break;
                }
            }
        });
    }

    @Override
    protected void onLayoutReady() {
        // View.post runs the runnable later on the UI thread's message queue instead of inside
        // this callback.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Open the image preview at the clicked poster
                if (mPreImgList == null) {
                    return;
                }
                f.a.a.a preview = f.a.a.a.l();
                preview.F(requireContext());
                preview.H(mClickedIndex);
                preview.G(mPreImgList);
                preview.I(true);
                preview.J(true);
                preview.K();
                // Reset so that a later onLayoutReady with no new poster tap returns at the null
                // check and does not reopen the preview.
                mPreImgList = null;
            }
        });
    }
}
