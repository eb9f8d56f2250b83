/*
 * Declares an empty class with no fields or methods.
 */
package com.cyranor.gag.view.activity;

public class SplashActivityAlias {
}
