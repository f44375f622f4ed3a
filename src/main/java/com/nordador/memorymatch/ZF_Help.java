/*
 * Shows a sequence of help pages, each a sprite layer drawn on a white background through a 370 by
 * 660 camera, with one continue button that either moves to the next page or returns to the screen
 * that opened this one. The constructor stores the return screen, the page index and the Global
 * flag, then calls inicia to load the page. inicia runs again on each advance, swapping the layer
 * while keeping the same button. Page 0 also builds a looping tween timeline that dims and reveals
 * its sprites. render drives that timeline by updating tweenManager before it draws each frame.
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
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

public final class ZF_Help  implements GameScreen {
	private OrthographicCamera camera;
	
	private SpriteBatch batch; 
	MyGame game;
	
	private SpriteLayer MeuEcran;
	private SpriteManager lst_bts;
	private MyInputProcessorZF_Help inputProcessor;

	private GL20 gl;
    private TweenManager tweenManager = new TweenManager();
	
	/**
	 * When true, continue walks through the pages up to index 6 before returning; when false, the
	 * first tap returns.
	 */
	public boolean Global=true;
	/**
	 * Index of the page shown, 0 to 6; inicia uses it to pick the layer, and the continue button
	 * increments it.
	 */
	int EcranHelp=-1;
	public GameScreen ecranvoltar;
	public CardSprite btContinue;

	public ZF_Help(MyGame game, GameScreen ecranvoltar, int EcranHelp, boolean Global) {
		this.ecranvoltar = ecranvoltar;
		this.EcranHelp = EcranHelp;
		this.Global = Global;
		
		gl = Gdx.gl;
		// Centering the camera at half its viewport size puts world coordinates 0..370 by 0..660
		// on screen, with the origin at the lower left.
		camera = new OrthographicCamera(370f, 660f);
		camera.position.set(185f, 330f, 0);
		batch = new SpriteBatch();
		this.game = game;
		lst_bts = new SpriteManager(batch);
		btContinue = null;
		inicia();
		// Ads stay hidden while the help is up; both return paths, the last continue tap and
		// voltarAtras, turn them back on.
		game.RequestHandler.showAds(false);
	}
	
    private void estados(float delta){
    tweenManager.update(delta);
    }
	
	private static void executaResultado() {
		}
	
	 
	private static void toques(){
	}
	
	private void pintor(float delta){
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear (GL20.GL_COLOR_BUFFER_BIT);
			
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
			
		MeuEcran.drawAll(batch);
		
		lst_bts.drawAll(delta);
		batch.end(); 
	}	
	
	public void inicia() {
		// Only values 0 to 6 pick a layer; any other value leaves MeuEcran as it was.
		if (EcranHelp==0)
			MeuEcran = new SpriteLayer("11");
		else if (EcranHelp==1)
			MeuEcran = new SpriteLayer("16");
		else if (EcranHelp==2)
			MeuEcran = new SpriteLayer("17");
		else if (EcranHelp==3)
			MeuEcran = new SpriteLayer("18");
		else if (EcranHelp==4)
			MeuEcran = new SpriteLayer("19");
		else if (EcranHelp==5)
			MeuEcran = new SpriteLayer("20");
		else if (EcranHelp==6)
			MeuEcran = new SpriteLayer("21");
		
		// The button is created only on the first call, so later calls made from its own click
		// handler do not add a second copy to lst_bts. It stays bound to the "continue" sprite of
		// the layer loaded on that first call.
		if (btContinue == null) {		  
    		btContinue  = new CardSprite(MeuEcran.findSprite("continue"), true, game) { @Override public void clickUP(){
    		Assets.playSound(Assets.clickSound);
		    	// Example: with Global true and a start at 0, six taps step through pages 1 to 6
		    	// and the seventh tap returns; with Global false any tap returns at once.
		    	if (Global && EcranHelp!=6){
			    	EcranHelp++;
			    	inicia();			    	
			    }
		    	else{
		    		game.RequestHandler.showAds(true); 
					game.setScreen(ecranvoltar);
		    	}
    		}};    		  
		    lst_bts.add(btContinue);
		} 
		
		// The last page sets a group of sprites to graded alphas of 1, 0.6, 0.4, 0.2, 0.1, 0.06
		// and 0.04.
		if (EcranHelp==6){
			
			MeuEcran.findSprite("tsicn43").setAlpha(1f);
			MeuEcran.findSprite("tsicn48").setAlpha(1f);
			MeuEcran.findSprite("tsicn44").setAlpha(1f);

			MeuEcran.findSprite("tsicn50").setAlpha(1f);
			MeuEcran.findSprite("tsicn49").setAlpha(1f);
			
			MeuEcran.findSprite("tsicn39").setAlpha(0.6f);
			MeuEcran.findSprite("tsicn45").setAlpha(0.6f);
			MeuEcran.findSprite("tsicn38").setAlpha(0.6f);
			MeuEcran.findSprite("tsicn40").setAlpha(0.6f);

			MeuEcran.findSprite("tsicn34").setAlpha(0.4f);
			MeuEcran.findSprite("tsicn30").setAlpha(0.4f);
			MeuEcran.findSprite("tsicn35").setAlpha(0.4f);

			MeuEcran.findSprite("tsicn33").setAlpha(0.2f);
			MeuEcran.findSprite("tsicn28").setAlpha(0.2f);
			MeuEcran.findSprite("tsicn29").setAlpha(0.2f);
			
			MeuEcran.findSprite("tsicn27").setAlpha(0.1f);
			MeuEcran.findSprite("tsicn32").setAlpha(0.1f);
			MeuEcran.findSprite("tsicn26").setAlpha(0.1f);
			
			MeuEcran.findSprite("tsicn31").setAlpha(0.06f);
			MeuEcran.findSprite("tsicn36").setAlpha(0.06f);
			MeuEcran.findSprite("tsicn37").setAlpha(0.06f);
			
			MeuEcran.findSprite("tsicn42").setAlpha(0.04f);
			MeuEcran.findSprite("tsicn47").setAlpha(0.04f);
			MeuEcran.findSprite("tsicn41").setAlpha(0.04f);
			MeuEcran.findSprite("tsicn46").setAlpha(0.04f);
		}
		
		if (EcranHelp==0){
		sp_nr1 = MeuEcran.findSprite("nr1");
		sp_nr2 = MeuEcran.findSprite("nr2");
		sp_txtTapSymbol = MeuEcran.findSprite("txtTapSymbol");
		sp_txtFindHiddenSymbols = MeuEcran.findSprite("txtFindHiddenSymbols");
		sp_click1 = MeuEcran.findSprite("click1");
		sp_mao1 = MeuEcran.findSprite("mao1");
		sp_click2 = MeuEcran.findSprite("click2");
		sp_mao2 = MeuEcran.findSprite("mao2");
		// mao2's starting position is saved so that the loop's first callback can put mao2 back
		// there on every repetition.
		posmao2X = sp_mao2.getX();
		posmao2Y = sp_mao2.getY();
		sp_click3 = MeuEcran.findSprite("click3");
		sp_mao3 = MeuEcran.findSprite("mao3");
		sp_n1 = MeuEcran.findSprite("n1");
		sp_n2 = MeuEcran.findSprite("n2");
		sp_n3 = MeuEcran.findSprite("n3");
		sp_n4 = MeuEcran.findSprite("n4");
		sp_n5 = MeuEcran.findSprite("n5");
		sp_n6 = MeuEcran.findSprite("n6");
		sp_n7 = MeuEcran.findSprite("n7");
		sp_n8 = MeuEcran.findSprite("n8");
		sp_n9 = MeuEcran.findSprite("n9");
		sp_sucess = MeuEcran.findSprite("sucess");
		sp_txtSucess = MeuEcran.findSprite("txtSucess");
		sp_panel41 = MeuEcran.findSprite("panel41");
		sp_indicador1 = MeuEcran.findSprite("indicador1");
		sp_indicador2 = MeuEcran.findSprite("indicador2");
		
		
		// The indicator's start X is saved so each loop can snap it back before sliding it to
		// indicador2's X. indicador2 is made invisible, and only its position is used.
		indicador1XOriginal = sp_indicador1.getX();
		sp_indicador2.setAlpha(0f);
		// Keeps panel41's RGB and sets only its alpha to half.
		sp_panel41.setColor(sp_panel41.getColor().r,sp_panel41.getColor().g,sp_panel41.getColor().b,0.5f);
        
		// The timeline is a parallel of two sequences: the 11.4 s indicator slide and the demo.
		// Adding up the demo's tween lengths gives about 11.225 s, so each cycle lasts 11.4 s,
		// followed by the 0.5 s repeat delay.
		Timeline timeline = Timeline.createSequence();
		
		AlphaDimm = 0.4f;
		timeline.beginParallel();
		timeline.beginSequence();
				timeline.push(Tween.set(sp_indicador1, 10).target(indicador1XOriginal));
			 	timeline.push(Tween.to(sp_indicador1, 10, 11.4f).target(sp_indicador2.getX()));
			timeline.end();
			timeline.beginSequence();
				// Runs at the start of every repetition and returns each demo sprite to dimmed or
				// hidden, with its cell regions restored, so each loop starts from the same state.
				// Cells n5, n6 and n9 start with the same region, txtRt3n8.
				timeline.push(Tween.call(new TweenCallback() { @Override public void onEvent(int type, BaseTween<?> source) {
					sp_nr1.setAlpha(AlphaDimm);
					sp_nr2.setAlpha(0f);
					sp_txtTapSymbol.setAlpha(AlphaDimm);
					sp_txtFindHiddenSymbols.setAlpha(0f);
					sp_click1.setAlpha(0f);
					sp_mao1.setAlpha(0f);
					sp_click2.setAlpha(0f);
					sp_mao2.setAlpha(0f);
					sp_click3.setAlpha(0f);
					sp_mao3.setAlpha(0f);
					sp_sucess.setAlpha(0f);
					sp_txtSucess.setAlpha(0f);
					sp_n1.setRegion(Assets.txtRt3n11);
					sp_n2.setRegion(Assets.txtRt3n2);
					sp_n3.setRegion(Assets.txtRt3n5);
					sp_n4.setRegion(Assets.txtRt3n10);
					sp_n5.setRegion(Assets.txtRt3n8);
					sp_n6.setRegion(Assets.txtRt3n8);
					sp_n7.setRegion(Assets.txtRt3n12);
					sp_n8.setRegion(Assets.txtRt3n15);
					sp_n9.setRegion(Assets.txtRt3n8);
					sp_n1.setAlpha(AlphaDimm);
					sp_n2.setAlpha(AlphaDimm);
					sp_n3.setAlpha(AlphaDimm);
					sp_n4.setAlpha(AlphaDimm);
					sp_n5.setAlpha(AlphaDimm);
					sp_n6.setAlpha(AlphaDimm);
					sp_n7.setAlpha(AlphaDimm);
					sp_n8.setAlpha(AlphaDimm);
					sp_n9.setAlpha(AlphaDimm);
					sp_mao2.setX(posmao2X);
					sp_mao2.setY(posmao2Y);
				}}));
				
				// AlphaDimm is 0.4 here, so these tweens make the text blink between 0.4 and 1.
				timeline.push(Tween.to(sp_nr1, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_txtTapSymbol, 5, 0.35f).target(1f));
				timeline.push(Tween.to(sp_txtTapSymbol, 5, 0.35f).target(AlphaDimm));
				timeline.push(Tween.to(sp_txtTapSymbol, 5, 0.35f).target(1f));
				timeline.push(Tween.to(sp_txtTapSymbol, 5, 0.35f).target(AlphaDimm));
				timeline.push(Tween.to(sp_txtTapSymbol, 5, 0.35f).target(1f));
			timeline.beginParallel();
				timeline.push(Tween.to(sp_n1, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n2, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n3, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n4, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n5, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n6, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n7, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n8, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n9, 5, 0.8f).target(1f));
			timeline.end();
			// This group targets the alpha already reached, so it only holds the cells at full
			// alpha for another 0.8 s.
			timeline.beginParallel();
				timeline.push(Tween.to(sp_n1, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n2, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n3, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n4, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n5, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n6, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n7, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n8, 5, 0.8f).target(1f));
				timeline.push(Tween.to(sp_n9, 5, 0.8f).target(1f));
			timeline.end();
			
			
			timeline.push(Tween.set(sp_mao1, 5).target(1f));
				timeline.push(Tween.set(sp_click1, 5).target(0.5f));
				
			timeline.beginParallel();
				// Every cell except n5 is switched to the txttwhite region, so n5 alone keeps
				// txtRt3n8.
				timeline.push(Tween.call(new TweenCallback() { @Override public void onEvent(int type, BaseTween<?> source) {
						sp_n1.setRegion(Assets.txttwhite);
						sp_n2.setRegion(Assets.txttwhite);
						sp_n3.setRegion(Assets.txttwhite);
						sp_n4.setRegion(Assets.txttwhite);
						sp_n6.setRegion(Assets.txttwhite);
						sp_n7.setRegion(Assets.txttwhite);
						sp_n8.setRegion(Assets.txttwhite);
						sp_n9.setRegion(Assets.txttwhite);
					}}));
			timeline.end();
				timeline.push(Tween.to(sp_click1, 5, 0.25f).target(0.85f));
				timeline.push(Tween.to(sp_click1, 5, 0.25f).target(0f));
				timeline.push(Tween.to(sp_click1, 5, 0.75f).target(0f));
				timeline.push(Tween.call(new TweenCallback() { @Override public void onEvent(int type, BaseTween<?> source) {
					sp_nr1.setAlpha(0f);
					sp_txtTapSymbol.setAlpha(0f);
					sp_txtFindHiddenSymbols.setAlpha(AlphaDimm);
					sp_click1.setAlpha(0f); }}));
				
				timeline.push(Tween.to(sp_nr2, 5, 0.7f).target(1f));
				timeline.push(Tween.to(sp_txtFindHiddenSymbols, 5, 0.25f).target(1f));
				timeline.push(Tween.to(sp_txtFindHiddenSymbols, 5, 0.25f).target(AlphaDimm));
				timeline.push(Tween.to(sp_txtFindHiddenSymbols, 5, 0.25f).target(1f));
				timeline.push(Tween.to(sp_txtFindHiddenSymbols, 5, 0.25f).target(AlphaDimm));
				timeline.push(Tween.to(sp_txtFindHiddenSymbols, 5, 0.25f).target(1f));
				
				// mao1 is moved toward mao2's X here and toward mao3's Y below. Both targets are
				// read once, when the timeline is built, not on each loop.
				timeline.push(Tween.to(sp_mao1, 10, 0.5f).target((sp_mao2.getX())));
				
				timeline.push(Tween.set(sp_click2, 5).target(0.5f));
			timeline.beginParallel();
				timeline.push(Tween.call(new TweenCallback() { @Override public void onEvent(int type, BaseTween<?> source) {
					// When click2 appears, n6 gets txtRt3n8 back; the callback further down does
					// the same for n9 at click3.
					sp_n6.setRegion(Assets.txtRt3n8);
					}}));
			timeline.end();
				
				timeline.push(Tween.to(sp_click2, 5, 0.25f).target(0.85f));
				timeline.push(Tween.to(sp_click2, 5, 0.25f).target(0f));
			
				timeline.push(Tween.to(sp_mao1, 11, 0.5f).target((sp_mao3.getY())));
				timeline.push(Tween.set(sp_click3, 5).target(0.5f));
				
			timeline.beginParallel();
				timeline.push(Tween.call(new TweenCallback() { @Override public void onEvent(int type, BaseTween<?> source) {
					sp_n9.setRegion(Assets.txtRt3n8);
					}}));
				
			timeline.end();
			
				timeline.push(Tween.to(sp_click3, 5, 0.25f).target(0.95f));
				timeline.push(Tween.to(sp_click3, 5, 0.25f).target(0f));
				timeline.push(Tween.to(sp_txtFindHiddenSymbols, 5, 0.25f).target(0f));
				timeline.push(Tween.to(sp_txtSucess, 5, 0.5f).target(1f));
				timeline.push(Tween.to(sp_sucess, 5, 1f).target(1f));
				
				// Quick 0.0625 s fades clear the success sprites before the cycle ends.
				timeline.push(Tween.to(sp_sucess, 5, 0.0625f).target(0f));
				timeline.push(Tween.to(sp_txtSucess, 5, 0.0625f).target(0f));
				
			timeline.end();
		
		timeline.end();
		// repeat forever, waiting 0.5s between loops
		timeline.repeat(Tween.INFINITY, 0.5f);
        // The timeline advances only through tweenManager.update in estados, which render calls
        // each frame.
        timeline.start(tweenManager);
	}
	}

	@Override
	public void show() {
		// A new input processor is built on each show and given lst_bts, the camera and this
		// screen.
		inputProcessor  = new MyInputProcessorZF_Help(lst_bts,camera,game, ZF_Help.this);
		Gdx.input.setInputProcessor(inputProcessor);
		Gdx.input.setCatchBackKey(true);			
		game.RequestHandler.showAds(false); 
	}

	@Override
	public void dispose() {
		// Releases only the SpriteBatch created in the constructor.
		batch.dispose();	
	}


	@Override
	public void hide() {}

	@Override
	public void pause() {}

	private float indicador1XOriginal;
	/**
	 * Page 0 sprites are assigned only when inicia runs with EcranHelp 0, and the timeline
	 * callbacks read them.
	 */
	Sprite sp_mao1,sp_mao2,sp_mao3,sp_click1,sp_click2,sp_click3;
	Sprite sp_txtTapSymbol;
	Sprite sp_txtFindHiddenSymbols;
	Sprite sp_nr1,sp_nr2;
	float posmao2X,posmao2Y;
	private Sprite sp_indicador2;
	Sprite sp_n1,sp_n2,sp_n3,sp_n4,sp_n5,sp_n6,sp_n7,sp_n8,sp_n9,sp_sucess,sp_txtSucess;
	private Sprite sp_panel41;
	/**
	 * Dim level for page 0, set to 0.4 before the timeline is built.
	 */
	float AlphaDimm;
	private Sprite sp_indicador1;
	@Override
	public void render(float delta) {		
		
		// Tweens are advanced before drawing, so this frame shows their new values. Buttons are
		// drawn after the layer, so they appear on top of it.
		estados(delta);
		
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear (GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		
		MeuEcran.drawAll(batch);
		lst_bts.drawAll(delta);
		
		
		batch.end();

	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void resume() {
	}
	

	/**
	 * Does the same as the final continue tap: it turns ads back on and returns to ecranvoltar.
	 */
	public  void voltarAtras(){
	    
		
		game.RequestHandler.showAds(true); 
		game.setScreen(ecranvoltar);
		return ;
	};
	
	
	
	
}
