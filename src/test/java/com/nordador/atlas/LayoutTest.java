/*
 * Tests of the atlas loaders and SpriteLayer on test data. Regions are parsed from a sheet and
 * added to Assets' shared region list, and a layout is installed as GameData.screens. A layer
 * built for screen 5 then turns its entries into sprites cut from that texture, which are drawn,
 * hidden and recoloured by name.
 */
package com.nordador.atlas;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.nordador.memorymatch.Assets;
import com.nordador.memorymatch.GdxTestSupport;

import org.junit.Test;

/** Layout and sheet loading on atlas-test/layout.mxml (screen "e5" at 100,200 480x800) and atlas-test/sheet.mxml. */
public class LayoutTest {

	private static void assertBounds(float x, float y, float w, float h, Sprite s) {
		assertEquals(new Rectangle(x, y, w, h), s.getBoundingRectangle());
	}

	@Test
	public void layoutAndAtlasBecomeALayersSprites() {
		GdxTestSupport.run(() -> {
			Texture texture = new Texture(new Pixmap(64, 64, Pixmap.Format.RGBA8888));
			TextureAtlasLoader atlas = new TextureAtlasLoader(null, "atlas-test/sheet.mxml");
			// Before parseRegions, and for names the sheet lacks, findRegion returns a zero-width
			// region rather than null.
			assertEquals(0, atlas.findRegion(texture, "nr2").getRegionWidth());
			atlas.parseRegions();
			TextureRegion nr2 = atlas.findRegion(texture, "Nr2");
			assertEquals(8, nr2.getRegionX());
			assertEquals(16, nr2.getRegionHeight());
			assertEquals(0, atlas.findRegion(texture, "nr9").getRegionWidth());
			atlas.addRegions(Assets.lista_innerRegioes, texture, "t1");

			GameData.screens = new RectangleAtlasLoader(null, "atlas-test/layout.mxml");
			// rectCache is static, so it is cleared to drop any rectangles cached from another
			// layout.
			GameData.rectCache.clear();
			SpriteLayer layer = new SpriteLayer("5");
			assertEquals(2, layer.sprites.size());
			Sprite card = layer.findSprite("card");
			assertBounds(10, 650, 40, 50, card);
			assertSame(texture, card.getTexture());
			assertEquals(8, card.getRegionX());
			// The label's layout rectangle (120,210,10,20) is made screen-relative with y flipped:
			// x is 120 - 100 = 20, and y is 800 - (210 - 200) - 20 = 770.
			assertBounds(20, 770, 10, 20, layer.findSprite("label"));
			assertNull(layer.findSprite("none"));

			SpriteBatch batch = new SpriteBatch();
			batch.begin();
			layer.drawAll(batch);
			batch.end();
			// The single render call comes from card; label is a non-sprite entry and is never
			// drawn.
			assertEquals(1, batch.renderCalls);
			layer.setSpriteVisible("card", false);
			layer.setSpriteVisible("label", true);
			batch.begin();
			layer.drawAll(batch);
			batch.end();
			assertEquals("hidden sprites and non-sprite entries are not drawn", 0, batch.renderCalls);

			layer.setSpriteColor("card", Color.RED);
			assertEquals(Color.RED, card.getColor());
		});
	}

	/** Tags lacking a field are skipped, the first bad number ends parsing, lookups ignore case. */
	@Test
	public void layoutParsingSkipsAndStops() {
		GdxTestSupport.run(() -> {
			RectangleAtlasLoader layout = new RectangleAtlasLoader(null, "atlas-test/layout.mxml");
			// Five entries are kept. "nosize" lacks a field and "after" comes past the first bad
			// number, so both look up as an empty Rectangle rather than null.
			assertEquals(5, layout.entries.size());
			assertEquals(new Rectangle(100, 200, 480, 800), layout.findRectangle("E5"));
			assertEquals(new Rectangle(120, 210, 10, 20), layout.findRectangle("E5_T1_NR1_BT_N_LABEL"));
			assertEquals(new Rectangle(), layout.findRectangle("after"));
			assertEquals(new Rectangle(), layout.findRectangle("nosize"));
			assertNull(layout.entries.get(0).firstPart);
			assertEquals("label", layout.entries.get(2).sixthPart);
		});
	}
}
