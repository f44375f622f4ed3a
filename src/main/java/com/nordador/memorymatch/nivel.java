/*
 * Holds one level's settings: its type, number, grid width and height, time limit, objective,
 * tolerance and rotation time. temporizador always starts false.
 */
package com.nordador.memorymatch;

public final class nivel {
	public int tipo, tamanhoGrelhaW, tamanhoGrelhaH, Objectivo, tolerancia,
			tempoMaximo, nivel;
	public float tmpRotacao;
	public boolean temporizador;

	public nivel(int tip, int niv, int tmgW, int tmgH, int tmpLimite,
			int Objectivo, int Toler, float rot) {
		this.tipo = tip;
		this.nivel = niv;
		this.tamanhoGrelhaW = tmgW;
		this.tamanhoGrelhaH = tmgH;
		this.temporizador = false;
		this.tempoMaximo = tmpLimite;
		this.Objectivo = Objectivo;
		this.tolerancia = Toler;
		this.tmpRotacao = rot;
	}
}
