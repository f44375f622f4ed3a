package com.nordador.atlas;

import static org.junit.Assert.*;

import a.a.d;
import a.a.f;
import a.a.j;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** K5: sprites tweened on the engine through SpriteTweenAccessor, registered as ZF_Splash does. */
public class SpriteTweenTest {
	private final j manager = new j();
	private final Sprite sprite = new Sprite();

	@BeforeClass
	public static void register() {
		f.a(Sprite.class, new SpriteTweenAccessor());
	}

	@Test
	public void tweenMovesTheSprite() {
		f.a(sprite, 1, 1f).a(100f, 50f).a(manager);
		manager.a(0.5f);
		assertEquals(50, sprite.getX(), 0.01);
		manager.a(0.6f);
		assertEquals(100, sprite.getX(), 0.01);
		assertEquals(50, sprite.getY(), 0.01);
	}

	@Test
	public void easingWrittenToTheTweenIsUsed() {
		f tween = f.a(sprite, 10, 1f).d(100f);
		tween.o = a.a.a.b.b;
		d.j().a(tween).a(manager);
		manager.a(0.5f);
		assertEquals(76.5625, sprite.getX(), 0.01);
	}

	@Test
	public void killedTimelineStops() {
		d timeline = d.j().a(f.a(sprite, 11, 1f).d(100f)).a(manager);
		manager.a(0.5f);
		timeline.i = true;
		manager.a(0.5f);
		assertEquals(50, sprite.getY(), 0.01);
	}

	/** Each type changes only its own values: centre keeps the size, size keeps the place, alpha the colour; rotation turns about the centre. */
	@Test
	public void parallelTweensSetEachValueKind() {
		sprite.setBounds(10, 20, 4, 6);
		sprite.setColor(0.2f, 0.4f, 0.6f, 0.8f);
		d.j().l().a(f.a(sprite, 6, 1f).a(0.3f, 0.5f, 0f)).a(f.a(sprite, 2, 1f).a(0f, 0f)).a(f.a(sprite, 3, 1f).a(2f, 3f))
				.a(f.a(sprite, 4, 1f).d(90f)).m().a(f.a(sprite, 12, 1f).a(40f, 60f)).a(f.a(sprite, 5, 1f).d(0.1f))
				.a(manager);
		for (int step = 0; step < 4; step++)
			manager.a(1f);
		assertEquals(new Color(0.3f, 0.5f, 0f, 0.1f), sprite.getColor());
		assertEquals(2, sprite.getScaleX(), 1e-4);
		assertEquals(3, sprite.getScaleY(), 1e-4);
		assertEquals(90, sprite.getRotation(), 1e-4);
		assertEquals("rotates around its centre", 2, sprite.getOriginX(), 1e-4);
		assertEquals(3, sprite.getOriginY(), 1e-4);
		assertEquals(-2, sprite.getX(), 1e-4);
		assertEquals(-3, sprite.getY(), 1e-4);
		assertEquals(40, sprite.getWidth(), 1e-4);
		assertEquals(60, sprite.getHeight(), 1e-4);
	}
}
