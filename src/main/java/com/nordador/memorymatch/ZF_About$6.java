package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_About$6 extends CardSprite {

	ZF_About$6(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		Assets.playSound(Assets.clickSound);
		// Mirrors sign-in: after the explicit sign-out, sets paraLigar to false and calls
		// GravaPrefs.
		game.RequestHandler.ExplicitSignOutGoogle();
		Preferencias.paraLigar=false;
		Preferencias.GravaPrefs();
		
	}
	
};
