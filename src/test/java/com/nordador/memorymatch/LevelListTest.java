/*
 * Drives the chapter picker (ZF_Capitulos) and the level list (ZF_Niveis) of a started game by
 * taps, with saved progress seeded as a JSON string under the "ValorNiveis" preference. progress()
 * builds a complete table and fills in only the given records, so the screens read it as they
 * would read a real save. Helpers find sprites by name in a SpriteLayer and compare them with
 * Assets regions. tapButton turns a button's world position into a tap that allows for how far the
 * list's camera has scrolled. Every test runs inside GdxTestSupport.run and uses ScreenTestSupport
 * to start the game, tap, render and read saved preferences.
 */
package com.nordador.memorymatch;

import static com.nordador.memorymatch.ScreenTestSupport.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Json;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.SpriteItem;
import com.nordador.atlas.SpriteLayer;

import org.junit.Test;

/** The chapter picker and the level list from saved progress, driven by taps. */
public class LevelListTest {
	/**
	 * The tints the tests expect on level buttons: PLAYED for a level already won, NEXT for an
	 * open level not yet won; other open buttons stay white.
	 */
	static final Color PLAYED = new Color(0.627451F, 0.7568628F, 0.8196079F, 1), NEXT = new Color(0.7137255F, 0.8588236F, 0.28627452F, 1);

	/** Saved progress as ZF_Victoria writes it: the whole table, with {tipo, ±nivel, dif, best ms, stars} records. */
	static String progress(int[]... records) {
		// For each of the three difficulties, the table gets one entry per level of SistemaNiveis
		// and one for its negated number, the contra level, so every lookup below finds an entry.
		ListaValoresNiveis table = new ListaValoresNiveis();
		for (int dif = 0; dif < 3; dif++)
			for (nivel n : new SistemaNiveis().nvLista) {
				table.lstValoresNivel.add(new ValoresNivel(n.tipo, n.nivel, dif));
				table.lstValoresNivel.add(new ValoresNivel(n.tipo, -n.nivel, dif));
			}
		for (int[] r : records) {
			// A record is {tipo, signed nivel, dif, best ms, stars}. A level missing from the
			// table would give null here (ListaValoresNiveisTest shows a miss returns null) and
			// fail with a NullPointerException.
			ValoresNivel v = table.devolveValoresNivel(r[0], r[1], r[2]);
			// The sign picks the field pair: a positive nivel fills the base time and stars, a
			// negative one the contra time and stars.
			if (r[1] > 0) {
				v.bestTimeBase = r[3];
				v.estrelas = r[4];
			} else {
				v.bestTimeContra = r[3];
				v.estrelasContra = r[4];
			}
		}
		// As the round-trip test in ListaValoresNiveisTest shows, fields left at their defaults
		// are not written.
		return new Json().toJson(table);
	}

	static SpriteItem item(SpriteLayer layer, String name) {
		for (SpriteItem i : layer.sprites)
			if (i.name.equals(name))
				return i;
		throw new AssertionError("no " + name);
	}

