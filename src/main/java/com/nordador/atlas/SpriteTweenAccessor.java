/*
 * Lets the Universal Tween Engine read and write Sprite properties chosen by an integer tween
 * type. getValues copies current values into returnValues and returns how many it wrote, and
 * setValues applies interpolated values in the same order, so each case of the two switches must
 * stay paired.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

import aurelienribon.tweenengine.TweenAccessor;

public class SpriteTweenAccessor implements TweenAccessor<Object> {
    @Override
    public final int getValues(Object target, int tweenType, float[] returnValues) {
		// Every target is cast to Sprite, so using this accessor for any other class makes both
		// methods throw ClassCastException.
		Sprite sprite = (Sprite) target;
		int counter;
		switch (tweenType) {

			case 1: // position (x, y)
				returnValues[0] = sprite.getX();
				returnValues[1] = sprite.getY();
				counter = 2;
				break;

			case 2: // center position (x, y)
				// Type 2 works on the centre: a sprite at x 10 with width 40 reports 30, and
				// setValues subtracts the same half width to turn a centre back into a corner.
				returnValues[0] = sprite.getX() + sprite.getWidth() / 2.0F;
				returnValues[1] = sprite.getY() + sprite.getHeight() / 2.0F;
				counter = 2;
				break;

			case 3: // scale (x, y)
				returnValues[0] = sprite.getScaleX();
				returnValues[1] = sprite.getScaleY();
				counter = 2;
				break;

			case 4: // rotation
				returnValues[0] = sprite.getRotation();
				counter = 1;
				break;

			case 5: // opacity
				returnValues[0] = sprite.getColor().a;
				counter = 1;
				break;

			case 6: // color (r, g, b)
				returnValues[0] = sprite.getColor().r;
				returnValues[1] = sprite.getColor().g;
				returnValues[2] = sprite.getColor().b;
				counter = 3;
				break;

			case 10: // position x
				returnValues[0] = sprite.getX();
				counter = 1;
				break;

			case 11: // position y
				returnValues[0] = sprite.getY();
				counter = 1;
				break;

			case 12: // size
				returnValues[0] = sprite.getWidth();
				returnValues[1] = sprite.getHeight();
				counter = 2;
				break;

			case 13: // bounds
				returnValues[0] = sprite.getX();
				returnValues[1] = sprite.getY();
				returnValues[2] = sprite.getWidth();
				returnValues[3] = sprite.getHeight();
				counter = 4;
				break;

			// An unknown type returns -1; the assert fires only when assertions are enabled.
			default:
				assert false;
				counter = -1;
			}

        return counter;
	}

    @Override
    public final void setValues(Object target, int tweenType, float[] newValues) {
		Sprite sprite = (Sprite) target;
		switch (tweenType) {

			case 1: // position (x, y)
				sprite.setPosition(newValues[0], newValues[1]);					
				break;

			case 2: // center position (x, y)
				sprite.setPosition(newValues[0] - sprite.getWidth() / 2.0F,
						newValues[1] - sprite.getHeight() / 2.0F);					
				break;

			case 3: // scale (x, y)
				sprite.setScale(newValues[0], newValues[1]);						
				break;

			case 4: // rotation
				// The origin is moved to the centre before each rotation, so the sprite turns
				// about its middle.
				sprite.setOrigin(sprite.getWidth() / 2.0F, sprite.getHeight() / 2.0F);
				sprite.setRotation(newValues[0]);				
				break;

			case 5: { 
				// opacity
					Color color = sprite.getColor();
					// Only alpha changes here and only r, g and b in type 6, so tweening opacity
					// and colour at once does not overwrite either.
					color.set(color.r, color.g, color.b, newValues[0]);
					sprite.setColor(color);						
					
					break;
				}

			case 6: { // color (r, g, b)
					Color color = sprite.getColor();
					color.set(newValues[0], newValues[1],
							newValues[2],  color.a);
					sprite.setColor(color);
					
					break;
				}

			case 10: // position x
				sprite.setPosition(newValues[0], sprite.getY());						
				break;

			case 11: // position y
				sprite.setPosition(sprite.getX(), newValues[0]);
				break;

			case 12: // size
				// Size keeps the current corner, so the sprite grows away from x, y rather than
				// from its centre.
				sprite.setBounds(sprite.getX(), sprite.getY(), newValues[0], newValues[1]);
				break;

			case 13: // bounds
				sprite.setPosition(newValues[0], newValues[1]);
				sprite.setBounds(sprite.getX(), sprite.getY(), newValues[2], newValues[3]);				
				break;

			default:
				assert false;
				
			}
		
    }
}
