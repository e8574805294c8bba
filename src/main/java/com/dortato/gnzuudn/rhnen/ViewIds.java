/*
 * Re-exports five view ids of the generated R class as plain int constants, so code can refer to
 * them through ViewIds.
 */
package com.dortato.gnzuudn.rhnen;

/**
 * The view ids that TestFragment looks up.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int btnPickImage = R.id.btnPickImage;
    public static final int btnPickImages = R.id.btnPickImages;
    public static final int btnPickVideo = R.id.btnPickVideo;
    public static final int btnPickAudio = R.id.btnPickAudio;
}
