package com.nordador.atlas;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameDataTest {

	/** K6: mm:ss:mmm, each part zero-padded, whole hours dropped. */
	@Test
	public void formatTimeShowsMinutesSecondsMillis() {
		assertEquals("02:05:042", GameData.formatTime(125042));
		assertEquals("00:00:005", GameData.formatTime(5));
		assertEquals("00:00:000", GameData.formatTime(3600000));
		assertEquals("59:59:999", GameData.formatTime(3599999));
	}

	/** K7: category 0 is the global board; categories 1..6 have one board per rank 0..2. */
	@Test
	public void achievementIdsByCategoryAndRank() {
		String[][] ids = {{"Bg", "Bw", "CA"}, {"CQ", "Cg", "Cw"}, {"Aw", "BA", "BQ"},
				{"Dw", "EA", "EQ"}, {"Eg", "Ew", "FA"}, {"DA", "DQ", "Dg"}};
		for (int cat = 1; cat <= 6; cat++)
			for (int rank = 0; rank < 3; rank++)
				assertEquals(cat + "/" + rank, "CgkI__L_x_0SEAIQ" + ids[cat - 1][rank], GameData.getAchievementId(cat, rank));
		assertEquals("CgkI__L_x_0SEAIQFQ", GameData.getAchievementId(0, 7));
		assertEquals("", GameData.getAchievementId(1, 3));
		assertEquals("", GameData.getAchievementId(7, 0));
	}
}
