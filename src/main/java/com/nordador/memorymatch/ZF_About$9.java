package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_About$9 extends CardSprite {

	ZF_About$9(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		// Like share, this button plays no click sound before acting.
		game.RequestHandler.ShowFacebook();
		game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQcA"); //Clique no Like
		
	}
	
};
