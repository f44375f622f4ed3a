package com.nordador.memorymatch;

/**
 * Holds a level's results for one type, level and difficulty: best and last times for the base and
 * contra modes, star values, score and star counts. Times start at -1.
 */
public final class ValoresNivel {
	int tipo;
	int nivel;
	int dificuldade;

	long bestTimeBase = -1;
	long lastTimeBase = -1;

	long bestTimeContra = -1;
	long lastTimeContra = -1;

	int estrela1Base;
	int estrela2Base;
	int estrela3Base;

	int estrela1Contra;
	int estrela2Contra;
	int estrela3Contra;

	long pontuacao=0;
	
	int estrelas=0;
	
	int estrelasContra=0;

	public ValoresNivel() {
	}

	public ValoresNivel(int mytipo, int mynivel, int mydificuldade) {
		this.tipo = mytipo;
		this.nivel = mynivel;
		this.dificuldade = mydificuldade;
	}
}
