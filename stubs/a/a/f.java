// Stand-in for the tween engine's tween under its short name: each call is handed on to aurelienribon.tweenengine.Tween.
package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;

public final class f {
	final Tween t;
	/** Easing; applied when the tween is pushed into a timeline. */
	public TweenEquation o;

	private f(Tween t) {
		this.t = t;
	}

	public static void a(Class<?> type, TweenAccessor<?> accessor) {
		Tween.registerAccessor(type, accessor);
	}

	public static f a(Object target, int type) {
		return new f(Tween.set(target, type));
	}

	public static f a(Object target, int type, float duration) {
		return new f(Tween.to(target, type, duration));
	}

	public static f a(h callback) {
		return new f(Tween.call((event, source) -> callback.onEvent$7fab59b3()));
	}

	public f d(float value) {
		t.target(value);
		return this;
	}

	public f a(float v1, float v2) {
		t.target(v1, v2);
		return this;
	}

	public f a(float r, float g, float b) {
		t.target(r, g, b);
		return this;
	}

	public f a(float delay) {
		t.delay(delay);
		return this;
	}

	public f a(int count, float delay) {
		t.repeat(count, delay);
		return this;
	}

	public f a(j manager) {
		build().start(manager.m);
		return this;
	}

	Tween build() {
		return o == null ? t : t.ease(o);
	}
}
