/*
 * Exercises the progress table ListaValoresNiveis directly, without any screen. add() puts
 * hand-built ValoresNivel entries into a fresh table for the count and lookup queries. A
 * java.lang.reflect.Proxy stands in for PlatformServices and records each call's name and first
 * two arguments, so the leaderboard submission can be checked. The second test reads a saved JSON
 * string with libGDX Json and writes it back.
 */
package com.nordador.memorymatch;

import static org.junit.Assert.*;

import com.badlogic.gdx.utils.Json;
import com.nordador.atlas.PlatformServices;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListaValoresNiveisTest {

	private static ValoresNivel add(ListaValoresNiveis l, int tipo, int nivel, int dif, long best, long bestContra, int stars, long points) {
		ValoresNivel v = new ValoresNivel(tipo, nivel, dif);
		v.bestTimeBase = best;
		v.bestTimeContra = bestContra;
		v.estrelas = stars;
		v.pontuacao = points;
		l.lstValoresNivel.add(v);
		return v;
	}

	/** Counts and star means only take base-mode wins of the asked tipo and difficulty. */
	@Test
	public void progressQueriesCountWonLevels() {
		ListaValoresNiveis l = new ListaValoresNiveis();
		// Chapter 1 on easy: levels 1 and 2 won in base, contra -1 won only in contra, level 3
		// unplayed. Chapter 1 level 4 is on normal, and chapter 2 level 1 is on easy.
		add(l, 1, 1, 0, 30000, -1, 3, 10);
		add(l, 1, 2, 0, 20000, -1, 2, 20);
		ValoresNivel contra = add(l, 1, -1, 0, -1, 10000, 0, -5);
		add(l, 1, 3, 0, -1, -1, 0, 0);
		add(l, 1, 4, 1, 5000, -1, 1, 40);
		add(l, 2, 1, 0, 7000, -1, 3, 100);

		assertEquals(2, l.DevolveNrFeitos(1, 0));
		// Level 3 (-1) and the contra entry are left out, so only 3 and 2 stars count; the integer
		// mean of 5 / 2 is 2.
		assertEquals(2, l.DevolveNrEstrelas(1, 0));
		// With no wins on hard the mean is 0.
		assertEquals(0, l.DevolveNrEstrelas(1, 2));
		// The total counts base and contra wins over all tipos and difficulties: 4 base wins plus
		// 1 contra win.
		assertEquals(5, l.DevolveNrFeitosTotal());
		assertSame(contra, l.devolveValoresNivel(1, -1, 0));
		assertNull(l.devolveValoresNivel(1, 1, 2));

		List<Object[]> calls = new ArrayList<>();
		PlatformServices services = (PlatformServices) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {PlatformServices.class}, (p, m, a) -> {
					// Each call to the proxy is recorded; returning null suits the void service
					// methods called here.
					calls.add(new Object[] {m.getName(), a[0], a[1]});
					return null;
				});
		l.EnviaLeaderBoardGlobal(new MyGame(services));
		// 165 is the sum of all scores, the negative one included: 10 + 20 − 5 + 0 + 40 + 100.
		assertArrayEquals(new Object[] {"ComunicaLeaderBoard", "CgkI__L_x_0SEAIQFQ", 165L}, calls.get(0));
	}

	/** P: the saved progress string reads back into the table and is written out unchanged. */
	@Test
	public void savedProgressJsonRoundTrips() {
		String saved = "{lstValoresNivel:[{tipo:1,nivel:1},{tipo:1,nivel:-1},"
				+ "{tipo:2,nivel:3,dificuldade:1,bestTimeBase:20000,lastTimeBase:21000,pontuacao:54,estrelas:3},"
				+ "{tipo:2,nivel:-3,dificuldade:2,bestTimeContra:20000,lastTimeContra:20000,pontuacao:-54,estrelasContra:2}]}";
		ListaValoresNiveis l = new Json().fromJson(ListaValoresNiveis.class, saved);
		assertEquals(4, l.lstValoresNivel.size());
		// Fields missing from the JSON keep their defaults: no bestTimeBase reads as -1, and no
		// dificuldade as 0.
		assertEquals(-1, l.devolveValoresNivel(1, 1, 0).bestTimeBase);
		assertEquals(21000, l.devolveValoresNivel(2, 3, 1).lastTimeBase);
		assertEquals(3, l.DevolveNrEstrelas(2, 1));
		assertEquals(2, l.devolveValoresNivel(2, -3, 2).estrelasContra);
		assertEquals(2, l.DevolveNrFeitosTotal());
		// The output matches the input exactly, so fields at their defaults are omitted and the
		// field order is kept.
		assertEquals(saved, new Json().toJson(l));
	}
}
