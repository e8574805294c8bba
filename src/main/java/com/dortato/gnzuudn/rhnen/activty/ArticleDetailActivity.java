/*
 * Shows one DataModel on its own screen: start() packs the model into the launching Intent as a
 * Serializable extra under EXTRA_MODEL, and onCreate reads it back to fill the top bar title and
 * the content text.
 */
package com.dortato.gnzuudn.rhnen.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows one quote: its title in the top bar and its content below.
 */
public class ArticleDetailActivity extends FragmentActivity {
    private static final String EXTRA_MODEL = "model";

    public static void start(Context context, DataModel model) {
        // The activity is started with the caller's own context; start() is the only place shown
        // that sets the extra onCreate reads.
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra(EXTRA_MODEL, model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Reads back the model that start() stored under the same key; every line below assumes it
        // is present.
        DataModel model = (DataModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(model.title);
        ((TextView) findViewById(R.id.content)).setText(model.content);
    }
}
