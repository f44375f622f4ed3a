/*
 * Tests whether a point's x and y fall inside a rectangle, edges included, ignoring the point's z.
 */
package com.nordador.atlas;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public final class HitTester
{
  public static boolean contains(Rectangle rectangle, Vector3 point)
  {
    return (rectangle.x <= point.x) && (rectangle.x + rectangle.width >= point.x) && (rectangle.y <= point.y) && (rectangle.y + rectangle.height >= point.y);
  }
}
