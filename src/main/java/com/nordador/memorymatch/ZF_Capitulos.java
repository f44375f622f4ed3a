/*
 * Shows the chapter selection screen of a memory-match game. A sprite layer built from the
 * identifier "3" supplies six chapter tiles, each with a completed count and three stars, plus
 * three difficulty buttons. The constructor reads the saved difficulty, sets the logo and tile
 * icons for it, and fills every tile's count and stars from the back screen's stored values. It
 * then registers nine buttons in a SpriteManager, which show() passes to the input processor.
 * Releasing a chapter tile opens a ZF_Niveis for that chapter at the current difficulty; releasing
 * a difficulty button changes the shared NivelDificuldade, refreshes icons, counts and stars, and
 * saves the choice.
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
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

/**
 * Implements the GameScreen callbacks show, render, resize, pause, resume, hide and dispose. Of
 * these, only show, render and dispose do any work here.
 */
public final class ZF_Capitulos implements GameScreen {
	
	/**
	 * Fixed 370 by 660 world view used for drawing; show() also passes it to the input processor
	 * together with the buttons.
	 */
	private OrthographicCamera	camera;
	/**
	 * One batch is shared by the layer draw, the button manager and the six digit rows, so it must
	 * exist before any of them is built; dispose() releases it.
	 */
	private SpriteBatch			batch;
	/**
	 * Button-state codes; estadoBotoes starts at ESTBT_INICIAL. They are static but not final, so
	 * any code that can see them can reassign them.
	 */
	public static int ESTBT_INICIAL		=0;
	public static int ESTBT_FECHADO		=1;
	public static int ESTBT_PLUS		=2;
	public static int ESTBT_GAMESERVICES=3;
	MyGame game; 
	protected float oriAlienX;
	protected float oriAlienY;
	
	public Sprite	sp_logoType;
	private Sprite sp_icbt1;
	private Sprite sp_icbt2;
	private Sprite sp_icbt3;
	private Sprite sp_icbt4;
	private Sprite sp_icbt5;
	private Sprite sp_icbt6;
	
	private CardSprite				btt1h, btt2h, btt3h, btt6h, btt4h, btt5h;
	private CardSprite				btt1n, btt2n, btt3n, btt6n, btt4n, btt5n;
	
	/**
	 * Layer that holds every named sprite of this screen. All lookups by name (tiles, digits,
	 * stars, selection markers, captions) go through it, and the static button classes reach it
	 * through their outer field.
	 */
	SpriteLayer						MeuEcran;
	public CardSprite	btVulcao;
	/**
	 * Holds the nine buttons. pintor draws it every frame and show() hands it to the input
	 * processor, so a button that is not added here is not drawn by this screen.
	 */
	private SpriteManager					lst_bts;
	private Sprite					specr14_play;
	private CardSprite				bteasy,	btnormal,bthard,btbtstatisticnormal,btbtstatistichard;
	
	public CardSprite		btRate,		btMoreGames;
	private MyInputProcessorZF_Capitulos	inputProcessor;
	public ParticleEffect	particleRate;
	public CardSprite		btMusica;
	public ParticleEffect	particleEffect;
	private GL20 gl;
	private SpriteBatch spriteBatch;
	private TweenManager tweenManager = new TweenManager();
	/**
	 * Digit rows, one per chapter tile. Each maps the characters 0 to 9 to digit regions and
	 * writes a chapter's completed count into that tile's three sprites, named t<n>nNR1 to
	 * t<n>nNR3.
	 */
	private CharSpriteRow	lstTipo1;
	private CharSpriteRow	lstTipo2;
	private CharSpriteRow	lstTipo3;
	private CharSpriteRow	lstTipo4;
	private CharSpriteRow	lstTipo5;
	private CharSpriteRow	lstTipo6;
	
	public int nrJogosFeitosSec = 0;
	/**
	 * Current difficulty. The constructor overwrites it from Preferencias.lastDif. The icon, count
	 * and star refresh read it, the chapter buttons pass it to ZF_Niveis, and the difficulty
	 * buttons write it.
	 */
	public int NivelDificuldade = GameAuxiliar.DIFICULDADE_NORMAL;
	
	public static String levelId;
	
	public Sprite			spmain_bt_musica;
	private Sprite				spTitulo;
	private Sprite				spMain_painel;
	
	private float posx, posy;
	public int estadoBotoes = ESTBT_INICIAL;
	
	private Sprite	spMain_bt_opcoes;
	private Sprite spMain_bt_som;
	
	/**
	 * Screen to return to, and also the source of the per-chapter counts and stars through its
	 * lstValores.
	 */
	public ZF_Principal ecranvoltar;
	
	private CardSprite			btPlay;
	private CardSprite			btSom;
	private CardSprite			btHelp;
	private CardSprite			btShop;
	
