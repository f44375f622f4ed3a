/*
 * Shows a static info page built from sprite layer "7", with the sprite "btMcb" drawn at alpha
 * 0.65, on a white background through a 370 by 660 camera. The constructor builds the layer and an
 * empty button manager. render updates tweenManager and then draws only the layer. show installs
 * the input processor and turns ads on, and voltarAtras goes back to the ZF_About screen passed to
 * the constructor.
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

public final class ZF_Info implements GameScreen {
	private OrthographicCamera camera;
	
	private SpriteBatch batch; 
	MyGame game;
	
	private SpriteLayer MeuEcran;
	private SpriteManager lst_bts;
	private MyInputProcessorZF_Info inputProcessor;

	private GL20 gl;
	
    private TweenManager tweenManager = new TweenManager();
	
   public static String levelId;
	
	
    private void estados(float delta){
    tweenManager.update(delta);
    }
	
	private static void executaResultado() {
		}
	
	/**
	 * Repeats the layer setup the constructor already does.
	 */
	private void inicia(){
		MeuEcran = new SpriteLayer("7");
		lst_bts = new SpriteManager(batch);
		MeuEcran.findSprite("btMcb").setAlpha(0.65f);
	}
	
	private static void toques(){
	}
	
	private void pintor(){
		gl.glClearColor(1, 1, 1, 1);
		gl.glClear (GL20.GL_COLOR_BUFFER_BIT);
			
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
			
		MeuEcran.drawAll(batch);
		
		
		
		
		batch.end();
	}	
	
	/**
	 * Unlike the help screen, this return leaves the ads setting unchanged; show has already
	 * turned ads on.
	 */
	public  void voltarAtras(){
		game.setScreen(ecranvoltar);
		return ;
	};
	
	
    protected float oriAlienX,oriAlienY;
	
    public ZF_About ecranvoltar;
    /**
     * Button state constants 0 to 3; estadoBotoes starts at ESTBT_INICIAL.
     */
    public static int ESTBT_INICIAL=0, ESTBT_FECHADO=1 ,ESTBT_PLUS=2
    		,ESTBT_GAMESERVICES=3	;
    public int nrJogosFeitosSec = 0;
    public int estadoBotoes=ESTBT_INICIAL;
    
    private CardSprite btt1h,btt1n,btt2h,btt2n,btt3h,btt3n,btt4h,btt4n,btt5h,btt5n,btt6h,btt6n;
    private CardSprite btbtstatistichard,btbtstatisticnormal;
    public CardSprite btMoreGames,btRate,btVulcao;

	public ParticleEffect particleEffect;
	public ParticleEffect particleRate;
	

	private SpriteBatch spriteBatch;
    private CharSpriteRow lstNrNivel, lsttempoBT;
	private CardSprite btPlay, btShop,btSom,btHelp;
	public CardSprite btMusica;
	private Sprite spTitulo,spMain_bt_opcoes,spMain_painel,spMain_bt_som ,specr14_play;
	public Sprite spmain_bt_musica;
	private float posx,posy;

	public ZF_Info(MyGame game,ZF_About EcransVoltar ){
		this.ecranvoltar= EcransVoltar;
		
		
		gl = Gdx.gl;
		camera = new OrthographicCamera(370f, 660f);
		// Centering at half the viewport maps world coordinates 0..370 by 0..660 onto the screen.
		camera.position.set(185f, 330f, 0);
		batch = new SpriteBatch();
		this.game = game;
		MeuEcran = new SpriteLayer("7");
		// Nothing in this class adds sprites to lst_bts; it is handed to the input processor in
		// show.
		lst_bts = new SpriteManager(batch);
		MeuEcran.findSprite("btMcb").setAlpha(0.65f);
	}

         
	

	@Override
	public void dispose() {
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
		// No tween is started in this class, so this update changes nothing unless another object
		// adds tweens to this manager.
		tweenManager.update(delta);
        
    	gl.glClearColor(1, 1, 1, 1);
    	gl.glClear (GL20.GL_COLOR_BUFFER_BIT);
    	
    	camera.update();
    	batch.setProjectionMatrix(camera.combined);
    	batch.enableBlending();
    	batch.begin();
    	MeuEcran.drawAll(batch);
    	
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
		// A new input processor is built on each show and given this screen, so the back key it
		// catches can reach voltarAtras.
		inputProcessor = new MyInputProcessorZF_Info(lst_bts,camera,game, ZF_Info.this);
		Gdx.input.setInputProcessor(inputProcessor);
		Gdx.input.setCatchBackKey(true);
		
		game.RequestHandler.showAds(true); 
		// When Preferencias.abreJogador is set, btPlay.clickUP runs as soon as the screen is
		// shown, with no tap, if the screen has built a btPlay (it builds none).
		if (Preferencias.abreJogador && btPlay != null){
			btPlay.clickUP();
		}
	}
}
