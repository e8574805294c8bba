/*
 * Shows each DataModel's content, not its title, in an item_text row, the layout TitleAdapter also
 * uses.
 */
package com.dortato.gnzuudn.rhnen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.entity.DataModel;

import java.util.List;

public class WordAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public WordAdapter(List<DataModel> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Content is an empty string when the data line had no third part.
        holder.setText(R.id.text, item.content);
    }
}