	// -------------------------------------------------------------- //
	public ZF_Capitulos(MyGame game, ZF_Principal ecran) {
	   // Stored first because PreparaStringsEEstrelas, further down, reads counts and stars
	   // through this reference.
	   ecranvoltar =ecran;
	   gl = Gdx.gl;
   	// Half the width and height, 185 and 330, centre the camera so that world point (0,0) lands at
   	// the bottom-left corner of the 370 by 660 view.
   	camera = new OrthographicCamera(370, 660);
   	camera.position.set(370 / 2, 660 / 2, 0);
   	
		// Must be created before PreparaStringsEEstrelas and the SpriteManager, because both take
		// this batch.
		batch = new SpriteBatch();
		this.game = game;
		
		// Every findSprite and setSpriteVisible below depends on this layer, so it is built before
		// them.
		MeuEcran = new SpriteLayer("3");
		sp_logoType	= MeuEcran.findSprite("logoType");
		sp_icbt1		= MeuEcran.findSprite("icbt1");
		sp_icbt2		= MeuEcran.findSprite("icbt2");
		sp_icbt3		= MeuEcran.findSprite("icbt3");
		sp_icbt4		= MeuEcran.findSprite("icbt4");
		sp_icbt5		= MeuEcran.findSprite("icbt5");
		sp_icbt6		= MeuEcran.findSprite("icbt6");
		// The game-type captions always start on Normal here, whatever the saved difficulty is;
		// only a difficulty button press changes them.
		MeuEcran.setSpriteVisible("txtEasyGType", false);
		MeuEcran.setSpriteVisible("txtNormalGType", true);
		MeuEcran.setSpriteVisible("txtHardGType", false);
		// Read before the markers, icons, counts and stars, since each of those depends on the
		// level.
		NivelDificuldade = Preferencias.lastDif;
		// The marker whose level equals the saved value is shown and the other two are hidden. A
		// saved value that matches none of the three levels leaves all three markers hidden.
		MeuEcran.setSpriteVisible("SelectEasy", (NivelDificuldade==GameAuxiliar.DIFICULDADE_EASY));
		MeuEcran.setSpriteVisible("SelectNormal", (NivelDificuldade==GameAuxiliar.DIFICULDADE_NORMAL));
		MeuEcran.setSpriteVisible("SelectHard", (NivelDificuldade==GameAuxiliar.DIFICULDADE_HARD));
		// ------------------- ESTRELAS ----------------- //
		PreparaStringsEEstrelas();
		// Relies on sp_logoType and the six icon sprites found above, because it sets their
		// regions.
		MudaIcondificuldade();

		
		// Created after the layer so that each button can be built around a sprite found in it.
		this.lst_bts = new SpriteManager(this.batch);
		// ------------------- NORMAL -------------------- //
		btt1n = new BotaoCapitulo1(this, MeuEcran.findSprite("t1n"), game);
		this.lst_bts.add(this.btt1n);
		
		btt2n = new BotaoCapitulo2(this, MeuEcran.findSprite("t2n"), game);
		this.lst_bts.add(this.btt2n);
		
		btt3n = new BotaoCapitulo3(this, MeuEcran.findSprite("t3n"), game);
		this.lst_bts.add(this.btt3n);
		
		btt6n = new BotaoCapitulo6(this, MeuEcran.findSprite("t6n"), game);
		this.lst_bts.add(this.btt6n);
		
		btt4n = new BotaoCapitulo4(this, MeuEcran.findSprite("t4n"), game);
		this.lst_bts.add(this.btt4n);
		
		btt5n = new BotaoCapitulo5(this, MeuEcran.findSprite("t5n"), game);
		this.lst_bts.add(this.btt5n);
		
		// The difficulty buttons share the same manager as the chapter tiles, so they are drawn in
		// the same pass.
		bteasy = new BotaoEasy(this, MeuEcran.findSprite("bteasy"), game);
		this.lst_bts.add(this.bteasy);
				
		btnormal = new BotaoNormal(this, MeuEcran.findSprite("btnormal"), game);
		this.lst_bts.add(this.btnormal);
		
		bthard = new BotaoHard(this, MeuEcran.findSprite("bthard"), game);
		this.lst_bts.add(this.bthard);
		}
	
