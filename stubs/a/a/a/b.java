// Stand-in for one of the tween engine's easings under its short name (bounce-out, for falling cells).
package a.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Bounce;

public final class b {
	public static final TweenEquation b = Bounce.OUT;
}
