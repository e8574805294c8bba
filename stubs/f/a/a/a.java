package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the image preview library, which is not served: K() shows the image at index H() of
 * the list G() full screen, above its place as n/total. I() and J() are accepted as called: it has
 * no such options.
 */
public class a {
    private Context context;
    private int index;
    private List<String> images;

    public static a l() {
        return new a();
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a H(int index) {
        this.index = index;
        return this;
    }

    public a G(List<String> images) {
        this.images = images;
        return this;
    }

    public a I(boolean enabled) {
        return this;
    }

    public a J(boolean enabled) {
        return this;
    }

    public void K() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageURI(Uri.parse(images.get(index)));
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        TextView place = new TextView(context);
        place.setText((index + 1) + "/" + images.size());
        place.setTextColor(Color.WHITE);
        layout.addView(place);
        dialog.setContentView(layout);
        dialog.show();
    }
}
