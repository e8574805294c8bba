/*
 * Finds the RecyclerView and the top bar of Tab4Fragment by id and stores them in its fields.
 * findRequiredViewAsType throws when a view is absent or has another type, and unbind clears
 * nothing.
 */
package com.dortato.gnzuudn.rhnen.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dortato.gnzuudn.rhnen.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View view) {
    target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
