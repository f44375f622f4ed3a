/*
 * Starts the game and, by tapping named buttons of numbered layers, walks through the main menu
 * (ZF_Principal), its sliding side panel, the sound, music and no-ads toggles, the help tour, the
 * about and info screens, and Back on the menu. Each test asserts on three things together: the
 * screen now shown, the preferences saved, and the platform calls logged by ScreenTestSupport
 * (called, calls). startGame can seed preferences first, so counts such as nrDeEntradas decide
 * what a start shows.
 */
package com.nordador.memorymatch;

import static com.nordador.memorymatch.ScreenTestSupport.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;

import org.junit.Test;

/** The start, the main menu, the help tour, about and info, driven by taps. */
public class MenuScreensTest {

	/** create() and six frames of the splash give the main menu, its layers built. */
	@Test
	public void launchReachesMainMenu() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Principal menu = (ZF_Principal) game.getScreen();
			assertSame(menu, game.mainScreen);
			assertSame(menu, GameData.principalScreen);
			assertTrue(game.splashScreen instanceof ZF_Splash);
			assertTrue(Gdx.input.getInputProcessor() instanceof MyInputProcessorPrincipal);
			assertEquals(bounds("2", "btsignin"), menu.btsignin.novoSP.getBoundingRectangle());
			assertEquals(bounds("6", "BtLeaderBoard"), menu.BtLeaderBoard.novoSP.getBoundingRectangle());
			assertShows(Assets.txtBtMenos, ((CardSprite) field(menu, "btplus")).novoSP);
			// A first start builds the complete progress table.
			assertEquals(4860, menu.lstValores.lstValoresNivel.size());
			// Copying the saved table into the temp slot and loading it checks that the first
			// start wrote the table. Since both copies are the same, TempTemMaisniveis finds
			// nothing more.
			Preferencias.ValorNiveisTemp = Preferencias.ValorNiveis;
			menu.CarregaNiveisJsonPrincipalTemp();
			assertNotNull("the fresh table is saved from the first start", menu.lstValoresTemp);
			assertFalse(menu.TempTemMaisniveis());
			assertEquals(1, saved().getInteger("nrDeEntradas"));
			assertTrue(called("showAds", true));
			assertFalse("share buttons only from the third start", called("ShowBotoesShare"));
		});
	}

	/** btplus slides the bar and its buttons 290 to the left, hides them and keeps that for the next start. */
	@Test
	public void sidePanelSlidesOutAndStaysClosed() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Principal menu = (ZF_Principal) game.getScreen();
			Sprite bar = (Sprite) field(menu, "spbarra1");
			CardSprite[] buttons = {menu.bthelp, menu.btsom, menu.btMusic, menu.bti, menu.btnoads};
			float barX = bar.getX();
			float[] x = new float[buttons.length];
			for (int i = 0; i < x.length; i++)
				x[i] = buttons[i].novoSP.getX();
			// The menu first renders 10 frames; the two taps then come back to back.
			render(game, 10, 0.1f);
			tap("2", "btplus");
			tap("2", "btplus"); // ignored while the bar slides
			render(game, 6, 0.1f);
			// The second btplus tap did not reverse the slide, so the bar ends exactly 290 to the
			// left after 6 frames.
			assertEquals(barX - 290, bar.getX(), 0.01f);
			for (int i = 0; i < x.length; i++) {
				assertEquals(x[i] - 290, buttons[i].novoSP.getX(), 0.01f);
				assertFalse(buttons[i].visivel);
			}
			assertShows(Assets.txtBtMais, ((CardSprite) field(menu, "btplus")).novoSP);
			assertTrue(saved().getBoolean("plusfechado"));
			tap("2", "bthelp");
			assertSame("hidden buttons take no taps", menu, game.getScreen());

			// A start with plusfechado saved begins with the panel closed. btplus shows the
			// buttons at once and then slides them back, clearing the flag.
			game = startGame(p -> p.putBoolean("plusfechado", true));
			menu = (ZF_Principal) game.getScreen();
			render(game, 6, 0.1f);
			assertFalse(menu.bthelp.visivel);
			tap("2", "btplus");
			assertTrue(menu.bthelp.visivel);
			render(game, 6, 0.1f);
			assertEquals(barX, ((Sprite) field(menu, "spbarra1")).getX(), 0.01f);
			assertFalse(saved().getBoolean("plusfechado"));
		});
	}

	/** Sound and music toggles are saved and shown; no-ads opens the store page. */
	@Test
	public void soundMusicAndNoAdsButtons() {
		GdxTestSupport.run(() -> {
			ZF_Principal menu = (ZF_Principal) startGame().getScreen();
			tap("2", "btsom");
			// Sound starts on and music off, so the first tap of each turns sound off and music
			// on. The reads give the opposite value as the default, so a missing key would fail
			// the test.
			assertFalse(Preferencias.soundEnabled);
			assertFalse(saved().getBoolean("soundEnabled", true));
			assertShows(Assets.txtBtSomOff, menu.btsom.novoSP);
			assertTrue(called("AdicionaEvento", "EVENT_ID_SOUND_OFF"));
			tap("2", "btmusicon");
			assertTrue(saved().getBoolean("musicEnabled"));
			assertShows(Assets.txtbtmusicon, menu.btMusic.novoSP);
			assertTrue(called("AdicionaEvento", "EVENT_ID_MUSIC_ON"));
			tap("2", "btsom");
			tap("2", "btmusicon");
			assertTrue(saved().getBoolean("soundEnabled") && !saved().getBoolean("musicEnabled", true));
			assertShows(Assets.txtBtSom, menu.btsom.novoSP);
			assertShows(Assets.txtbtmusicoff, menu.btMusic.novoSP);
			tap("2", "noads");
			assertTrue(called("showPlayStore", "market://details?id=com.example.memorymatch"));
			assertTrue(called("AdicionaEvento", "EVENT_ID_NO_ADS"));
		});
	}

	/** The help tour from the menu goes through pages 0..6, then back; Back leaves at once. */
	@Test
	public void helpTourRunsThroughItsPages() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Principal menu = (ZF_Principal) game.getScreen();
			tap("2", "bthelp");
			ZF_Help help = (ZF_Help) game.getScreen();
			assertTrue(help.Global);
			assertEquals(0, help.EcranHelp);
			assertTrue(called("showAds", false));
			assertTrue(called("AdicionaEvento", "EVENT_ID_HELP"));
			Sprite marker = (Sprite) field(help, "sp_indicador1");
			float start = marker.getX();
			render(game, 60, 0.1f);
			assertTrue("the page-0 demo plays", marker.getX() > start + 20 && marker.getX() < bounds("11", "indicador2").x);
			// Each continue moves one page on, from 1 through 6. The seventh leaves the tour for
			// the menu and shows ads again.
			for (int page = 1; page <= 6; page++) {
				tap("11", "continue");
				assertEquals(page, help.EcranHelp);
				render(game, 2, 0.1f);
			}
			calls.clear();
			tap("11", "continue");
			assertSame(menu, game.getScreen());
			assertTrue(called("showAds", true));

			tap("2", "bthelp");
			calls.clear();
			// Back from the first page returns to the menu at once, also showing ads again.
			back();
			assertSame(menu, game.getScreen());
			assertTrue(called("showAds", true));
		});
	}

	/** The about screen's buttons reach the platform services; info returns on any touch or Back. */
	@Test
	public void aboutAndInfoButtons() {
		GdxTestSupport.run(() -> {
			MyGame game = startGame();
			ZF_Principal menu = (ZF_Principal) game.getScreen();
			tap("2", "bti");
			ZF_About about = (ZF_About) game.getScreen();
			render(game, 1, 0.1f);
			assertSame(about, GameData.aboutScreen);
			assertTrue(called("ShowBotoesShare"));
			assertTrue(called("AdicionaEvento", "EVENT_ID_ABOUT"));
			tap("6", "rate");
			assertTrue(called("showPlayStore", "market://details?id=com.example.memorymatch"));
			tap("6", "moregames");
			assertTrue(called("showMoreGamesInvasion"));
			tap("6", "like");
			assertTrue(called("ShowFacebook"));
			tap("6", "share");
			assertTrue(called("showShare"));
			tap("6", "about");
			assertSame(about, ((ZF_Info) game.getScreen()).ecranvoltar);
			render(game, 2, 0.1f);
			// A touch anywhere on the info screen returns to about.
			tapScreen(10, 10);
			assertSame(about, game.getScreen());
			tap("6", "about");
			back();
			assertSame(about, game.getScreen());
			back();
			assertSame(menu, game.getScreen());
			tap("2", "btMcb");
			assertTrue(game.getScreen() instanceof ZF_About);
		});
	}

	/** Back on the menu asks for a rating on the 5th start, else shows the ad wall (unless removed) and exits. */
	@Test
	public void backOnMenuAsksRatingOrLeaves() {
		GdxTestSupport.run(() -> {
			// nrDeEntradas 4 makes this the 5th start. Back asks for a rating instead of exiting,
			// with no ad wall.
			startGame(p -> p.putInteger("nrDeEntradas", 4));
			assertFalse(exitAskedDuring(ScreenTestSupport::back));
			assertTrue(called("showMSGRate"));
			assertFalse(called("ShowAppBrainWall"));

			// If the rate button has already been pressed, the 5th start's Back exits and shows
			// the ad wall.
			startGame(p -> p.putInteger("nrDeEntradas", 4).putBoolean("btRatePress", true));
			assertTrue(exitAskedDuring(ScreenTestSupport::back));
			assertTrue(called("ShowAppBrainWall"));
			assertFalse(called("showMSGRate"));

			// The 7th start shows the share buttons. With remove saved, Back exits without the
			// wall or the rating prompt.
			startGame(p -> p.putInteger("nrDeEntradas", 6).putBoolean("remove", true));
			assertTrue("share buttons from the third start", called("ShowBotoesShare"));
			assertTrue(exitAskedDuring(ScreenTestSupport::back));
			assertFalse(called("ShowAppBrainWall") || called("showMSGRate"));
		});
	}
}
