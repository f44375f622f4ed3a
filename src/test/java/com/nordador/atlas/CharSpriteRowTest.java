/*
 * Tests of CharSpriteRow.setText. The text is right-aligned over the row's sprites, with each
 * sprite's region set to the matching glyph. Positions with no character take the blank glyph
 * named by the second argument.
 */
package com.nordador.atlas;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordador.memorymatch.GdxTestSupport;

import org.junit.Test;

/** Digit rows; each glyph is a 4-pixel-wide region, told apart by its x. */
public class CharSpriteRowTest {

	/**
	 * Reads each sprite back as a glyph from its region x divided by 4. A sprite still on its
	 * starting region at x 60 would index past the glyph string, so every sprite must have been
	 * set.
	 */
	private static String shown(CharSpriteRow row, String glyphs) {
		StringBuilder s = new StringBuilder();
		for (Sprite sprite : row.sprites)
			s.append(glyphs.charAt(sprite.getRegionX() / 4));
		return s.toString();
	}

	private static void withRow(int sprites, java.util.function.Consumer<CharSpriteRow> body) {
		GdxTestSupport.run(() -> {
			Texture texture = new Texture(new Pixmap(64, 4, Pixmap.Format.RGBA8888));
			CharSpriteRow row = new CharSpriteRow(null);
			String glyphs = "0123:B";
			for (int i = 0; i < glyphs.length(); i++)
				row.addRegion(glyphs.substring(i, i + 1), new TextureRegion(texture, 4 * i, 0, 4, 4));
			for (int i = 0; i < sprites; i++)
				row.addSprite(new Sprite(texture, 60, 0, 4, 4));
			body.accept(row);
		});
	}

	@Test
	public void textIsRightAlignedOverBlanks() {
		withRow(6, row -> {
			// Four characters fill six sprites, so two blank "0" glyphs come first, and getText
			// returns the text as it was given.
			row.setText("12:3", "0");
			assertEquals("0012:3", shown(row, "0123:B"));
			assertEquals("12:3", row.getText());
		});
	}

	/** The blank key ignores case, text does not; unknown characters (a contra level's "-") stay blank; text longer than the row loses its leading characters. */
	@Test
	public void unknownCharactersAndShorterTextLeaveBlanks() {
		withRow(3, row -> {
			row.setText("123", "b");
			row.setText("-2", "b");
			assertEquals("BB2", shown(row, "0123:B"));
			row.setText("-12", "0");
			assertEquals("012", shown(row, "0123:B"));
			row.setText("3120", "0");
			assertEquals("120", shown(row, "0123:B"));
		});
	}
}
