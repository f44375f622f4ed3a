/*
 * Builds and runs a menu screen of buttons for rating, more games, info, sign-in and sign-out,
 * achievements, leaderboard, like and share. The constructor sets up a 370 by 660 camera and a
 * batch, then calls inicia, which loads two sprite layers and puts one CardSprite subclass per
 * button into lst_bts. render advances the tweens and draws the first layer, the buttons and two
 * text sprites, while show hands lst_bts and the camera to the input processor. Each button's
 * clickUP plays a sound, calls game.RequestHandler, logs an event, saves a preference, or does
 * several of these.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

public final class ZF_About implements GameScreen{

	private MyInputProcessorZF_About inputProcessor;
	private SpriteBatch spriteBatch;
	/**
	 * Advanced by render through estados every frame.
	 */
	private TweenManager tweenManager = new TweenManager();
	public static int ESTBT_INICIAL=0;
	public static int ESTBT_FECHADO=1;
	public static int ESTBT_PLUS=2;
	public static int ESTBT_GAMESERVICES=3;

	public int estadoBotoes=ESTBT_INICIAL;
	public ZF_Principal ecranvoltar;
	private GL20 gl;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	MyGame game;
	private SpriteLayer MeuEcran;
	private SpriteLayer MeuEcran2;
	public Sprite sp_txtgoogle;
	public Sprite  sp_txtSigOut;
	
	private SpriteManager lst_bts;
	private CardSprite btMcb;
	
	public CardSprite btsignin;
	public CardSprite btsignOut;
	public CardSprite btAchivments;
	public CardSprite BtLeaderBoard;
	
	private CardSprite Btlike;
	private CardSprite Btshare;
	private void estados(float delta) {
		tweenManager.update(delta);
	}
	
	private static void executaResultado() {
		
	}
	
	private static void toques() {
		
	}  
	/**
	 * Clears to white, then draws the layer, the buttons, then the two text sprites on top, so the
	 * text stays above the button art.
	 */
	private void pintor(float delta) {
		gl.glClearColor( 1, 1, 1, 1 );
		gl.glClear( GL20.GL_COLOR_BUFFER_BIT );

		camera.update();

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();  
		MeuEcran.drawAll(batch);
		
		lst_bts.drawAll(delta);
		
		sp_txtgoogle.draw(batch);
		sp_txtSigOut.draw(batch);
		batch.end();
	}
	
	/**
	 * Must run before show and render, since both use lst_bts, MeuEcran and the two text sprites
	 * it fills. MeuEcran2 is never drawn as a whole; only txtgoogle and btsignin are taken from it
	 * and drawn separately.
	 */
	private void inicia() {
		game.RequestHandler.ShowBotoesShare();
		MeuEcran = new SpriteLayer("6");
		MeuEcran2= new SpriteLayer("2");
		sp_txtgoogle=MeuEcran2.findSprite("txtgoogle");  
		sp_txtSigOut=MeuEcran.findSprite("txtSigOut");  
		// Built with this screen's batch; render calls its drawAll between batch.begin and
		// batch.end.
		lst_bts= new SpriteManager(batch);  
		
		btMcb=new BotaoMcb(this, MeuEcran.findSprite("btMcb"), game);
		lst_bts.add(btMcb);
		
		// The button is drawn faded at 65% alpha and disabled, and its clickUP does nothing.
		btMcb.enabled=false;
		btMcb.novoSP.setAlpha(0.65F);
		
		CardSprite botaoRate=new BotaoRate(this, MeuEcran.findSprite("rate"), game);
		lst_bts.add(botaoRate); 
		
		CardSprite btBookCombat=new BotaoMoreGames(this, MeuEcran.findSprite("moregames"), game);
		lst_bts.add(btBookCombat);
		
		CardSprite btAbout=new BotaoAbout(this, MeuEcran.findSprite("about"), game);
		lst_bts.add(btAbout);
		
		btsignin=new BotaoSignIn(this, MeuEcran2.findSprite("btsignin"), game);
		lst_bts.add(btsignin);
		
		btsignOut=new BotaoSignOut(this, MeuEcran.findSprite("btsignout"), game);
		lst_bts.add(btsignOut);
		
		btAchivments=new BotaoAchivments(this, MeuEcran.findSprite("btAchivments"), game);
		lst_bts.add(btAchivments);
		
		BtLeaderBoard=new BotaoLeaderBoard(this, MeuEcran.findSprite("BtLeaderBoard"), game);
		lst_bts.add(BtLeaderBoard);
		
		Btlike=new BotaoLike(this, MeuEcran.findSprite("like"), game);
		lst_bts.add(Btlike); 
		
		Btshare=new BotaoShare(this, MeuEcran.findSprite("share"), game);
		lst_bts.add(Btshare);
	}
	
	private void voltarAtras() {
		game.setScreen(ecranvoltar);
	}
	
	/**
	 * Registers itself in GameData.aboutScreen so other code can reach the current instance, and
	 * calls inicia last because inicia uses game and batch.
	 */
	public ZF_About(MyGame game,ZF_Principal ecranvoltar){ 
		this.ecranvoltar=ecranvoltar;
		GameData.aboutScreen=this;
		gl = Gdx.gl;
		camera = new OrthographicCamera(370,660);
		// Centring at (185, 330) puts world (0, 0) at the bottom-left corner, so sprite
		// coordinates run 0 to 370 across and 0 to 660 up.
		camera.position.set(370/2,660/2, 0); 
		batch = new SpriteBatch() ;
		this.game=game;
		inicia();
	}
	
	
	@Override
	public void dispose() {
		// Only the batch is released; the sprite layers and tween manager are left as they are.
		batch.dispose();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void render(float delta) {
		// Tweens are advanced before drawing so this frame shows their new values.
		estados(delta);
		
		
		gl.glClearColor( 1, 1, 1, 1 );
		gl.glClear( GL20.GL_COLOR_BUFFER_BIT );

		camera.update();
		
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();  
		MeuEcran.drawAll(batch);
		
		lst_bts.drawAll(delta);
		
		sp_txtgoogle.draw(batch);
		sp_txtSigOut.draw(batch);
		
		batch.end();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		// A new processor is made on every show, bound to this screen's button list and camera so
		// touches are mapped into the same 370 by 660 space.
		inputProcessor=new MyInputProcessorZF_About(lst_bts, camera, game, this);
		Gdx.input.setInputProcessor(inputProcessor); 
		// Catching the back key sends it to the input processor instead of letting the system
		// close the app.
		Gdx.input.setCatchBackKey(true); 
		game.RequestHandler.showAds(true);
		game.RequestHandler.EstaLigadoGoogle();
	}
	
	static final class BotaoMcb extends CardSprite {

		BotaoMcb(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
		
		
		}
	
	}

	static final class BotaoRate extends CardSprite {

		BotaoRate(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			// Opens the store page for GameData.marketDetailsUrl, then plays the sound and logs the rate
			// click.
			game.RequestHandler.showPlayStore(GameData.marketDetailsUrl);
			Assets.playSound(Assets.clickSound);
			game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQbQ"); //Clique nos Rate
		
		}
	
	}

	static final class BotaoMoreGames extends CardSprite {

		BotaoMoreGames(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
	 		game.RequestHandler.showMoreGamesInvasion();
	 		Assets.playSound(Assets.clickSound);
	 		game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQbg"); //Clique nos More Games
		
		}
	
	}

	static final class BotaoAbout extends CardSprite {

		BotaoAbout(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
	 		// Passes this screen as the return target, so the info screen can come back here.
	 		game.setScreen(new ZF_Info(game,about));
			game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQbw"); //Clique no About
	
		
		}
	
	}

	static final class BotaoSignIn extends CardSprite {

		BotaoSignIn(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
			game.RequestHandler.SignInGoogle();
			// Stores the sign-in choice in the preferences and saves it right away, so it lasts
			// after a restart.
			Preferencias.paraLigar=true;
			Preferencias.GravaPrefs();
	 
		
		}
	
	}

	static final class BotaoSignOut extends CardSprite {

		BotaoSignOut(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
			game.RequestHandler.ExplicitSignOutGoogle();
			// Clears the stored sign-in choice and saves it, the reverse of the sign-in button.
			Preferencias.paraLigar=false;
			Preferencias.GravaPrefs();
		
		}
	
	}

	static final class BotaoAchivments extends CardSprite {

		BotaoAchivments(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
			game.RequestHandler.AbreAchivments();
		
		}
	
	}

	static final class BotaoLeaderBoard extends CardSprite {

		BotaoLeaderBoard(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
			// The board id comes from GameData.getLeaderboardId(0, 0); other indexes open another
			// board.
			game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(0, 0));
		
		}
	
	}

	static final class BotaoLike extends CardSprite {

		BotaoLike(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			// Unlike most of the other buttons, like and share play no click sound.
			game.RequestHandler.ShowFacebook();
			game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQcA"); //Clique no Like
		
		}
	
	}

	static final class BotaoShare extends CardSprite {

		BotaoShare(ZF_About about, Sprite sprite, MyGame game) {
			super(sprite, true, game);
			this.about = about;
		}

		final ZF_About about;

		@Override
		public void clickUP() {
			game.RequestHandler.showShare();
			game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQcQ"); //Clique no Share
		
		}
	
	}
}
