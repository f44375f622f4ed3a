/*
 * Holds one achievement id paired with a progress count, both set once by the constructor.
 */
package com.nordador.memorymatch.android;

final class AchivmentsToSend {
    String           IdAchivment;
    int              progression;

    public AchivmentsToSend(String IdAchivment, int progression) {
        this.IdAchivment = IdAchivment;
        this.progression = progression;
    }
}
