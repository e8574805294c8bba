/*
 * Drives the real MainActivity through its bottom bar and checks each screen by the texts it
 * shows, the drawables it binds, its list offsets, the intents it starts and the popups it raises.
 * The helpers share one pattern: act on a view, then idle the main looper so posted work such as
 * fragment transactions runs before the asserts. As shown, AdService.showInterstitial runs its
 * callback at once, and pick results are fed in as plain result intents.
 */
package com.dortato.gnzuudn.rhnen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.gnzuudn.rhnen.activty.ArticleDetailActivity;
import com.dortato.gnzuudn.rhnen.ad.AdFragment;
import com.dortato.gnzuudn.rhnen.activty.MainActivity;
import com.dortato.gnzuudn.rhnen.data.DataRepository;
import com.dortato.gnzuudn.rhnen.entity.DataModel;
import com.dortato.gnzuudn.rhnen.entity.TitleModel;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity that has passed
     * create, start and resume and shows the first tab.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private View open(int tab) {
        // Checking the tab calls MainActivity.show; the idle in click() lets the committed replace
        // run before the fragment is looked up.
        click(((RadioGroup) activity.findViewById(R.id.tabs)).getChildAt(tab));
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    private static View item(View root, int list, int position) {
        // Only works for positions already bound; otherwise findViewHolderForAdapterPosition gives
        // null.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown in view, top bar titles included. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown() leaves out hidden TextViews; QMUIQQFaceView is read in its own branch so top
        // bar titles count too.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof QMUIQQFaceView) {
            texts.add(((QMUIQQFaceView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The offsets that GridSpacingDecoration gives an item of a list. */
    private static Rect offsets(View root, int list, int position) {
        // calculateItemDecorationsForChild adds up the offsets of every decoration on the list for
        // the item, so offsets are read without drawing.
        Rect offsets = new Rect();
        ((RecyclerView) root.findViewById(list)).getLayoutManager().calculateItemDecorationsForChild(item(root, list, position), offsets);
        return offsets;
    }

    private static int imageOf(View image) {
        // Compares by the resource id the drawable was created from, so checks can use R.drawable
        // values.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Runs the current screen's onLayoutReady(), as an ad closing without a click would. */
    private void layoutReady() throws Exception {
        // onLayoutReady is declared protected and abstract in AdFragment, so it is reached by
        // reflection; invoke runs the current fragment's override.
        Method ready = AdFragment.class.getDeclaredMethod("onLayoutReady");
        ready.setAccessible(true);
        ready.invoke(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent pick(View button) {
        button.performClick();
        // Pick buttons launch for a result, so the intent is read from the activities started for
        // a result.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private String tip() {
        // BaseFragment.showTip fills the popup with a single TextView.
        return ((TextView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()).getText().toString();
    }

    @Test
    public void startShowsPosterScreenAndBottomBarSwitchesScreens() {
        List<String> shown = texts(activity.getWindow().getDecorView());
        System.out.println("First screen shows: " + shown);
        // The poster tab opens first: its header, the first two TitleModel categories and the four
        // bottom bar labels.
        assertTrue(shown.containsAll(List.of("影视剧照", "漫威", "蝙蝠", "剧照", "台词", "语录", "测试")));
        assertTrue(texts(open(1)).contains("影视台词"));
        assertTrue(texts(open(2)).contains("选择"));
        assertTrue(texts(open(3)).containsAll(List.of("影视大全", "选择视频")));
    }

    @Test
    public void titleClickShowsItsPostersAndPosterClickPreviewsIt() throws Exception {
        View root = open(0);
        layoutReady();
        // Running the ready hook alone opens no preview dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.drawable.p1, imageOf(item(root, R.id.rv2, 0)));
        int gap = QMUIDisplayHelper.dp2px(activity, 13);
        // With two columns and gap g, column 0 gets left 0*g/2 = 0 and right g - 1*g/2; column 1
        // gets left g/2 and right g - 2*g/2 = 0. For g = 13: right 7, left 6. Row 0 gets top 0.
        assertEquals(new Rect(0, 0, gap - gap / 2, 0), offsets(root, R.id.rv2, 0));
        assertEquals(new Rect(gap / 2, 0, 0, 0), offsets(root, R.id.rv2, 1));
        // Item 0 starts checked, so its colour is the checked colour.
        int checked = ((TextView) item(root, R.id.rv1, 0)).getCurrentTextColor();
        // Clicking title 2 must move the highlight there and reload the posters of that category,
        // whose first is p5.
        click(item(root, R.id.rv1, 2));
        assertEquals(checked, ((TextView) item(root, R.id.rv1, 2)).getCurrentTextColor());
        assertTrue(checked != ((TextView) item(root, R.id.rv1, 0)).getCurrentTextColor());
        assertEquals(R.drawable.p5, imageOf(item(root, R.id.rv2, 0)));
        // Clicking poster 1 previews that category's two posters from index 1, so the place reads
        // 2/2 and the image is p6.
        click(item(root, R.id.rv2, 1));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals(List.of("2/2"), texts(preview.getWindow().getDecorView()));
        ViewGroup content = preview.findViewById(android.R.id.content);
        // The content view holds the preview's vertical layout, whose first child is the image.
        assertEquals(R.drawable.p6, imageOf(((ViewGroup) content.getChildAt(0)).getChildAt(0)));
        preview.dismiss();
        layoutReady();
        // After the dismiss, running the ready hook again opens no new dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachTitleFindsPostersOfItsOwnAndQuotesHaveTitleAndText() {
        Set<String> images = new HashSet<>();
        for (TitleModel title : TitleModel.getData()) {
            List<DataModel> posters = DataRepository.getByCategory(title.title);
            // Each category needs at least two posters, and no image may repeat across categories:
            // add() returns false on a duplicate.
            assertTrue(title.title, posters.size() >= 2);
            for (DataModel poster : posters) {
                assertTrue(images.add(poster.image));
            }
        }
        // A category with no header in data.txt gives an empty list rather than an error.
        assertTrue(DataRepository.getByCategory("没有").isEmpty());
        for (DataModel quote : DataRepository.getQuotes()) {
            // Quote lines have no image part, so image is null, while title and content must be
            // non-empty.
            assertTrue(!quote.title.isEmpty() && !quote.content.isEmpty() && quote.image == null);
        }
    }

    @Test
    public void quoteClickOpensItsDetail() {
        View root = open(1);
        assertEquals(50, ((RecyclerView) root.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Position 2 lies past the first row, so its top offset is the 24 dp vertical spacing.
        assertEquals(QMUIDisplayHelper.dp2px(activity, 24), offsets(root, R.id.rv, 2).top);
        click(item(root, R.id.rv, 3));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Building the detail screen from the started intent checks that quote 3 travels through
        // the extra with its title and content.
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, started).setup().get();
        DataModel quote = DataRepository.getQuotes().get(3);
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of(quote.title, quote.content)));
    }

    @Test
    public void tab4PickButtonLaunchesPicturePicker() {
        Intent intent = pick(open(2).findViewById(R.id.topbar_right_btn));
        assertEquals("image/*", intent.getType());
        // The default of true means the extra must be present and false, that is a single-image
        // pick.
        assertTrue(!intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    @Test
    public void testScreenShowsEachPickAsTip() {
        View root = open(3);
        Intent videos = pick(root.findViewById(ViewIds.btnPickVideo));
        assertEquals("video/*", videos.getType());
        // Videos are picked with a max above 1, so the intent asks for several items.
        assertTrue(videos.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData clip = ClipData.newRawUri(null, Uri.parse("content://media/video/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/video/2")));
        Intent data = new Intent();
        data.setClipData(clip);
        // A two-item ClipData passes through parseResult into the screen's callback, which shows a
        // count tip.
        shadowOf(activity).receiveResult(videos, Activity.RESULT_OK, data);
        assertEquals("选择了2个视频", tip());
        // A single pick comes back as the intent's data with no ClipData, and its tip is the URI
        // itself.
        Intent image = new Intent().setData(Uri.parse("content://media/image/7"));
        shadowOf(activity).receiveResult(pick(root.findViewById(ViewIds.btnPickImage)), Activity.RESULT_OK, image);
        assertEquals("content://media/image/7", tip());
    }

    @Test
    public void cancelledPickShowsNoTip() {
        shadowOf(activity).receiveResult(pick(open(3).findViewById(ViewIds.btnPickAudio)), Activity.RESULT_CANCELED, null);
        // A cancelled result parses to an empty list, so no popup is created at all.
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
    }
}
