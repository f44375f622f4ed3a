/*
 * Input handler for the main menu. The camera converts touches from screen to world coordinates,
 * and they are forwarded to the sprite manager. The back or escape key either asks for a rating or
 * leaves the app. Every callback returns false, so no event is marked as handled.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.nordador.atlas.SpriteManager;

final class MyInputProcessorPrincipal implements InputProcessor{
	private OrthographicCamera camera;
	private MyGame game;
	private SpriteManager spriteManager;
	private Vector3 touchPoint;
	private ZF_Principal pri;
	
	/**
	 * A null argument leaves its field null. Touches are skipped only when spriteManager is null,
	 * so a camera must be given whenever a sprite manager is.
	 */
	public MyInputProcessorPrincipal(SpriteManager spriteManager, OrthographicCamera camera, MyGame game, ZF_Principal pri)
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
		{
			// When Preferencias.nrDeEntradas is 5, 9 or 15 and btRatePress is false, only the
			// rating message is shown and the app stays open. Otherwise the ad wall is shown
			// unless remove_ads is set, and the app exits.
			if ( 	( (Preferencias.nrDeEntradas == 5 || Preferencias.nrDeEntradas == 9 ||
							Preferencias.nrDeEntradas == 15)) && (!Preferencias.btRatePress)
						)
				game.RequestHandler.showMSGRate();
			else
			{
				if (!Preferencias.remove_ads)
					game.RequestHandler.ShowAppBrainWall();
				Gdx.app.exit();
			}
		}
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
		if (spriteManager != null)
		{
			spriteManager.resetPositions();
			camera.unproject(touchPoint.set(x, y, 0));
			spriteManager.touchUp( touchPoint );
		}
		return false;
	}

}
