/*
 * Binds each DataModel to an item_poster row by parsing its image string as a Uri and loading it
 * into the row's ImageView.
 */
package com.dortato.gnzuudn.rhnen.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.entity.DataModel;

import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public PosterAdapter(List<DataModel> data) {
        super(R.layout.item_poster, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // DataRepository sets image to an android.resource drawable URI when the data line has an
        // image part.
        holder.<ImageView>getView(R.id.image).setImageURI(Uri.parse(item.image));
    }
}
