package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;

final class ZF_Capitulos$8 extends CardSprite {
	final ZF_Capitulos outer;
	
	ZF_Capitulos$8(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
	super(sprite, true, game);
	this.outer = capitulos;
	}

	@Override
	public void clickUP() {

					
		Assets.playSound(Assets.clickSound);
		outer.MeuEcran.setSpriteVisible("SelectEasy", false);
		outer.MeuEcran.setSpriteVisible("SelectNormal", true);
		outer.MeuEcran.setSpriteVisible("SelectHard", false);
		outer.MeuEcran.setSpriteVisible("txtEasyGType", false);
		outer.MeuEcran.setSpriteVisible("txtNormalGType", true);
		outer.MeuEcran.setSpriteVisible("txtHardGType", false);
		// The level is set before the icons and stars are refreshed, since both read it. Saving
		// lastDif makes the next visit open on normal.
		outer.NivelDificuldade =1;
		outer.MudaIcondificuldade();
		outer.PreparaStringsEEstrelas();
		Preferencias.lastDif = outer.NivelDificuldade;
		Preferencias.GravaPrefs();
	};
	
}
