package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (the library is not served): hands on to the device's own picker for the media type,
 * allowing several items when max > 1, and turns its answer into a PickMediaResult.
 */
public class PickMediaContract extends ActivityResultContract<PickMediaParameter, PickMediaResult> {
    private PickMediaParameter parameter;

    @Override
    public Intent createIntent(Context context, PickMediaParameter input) {
        parameter = input;
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(input.type).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.max > 1);
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && picked.size() < parameter.max; i++) {
                    picked.add(new MediaModel(clip.getItemAt(i).getUri().toString()));
                }
            } else if (intent.getData() != null) {
                picked.add(new MediaModel(intent.getData().toString()));
            }
        }
        return new PickMediaResult(parameter.requestCode, picked);
    }
}
