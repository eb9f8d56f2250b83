/*
 * Stand-in for the old Android support library (android.support.v4.app), which no registry here serves.
 * Glide 3 names these types in its overloads of Glide.with(...); the app passes androidx and platform types,
 * so these only let those overloads resolve and load.
 */
package android.support.v4.app;

public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentByTag(String tag);
}
