package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_Capitulos$6 extends CardSprite {
	final ZF_Capitulos outer;
	
	ZF_Capitulos$6(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
	super(sprite, true, game);
	this.outer = capitulos;
	}

	/**
	 * Backs btt5n: opens the level list for chapter 5 at the current difficulty, passing both
	 * screens.
	 */
	@Override
	public void clickUP() {

					
		Assets.playSound(Assets.clickSound);
		game.setScreen(new ZF_Niveis(game, 5, outer.ecranvoltar, outer,outer.NivelDificuldade));
	};
	
}
