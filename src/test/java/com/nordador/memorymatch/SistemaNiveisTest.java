/*
 * Checks the level table that SistemaNiveis builds, 810 entries stored tipo by tipo, each tipo
 * holding levels 1 to 135. It also checks DaNivel's lookup by tipo and level number, including
 * null for pairs outside the table.
 */
package com.nordador.memorymatch;

import static org.junit.Assert.*;

import org.junit.Test;

public class SistemaNiveisTest {

	/** Every tipo 1..6 holds levels 1..135 in order, sized and timed by the level's group. */
	@Test
	public void levelTableFollowsTheGroupRules() {
		SistemaNiveis s = new SistemaNiveis();
		assertEquals(810, s.nvLista.size());
		int[] tolerance = {5, 4, 4, 4, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0};
		int i = 0;
		for (int tipo = 1; tipo <= 6; tipo++)
			for (int n = 1; n <= 135; n++) {
				nivel l = s.nvLista.get(i++);
				// g is the 9-level group (0 to 14) and k the place inside it. Level 28, for
				// example, gives g=3 and k=0, so goal 16, a 5x5 grid, time 48000, tolerance 4 and
				// rotation 9. Level 135 gives g=14, k=8 and goal 48.
				int g = (n - 1) / 9, k = (n - 1) % 9, goal = 10 + 2 * g + 5 * (k / 3);
				String at = tipo + "/" + n;
				assertEquals(at, tipo, l.tipo);
				assertEquals(at, n, l.nivel);
				assertEquals(at, 4 + g / 3, l.tamanhoGrelhaW);
				assertEquals(at, 4 + g / 3 + g % 3, l.tamanhoGrelhaH);
				assertEquals(at, goal, l.Objectivo);
				assertEquals(at, 3000 * goal, l.tempoMaximo);
				assertEquals(at, tolerance[g], l.tolerancia);
				assertEquals(at, 10 - g / 3, l.tmpRotacao, 0);
				assertFalse(l.temporizador);
			}
		nivel last = s.nvLista.get(809);
		assertEquals(48, last.Objectivo);
		assertEquals(144000, last.tempoMaximo);
	}

	@Test
	public void daNivelFindsTheLevelOrNull() {
		SistemaNiveis s = new SistemaNiveis();
		nivel l = s.DaNivel(3, 28);
		assertEquals(3, l.tipo);
		assertEquals(28, l.nivel);
		// Index (tipo-1)*135 + (nivel-1) puts 3/28 at 297, and assertSame shows DaNivel returns
		// the stored object itself.
		assertSame(s.nvLista.get(2 * 135 + 27), l);
		// A level past 135, a tipo past 6, or a negative level all give null rather than an
		// exception.
		assertNull(s.DaNivel(3, 136));
		assertNull(s.DaNivel(7, 1));
		assertNull(s.DaNivel(1, -1));
	}
}
