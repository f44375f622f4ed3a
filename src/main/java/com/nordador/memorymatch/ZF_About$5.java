package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_About$5 extends CardSprite {

	ZF_About$5(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		Assets.playSound(Assets.clickSound);
		// After requesting sign-in, sets paraLigar to true and calls GravaPrefs.
		game.RequestHandler.SignInGoogle();
		Preferencias.paraLigar=true;
		Preferencias.GravaPrefs();
	 
		
	}
	
};
