/*
 * Lists TitleModel titles in item_text rows and highlights one row: white text on red at
 * checkedPosition, dark grey on transparent elsewhere.
 */
package com.dortato.gnzuudn.rhnen.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.entity.TitleModel;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<TitleModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any call.
     */
    private int checkedPosition;

    public TitleAdapter(List<TitleModel> data) {
        super(R.layout.item_text, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // Rebinds every row, so both the previously and the newly checked row repaint.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TitleModel item) {
        // Compares layout positions, so equal titles in two rows never both highlight.
        boolean checked = holder.getLayoutPosition() == checkedPosition;
        holder.setText(R.id.text, item.title)
                .setTextColor(R.id.text, checked ? Color.WHITE : 0xFF333333)
                .setBackgroundColor(R.id.text, checked ? 0xFFE53935 : Color.TRANSPARENT);
    }
}
