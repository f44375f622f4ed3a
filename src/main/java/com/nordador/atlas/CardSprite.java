/*
 * Keeps a main Sprite, novoSP, with an optional extraSP and up to three more sprites, sp1 to sp3,
 * recording each one's position and size when built. Down shrinks every present sprite inside
 * those recorded bounds and sets emBaixo, while normal restores the bounds and clears it.
 * ActualizaPosicoes follows a move of novoSP, carrying the recorded origins and the companion
 * sprites along by the same offset.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordador.memorymatch.MyGame;

public class CardSprite {

	public boolean visivel = false;

	public MyGame game;
	public Sprite extraSP, novoSP;

	public float extraoX, extraoY, extraoW, extraoH;
	/**
	 * Recorded bounds of novoSP; Down shrinks relative to them and normal restores them.
	 */
	public float oH, oW, oY, oX;
	public float o1X, o1Y, o1W, o1H;
	public float o2X, o2Y, o2W, o2H;
	public float o3X, o3Y, o3W, o3H;

	public Sprite sp1, sp2, sp3;

	public float tempoAnim1 = 0.0F;
	public float tempoAnim2 = 0.0F;
	public float tempoAnim = 0.0F;

	// quanto os sprites encolhem quando premidos
	float tamanhoExtra = 10.0F;
	public boolean enabled = true;
	public Boolean emBaixo = false;
	public Animation<TextureRegion> an1, an2, an;

	public int tag;

	public boolean pintaSoSprite=false;
	
	private CardSprite(Sprite novoSP, boolean visivel, MyGame game,
			Animation<TextureRegion> an) {
		this.visivel = visivel;
		this.novoSP = novoSP;
		this.game = game;
		oX = novoSP.getX();
		oY = novoSP.getY();
		oW = novoSP.getWidth();
		oH = novoSP.getHeight();
		this.an = an;
	}

	public CardSprite(Sprite novoSP, boolean visivel, MyGame game) {
		this.visivel = visivel;
		this.novoSP = novoSP;
		this.game = game;
		oX = novoSP.getX();
		oY = novoSP.getY();
		oW = novoSP.getWidth();
		oH = novoSP.getHeight();
	}

	/**
	 * extraSP must not be null, since its bounds are read at once.
	 */
	public CardSprite(Sprite novoSP, Sprite extraSP, MyGame game) {
		this.visivel = true;
		this.game = game;
		this.novoSP = novoSP;
		oX = novoSP.getX();
		oY = novoSP.getY();
		oW = novoSP.getWidth();
		oH = novoSP.getHeight();

		this.extraSP = extraSP;
		extraoX = this.extraSP.getX();
		extraoY = this.extraSP.getY();
		extraoW = this.extraSP.getWidth();
		extraoH = this.extraSP.getHeight();
	}

	/**
	 * Any of sp1 to sp3 may be null; each null one is skipped here and in Down, normal and
	 * ActualizaPosicoes, and its recorded bounds stay 0.
	 */
	public CardSprite(Sprite novoSP, MyGame game, Sprite sp1, Sprite sp2,
			Sprite sp3, int tag) {

		this.visivel = true;
		this.novoSP = novoSP;
		this.game = game;
		this.tag = tag;

		oX = novoSP.getX();
		oY = novoSP.getY();
		oW = novoSP.getWidth();
		oH = novoSP.getHeight();

		an1 = null;
		an2 = null;
		this.sp1 = sp1;
		this.sp2 = sp2;
		this.sp3 = sp3;

		if (this.sp1 != null) {
			o1X = sp1.getX();
			o1Y = sp1.getY();
			o1W = sp1.getWidth();
			o1H = sp1.getHeight();
		}

		if (this.sp2 != null) {
			o2X = sp2.getX();
			o2Y = sp2.getY();
			o2W = sp2.getWidth();
			o2H = sp2.getHeight();
		}

		if (this.sp3 != null) {
			o3X = sp3.getX();
			o3Y = sp3.getY();
			o3W = sp3.getWidth();
			o3H = sp3.getHeight();
		}

	}

	/**
	 * Shrinks novoSP by tamanhoExtra per axis and shifts it by half that so it stays centred: at
	 * (100, 200) sized 80 by 120 it becomes (105, 205) sized 70 by 110. The other sprites lose 5
	 * units and shift by 2.5 in x and about 2.22 in y.
	 */
	private void Down() {

		novoSP.setPosition(oX + tamanhoExtra / 2.0F, oY + tamanhoExtra / 2.0F
				);
		novoSP.setSize(oW - tamanhoExtra, oH - tamanhoExtra);

		if (extraSP != null) {
			extraSP.setPosition(extraoX + tamanhoExtra / 4.0F, extraoY + tamanhoExtra / 4.5F);
			extraSP.setSize(extraoW - tamanhoExtra/2.0F, extraoH - tamanhoExtra/2.0F);
		}

		if (this.sp1 != null) {
			sp1.setPosition(o1X + tamanhoExtra / 4.0F, o1Y
					+ tamanhoExtra / 4.5F);
			sp1.setSize(o1W - tamanhoExtra/2.0F, o1H - tamanhoExtra/2.0F);
		}

		if (this.sp2 != null) {
			sp2.setPosition(o2X + tamanhoExtra / 4.0F, o2Y
					+ tamanhoExtra / 4.5F);
			sp2.setSize(o2W - tamanhoExtra/2.0F, o2H - tamanhoExtra/2.0F);
		}

		if (this.sp3 != null) {
			sp3.setPosition(o3X + tamanhoExtra / 4.0F, o3Y
					+ tamanhoExtra / 4.5F);
			sp3.setSize(o3W - tamanhoExtra/2.0F, o3H - tamanhoExtra/2.0F);
		}

		emBaixo = true;

	}

	/**
	 * Re-records bounds for the new main sprite only; the other sprites keep theirs.
	 */
	private void SetNewSprite(Sprite novoSP) {
		this.novoSP = novoSP;
		oX = novoSP.getX();
		oY = novoSP.getY();
		oW = novoSP.getWidth();
		oH = novoSP.getHeight();
	}

	private void normal() {
		novoSP.setPosition(oX, oY);
		novoSP.setSize(oW, oH);

		if (extraSP != null) {
			extraSP.setPosition(extraoX, extraoY);
			extraSP.setSize(extraoW, extraoH);
		}

		if (this.sp1 != null) {
			sp1.setPosition(o1X, o1Y);
			sp1.setSize(o1W, o1H);
		}

		if (this.sp2 != null) {
			sp2.setPosition(o2X, o2Y);
			sp2.setSize(o2W, o2H);
		}

		if (this.sp3 != null) {
			sp3.setPosition(o3X, o3Y);
			sp3.setSize(o3W, o3H);
		}

		emBaixo = false;
	}

		
	public final void ActualizaPosicoes() {
		
		float novoX, novoY;
	
		novoX=novoSP.getX();
		novoY=novoSP.getY();
		
		// Offset since the bounds were recorded: if novoSP moved from x 100 to 130, inc_x is 30
		// and oX becomes 130. Called while emBaixo is set, the press offset from Down is folded
		// into the offset too.
		float inc_x = novoX - oX;
		float inc_y = novoY - oY;
		
		oX=oX+inc_x;
		oY=oY+inc_y;

		if (extraSP != null) {
			
			extraSP.setX(extraSP.getX()+inc_x);
			extraSP.setY(extraSP.getY()+inc_y);

			
			extraoX=extraoX+inc_x;
			extraoY=extraoY+inc_y;
			
		}

		if (this.sp1 != null) {

			sp1.setX(sp1.getX()+inc_x);
			sp1.setY(sp1.getY()+inc_y);

			o1X=o1X+inc_x;
			o1Y=o1Y+inc_y;		
					
		}

		if (this.sp2 != null) {
			
			sp2.setX(sp2.getX()+inc_x);
			sp2.setY(sp2.getY()+inc_y);

			o2X=o2X+inc_x;
			o2Y=o2Y+inc_y;
			
		}

		// sp3 is not shifted; its current position and size are taken as its recorded bounds.
		if (this.sp3 != null) {

			o3X=sp3.getX();
			o3Y=sp3.getY();
			o3W=sp3.getWidth();
			o3H=sp3.getHeight();
			
		}
		
	}
	
	public void clickUP() {
	}

}
