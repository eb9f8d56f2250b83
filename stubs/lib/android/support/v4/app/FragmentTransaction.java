/*
 * Stand-in for the old Android support library (android.support.v4.app), which no registry here serves.
 * Glide 3 names these types in its overloads of Glide.with(...); the app passes androidx and platform types,
 * so these only let those overloads resolve and load.
 */
package android.support.v4.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract int commitAllowingStateLoss();
}
