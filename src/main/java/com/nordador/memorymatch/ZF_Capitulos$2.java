package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_Capitulos$2 extends CardSprite {
	final ZF_Capitulos outer;
	
	ZF_Capitulos$2(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
	super(sprite, true, game);
	this.outer = capitulos;
	}

	/**
	 * Opens the level list for chapter 2 at the current difficulty, passing both screens for
	 * navigating back.
	 */
	@Override
	public void clickUP() {

					
		Assets.playSound(Assets.clickSound);
		game.setScreen(new ZF_Niveis(game, 2, outer.ecranvoltar, outer,outer.NivelDificuldade));
	};
	
}
