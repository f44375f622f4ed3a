package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_About$3 extends CardSprite {

	ZF_About$3(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
 		// The sound plays after the more-games request; the click event is logged last.
 		game.RequestHandler.showMoreGamesInvasion();
 		Assets.playSound(Assets.clickSound);
 		game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQbg"); //Clique nos More Games
		
	}
	
};
