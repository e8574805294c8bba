/*
 * Finds each of the four views Tab2Frament binds by its id and assigns it to the matching field.
 * findRequiredViewAsType throws if an id is missing from the layout or the view has another type.
 * unbind is empty, so the fields keep their views.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortato.gnzuudn.rhnen.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  public Tab2Frament_ViewBinding(Tab2Frament target, View view) {
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(view, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.fl_feed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
