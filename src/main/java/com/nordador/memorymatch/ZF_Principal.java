/*
 * Runs the main menu screen: it builds sprite layers and clickable buttons, loads or creates the
 * saved per-level value table, and draws everything each frame while a tween manager animates a
 * sliding side bar. Button clicks change screens, flip sound and music settings, or call the
 * platform request handler for sign-in, achievements, leaderboards, store and analytics events,
 * saving Preferencias after each setting change. The fechado flag and animandoBarra are shared
 * between the plus button and ActualizaPosicaoPainel, which slides the bar and five of its buttons
 * out by 290 units or back in. render must keep calling tweenManager.update for those slides to
 * progress and for animandoBarra to clear. show installs the input processor over lst_bts, so the
 * buttons receive touches through it once the screen is shown.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Json;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

public final class ZF_Principal implements GameScreen
{
	/**
	 * Button-state codes 0 to 3; estadoBotoes starts at ESTBT_INICIAL.
	 */
	static public int ESTBT_INICIAL = 0;
	static public int ESTBT_FECHADO = 1;
	static public int ESTBT_PLUS = 2;
	static public int ESTBT_GAMESERVICES = 3;

	private float posx, posy;
	/**
	 * Holds every bar slide started by ActualizaPosicaoPainel; the slides only advance when update
	 * is called with the frame delta.
	 */
	private TweenManager tweenManager = new TweenManager();
	public int nrJogosFeitosSec = 0;
	public int estadoBotoes = ESTBT_INICIAL;
	// Aplicacao Referencia
	MyGame game;
	// Spritemanager e Inputprocessor
	private MyInputProcessorPrincipal inputProcessor;

	// GL - dados importantes para desenhar camera etc
	private GL20 gl = Gdx.gl;
	private OrthographicCamera camera = new OrthographicCamera(370, 660);
	private SpriteBatch batchPrin;
	// Sprite e suas sorites
	private SpriteLayer MeuEcran, MeuEcran6;
	public CardSprite btMoreGames, btRate, btVulcao;
	private Sprite spTitulo, spPainel, specr14_play, spMain_bt_som,
			spMain_bt_opcoes, sPecr2btcustomgame, sPecr2btcampaign,
			sPecr2btquickbattle, sPecr2btsound, sPecr2btmusic, sPecr2btmarket, spMain_painel;
	public Sprite spmain_bt_musica, sp_txtgoogle, sp_txtSigOut;

	private Sprite spbarra1, spbarraesc, spbtplus;
	/**
	 * X of the bar as laid out (shown position) and that x minus 290 (hidden position);
	 * ActualizaPosicaoPainel tweens between the pair.
	 */
	private float OriginalSpBarra1,MenosXSpBarra1;
	/**
	 * Same shown and hidden x pairs for the help, sound, music, info and no-ads buttons, each
	 * hidden value 290 less than the shown one.
	 */
	private float OribthelpX,MenosbthelpX, OribtsomX,MenosbtsomX, OribtMusicX ,MenosbtMusicX;
	private float OribtiX, MenosbtiX, OribtnoadsX, MenosbtnoadsX;
	private float MenosbtMusic;

	// BOTOES
	
	private SpriteManager lst_bts;
	private CardSprite btplay, btplus, btMcb;
	CardSprite bthelp,btsom,bti,btnoads;
	public CardSprite btsignin,btsignOut, btAchivments, BtLeaderBoard;
	protected float oriAlienX, oriAlienY;
	//sistema de nives
	public SistemaNiveis sysNiveis; 
	ListaValoresNiveis lstValores;
	public ListaValoresNiveis lstValoresTemp; 
	
	public ParticleEffect particleEffect, particleRate;
	CardSprite btMusic;
	private CardSprite btHelp, btPlay, btShop, btstatistichard;
	public static String levelId;
	/**
	 * True when the bar is slid out; loaded from and saved to Preferencias.plusfechado.
	 */
	boolean fechado;
	/**
	 * Set while a bar slide runs; the plus button ignores clicks until the tween callback clears
	 * it, so a second slide cannot start in the middle of one.
	 */
	boolean animandoBarra = false;

	public ZF_Principal(final MyGame myGame)
	{
	
		
		// With a 370 by 660 viewport centred at (185, 330), world x runs from 0 to 370 and y from
		// 0 to 660, starting at the bottom-left.
		camera.position.set(185, 330, 0);
		batchPrin = new SpriteBatch();
		// Publishes this screen through a static so code outside this class can reach the menu.
		GameData.principalScreen = this;
		this.game = myGame;
		// Criar a lista com as texturas.
		MeuEcran = new SpriteLayer("2");
		MeuEcran6 = new SpriteLayer("6");

		sp_txtgoogle = MeuEcran.findSprite("txtgoogle");
		sp_txtSigOut = MeuEcran6.findSprite("txtSigOut");

		spbarra1=MeuEcran.findSprite("barra1");
		spbarraesc=MeuEcran.findSprite("barraesc");
		spbtplus=MeuEcran.findSprite("btplus");
		
		// Distance the bar and its buttons move when hidden; for example a button laid out at x
		// 300 gets a hidden x of 10.
		Float offset=290f;
		
		// The layout x values are read here, before any tween moves the sprites, because they
		// become the fixed shown positions for every later slide.
		OriginalSpBarra1 = spbarra1.getX();
		MenosXSpBarra1=OriginalSpBarra1-offset;
		
		OribthelpX=MeuEcran.findSprite("bthelp").getX();
		MenosbthelpX=OribthelpX-offset;
		OribtsomX = MeuEcran.findSprite("btsom").getX();
		MenosbtsomX = OribtsomX-offset;
		OribtMusicX = MeuEcran.findSprite("btmusicon").getX();
		MenosbtMusicX = OribtMusicX-offset;
		OribtiX = MeuEcran.findSprite("bti").getX();
		MenosbtiX = OribtiX-offset;
		OribtnoadsX = MeuEcran.findSprite("noads").getX();
		MenosbtnoadsX = OribtnoadsX-offset;

		// BOTOES
		lst_bts = new SpriteManager(batchPrin);
		// Each button wraps a sprite from a layer and is added to lst_bts, which draws it and is
		// handed to the input processor in show.
		btplay = new CardSprite(MeuEcran.findSprite("btplay"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_Capitulos(game, ZF_Principal.this));
			}
		};
		lst_bts.add(btplay);

		btplus = new CardSprite(MeuEcran.findSprite("btplus"), true, game) {
			@Override
			public void clickUP() {
				// Clicks during a slide are dropped, so fechado and the saved flag cannot drift
				// from where the bar is heading.
				if(!animandoBarra)
				{
				Assets.playSound(Assets.clickSound);
				// ir ao submenu
				fechado = !fechado;
				ActualizaPosicaoPainel();
				Preferencias.plusfechado=fechado;
				Preferencias.GravaPrefs();
				}
			}
		};
		lst_bts.add(btplus);

		bthelp = new CardSprite(MeuEcran.findSprite("bthelp"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_Help(game, ZF_Principal.this, 0,true));
				game.RequestHandler.AdicionaEvento("EVENT_ID_HELP");
			}
		};
		lst_bts.add(bthelp);
		btsom = new CardSprite(MeuEcran.findSprite("btsom"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				Preferencias.soundEnabled = !Preferencias.soundEnabled;
				Preferencias.GravaPrefs();
				if (Preferencias.soundEnabled) {
					// The texture is set here and again by ActualizaTexturasSons below; the second
					// click sound plays only right after sound was turned on.
					btsom.novoSP.setRegion(Assets.txtBtSom);
					Assets.playSound(Assets.clickSound);
				} 
				else 
				{
					btsom.novoSP.setRegion(Assets.txtBtSomOff);
				}
				// Music follows both flags, so turning sound off also pauses music even while
				// music stays enabled.
				VeSeLigaMusica();
				ActualizaTexturasSons();
				String evento = Preferencias.soundEnabled ? "EVENT_ID_SOUND_ON":
						"EVENT_ID_SOUND_OFF";
				game.RequestHandler.AdicionaEvento(evento);
			}
		};
		lst_bts.add(btsom);
		bti = new CardSprite(MeuEcran.findSprite("bti"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_About(game, ZF_Principal.this));
				game.RequestHandler.AdicionaEvento("EVENT_ID_ABOUT");
			}
		};
		lst_bts.add(bti);

		// Opens the same about screen and logs the same event as bti.
		btMcb = new CardSprite(MeuEcran.findSprite("btMcb"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_About(game, ZF_Principal.this));
				game.RequestHandler.AdicionaEvento("EVENT_ID_ABOUT");
			}
		};
		lst_bts.add(btMcb);
		
		btnoads = new CardSprite(MeuEcran.findSprite("noads"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.showPlayStore(GameData.marketDetailsUrl);
				game.RequestHandler.AdicionaEvento("EVENT_ID_NO_ADS");
			}
		};
		lst_bts.add(btnoads);
		// paraLigar is saved true so the next construction of this screen signs in again
		// automatically.
		btsignin = new CardSprite(MeuEcran.findSprite("btsignin"), true,game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.SignInGoogle();
				Preferencias.paraLigar = true;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignin);

		btsignOut = new CardSprite(MeuEcran6.findSprite("btsignout"), true,
				game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.ExplicitSignOutGoogle();
				// Clearing paraLigar stops the automatic sign-in the constructor performs.
				Preferencias.paraLigar = false;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignOut);

		btAchivments = new CardSprite(MeuEcran6.findSprite("btAchivments"),
				true, game) {

			/** Abre as Conquistas */
			public void clickUP() {

				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreAchivments();
			}
		};
		lst_bts.add(btAchivments);

		BtLeaderBoard = new CardSprite(MeuEcran6.findSprite("BtLeaderBoard"),
				true, game) {

			/** Abre a tabela de classificacao */
			public void clickUP() {

				Assets.playSound(Assets.clickSound);
				// Leaderboard id comes from GameData.getLeaderboardId(0, 0).
				game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(0, 0));
			}
		};
		lst_bts.add(BtLeaderBoard);

		// sysNiveis must exist before Carrega, because an empty saved value is expanded from
		// sysNiveis.nvLista.
		sysNiveis = new SistemaNiveis();
		// preenche a lista de niveis permitida
		lstValores = new ListaValoresNiveis();
		// se ainda nao existem entradas de grde enche a tabela principal
		Carrega(Preferencias.ValorNiveis);

		// Created after the level table but before the sync calls below, since
		// ActualizaTexturasSons reads btMusic.
		btMusic = new CardSprite(MeuEcran.findSprite("btmusicon"), true,
				game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				Preferencias.musicEnabled = !Preferencias.musicEnabled;
				Preferencias.GravaPrefs();
				VeSeLigaMusica();
				ActualizaTexturasSons();
				String evento = Preferencias.musicEnabled ? "EVENT_ID_MUSIC_ON"
						: "EVENT_ID_MUSIC_OFF";
				game.RequestHandler.AdicionaEvento(evento);
			}
		};
		lst_bts.add(btMusic);
		// Applies the current flags at start so music and both toggle textures match the settings
		// before the first frame.
		VeSeLigaMusica();
		ActualizaTexturasSons();
		this.game.RequestHandler.EstaLigadoGoogle();
		Preferencias.CarregaPrefs();

		// The entry counter stops growing at 1000; show displays the share buttons once it is
		// above 2, e.g. from the third counted entry when it started at 0.
		if (Preferencias.nrDeEntradas < 1000) {
			Preferencias.nrDeEntradas += 1;
		}
		// grava
		Preferencias.GravaPrefs();

		// Restores the saved bar state; ActualizaPosicaoPainel starts its slide at once, so a
		// closed bar animates out when the menu opens.
		fechado = Preferencias.plusfechado;
		ActualizaPosicaoPainel();
		
		// Signs in automatically only when the last choice was sign-in rather than sign-out.
		if (Preferencias.paraLigar) {
			myGame.RequestHandler.SignInGoogle();
		}

	}

	// desliza a barra e os seus botoes para fora (fechado) ou para dentro do ecran
	final void ActualizaPosicaoPainel()
	{
		// Both branches first snap every sprite with Tween.set to the start of the slide, so the
		// 0.5 second move always begins from a known x; all six moves run in parallel inside the
		// sequence, and the callback runs after them.
		if (fechado)
		{
			// Closing: the plus icon changes and the bar and buttons slide from shown x to shown x
			// minus 290.
			btplus.novoSP.setRegion(Assets.txtBtMais);
			animandoBarra = true;
			Timeline
			.createSequence()
			.beginParallel()
			.push(Tween.set(spbarra1, 10).target(OriginalSpBarra1))
			.push(Tween.set(bthelp.novoSP, 10).target(OribthelpX))
			.push(Tween.set(btsom.novoSP, 10).target(OribtsomX))
			.push(Tween.set(btMusic.novoSP, 10).target(OribtMusicX))
			.push(Tween.set(bti.novoSP, 10).target(OribtiX))
			.push(Tween.set(btnoads.novoSP, 10).target(OribtnoadsX))
			
			.push(Tween.to(spbarra1, 10, 0.5f).target(MenosXSpBarra1))
			.push(Tween.to(bthelp.novoSP, 10, 0.5f).target(MenosbthelpX))
			.push(Tween.to(btsom.novoSP, 10, 0.5f).target(MenosbtsomX))
			.push(Tween.to(btMusic.novoSP, 10, 0.5f).target(MenosbtMusicX))
			.push(Tween.to(bti.novoSP, 10, 0.5f).target(MenosbtiX))
			.push(Tween.to(btnoads.novoSP, 10, 0.5f).target(MenosbtnoadsX))
			.end()
			.push(Tween.call(new TweenCallback(){

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				// Hiding waits until the slide ends so the buttons stay visible while moving out;
				// animandoBarra is cleared last to re-enable the plus button.
				bthelp.visivel=false;
				btsom.visivel=false;
				btMusic.visivel=false;
				bti.visivel=false;
				
				btnoads.visivel=false;
				
				animandoBarra = false;
			
				
			}}
				
				)).start(tweenManager);
			
		}
		else
		{
			// Opening: the buttons are made visible before the slide so they are seen moving in
			// from the hidden x.
			btplus.novoSP.setRegion(Assets.txtBtMenos);
			bthelp.visivel=true;
			btsom.visivel=true;
			btMusic.visivel=true;
			bti.visivel=true;
			btnoads.visivel=true;
			
			animandoBarra = true;
			
			Timeline
			.createSequence()
			.beginParallel()
			.push(Tween.set(spbarra1, 10).target(MenosXSpBarra1))
			.push(Tween.set(bthelp.novoSP, 10).target(MenosbthelpX))
			.push(Tween.set(btsom.novoSP, 10).target(MenosbtsomX))
			.push(Tween.set(btMusic.novoSP, 10).target(MenosbtMusicX))
			.push(Tween.set(bti.novoSP, 10).target(MenosbtiX))
			.push(Tween.set(btnoads.novoSP, 10).target(MenosbtnoadsX))
			
			.push(Tween.to(spbarra1, 10, 0.5f).target(OriginalSpBarra1))
			.push(Tween.to(bthelp.novoSP, 10, 0.5f).target(OribthelpX))
			.push(Tween.to(btsom.novoSP, 10, 0.5f).target(OribtsomX))
			.push(Tween.to(btMusic.novoSP, 10, 0.5f).target(OribtMusicX))
			.push(Tween.to(bti.novoSP, 10, 0.5f).target(OribtiX))
			.push(Tween.to(btnoads.novoSP, 10, 0.5f).target(OribtnoadsX))
			.end()
			.push(Tween.call(new TweenCallback(){

			@Override
			public void onEvent(int type, BaseTween<?> source) {
				// Only the flag needs clearing here, since visibility was already set before the
				// slide.
				animandoBarra = false;
				
			}}
				
				)).start(tweenManager);
				
		}
	}

	/**
	 * Sets both toggle textures from the Preferencias flags alone, so it can be called after any
	 * flag change or at start to resync the icons.
	 */
	final void ActualizaTexturasSons()
	{
		if (Preferencias.soundEnabled)
		{
			btsom.novoSP.setRegion(Assets.txtBtSom);
		} 
		else
		{
			btsom.novoSP.setRegion(Assets.txtBtSomOff);
		}
		if (Preferencias.musicEnabled)
		{
			btMusic.novoSP.setRegion(Assets.txtbtmusicon);
		}
		else
		{
			btMusic.novoSP.setRegion(Assets.txtbtmusicoff);
		}

	}

	/**
	 * ValorNiveis must not be null, because equals is called on it. An empty string builds a fresh
	 * table and saves its JSON in Preferencias.ValorNiveis. Any other value is parsed as JSON and
	 * replaces lstValores.
	 */
	private void Carrega(String ValorNiveis) 
	{

		if(ValorNiveis.equals("")) 
		{
			
			// Three passes over nvLista, for third values 0, 1 and 2, each add a positive and a
			// negated nivel entry; with 5 levels that gives 3 × 5 × 2 = 30 entries, all value-0
			// entries first.
			for(final nivel item : sysNiveis.nvLista)
			{
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel,0));
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel*-1,0));
			}
			for(final nivel item : sysNiveis.nvLista){
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel,1));
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel*-1,1));
			}
			for(final nivel item : sysNiveis.nvLista){
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel,2));
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel*-1,2));
			}
			// Saving right away makes the next construction take the JSON branch instead of
			// rebuilding the table.
			GravaNiveisJsonPrincipal();
		}else
		{
			CarregaNiveisJsonPrincipal();
		}
	}
	/**
	 * Serializes the whole lstValores with libGDX Json into Preferencias.ValorNiveis and writes
	 * preferences, so later loads parse it with CarregaNiveisJsonPrincipal.
	 */
	private void GravaNiveisJsonPrincipal()
	{
			final Json json = new Json();
			Preferencias.ValorNiveis = json.toJson( lstValores );
			Preferencias.GravaPrefs();
	}
	/**
	 * Static so it can be called without a screen instance; it plays at volume 0.3 only when sound
	 * and music are both enabled, and otherwise pauses, keeping the playback position.
	 */
	protected static void VeSeLigaMusica()
	{

		if(Preferencias.soundEnabled && Preferencias.musicEnabled){
			Assets.music.play();
			Assets.music.setVolume(0.3f);
		}else{
			Assets.music.pause();
		}
	}

	/**
	 * Advances the bar tweens by the frame time; render does the same step inline.
	 */
	private void estados(final float delta)
	{
		tweenManager.update(delta);
	}

	private static void executaResultado() 
	{

	}

	/**
	 * Rebuilds the layers, shown and hidden x pairs, buttons and level table as the constructor
	 * does, but a fresh table built here is not written back to Preferencias, and no preferences
	 * are loaded, no entry counted and no bar state restored; show must run again for the input
	 * processor to get the new lst_bts.
	 */
	private void inicia() 
	{
		
		MeuEcran = new SpriteLayer("2");
		MeuEcran6 = new SpriteLayer("6");
		sp_txtgoogle = MeuEcran.findSprite("txtgoogle");
		sp_txtSigOut = MeuEcran6.findSprite("txtSigOut");

		spbarra1=MeuEcran.findSprite("barra1");
		spbarraesc=MeuEcran.findSprite("barraesc");
		spbtplus=MeuEcran.findSprite("btplus");
		
		Float offset=290f;
		
		OriginalSpBarra1 = spbarra1.getX();
		MenosXSpBarra1=OriginalSpBarra1-offset;
		
		OribthelpX=MeuEcran.findSprite("bthelp").getX();
		MenosbthelpX=OribthelpX-offset;
		OribtsomX = MeuEcran.findSprite("btsom").getX();
		MenosbtsomX = OribtsomX-offset;
		OribtMusicX = MeuEcran.findSprite("btmusicon").getX();
		MenosbtMusicX = OribtMusicX-offset;
		OribtiX = MeuEcran.findSprite("bti").getX();
		MenosbtiX = OribtiX-offset;
		OribtnoadsX = MeuEcran.findSprite("noads").getX();
		MenosbtnoadsX = OribtnoadsX-offset;
		

		// BOTOES
		lst_bts = new SpriteManager(batchPrin);
		btplay = new CardSprite(MeuEcran.findSprite("btplay"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_Capitulos(game, ZF_Principal.this));
			}
		};
		lst_bts.add(btplay);

		btplus = new CardSprite(MeuEcran.findSprite("btplus"), true, game) {
			@Override
			public void clickUP() {
				
				if(!animandoBarra)
				{
				Assets.playSound(Assets.clickSound);
				// ir ao submenu
				fechado = !fechado;
				ActualizaPosicaoPainel();
				Preferencias.plusfechado=fechado;
				Preferencias.GravaPrefs();
				}
				
				
				
			}
		};
		lst_bts.add(btplus);

		bthelp = new CardSprite(MeuEcran.findSprite("bthelp"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_Help(game, ZF_Principal.this, 0,true));
				game.RequestHandler.AdicionaEvento("EVENT_ID_HELP");
			}
		};
		lst_bts.add(bthelp);
		btsom = new CardSprite(MeuEcran.findSprite("btsom"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				Preferencias.soundEnabled = !Preferencias.soundEnabled;
				Preferencias.GravaPrefs();
				if (Preferencias.soundEnabled) {
					btsom.novoSP.setRegion(Assets.txtBtSom);
					Assets.playSound(Assets.clickSound);
				} 
				else 
				{
					btsom.novoSP.setRegion(Assets.txtBtSomOff);
				}
				VeSeLigaMusica();
				ActualizaTexturasSons();

				String evento = Preferencias.soundEnabled ? "EVENT_ID_SOUND_ON":
					"EVENT_ID_SOUND_OFF";
				game.RequestHandler.AdicionaEvento(evento);
			}
		};
		lst_bts.add(btsom);
		bti = new CardSprite(MeuEcran.findSprite("bti"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_About(game, ZF_Principal.this));
				game.RequestHandler.AdicionaEvento("EVENT_ID_ABOUT");
			}
		};
		lst_bts.add(bti);

		btMcb = new CardSprite(MeuEcran.findSprite("btMcb"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new ZF_About(game, ZF_Principal.this));
				game.RequestHandler.AdicionaEvento("EVENT_ID_ABOUT");
			}
		};
		lst_bts.add(btMcb);
		
		btnoads = new CardSprite(MeuEcran.findSprite("noads"), true, game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.showPlayStore(GameData.marketDetailsUrl);
				game.RequestHandler.AdicionaEvento("EVENT_ID_NO_ADS");
			}
		};
		lst_bts.add(btnoads);
		btsignin = new CardSprite(MeuEcran.findSprite("btsignin"), true,game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.SignInGoogle();
				Preferencias.paraLigar = true;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignin);

		btsignOut = new CardSprite(MeuEcran6.findSprite("btsignout"), true,
				game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.ExplicitSignOutGoogle();
				Preferencias.paraLigar = false;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add(btsignOut);

		btAchivments = new CardSprite(MeuEcran6.findSprite("btAchivments"),
				true, game) {

			/** Abre as Conquistas */
			public void clickUP() {

				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreAchivments();
			}
		};
		lst_bts.add(btAchivments);

		BtLeaderBoard = new CardSprite(MeuEcran6.findSprite("BtLeaderBoard"),
				true, game) {

			/** Abre a tabela de classificacao */
			public void clickUP() {

				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(0, 0));
			}
		};
		lst_bts.add(BtLeaderBoard);

		sysNiveis = new SistemaNiveis();
		// preenche a lista de niveis permitida
		lstValores = new ListaValoresNiveis();
		// se ainda nao existem entradas de grde enche a tabela principal
		if(Preferencias.ValorNiveis.equals("")) 
		{
			
			for(final nivel item : sysNiveis.nvLista)
			{
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel,0));
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel*-1,0));
			}
			for(final nivel item : sysNiveis.nvLista){
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel,1));
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel*-1,1));
			}
			for(final nivel item : sysNiveis.nvLista){
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel,2));
				lstValores.lstValoresNivel.add(new ValoresNivel(item.tipo,item.nivel*-1,2));
			}
			
			
		}else
		{
			CarregaNiveisJsonPrincipal();
		}
		

		btMusic = new CardSprite(MeuEcran.findSprite("btmusicon"), true,
				game) {
			public void clickUP() {
				Assets.playSound(Assets.clickSound);
				Preferencias.musicEnabled = !Preferencias.musicEnabled;
				Preferencias.GravaPrefs();
				VeSeLigaMusica();
				ActualizaTexturasSons();

				String evento = Preferencias.musicEnabled ? "EVENT_ID_MUSIC_ON"
						: "EVENT_ID_MUSIC_OFF";
				game.RequestHandler.AdicionaEvento(evento);

			}
		};
		lst_bts.add(btMusic);
		VeSeLigaMusica();
		ActualizaTexturasSons();

		this.game.RequestHandler.EstaLigadoGoogle();
		
	}

	/**
	 * Draws one frame the same way render does, without advancing the tweens.
	 */
	private void pintor(final float delta)
	{
		
		        
		// draw here
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batchPrin.setProjectionMatrix(camera.combined);
		batchPrin.enableBlending();
		batchPrin.begin();

		MeuEcran.drawAll(batchPrin);

		sp_txtSigOut.draw(batchPrin);

		lst_bts.drawAll(delta);
		
		spbarraesc.draw(batchPrin);
		spbtplus.draw(batchPrin);

		batchPrin.end();

	}

	private static void toques() 
	{

	}

	private static void voltarAtras() 
	{

	}

	@Override
	public final void render(final float delta) 
	{
			// Tweens advance before drawing so sprite x values reflect this frame's slide
			// position.
			tweenManager.update(delta);

			// Clears to white each frame before the batch draws.
			gl.glClearColor(1, 1, 1, 1);
			gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			camera.update();
			batchPrin.setProjectionMatrix(camera.combined);
			batchPrin.enableBlending();
			batchPrin.begin();

			// Draw order sets layering: the layer sprites, the sign-out text, the buttons in
			// lst_bts (built on this same batch), then the bar end and plus sprites on top.
			MeuEcran.drawAll(batchPrin);

			sp_txtSigOut.draw(batchPrin);

			lst_bts.drawAll(delta);
			
			spbarraesc.draw(batchPrin);
			spbtplus.draw(batchPrin);

			batchPrin.end();

	}

	@Override
	public final void pause() {

	}

	@Override
	public final void resume() {
		
	}

	@Override
	public final void dispose() 
	{
		// Releases the SpriteBatch created in the constructor.
		batchPrin.dispose();
	}

	@Override
	public final void show() 
	{
		// A new input processor on each show gets the current lst_bts and the camera, so touches
		// are matched against the active button list.
		inputProcessor = new MyInputProcessorPrincipal(lst_bts, camera, game,
				this);

		Gdx.input.setInputProcessor(inputProcessor);
		// tecla voltar fica inactiva
		Gdx.input.setCatchBackKey(true);
		
		game.RequestHandler.showAds(true);

		// When abreJogador is set, the play click runs at once, moving straight on to the chapters
		// screen.
		if (Preferencias.abreJogador) {
			btplay.clickUP();
		}
		if (Preferencias.nrDeEntradas > 2) {
			game.RequestHandler.ShowBotoesShare();
		}
		this.game.RequestHandler.EstaLigadoGoogle();
	}

	@Override
	public final void hide() {

	}

	@Override
	public final void resize(final int width, final int height) {

	}
	
	/**
	 * Replaces lstValores with the table parsed from Preferencias.ValorNiveis; the previous list
	 * object is dropped, not merged.
	 */
	public final void CarregaNiveisJsonPrincipal() 
	{
		final Json json = new Json();
		lstValores=json.fromJson(ListaValoresNiveis.class,Preferencias.ValorNiveis);
	}	
	
	/**
	 * Parses the separate ValorNiveisTemp preference into lstValoresTemp; it must run before
	 * TempTemMaisniveis, which reads that field.
	 */
	public final void CarregaNiveisJsonPrincipalTemp() 
	{
		final Json json = new Json();
		
		lstValoresTemp=json.fromJson(ListaValoresNiveis.class,Preferencias.ValorNiveisTemp);
	}
	
	/**
	 * True only when the temp table's done total is strictly higher, e.g. 12 against 10; equal
	 * totals such as 10 and 10 give false.
	 */
	public final boolean TempTemMaisniveis()
	{
		return (lstValoresTemp.DevolveNrFeitosTotal()>lstValores.DevolveNrFeitosTotal());
	}

}
