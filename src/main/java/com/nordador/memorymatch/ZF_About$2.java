package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;

final class ZF_About$2 extends CardSprite {

	ZF_About$2(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		// Opens the store page for GameData.marketDetailsUrl, then plays the sound and logs the rate
		// click.
		game.RequestHandler.showPlayStore(GameData.marketDetailsUrl);
		Assets.playSound(Assets.clickSound);
		game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQbQ"); //Clique nos Rate
		
	}
	
};