	/**
	 * Repeats the constructor's steps: it builds a new layer, re-reads the saved difficulty,
	 * rebuilds the digit rows and stars, and creates a new manager with all nine buttons,
	 * replacing MeuEcran and lst_bts. batch, game and ecranvoltar must already be set before this
	 * runs.
	 */
	private void inicia() {
		
		MeuEcran = new SpriteLayer("3");
		sp_logoType	= MeuEcran.findSprite("logoType");
		sp_icbt1		= MeuEcran.findSprite("icbt1");
		sp_icbt2		= MeuEcran.findSprite("icbt2");
		sp_icbt3		= MeuEcran.findSprite("icbt3");
		sp_icbt4		= MeuEcran.findSprite("icbt4");
		sp_icbt5		= MeuEcran.findSprite("icbt5");
		sp_icbt6		= MeuEcran.findSprite("icbt6");
		MeuEcran.setSpriteVisible("txtEasyGType", false);
		MeuEcran.setSpriteVisible("txtNormalGType", true);
		MeuEcran.setSpriteVisible("txtHardGType", false);
		NivelDificuldade = Preferencias.lastDif;
		MeuEcran.setSpriteVisible("SelectEasy", (NivelDificuldade==GameAuxiliar.DIFICULDADE_EASY));
		MeuEcran.setSpriteVisible("SelectNormal", (NivelDificuldade==GameAuxiliar.DIFICULDADE_NORMAL));
		MeuEcran.setSpriteVisible("SelectHard", (NivelDificuldade==GameAuxiliar.DIFICULDADE_HARD));
		// ------------------- ESTRELAS ----------------- //
		PreparaStringsEEstrelas();
		MudaIcondificuldade();

		
		this.lst_bts = new SpriteManager(this.batch);
		
		// ------------------- NORMAL -------------------- //
				btt1n = new BotaoCapitulo1(this, MeuEcran.findSprite("t1n"), game);
				this.lst_bts.add(this.btt1n);
				
				btt2n = new BotaoCapitulo2(this, MeuEcran.findSprite("t2n"), game);
				this.lst_bts.add(this.btt2n);
				
				btt3n = new BotaoCapitulo3(this, MeuEcran.findSprite("t3n"), game);
				this.lst_bts.add(this.btt3n);
				
				btt6n = new BotaoCapitulo6(this, MeuEcran.findSprite("t6n"), game);
				this.lst_bts.add(this.btt6n);
				
				btt4n = new BotaoCapitulo4(this, MeuEcran.findSprite("t4n"), game);
				this.lst_bts.add(this.btt4n);
				
				btt5n = new BotaoCapitulo5(this, MeuEcran.findSprite("t5n"), game);
				this.lst_bts.add(this.btt5n);
				
				bteasy = new BotaoEasy(this, MeuEcran.findSprite("bteasy"), game);
				this.lst_bts.add(this.bteasy);
						
				btnormal = new BotaoNormal(this, MeuEcran.findSprite("btnormal"), game);
				this.lst_bts.add(this.btnormal);
				
				bthard = new BotaoHard(this, MeuEcran.findSprite("bthard"), game);
				this.lst_bts.add(this.bthard);
	
		
		
	}
	
	/**
	 * Each frame advances the tweens by delta seconds, then runs the touch step, the drawing and
	 * the result step, in that order.
	 */
	@Override
	public final void render(float delta){
	   
		tweenManager.update(delta);

		toques();
		pintor(delta);
		executaResultado();
			 		
	}
	
	// -------------------------------------------------------------- //
	@Override
	public final void resize(int width, int height){
	   
	}
	// -------------------------------------------------------------- //
	@Override
	public final void show(){
		// A new processor is built on every show(), using the button manager and camera as they
		// are at that moment.
		this.inputProcessor = new MyInputProcessorZF_Capitulos(this.lst_bts, this.camera, game, this);
		Gdx.input.setInputProcessor(this.inputProcessor);
		// The back key is caught, so an Android back press goes to the app's input processor
		// instead of closing the activity.
		Gdx.input.setCatchBackKey(true);
		
		// Every time this screen appears, it asks the platform handler to show ads and hide the
		// share buttons.
		game.RequestHandler.showAds(true);  
		 game.RequestHandler.HideBotoesShare();
		 // When Preferencias.abreJogador is set, the screen acts as if the play button had just
		 // been released; this screen builds no play button, so then nothing happens.
		 if (Preferencias.abreJogador==true && btPlay != null){
				 btPlay.clickUP();
		 }
		
	}
	
	// -------------------------------------------------------------- //
	@Override
	public final void hide(){
	}
	
	// -------------------------------------------------------------- //
	@Override
	public final void pause(){
		
	}
	
	// -------------------------------------------------------------- //
	@Override
	public final void resume(){
	}
	
	// -------------------------------------------------------------- //
	@Override
	public final void dispose(){
	   // Only the batch created in the constructor is released here.
	   batch.dispose();
	}
	
	// -------------------------------------------------------------- //
	private void estados(float delta) {
	   // Advances the tweens by delta, the same call that render makes at its start.
	   tweenManager.update(delta);
	}
	
	// -------------------------------------------------------------- //
	private void pintor(float delta) {
		
		// Limpa a TELA
		this.gl.glClearColor(1, 1, 1, 1);
		// The screen is cleared to opaque white first, so nothing from the previous frame stays
		// visible.
		this.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// desenha a cena

		this.camera.update();
		// The projection is taken from the camera that was just updated, so all drawing uses the
		// fixed 370 by 660 world coordinates.
		this.batch.setProjectionMatrix(this.camera.combined);
		this.batch.enableBlending();

		this.batch.begin();
		
		// Inside one begin/end pair the order is layer, then buttons, then the six icons, so each
		// later item is painted over the earlier ones.
		MeuEcran.drawAll(batch);
		
		// ----------------- botoes  ----------------- //
		this.lst_bts.drawAll(delta);
		
		// The icons are drawn last, so the regions chosen by MudaIcondificuldade appear on top of
		// the tiles.
		sp_icbt1.draw(batch);
		sp_icbt2.draw(batch);
		sp_icbt3.draw(batch);
		sp_icbt4.draw(batch);
		sp_icbt5.draw(batch);
		sp_icbt6.draw(batch);
		
		this.batch.end();
		// Sets the clear colour again after drawing; it only matters at the next glClear.
		this.gl.glClearColor(1, 1, 1, 1);
	}

