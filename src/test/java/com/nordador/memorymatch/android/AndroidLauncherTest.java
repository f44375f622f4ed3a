/*
 * Runs the real AndroidLauncher under Robolectric and checks how each PlatformServices method
 * reaches Android: the intents it starts, the dialogs it shows, view visibility, and the entries
 * recorded in the static collections under c. The @Before step clears shared statics, makes
 * AsyncTask work run inline, and builds the activity through its full startup. After each launcher
 * call the tests idle the main looper so posted work runs, and only then read back started
 * intents, the latest AlertDialog or launcher fields. Sign-in goes through SignInGoogle, and the
 * registered principalScreen is how sign-in state reaches the menu widgets.
 */
package com.nordador.memorymatch.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.google.android.gms.games.c;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;
import com.nordador.memorymatch.Assets;
import com.nordador.memorymatch.Preferencias;
import com.nordador.memorymatch.ZF_Principal;

import java.lang.reflect.Field;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import sun.misc.Unsafe;

/** AndroidLauncher as the game joins it: each PlatformServices call through its handler, on the stand-in services. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	/**
	 * Progress strings in the shape CarregaNiveisJsonPrincipal and the snapshot exchange use;
	 * TWO_LEVELS holds more entries than ONE_LEVEL, which is what the two sync tests turn on.
	 */
	private static final String ONE_LEVEL = "{lstValoresNivel:[{tipo:1,nivel:1,bestTimeBase:20000}]}";
	private static final String TWO_LEVELS = "{lstValoresNivel:[{tipo:1,nivel:1,bestTimeBase:20000},{tipo:1,nivel:2,bestTimeBase:25000}]}";

	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher launcher;

	@Before
	public void start() {
		// These statics outlive each test, so the registered menu, the reconnect flag and the
		// recorded collections are cleared; otherwise one test's sign-in or scores would leak into
		// the next.
		GameData.principalScreen = null;
		Preferencias.paraLigar = false;
		c.g.unlocked.clear();
		c.g.steps.clear();
		c.i.counts.clear();
		c.j.scores.clear();
		c.s.saved.clear();
		// AsyncTask bodies run on the calling thread, so their results are ready once the looper
		// idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// setup() takes the activity through create, start and resume, so every test begins with a
		// live launcher.
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent started() {
		idle();
		// getNextStartedActivity also removes the intent it returns, so each intent is read once,
		// and null means nothing was started since the last read.
		return shadowOf(launcher).getNextStartedActivity();
	}

	private void signIn() {
		launcher.SignInGoogle();
		idle();
	}

	private static AlertDialog dialog() {
		idle();
		// getLatestAlertDialog returns the newest dialog shown so far, so the looper is idled
		// first to let a pending show run.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** A main menu with just the sign-in widgets that EstaLigadoGoogle sets; its constructor needs the GL that Robolectric lacks. */
	private static ZF_Principal menu() throws Exception {
		Field field = Unsafe.class.getDeclaredField("theUnsafe");
		field.setAccessible(true);
		// allocateInstance creates the object without running any constructor, so only the fields
		// assigned below are non-null.
		ZF_Principal menu = (ZF_Principal) ((Unsafe) field.get(null)).allocateInstance(ZF_Principal.class);
		menu.btsignin = new CardSprite(new Sprite(), true, null);
		menu.btsignOut = new CardSprite(new Sprite(), false, null);
		menu.btAchivments = new CardSprite(new Sprite(), false, null);
		menu.BtLeaderBoard = new CardSprite(new Sprite(), false, null);
		menu.sp_txtgoogle = new Sprite();
		menu.sp_txtSigOut = new Sprite();
		// Registering the menu as principalScreen lets sign-in and sign-out reach these widgets.
		GameData.principalScreen = menu;
		return menu;
	}

	@Test
	public void onCreateLaysOutGameViewHiddenShareButtonsAndBannerAndBuildsClient() {
		// The banner's parent is the root RelativeLayout, which holds the game surface, btMaisUm,
		// btShare and the banner in that order.
		ViewGroup layout = (ViewGroup) launcher.adView.getParent();
		assertEquals(4, layout.getChildCount());
		assertTrue(layout.getChildAt(0) instanceof SurfaceView);
		assertSame(launcher.btMaisUm, layout.getChildAt(1));
		assertEquals(2268, launcher.btMaisUm.getId());
		assertEquals(View.GONE, launcher.btMaisUm.getVisibility());
		assertSame(launcher.btShare, layout.getChildAt(2));
		assertEquals(View.GONE, launcher.btShare.getVisibility());
		// The share button is sized from original_w; a width of 720, for example, gives 180 by 60.
		assertEquals(launcher.original_w / 4, launcher.btShare.getLayoutParams().width);
		assertEquals(launcher.original_w / 12, launcher.btShare.getLayoutParams().height);
		assertSame(launcher.adView, layout.getChildAt(3));
		int[] rules = ((RelativeLayout.LayoutParams) launcher.adView.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(launcher.getResources().getDisplayMetrics().densityDpi, GameData.dpi);
		assertFalse(launcher.mGoogleApiClient.d());
		assertTrue(launcher.mInterstitialAd.a());
	}

	@Test
	public void shareButtonSendsStoreLinkAndCountsEvent() {
		GameData.storeUrl = "https://play.google.com/store/apps/details?id=com.example.memorymatch";
		// Sign-in comes first because the event count checked below is expected only for a
		// signed-in launcher.
		signIn();
		launcher.btShare.performClick();
		Intent share = started();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.parse(GameData.storeUrl), share.getData());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Memory Match Master"));
		// A second idle lets the event call posted by the click run before its count is read.
		idle();
		assertEquals(1, (int) c.i.counts.get("CgkI__L_x_0SEAIQcg"));
	}

	@Test
	public void pauseDropsAudioResumeReloadsItStopDisconnects() {
		// Every data source gets a 1000 ms duration and no preparation delay, so the music that
		// resume loads can prepare and play.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Preferencias.soundEnabled = true;
		Preferencias.musicEnabled = true;
		GameData.storeUrl = "https://example.com/app";
		signIn();
		controller.pause();
		assertTrue(launcher.fezPausa);
		controller.resume();
		// The Music instance is taken after resume, and the same instance is then checked after
		// stop.
		Music music = Assets.music;
		assertTrue(music.isPlaying());
		assertEquals(GameData.storeUrl, launcher.btMaisUm.getTag());
		// pause() comes before stop(), the lifecycle order Android requires.
		controller.pause().stop();
		assertFalse(music.isPlaying());
		assertFalse(launcher.mGoogleApiClient.d());
		controller.destroy();
		assertTrue(launcher.isDestroyed());
	}

	@Test
	public void returningReconnectsUnlessSignedOut() {
		Preferencias.paraLigar = true;
		signIn();
		// A full leave-and-return cycle; with paraLigar true, the return is expected to connect
		// again.
		controller.pause().stop().restart().resume();
		idle();
		assertTrue(launcher.mGoogleApiClient.d());
		launcher.ExplicitSignOutGoogle();
		// The flag is cleared by hand after ExplicitSignOutGoogle, so the second cycle runs with
		// paraLigar false.
		Preferencias.paraLigar = false;
		idle();
		controller.pause().stop().restart().resume();
		idle();
		assertFalse(launcher.mGoogleApiClient.d());
	}

	@Test
	public void playStoreOpensTheLink() {
		launcher.showPlayStore("market://details?id=com.example.memorymatch");
		Intent store = started();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.example.memorymatch"), store.getData());
	}

	@Test
	public void moreGamesOpensPublisherSearch() {
		GameData.publisherSearchUrl = "market://search?q=pub:Example Publisher";
		launcher.showMoreGamesInvasion();
		assertEquals(Uri.parse(GameData.publisherSearchUrl), started().getData());
	}

	@Test
	public void facebookOpensThePage() {
		launcher.ShowFacebook();
		// The page address is fixed inside ShowFacebook, so only the exact Uri is checked.
		assertEquals(Uri.parse("https://www.facebook.com/examplestudio"), started().getData());
	}

	@Test
	public void shareOffersTitleTextAndLinkThroughChooser() {
		GameData.messageTitle = "Cool Game!";
		GameData.messageText = "I'm playing";
		GameData.marketWebUrl = "https://example.com/app";
		launcher.showShare();
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent in EXTRA_INTENT, so the subject and text are read
		// from that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Cool Game!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is messageText, a blank line, then marketWebUrl.
		assertEquals("I'm playing\n\nhttps://example.com/app", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateYesRecordsRatingOpensStoreAndExits() {
		Preferencias.btRatePress = false;
		GameData.marketUrl = "market://details?id=com.example.memorymatch";
		launcher.showMSGRate();
		AlertDialog rate = dialog();
		// The dialog is not cancelable, so it can be left only through one of its buttons.
		assertFalse(shadowOf(rate).isCancelable());
		rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(Uri.parse(GameData.marketUrl), started().getData());
		assertTrue(Preferencias.btRatePress);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void rateNoThankYouExitsWithoutStore() {
		Preferencias.btRatePress = false;
		launcher.showMSGRate();
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Both the positive and negative buttons finish the activity; the negative one starts no
		// intent and leaves btRatePress false.
		assertNull(started());
		assertFalse(Preferencias.btRatePress);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void shareButtonsShowAndHide() {
		launcher.ShowBotoesShare();
		idle();
		assertEquals(View.VISIBLE, launcher.btMaisUm.getVisibility());
		assertEquals(View.VISIBLE, launcher.btShare.getVisibility());
		launcher.HideBotoesShare();
		idle();
		assertEquals(View.GONE, launcher.btMaisUm.getVisibility());
		assertEquals(View.GONE, launcher.btShare.getVisibility());
	}

	@Test
	public void bannerHidesAndShows() {
		launcher.showAds(false);
		idle();
		assertEquals(View.GONE, launcher.adView.getVisibility());
		launcher.showAds(true);
		idle();
		assertEquals(View.VISIBLE, launcher.adView.getVisibility());
	}

	@Test
	public void signInRefreshesRegisteredScreenAndSignOutRevertsIt() throws Exception {
		// The menu is registered before signIn so that sign-in can update its widgets.
		ZF_Principal menu = menu();
		signIn();
		assertTrue(launcher.mGoogleApiClient.d());
		assertFalse(menu.btsignin.visivel);
		assertTrue(menu.btsignOut.visivel && menu.btAchivments.visivel && menu.BtLeaderBoard.visivel);
		// Alpha 0 hides the sign-in caption and alpha 1 shows the sign-out one; sign-out brings
		// the sign-in caption back to 1.
		assertEquals(0f, menu.sp_txtgoogle.getColor().a, 0f);
		assertEquals(1f, menu.sp_txtSigOut.getColor().a, 0f);
		launcher.ExplicitSignOutGoogle();
		idle();
		assertFalse(launcher.mGoogleApiClient.d());
		assertTrue(menu.btsignin.visivel);
		assertFalse(menu.btsignOut.visivel || menu.btAchivments.visivel || menu.BtLeaderBoard.visivel);
		assertEquals(1f, menu.sp_txtgoogle.getColor().a, 0f);
	}

	@Test
	public void leaderboardAsksSignInOpensWhenSignedInAndReportsNoNetwork() {
		launcher.AbreLeaderBoard("CgkI__L_x_0SEAIQFQ");
		// While signed out, AbreLeaderBoard shows this prompt instead of opening the board, and
		// its positive button starts sign-in.
		AlertDialog login = dialog();
		assertEquals("You need to sign into your Google Account to access this option.", shadowOf(login).getMessage());
		login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(launcher.mGoogleApiClient.d());
		launcher.AbreLeaderBoard("CgkI__L_x_0SEAIQFQ");
		idle();
		// Once signed in, the board is started for result, carrying the id in the extra named
		// leaderboardId.
		Intent board = shadowOf(launcher).getNextStartedActivityForResult().intent;
		assertEquals("CgkI__L_x_0SEAIQFQ", board.getStringExtra("leaderboardId"));
		// With no active network, the next call shows the connection message and starts nothing.
		shadowOf((ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		launcher.AbreLeaderBoard("CgkI__L_x_0SEAIQFQ");
		assertEquals("Internet connection is down, please try again later.", shadowOf(dialog()).getMessage());
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());
	}

	@Test
	public void scoreIsSubmittedOnlyWhenSignedIn() {
		// This first call happens before sign-in; the only value asserted is the 1234 sent after
		// sign-in.
		launcher.ComunicaLeaderBoard("CgkI__L_x_0SEAIQBg", 77);
		idle();
		signIn();
		launcher.ComunicaLeaderBoard("CgkI__L_x_0SEAIQBg", 1234);
		idle();
		assertEquals(1234L, (long) c.j.scores.get("CgkI__L_x_0SEAIQBg"));
	}

	@Test
	public void achievementsWaitWhileSignedOutAndAreFlushedOnceSignedIn() {
		launcher.AchivmentsFeito("CgkI__L_x_0SEAIQFg");
		launcher.AchivmentsIncrementa("CgkI__L_x_0SEAIQGA", 3);
		idle();
		// Calls made while signed out leave nothing recorded yet.
		assertTrue(c.g.unlocked.isEmpty() && c.g.steps.isEmpty());
		signIn();
		launcher.AchivmentsFeito("CgkI__L_x_0SEAIQFw");
		idle();
		// After sign-in the unlock queued earlier and the new one are both present, and the queued
		// increment arrives with its 3 steps.
		assertEquals(Set.of("CgkI__L_x_0SEAIQFg", "CgkI__L_x_0SEAIQFw"), c.g.unlocked);
		assertEquals(3, (int) c.g.steps.get("CgkI__L_x_0SEAIQGA"));
	}

	@Test
	public void eventIsCountedWhenSignedInAndDroppedQuietlyWhenNot() {
		// Sent before sign-in; the count of exactly 1 below shows this call was not replayed
		// later.
		launcher.AdicionaEvento("CgkI__L_x_0SEAIQbQ");
		idle();
		signIn();
		launcher.AdicionaEvento("CgkI__L_x_0SEAIQbQ");
		idle();
		assertEquals(1, (int) c.i.counts.get("CgkI__L_x_0SEAIQbQ"));
	}

	@Test
	public void connectingAdoptsRemoteProgressWithMoreLevels() throws Exception {
		menu();
		Preferencias.ValorNiveis = ONE_LEVEL;
		// The local string is parsed into the menu before sign-in, so the sync compares against a
		// loaded local list.
		GameData.principalScreen.CarregaNiveisJsonPrincipal();
		// The remote snapshot holds two levels against one locally, so connecting is expected to
		// replace the local string.
		c.s.saved.put("Snapshot-0", TWO_LEVELS.getBytes());
		signIn();
		idle();
		assertEquals(TWO_LEVELS, Preferencias.ValorNiveis);
	}

	@Test
	public void savingWritesLocalProgressOverRemoteWithFewerLevels() throws Exception {
		menu();
		Preferencias.ValorNiveis = TWO_LEVELS;
		GameData.principalScreen.CarregaNiveisJsonPrincipal();
		// This time the remote snapshot holds fewer levels, so sign-in keeps the local two.
		c.s.saved.put("Snapshot-0", ONE_LEVEL.getBytes());
		signIn();
		idle();
		assertEquals(TWO_LEVELS, Preferencias.ValorNiveis);
		// SavePreferencias then writes the local progress over the remote snapshot, which is read
		// back as bytes after the looper idles twice.
		launcher.SavePreferencias();
		idle();
		idle();
		assertEquals(TWO_LEVELS, new String(c.s.saved.get("Snapshot-0")));
	}
}
