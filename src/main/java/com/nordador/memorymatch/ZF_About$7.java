package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_About$7 extends CardSprite {

	ZF_About$7(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		// Plays the click sound, then opens achievements; no event is logged here.
		Assets.playSound(Assets.clickSound);
		game.RequestHandler.AbreAchivments();
		
	}
	
};
