// Stand-in for one of the tween engine's easings under its short name (back-out, for swapped cells).
package a.a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;

public final class a_2 {
	public static final TweenEquation b = Back.OUT;
}
