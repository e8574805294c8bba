/*
 * Four compile-time int constants for drawable resource ids, which the compiler inlines wherever
 * code reads them.
 */
package app.resources.drawables;

public final class DrawableIds {

    public static final int firstDrawable = 2131231163;

    public static final int secondDrawable = 2131231164;

    public static final int thirdDrawable = 2131231273;

    public static final int fourthDrawable = 2131231274;

}
