/*
 * Constant holder for the app's GCM receive permission name, read as
 * Manifest.permission.C2D_MESSAGE.
 */
package in.lormeren.android.tamilapp;

public final class Manifest {
    public final static class permission {
        /** Permission to receive gcm */
        public static final String C2D_MESSAGE = "in.lormeren.android.tamilapp.permission.C2D_MESSAGE";
    }
}