	/**
	 * Sets the logo to the full logo region for the current difficulty and all six icons to the
	 * matching Alpha region. For example, HARD selects txt_logoTypeHard and txt_logoTypeHardAlpha.
	 * A difficulty that matches none of the three leaves every region as it was.
	 */
	public final void MudaIcondificuldade() {
	   if(NivelDificuldade==GameAuxiliar.DIFICULDADE_EASY){
	   	//SelectEasy
	   	sp_logoType.setRegion(Assets.txt_logoTypeEasy);
			sp_icbt1.setRegion(Assets.txt_logoTypeEasyAlpha);
			sp_icbt2.setRegion(Assets.txt_logoTypeEasyAlpha);
			sp_icbt3.setRegion(Assets.txt_logoTypeEasyAlpha);
			sp_icbt4.setRegion(Assets.txt_logoTypeEasyAlpha);
			sp_icbt5.setRegion(Assets.txt_logoTypeEasyAlpha);
			sp_icbt6.setRegion(Assets.txt_logoTypeEasyAlpha);
	   }else if(NivelDificuldade==GameAuxiliar.DIFICULDADE_NORMAL){
	   	//SelectNormal
	   	sp_logoType.setRegion(Assets.txt_logoTypeNormal);
			sp_icbt1.setRegion(Assets.txt_logoTypeNormalAlpha);
			sp_icbt2.setRegion(Assets.txt_logoTypeNormalAlpha);
			sp_icbt3.setRegion(Assets.txt_logoTypeNormalAlpha);
			sp_icbt4.setRegion(Assets.txt_logoTypeNormalAlpha);
			sp_icbt5.setRegion(Assets.txt_logoTypeNormalAlpha);
			sp_icbt6.setRegion(Assets.txt_logoTypeNormalAlpha);
	   }else if(NivelDificuldade==GameAuxiliar.DIFICULDADE_HARD){
	   	//SelectHard
	   	sp_logoType.setRegion(Assets.txt_logoTypeHard);
			sp_icbt1.setRegion(Assets.txt_logoTypeHardAlpha);
			sp_icbt2.setRegion(Assets.txt_logoTypeHardAlpha);
			sp_icbt3.setRegion(Assets.txt_logoTypeHardAlpha);
			sp_icbt4.setRegion(Assets.txt_logoTypeHardAlpha);
			sp_icbt5.setRegion(Assets.txt_logoTypeHardAlpha);
			sp_icbt6.setRegion(Assets.txt_logoTypeHardAlpha);
	   }
		
	}
	
