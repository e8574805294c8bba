/*
 * Rereads the bundled data.txt on every call, keeping only the lines under a header equal to the
 * requested category, and turns each into a DataModel; getQuotes() is the same scan for one fixed
 * category.
 */
package com.dortato.gnzuudn.rhnen.data;

import com.dortato.gnzuudn.rhnen.R;
import com.dortato.gnzuudn.rhnen.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads data.txt from the class path: a line "#name" starts a category, each other line is one
 * model as image|title|content, where a trailing part may be left out.
 */
public final class DataRepository {
    /**
     * The first data part is appended to this as a drawable name.
     */
    private static final String IMAGE_PREFIX = "android.resource://" + R.class.getPackage().getName() + "/drawable/";

    public static List<DataModel> getQuotes() {
        return getByCategory("台词");
    }

    public static List<DataModel> getByCategory(String keyword) {
        List<DataModel> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                DataRepository.class.getResourceAsStream("/data.txt"), StandardCharsets.UTF_8))) {
            // Null before the first header, so lines above any header never match:
            // keyword.equals(null) is false.
            String category = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#")) {
                    category = line.substring(1);
                } else if (keyword.equals(category)) {
                    // The two extra bars ensure at least three parts and limit -1 keeps empty
                    // ones: "p1" becomes "p1||" giving [p1, "", ""]; "a|b|c" gives [a, b, c, "",
                    // ""], where the parts beyond the third are ignored.
                    String[] parts = (line + "||").split("\\|", -1);
                    DataModel model = new DataModel();
                    // An empty first part, as in quote lines, gives a null image.
                    model.image = parts[0].isEmpty() ? null : IMAGE_PREFIX + parts[0];
                    model.title = parts[1];
                    model.content = parts[2];
                    list.add(model);
                }
            }
        } catch (IOException e) {
            // A read failure ends the call with an unchecked exception instead of returning a
            // partial list.
            throw new IllegalStateException(e);
        }
        return list;
    }
}
