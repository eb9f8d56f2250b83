/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * where on the target the hole is centred. CENTER: on the target's centre.
 */
package co.mobiwise.materialintro.shape;

public enum FocusGravity {
    CENTER
}
