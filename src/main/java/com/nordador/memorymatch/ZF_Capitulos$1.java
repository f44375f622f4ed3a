package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_Capitulos$1 extends CardSprite {
	final ZF_Capitulos outer;
	
	ZF_Capitulos$1(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
	super(sprite, true, game);
	this.outer = capitulos;
	}

	/**
	 * Opens the level list for chapter 1 at the current difficulty, passing both screens for
	 * navigating back.
	 */
	@Override
	public void clickUP() {

					
		Assets.playSound(Assets.clickSound);
		game.setScreen(new ZF_Niveis(game, 1, outer.ecranvoltar, outer,outer.NivelDificuldade));
	};
	
}
