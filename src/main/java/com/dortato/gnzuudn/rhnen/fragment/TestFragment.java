/*
 * Four buttons launch PickMediaContract with different media types, limits and request codes. A
 * single result callback uses the returned request code to choose which tip to show. The launcher
 * is registered in onAttach, before the view exists, while the buttons are wired in initListeners.
 * Views are found through findCachedView, which keeps findViewById results in a map keyed by id.
 * onDestroyView empties that map so that a recreated view hierarchy is searched again instead of
 * returning old views.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.ViewIds;
import com.dortato.gnzuudn.rhnen.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaParameter;
import com.quexin.pickmedialib.PickMediaResult;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Null until onAttach registers it; each click handler skips the launch while it is null.
     */
    private ActivityResultLauncher<PickMediaParameter> resultLauncher;
    /**
     * Raw map from a view id to the View found for it, created on first use by findCachedView.
     */
    private HashMap viewCache;

    /**
     * Static accessor that the anonymous click listeners use to read a given fragment's private
     * launcher.
     */
    public static final ActivityResultLauncher getResultLauncher(TestFragment fragment) {
        return fragment.resultLauncher;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListeners() {
        // Relies on the root view already existing, since findCachedView returns null without one.
        QMUITopBarLayout mTopBar = (QMUITopBarLayout) findCachedView(ViewIds.topbar);
        mTopBar.setTitle(R.string.app_name);

        Button mBtnPickImage = (Button) findCachedView(ViewIds.btnPickImage);
        mBtnPickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher resultLauncher = TestFragment.getResultLauncher(TestFragment.this);
                if (resultLauncher != null) {
                    // One picture, tagged 1, so the callback shows its path.
                    PickMediaParameter options = new PickMediaParameter();
                    options.picture();
                    options.requestCode(1);
                    resultLauncher.launch(options);
                }
            }
        });
        Button mBtnPickImage2 = (Button) findCachedView(ViewIds.btnPickImages);
        mBtnPickImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher resultLauncher = TestFragment.getResultLauncher(TestFragment.this);
                if (resultLauncher != null) {
                    // Up to 9 pictures, tagged 2, so the callback reports a count instead of a
                    // path.
                    PickMediaParameter options = new PickMediaParameter();
                    options.picture();
                    options.max(9);
                    options.requestCode(2);
                    resultLauncher.launch(options);
                }
            }
        });
        Button mBtnPickVideo = (Button) findCachedView(ViewIds.btnPickVideo);
        mBtnPickVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher resultLauncher = TestFragment.getResultLauncher(TestFragment.this);
                if (resultLauncher != null) {
                    // Up to 9 videos, tagged 3.
                    PickMediaParameter options = new PickMediaParameter();
                    options.video();
                    options.max(9);
                    options.requestCode(3);
                    resultLauncher.launch(options);
                }
            }
        });
        Button mBtnPickAudio = (Button) findCachedView(ViewIds.btnPickAudio);
        mBtnPickAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher resultLauncher = TestFragment.getResultLauncher(TestFragment.this);
                if (resultLauncher != null) {
                    // Up to 9 audio files, tagged 4.
                    PickMediaParameter options = new PickMediaParameter();
                    options.audio();
                    options.max(9);
                    options.requestCode(4);
                    resultLauncher.launch(options);
                }
            }
        });
    }

    /**
     * Empties the map but keeps the same instance, so findCachedView does not need to create a new
     * one.
     */
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach, before the fragment is created, as the AndroidX result API
        // requires for registerForActivityResult.
        resultLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public final void onActivityResult(PickMediaResult result) {
                String content;
                // A result with no pick shows nothing, and request codes other than 1 to 4 are
                // ignored as well.
                if (result.isPicked()) {
                    // The request code tells which button started the pick
                    int requestCode = result.getRequestCode();
                    if (requestCode == 1) {
                        QMUITopBarLayout topBar = (QMUITopBarLayout) TestFragment.this.findCachedView(ViewIds.topbar);
                        // Code 1 asked for a single picture, so only item 0's path is read.
                        content = result.getResultData().get(0).getPath();
                        showTip(topBar, content);
                    } else if (requestCode == 2) {
                        // For example, picking 3 images shows the count 3 between the fixed prefix
                        // and suffix text.
                        showTip(findCachedView(ViewIds.topbar), "选择了" + result.getResultData().size() + "张图片");
                    } else if (requestCode == 3) {
                        showTip(findCachedView(ViewIds.topbar), "选择了" + result.getResultData().size() + "个视频");
                    } else if (requestCode == 4) {
                        showTip(findCachedView(ViewIds.topbar), "选择了" + result.getResultData().size() + "个音频");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super to drop cached views that belong to the destroyed hierarchy; otherwise
        // findCachedView would return them for the next view.
        clearViewCache();
    }

    /**
     * Returns the cached View for id if it is non-null; otherwise it searches the current root
     * view and caches what it finds. For example, the first call for ViewIds.topbar searches and
     * stores the view, and the second returns the stored View without searching. If getView() is
     * null it returns null and caches nothing. If findViewById returns null, the null is stored,
     * but because get then returns null, the next call searches again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        viewCache.put(id, findViewById);
        return findViewById;
    }
}