	/**
	 * Builds six new digit rows, attaches each to its tile's three digit sprites, and writes that
	 * chapter's completed count for the current difficulty. It then lights or greys the tile's
	 * three stars. Each difficulty button calls it again, so the tiles follow the newly chosen
	 * level.
	 */
	public final void PreparaStringsEEstrelas() {
		// Every row maps the characters '0' to '9' to digit regions; any other character has no
		// region in these rows.
		lstTipo1 = new CharSpriteRow(this.batch);
		lstTipo1.addRegion("0", Assets.txtRnrpq0);
		lstTipo1.addRegion("1", Assets.txtRnrpq1);
		lstTipo1.addRegion("2", Assets.txtRnrpq2);
		lstTipo1.addRegion("3", Assets.txtRnrpq3);
		lstTipo1.addRegion("4", Assets.txtRnrpq4);
		lstTipo1.addRegion("5", Assets.txtRnrpq5);
		lstTipo1.addRegion("6", Assets.txtRnrpq6);
		lstTipo1.addRegion("7", Assets.txtRnrpq7);
		lstTipo1.addRegion("8", Assets.txtRnrpq8);
		lstTipo1.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo2 = new CharSpriteRow(this.batch);
		lstTipo2.addRegion("0", Assets.txtRnrpq0);
		lstTipo2.addRegion("1", Assets.txtRnrpq1);
		lstTipo2.addRegion("2", Assets.txtRnrpq2);
		lstTipo2.addRegion("3", Assets.txtRnrpq3);
		lstTipo2.addRegion("4", Assets.txtRnrpq4);
		lstTipo2.addRegion("5", Assets.txtRnrpq5);
		lstTipo2.addRegion("6", Assets.txtRnrpq6);
		lstTipo2.addRegion("7", Assets.txtRnrpq7);
		lstTipo2.addRegion("8", Assets.txtRnrpq8);
		lstTipo2.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo3 = new CharSpriteRow(this.batch);
		lstTipo3.addRegion("0", Assets.txtRnrpq0);
		lstTipo3.addRegion("1", Assets.txtRnrpq1);
		lstTipo3.addRegion("2", Assets.txtRnrpq2);
		lstTipo3.addRegion("3", Assets.txtRnrpq3);
		lstTipo3.addRegion("4", Assets.txtRnrpq4);
		lstTipo3.addRegion("5", Assets.txtRnrpq5);
		lstTipo3.addRegion("6", Assets.txtRnrpq6);
		lstTipo3.addRegion("7", Assets.txtRnrpq7);
		lstTipo3.addRegion("8", Assets.txtRnrpq8);
		lstTipo3.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo4 = new CharSpriteRow(this.batch);
		lstTipo4.addRegion("0", Assets.txtRnrpq0);
		lstTipo4.addRegion("1", Assets.txtRnrpq1);
		lstTipo4.addRegion("2", Assets.txtRnrpq2);
		lstTipo4.addRegion("3", Assets.txtRnrpq3);
		lstTipo4.addRegion("4", Assets.txtRnrpq4);
		lstTipo4.addRegion("5", Assets.txtRnrpq5);
		lstTipo4.addRegion("6", Assets.txtRnrpq6);
		lstTipo4.addRegion("7", Assets.txtRnrpq7);
		lstTipo4.addRegion("8", Assets.txtRnrpq8);
		lstTipo4.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo5 = new CharSpriteRow(this.batch);
		lstTipo5.addRegion("0", Assets.txtRnrpq0);
		lstTipo5.addRegion("1", Assets.txtRnrpq1);
		lstTipo5.addRegion("2", Assets.txtRnrpq2);
		lstTipo5.addRegion("3", Assets.txtRnrpq3);
		lstTipo5.addRegion("4", Assets.txtRnrpq4);
		lstTipo5.addRegion("5", Assets.txtRnrpq5);
		lstTipo5.addRegion("6", Assets.txtRnrpq6);
		lstTipo5.addRegion("7", Assets.txtRnrpq7);
		lstTipo5.addRegion("8", Assets.txtRnrpq8);
		lstTipo5.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo6 = new CharSpriteRow(this.batch);
				lstTipo6.addRegion("0", Assets.txtRnrpq0);
				lstTipo6.addRegion("1", Assets.txtRnrpq1);
				lstTipo6.addRegion("2", Assets.txtRnrpq2);
				lstTipo6.addRegion("3", Assets.txtRnrpq3);
				lstTipo6.addRegion("4", Assets.txtRnrpq4);
				lstTipo6.addRegion("5", Assets.txtRnrpq5);
				lstTipo6.addRegion("6", Assets.txtRnrpq6);
				lstTipo6.addRegion("7", Assets.txtRnrpq7);
				lstTipo6.addRegion("8", Assets.txtRnrpq8);
				lstTipo6.addRegion("9", Assets.txtRnrpq9);
				
		// Star count for the tile being processed, reused for all six chapters in turn.
		int estrelasRetomadas;
		
		lstTipo1.addSprite(MeuEcran.findSprite("t1nNR1"));
		lstTipo1.addSprite(MeuEcran.findSprite("t1nNR2"));
		lstTipo1.addSprite(MeuEcran.findSprite("t1nNR3"));
		// Each row first shows "000" on its three sprites; the real count further down overwrites
		// it.
		lstTipo1.setText("000", "0");
		
		lstTipo2.addSprite(MeuEcran.findSprite("t2nNR1"));
		lstTipo2.addSprite(MeuEcran.findSprite("t2nNR2"));
		lstTipo2.addSprite(MeuEcran.findSprite("t2nNR3"));
		lstTipo2.setText("000", "0");
		
		lstTipo3.addSprite(MeuEcran.findSprite("t3nNR1"));
		lstTipo3.addSprite(MeuEcran.findSprite("t3nNR2"));
		lstTipo3.addSprite(MeuEcran.findSprite("t3nNR3"));
		lstTipo3.setText("000", "0");
		
		lstTipo4.addSprite(MeuEcran.findSprite("t4nNR1"));
		lstTipo4.addSprite(MeuEcran.findSprite("t4nNR2"));
		lstTipo4.addSprite(MeuEcran.findSprite("t4nNR3"));
		lstTipo4.setText("000", "0");
		
		lstTipo5.addSprite(MeuEcran.findSprite("t5nNR1"));
		lstTipo5.addSprite(MeuEcran.findSprite("t5nNR2"));
		lstTipo5.addSprite(MeuEcran.findSprite("t5nNR3"));
		lstTipo5.setText("000", "0");
		
		lstTipo6.addSprite(MeuEcran.findSprite("t6nNR1"));
		lstTipo6.addSprite(MeuEcran.findSprite("t6nNR2"));
		lstTipo6.addSprite(MeuEcran.findSprite("t6nNR3"));
		lstTipo6.setText("000", "0");
		
      // Counts come from the back screen's lstValores, keyed by chapter 1 to 6 and the current
      // difficulty. Integer.toString gives plain decimal with no padding, so a count of 12 is
      // passed as "12". A negative count would carry a minus sign, which is not among the mapped
      // characters.
      lstTipo1.setText(Integer.toString(ecranvoltar.lstValores.DevolveNrFeitos(1,NivelDificuldade)), "0");
      
      lstTipo2.setText(Integer.toString(ecranvoltar.lstValores.DevolveNrFeitos(2,NivelDificuldade)), "0");
      
      lstTipo3.setText(Integer.toString(ecranvoltar.lstValores.DevolveNrFeitos(3,NivelDificuldade)), "0");
      
      lstTipo4.setText(Integer.toString(ecranvoltar.lstValores.DevolveNrFeitos(4,NivelDificuldade)), "0");
      
      lstTipo5.setText(Integer.toString(ecranvoltar.lstValores.DevolveNrFeitos(5,NivelDificuldade)), "0");
      
      lstTipo6.setText(Integer.toString(ecranvoltar.lstValores.DevolveNrFeitos(6,NivelDificuldade)), "0");
		
      // Stars fill from the left, and star k is lit when the count is at least k. A count of 2
      // lights stars 1 and 2 and greys star 3. Zero or any negative value greys all three, and
      // anything above 3 lights all three.
      estrelasRetomadas = ecranvoltar.lstValores.DevolveNrEstrelas(1,NivelDificuldade);
      // For an int, <=0 is the same test as <1, so it lines up with the <2 and <3 checks below.
      if(estrelasRetomadas<=0){
			MeuEcran.findSprite("t1estr1").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t1estr1").setRegion(Assets.txtestrelaquinada);
      }
      if(estrelasRetomadas<2){
			MeuEcran.findSprite("t1estr2").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t1estr2").setRegion(Assets.txtestrelaquinada);
      }
		if(estrelasRetomadas<3){
			MeuEcran.findSprite("t1estr3").setRegion(Assets.txtestrelaquinadaCinza);
		}else{
			MeuEcran.findSprite("t1estr3").setRegion(Assets.txtestrelaquinada);
		}
		
		// Chapter 2 repeats the same three checks on the sprites t2estr1 to t2estr3; chapters 3 to
		// 6 follow the same pattern.
		estrelasRetomadas = ecranvoltar.lstValores.DevolveNrEstrelas(2,NivelDificuldade);
      if(estrelasRetomadas<=0){
			MeuEcran.findSprite("t2estr1").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t2estr1").setRegion(Assets.txtestrelaquinada);
      }
      if(estrelasRetomadas<2){
			MeuEcran.findSprite("t2estr2").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t2estr2").setRegion(Assets.txtestrelaquinada);
      }
		if(estrelasRetomadas<3){
			MeuEcran.findSprite("t2estr3").setRegion(Assets.txtestrelaquinadaCinza);
		}else{
			MeuEcran.findSprite("t2estr3").setRegion(Assets.txtestrelaquinada);
		}
		
		estrelasRetomadas = ecranvoltar.lstValores.DevolveNrEstrelas(3,NivelDificuldade);
      if(estrelasRetomadas<=0){
			MeuEcran.findSprite("t3estr1").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t3estr1").setRegion(Assets.txtestrelaquinada);
      }
      if(estrelasRetomadas<2){
			MeuEcran.findSprite("t3estr2").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t3estr2").setRegion(Assets.txtestrelaquinada);
      }
		if(estrelasRetomadas<3){
			MeuEcran.findSprite("t3estr3").setRegion(Assets.txtestrelaquinadaCinza);
		}else{
			MeuEcran.findSprite("t3estr3").setRegion(Assets.txtestrelaquinada);
		}
		
		estrelasRetomadas = ecranvoltar.lstValores.DevolveNrEstrelas(4,NivelDificuldade);
      if(estrelasRetomadas<=0){
			MeuEcran.findSprite("t4estr1").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t4estr1").setRegion(Assets.txtestrelaquinada);
      }
      if(estrelasRetomadas<2){
			MeuEcran.findSprite("t4estr2").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t4estr2").setRegion(Assets.txtestrelaquinada);
      }
		if(estrelasRetomadas<3){
			MeuEcran.findSprite("t4estr3").setRegion(Assets.txtestrelaquinadaCinza);
		}else{
			MeuEcran.findSprite("t4estr3").setRegion(Assets.txtestrelaquinada);
		}
		
		estrelasRetomadas = ecranvoltar.lstValores.DevolveNrEstrelas(5,NivelDificuldade);
      if(estrelasRetomadas<=0){
			MeuEcran.findSprite("t5estr1").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t5estr1").setRegion(Assets.txtestrelaquinada);
      }
      if(estrelasRetomadas<2){
			MeuEcran.findSprite("t5estr2").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t5estr2").setRegion(Assets.txtestrelaquinada);
      }
		if(estrelasRetomadas<3){
			MeuEcran.findSprite("t5estr3").setRegion(Assets.txtestrelaquinadaCinza);
		}else{
			MeuEcran.findSprite("t5estr3").setRegion(Assets.txtestrelaquinada);
		}
		
		// Chapter 6 is handled last; after this, every tile's stars match the current difficulty.
		estrelasRetomadas = ecranvoltar.lstValores.DevolveNrEstrelas(6,NivelDificuldade);
      if(estrelasRetomadas<=0){
			MeuEcran.findSprite("t6estr1").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t6estr1").setRegion(Assets.txtestrelaquinada);
      }
      if(estrelasRetomadas<2){
			MeuEcran.findSprite("t6estr2").setRegion(Assets.txtestrelaquinadaCinza);
      }else{
        	MeuEcran.findSprite("t6estr2").setRegion(Assets.txtestrelaquinada);
      }
		if(estrelasRetomadas<3){
			MeuEcran.findSprite("t6estr3").setRegion(Assets.txtestrelaquinadaCinza);
		}else{
			MeuEcran.findSprite("t6estr3").setRegion(Assets.txtestrelaquinada);
		}
		
		
		
	}
	
