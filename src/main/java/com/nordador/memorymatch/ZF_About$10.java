package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

/**
 * Opens share, then logs the share click; no click sound plays.
 */
final class ZF_About$10 extends CardSprite {

	ZF_About$10(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		game.RequestHandler.showShare();
		game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQcQ"); //Clique no Share
		
	}
	
};
