package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_About$4 extends CardSprite {

	ZF_About$4(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		Assets.playSound(Assets.clickSound);
 		// Passes this screen to ZF_Info so it can return here; logging follows the switch.
 		game.setScreen(new ZF_Info(game,about));
		game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQbw"); //Clique no About
	
		
	}
	
};
