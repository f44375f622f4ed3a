/*
 * Holds the state of one board cell for the Jogo that owns it: a type code, the sprites it may be
 * drawn with, and display flags. A new cell starts visible, with every other flag false and
 * bloqueado at 0.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * unidade minima de jogo tabuleiro memoria
 * 
 */

final class Celula {
	/**
	 * Type code: 0..14 for normal types, 30..80 for specials, or ten times a special code while
	 * queued for removal.
	 */
	int numero;

	Sprite sprite;
	Sprite spriteEmpty;
	Sprite spriteRed;
	Sprite spriteAnimation;
	Sprite spriteBorda;
	Sprite spriteRedH;
	Sprite extra;
	Sprite spriteCinzento;
	public boolean visivel;
	public boolean vRadar;
	public boolean mudado;
	public boolean victoria;
	public boolean mostraRed;

	/**
	 * The cell is greyed while this is above 0. AbateNumeroEncontrado lowers it on each removal,
	 * and it may go below 0.
	 */
	public int bloqueado;

	/**
	 * The owning game is fixed at construction and never changes.
	 */
	final Jogo jogo;

	public Celula(final Jogo jogo, final int numero) {
		this.jogo = jogo;
		visivel = true;
		vRadar = false;
		mudado = false;
		victoria = false;
		mostraRed = false;
		bloqueado = 0;
		this.numero = numero;
		// sprite stays null until the Jogo constructor assigns it.
		sprite = null;
	}
}
