package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

/**
 * Its click does nothing, and inicia disables it anyway.
 */
final class ZF_About$1 extends CardSprite {

	ZF_About$1(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		
		
	}
	
};
