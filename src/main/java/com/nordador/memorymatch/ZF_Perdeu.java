/*
 * Builds and runs the screen shown after a level is lost. The constructor reads the finished
 * game's type, level and difficulty from ecranJogo, and the stored best times from
 * ecranvoltar.lstValores. From these it fills a round type badge, a level-number digit row and a
 * best-time digit row. It registers five tappable buttons in lst_bts: retry, sign in, sign out,
 * achievements and leaderboard. render draws layer "9", then the buttons, then two text sprites
 * from layers "2" and "6". show hands lst_bts and the camera to the input processor, and hide
 * frees the batch.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.CharSpriteRow;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

public final class ZF_Perdeu implements GameScreen {

	public static String levelId;

	/**
	 * Values for estadoBotoes, which starts at ESTBT_INICIAL.
	 */
	public static int ESTBT_INICIAL = 0, ESTBT_FECHADO = 1, ESTBT_PLUS = 2,
			ESTBT_GAMESERVICES = 3;

	public CardSprite btsignin, btsignOut, btAchivments, BtLeaderBoard;
	private CardSprite btbtstatisticnormal, btbtstatistichard;
	private CardSprite btt1n, btt2n, btt3n, btt4n, btt5n, btt6n;
	private CardSprite btt1h, btt2h, btt3h, btt4h, btt5h, btt6h;
	public Sprite sp_txtgoogle, sp_txtSigOut;
	private Sprite sp_besttime;

	private CardSprite btShop;

	public CardSprite btMusica;
	private CardSprite btPlay;
	private Sprite spMain_painel, spMain_bt_opcoes, spMain_bt_som,
			specr14_play;
	public Sprite spmain_bt_musica;

	private Sprite spTitulo;
	protected float oriAlienX, oriAlienY;

	public int nrJogosFeitosSec = 0;

	private float posx;
	private float posy;

	private CardSprite btHelp;
	public CardSprite btMoreGames;
	private CardSprite btSom;

	public CardSprite btVulcao;
	public CardSprite btRate;

	public int estadoBotoes = ESTBT_INICIAL;

	/**
	 * Holds lstValores, the source of the best times, and is handed back unchanged to the ZF_Jogo
	 * built on retry.
	 */
	public ZF_Principal ecranvoltar;
	/**
	 * Gives niv, tip, dific and ecrNiveis; retry, the leaderboard id, the badge and the Back
	 * target all depend on it.
	 */
	ZF_Jogo ecranJogo;

	private OrthographicCamera camera;
	private SpriteBatch batch;
	MyGame game;

	private SpriteLayer MeuEcran;
	private SpriteLayer MeuEcran2;
	private SpriteLayer MeuEcran6;

	private CharSpriteRow lstNrNivel;
	private CharSpriteRow lsttempoBT;

	private SpriteManager lst_bts;

	public ParticleEffect particleRate;

	public ParticleEffect particleEffect;

	private GL20 gl;

	private MyInputProcessorZF_Perdeu inputProcessor;

	private SpriteBatch spriteBatch;

	/**
	 * Advanced once per frame in render with the frame delta.
	 */
	private TweenManager tweenManager = new TweenManager();

	public ZF_Perdeu(final MyGame game, final ZF_Principal ecranvoltar,
			final ZF_Jogo ecranJogo) {
		this.ecranvoltar = ecranvoltar;
		this.ecranJogo = ecranJogo;

		// Publishes this instance globally, so the most recently built defeat screen replaces any
		// earlier one.
		GameData.defeatScreen = this;

		gl = Gdx.gl;
		// A fixed 370x660 world. Placing the camera at half width and half height, (185, 330),
		// puts world (0,0) at the bottom-left corner, so sprite positions do not depend on the
		// device resolution.
		camera = new OrthographicCamera(370, 660);
		camera.position.set(370 / 2f, 660 / 2f, 0);
		batch = new SpriteBatch();

		this.game = game;

		// Only layer "9" is drawn as a whole; layers "2" and "6" just supply the sign-in and
		// signed-in button and text sprites.
		MeuEcran = new SpriteLayer("9");
		MeuEcran2 = new SpriteLayer("2");
		MeuEcran6 = new SpriteLayer("6");
		sp_txtgoogle = MeuEcran2.findSprite("txtgoogle");
		sp_txtSigOut = MeuEcran6.findSprite("txtSigOut");

		sp_besttime = MeuEcran.findSprite("besttime");
		// tip picks one of six badge regions. A value outside 1..6 leaves the sprite with the
		// region its layer gave it.
		int tip = this.ecranJogo.tip;

		Sprite tipoRedondo = MeuEcran.findSprite("TipoRedondo");

		if (tip == 1)
			tipoRedondo.setRegion(Assets.txtRt1Redondo);
		else if (tip == 2)
			tipoRedondo.setRegion(Assets.txtRt2Redondo);
		else if (tip == 3)
			tipoRedondo.setRegion(Assets.txtRt3Redondo);
		else if (tip == 4)
			tipoRedondo.setRegion(Assets.txtRt4Redondo);
		else if (tip == 5)
			tipoRedondo.setRegion(Assets.txtRt5Redondo);
		else if (tip == 6)
			tipoRedondo.setRegion(Assets.txtRt6Redondo);

		// The buttons share this.batch, so lst_bts.drawAll must run between this batch's begin and
		// end calls, as render does.
		lst_bts = new SpriteManager(batch);

		CardSprite btRetry;

		// Starts a fresh game with the same level, levels screen, main screen, type and
		// difficulty, instead of reusing the lost one.
		btRetry = new CardSprite(MeuEcran.findSprite("btretray"), true, this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_Jogo(game, ZF_Perdeu.this.ecranJogo.niv,
						ZF_Perdeu.this.ecranJogo.ecrNiveis,
						ZF_Perdeu.this.ecranvoltar,
						ZF_Perdeu.this.ecranJogo.tip,
						ZF_Perdeu.this.ecranJogo.dific));
			}
		};
		lst_bts.add(btRetry);

		// Saves paraLigar = true so the sign-in wish outlives the app session; sign-out below
		// saves false the same way.
		btsignin = new CardSprite(MeuEcran2.findSprite("btsignin"), true,
				this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.SignInGoogle();
				Preferencias.paraLigar = true;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignin);

		btsignOut = new CardSprite(MeuEcran6.findSprite("btsignout"), true,
				this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.ExplicitSignOutGoogle();
				Preferencias.paraLigar = false;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignOut);

		btAchivments = new CardSprite(MeuEcran6.findSprite("btAchivments"),
				true, this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreAchivments();
			}
		};
		lst_bts.add(btAchivments);

		BtLeaderBoard = new CardSprite(MeuEcran6.findSprite("BtLeaderBoard"),
				true, this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				// The leaderboard opened depends on the type and difficulty of the lost game, not
				// on the level.
				game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(
						ZF_Perdeu.this.ecranJogo.tip,
						ZF_Perdeu.this.ecranJogo.dific));
			}
		};
		lst_bts.add(BtLeaderBoard);

		// Maps each digit character to its region. The three levelchr slots limit the display to
		// three digits.
		this.lstNrNivel = new CharSpriteRow(this.batch);
		this.lstNrNivel.addRegion("0", Assets.txtRnr0);
		this.lstNrNivel.addRegion("1", Assets.txtRnr1);
		this.lstNrNivel.addRegion("2", Assets.txtRnr2);
		this.lstNrNivel.addRegion("3", Assets.txtRnr3);
		this.lstNrNivel.addRegion("4", Assets.txtRnr4);
		this.lstNrNivel.addRegion("5", Assets.txtRnr5);
		this.lstNrNivel.addRegion("6", Assets.txtRnr6);
		this.lstNrNivel.addRegion("7", Assets.txtRnr7);
		this.lstNrNivel.addRegion("8", Assets.txtRnr8);
		this.lstNrNivel.addRegion("9", Assets.txtRnr9);
		this.lstNrNivel.addSprite(MeuEcran.findSprite("levelchr1"));
		this.lstNrNivel.addSprite(MeuEcran.findSprite("levelchr2"));
		this.lstNrNivel.addSprite(MeuEcran.findSprite("levelchr3"));

		// Shows the level's absolute value, e.g. niv -12 gives (-1)*(-12) = 12 and the text "12";
		// niv 7 gives "7".
		this.lstNrNivel.setText(
				Integer.toString((this.ecranJogo.niv < 0 ? -1 : 1)
						* this.ecranJogo.niv), "0");
		// Looked up with the signed niv, so a negative level gets its own best-time record.
		ValoresNivel nt = this.ecranvoltar.lstValores.devolveValoresNivel(
				this.ecranJogo.tip, this.ecranJogo.niv, this.ecranJogo.dific);

		// Nine btchr slots plus a ':' region carry the time text built by GameData.formatTime.
		this.lsttempoBT = new CharSpriteRow(this.batch);
		this.lsttempoBT.addRegion("0", Assets.txtRnr0);
		this.lsttempoBT.addRegion("1", Assets.txtRnr1);
		this.lsttempoBT.addRegion("2", Assets.txtRnr2);
		this.lsttempoBT.addRegion("3", Assets.txtRnr3);
		this.lsttempoBT.addRegion("4", Assets.txtRnr4);
		this.lsttempoBT.addRegion("5", Assets.txtRnr5);
		this.lsttempoBT.addRegion("6", Assets.txtRnr6);
		this.lsttempoBT.addRegion("7", Assets.txtRnr7);
		this.lsttempoBT.addRegion("8", Assets.txtRnr8);
		this.lsttempoBT.addRegion("9", Assets.txtRnr9);
		this.lsttempoBT.addRegion(":", Assets.nrdoispontos);
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr1"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr2"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr3"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr4"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr5"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr6"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr7"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr8"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr9"));

		// A positive level shows bestTimeBase and a negative level shows bestTimeContra, each only
		// when above 0. Level 0, or a best time of 0, falls to the hidden branch below.
		if ((this.ecranJogo.niv > 0) && nt.bestTimeBase > 0)
			this.lsttempoBT.setText(GameData.formatTime(nt.bestTimeBase), "0");
		else if ((this.ecranJogo.niv < 0) && nt.bestTimeContra > 0)
			this.lsttempoBT.setText(GameData.formatTime(nt.bestTimeContra), "0");
		else {
			// no best time yet: hide the time digits and its label
			this.lsttempoBT.setText(GameData.formatTime(0), "0");
			// Indices 0..8 match the nine btchr slots added above; adding a slot needs another
			// line here. sp_besttime holds the "besttime" sprite, so the label is hidden too.
			this.lsttempoBT.sprites.get(0).setAlpha(0);
			this.lsttempoBT.sprites.get(1).setAlpha(0);
			this.lsttempoBT.sprites.get(2).setAlpha(0);
			this.lsttempoBT.sprites.get(3).setAlpha(0);
			this.lsttempoBT.sprites.get(4).setAlpha(0);
			this.lsttempoBT.sprites.get(5).setAlpha(0);
			this.lsttempoBT.sprites.get(6).setAlpha(0);
			this.lsttempoBT.sprites.get(7).setAlpha(0);
			this.lsttempoBT.sprites.get(8).setAlpha(0);
			this.sp_besttime.setAlpha(0);
		}
	}

	@SuppressWarnings("unused")
	private void estados(float delta) {
		this.tweenManager.update(delta);
	}

	private static void executaResultado() {
	}

	/**
	 * Repeats the constructor's setup step for step, replacing every layer, sprite, button and
	 * digit-row field with new objects built from the current ecranJogo.
	 */
	private void inicia() {

		MeuEcran = new SpriteLayer("9");
		MeuEcran2 = new SpriteLayer("2");
		MeuEcran6 = new SpriteLayer("6");
		sp_txtgoogle = MeuEcran2.findSprite("txtgoogle");
		sp_txtSigOut = MeuEcran6.findSprite("txtSigOut");

		sp_besttime = MeuEcran.findSprite("besttime");
		int tip = this.ecranJogo.tip;

		Sprite tipoRedondo = MeuEcran.findSprite("TipoRedondo");

		if (tip == 1)
			tipoRedondo.setRegion(Assets.txtRt1Redondo);
		else if (tip == 2)
			tipoRedondo.setRegion(Assets.txtRt2Redondo);
		else if (tip == 3)
			tipoRedondo.setRegion(Assets.txtRt3Redondo);
		else if (tip == 4)
			tipoRedondo.setRegion(Assets.txtRt4Redondo);
		else if (tip == 5)
			tipoRedondo.setRegion(Assets.txtRt5Redondo);
		else if (tip == 6)
			tipoRedondo.setRegion(Assets.txtRt6Redondo);

		lst_bts = new SpriteManager(batch);

		CardSprite btRetry;

		btRetry = new CardSprite(MeuEcran.findSprite("btretray"), true, this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				// The anonymous class reads the outer fields ecranJogo and ecranvoltar at click
				// time, so it uses whatever they hold then.
				game.setScreen(new ZF_Jogo(game, ecranJogo.niv,
						ecranJogo.ecrNiveis, ecranvoltar, ecranJogo.tip,
						ecranJogo.dific));
			}
		};
		lst_bts.add(btRetry);

		btsignin = new CardSprite(MeuEcran2.findSprite("btsignin"), true,
				this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.SignInGoogle();
				Preferencias.paraLigar = true;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignin);

		btsignOut = new CardSprite(MeuEcran6.findSprite("btsignout"), true,
				this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.ExplicitSignOutGoogle();
				Preferencias.paraLigar = false;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignOut);

		btAchivments = new CardSprite(MeuEcran6.findSprite("btAchivments"),
				true, this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreAchivments();
			}
		};
		lst_bts.add(btAchivments);

		BtLeaderBoard = new CardSprite(MeuEcran6.findSprite("BtLeaderBoard"),
				true, this.game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(
						ecranJogo.tip, ecranJogo.dific));
			}
		};
		lst_bts.add(BtLeaderBoard);

		this.lstNrNivel = new CharSpriteRow(this.batch);
		this.lstNrNivel.addRegion("0", Assets.txtRnr0);
		this.lstNrNivel.addRegion("1", Assets.txtRnr1);
		this.lstNrNivel.addRegion("2", Assets.txtRnr2);
		this.lstNrNivel.addRegion("3", Assets.txtRnr3);
		this.lstNrNivel.addRegion("4", Assets.txtRnr4);
		this.lstNrNivel.addRegion("5", Assets.txtRnr5);
		this.lstNrNivel.addRegion("6", Assets.txtRnr6);
		this.lstNrNivel.addRegion("7", Assets.txtRnr7);
		this.lstNrNivel.addRegion("8", Assets.txtRnr8);
		this.lstNrNivel.addRegion("9", Assets.txtRnr9);
		this.lstNrNivel.addSprite(MeuEcran.findSprite("levelchr1"));
		this.lstNrNivel.addSprite(MeuEcran.findSprite("levelchr2"));
		this.lstNrNivel.addSprite(MeuEcran.findSprite("levelchr3"));

		this.lstNrNivel.setText(
				Integer.toString((this.ecranJogo.niv < 0 ? -1 : 1)
						* this.ecranJogo.niv), "0");
		// As in the constructor, the signed niv selects the record, and its sign picks
		// bestTimeBase or bestTimeContra below.
		ValoresNivel nt = this.ecranvoltar.lstValores.devolveValoresNivel(
				this.ecranJogo.tip, this.ecranJogo.niv, this.ecranJogo.dific);

		this.lsttempoBT = new CharSpriteRow(this.batch);
		this.lsttempoBT.addRegion("0", Assets.txtRnr0);
		this.lsttempoBT.addRegion("1", Assets.txtRnr1);
		this.lsttempoBT.addRegion("2", Assets.txtRnr2);
		this.lsttempoBT.addRegion("3", Assets.txtRnr3);
		this.lsttempoBT.addRegion("4", Assets.txtRnr4);
		this.lsttempoBT.addRegion("5", Assets.txtRnr5);
		this.lsttempoBT.addRegion("6", Assets.txtRnr6);
		this.lsttempoBT.addRegion("7", Assets.txtRnr7);
		this.lsttempoBT.addRegion("8", Assets.txtRnr8);
		this.lsttempoBT.addRegion("9", Assets.txtRnr9);
		this.lsttempoBT.addRegion(":", Assets.nrdoispontos);
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr1"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr2"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr3"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr4"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr5"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr6"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr7"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr8"));
		this.lsttempoBT.addSprite(MeuEcran.findSprite("btchr9"));

		if ((this.ecranJogo.niv > 0) && nt.bestTimeBase > 0)
			this.lsttempoBT.setText(GameData.formatTime(nt.bestTimeBase), "0");
		else if ((this.ecranJogo.niv < 0) && nt.bestTimeContra > 0)
			this.lsttempoBT.setText(GameData.formatTime(nt.bestTimeContra), "0");
		else {
			// no best time yet: hide the time digits and its label
			this.lsttempoBT.setText(GameData.formatTime(0), "0");
			this.lsttempoBT.sprites.get(0).setAlpha(0);
			this.lsttempoBT.sprites.get(1).setAlpha(0);
			this.lsttempoBT.sprites.get(2).setAlpha(0);
			this.lsttempoBT.sprites.get(3).setAlpha(0);
			this.lsttempoBT.sprites.get(4).setAlpha(0);
			this.lsttempoBT.sprites.get(5).setAlpha(0);
			this.lsttempoBT.sprites.get(6).setAlpha(0);
			this.lsttempoBT.sprites.get(7).setAlpha(0);
			this.lsttempoBT.sprites.get(8).setAlpha(0);
			this.sp_besttime.setAlpha(0);
		}

	}

	/**
	 * Draws one frame exactly as render does, but without advancing tweenManager.
	 */
	private void pintor(float delta) {

		// Clears to white every frame, before the camera matrix is pushed to the batch.
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		this.batch.setProjectionMatrix(camera.combined);

		this.batch.enableBlending();

		this.batch.begin();

		// Drawing order sets layering: the background layer first, then the buttons, then the two
		// text sprites on top.
		this.MeuEcran.drawAll(this.batch);

		this.lst_bts.drawAll(delta);

		this.sp_txtgoogle.draw(this.batch);

		this.sp_txtSigOut.draw(this.batch);

		this.batch.end();
	}

	private static void toques() {
	}

	/**
	 * Returns to the level list held by the finished game, not to the main screen.
	 */
	private void voltarAtras() {
		this.game.setScreen(this.ecranJogo.ecrNiveis);
	}

	/**
	 * Frees only the SpriteBatch; the layers, digit rows and buttons hold no resource released
	 * here.
	 */
	public final void dispose() {
		this.batch.dispose();
	}

	/**
	 * Retry and Back both leave this screen for good (each loss builds a new one), so its batch
	 * is released here.
	 */
	public final void hide() {
		dispose();
	}

	public final void pause() {
	}

	public final void render(float delta) {
		// Tweens advance before drawing, so any tweened sprite is shown at its position for this
		// frame.
		this.tweenManager.update(delta);
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		this.batch.setProjectionMatrix(camera.combined);

		this.batch.enableBlending();

		this.batch.begin();

		this.MeuEcran.drawAll(this.batch);

		this.lst_bts.drawAll(delta);

		this.sp_txtgoogle.draw(this.batch);

		this.sp_txtSigOut.draw(this.batch);

		this.batch.end();
	}

	public final void resize(int width, int height) {
	}

	public final void resume() {
	}

	public final void show() {
		// A new processor is built on each show. It hit-tests lst_bts through this camera, so taps
		// use the same 370x660 world as drawing.
		this.inputProcessor = new MyInputProcessorZF_Perdeu(this.lst_bts,
				this.camera, this.game, this);
		Gdx.input.setInputProcessor(this.inputProcessor);
		// Keeps the Android back key from closing the app, so the processor receives it instead.
		Gdx.input.setCatchBackKey(true);

		this.game.RequestHandler.showAds(true);

		// Only acts when the preference is set and btPlay has been assigned; a null btPlay skips
		// the click.
		if (Preferencias.abreJogador && this.btPlay != null)
			this.btPlay.clickUP();

		this.game.RequestHandler.EstaLigadoGoogle();

	}

}
