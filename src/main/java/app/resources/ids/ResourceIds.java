/*
 * Three compile-time int resource id constants, inlined into the code that reads them.
 */
package app.resources.ids;

public final class ResourceIds {

    public static final int firstId = 2131230942;

    public static final int secondId = 2131231204;

    public static final int thirdId = 2131231324;

}
