/*
 * Plays chapter 1 levels on ZF_Jogo through taps on its own input processor, then checks the
 * victory (ZF_Victoria) and defeat (ZF_Perdeu) screens and the board rules of Jogo. open() builds
 * a level the way the list's buttons do. ofType, pickable, match and miss pick cells by card type,
 * and plant puts a special item into a cell. settle renders frames until falling cells and flying
 * points have finished. removes() snapshots every cell's number before an action, then checks each
 * column's survivors and the number of explosions. savedProgress waits for ZF_Victoria's saving
 * thread, so the preferences are read only after that write.
 */
package com.nordador.memorymatch;

import static com.nordador.memorymatch.ScreenTestSupport.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Json;
import com.nordador.atlas.GameData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A level of chapter 1 played by taps on ZF_Jogo's own input processor, its victory
 * and defeat screens, and the board rules under them.
 */
public class PlayTest {

	/** Removed cells, told by position and by the type the cell held before. */
	interface Gone {
		/**
		 * x and y give the cell's position, and type is the number the cell held before the
		 * action.
		 */
		boolean test(int x, int y, int type);
	}

	/** Opens level niv (negative: contra) of the list as its level buttons do. */
	static ZF_Jogo open(MyGame game, ZF_Niveis list, int niv) {
		ZF_Jogo jogo = new ZF_Jogo(game, niv, list, list.ecranvoltar, list.tipoG, list.Dificuldade);
		game.setScreen(jogo);
		// A short first frame places the camera before any cell is tapped.
		render(game, 1, 0.01f); // the camera takes its place on the first frame
		return jogo;
	}

	/** The cells of one type, an unblocked one first. */
	static List<Celula> ofType(Jogo g, int type) {
		List<Celula> cells = new ArrayList<>();
		for (Celula[] column : g.arrayCelulas)
			for (Celula c : column)
				if (c.numero == type)
					cells.add(c.bloqueado > 0 ? cells.size() : 0, c);
		return cells;
	}

	/** A card type with at least min cells, one of them unblocked. */
	static int pickable(Jogo g, int min) {
		// Only numbers 0 to 14 are tried; higher numbers, such as planted specials, are never
		// picked.
		for (int type = 0; type < 15; type++) {
			List<Celula> cells = ofType(g, type);
			if (cells.size() >= min && cells.get(0).bloqueado <= 0)
				return type;
		}
		throw new AssertionError("no type to pick");
	}

	/** Taps all cells of one type, an unblocked one first. */
	static void match(Jogo g) {
		for (Celula c : ofType(g, pickable(g, 1)))
			tap(c.sprite);
	}

	/** Picks a type, then taps a (hidden) cell of another type. */
	static void miss(Jogo g) {
		// The type must have at least two cells, so the first tap starts a pick rather than
		// completing one.
		int type = pickable(g, 2);
		tap(ofType(g, type).get(0).sprite);
		for (Celula[] column : g.arrayCelulas)
			for (Celula c : column)
				if (c.numero != type && c.numero < 15) {
					tap(c.sprite);
					return;
				}
	}

	/** Plants a special item in a cell, unblocked. */
	static Celula plant(Jogo g, int x, int y, int special) {
		Celula c = g.arrayCelulas[x][y];
		c.numero = special;
		// Blocked cells ignore taps, so the planted cell is unblocked.
		c.bloqueado = 0;
		return c;
	}

	/** Renders until cells stop falling and flying points have landed (or the screen changed). */
	static void settle(MyGame game, ZF_Jogo jogo) {
		// The loop stops after 200 frames (10 s of game time) at most, or as soon as another
		// screen is shown.
		for (int i = 0; i < 200 && game.getScreen() == jogo
				&& (jogo.CurrentGame.animando || !jogo.SpritesExtraPintar.isEmpty()); i++)
			render(game, 1, 0.05f);
	}

