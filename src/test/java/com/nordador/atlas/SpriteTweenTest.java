/*
 * Tests SpriteTweenAccessor through the tween engine. Tween types 1 (position), 2 (centre), 3
 * (scale), 4 (rotation), 5 (alpha), 6 (RGB) and 12 (size) are run alone or in a timeline.
 */
package com.nordador.atlas;

import static org.junit.Assert.*;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** Sprites tweened on the engine through SpriteTweenAccessor, registered as ZF_Splash does. */
public class SpriteTweenTest {
	private final TweenManager manager = new TweenManager();
	private final Sprite sprite = new Sprite();

	@BeforeClass
	public static void register() {
		// The accessor is registered once, before any test starts a Sprite tween, so the engine
		// has it for every Sprite.
		Tween.registerAccessor(Sprite.class, new SpriteTweenAccessor());
	}

	@Test
	public void tweenMovesTheSprite() {
		Tween.to(sprite, 1, 1f).target(100f, 50f).start(manager);
		// Half of the 1 s duration brings x halfway, from 0 to 50; the surplus 0.1 s in the next
		// update stops at the target.
		manager.update(0.5f);
		assertEquals(50, sprite.getX(), 0.01);
		manager.update(0.6f);
		assertEquals(100, sprite.getX(), 0.01);
		assertEquals(50, sprite.getY(), 0.01);
	}

	/** Each type changes only its own values: centre keeps the size, size keeps the place, alpha the colour; rotation turns about the centre. */
	@Test
	public void parallelTweensSetEachValueKind() {
		sprite.setBounds(10, 20, 4, 6);
		sprite.setColor(0.2f, 0.4f, 0.6f, 0.8f);
		Timeline.createSequence().beginParallel().push(Tween.to(sprite, 6, 1f).target(0.3f, 0.5f, 0f)).push(Tween.to(sprite, 2, 1f).target(0f, 0f)).push(Tween.to(sprite, 3, 1f).target(2f, 3f))
				.push(Tween.to(sprite, 4, 1f).target(90f)).end().push(Tween.to(sprite, 12, 1f).target(40f, 60f)).push(Tween.to(sprite, 5, 1f).target(0.1f))
				.start(manager);
		// The parallel block, then the size tween, then the alpha tween take 3 s in total; four 1
		// s updates make sure all of them finish.
		for (int step = 0; step < 4; step++)
			manager.update(1f);
		assertEquals(new Color(0.3f, 0.5f, 0f, 0.1f), sprite.getColor());
		assertEquals(2, sprite.getScaleX(), 1e-4);
		assertEquals(3, sprite.getScaleY(), 1e-4);
		assertEquals(90, sprite.getRotation(), 1e-4);
		assertEquals("rotates around its centre", 2, sprite.getOriginX(), 1e-4);
		assertEquals(3, sprite.getOriginY(), 1e-4);
		// Centring the 4x6 sprite on (0,0) puts it at (-2,-3). The later resize to 40x60 keeps
		// that place, and the origin stays at (2,3), the centre set for the rotation.
		assertEquals(-2, sprite.getX(), 1e-4);
		assertEquals(-3, sprite.getY(), 1e-4);
		assertEquals(40, sprite.getWidth(), 1e-4);
		assertEquals(60, sprite.getHeight(), 1e-4);
	}
}
