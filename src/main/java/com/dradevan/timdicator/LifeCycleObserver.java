/*
 * Package-private callback interface with one method, onDetached, for implementers.
 */
package com.dradevan.timdicator;

interface LifeCycleObserver {

  void onDetached();
}
