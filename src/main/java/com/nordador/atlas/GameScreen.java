/*
 * Marks a libGDX Screen as a game screen without adding methods.
 */
package com.nordador.atlas;

import com.badlogic.gdx.Screen;

public interface GameScreen extends Screen
{

}