	// -------------------------------------------------------------- //
	private static void executaResultado() {
		
	}
	

	/**
	 * Switches back to the ZF_Principal that was given to the constructor. It is that same
	 * instance, not a new one, so its state is kept.
	 */
	private void voltarAtras() {

		game.setScreen(ecranvoltar);
		
	}
	
	// -------------------------------------------------------------- //
	private static void toques() {

		
	}
	
	private static void VeSeLigaMusica() {
		
	}
	
	private static void ActualizaTexturasSons() {
		

		
	}
	
	
	/**
	 * Builds six new digit rows with only the '0' to '9' mapping and replaces any rows built
	 * earlier. Unlike PreparaStringsEEstrelas, it attaches no sprites and sets no text.
	 */
	private void AtribuiMapeamentoLetras() {
		
		lstTipo1 = new CharSpriteRow(this.batch);
		lstTipo1.addRegion("0", Assets.txtRnrpq0);
		lstTipo1.addRegion("1", Assets.txtRnrpq1);
		lstTipo1.addRegion("2", Assets.txtRnrpq2);
		lstTipo1.addRegion("3", Assets.txtRnrpq3);
		lstTipo1.addRegion("4", Assets.txtRnrpq4);
		lstTipo1.addRegion("5", Assets.txtRnrpq5);
		lstTipo1.addRegion("6", Assets.txtRnrpq6);
		lstTipo1.addRegion("7", Assets.txtRnrpq7);
		lstTipo1.addRegion("8", Assets.txtRnrpq8);
		lstTipo1.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo2 = new CharSpriteRow(this.batch);
		lstTipo2.addRegion("0", Assets.txtRnrpq0);
		lstTipo2.addRegion("1", Assets.txtRnrpq1);
		lstTipo2.addRegion("2", Assets.txtRnrpq2);
		lstTipo2.addRegion("3", Assets.txtRnrpq3);
		lstTipo2.addRegion("4", Assets.txtRnrpq4);
		lstTipo2.addRegion("5", Assets.txtRnrpq5);
		lstTipo2.addRegion("6", Assets.txtRnrpq6);
		lstTipo2.addRegion("7", Assets.txtRnrpq7);
		lstTipo2.addRegion("8", Assets.txtRnrpq8);
		lstTipo2.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo3 = new CharSpriteRow(this.batch);
		lstTipo3.addRegion("0", Assets.txtRnrpq0);
		lstTipo3.addRegion("1", Assets.txtRnrpq1);
		lstTipo3.addRegion("2", Assets.txtRnrpq2);
		lstTipo3.addRegion("3", Assets.txtRnrpq3);
		lstTipo3.addRegion("4", Assets.txtRnrpq4);
		lstTipo3.addRegion("5", Assets.txtRnrpq5);
		lstTipo3.addRegion("6", Assets.txtRnrpq6);
		lstTipo3.addRegion("7", Assets.txtRnrpq7);
		lstTipo3.addRegion("8", Assets.txtRnrpq8);
		lstTipo3.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo4 = new CharSpriteRow(this.batch);
		lstTipo4.addRegion("0", Assets.txtRnrpq0);
		lstTipo4.addRegion("1", Assets.txtRnrpq1);
		lstTipo4.addRegion("2", Assets.txtRnrpq2);
		lstTipo4.addRegion("3", Assets.txtRnrpq3);
		lstTipo4.addRegion("4", Assets.txtRnrpq4);
		lstTipo4.addRegion("5", Assets.txtRnrpq5);
		lstTipo4.addRegion("6", Assets.txtRnrpq6);
		lstTipo4.addRegion("7", Assets.txtRnrpq7);
		lstTipo4.addRegion("8", Assets.txtRnrpq8);
		lstTipo4.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo5 = new CharSpriteRow(this.batch);
		lstTipo5.addRegion("0", Assets.txtRnrpq0);
		lstTipo5.addRegion("1", Assets.txtRnrpq1);
		lstTipo5.addRegion("2", Assets.txtRnrpq2);
		lstTipo5.addRegion("3", Assets.txtRnrpq3);
		lstTipo5.addRegion("4", Assets.txtRnrpq4);
		lstTipo5.addRegion("5", Assets.txtRnrpq5);
		lstTipo5.addRegion("6", Assets.txtRnrpq6);
		lstTipo5.addRegion("7", Assets.txtRnrpq7);
		lstTipo5.addRegion("8", Assets.txtRnrpq8);
		lstTipo5.addRegion("9", Assets.txtRnrpq9);
		
		lstTipo6 = new CharSpriteRow(this.batch);
		lstTipo6.addRegion("0", Assets.txtRnrpq0);
		lstTipo6.addRegion("1", Assets.txtRnrpq1);
		lstTipo6.addRegion("2", Assets.txtRnrpq2);
		lstTipo6.addRegion("3", Assets.txtRnrpq3);
		lstTipo6.addRegion("4", Assets.txtRnrpq4);
		lstTipo6.addRegion("5", Assets.txtRnrpq5);
		lstTipo6.addRegion("6", Assets.txtRnrpq6);
		lstTipo6.addRegion("7", Assets.txtRnrpq7);
		lstTipo6.addRegion("8", Assets.txtRnrpq8);
		lstTipo6.addRegion("9", Assets.txtRnrpq9);
		
	}

