// Stand-in for the tween engine's manager under its short name: updates are handed on to aurelienribon.tweenengine.TweenManager.
package a.a;

import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;

public final class j {
	final TweenManager m = new TweenManager();
	final ArrayList<d> timelines = new ArrayList<>();

	public void a(float delta) {
		// A finished timeline goes back to the engine's pool, so only running ones are killed.
		timelines.removeIf(timeline -> timeline.done);
		timelines.removeIf(timeline -> {
			if (timeline.i) timeline.t.kill();
			return timeline.i;
		});
		m.update(delta);
	}
}
