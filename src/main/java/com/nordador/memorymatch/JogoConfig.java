/*
 * Bundles the settings of one memory-game round: grid width and height in cards, type, level,
 * timer flag and limit, goal, tolerance, difficulty and rotation time, plus the slot and panel
 * sprites, the tween manager and the game screen. The constructor copies its arguments into fields
 * that callers read directly. It also switches the shared card textures to the given type through
 * Assets.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class JogoConfig {
	/**
	 * Nº de cartas na horizontal
	 */
	public int tamanhoGrelhaW;
	public int tamanhoGrelhaH;
	public int tipo;
	public int nivel;
	public boolean temporizador;
	public int tempoMaximo;
	public int Objectivo;
	public int tolerancia;
	public int dificuldade = 0;
	public float tempoRotacao;
	public float w;
	public float h;
	public TweenManager twMan;
	public Sprite spSlot1, spSlot2, spPainel;
	ZF_Jogo ecran_jog;
	
	public JogoConfig (int tMW, int tMH, int T, int N, boolean Temp, int tT, int OBJ, int permit, float TempRot, Sprite spSlot1, Sprite spSlot2, Sprite spPainel, TweenManager twMan, ZF_Jogo ecran_jog, int dific)
	{
		this.tamanhoGrelhaW = tMW;
		this.tamanhoGrelhaH = tMH;
		this.tipo = T;
		this.nivel = N;
		this.temporizador = Temp;
		this.tempoMaximo = tT;
		this.Objectivo = OBJ;
		this.tolerancia = permit;
		this.tempoRotacao = TempRot;
		// w and h copy the panel sprite's size at construction, so spPainel must not be null.
		this.w = spPainel.getWidth();
		this.h = spPainel.getHeight();
		this.spSlot1 = spSlot1;
		this.spSlot2 = spSlot2;
		this.spPainel = spPainel;
		this.twMan = twMan;
		this.ecran_jog = ecran_jog;
		this.dificuldade = dific;
		
		
		//atualiza os sprites
		Assets.SetTesxturasTipo(tipo);
	}

}
