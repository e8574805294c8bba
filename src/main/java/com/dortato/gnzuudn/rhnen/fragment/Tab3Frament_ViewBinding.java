/*
 * Finds the top bar, the grid and the ad frame of Tab3Frament by id and assigns them to its
 * fields. A missing view, or one of the wrong type, makes findRequiredViewAsType throw. The empty
 * unbind leaves the fields set.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortato.gnzuudn.rhnen.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
  public Tab3Frament_ViewBinding(Tab3Frament target, View view) {
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fl_feed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
