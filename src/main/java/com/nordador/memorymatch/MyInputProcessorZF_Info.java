/*
 * Input handler for the info screen. Back or escape calls voltarAtras on the info screen, and
 * every touch release does the same before the release is passed on. Presses and releases are
 * unprojected by the camera to world coordinates for the sprite manager. Every callback returns
 * false.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.nordador.atlas.SpriteManager;

final class MyInputProcessorZF_Info implements InputProcessor{
	private OrthographicCamera camera;
	private MyGame game;
	private SpriteManager spriteManager;
	private Vector3 touchPoint;
	private ZF_Info pri;
	
	/**
	 * Fields stay null for null arguments. The camera is used without a check whenever
	 * spriteManager is set.
	 */
	public MyInputProcessorZF_Info(SpriteManager spriteManager, OrthographicCamera camera, MyGame game, ZF_Info pri)
	{
		this.pri = pri;
		if (spriteManager != null)
			this.spriteManager = spriteManager;
		if (camera != null)
			this.camera = camera;
		if (game != null)
			this.game = game;
		touchPoint = new Vector3();
	}

	@Override
	public final boolean keyDown(int keycode) {
		
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
			pri.voltarAtras();

		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public final boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public final boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public final boolean touchDown(int x, int y, int pointer, int button) {
		if (spriteManager != null)
		{
			// unproject rewrites the shared touchPoint in place with world coordinates.
			camera.unproject(touchPoint.set(x, y, 0));
			spriteManager.touchDown( touchPoint );
		}
		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int pointer, int button) {
		// Runs on every release, even when spriteManager is null, so a tap anywhere triggers the
		// same call as the back key.
		pri.voltarAtras();
		if (spriteManager != null)
		{
			spriteManager.resetPositions();
			camera.unproject(touchPoint.set(x, y, 0));
			spriteManager.touchUp( touchPoint );
		}
		return false;
	}

}
