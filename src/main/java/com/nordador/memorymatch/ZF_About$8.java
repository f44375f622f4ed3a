package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;

final class ZF_About$8 extends CardSprite {

	ZF_About$8(ZF_About about, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.about = about;
	}

	final ZF_About about;

	@Override
	public void clickUP() {
		Assets.playSound(Assets.clickSound);
		// The board id comes from GameData.getLeaderboardId(0, 0); other indexes open another
		// board.
		game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(0, 0));
		
	}
	
};
