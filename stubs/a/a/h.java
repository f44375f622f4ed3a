// Stand-in for the tween engine's callback under its short name: f.a(h) hands it to aurelienribon.tweenengine.
package a.a;

public interface h {
	void onEvent$7fab59b3();
}
