/*
 * Unit tests of GameData's static helpers: the time formatter and the table of leaderboard ids.
 */
package com.nordador.atlas;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameDataTest {

	/** mm:ss:mmm, each part zero-padded, whole hours dropped. */
	@Test
	public void formatTimeShowsMinutesSecondsMillis() {
		// 125042 ms is 2 min, 5 s and 42 ms; 3600000 ms is exactly one hour, which is dropped, so
		// only zeros remain.
		assertEquals("02:05:042", GameData.formatTime(125042));
		assertEquals("00:00:005", GameData.formatTime(5));
		assertEquals("00:00:000", GameData.formatTime(3600000));
		assertEquals("59:59:999", GameData.formatTime(3599999));
	}

	/** Tipo 0 is the global board; tipos 1..6 have one board per dificuldade 0..2. */
	@Test
	public void leaderboardIdsByTipoAndDificuldade() {
		String[][] ids = {{"Bg", "Bw", "CA"}, {"CQ", "Cg", "Cw"}, {"Aw", "BA", "BQ"},
				{"Dw", "EA", "EQ"}, {"Eg", "Ew", "FA"}, {"DA", "DQ", "Dg"}};
		for (int tipo = 1; tipo <= 6; tipo++)
			for (int dificuldade = 0; dificuldade < 3; dificuldade++)
				assertEquals(tipo + "/" + dificuldade, "CgkI__L_x_0SEAIQ" + ids[tipo - 1][dificuldade], GameData.getLeaderboardId(tipo, dificuldade));
		// Tipo 0 ignores dificuldade, even a value of 7. A dificuldade above 2 or a tipo above 6
		// gives an empty id.
		assertEquals("CgkI__L_x_0SEAIQFQ", GameData.getLeaderboardId(0, 7));
		assertEquals("", GameData.getLeaderboardId(1, 3));
		assertEquals("", GameData.getLeaderboardId(7, 0));
	}
}