	/** Matches groups until the winning points land. */
	static void playToWin(MyGame game, ZF_Jogo jogo) {
		for (int i = 0; i < 60 && !jogo.victoria; i++) {
			match(jogo.CurrentGame);
			settle(game, jogo);
		}
		assertTrue(jogo.victoria);
	}

	/**
	 * Runs action and checks that it removed exactly the cells gone names: one explosion each, the
	 * cells above them fall in order to the bottom of their column, and new ones fill the top.
	 */
	static void removes(MyGame game, ZF_Jogo jogo, Runnable action, Gone gone) {
		Jogo g = jogo.CurrentGame;
		// The test relies on the grid being tamanhoGrelhaW columns by tamanhoGrelhaH rows.
		int w = g.conf.tamanhoGrelhaW, h = g.conf.tamanhoGrelhaH, removed = 0;
		int[][] before = new int[w][h];
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++)
				before[x][y] = g.arrayCelulas[x][y].numero;
		int explosions = jogo.ListaExplosoes.size();
		action.run();
		// The check runs right after the action, before any frame is rendered, so the array must
		// already be shifted. Survivors sit at the highest y of their column in their old order:
		// in a 5-row column with row 1 removed, rows 0, 2, 3 and 4 move to rows 1 to 4. The new
		// cells above them are not checked.
		for (int x = 0; x < w; x++) {
			List<Integer> kept = new ArrayList<>();
			for (int y = 0; y < h; y++)
				if (gone.test(x, y, before[x][y]))
					removed++;
				else
					kept.add(before[x][y]);
			for (int k = 0; k < kept.size(); k++)
				assertEquals("column " + x, (int) kept.get(k), g.arrayCelulas[x][h - kept.size() + k].numero);
		}
		// Each removed cell adds exactly one explosion.
		assertEquals(removed, jogo.ListaExplosoes.size() - explosions);
		settle(game, jogo);
	}

	/** Waits for ZF_Victoria's saving thread, then gives the saved "ValorNiveis". */
	static String savedProgress() {
		try {
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (t.getClass().getName().startsWith(ZF_Victoria.class.getName()))
					t.join(10000);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		return Gdx.app.getPreferences("MemoryMaster12").getString("ValorNiveis");
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Level 2 won by matching groups records time, stars and score, reports
	 * them and the achievements, is saved, and NEXT starts level 3.
	 */
	@Test
	public void levelWonByTapsIsRecordedSavedAndNextStartsTheNextLevel() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			ListaValoresNiveis values = list.ecranvoltar.lstValores;
			// Chapters 2 to 6 are marked won on normal, so winning this level completes all six
			// types.
			for (int tipo = 2; tipo <= 6; tipo++)
				values.devolveValoresNivel(tipo, 1, 1).bestTimeBase = 40000;
			ZF_Jogo jogo = open(game, list, 2);
			assertTrue(called("AdicionaEvento", "CgkI__L_x_0SEAIQUQ"));
			// Level 2 on normal starts with the counter at 7 and a target of 18.
			assertEquals(7, jogo.CurrentGame.contador);
			assertEquals(18, jogo.CurrentGame.conf.Objectivo);
			playToWin(game, jogo);
			render(game, 50, 0.1f);
			assertTrue(game.getScreen() instanceof ZF_Victoria);
			assertTrue(Gdx.input.getInputProcessor() instanceof MyInputProcessorZF_Victoria);

			ValoresNivel v = values.devolveValoresNivel(1, 2, 1);
			long t = jogo.contadorTempo;
			assertTrue(t > 0);
			assertEquals(t, v.bestTimeBase);
			assertEquals(t, v.lastTimeBase);
			assertEquals(3, v.estrelas);
			// The score is 8 × (60000000 / t / 134), rounded. For t = 30000 that is 8 × 2000 / 134
			// = 119.4, so 119.
			assertEquals(Math.round(8 * (60000000L / t / 134f)), v.pontuacao);
			assertTrue(called("ComunicaLeaderBoard", GameData.getLeaderboardId(1, 1), v.pontuacao));
			assertTrue(called("ComunicaLeaderBoard", "CgkI__L_x_0SEAIQFQ", v.pontuacao));
			for (String id : new String[] {"QGg", "QKA", "QHg", "QLA"})
				assertTrue(id, called("AchivmentsIncrementa", "CgkI__L_x_0SEAI" + id, 1));
			assertTrue("all six types won", called("AchivmentsFeito", "CgkI__L_x_0SEAIQFg"));
			assertFalse("more matches than misses", called("AchivmentsFeito", "CgkI__L_x_0SEAIQFw"));
			ListaValoresNiveis saved = new Json().fromJson(ListaValoresNiveis.class, savedProgress());
			assertEquals(t, saved.devolveValoresNivel(1, 2, 1).bestTimeBase);

			tap("10", "btnextlevel");
			assertSame(list, game.getScreen());
			// NEXT returns to the list first; the list then starts level 3 on its own within 60
			// frames.
			render(game, 60, 0.1f);
			ZF_Jogo next = (ZF_Jogo) game.getScreen();
			assertEquals(3, next.niv);
			assertEquals(1, next.tip);
			assertEquals(1, next.dific);
			assertSame(list, next.ecrNiveis);
		});
	}

	/**
	 * A contra win records the time used (limit less time left); a slower run keeps the
	 * best time but sets last time, stars and a negative score; the specials used are sent as
	 * achievement steps; Back on ZF_Victoria returns to the list and starts no level.
	 */
	@Test
	public void contraWinRecordsTimeUsedAndBackReturnsToTheList() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			ValoresNivel v = list.ecranvoltar.lstValores.devolveValoresNivel(1, -2, 1);
			// A stored best of 20000 is faster than the run below, so it must survive the win.
			v.bestTimeContra = 20000;
			ZF_Jogo jogo = open(game, list, -2);
			Jogo g = jogo.CurrentGame;
			// Planting and tapping a line and then a bomb marks both specials as used, which the
			// achievement steps below check.
			tap(plant(g, 0, 0, Jogo.ITES_tsLinha).sprite);
			settle(game, jogo);
			tap(plant(g, 4, 4, Jogo.ITES_tsBomba).sprite);
			settle(game, jogo);
			playToWin(game, jogo);
			jogo.contadorTempo = 1000; // 1 s of the 30 s limit left
			render(game, 50, 0.1f);
			assertTrue(game.getScreen() instanceof ZF_Victoria);
			assertEquals(20000, v.bestTimeContra);
			assertEquals(29000, v.lastTimeContra);
			assertEquals(2, v.estrelasContra); // 6 - 29000 / 7000 = 1.86
			assertEquals(-120, v.pontuacao); // -8 * (60000000 / 29000) / 138 = -119.9
			// A contra win leaves the base fields of the shared entry untouched.
			assertEquals(-1, v.bestTimeBase);
			assertEquals(0, v.estrelas);
			assertTrue(called("AchivmentsIncrementa", "CgkI__L_x_0SEAIQRw", 1));
			assertTrue(called("AchivmentsIncrementa", "CgkI__L_x_0SEAIQSg", 1));
			assertFalse(called("AchivmentsIncrementa", "CgkI__L_x_0SEAIQSA", 1));
			savedProgress();

			back();
			assertSame(list, game.getScreen());
			render(game, 60, 0.1f);
			// Unlike NEXT, Back starts no level even after 60 more frames.
			assertSame(list, game.getScreen());
		});
	}

	/**
	 * A shown blocked cell ignores taps; a wrong pick costs a point, shows all cells,
	 * flashes the picked type and turns the bar red; misses down to 0 show ZF_Perdeu with nothing
	 * recorded, whose retry restarts the level and whose Back returns to the list.
	 */
	@Test
	public void missesLoseTheLevelAndRetryRestartsIt() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			ZF_Jogo jogo = open(game, list, 2);
			Jogo g = jogo.CurrentGame;
			int type = pickable(g, 2);
			List<Celula> picked = ofType(g, type);
			// A cell of another type is forced blocked. Tapped with no pick it does nothing, and
			// -100 stays as the "no pick" value of TipoEmEscolha.
			Celula blocked = ofType(g, (type + 1) % 6).get(0);
			blocked.bloqueado = 2;
			tap(blocked.sprite);
			assertFalse(g.escolhendo);
			assertEquals(-100, g.TipoEmEscolha);

			tap(picked.get(0).sprite);
			assertEquals(type, g.TipoEmEscolha);
			assertFalse(picked.get(1).visivel);
			assertFalse(blocked.visivel);
			// Tapping the hidden blocked cell during a pick counts as a miss: the counter drops
			// from 7 to 6, one loss is counted, the pick resets and every cell is shown.
			tap(blocked.sprite);
			assertEquals(6, g.contador);
			assertEquals(1, g.ContadorPerda);
			assertEquals(-100, g.TipoEmEscolha);
			assertTrue(picked.get(1).visivel);
			render(game, 1, 0.01f);
			for (Celula c : picked)
				assertTrue(c.mostraRed);
			Color bar = jogo.MeuEcran.findSprite("barraindicadora").getColor();
			assertEquals(1f, bar.r, 1e-4f);
			assertEquals(0.4745f, bar.g, 1e-4f);

			// At most 20 misses are tried; the defeat comes after the 7th, when the counter of 7
			// runs out.
			for (int i = 0; i < 20 && game.getScreen() == jogo; i++)
				miss(g);
			ZF_Perdeu defeat = (ZF_Perdeu) game.getScreen();
			render(game, 1, 0.01f);
			assertEquals(7, g.ContadorPerda);
			assertSame(defeat, GameData.defeatScreen);
			assertEquals(-1, list.ecranvoltar.lstValores.devolveValoresNivel(1, 2, 1).lastTimeBase);

			// Retrying must leave the number of managed shader programs unchanged.
			int shaders = ShaderProgram.getNumManagedShaderPrograms();
			tap("9", "btretray");
			ZF_Jogo again = (ZF_Jogo) game.getScreen();
			assertEquals("the defeat screen's batch is released as it is left", shaders, ShaderProgram.getNumManagedShaderPrograms());
			render(game, 1, 0.01f);
			assertNotSame(jogo, again);
			assertEquals(2, again.niv);
			assertSame(list, again.ecrNiveis);
			// The retried level is a new ZF_Jogo with the counter back at 7.
			assertEquals(7, again.CurrentGame.contador);
			for (int i = 0; i < 20 && game.getScreen() == again; i++)
				miss(again.CurrentGame);
			render(game, 1, 0.01f);
			back();
			assertSame(list, game.getScreen());
			shaders = ShaderProgram.getNumManagedShaderPrograms();
			jogo.dispose();
			list.dispose();
			// Disposing the old level and the list releases one managed shader program each.
			assertEquals(shaders - 2, ShaderProgram.getNumManagedShaderPrograms());
		});
	}

	/** Preferencias.abreJogador: the menu's show acts as PLAY; the screens that build no play button show as usual. */
	@Test
	public void openPlayerFlagPressesOnlyABuiltPlayButton() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			ZF_Jogo jogo = open(game, list, 2);
			ZF_Principal menu = list.ecranvoltar;
			// With the flag set, showing the menu moves on to the chapters at once. The level,
			// defeat, victory and info screens, which build no play button, stay shown.
			Preferencias.abreJogador = true;
			menu.show();
			assertTrue(game.getScreen() instanceof ZF_Capitulos);
			for (com.badlogic.gdx.Screen screen : new com.badlogic.gdx.Screen[] {jogo, new ZF_Perdeu(game, menu, jogo),
					new ZF_Victoria(game, menu, list, jogo), new ZF_Info(game, new ZF_About(game, menu))}) {
				game.setScreen(screen);
				assertSame(screen, game.getScreen());
			}
		});
	}

	/** A contra level counts down from its time limit, not while paused, and run out shows ZF_Perdeu. */
	@Test
	public void contraCountdownRunsOutToDefeat() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			// A 600 ms limit on chapter 1 level 2 keeps the contra countdown short.
			list.ecranvoltar.sysNiveis.DaNivel(1, 2).tempoMaximo = 600;
			ZF_Jogo jogo = open(game, list, -2);
			render(game, 1, 0.05f);
			assertTrue(jogo.contadorTempo > 0 && jogo.contadorTempo <= 600);
			tap("5", "btpausa");
			// Pausing for 800 ms, longer than the whole limit, still leaves time after continue,
			// because paused time is not counted.
			sleep(800);
			tap("5", "btContinued");
			render(game, 1, 0.05f);
			assertSame(jogo, game.getScreen());
			assertTrue(jogo.contadorTempo > 0);
			// A further 700 ms passes the limit, and the next frame shows the defeat screen.
			sleep(700);
			render(game, 1, 0.05f);
			assertSame(jogo, ((ZF_Perdeu) game.getScreen()).ecranJogo);
		});
	}

	/**
	 * Pause ignores the board and stops clock and rotating counter; continue resumes with the
	 * paused time left out; Back leaves for the list, logged, with nothing recorded.
	 */
	@Test
	public void pauseStopsTheLevelAndBackLeavesIt() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			ZF_Jogo jogo = open(game, list, 2);
			Jogo g = jogo.CurrentGame;
			render(game, 3, 0.1f);
			tap("5", "btpausa");
			assertTrue(jogo.pausado);
			assertTrue(jogo.btcontinue.visivel);
			assertEquals(1f, jogo.spPause.getColor().a, 0f);
			// While paused, a tap on the board starts no pick.
			tap(g.arrayCelulas[0][0].sprite);
			assertFalse(g.escolhendo);
			long time = jogo.contadorTempo;
			int degrees = g.graus;
			sleep(500);
			render(game, 10, 0.1f);
			assertEquals(time, jogo.contadorTempo);
			assertEquals(degrees, g.graus);

			tap("5", "btContinued");
			assertFalse(jogo.pausado);
			assertFalse(jogo.btcontinue.visivel);
			assertEquals(0f, jogo.spPause.getColor().a, 0f);
			render(game, 3, 0.1f);
			// The clock counts up in base mode; after continue it stays under time + 500, so the
			// 500 ms slept while paused was not added. The rotating counter moves by decreasing
			// degrees.
			assertTrue(jogo.contadorTempo < time + 500);
			assertTrue(g.graus < degrees);

			back();
			assertSame(list, game.getScreen());
			assertTrue(called("AdicionaEvento", "CgkI__L_x_0SEAIQdA"));
			assertEquals(-1, list.ecranvoltar.lstValores.devolveValoresNivel(1, 2, 1).lastTimeBase);
		});
	}

	/** The first show of levels 1, 5, 10, 15, 25, 30 and 35 pauses them for help pages 0 to 6; continue resumes. */
	@Test
	public void helpPagesOpenAtTheirLevels() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			// Level 2 has no help page, so it shows directly.
			assertSame(open(game, list, 2), game.getScreen());
			int[] levels = {1, 5, 10, 15, 25, 30, 35};
			String[] layers = {"11", "16", "17", "18", "19", "20", "21"};
			for (int page = 0; page < 7; page++) {
				ZF_Jogo jogo = open(game, list, levels[page]);
				ZF_Help help = (ZF_Help) game.getScreen();
				assertEquals(page, help.EcranHelp);
				assertFalse(help.Global);
				assertTrue(jogo.pausado);
				tap(layers[page], "continue");
				assertSame(jogo, game.getScreen());
				assertFalse(jogo.pausado);
				assertTrue(Gdx.input.getInputProcessor() instanceof MyInputProcessorZF_Jogo);
			}
		});
	}

	/**
	 * Line, column, cross and bomb remove their row, column, both or 3x3 block; search, tapped
	 * with no pick, waits for a cell and removes its whole type and itself; each scores 1.
	 */
	@Test
	public void specialItemsRemoveTheirCells() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Jogo jogo = open(game, openList(game), 2);
			// The level is a 5 × 5 grid; each special that is used adds 1 to the counter, 5 in
			// all.
			Jogo g = jogo.CurrentGame; // 5 x 5
			int start = g.contador;
			removes(game, jogo, () -> tap(plant(g, 1, 1, Jogo.ITES_tsLinha).sprite), (x, y, n) -> y == 1);
			removes(game, jogo, () -> tap(plant(g, 3, 2, Jogo.ITES_tsColuna).sprite), (x, y, n) -> x == 3);
			removes(game, jogo, () -> tap(plant(g, 2, 3, Jogo.ITES_tsCruz).sprite), (x, y, n) -> x == 2 || y == 3);
			// The bomb's 3 × 3 block is clipped at the corner cell (0, 4), so only 4 cells go.
			removes(game, jogo, () -> tap(plant(g, 0, 4, Jogo.ITES_tsBomba).sprite), (x, y, n) -> x <= 1 && y >= 3);

			// Tapped with no pick, search waits for a type and shows the board, as the visible
			// cell (0, 0) proves.
			tap(plant(g, 4, 0, Jogo.ITES_tsEncontra).sprite);
			assertEquals(Jogo.ITES_tsEncontra, g.TipoEmEscolha);
			assertTrue(g.arrayCelulas[0][0].visivel);
			int type = pickable(g, 1);
			removes(game, jogo, () -> tap(ofType(g, type).get(0).sprite),
					(x, y, n) -> n == type || n == Jogo.ITES_tsEncontra);
			assertEquals(start + 5, g.contador);
		});
	}

	/** A radar tapped while a type is picked sweeps, lighting hidden cells that fade out, then goes itself, scoring nothing. */
	@Test
	public void radarLightsHiddenCellsThenGoes() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Jogo jogo = open(game, openList(game), 2);
			Jogo g = jogo.CurrentGame;
			Celula radar = plant(g, 2, 2, Jogo.ITES_tsRadar);
			int start = g.contador;
			// A type with two cells is picked first, so the pick is still open when the radar is
			// tapped.
			tap(ofType(g, pickable(g, 2)).get(0).sprite);
			boolean[] lit = {false, false, false};
			Celula[] first = {null};
			removes(game, jogo, () -> {
				tap(radar.sprite);
				assertSame(radar, g.celulaRadarEmUso);
				// Up to 400 frames (20 s) run while the radar is in use, recording three things:
				// the radar cell drawing rings (extra set), the first hidden cell entering radar
				// view, and that cell fading below 0.9 alpha and then leaving view at full alpha.
				for (int i = 0; i < 400 && g.celulaRadarEmUso != null; i++) {
					render(game, 1, 0.05f);
					lit[0] |= radar.extra != null;
					for (Celula[] column : g.arrayCelulas)
						for (Celula c : column)
							if (first[0] == null && c.vRadar && !c.visivel) first[0] = c;
					if (first[0] != null && g.celulaRadarEmUso != null) {
						float alpha = first[0].sprite.getColor().a;
						lit[1] |= first[0].vRadar && alpha < .9f;
						lit[2] |= lit[1] && !first[0].vRadar && alpha == 1;
					}
				}
			}, (x, y, n) -> n == Jogo.ITES_tsRadar);
			assertNotNull("hidden cells lit", first[0]);
			assertTrue("rings drawn", lit[0]);
			assertTrue("the light fades on later wedges", lit[1]);
			assertTrue("a faded cell leaves radar view at full alpha", lit[2]);
			// One radar use is counted, and the counter does not change because the radar scores
			// nothing.
			assertEquals(1, g.Contador_25_radars);
			assertEquals(start, g.contador);
		});
	}
}
