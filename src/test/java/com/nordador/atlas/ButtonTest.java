/*
 * Tests of CardSprite buttons held by a SpriteManager. A press goes only to the topmost enabled,
 * visible button under the point and shrinks it and its icon until resetPositions. A release over
 * a button calls its clickUP. Moving a button's main sprite carries its icon along on the next
 * ActualizaPosicoes.
 */
package com.nordador.atlas;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import org.junit.Test;

/** Buttons are CardSprites in a SpriteManager; the last one added is on top. */
public class ButtonTest {
	private final StringBuilder clicks = new StringBuilder();

	private static Sprite sprite(float x, float y, float w, float h) {
		Sprite s = new Sprite();
		s.setBounds(x, y, w, h);
		return s;
	}

	/**
	 * The subclass's clickUP appends the button's name, so the buffer shows which buttons were
	 * clicked and in what order.
	 */
	private CardSprite button(String name, Sprite main, Sprite sp1) {
		return new CardSprite(main, null, sp1, null, null, 0) {
			@Override
			public void clickUP() {
				clicks.append(name);
			}
		};
	}

	private static void assertBounds(float x, float y, float w, float h, Sprite s) {
		Rectangle r = s.getBoundingRectangle();
		assertEquals(x, r.x, 1e-4);
		assertEquals(y, r.y, 1e-4);
		assertEquals(w, r.width, 1e-4);
		assertEquals(h, r.height, 1e-4);
	}

	@Test
	public void pressShrinksTheTopButtonAndReleaseClicksIt() {
		SpriteManager buttons = new SpriteManager(null);
		CardSprite below = button("below", sprite(0, 0, 100, 60), null);
		Sprite icon = sprite(10, 10, 20, 20);
		CardSprite top = button("top", sprite(50, 0, 100, 60), icon);
		buttons.add(below);
		buttons.add(top);

		// The point (60,30) lies inside both buttons (below spans x 0..100, top spans 50..150),
		// but only top, added last, is pressed.
		buttons.touchDown(new Vector3(60, 30, 0));
		assertTrue(top.emBaixo);
		assertFalse(below.emBaixo);
		assertTrue(buttons.touchActive);
		// The press shrinks the 100x60 sprite by 5 on each side, to 90x50 at (55,5). The 20x20
		// icon becomes 15x15, its x going from 10 to 12.5 and its y moving up by 10/4.5.
		assertBounds(55, 5, 90, 50, top.novoSP);
		assertBounds(12.5f, 10 + 10 / 4.5f, 15, 15, icon);
		assertBounds(0, 0, 100, 60, below.novoSP);

		buttons.touchUp(new Vector3(60, 30, 0));
		assertEquals("top", clicks.toString());
		assertTrue(buttons.clicked);
		assertFalse(buttons.touchActive);
		buttons.resetPositions();
		assertFalse(top.emBaixo);
		assertBounds(50, 0, 100, 60, top.novoSP);
		assertBounds(10, 10, 20, 20, icon);

		buttons.touchUp(new Vector3(500, 500, 0));
		assertFalse(buttons.clicked);
		assertEquals("top", clicks.toString());
	}

	@Test
	public void hiddenOrDisabledButtonsLetTouchesThrough() {
		SpriteManager buttons = new SpriteManager(null);
		CardSprite below = button("below", sprite(0, 0, 100, 60), null);
		CardSprite top = button("top", sprite(0, 0, 100, 60), null);
		buttons.add(below);
		buttons.add(top);
		top.enabled = false;
		// (100,60) is the far corner of both buttons, so edges count as inside; with top disabled,
		// the press falls through to below.
		buttons.touchDown(new Vector3(100, 60, 0));
		assertTrue("edges count as hits", below.emBaixo);
		assertFalse(top.emBaixo);
		buttons.touchUp(new Vector3(50, 30, 0));
		top.enabled = true;
		top.visivel = false;
		// This release has no press before it and still clicks below, because the invisible top is
		// skipped.
		buttons.touchUp(new Vector3(50, 30, 0));
		assertEquals("belowbelow", clicks.toString());
	}

	@Test
	public void movedButtonCarriesItsPartsAlong() {
		Sprite icon = sprite(10, 10, 20, 20), badge = sprite(0, 0, 5, 5);
		CardSprite card = new CardSprite(sprite(0, 0, 100, 60), null, icon, null, badge, 0);
		card.novoSP.setPosition(30, 40);
		badge.setBounds(1, 2, 3, 4);
		// The icon keeps its 10,10 offset from the main sprite and moves to (40,50); the fifth
		// sprite stays where it was set.
		card.ActualizaPosicoes();
		assertBounds(40, 50, 20, 20, icon);
		assertBounds(1, 2, 3, 4, badge);
		SpriteManager buttons = new SpriteManager(null);
		buttons.add(card);
		buttons.touchDown(new Vector3(31, 41, 0));
		// resetPositions returns the card to where it was moved (30,40), not where it was built.
		buttons.resetPositions();
		assertBounds(30, 40, 100, 60, card.novoSP);
		assertBounds(40, 50, 20, 20, icon);
		assertBounds(1, 2, 3, 4, badge);
	}
}
