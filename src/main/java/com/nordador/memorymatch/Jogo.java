/*
 * Runs one memory-match board: a grid of Celula cells, each holding a tile type in numero, with
 * its sprites, hit tests, scoring and Universal Tween Engine animations. A tap goes through
 * verificaClick. The first tap fixes TipoEmEscolha and hides the board. Further taps of that type
 * score once all its cells are visible, and a tap on another type costs a point. Special types 30
 * to 80 clear a row, a column, a cross, a 3 by 3 block or a whole type, or start a radar sweep.
 * Every clear ends in AbateNumeroEncontrado, which drops, refills and calls FinalizaAnimacaoes,
 * sharing arrayCelulas, TipoEmEscolha, escolhendo and animando with the rest.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Bounce;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.nordador.atlas.HitTester;

import java.util.ArrayList;
import java.util.Random;

public final class Jogo {
	/**
	 * Special tile types lie in ITES_MINIMUM..ITES_MAXIMUM inclusive, while normal tiles are 0 to
	 * 14. A cell being cleared by a special is tagged with that special times 10 (300 to 800),
	 * which lies outside both ranges, and DaTextura draws such tags with its fallback texture.
	 */
	public static int ITES_MINIMUM = 30;
	public static int ITES_tsLinha = 30;
	public static int ITES_tsColuna = 40;
	public static int ITES_tsCruz = 50;
	public static int ITES_tsRadar = 60;
	public static int ITES_tsEncontra = 70;
	public static int ITES_tsBomba = 80;
	public static int ITES_MAXIMUM = 80;
	/**
	 * Lock value for bloqueado, where above 0 means locked. AbateNumeroEncontrado lowers every
	 * lock by one when it starts, so a lock of 2 set during one clear is 1 after the next clear
	 * and 0 (free) after the one after that.
	 */
	public static int NUMERO_BLOQUEADO = 2;

	/**
	 * Score shown on conf.ecran_jog.lstindicador. It starts at conf.tolerancia, gains points in
	 * the Adicionapontuacao callback capped at conf.Objectivo, and loses one per wrong tap.
	 */
	public int contador;
	/**
	 * Countdown of clears before a refill may turn special. AbateNumeroEncontrado lowers it once
	 * per call and sets it to dificuldade + 2 after placing a special.
	 */
	public int lasEsp = 2;
	/**
	 * ContadorPerda counts wrong taps; ContadorGanho counts scoring events, not points.
	 */
	public int ContadorPerda;
	public int ContadorGanho;
	/**
	 * True while a drop or shuffle timeline runs. pintaIcons then draws spriteAnimation instead of
	 * sprite, and verificaClick ignores hits; the timeline's final callback clears it.
	 */
	public boolean animando;
	/**
	 * tempo and graus are only zeroed, here and by IniciaRelogioRotativo.
	 */
	public float tempo;
	public int graus;
	private boolean EncontraTodos;
	/**
	 * Search tile saved by the first tap on it; the next tap tags it with the cleared value so it
	 * leaves with the chosen type.
	 */
	Celula celulaEmescolha;
	
	/**
	 * Pool for the initial deal: Preparartipos puts exactly W x H entries in it and
	 * DevolveNumeroJogo removes one per cell.
	 */
	public ArrayList<Integer> tiposUsar;
	private int touchPointX;
	private int touchPointY;
	/**
	 * True after the first tap of a turn, while the player must find the rest of TipoEmEscolha;
	 * tudoVisivel and FinalizaAnimacaoes set it back to false.
	 */
	public boolean escolhendo;
	public JogoConfig conf;
	/**
	 * Type chosen this turn; -100 means none and is restored after a wrong tap, in
	 * AbateNumeroEncontrado and in FinalizaAnimacaoes.
	 */
	public int TipoEmEscolha;
	private boolean ProcurandoActivo;
	/**
	 * Handoff for PreparaAvisoTiposPerdidos: each callback copies it into its own field when
	 * created, so reassigning it afterwards leaves earlier callbacks on their own cell.
	 */
	Celula CelulaPrivada;
	/**
	 * Radar cell during a sweep. pintaIcons draws it even when hidden, verificaClick skips taps on
	 * it, and MataRadar sets it back to null.
	 */
	public Celula celulaRadarEmUso;
	/**
	 * Floating score badge; each Adicionapontuacao call replaces it, and the end callback removes
	 * whatever this field holds when it fires.
	 */
	public Sprite NovoSprite;
	/**
	 * Use counts for the six specials, raised in verificaClick and zeroed in the constructor.
	 */
	public int Contador_25_radars;
	public int Contador_25_search;
	public int Contador_25_cross;
	public int Contador_25_columns;
	public int Contador_25_lines;
	public int Contador_25_bombs;

	/**
	 * Indexed [column][row]. Column 0 is at the left and row 0 at the top, because the constructor
	 * lowers y as the row grows.
	 */
	Celula[][] arrayCelulas;

	/**
	 * Deals the board. Every cell draws one type from the pool, and all seven sprites of a cell
	 * get the same square bounds fitted inside conf.spPainel.
	 */
	public Jogo(final JogoConfig conf) {
		escolhendo = false;
		TipoEmEscolha = -100;
		tempo = 0;
		graus = 0;
		contador = 0;
		animando = false;
		EncontraTodos = false;
		ProcurandoActivo = false;
		CelulaPrivada = null;
		ContadorPerda = ContadorGanho = 0;
		Contador_25_lines = Contador_25_columns = Contador_25_cross = Contador_25_bombs = Contador_25_radars = Contador_25_search = 0;
		this.conf = conf;
		// Overrides the zero set above, so the score starts from the tolerance.
		contador = this.conf.tolerancia;

		arrayCelulas = new Celula[conf.tamanhoGrelhaW][conf.tamanhoGrelhaH];
		// Must run before the loop, because DevolveNumeroJogo draws from tiposUsar.
		Preparartipos();
		// preenche array de celulas
		for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
			for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
				float wSprite = 0;
				float hSprite = 0;
				// The pool is drawn without replacement, so the board starts with exactly the
				// counts Preparartipos chose.
				final int valor = DevolveNumeroJogo();

				arrayCelulas[i][j] = new Celula(this, valor);
				// Cells are square and first sized from the panel width less a 2-pixel frame on
				// each side; for example a 404-wide panel with W = 4 gives (404 - 4) / 4 = 100.
				wSprite = (conf.spPainel.getWidth() - 4) / conf.tamanhoGrelhaW;
				hSprite = wSprite;
				float afastamento = 0;
				// If the column is too tall, size by height instead and center it horizontally:
				// with a 404 x 304 panel and a 4 x 4 grid, 400 > 304, so the pitch is 75 and
				// afastamento = (404 - 300) / 2 - 2 = 50.
				if (conf.spPainel.getHeight() < conf.tamanhoGrelhaH * hSprite) {
					hSprite = (conf.spPainel.getHeight() - 4) / conf.tamanhoGrelhaH;
					wSprite = hSprite;
					afastamento = (conf.spPainel.getWidth() - conf.tamanhoGrelhaW * wSprite) / 2 - 2;
				}

				// Row 0 sits at the top: with panel y 0, height 304 and pitch 75, row 0 has pY = 2
				// + 300 - 75 = 227 and row 3 has pY = 2.
				final float pX = afastamento + (conf.spPainel.getX() + 2 + i * (wSprite));
				final float pY = (conf.spPainel.getY() + 2) + (conf.spPainel.getHeight() - 4) - hSprite - j
						* (hSprite);

				// Shrinking by 1 and offsetting by 0.5 leaves a 1-pixel gap between neighbouring
				// cells.
				wSprite -= 1; // faz margem esquerda e direita
				hSprite -= 1; // faz margem esquerda e direita

				// sprite stays at the cell's slot, while spriteAnimation is the copy that the drop
				// and shuffle tweens move.
				arrayCelulas[i][j].sprite = new Sprite(DaTextura(arrayCelulas[i][j].numero));
				arrayCelulas[i][j].sprite.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].sprite.setSize(wSprite, hSprite);

				arrayCelulas[i][j].spriteAnimation = new Sprite(DaTextura(arrayCelulas[i][j].numero));
				arrayCelulas[i][j].spriteAnimation.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].spriteAnimation.setSize(wSprite, hSprite);

				// The overlays share the cell bounds. pintaIcons draws spriteEmpty for hidden
				// cells, spriteBorda as alpha drops, spriteRed and spriteRedH for hints on the
				// chosen type, and spriteCinzento over locked cells.
				arrayCelulas[i][j].spriteEmpty = new Sprite(Assets.txtRbtslot);
				arrayCelulas[i][j].spriteEmpty.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].spriteEmpty.setSize(wSprite, hSprite);

				arrayCelulas[i][j].spriteBorda = new Sprite(Assets.txttEmpty);
				arrayCelulas[i][j].spriteBorda.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].spriteBorda.setSize(wSprite, hSprite);

				arrayCelulas[i][j].spriteRed = new Sprite(Assets.txttRed);
				arrayCelulas[i][j].spriteRed.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].spriteRed.setSize(wSprite, hSprite);

				arrayCelulas[i][j].spriteRedH = new Sprite(Assets.txttredh);
				arrayCelulas[i][j].spriteRedH.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].spriteRedH.setSize(wSprite, hSprite);

				// cinzento
				arrayCelulas[i][j].spriteCinzento = new Sprite(Assets.txttcinza);
				arrayCelulas[i][j].spriteCinzento.setPosition(pX + .5f, pY + .5f);
				arrayCelulas[i][j].spriteCinzento.setSize(wSprite, hSprite);
			}
		}

	}

	/**
	 * Lights a cell for the radar: vRadar makes pintaIcons draw it, and alpha 0.9 puts it in the
	 * range that VRadarInvisivel fades.
	 */
	private static void CelulaRadar(final Celula celula) {
		celula.vRadar = true;
		celula.sprite.setAlpha(.9f);
	}

	/**
	 * Locks every cell of numero. If no unlocked cell with a number outside 30..80 remains, all
	 * locks are lifted instead, so the board never ends up with every normal tile locked.
	 */
	private void ColocaBloquedos(final int numero) {
		// bloqueia todas as celulas com este numero

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == numero) {
					celula.bloqueado = NUMERO_BLOQUEADO;
				}
			}
		}
		// Becomes true at the first unlocked cell whose number is not special; the labelled break
		// stops both loops there.
		boolean nbloqueados = false;

		breakHere: for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.bloqueado <= 0) {
					if (celula.numero < ITES_MINIMUM || celula.numero > ITES_MAXIMUM) {
						nbloqueados = true;
						break breakHere;

					}
				}
			}
		}

		// No free non-special cell was found, so every bloqueado goes back to 0.
		if (nbloqueados == false) {
			// resete bloqueados
			for (final Celula[] celulas : arrayCelulas) {
				for (final Celula celula : celulas) {
					celula.bloqueado = 0;
				}
			}
		}

	}

	/**
	 * Picks a special for a refill, gated by level: below 5 all six are possible, 5–9 allow one,
	 * 10–14 two, 15–24 three, 25–29 four, 30–34 five and 35 and above six. For example, level 12
	 * gives nextInt(2), so a row or a column.
	 */
	private int DaRandomEspecial() {
		final Random rand = new Random();
		int nrOpcoes = 6;

		if (conf.nivel >= 35) {
			nrOpcoes = 6;
		} else if (conf.nivel >= 30) {
			nrOpcoes = 5;
		} else if (conf.nivel >= 25) {
			nrOpcoes = 4;
		} else if (conf.nivel >= 15) {
			nrOpcoes = 3;
		} else if (conf.nivel >= 10) {
			nrOpcoes = 2;
		} else if (conf.nivel >= 5) {
			nrOpcoes = 1;
		}

		// Options come in unlock order: row, column, cross, bomb, search, then radar.
		final int tipo = rand.nextInt(nrOpcoes);
		int devolve = ITES_tsLinha;
		switch (tipo) {

		case 0:
			devolve = ITES_tsLinha;
			break;

		case 1:
			devolve = ITES_tsColuna;
			break;

		case 2:
			devolve = ITES_tsCruz;
			break;

		case 3:
			devolve = ITES_tsBomba;
			break;

		case 4:
			devolve = ITES_tsEncontra;
			break;
		case 5:
			devolve = ITES_tsRadar;
			break;
		default:
			devolve = ITES_tsColuna;
			break;
		}

		// On an unlock level the newly added special is forced; for example, level 25 always
		// yields the bomb.
		if (conf.nivel == 5) {
			devolve = ITES_tsLinha;
		} else if (conf.nivel == 10) {
			devolve = ITES_tsColuna;
		} else if (conf.nivel == 15) {
			devolve = ITES_tsCruz;
		} else if (conf.nivel == 25) {
			devolve = ITES_tsBomba;
		} else if (conf.nivel == 30) {
			devolve = ITES_tsEncontra;
		} else if (conf.nivel == 35) {
			devolve = ITES_tsRadar;
		}

		return devolve;
	}

	/**
	 * Types 0 to 14 and the six specials each have a texture. Any other value, such as a cleared
	 * tag like 300 or -100, falls back to txtTerror.
	 */
	private static TextureRegion DaTextura(final int tipo) {
		TextureRegion regiao = Assets.txtTerror;
		if (tipo == 0) {
			regiao = Assets.txtRt0n1;
		} else if (tipo == 1) {
			regiao = Assets.txtRt0n2;
		} else if (tipo == 2) {
			regiao = Assets.txtRt0n3;
		} else if (tipo == 3) {
			regiao = Assets.txtRt0n4;
		} else if (tipo == 4) {
			regiao = Assets.txtRt0n5;
		} else if (tipo == 5) {
			regiao = Assets.txtRt0n6;
		} else if (tipo == 6) {
			regiao = Assets.txtRt0n7;
		} else if (tipo == 7) {
			regiao = Assets.txtRt0n8;
		} else if (tipo == 8) {
			regiao = Assets.txtRt0n9;
		} else if (tipo == 9) {
			regiao = Assets.txtRt0n10;
		} else if (tipo == 10) {
			regiao = Assets.txtRt0n11;
		} else if (tipo == 11) {
			regiao = Assets.txtRt0n12;
		} else if (tipo == 12) {
			regiao = Assets.txtRt0n13;
		} else if (tipo == 13) {
			regiao = Assets.txtRt0n14;
		} else if (tipo == 14) {
			regiao = Assets.txtRt0n15;
		}
		// especiais
		else if (tipo == ITES_tsLinha) {
			regiao = Assets.txtRtsLinha;
		} else if (tipo == ITES_tsColuna) {
			regiao = Assets.txtRtsColuna;
		} else if (tipo == ITES_tsCruz) {
			regiao = Assets.txtRtsCruz;
		} else if (tipo == ITES_tsRadar) {
			regiao = Assets.txtRtsRadar;
		} else if (tipo == ITES_tsEncontra) {
			regiao = Assets.txtRtsEncontra;
		} else if (tipo == ITES_tsBomba) {
			regiao = Assets.txtRtsBomba;
		}
		return regiao;
	}

	/**
	 * Keeps at most half the board blocked. Each pass unblocks every cell of the last blocked type
	 * found in scan order, then recurses. The third pass (passagem 2) clears all blocks. Example: a 4
	 * x 4 board allows 8 blocked cells; with 10 blocked, one type is freed per pass until 8 or
	 * fewer remain.
	 */
	private void DesbloqueiSeNecessario(final int passagem) {
		// bloqueElem ends as the numero of the last locked cell met, scanning columns left to
		// right and rows top to bottom.
		int bloqueados = 0;
		int bloqueElem = -1;
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.bloqueado > 0) {
					bloqueados++;
					bloqueElem = celula.numero;
				}
			}
		}

		// Half is rounded down: a 5 x 3 board allows 15 / 2 = 7 locked cells.
		if ((arrayCelulas.length * arrayCelulas[0].length) / 2 >= bloqueados) {
			return;
		}

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == bloqueElem) {
					celula.bloqueado = 0;
				}
			}
		}
		if (passagem + 1 > 2) {
			for (final Celula[] celulas : arrayCelulas) {
				for (final Celula celula : celulas) {
					celula.bloqueado = 0;
				}
			}

			return;
		}
		DesbloqueiSeNecessario(passagem + 1);
	}

	/**
	 * Uniform normal tile type from 0 to 14.
	 */
	private static int DevolveMelhorNumero() {
		final Random rand = new Random();
		return rand.nextInt(15);
	}

	/**
	 * Each call takes a random pool entry and removes it. The constructor calls it exactly W x H
	 * times, which matches the pool size, so the pool ends empty.
	 */
	private int DevolveNumeroJogo() {
		final Random random = new Random();
		final int index = random.nextInt(tiposUsar.size());
		final int tipo = tiposUsar.get(index);
		tiposUsar.remove(index);
		return tipo;
	}

	/**
	 * Ends a cycle. While choosing, it reveals the board and shuffles starting from the chosen
	 * type. Otherwise it shuffles starting from the type of a random cell.
	 */
	private void FimDeCiclo() {

		if (escolhendo) {
			tudoVisivel();
			MudaPosicaoNovoNumero(TipoEmEscolha);
		} else {
			// troca sitios aleatoriamente
			final Random random = new Random();
			final int coluna = random.nextInt(conf.tamanhoGrelhaW);
			final int linha = random.nextInt(conf.tamanhoGrelhaH);
			MudaPosicaoNovoNumero(arrayCelulas[coluna][linha].numero);
		}
	}

	/**
	 * Retypes every cell of numAntigo to numNovo and updates the textures of both its sprite and
	 * its spriteAnimation.
	 */
	private void MudaNovaTextura(final int numAntigo, final int numNovo) {

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == numAntigo) {
					celula.numero = numNovo;
					celula.sprite.setRegion(DaTextura(numNovo));
					celula.numero = numNovo;
					celula.spriteAnimation.setRegion(DaTextura(numNovo));
				}
			}
		}
	}

	/**
	 * The break leaves only the inner loop, so the remaining columns are still scanned; the result
	 * is unchanged.
	 */
	private boolean NumeroExiste(final int numero) {
		boolean resultado = false;
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == numero) {
					resultado = true;
					break;
				}
			}
		}
		return resultado;
	}

	/**
	 * Pool counts for the deal. With W = 4, there are H types with 4 copies each (4 x 4 gives
	 * types 0–3, four each). Otherwise there are H types with W - 1 copies each, plus one extra
	 * type with H copies: 5 x 4 gives types 0–3 with 4 each and type 4 with 4, 20 in all.
	 */
	private void Preparartipos() {
		tiposUsar = new ArrayList<Integer>();

		if (conf.tamanhoGrelhaW == 4) {
			int tipo = 0;
			for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
				for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
					tiposUsar.add(tipo);
				}
				tipo++;
			}
		} else {
			int tipo = 0;
			for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
				for (int i = 0; i < conf.tamanhoGrelhaW - 1; i++) {
					tiposUsar.add(tipo);
				}
				tipo++;
			}
			for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
				tiposUsar.add(tipo);
			}
		}

	}

	/**
	 * Counts the cells holding qual; NumeroSoUm does the same count.
	 */
	private int QunatsHa(final int qual) {
		int quantidade = 0;
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == qual) {
					quantidade++;
				}
			}
		}

		return quantidade;
	}

	/**
	 * Ages every lock by one, like the first loop of AbateNumeroEncontrado. Values may go below 0,
	 * and everything tests > 0 for locked.
	 */
	private void RetiraCinzentos1() {

		for (final Celula[] celulas : arrayCelulas) {
			for (int j = 0; j < celulas.length; j++) {
				celulas[j].bloqueado--;
			}
		}
	}

	/**
	 * Called on a freshly refilled cell. If it is the only cell of its type, it may be retyped to
	 * a rare existing type so that it gets a partner.
	 */
	private void VerificaSeSoUmEMudaSeNecessarioParaMenorNumero(final int i,
			final int j) {
		final int target = arrayCelulas[i][j].numero;
		int counter = 0;
		final int[] counters = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };

		for (int k = 0; k <= conf.tamanhoGrelhaW - 1; k++) {
			for (int w = 0; w <= conf.tamanhoGrelhaH - 1; w++) {

				if (arrayCelulas[k][w].numero == target) {
					counter++;
				}

				if (arrayCelulas[k][w].numero >= 0
						&& arrayCelulas[k][w].numero <= 15) {
					counters[arrayCelulas[k][w].numero]++;
				}
			}
		}

		// counter includes cell (i, j) itself, so 1 means it is the only one of its type.
		if (counter == 1) {
			// Only a type with 1 or 2 cells that is also rarer than type 0 can be picked. The pass
			// with x = 1 never matches, the pass with x = 2 takes the first type with one cell,
			// and the pass with x = 3 takes one with one or two cells. If type 0 has 0 or 1 cells,
			// nothing matches.
			int numero = arrayCelulas[i][j].numero;
			int menor = counters[0];
			boolean quebra = false;

			// Example: counts type 0 = 4, type 3 = 1, type 7 = 2, and the lone cell is 9. The pass
			// with x = 2 stops at k = 3, so the cell becomes 3 and forms a pair. Once quebra is
			// set, every later pass breaks at k = 0.
			for (int x = 1; x <= 3; x++) {
				for (int k = 0; k < 16; k++) {

					if (quebra == false) {
						if (k != target && counters[k] > 0
								&& counters[k] < menor && counters[k] < x) {
							numero = k;
							menor = counters[k];
							quebra = true;
						}
					} else {
						break;
					}

				}

			}
			arrayCelulas[i][j].numero = numero;
		}
	}

	/**
	 * Same badge animation and score update as Adicionapontuacao, with i as the points.
	 */
	private void criaanimacaopontuacao(final Sprite sprite, final int i) {
		conf.ecran_jog.SpritesExtraPintar.clear();
		TextureRegion regiao = null;
		if (i == 1) {
			regiao = Assets.txtRpontoMs1;
		} else if (i == 2) {
			regiao = Assets.txtRpontoMs2;
		} else if (i == 3) {
			regiao = Assets.txtRpontoMs3;
		} else if (i == 4) {
			regiao = Assets.txtRpontoMs4;
		} else if (i == -1) {
			regiao = Assets.txtRpontMn1;
		}
		if (regiao != null) {
			NovoSprite = new Sprite(regiao);
			NovoSprite.setPosition(sprite.getX(), sprite.getY());
			NovoSprite.setSize(sprite.getWidth(), sprite.getHeight());
			conf.ecran_jog.SpritesExtraPintar.add(NovoSprite);

			final Timeline timeline = Timeline.createSequence();
			// escala
			timeline.push(Tween.to(NovoSprite, 3, 0.2f).target(1.5f, 1.5f));
			timeline.beginParallel();
			timeline.push(Tween.to(NovoSprite, 1, 0.55f).target(
					conf.ecran_jog.spIndicador.getX(),
					conf.ecran_jog.spIndicador.getY()));
			timeline.push(Tween.to(NovoSprite, 12, 0.55f).target(
					conf.ecran_jog.spIndicador.getWidth(),
					conf.ecran_jog.spIndicador.getHeight()));
			timeline.end();
			timeline.push(Tween.to(NovoSprite, 5, 0.15f).target(0));

			timeline.push(Tween.call(new TweenCallback() {

				@Override
				public final void onEvent(int type, BaseTween<?> source) {
					if (contador + i > conf.Objectivo) {
						contador = conf.Objectivo;
					} else {
						contador = contador + i;
					}
					ContadorGanho++;
					conf.ecran_jog.lstindicador.setText(
							Integer.toString(contador), "0");
					conf.ecran_jog.SpritesExtraPintar.remove(NovoSprite);
					conf.ecran_jog.verivicaCondicoes();
				}
			}));

			timeline.start(conf.ecran_jog.tweenManagerPontuacao);

		}
	}

	/**
	 * Counts the special cells on the board. Tags of 300 and above are excluded, so cells being
	 * cleared do not count.
	 */
	private int devolveitensEspeciais() {
		int devolve = 0;

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero >= ITES_MINIMUM
						&& celula.numero <= ITES_MAXIMUM) {
					devolve++;
				}
			}
		}

		return devolve;
	}

	/**
	 * Draws the spriteRedH hint over each cell of the chosen type whose mostraRed flag
	 * PreparaAvisoTiposPerdidos has set.
	 */
	private void pintaAjuda(final SpriteBatch batch) {
		// aqui e pintado o vermelho de ajuda
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == TipoEmEscolha) {
					if (celula.mostraRed) {
						if (celula.spriteRed != null) {
							celula.spriteRedH.draw(batch);
						}
					}
				}
			}
		}
	}

	/**
	 * Draws each cell in one of four modes. On the victory screen, only cells without victoria are
	 * drawn. During animations, spriteAnimation is drawn. Visible, radar-lit or radar cells get
	 * the sprite plus overlays. Any other cell gets the empty slot.
	 */
	private void pintaIcons(final SpriteBatch batch) {

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (conf.ecran_jog.victoriaPintar) {
					if (!celula.victoria) {

						celula.sprite.draw(batch);
					}
				} else {

					if (animando && celula.spriteAnimation != null) {

						if (celula.spriteAnimation != null) {
							celula.spriteAnimation.draw(batch);
						}
					} else {

						// Radar-lit cells and the radar cell itself show their tile even while
						// hidden from the player.
						if (celula.visivel || celula.vRadar
								|| (celula == celulaRadarEmUso)) {

							celula.sprite.draw(batch);

							// The border fades in as the tile fades: alpha 0.9 draws it at 0.05
							// and alpha 0.58 at 0.21.
							if (celula.sprite.getColor().a < 1) {
								if (celula.spriteBorda != null) {
									celula.spriteBorda.draw(batch,
											(1 - celula.sprite.getColor().a)
													/ 2);
								}
							}

							// While choosing, revealed cells get the red overlay over their tile.
							if (escolhendo) {
								if (celula.visivel) {
									if (celula.spriteRed != null) {
										celula.spriteRed.draw(batch);
									}
								}
							}

							// aqui os objectivos nao jogados antes da
							// escolha
							if (celula.mostraRed) {
								celula.spriteRedH.draw(batch);
							}

							// aneis extra do radar
							if (arrayCelulas[radarX][radarY].extra != null) {
								// extra holds the radar ring set by the sweep callbacks and is
								// cleared by MataRadar.
								arrayCelulas[radarX][radarY].extra.draw(batch);
							}

							// The lock overlay is drawn last, so it sits above the tile and the
							// hints.
							if (celula.bloqueado > 0) {

								celula.spriteCinzento.draw(batch);

							}
						} else {
							// sem visibilidade pinta o slot vazio
							if (celula.spriteEmpty != null) {
								celula.spriteEmpty.draw(batch);
							}
						}
					}

				}
			}
		}
	}

	/**
	 * True if any cell of numero is locked; a refill uses this to join an already locked type.
	 */
	private boolean procuraBloquedos(final int numero) {
		boolean bloqueado = false;

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == numero) {
					if (celula.bloqueado > 0) {
						bloqueado = true;
					}
				}
			}
		}

		return bloqueado;
	}

	/**
	 * Handles a tap at world point detectar. First the hit cell is found. Special tiles, or a
	 * pending search, are then handled directly. Otherwise a normal tap starts a choice, advances
	 * or completes a match, or costs a point.
	 */
	private void verificaClick(final Vector3 detectar) {
		Celula cellselecionada = null;
		boolean bateuAlgures = false;
		int celularI = 0;
		int celularJ = 0;
		// verifica batida
		for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
			for (int j = 0; j < conf.tamanhoGrelhaH; j++) {

				// Locked cells that are already visible cannot be hit; a hidden locked cell still
				// can.
				if (arrayCelulas[i][j].bloqueado > 0) {
					if (arrayCelulas[i][j].visivel) {
						continue;
					}
				}

				if (HitTester.contains(
						arrayCelulas[i][j].sprite.getBoundingRectangle(),
						detectar)) {
					// During animations, no hit is recorded, so the tap falls through to the
					// refusal sound below.
					if (!animando) {

						// The running radar cell is not selectable; tapping it records no hit
						// either.
						if (celulaRadarEmUso == null || celulaRadarEmUso != arrayCelulas[i][j]) {
							// A cell revealed earlier that is tapped again while choosing plays
							// the refusal sound, but still counts as a hit for the match logic.
							final boolean visto = arrayCelulas[i][j].visivel;
							arrayCelulas[i][j].visivel = true;
							cellselecionada = arrayCelulas[i][j];
							if (visto && escolhendo) {
								Assets.playSound(Assets.SoundNoNo);
								bateuAlgures = true;
								celularJ = j;
								celularI = i;
							} else {
								Assets.playSound(Assets.clickSound);
								bateuAlgures = true;
								celularJ = j;
								celularI = i;
							}
						}
						// Ends only the row loop; cells do not overlap, so later columns find no
						// second hit.
						break;
					}
				}
			}
		}

		if (bateuAlgures == false) {
			Assets.playSound(Assets.SoundNoNo);
		} else {
			if (bateuAlgures) {
				// Special handling runs when the tapped cell is special, or when a search was
				// chosen earlier, in which case any tapped type is cleared.
				if ((cellselecionada.numero >= ITES_MINIMUM && cellselecionada.numero <= ITES_MAXIMUM)
						|| (TipoEmEscolha == ITES_tsEncontra)) {
					final int coluna = celularI;
					final int linha = celularJ;
					// Radar: ten rounds, each a ring update and eight wedges, then the radar cell
					// is cleared.
					if (cellselecionada.numero == ITES_tsRadar) {
						Contador_25_radars++;
						IniciaRelogioRotativo();
						// vira helice

						MataRadar();
						radarX = celularI;
						radarY = celularJ;
						celulaRadarEmUso = arrayCelulas[radarX][radarY];
						IniciaRelogioRotativo();
						// Rotating around the center makes each wedge turn the tile in place.
						arrayCelulas[radarX][radarY].sprite
								.setOrigin(
										arrayCelulas[radarX][radarY].sprite
												.getWidth() / 2,
										arrayCelulas[radarX][radarY].sprite
												.getHeight() / 2);

						// Each wedge after the first in a round waits 0.18 s, so a round lasts
						// about 1.26 s and the whole sweep about 12.6 s.
						final Timeline timeline = Timeline.createSequence();
						radarVisits = 0;
						// dez voltas do radar
						for (int i = 1; i <= 10; i++) {

							// The callbacks read radarX and radarY when they fire, not when they
							// are queued.
							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {
									TextureRegion regiao = null;

									regiao = Assets.txtTctRdr5;
									radarVisits++;
									if (radarVisits <= 2) {
										regiao = Assets.txtTctRdr5;
									} else if (radarVisits <= 4) {
										regiao = Assets.txtTctRdr4;
									} else if (radarVisits <= 6) {
										regiao = Assets.txtTctRdr3;
									} else if (radarVisits <= 8) {
										regiao = Assets.txtTctRdr2;
									} else if (radarVisits <= 10) {
										regiao = Assets.txtTctRdr1;
									}

									arrayCelulas[radarX][radarY].extra = new Sprite(
											regiao);
									arrayCelulas[radarX][radarY].extra
											.setPosition(
													arrayCelulas[radarX][radarY].sprite
															.getX(),
													arrayCelulas[radarX][radarY].sprite
															.getY());
									arrayCelulas[radarX][radarY].extra.setSize(
											arrayCelulas[radarX][radarY].sprite
													.getWidth(),
											arrayCelulas[radarX][radarY].sprite
													.getHeight());
								}
							}));


							timeline.push(Tween.call(new TweenCallback() {
								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();

									arrayCelulas[radarX][radarY].sprite
											.setRotation(0);

									int span = 0;
									// Wedge at 0 degrees: rows going up, widening to the right one
									// cell per row and including the radar's column. With the
									// radar at (2,3), it lights (2,2), then (2,1) and (3,1), then
									// (2,0), (3,0) and (4,0).
									for (int i = radarY; i >= 0; i--) {
										for (int j = radarX; j < radarX + span; j++) {
											int finalX = j;
											int finalY = i;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[j][i].vRadar = true;
												arrayCelulas[j][i].sprite
														.setAlpha(0.9f);
											}

										}
										span++;
									}
								}

							}));

							// The wedges continue clockwise as the rotation drops by 45 degrees
							// each time. Together they cover every other cell through triangles
							// between the row, the column and the diagonals of the radar cell.
							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();
									arrayCelulas[radarX][radarY].sprite
											.setRotation(315);

									int span = 0;
									for (int i = radarX; i < conf.tamanhoGrelhaW; i++) {
										for (int j = radarY - 1; j >= radarY - span; j--) {
											int finalX = i;
											int finalY = j;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[i][j].vRadar = true;
												arrayCelulas[i][j].sprite
														.setAlpha(0.9f);
											}
										}
										span++;
									}
								}

							}).delay(.18f));


							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();
									arrayCelulas[radarX][radarY].sprite
											.setRotation(270);

									int span = 0;
									for (int i = radarX + 1; i < conf.tamanhoGrelhaW; i++) {

										for (int j = radarY; j <= radarY + span; j++) {
											int finalX = i;
											int finalY = j;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[i][j].vRadar = true;
												arrayCelulas[i][j].sprite
														.setAlpha(0.9f);
											}
										}
										span++;

									}
								}

							}).delay(.18f));


							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();

									arrayCelulas[radarX][radarY].sprite
											.setRotation(225);

									int span = 0;
									for (int i = radarY; i < conf.tamanhoGrelhaH; i++) {
										for (int j = radarX + 1; j <= radarX + span; j++) {
											int finalX = j;
											int finalY = i;

											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[j][i].vRadar = true;
												arrayCelulas[j][i].sprite
														.setAlpha(0.9f);
											}
										}
										span++;
									}
								}

							}).delay(.18f));


							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();

									arrayCelulas[radarX][radarY].sprite
											.setRotation(180);

									int span = 0;
									for (int i = radarY + 1; i < conf.tamanhoGrelhaH; i++) {
										for (int j = radarX; j >= radarX - span; j--) {
											int finalX = j;
											int finalY = i;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[j][i].vRadar = true;
												arrayCelulas[j][i].sprite
														.setAlpha(0.9f);
											}
										}
										span++;
									}
								}

							}).delay(.18f));


							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();

									arrayCelulas[radarX][radarY].sprite
											.setRotation(135);

									int span = 0;
									for (int i = radarX; i >= 0; i--) {
										for (int j = radarY + 1; j <= radarY + span; j++) {
											int finalX = i;
											int finalY = j;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[i][j].vRadar = true;
												arrayCelulas[i][j].sprite
														.setAlpha(0.9f);
											}
										}
										span++;
									}
								}

							}).delay(.18f));


							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();

									arrayCelulas[radarX][radarY].sprite
											.setRotation(90);

									int span = 0;
									for (int i = radarX; i >= 0; i--) {
										for (int j = radarY; j > radarY - span; j--) {
											int finalX = i;
											int finalY = j;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[i][j].vRadar = true;
												arrayCelulas[i][j].sprite
														.setAlpha(0.9f);
											}
										}
										span++;
									}
								}

							}).delay(.18f));


							timeline.push(Tween.call(new TweenCallback() {

								@Override
								public final void onEvent(int type, BaseTween<?> source) {

									VRadarInvisivel();

									arrayCelulas[radarX][radarY].sprite
											.setRotation(45);

									int span = 0;
									for (int i = radarY; i >= 0; i--) {
										for (int j = radarX - 1; j >= radarX - span; j--) {
											int finalX = j;
											int finalY = i;
											if (finalX < 0 || finalY < 0) {
											} else if (finalX >= conf.tamanhoGrelhaW || finalY >= conf.tamanhoGrelhaH) {
											} else {
												arrayCelulas[j][i].vRadar = true;
												arrayCelulas[j][i].sprite
														.setAlpha(0.9f);
											}
										}
										span++;
									}
								}

							}).delay(.18f));

						}


						// After the tenth round, the radar cell is tagged 600 and cleared as a
						// one-cell type.
						timeline.push(Tween.call(new TweenCallback() {

							@Override
							public final void onEvent(int type, BaseTween<?> source) {

								MataRadar();

								arrayCelulas[radarX][radarY].sprite
										.setRotation(0);

								arrayCelulas[radarX][radarY].extra = null;
								arrayCelulas[radarX][radarY].numero = ITES_tsRadar * 10;

								AbateNumeroEncontrado(ITES_tsRadar * 10, -1);
							}
						}));


						// TLRadar is kept so that MataRadar can kill the sweep. The other special
						// branches call MataRadar, so using one during a sweep stops it.
						timeline.start(conf.twMan);

						TLRadar = timeline;

						// Clearing the hit flag skips the choose and match logic after the special
						// branch.
						bateuAlgures = false;
					}
					// ou
					else if ((cellselecionada.numero == ITES_tsEncontra)
							|| (TipoEmEscolha == ITES_tsEncontra)) {
						// Second tap after a search: the tapped cell's whole type and the saved
						// search tile are tagged 700 and cleared, scoring 1.
						Contador_25_search++;
						// regista o numero tocado e mais tarde limpa
						// todos destes numeros
						if (TipoEmEscolha == ITES_tsEncontra) {
							IniciaRelogioRotativo();

							final int tipo = arrayCelulas[coluna][linha].numero;
							for (Celula[] celulas : arrayCelulas) {
								for (Celula celula : celulas) {
									if (celula.numero == tipo) {
										celula.numero = ITES_tsEncontra * 10;
									}
								}
							}


							{
								// Tags the saved search tile, so it leaves with the cleared type.
								celulaEmescolha.numero = ITES_tsEncontra * 10;

							}

							Adicionapontuacao(cellselecionada.sprite, 1);

							AbateNumeroEncontrado(ITES_tsEncontra * 10, -1);

						} else if ((TipoEmEscolha >= 0)
								&& (TipoEmEscolha != ITES_tsEncontra)) {
							// apaga todos numeros semelhantes ao click
							IniciaRelogioRotativo();

							// A normal type was chosen first and then a search tile was tapped:
							// every cell of that type and the search tile itself are tagged and
							// cleared.
							for (Celula[] celulas : arrayCelulas) {
								for (Celula celula : celulas) {
									if (celula.numero == TipoEmEscolha) {
										celula.numero = ITES_tsEncontra * 10;
									}
								}
							}


							{

								arrayCelulas[coluna][linha].numero = ITES_tsEncontra * 10;

							}
							Adicionapontuacao(cellselecionada.sprite, 1);
							AbateNumeroEncontrado(ITES_tsEncontra * 10, -1);
						} else if (TipoEmEscolha != ITES_tsEncontra) {
							// guarda
							celulaEmescolha = arrayCelulas[coluna][linha];
						}
						MataRadar();

						bateuAlgures = false;
					} else if ((cellselecionada.numero == ITES_tsLinha)) {
						// Row special: every column of the tapped row is tagged 300.
						final int j = linha;
						Contador_25_lines++;
						IniciaRelogioRotativo();
						for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
							arrayCelulas[i][j].numero = ITES_tsLinha * 10;
						}
						// mediano
						arrayCelulas[coluna][linha].numero = ITES_tsLinha * 10;
						Adicionapontuacao(cellselecionada.sprite, 1);
						AbateNumeroEncontrado(ITES_tsLinha * 10, -1);
						MataRadar();

						bateuAlgures = false;
					} else if ((cellselecionada.numero == ITES_tsColuna)) {

						Contador_25_columns++;

						IniciaRelogioRotativo();

						// Column special: every row of the tapped column is tagged 400.
						for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
							arrayCelulas[coluna][j].numero = ITES_tsColuna * 10;
						}
						arrayCelulas[coluna][linha].numero = ITES_tsColuna * 10; // mediano

						Adicionapontuacao(cellselecionada.sprite, 1);

						AbateNumeroEncontrado(ITES_tsColuna * 10, -1);

						MataRadar();

						bateuAlgures = false;
					} else
					// ou
					if (cellselecionada.numero == ITES_tsCruz) {

						Contador_25_cross++;

						IniciaRelogioRotativo();

						// Cross special: the tapped row and column are tagged 500, covering W + H
						// - 1 cells.
						for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
							arrayCelulas[i][linha].numero = ITES_tsCruz * 10;
						}

						for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
							arrayCelulas[coluna][j].numero = ITES_tsCruz * 10;
						}

						arrayCelulas[coluna][linha].numero = ITES_tsCruz * 10; // mediano

						Adicionapontuacao(cellselecionada.sprite, 1);
						AbateNumeroEncontrado(ITES_tsCruz * 10, -1);

						MataRadar();

						bateuAlgures = false;
					} else {

						// ou
						if (cellselecionada.numero == ITES_tsBomba) {
							// Bomb: the tapped cell and its eight neighbours are tagged 800,
							// clipped at the edges. A corner tap clears 4 cells and an edge tap
							// clears 6.
							Contador_25_bombs++;
							IniciaRelogioRotativo();
							// cantos
							if ((coluna > 0) && (linha > 0)) {
								arrayCelulas[coluna - 1][linha - 1].numero = ITES_tsBomba * 10;
							}

							// topo mediano

							if ((linha > 0)) {
								arrayCelulas[coluna][linha - 1].numero = ITES_tsBomba * 10;
							}

							// topo direita
							if ((coluna < conf.tamanhoGrelhaW - 1) && (linha > 0)) {
								arrayCelulas[coluna + 1][linha - 1].numero = ITES_tsBomba * 10;
							}

							// meio esquerda
							if ((coluna > 0)) {
								arrayCelulas[coluna - 1][linha - 0].numero = ITES_tsBomba * 10;
							}

							// meio direita
							if ((coluna < conf.tamanhoGrelhaW - 1)) {
								arrayCelulas[coluna + 1][linha - 0].numero = ITES_tsBomba * 10;
							}
							// baixo esquerda
							if ((coluna > 0) && (linha < conf.tamanhoGrelhaH - 1)) {
								arrayCelulas[coluna - 1][linha + 1].numero = ITES_tsBomba * 10;
							}

							// baixo mediano
							if ((linha < conf.tamanhoGrelhaH - 1)) {
								arrayCelulas[coluna][linha + 1].numero = ITES_tsBomba * 10;
							}

							// baixo direita

							if ((coluna < conf.tamanhoGrelhaW - 1)
									&& (linha < conf.tamanhoGrelhaH - 1)) {
								arrayCelulas[coluna + 1][linha + 1].numero = ITES_tsBomba * 10;
							}

							arrayCelulas[coluna][linha].numero = ITES_tsBomba * 10; // mediano
							Adicionapontuacao(cellselecionada.sprite, 1);
							AbateNumeroEncontrado(ITES_tsBomba * 10, -1);

							MataRadar();
						}

						bateuAlgures = false;
					}

				}
			}

			// Any tap with a selected cell may start a choice. If no type is chosen and the tapped
			// type has a single cell, or is a search tile, the choice starts without hiding the
			// board.
			if (cellselecionada != null) {

				int repetico = 0;

				if (cellselecionada.numero != ITES_tsRadar) {
					for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
						for (int j = 0; j < conf.tamanhoGrelhaH; j++) {

							if (cellselecionada.numero == arrayCelulas[i][j].numero) {
								repetico++;
							}
						}
					}

				}
				// A lone type then goes straight to the completion branch below: its only cell is
				// visible, so it scores 1 on this same tap.
				if (TipoEmEscolha == -100) {// se nao foi tocada ainda
					if (repetico == 1
							|| cellselecionada.numero == ITES_tsEncontra) {
						escolhendo = true;
						TipoEmEscolha = cellselecionada.numero;
					}
				}
			}

			// First tap of a normal turn: the tapped type becomes the target, the board and the
			// radar lighting are hidden, and only the tapped cell stays shown.
			if ((bateuAlgures) && (!escolhendo)) {
				TipoEmEscolha = cellselecionada.numero;// achar
															// tipo
				escolhendo = true;
				for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
					for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
						arrayCelulas[i][j].visivel = false;
						arrayCelulas[i][j].vRadar = false;
					}
				}
				if (cellselecionada != null) {
					cellselecionada.visivel = true;

				}
				IniciaRelogioRotativo();

			} else if ((bateuAlgures)
					&& (TipoEmEscolha == cellselecionada.numero)) {

				// Tap on the chosen type: scoring happens only once every cell of that type is
				// visible; otherwise the tap just reveals one more cell.
				boolean todosVisiveis = true;
				// primeiro verifica se todas as celulas deste tipo
				// ja estao visiveis
				if (cellselecionada.numero != ITES_tsRadar) {
					for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
						for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
							if (TipoEmEscolha == arrayCelulas[i][j].numero) {
								if (arrayCelulas[i][j].visivel == false) {
									todosVisiveis = false;
								}
							}
						}
					}
				}

				if (todosVisiveis) {
					IniciaRelogioRotativo();

					// avaliacao de pontuacao no calculo
					final int tipo = TipoEmEscolha;
					int contadorTemporario = 0;

					{
						for (Celula[] celulas : arrayCelulas) {
							for (Celula celula : celulas) {
								if (celula.numero == tipo) {
									contadorTemporario++;
								}
							}
						}
					}

					// Points by type count: 1–2 cells give 1, 3–4 give 2, 5 gives 3, and 6 or more
					// give 4.
					if (contadorTemporario < 3) {
						Adicionapontuacao(cellselecionada.sprite, 1);
					} else if (contadorTemporario < 5) {
						Adicionapontuacao(cellselecionada.sprite, 2);
					} else if (contadorTemporario < 6) {
						Adicionapontuacao(cellselecionada.sprite, 3);
					} else {
						Adicionapontuacao(cellselecionada.sprite, 4);
					}

					// The board is revealed before the clear, so every cell is drawn during the
					// drop.
					tudoVisivel();

					boolean correcto = false;
					final Random random = new Random();
					int fail = 0;
					// Replaces the type with a random type 0–14 that has at most one cell on the
					// board. After 100 rejected draws, the current draw is used anyway, so the
					// loop always ends.
					while (correcto == false) {
						fail++;
						final int novo = random.nextInt(15);
						if (fail > 100) {
							correcto = true;
							AbateNumeroEncontrado(TipoEmEscolha, novo);
							continue;
						}
						if (NumeroSoUm(novo) > 1) {
							correcto = false;
						} else {
							correcto = true;
							AbateNumeroEncontrado(TipoEmEscolha, novo);
						}

					}

					MataRadar();

				}

			} else if (bateuAlgures) {
				// perdeu jogada
				PreparaAvisoTiposPerdidos(TipoEmEscolha);
				// Runs after PreparaAvisoTiposPerdidos, which picks the cells to flash by visivel
				// == false; revealing first would leave nothing to flash.
				tudoVisivel();
				IniciaRelogioRotativo();

				// Wrong tap: one point off, the loss counted and the choice reset.
				contador--;
				ContadorPerda++;
				TipoEmEscolha = -100;

				MataRadar();

				Assets.playSound(Assets.SoundNoNo);
				Assets.playSound(Assets.SoundNoNo);

			}
		}
	}

	/**
	 * @param numResgatar
	 *            tipo para abater
	 * @param numeroColocar
	 *            numero a colocar nas celulas libertadas, ou -1 para um
	 *            numero aleatorio
	 */
	public final void AbateNumeroEncontrado(final int numResgatar,
			final int numeroColocar) {
		
		// Every lock ages by one before the clear. Locks placed later in this call still hold
		// NUMERO_BLOQUEADO when it returns.
		for (final Celula[] celulas : arrayCelulas) {
			for (int j = 0; j < celulas.length; j++) {
				celulas[j].bloqueado--;

			}
		}

		// A radar still in use is tagged with numResgatar, so it leaves with the cleared cells.
		if (celulaRadarEmUso != null) {
			celulaRadarEmUso.numero = numResgatar;
		}

		final Random random = new Random();
		animando = true;

		// Explosions are created while the tags are still in place, before the drop moves numbers
		// around.
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {

				if (numResgatar == celula.numero) {
					CriaExplosaoCelula(celula);
				}
			}
		}
		// Layout: one parallel group holding every drop and refill tween, then the closing
		// callback.
		final Timeline timeline = Timeline.createSequence();

		try {
			timeline.beginParallel(); // inicia o modo paralelo
			
			for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
				// bloco desce
				boolean acabou = false;
				while (acabou == false) {
					// This local contador shadows the score field. It counts the lowest run of
					// cleared cells in a column, scanned from the bottom, so (contador - 1) + j is
					// the bottom cell of that run.
					int contador = 0;
					for (int j = conf.tamanhoGrelhaH - 1; j >= 0; j--) {
						if (numResgatar == arrayCelulas[i][j].numero) {
							if (j > 0) {
								contador++;
								if (arrayCelulas[i][j - 1].numero != numResgatar) {
									final int antigoAtras = arrayCelulas[i][j - 1].numero;
									final int antigoBloq = arrayCelulas[i][j - 1].bloqueado;
									// Swaps the cell just above the run with the run's bottom
									// cell, one swap per pass. Example with rows 3..0 = X, A, B,
									// C, where X is cleared: three passes give C, A, B at rows
									// 1..3 and X at row 0.
									arrayCelulas[i][j - 1].numero = arrayCelulas[i][(contador - 1) + j].numero;
									arrayCelulas[i][j - 1].bloqueado = arrayCelulas[i][(contador - 1) + j].bloqueado;
									arrayCelulas[i][(contador - 1) + j].numero = antigoAtras;
									arrayCelulas[i][(contador - 1) + j].bloqueado = antigoBloq;

									// spriteAnimation starts at the old row's y and bounces down
									// to its new slot over 1 s.
									arrayCelulas[i][(contador - 1) + j].spriteAnimation
											.setRegion(DaTextura(arrayCelulas[i][(contador - 1) + j].numero));
									// animando
									arrayCelulas[i][(contador - 1) + j].spriteAnimation
											.setY(arrayCelulas[i][j - 1].sprite
													.getY());

									arrayCelulas[i][j - 1].sprite
											.setRegion(DaTextura(arrayCelulas[i][j - 1].numero));

									arrayCelulas[i][(contador - 1) + j].sprite
											.setRegion(DaTextura(arrayCelulas[i][(contador - 1) + j].numero));

									final Tween desce = Tween
											.to(arrayCelulas[i][(contador - 1) + j].spriteAnimation,
													1, 1f)
											.target(arrayCelulas[i][(contador - 1)
													+ j].sprite.getX(),
													arrayCelulas[i][(contador - 1)
															+ j].sprite.getY());
									desce.ease(Bounce.OUT);

									timeline.push(desce);
									break;
								}
							}
						}

						if (j == 0) {
							acabou = true;
						}
					}

				}

			}

			// Counted after the drop and before the refill, so only surviving specials count
			// toward the limit.
			final int especiaisDesteNivel = devolveitensEspeciais();
			lasEsp--;

			boolean aferido = false;
			for (int i = 0; i <= conf.tamanhoGrelhaW - 1; i++) {
				// The condition stops at the first cell that is not cleared, so only the cleared
				// run that the drop left at the top of each column is refilled.
				for (int j = 0; j <= conf.tamanhoGrelhaH - 1 && numResgatar == arrayCelulas[i][j].numero; j++) {
					// verifica se sobe para uma especial

					final int valorRandomEspecial = 2;
					// A refilled cell turns special with odds of 1 in totalRodas = 2d(d + 1) + 6:
					// 1 in 6 at d = 0, 1 in 10 at d = 1. At most one special is placed per clear.
					// It needs lasEsp at or below 0, fewer than 5 - d specials on the board, and
					// level 5 or above.
					final int totalRodas = (conf.dificuldade * 2 * (conf.dificuldade + 1)) + 6;
					final int limiteElementosEspeciais = 6 - (conf.dificuldade + 1);
					if (random.nextInt(totalRodas) == valorRandomEspecial
							&& aferido == false
							&& lasEsp <= 0
							&& especiaisDesteNivel < limiteElementosEspeciais
							&& conf.nivel >= 5) {
						// After a special, the next dificuldade + 2 clears cannot place one.
						lasEsp = conf.dificuldade + 2;
						arrayCelulas[i][j].numero = DaRandomEspecial();
						arrayCelulas[i][j].bloqueado = 0;
						aferido = true;
					} else if (numeroColocar == -1) {
						// A random refill may be retyped if it is alone. If its type is already
						// locked, it and that whole type are locked again at NUMERO_BLOQUEADO.
						arrayCelulas[i][j].numero = new Random()
								.nextInt(15);

						VerificaSeSoUmEMudaSeNecessarioParaMenorNumero(i, j);
						if (procuraBloquedos(arrayCelulas[i][j].numero) == true) {
							arrayCelulas[i][j].bloqueado = NUMERO_BLOQUEADO;
							ColocaBloquedos(arrayCelulas[i][j].numero);
						}
					} else {
						// A given numeroColocar fills every refilled cell of this clear and locks
						// that type.
						arrayCelulas[i][j].numero = numeroColocar;
						arrayCelulas[i][j].bloqueado = NUMERO_BLOQUEADO;
						ColocaBloquedos(numeroColocar);
					}

					arrayCelulas[i][j].spriteAnimation
							.setRegion(DaTextura(arrayCelulas[i][j].numero));

					arrayCelulas[i][j].sprite
							.setRegion(DaTextura(arrayCelulas[i][j].numero));
					// top da grelha +1 * altura
					arrayCelulas[i][j].spriteAnimation
							.setY(arrayCelulas[i][j].sprite
									.getY()
									+ (arrayCelulas[i][j].sprite
											.getHeight() * (j + 1)));

					// The refill falls from y plus (j + 1) sprite heights, which lands it near the
					// grid's top edge. With panel y 0, height 304 and pitch 75, row 2 sits at 77.5
					// and starts at 77.5 + 3 x 74 = 299.5, near the top edge at 302.
					final Tween desce2 = Tween
							.to(arrayCelulas[i][j].spriteAnimation,
									1, 1f)
							.target(arrayCelulas[i][j].sprite.getX(),
									arrayCelulas[i][j].sprite.getY());

					desce2.ease(Bounce.OUT);
					timeline.push(desce2);

				}
			}
			timeline.end();

		} finally {

			// Pushed after the parallel group, so it fires when the last drop ends; it clears
			// animando and resets the turn state.
			timeline.push(Tween.call(new TweenCallback() {

				@Override
				public final void onEvent(int type, BaseTween<?> source) {
					animando = false;
					FinalizaAnimacaoes();
				}
			}));
		}
		timeline.start(conf.twMan);
		// The choice is reset at once, not only when the animation ends.
		TipoEmEscolha = -100;
		// em caso bloqueia lixo e especial em simultaneo
		DesbloqueiSeNecessario(0);
		
	}

	/**
	 * radarX and radarY give the column and row of the active radar cell, read by the sweep
	 * callbacks and by pintaIcons.
	 */
	int radarX;

	int radarY;

	/**
	 * Sweep round counter used to pick the ring texture; it is reset to 0 when a sweep starts.
	 */
	int radarVisits;

	/**
	 * Running sweep timeline; MataRadar kills it and sets it to null.
	 */
	Timeline TLRadar;

	/**
	 * Floats a badge from sprite toward conf.ecran_jog.spIndicador, then adds pontos when it
	 * arrives. Values other than 1–4 and -1 have no badge, and then no score change either.
	 */
	final void Adicionapontuacao(final Sprite sprite, final int pontos) {
		// Clearing the list first means only the newest badge is drawn.
		conf.ecran_jog.SpritesExtraPintar.clear();
		TextureRegion regiao = null;
		if (pontos == 1) {
			regiao = Assets.txtRpontoMs1;
		} else if (pontos == 2) {
			regiao = Assets.txtRpontoMs2;
		} else if (pontos == 3) {
			regiao = Assets.txtRpontoMs3;
		} else if (pontos == 4) {
			regiao = Assets.txtRpontoMs4;
		} else if (pontos == -1) {
			regiao = Assets.txtRpontMn1;
		}
		if (regiao != null) {
			NovoSprite = new Sprite(regiao);

			NovoSprite.setPosition(sprite.getX(), sprite.getY());
			NovoSprite.setSize(sprite.getWidth(), sprite.getHeight());
			conf.ecran_jog.SpritesExtraPintar.add(NovoSprite);

			// Sequence: 0.2 s to 1.5 scale, then 0.55 s moving to the indicator's position and
			// size in parallel, then 0.15 s to 0, then the score callback.
			final Timeline timeline = Timeline.createSequence();
			// escala
			timeline.push(Tween.to(NovoSprite, 3, 0.2f).target(1.5f, 1.5f));
			timeline.beginParallel();
			timeline.push(Tween.to(NovoSprite, 1, 0.55f).target(
					conf.ecran_jog.spIndicador.getX(),
					conf.ecran_jog.spIndicador.getY()));
			timeline.push(Tween.to(NovoSprite, 12, 0.55f).target(
					conf.ecran_jog.spIndicador.getWidth(),
					conf.ecran_jog.spIndicador.getHeight()));
			timeline.end();
			timeline.push(Tween.to(NovoSprite, 5, 0.15f).target(0));

			timeline.push(Tween.call(new TweenCallback() {

				@Override
				public final void onEvent(int type, BaseTween<?> source) {
					// Capped at Objectivo: with contador 18, Objectivo 20 and 4 points, the result
					// is 20.
					if (contador + pontos > conf.Objectivo) {
						contador = conf.Objectivo;
					} else {
						contador = contador + pontos;
					}
					ContadorGanho++;
					conf.ecran_jog.lstindicador.setText(
							Integer.toString(contador), "0");

					conf.ecran_jog.SpritesExtraPintar.remove(NovoSprite);
					conf.ecran_jog.verivicaCondicoes();
				}
			}));

			timeline.start(conf.ecran_jog.tweenManagerPontuacao);

		}
	}

	/**
	 * Builds a one-shot white particle burst centered on the cell and hands it to
	 * conf.ecran_jog.ListaExplosoes. Only the first emitter is adjusted.
	 */
	public final void CriaExplosaoCelula(final Celula cel) {
		final ParticleEffect explosao = new ParticleEffect();
		explosao.load(Gdx.files.internal("explosao_branco.p"),
				Gdx.files.internal(""));
		explosao.start();
		explosao.getEmitters().get(0).setContinuous(false);
		explosao.getEmitters()
				.get(0)
				.setMaxParticleCount(
						explosao.getEmitters().get(0).getMaxParticleCount() * 4);
		// The X scale grows with the cell size relative to 50 pixels: a 74-high sprite gives 1.48
		// times the loaded scale.
		final float factorEscala = cel.sprite.getHeight() / 50;
		explosao.getEmitters().get(0)
				.getXScale()
				.setHigh(explosao.getEmitters().get(0).getXScale().getHighMax()
						* factorEscala);
		explosao.getEmitters().get(0).getXScale()
				.setLow(explosao.getEmitters().get(0).getXScale().getLowMax()
						* factorEscala);
		explosao.setPosition(cel.sprite.getX() + cel.sprite.getWidth() / 2,
				cel.sprite.getY() + cel.sprite.getHeight() / 2);

		// ParticleEffect.setDuration takes milliseconds, so the emitter runs for half a second.
		explosao.setDuration(500);
		conf.ecran_jog.ListaExplosoes.add(explosao);

	}

	/**
	 * Ends a drop or shuffle: it resets the turn state, shows every cell and clears mudado, which
	 * MudaPosicaoNovoNumero needs to be false before its next run.
	 */
	protected final void FinalizaAnimacaoes() {
		escolhendo = false;
		TipoEmEscolha = -100;
		animando = false;
		EncontraTodos = false;
		ProcurandoActivo = false;
		celulaEmescolha = null;
		EncontraTodos = false;
		TipoEmEscolha = -100;

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				celula.mudado = false;
				celula.visivel = true;

				// A fresh spriteAnimation at the cell's slot makes the next animation start from
				// the resting position and texture.
				celula.spriteAnimation = new Sprite(DaTextura(celula.numero));
				celula.spriteAnimation.setPosition(celula.sprite.getX(),
						celula.sprite.getY());
				celula.spriteAnimation.setSize(celula.sprite.getWidth(),
						celula.sprite.getHeight());
			}
		}
	}

	/**
	 * Restarts the timer pair at each turn change.
	 */
	public final void IniciaRelogioRotativo() {
		graus = 0;
		tempo = 0;
	}

	/**
	 * Ends any radar: it resets every cell to opaque and unlit, stops the sweep so no further
	 * callbacks fire, and turns the radar cell back without its ring. With no radar active, only
	 * the first loop has any effect.
	 */
	public final void MataRadar() {

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				celula.vRadar = false;
				celula.sprite.setAlpha(1);
			}
		}

		if (TLRadar != null) {
			TLRadar.kill();

			TLRadar = null;
		}

		if (celulaRadarEmUso != null) {
			celulaRadarEmUso.sprite.setRotation(0);
			celulaRadarEmUso.extra = null;
			celulaRadarEmUso = null;
		}

	}

	/**
	 * Shuffle over 15 rounds: the first round moves numeroEscolhido, and each later round moves a
	 * random type, which may repeat. Each unmoved cell of that type tries up to 20 random
	 * directions and swaps with the first in-grid neighbour not yet moved.
	 */
	public final void MudaPosicaoNovoNumero(final int numeroEscolhido) {
		final Random rand = new Random();
		int nX = 0;
		int nY = 0;
		animando = true;

		MataRadar();

		final Timeline timeline = Timeline.createSequence();
		int proximo = -1;
		for (int k = 0; k < 15; k++) {


			// proximo is -1 only before the first round, so numeroEscolhido is used exactly once.
			if (proximo == -1) {
				proximo = numeroEscolhido;
			} else {
				proximo = rand.nextInt(15);
			}
			for (int i = 0; i < conf.tamanhoGrelhaW; i++) {
				for (int j = 0; j < conf.tamanhoGrelhaH; j++) {
					if (arrayCelulas[i][j].numero == proximo)
					{
						if (arrayCelulas[i][j].mudado == false) {
							boolean falta = true;
							int tentativas = 0;
							while (falta && tentativas < 20) {
								

								tentativas++;

								int dir = rand.nextInt(4);
								if (dir == 0) {
									nY = j - 1;
									nX = i;
								} else if (dir == 1) {
									nX = i + 1;
									nY = j;
								} else if (dir == 2) {
									nY = j + 1;
									nX = i;
								} else if (dir == 3) {
									nX = i - 1;
									nY = j;
								}

								if (nX >= 0 && nY >= 0
										&& nX < conf.tamanhoGrelhaW
										&& nY < conf.tamanhoGrelhaH) {
									if (arrayCelulas[nX][nY].mudado == false) {

										falta = false;

										// The textures are set before numero is swapped, so each
										// moving image shows the type from its own source cell.
										arrayCelulas[i][j].spriteAnimation
												.setRegion(DaTextura(arrayCelulas[i][j].numero));

										arrayCelulas[nX][nY].spriteAnimation
												.setRegion(DaTextura(arrayCelulas[nX][nY].numero));

										// Muda textura
										int cor = arrayCelulas[i][j].numero;
										arrayCelulas[i][j].numero = arrayCelulas[nX][nY].numero;
										arrayCelulas[i][j].sprite
												.setRegion(DaTextura(arrayCelulas[i][j].numero));
										arrayCelulas[nX][nY].numero = cor;
										arrayCelulas[nX][nY].sprite
												.setRegion(DaTextura(arrayCelulas[nX][nY].numero));

										// Locks travel with their tiles.
										final int bl = arrayCelulas[i][j].bloqueado;
										final int bl1 = arrayCelulas[nX][nY].bloqueado;
										arrayCelulas[nX][nY].bloqueado = bl;
										arrayCelulas[i][j].bloqueado = bl1;

										// Both cells are marked, so no cell moves twice in one
										// shuffle.
										arrayCelulas[i][j].mudado = true;
										arrayCelulas[nX][nY].mudado = true;

										// Each swap is a parallel pair of 0.2 s crossing tweens.
										// The pairs run in sequence, so six swaps take about 1.2
										// s.
										timeline.beginParallel();
										// cruza de y para x duas imagens
										final Tween desce = Tween
												.to(arrayCelulas[nX][nY].spriteAnimation,
														1,
														0.2f)
												.target(arrayCelulas[i][j].sprite
														.getX(),
														arrayCelulas[i][j].sprite
																.getY());
										desce.ease(Back.OUT);
										timeline.push(desce);

										final Tween desce2 = Tween
												.to(arrayCelulas[i][j].spriteAnimation,
														1,
														0.2f)
												.target(arrayCelulas[nX][nY].sprite
														.getX(),
														arrayCelulas[nX][nY].sprite
																.getY());

										desce2.ease(Back.OUT);
										timeline.push(desce2);
										timeline.end();
									}
								}

							}
						}
					}
				}
			}
		}

		timeline.push(Tween.call(new TweenCallback() {

			@Override
			public final void onEvent(int type, BaseTween<?> source) {
				animando = false;
				FinalizaAnimacaoes();
			}
		}));

		timeline.start(conf.twMan);
	}

	/**
	 * Counts the cells holding target; the replacement loop in verificaClick accepts a type only
	 * when this is at most 1.
	 */
	final int NumeroSoUm(final int target) {
		int quantidadeRepetidos = 0;
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == target) {
					quantidadeRepetidos++;
				}
			}
		}
		return quantidadeRepetidos;
	}

	/**
	 * Flashes the hidden cells of a missed type. All of its cells get mostraRed at alpha 0. Each
	 * hidden one fades in (0.25 s delay, then 0.25 s), then each fades out (0.35 s delay, then
	 * 0.25 s), and the flags and alphas are restored.
	 */
	public final void PreparaAvisoTiposPerdidos(final int tipoPerdido) {
		final Timeline timeline = Timeline.createSequence();
		boolean mostrou = false;
		// reinicia todos
		for (final Celula[] celulas : arrayCelulas) {
			for (int j = 0; j < celulas.length; j++) {
				celulas[j].mostraRed = false;
			}
		}

		// The fades play one cell after another: three hidden cells take 3 x 0.5 + 3 x 0.6 = 3.3
		// s.
		timeline.beginSequence();
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == tipoPerdido) {
					CelulaPrivada = celula;
					timeline.push(Tween.call(new TweenCallback() {
						// Captures the current cell when the callback is built.
						Celula privada = CelulaPrivada;

						@Override
						public final void onEvent(int type, BaseTween<?> source) {
							privada.mostraRed = true;
							privada.spriteRedH.setAlpha(0.0f);
						}
					}));

					mostrou = true;
				}
			}
		}
		// invisiveis

		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == tipoPerdido) {
					if (celula.visivel == false) {
						timeline.push(Tween
								.to(celula.spriteRedH,
										5, .25f).target(1)
								.delay(.25f));
					}
				}
			}
		}
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == tipoPerdido) {
					if (celula.visivel == false) {
						timeline.push(Tween
								.to(celula.spriteRedH,
										5, .25f).target(0)
								.delay(.35f));
					}
				}
			}
		}
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				if (celula.numero == tipoPerdido) {
					CelulaPrivada = celula;
					timeline.push(Tween.call(new TweenCallback() {
						Celula privada = CelulaPrivada;

						@Override
						public final void onEvent(int type, BaseTween<?> source) {
							privada.mostraRed = false;
							privada.spriteRedH.setAlpha(1.0f);
						}

					}));
					mostrou = true;
				}
			}
		}

		timeline.push(Tween.call(new TweenCallback() {
			@Override
			public final void onEvent(int type, BaseTween<?> source) {
				conf.ecran_jog.ContadorAjuda = 0.02f;
				conf.ecran_jog.JaAnimou = false;
			}
		}));
		// Nothing plays when no cell has the type, as for -100.
		if (mostrou) {
			timeline.start(conf.twMan);
		}
	}

	/**
	 * Fades the radar light. A visible cell with partial alpha goes back to opaque. A hidden cell
	 * with alpha above 0 up to 0.9 loses 0.16. At 0 or below, the cell is restored and leaves
	 * radar view.
	 */
	public final void VRadarInvisivel() {
		for (final Celula[] celulas : arrayCelulas) {
			for (final Celula celula : celulas) {
				// After changing a, setColor is called, as libGDX requires when the color returned
				// by getColor is modified.
				final Color corcel = celula.sprite.getColor();
				if (celula.visivel && corcel.a > 0 && corcel.a <= .9f) {
					celula.sprite.setAlpha(1);
				} else if (corcel.a > 0 && corcel.a <= .9f) {
					// A hidden cell lit at 0.9 drops through 0.74, 0.58, 0.42, 0.26, 0.10 and then
					// -0.06, where it is restored. It therefore fades over the following wedges,
					// unless a new wedge relights it to 0.9.
					corcel.a = corcel.a - 0.16f;
					celula.sprite.setColor(corcel);
				}
				if (corcel.a <= 0) {
					celula.sprite.setAlpha(1);
					celula.vRadar = false;
				}
			}
		}
	}

	/**
	 * Reveals every cell and ends the choosing phase.
	 */
	public final void tudoVisivel() {
		for (final Celula[] celulas : arrayCelulas) {
			for (int j = 0; j < celulas.length; j++) {
				celulas[j].visivel = true;
			}
		}
		escolhendo = false;
	}

	/**
	 * Lights one radar wedge, as verificaClick does: clears the last wedge, turns the radar cell
	 * and lights the cells of wedge onda (0 to 7, at 0, 315, 270 ... 45 degrees).
	 */
	final void ondaRadar(int onda) {
		VRadarInvisivel();
		// The rotation drops by 45 degrees per wedge: wedge 0 gives 360 % 360 = 0 and wedge 3
		// gives 225.
		arrayCelulas[radarX][radarY].sprite.setRotation((360 - 45 * onda) % 360);
		int span = 0;
		switch (onda) {
		case 0:
			// Same bounds as the inline callbacks: with the radar at (2,3), wedge 0 lights (2,2),
			// (2,1), (3,1), (2,0), (3,0) and (4,0).
			for (int i = radarY; i >= 0; i--, span++) for (int j = radarX; j < radarX + span; j++) acendeRadar(j, i);
			break;
		case 1:
			for (int i = radarX; i < conf.tamanhoGrelhaW; i++, span++) for (int j = radarY - 1; j >= radarY - span; j--) acendeRadar(i, j);
			break;
		case 2:
			for (int i = radarX + 1; i < conf.tamanhoGrelhaW; i++, span++) for (int j = radarY; j <= radarY + span; j++) acendeRadar(i, j);
			break;
		case 3:
			for (int i = radarY; i < conf.tamanhoGrelhaH; i++, span++) for (int j = radarX + 1; j <= radarX + span; j++) acendeRadar(j, i);
			break;
		case 4:
			for (int i = radarY + 1; i < conf.tamanhoGrelhaH; i++, span++) for (int j = radarX; j >= radarX - span; j--) acendeRadar(j, i);
			break;
		case 5:
			for (int i = radarX; i >= 0; i--, span++) for (int j = radarY + 1; j <= radarY + span; j++) acendeRadar(i, j);
			break;
		case 6:
			for (int i = radarX; i >= 0; i--, span++) for (int j = radarY; j > radarY - span; j--) acendeRadar(i, j);
			break;
		default:
			for (int i = radarY; i >= 0; i--, span++) for (int j = radarX - 1; j >= radarX - span; j--) acendeRadar(j, i);
		}
	}

	/**
	 * Lights a cell like CelulaRadar, and ignores coordinates outside the grid.
	 */
	private void acendeRadar(int x, int y) {
		if (x >= 0 && y >= 0 && x < conf.tamanhoGrelhaW && y < conf.tamanhoGrelhaH) {
			arrayCelulas[x][y].vRadar = true;
			arrayCelulas[x][y].sprite.setAlpha(0.9f);
		}
	}

	/**
	 * The radar's tween callbacks, queued by MyInputProcessorZF_Jogo ten times, one sweep each,
	 * then RadarFim. A sweep starts with the ring texture, Rdr5 on sweeps 1-2 down to Rdr1 on
	 * sweeps 9-10.
	 */
	static final class TMTodasOndasAzul implements TweenCallback {
		final Jogo jogo;

		TMTodasOndasAzul(Jogo jogo) {
			this.jogo = jogo;
		}

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			final TextureRegion[] aneis = { Assets.txtTctRdr5, Assets.txtTctRdr4, Assets.txtTctRdr3, Assets.txtTctRdr2, Assets.txtTctRdr1 };
			final Celula radar = jogo.arrayCelulas[jogo.radarX][jogo.radarY];
			jogo.radarVisits++;
			// (visits - 1) / 2 maps two rounds to each ring; the min keeps rounds after the tenth
			// on the last ring.
			radar.extra = new Sprite(aneis[Math.min((jogo.radarVisits - 1) / 2, 4)]);
			radar.extra.setBounds(radar.sprite.getX(), radar.sprite.getY(), radar.sprite.getWidth(), radar.sprite.getHeight());
		}
	}

	/** Clears the last sweep's lit cells and turns the radar cell back. */
	static final class TMTodasOndasVermelho implements TweenCallback {
		final Jogo jogo;

		TMTodasOndasVermelho(Jogo jogo) {
			this.jogo = jogo;
		}

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			jogo.VRadarInvisivel();
			// Turns the radar cell back to 0 degrees, as each round's first wedge expects.
			jogo.arrayCelulas[jogo.radarX][jogo.radarY].sprite.setRotation(0);
		}
	}

	/** One wedge of a sweep; the four kinds below give the eight wedges in the order queued. */
	static class OndaRadar implements TweenCallback {
		final Jogo jogo;
		final int onda;

		OndaRadar(Jogo jogo, int onda) {
			this.jogo = jogo;
			this.onda = onda;
		}

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			jogo.ondaRadar(onda);
		}
	}

	static final class mostracelulaspretas extends OndaRadar {
		mostracelulaspretas(Jogo jogo, int onda) {
			// onda 1 gives wedge 0; any other value gives wedge 5.
			super(jogo, onda == 1 ? 0 : 5);
		}
	}

	static final class mostraondaverde extends OndaRadar {
		mostraondaverde(Jogo jogo, int onda) {
			// onda 0 and 1 give wedges 1 and 2.
			super(jogo, 1 + onda);
		}
	}

	static final class mostraondavermelha extends OndaRadar {
		mostraondavermelha(Jogo jogo, int onda) {
			// onda 0 to 2 give wedges 3 to 5.
			super(jogo, 3 + onda);
		}
	}

	static final class mostraondaazul extends OndaRadar {
		mostraondaazul(Jogo jogo, int onda) {
			// onda 0 and 1 give wedges 6 and 7.
			super(jogo, 6 + onda);
		}
	}

	/** After the tenth sweep the radar cell is marked 600 and removed like any cleared cell. */
	static final class RadarFim implements TweenCallback {
		final Jogo jogo;

		RadarFim(Jogo jogo) {
			this.jogo = jogo;
		}

		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// The cell is fetched through radarX and radarY before MataRadar, which sets
			// celulaRadarEmUso to null but leaves these fields as they are.
			final Celula radar = jogo.arrayCelulas[jogo.radarX][jogo.radarY];
			// Stops the sweep and resets the lighting before the clear. Because celulaRadarEmUso
			// is then null, AbateNumeroEncontrado skips its radar retag.
			jogo.MataRadar();
			radar.sprite.setRotation(0);
			radar.extra = null;
			radar.numero = ITES_tsRadar * 10;
			jogo.AbateNumeroEncontrado(ITES_tsRadar * 10, -1);
		}
	}
}
