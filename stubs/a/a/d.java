// Stand-in for the tween engine's timeline under its short name: each call is handed on to aurelienribon.tweenengine.Timeline.
package a.a;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.TweenCallback;

public final class d {
	final Timeline t;
	/** Started. */
	public boolean g;
	/** Repeat count, the delay between repeats, and yoyo; applied when the timeline starts. */
	public int a_3;
	public float e_3;
	public boolean b;
	/** Killed: the manager stops the timeline on its next update. */
	public boolean i;
	boolean done;

	private d(Timeline t) {
		this.t = t;
	}

	public static d j() {
		return new d(Timeline.createSequence());
	}

	public d l() {
		t.beginParallel();
		return this;
	}

	public d k() {
		t.beginSequence();
		return this;
	}

	public d m() {
		t.end();
		return this;
	}

	public d a(f tween) {
		t.push(tween.build());
		return this;
	}

	public d a(j manager) {
		if (a_3 != 0) {
			if (b) t.repeatYoyo(a_3, e_3);
			else t.repeat(a_3, e_3);
		}
		t.setCallback((event, source) -> done = true).setCallbackTriggers(TweenCallback.COMPLETE);
		t.start(manager.m);
		g = true;
		manager.timelines.add(this);
		return this;
	}
}
