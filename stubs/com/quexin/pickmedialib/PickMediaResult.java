package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in (the library is not served): the picked items of one launch, with its request code.
 */
public class PickMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
