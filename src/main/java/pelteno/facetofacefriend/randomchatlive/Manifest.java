/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package pelteno.facetofacefriend.randomchatlive;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "pelteno.facetofacefriend.randomchatlive.permission.C2D_MESSAGE";
    }
}
