/*
 * Checks Assets.SetTesxturasTipo for every card set.
 */
package com.nordador.memorymatch;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import org.junit.Test;

public class AssetsTest {

	private static Object region(String name) throws ReflectiveOperationException {
		return Assets.class.getField(name).get(null);
	}

	/** Choosing card set i (1..6) copies its 15 cards txtRt{i}n1..15 into txtRt0n1..15. */
	@Test
	public void chosenCardSetBecomesSetZero() throws ReflectiveOperationException {
		// Fresh regions are set by reflection, so every card of every set is a distinct object
		// that assertSame can tell apart.
		for (int set = 1; set <= 6; set++)
			for (int card = 1; card <= 15; card++)
				Assets.class.getField("txtRt" + set + "n" + card).set(null, new TextureRegion());
		for (int set = 1; set <= 6; set++) {
			// After each call, txtRt0n1..15 hold the very region objects of the chosen set, not
			// copies.
			Assets.SetTesxturasTipo(set);
			for (int card = 1; card <= 15; card++)
				assertSame(set + "/" + card, region("txtRt" + set + "n" + card), region("txtRt0n" + card));
		}
	}
}
