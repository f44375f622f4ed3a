/*
 * Handles input while the ZF_Perdeu screen is shown. Back or Escape switches the game to the
 * screen held in pri.ecranJogo.ecrNiveis. Touch coordinates go through the camera into world space
 * and are then handed to the SpriteManager. Every handler returns false, so no event is reported
 * as consumed.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.nordador.atlas.SpriteManager;

final class MyInputProcessorZF_Perdeu implements InputProcessor
{

	private SpriteManager lst_bts;

	private OrthographicCamera camera;
	private MyGame game;
	private ZF_Perdeu pri;

	/**
	 * A single vector is reused for every touch; unproject overwrites it in place with world
	 * coordinates.
	 */
	private Vector3 touchPoint;

	/**
	 * A null argument leaves its field null. The touch handlers check only lst_bts, so a camera is
	 * needed whenever a manager is given.
	 */
	public MyInputProcessorZF_Perdeu(SpriteManager mylst_bts,
			OrthographicCamera mycamera, MyGame mygame,ZF_Perdeu mypri)
	{
		pri=mypri;
		
		if (mylst_bts != null)
			this.lst_bts = mylst_bts;

		if (mycamera != null)
			this.camera = mycamera;

		if (mygame != null)
			this.game = mygame;

		touchPoint = new Vector3();
	}

	@Override
	public final boolean keyDown(int keycode)
	{
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE)
		{
			// The screen change goes through pri.game, not the game field set in the constructor.
			pri.game.setScreen(pri.ecranJogo.ecrNiveis);
		}
		return false;
	}

	@Override
	public final boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public final boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public final boolean mouseMoved(int x, int y)
	{
		return false;
	}

	@Override
	public final boolean scrolled(float amountX, float amountY)
	{
		return false;
	}

	@Override
	public final boolean touchDown(int x, int y, int pointer, int button)
	{

		if (lst_bts != null)
		{
			camera.unproject(touchPoint.set(x, y, 0));

			lst_bts.touchDown(touchPoint);
		}
		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int pointer)
	{
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int pointer, int button)
	{
		if (lst_bts != null)
		{
			// Positions are reset before the release point is delivered, so touchUp always sees
			// the manager after the reset.
			lst_bts.resetPositions();
			camera.unproject(touchPoint.set(x, y, 0));
			lst_bts.touchUp(touchPoint);
		}
		
		return false;
	}

}