	static TextureRegion small(char c) {
		try {
			// The Assets field name comes from the character: ':' has its own field, and any other
			// character is appended to "txtRnrpq", so '7' reads txtRnrpq7. A missing or non-public
			// field fails as an AssertionError.
			return (TextureRegion) Assets.class.getField(c == ':' ? "nrpqdoispontos" : "txtRnrpq" + c).get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Asserts the digit sprites {prefix}1..n of a layer, or with {@code suffix} after the index, show text. */
	static void assertDigits(SpriteLayer layer, String prefix, String suffix, String text) {
		// Sprites are numbered from 1. With prefix "chrt", suffix "1" and text "00:20:000", this
		// checks chrt11 through chrt91 against the nine characters.
		for (int i = 0; i < text.length(); i++)
			assertShows(small(text.charAt(i)), item(layer, prefix + (i + 1) + suffix).sprite);
	}

	static void assertStars(SpriteLayer layer, int chapter, int lit) {
		// The first lit stars of t{chapter}estr1..3 show the lit texture and the rest the grey
		// one; lit 2 gives estr1 and estr2 lit and estr3 grey.
		for (int k = 1; k <= 3; k++)
			assertShows(k <= lit ? Assets.txtestrelaquinada : Assets.txtestrelaquinadaCinza, item(layer, "t" + chapter + "estr" + k).sprite);
	}

	/** Taps a level-list button where it shows, the camera centred on SprtCamera's Y. */
	static void tapButton(ZF_Niveis list, CardSprite button) {
		Rectangle r = button.novoSP.getBoundingRectangle();
		// 330 is the camera Y with the list at its top (firstLevelStartsWithItsHelpPage asserts
		// it), and the tap is shifted by how far the camera has moved from there. At camera Y 230
		// the tap lands 100 above the button's world centre.
		tapWorld(r.x + r.width / 2, r.y + r.height / 2 - (list.SprtCamera.getY() - 330));
	}

	/** Play opens the chapters; a difficulty shows its counts and star means and is saved. */
	@Test
	public void chaptersShowProgressAndSaveDifficulty() {
		GdxTestSupport.run(() -> {
			// Chapter 2 has base levels 1 to 3 and contra level 4 won on easy (dif 0); chapter 1
			// has level 1 won on normal with 1 star.
			MyGame game = startGame(p -> p.putString("ValorNiveis", progress(new int[] {2, 1, 0, 20000, 3},
					new int[] {2, 2, 0, 31000, 3}, new int[] {2, 3, 0, 40000, 2}, new int[] {2, -4, 0, 9000, 3}, new int[] {1, 1, 1, 25000, 1})));
			ZF_Principal menu = (ZF_Principal) game.getScreen();
			tap("2", "btplay");
			ZF_Capitulos chapters = (ZF_Capitulos) game.getScreen();
			assertSame(menu, chapters.ecranvoltar);
			assertTrue(called("HideBotoesShare"));
			render(game, 1, 0.1f);
			SpriteLayer layer = chapters.MeuEcran;
			// With no lastDif saved, the picker opens on normal. Chapter 2 then shows 000 because
			// all its wins are on easy.
			assertEquals(1, chapters.NivelDificuldade);
			assertTrue(item(layer, "SelectNormal").visible && !item(layer, "SelectEasy").visible);
			assertShows(Assets.txt_logoTypeNormal, chapters.sp_logoType);
			assertDigits(layer, "t1nNR", "", "001");
			assertStars(layer, 1, 1);
			assertDigits(layer, "t2nNR", "", "000");
			assertStars(layer, 2, 0);

			tap("3", "bteasy");
			assertEquals(0, saved().getInteger("lastDif", -1));
			assertTrue(item(layer, "SelectEasy").visible && item(layer, "txtEasyGType").visible);
			assertFalse(item(layer, "SelectNormal").visible || item(layer, "txtNormalGType").visible);
			assertShows(Assets.txt_logoTypeEasy, chapters.sp_logoType);
			assertShows(Assets.txt_logoTypeEasyAlpha, item(layer, "icbt4").sprite);
			// Chapter 2 counts 3 on easy: only the base wins count, not the contra level -4. Its
			// star mean is the integer (3 + 3 + 2) / 3 = 2.
			assertDigits(layer, "t2nNR", "", "003");
			assertStars(layer, 2, 2);
			assertDigits(layer, "t1nNR", "", "000");
			assertStars(layer, 1, 0);

			tap("3", "btnormal");
			assertEquals(1, saved().getInteger("lastDif"));
			tap("3", "bthard");
			assertEquals(2, saved().getInteger("lastDif"));
			assertTrue(item(layer, "SelectHard").visible && item(layer, "txtHardGType").visible);
			assertShows(Assets.txt_logoTypeHard, chapters.sp_logoType);

			back();
			assertSame(menu, game.getScreen());
			tap("2", "btplay");
			chapters = (ZF_Capitulos) game.getScreen();
			// The reopened picker starts on hard because lastDif 2 was saved by the bthard tap.
			assertEquals(2, chapters.NivelDificuldade);
			assertTrue(item(chapters.MeuEcran, "SelectHard").visible);
		});
	}

	/** Each chapter button opens its level list; Back returns, refreshes the counts and saves to the cloud. */
	@Test
	public void chapterButtonsOpenTheirLevelLists() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame(p -> p.putInteger("lastDif", 0));
			ZF_Principal menu = (ZF_Principal) game.getScreen();
			tap("2", "btplay");
			ZF_Capitulos chapters = (ZF_Capitulos) game.getScreen();
			render(game, 1, 0.1f);
			for (int k = 1; k <= 6; k++) {
				tap("3", "t" + k + "n");
				ZF_Niveis list = (ZF_Niveis) game.getScreen();
				assertEquals(k, list.tipoG);
				assertEquals(0, list.Dificuldade);
				assertSame(chapters, list.ecrCapitolos);
				render(game, 1, 0.1f);
				// A win written straight into the menu's table while the list is open shows up as
				// 001 after Back. So the picker recounts from that shared table on return, and the
				// save is made on Back since the calls were cleared just before it.
				menu.lstValores.devolveValoresNivel(k, 1, 0).bestTimeBase = 30000;
				calls.clear();
				back();
				assertSame(chapters, game.getScreen());
				assertTrue(called("SavePreferencias"));
				assertDigits(chapters.MeuEcran, "t" + k + "nNR", "", "001");
			}
		});
	}

	/** Unlocks, tints, stars and best times come from saved progress; GotoLevel readies the next level of the same kind; an open level's button starts it. */
	@Test
	public void levelListShowsSavedProgress() {
		GdxTestSupport.run(() -> {
			// Chapter 2 on easy: level 1 won in base (3 stars) and in contra (2 stars), level 2
			// won in base (2 stars).
			MyGame game = startGame(p -> p.putInteger("lastDif", 0).putString("ValorNiveis", progress(new int[] {2, 1, 0, 20000, 3},
					new int[] {2, -1, 0, 15000, 2}, new int[] {2, 2, 0, 31000, 2})));
			tap("2", "btplay");
			render(game, 1, 0.1f);
			tap("3", "t2n");
			ZF_Niveis list = (ZF_Niveis) game.getScreen();
			render(game, 1, 0.1f);
			SpriteLayer layer = (SpriteLayer) field(list, "MeuEcran");
			java.util.List<CardSprite> buttons = list.lst_bts.items;
			// Entry 0 is never checked. In these tests button 2k-1 is base level k and button 2k
			// is contra level -k, so button 5 starts level 3 below.
			assertEquals(271, buttons.size());
			assertShows(Assets.txtRt2Redondo, list.TipoRedondo);
			// Buttons 1 to 6 are open (levels 1, -1, 2, -2, 3, -3) and everything from button 7 on
			// is locked.
			for (int i = 1; i <= 270; i++)
				assertEquals("button " + i, i <= 6, buttons.get(i).enabled);
			assertEquals(PLAYED, buttons.get(1).novoSP.getColor());
			assertEquals(PLAYED, buttons.get(2).novoSP.getColor());
			assertEquals(PLAYED, buttons.get(3).novoSP.getColor());
			assertEquals(NEXT, buttons.get(4).novoSP.getColor());
			assertEquals(NEXT, buttons.get(5).novoSP.getColor());
			assertEquals(Color.WHITE, buttons.get(6).novoSP.getColor());
			// The camera centres on button 5, the open base level 3.
			assertEquals(buttons.get(5).novoSP.getY(), list.SprtCamera.getY(), 0.01f);
			// Star sprites are named estrela{star}{index} for base level index+1, with "cr" before
			// the index for contra. Level 1's three stars light estrela10 to estrela30, level -1's
			// two light estrela1cr0 and estrela2cr0, and level 2's two light estrela11 and
			// estrela21.
			for (String star : new String[] {"estrela10", "estrela20", "estrela30", "estrela1cr0", "estrela2cr0", "estrela11", "estrela21"})
				assertTrue(star, item(layer, star).visible);
			for (String star : new String[] {"estrela3cr0", "estrela31", "estrela12", "estrela1cr1"})
				assertFalse(star, item(layer, star).visible);
			// Best times show as mm:ss:mmm, so 20000 ms shows 00:20:000. The suffix is the signed
			// level number.
			assertDigits(layer, "chrt", "1", "00:20:000");
			assertDigits(layer, "chrt", "-1", "00:15:000");
			assertDigits(layer, "chrt", "2", "00:31:000");
			// Level 3 has no time yet, so its time digits are drawn fully transparent.
			assertEquals(0, item(layer, "chrt53").sprite.getColor().a, 0);

			list.GotoLevel(-2, true); // a contra level: its next ones are level 3's
			// Thirty frames give the list time to update. Button 6 (level -3) then carries the
			// NEXT tint.
			render(game, 30, 0.1f);
			assertEquals(NEXT, buttons.get(6).novoSP.getColor());
			tapButton(list, buttons.get(7));
			assertSame("a locked level does not start", list, game.getScreen());
			tapButton(list, buttons.get(5));
			ZF_Jogo level = (ZF_Jogo) game.getScreen();
			assertEquals(3, level.niv);
			assertEquals(2, level.tip);
			assertEquals(0, level.dific);
			assertSame(list, level.ecranvoltar);
		});
	}

	/** On a first start only level 1 is open; it starts with its help page, whose continue returns to the level. */
	@Test
	public void firstLevelStartsWithItsHelpPage() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			render(game, 1, 0.1f);
			assertEquals(330, list.SprtCamera.getY(), 0);
			CardSprite first = list.lst_bts.items.get(1);
			assertTrue(first.enabled && list.lst_bts.items.get(2).enabled && !list.lst_bts.items.get(3).enabled);
			assertEquals(NEXT, first.novoSP.getColor());
			tapButton(list, first);
			ZF_Help help = (ZF_Help) game.getScreen();
			ZF_Jogo level = (ZF_Jogo) help.ecranvoltar;
			assertEquals(1, level.niv);
			assertFalse(help.Global);
			assertEquals(0, help.EcranHelp);
			render(game, 2, 0.1f);
			tap("11", "continue");
			assertSame(level, game.getScreen());
			assertFalse(level.pausado);
		});
	}

	/** A drag off the buttons scrolls the list, never above its top, and a fling carries on; a drag from a button neither scrolls nor starts it. */
	@Test
	public void levelListScrollsByDragging() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Niveis list = openList(game);
			render(game, 1, 0.1f);
			InputProcessor input = Gdx.input.getInputProcessor();
			// Screen Y grows downward: dragging down by 100 would move the camera above the first
			// level, so it is held at 330.
			input.touchDown(185, 400, 0, 0);
			input.touchDragged(185, 500, 0);
			input.touchUp(185, 500, 0, 0);
			assertEquals("no scrolling above the first level", 330, list.SprtCamera.getY(), 0);
			input.touchDown(185, 400, 0, 0);
			input.touchDragged(185, 300, 0);
			// The camera follows the drag one to one: a 100-pixel drag up moves it from 330 to
			// 230.
			assertEquals(230, list.SprtCamera.getY(), 0.01f);
			input.touchUp(185, 300, 0, 0);
			render(game, 1, 0.1f);
			float y = list.SprtCamera.getY();
			assertTrue("the fling carries on", y < 229);

			Rectangle first = list.lst_bts.items.get(1).novoSP.getBoundingRectangle();
			// This inverts the mapping in tapButton: screen Y is camera Y + 330 minus the button's
			// world centre Y, so the press starts on button 1.
			int x = Math.round(first.x + first.width / 2), down = Math.round(y + 330 - first.y - first.height / 2);
			input.touchDown(x, down, 0, 0);
			input.touchDragged(x, down - 60, 0);
			assertEquals(y, list.SprtCamera.getY(), 0);
			input.touchUp(x, down - 60, 0, 0);
			assertSame(list, game.getScreen());
		});
	}
}
