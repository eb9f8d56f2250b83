/*
 * Stand-in for MaterialIntroView (co.mobiwise.materialintro), which no registry here serves:
 * how much of the target the clear hole shows. MINIMUM: the hole fits inside the target (a circle
 * on its shorter side); NORMAL: the hole covers the whole target with a margin around it.
 */
package co.mobiwise.materialintro.shape;

public enum Focus {
    MINIMUM, NORMAL
}
