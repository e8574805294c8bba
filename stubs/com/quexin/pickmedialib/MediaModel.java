package com.quexin.pickmedialib;

/**
 * Stand-in (the library is not served): one picked item.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
