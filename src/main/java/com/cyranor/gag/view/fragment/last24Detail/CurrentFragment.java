/*
 * Holds a story detail fragment together with its position, both fixed at construction and read
 * only through getters.
 */
package com.cyranor.gag.view.fragment.last24Detail;

public class CurrentFragment {
    private Last24DetailFragment last24DetailFragment;
    private int position;

    public CurrentFragment( Last24DetailFragment last24DetailFragment, int position) {
        this.last24DetailFragment = last24DetailFragment;
        this.position = position;
    }

    public Last24DetailFragment getLast24DetailFragment() {
        return last24DetailFragment;
    }

    public int getPosition() {
        return position;
    }
}
