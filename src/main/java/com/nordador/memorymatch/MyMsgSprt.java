package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class MyMsgSprt
{
	public Sprite sprt; // sprite a usar
	public float Duracotmp; // duração total
	public float tempoPassado; // tempo passado
	public boolean apaga = false; // flag de apaga

	/**
	 * Private, so only this class can create instances; tempoPassado starts at zero.
	 */
	private MyMsgSprt(Sprite mysprt, float myduracao)
	{
		sprt = mysprt;
		Duracotmp = myduracao;
		tempoPassado = 0;
	}
}
