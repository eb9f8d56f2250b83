/*
 * Turns AppBarLayout offset changes into four states, each with a 0 to 1 progress value, for
 * subclasses. An offset of 0 means expanded, and an absolute offset of at least the total scroll
 * range means collapsed; these two fire onStateChanged only on entering the state. The two halves
 * in between fire it on every offset change.
 */
package com.cyranor.gag.util;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starting in IDLE_TO_EXPAND lets the first offset of 0 or a full collapse still report its
     * state.
     */
    private State mCurrentState = State.IDLE_TO_EXPAND;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                // EXPANDED and COLLAPSED always report a progress of 1.
                onStateChanged(appBarLayout, State.EXPANDED,1);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,1);
            }
            mCurrentState = State.COLLAPSED;
        } else if(Math.abs(verticalOffset)>=(appBarLayout.getTotalScrollRange()/2)){
            // Progress measured from the midpoint: with range 200 and verticalOffset = -150, (150 - 100) / 100
            // gives 0.5.
            float progress = ((Math.abs(verticalOffset)-(appBarLayout.getTotalScrollRange()/(float)2))*100 / (appBarLayout.getTotalScrollRange()/(float)2 ))/(float)100;
            onStateChanged(appBarLayout,State.IDLE_TO_COLLAPSE,progress);
            mCurrentState = State.IDLE_TO_COLLAPSE;
        } else {
            // Progress grows toward the expanded end: with range 200 and verticalOffset -20, (100
            // - 20) / 100 gives 0.8.
            float progress = ((appBarLayout.getTotalScrollRange()/(float)2)-Math.abs(verticalOffset))*100 / (appBarLayout.getTotalScrollRange()/(float)2 );
            progress = progress/(float)100;
            onStateChanged(appBarLayout,State.IDLE_TO_EXPAND,progress);
            mCurrentState = State.IDLE_TO_EXPAND;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state,float offset);

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE_TO_EXPAND,
        IDLE_TO_COLLAPSE
    }
}
