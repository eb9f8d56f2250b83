/*
 * Declares an empty class with no fields or methods.
 */
package com.cyranor.gag.notification;

public class MyGcmListenerService {

}