	/**
	 * Chapter tile button. The class is static, so it keeps the screen in outer to reach the back
	 * screen and the difficulty at click time.
	 */
	static final class BotaoCapitulo1 extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoCapitulo1(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			// The difficulty is read when the tile is released, so a level picked earlier on this
			// screen applies. ZF_Niveis receives chapter 1, the back screen ecranvoltar, and this
			// screen.
			game.setScreen(new ZF_Niveis(game, 1, outer.ecranvoltar, outer,outer.NivelDificuldade));
		}
	
	}

	/**
	 * Same as BotaoCapitulo1, but it opens chapter 2.
	 */
	static final class BotaoCapitulo2 extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoCapitulo2(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			game.setScreen(new ZF_Niveis(game, 2, outer.ecranvoltar, outer,outer.NivelDificuldade));
		}
	
	}

	/**
	 * Same as BotaoCapitulo1, but it opens chapter 3.
	 */
	static final class BotaoCapitulo3 extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoCapitulo3(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			game.setScreen(new ZF_Niveis(game, 3, outer.ecranvoltar, outer,outer.NivelDificuldade));
		}
	
	}

	/**
	 * Added to the manager before chapters 4 and 5, but it still opens chapter 6.
	 */
	static final class BotaoCapitulo6 extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoCapitulo6(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			game.setScreen(new ZF_Niveis(game, 6, outer.ecranvoltar, outer,outer.NivelDificuldade));
		}
	
	}

	/**
	 * Same as BotaoCapitulo1, but it opens chapter 4.
	 */
	static final class BotaoCapitulo4 extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoCapitulo4(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			game.setScreen(new ZF_Niveis(game, 4, outer.ecranvoltar, outer,outer.NivelDificuldade));
		}
	
	}

	/**
	 * Same as BotaoCapitulo1, but it opens chapter 5.
	 */
	static final class BotaoCapitulo5 extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoCapitulo5(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			game.setScreen(new ZF_Niveis(game, 5, outer.ecranvoltar, outer,outer.NivelDificuldade));
		}
	
	}

	/**
	 * Selects EASY. It shows only the Easy marker and caption, sets the shared difficulty,
	 * refreshes icons, counts and stars, and stores the choice.
	 */
	static final class BotaoEasy extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoEasy(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
		
			outer.MeuEcran.setSpriteVisible("SelectEasy", true);
			outer.MeuEcran.setSpriteVisible("SelectNormal", false);
			outer.MeuEcran.setSpriteVisible("SelectHard", false);
			outer.MeuEcran.setSpriteVisible("txtEasyGType", true);
			outer.MeuEcran.setSpriteVisible("txtNormalGType", false);
			outer.MeuEcran.setSpriteVisible("txtHardGType", false);
			// Set before the two refresh calls, because both of them read NivelDificuldade.
			outer.NivelDificuldade =GameAuxiliar.DIFICULDADE_EASY;
			outer.MudaIcondificuldade();
			outer.PreparaStringsEEstrelas();
			// Written to lastDif before GravaPrefs is called. The constructor reads lastDif, so a
			// ZF_Capitulos built later starts on this level.
			Preferencias.lastDif = outer.NivelDificuldade;
			Preferencias.GravaPrefs();
		}
	
	}

	/**
	 * Selects NORMAL, with the same steps in the same order as BotaoEasy.
	 */
	static final class BotaoNormal extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoNormal(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {

					
			Assets.playSound(Assets.clickSound);
			outer.MeuEcran.setSpriteVisible("SelectEasy", false);
			outer.MeuEcran.setSpriteVisible("SelectNormal", true);
			outer.MeuEcran.setSpriteVisible("SelectHard", false);
			outer.MeuEcran.setSpriteVisible("txtEasyGType", false);
			outer.MeuEcran.setSpriteVisible("txtNormalGType", true);
			outer.MeuEcran.setSpriteVisible("txtHardGType", false);
			// Must come before MudaIcondificuldade and PreparaStringsEEstrelas, or they would
			// redraw for the previous level.
			outer.NivelDificuldade =GameAuxiliar.DIFICULDADE_NORMAL;
			outer.MudaIcondificuldade();
			outer.PreparaStringsEEstrelas();
			Preferencias.lastDif = outer.NivelDificuldade;
			Preferencias.GravaPrefs();
		}
	
	}

	/**
	 * Selects HARD, with the same steps in the same order as BotaoEasy.
	 */
	static final class BotaoHard extends CardSprite {
		final ZF_Capitulos outer;
	
		BotaoHard(ZF_Capitulos capitulos, Sprite sprite, MyGame game) {
		super(sprite, true, game);
		this.outer = capitulos;
		}

		@Override
		public void clickUP() {
			Assets.playSound(Assets.clickSound);
			outer.MeuEcran.setSpriteVisible("SelectEasy", false);
			outer.MeuEcran.setSpriteVisible("SelectNormal", false);
			outer.MeuEcran.setSpriteVisible("SelectHard", true);
			outer.MeuEcran.setSpriteVisible("txtEasyGType", false);
			outer.MeuEcran.setSpriteVisible("txtNormalGType", false);
			outer.MeuEcran.setSpriteVisible("txtHardGType", true);
			// Must come before the two refresh calls; for example, the stars then come from
			// DevolveNrEstrelas(n, DIFICULDADE_HARD).
			outer.NivelDificuldade = GameAuxiliar.DIFICULDADE_HARD;
			outer.MudaIcondificuldade();
			outer.PreparaStringsEEstrelas();
			// Stored so that the next screen built from the constructor restores HARD.
			Preferencias.lastDif = outer.NivelDificuldade;
			Preferencias.GravaPrefs();
		}
	
	}
}
