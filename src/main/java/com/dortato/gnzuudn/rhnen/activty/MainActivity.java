/*
 * Builds the bottom bar at runtime, one RadioButton per entry of TITLES, and maps the checked
 * button's position to a new fragment placed in R.id.container. On a first start the first button
 * is checked, which fires the listener and shows the first screen.
 */
package com.dortato.gnzuudn.rhnen.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.fragment.Tab2Frament;
import com.dortato.gnzuudn.rhnen.fragment.Tab3Frament;
import com.dortato.gnzuudn.rhnen.fragment.Tab4Fragment;
import com.dortato.gnzuudn.rhnen.fragment.TestFragment;

/**
 * The launcher: a bottom bar with one entry per screen, opening on the first.
 */
public class MainActivity extends FragmentActivity {
    /**
     * The order fixes which fragment each button opens in show(), positions 0 to 3.
     */
    private static final String[] TITLES = {"剧照", "台词", "语录", "测试"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.tabs);
        for (String title : TITLES) {
            RadioButton tab = new RadioButton(this);
            // A generated id is needed because RadioGroup.check and the checked-change listener
            // both work by view id.
            tab.setId(View.generateViewId());
            tab.setText(title);
            // Width 0 with weight 1 splits the row evenly among the buttons.
            tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // indexOfChild turns the checked id back into a position; this also runs for the check
        // made just below.
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(group.indexOfChild(group.findViewById(checkedId))));
        if (savedInstanceState == null) {
            // Only on a first start, not when the activity is recreated with saved state.
            tabs.check(tabs.getChildAt(0).getId());
        }
    }

    private void show(int index) {
        // Positions 0, 1 and 2 give the three tab fragments; any other index, here 3, gives
        // TestFragment.
        Fragment fragment = index == 0 ? new Tab2Frament() : index == 1 ? new Tab3Frament()
                : index == 2 ? new Tab4Fragment() : new TestFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
