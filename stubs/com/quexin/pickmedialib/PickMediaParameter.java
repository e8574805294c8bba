package com.quexin.pickmedialib;

/**
 * Stand-in (the library is not served): what to pick, how many at most, and the request code that
 * comes back in the result.
 */
public class PickMediaParameter {
    String type = "image/*";
    int max = 1;
    int requestCode;

    public void picture() {
        type = "image/*";
    }

    public void video() {
        type = "video/*";
    }

    public void audio() {
        type = "audio/*";
    }

    public void max(int max) {
        this.max = max;
    }

    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
