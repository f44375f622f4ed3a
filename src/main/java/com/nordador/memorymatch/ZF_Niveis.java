/*
 * Runs a scrolling level-select screen. inicia clones layout "8" templates into 135 rows, each
 * with a positively tagged base button, a negatively tagged contra button, stars, level digits and
 * two best-time rows, enabled and coloured from ecranvoltar.lstValores. Each render calls estados,
 * which advances tweens, applies inertial scrolling from the public posyD, posyU, pospos and timeL
 * fields, and makes the camera copy SprtCamera's Y; then pintor draws. GotoLevel replays a
 * finished level with a tween timeline and unlocks the next row. GotoLevel and
 * NovaposicaoCameraPode depend on lst_bts keeping the buttons in creation order.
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
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordador.atlas.SpriteManager;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.CharSpriteRow;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteItem;
import com.nordador.atlas.SpriteLayer;

public final class ZF_Niveis implements GameScreen {
	/**
	 * actualizacamera takes the scroll direction from the sign of posyU - posyD and the remaining
	 * speed from pospos. nviu records the last tag passed to GotoLevel.
	 */
	public int posyD, posyU, pospos, nviu;
	/**
	 * timeL is a millisecond count. actualizacamera lowers it by each frame's delta and uses it to
	 * scale the scroll speed.
	 */
	public long timeD, timeU, timeL;
	/**
	 * Zero-based index of the level row inicia is building; the level number shown on the button
	 * is nUsar + 1.
	 */
	private int nUsar;
	
	/**
	 * Created anew in show and set as the Gdx input processor.
	 */
	private MyInputProcessorZF_Niveis inputProcessor;
	/**
	 * Holds every CardSprite in creation order: the leaderboard button at index 0, then for level
	 * n its base button at 2n - 1 and its contra button at 2n. GotoLevel's +1, +2 and +3 offsets
	 * and NovaposicaoCameraPode's use of the last item depend on this order.
	 */
	SpriteManager lst_bts;
	/**
	 * Button matched by the last GotoLevel call. Its timeline callback looks this button up again
	 * to find the next button to click.
	 */
	CardSprite fieldins;

	/**
	 * Layout loaded from "8". Besides the template sprites, it collects every sprite inicia and
	 * GotoLevel create, keyed by names such as "estrela1" plus the row index and "chrt" plus the
	 * character index and the signed level.
	 */
	private SpriteLayer MeuEcran;
	private  SpriteBatch spriteBatch;
	/**
	 * Advanced once per frame in estados; GotoLevel starts its timelines on it.
	 */
	private TweenManager tweenManager = new TweenManager();
	/**
	 * Source of the stored level values through lstValores, and passed on to each ZF_Jogo opened
	 * from this screen.
	 */
	public ZF_Principal ecranvoltar;
	/**
	 * Leaderboard button built on PTipo with btTipoDificuldade as its second sprite. Its positions
	 * are refreshed whenever the camera moves.
	 */
	public CardSprite nBtTmpLeader;
	
	/**
	 * PTipo2, barranormal2, LevelSelect2 and TipoRedondo2 are copies of the header sprites taken
	 * in inicia. They keep their layout Y, which the scroll code uses as fixed offsets. estr1 to
	 * estr3 are the star sprites GotoLevel tweens.
	 */
	public Sprite spFundo1, LevelSelect, LevelSelect2, PTipo, PTipo2, barranormal, barranormal2, TipoRedondo, TipoRedondo2,  estr1, estr2, estr3;
	private Sprite btTipoDificuldade;
	/**
	 * Position target for camera tweens. estados copies its Y into the camera whenever the two
	 * differ, so moving this sprite scrolls the view.
	 */
	Sprite SprtCamera;
	
	public static int ESTBT_INICIAL = 0, ESTBT_FECHADO = 1, ESTBT_PLUS = 2, ESTBT_GAMESERVICES = 3;
	public int estadoBotoes = ESTBT_INICIAL, tipoG; 
	
	/**
	 * Difrenca is the vertical step alteraScroll adds to the camera. dpidiv2 is half of
	 * GameData.dpi, fixed when the screen is created.
	 */
	public float Difrenca = 0, dpidiv2 = GameData.dpi / 2.0F;
	/**
	 * Holds the previous row's bestTimeBase while inicia loops. Starting at -1 keeps the unlock
	 * rule from firing at the first row, because that rule needs a value of at least 0.
	 */
	private long lastTempoTimeBase = -1L;
	
	private  GL20 gl; 
	private OrthographicCamera camera;
	private SpriteBatch batch;
	MyGame game;
	
	ZF_Capitulos ecrCapitolos;
	
	/**
	 * Difficulty 0, 1 or 2 selects the badge region. It is passed to every value lookup,
	 * leaderboard request and ZF_Jogo.
	 */
	public final int Dificuldade;
	/**
	 * Values of the level last replayed by GotoLevel.
	 */
	public ValoresNivel nvvlNv;
	
	/**
	 * tipoG, game and Dificuldade are assigned before inicia(), which reads them. batch is created
	 * first because SpriteManager and CharSpriteRow are built with it.
	 */
	public ZF_Niveis(MyGame game, int tipoG, ZF_Principal ecranvoltar, ZF_Capitulos ecrCapitolos, int Dificuldade) {
		this.ecranvoltar = ecranvoltar;
		this.ecrCapitolos = ecrCapitolos;
		gl = Gdx.gl;
		
		// A 370 by 660 view centred at (185, 330) puts world (0, 0) at the bottom left of the
		// first screen. inicia sizes the background to the same 370 by 660, and 330 is the top
		// limit NovaposicaoCameraPode allows.
		this.camera = new OrthographicCamera(370.0F, 660.0F);
		this.camera.position.set(185.0F, 330.0F, 0);
		// SprtCamera starts at the camera centre, so estados leaves the camera alone until
		// something shifts SprtCamera.
		SprtCamera = new Sprite();
		SprtCamera.setX(this.camera.position.x);
		SprtCamera.setY(this.camera.position.y);
		batch = new SpriteBatch();
		
		this.tipoG = tipoG;
		this.game = game;
		this.Dificuldade = Dificuldade;
		inicia();
	}
	
	private static void ActualizaTexturasSons() {
	}

	private static void VeSeLigaMusica() {
	}

	/**
	 * Inertial scroll: the speed is pospos * (2 - timeL / 1000) world units per second. Each frame
	 * pospos is lowered by 1.5 - timeL / 1000 when dpos is positive and raised by it when
	 * negative, then truncated to int. With pospos 100, timeL 500 and delta 0.016, velms is 150
	 * and vel is 2.4. pospos becomes 99 and timeL becomes 484.
	 */
	private void actualizacamera(float delta) {
		if (pospos != 0) {
			float dpos = (posyU - posyD);
			float velms = (pospos * (1 - ((float) timeL) / 1000 + 1));
			if (dpos > 0) {
				pospos = (int) (pospos - (1.5f - (((float) timeL) / 1000) * 1));
			} else {
				pospos = (int) (pospos + (1.5f - (((float) timeL) / 1000) * 1));
			}

			timeL -= Math.round(delta * 1000);
			
			float vel = velms * delta;
				
			// The camera moves only while vel has the same sign as dpos, and only to a Y that
			// NovaposicaoCameraPode allows; otherwise this frame leaves the view where it is.
			if ( (dpos > 0 && vel > 0) || ( dpos < 0 && vel < 0) ) {
				if(NovaposicaoCameraPode(camera.position.y + vel)) {
					camera.position.y += vel; 
					// Each header keeps its layout offset from the bottom of the view: Y = cameraY
					// - (backgroundHeight / 2 - layoutY). With a 660-high background, camera Y 200
					// and layout Y 600, the header goes to 470.
					spFundo1.setY(  camera.position.y - (spFundo1.getHeight()/2));
					PTipo.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - PTipo2.getY()));
					nBtTmpLeader.ActualizaPosicoes();
					barranormal.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - barranormal2.getY()));
					LevelSelect.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - LevelSelect2.getY()));
					TipoRedondo.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - TipoRedondo2.getY()));
					
					// SprtCamera follows the camera here. estados makes the camera copy
					// SprtCamera, so without this it would pull the view back.
					SprtCamera.setX(this.camera.position.x);
					SprtCamera.setY(this.camera.position.y);
				}
			}
		}
	}

	/**
	 * Shifts the camera by Difrenca and moves SprtCamera with it, so estados keeps the new
	 * position instead of restoring the old one.
	 */
	private void alteraScroll() {
		camera.position.set(camera.position.x, camera.position.y + Difrenca, camera.position.z);
		SprtCamera.setX(this.camera.position.x);
		SprtCamera.setY(this.camera.position.y);
	}

	/**
	 * Maps a digit from 0 to 9 to its large numeral region; any other value returns null.
	 */
	private static TextureRegion devolveTexturaNumero(int n) {
		TextureRegion novaTxt = null;
		
		if(n == 0) {
			novaTxt = Assets.txtRnr0;
		} else if(n == 1) {
			novaTxt = Assets.txtRnr1;
		} else if(n == 2) {
			novaTxt = Assets.txtRnr2;
		} else if(n == 3) {
			novaTxt = Assets.txtRnr3;
		} else if(n == 4) {
			novaTxt = Assets.txtRnr4;
		} else if(n == 5) {
			novaTxt = Assets.txtRnr5;
		} else if(n == 6) {
			novaTxt = Assets.txtRnr6;
		} else if(n == 7) {
			novaTxt = Assets.txtRnr7;
		} else if(n == 8) {
			novaTxt = Assets.txtRnr8;
		} else if(n == 9) {
			novaTxt = Assets.txtRnr9;
		}
		
		return novaTxt;
	}

	/**
	 * Order per frame: tweens first, so a tweened SprtCamera has its new Y. Then inertial
	 * scrolling, which moves camera and SprtCamera together. Last comes the catch-up below, which
	 * fires only when SprtCamera alone was moved.
	 */
	private void estados(float delta) {
		tweenManager.update(delta);
		actualizacamera(delta);
		
		// the camera follows SprtCamera, which the tweens move
		if(SprtCamera.getY() != camera.position.y) {
			camera.position.set(camera.position.x, SprtCamera.getY(), camera.position.z);
			spFundo1.setY(  camera.position.y - (spFundo1.getHeight()/2));
			PTipo.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - PTipo2.getY()));
			nBtTmpLeader.ActualizaPosicoes();
			barranormal.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - barranormal2.getY()));
			LevelSelect.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - LevelSelect2.getY()));
			TipoRedondo.setY(  camera.position.y-  ((spFundo1.getHeight()/2) - TipoRedondo2.getY()));
		}
	}

	private static void executaResultado() {
	}

	/**
	 * Builds the whole screen once, from the constructor. Template sprites found in the layout are
	 * cloned for each of the 135 levels and shifted down the panel. Arms, stars and time
	 * characters go to MeuEcran.sprites; buttons go to lst_bts.
	 */
	private void inicia() {
		MeuEcran = new SpriteLayer("8");
		spFundo1 = MeuEcran.findSprite("painelniveis");
		PTipo = MeuEcran.findSprite("btTipo");
		barranormal = MeuEcran.findSprite("barranormal");
		LevelSelect = MeuEcran.findSprite("LevelSelect");
		TipoRedondo = MeuEcran.findSprite("TipoRedondo");
		btTipoDificuldade = MeuEcran.findSprite("btTipoDificuldade");
		
		// tipoG values 1 to 6 choose the round badge; any other value keeps the layout's region.
		if(tipoG == 1) {
			TipoRedondo.setRegion(Assets.txtRt1Redondo);
		} else if(tipoG == 2) {
			TipoRedondo.setRegion(Assets.txtRt2Redondo);
		} else if(tipoG == 3) {
			TipoRedondo.setRegion(Assets.txtRt3Redondo);
		} else if(tipoG == 4) {
			TipoRedondo.setRegion(Assets.txtRt4Redondo);
		} else if(tipoG == 5) {
			TipoRedondo.setRegion(Assets.txtRt5Redondo);
		} else if(tipoG == 6) {
			TipoRedondo.setRegion(Assets.txtRt6Redondo);
		}
		
		// Difficulty 0, 1 and 2 choose the difficulty badge; other values keep the layout's
		// region.
		if(Dificuldade == 0) {
			btTipoDificuldade.setRegion(Assets.txtdificuldadeEasy);
		} else if(Dificuldade == 1) {
			btTipoDificuldade.setRegion(Assets.txtdificuldadeNormal);
		} else if(Dificuldade == 2) {
			btTipoDificuldade.setRegion(Assets.txtdificuldadeHard);
		}
		
		// These copies are made before any scrolling, so they keep the headers' layout Y for the
		// offset formula in actualizacamera and estados.
		PTipo2 = new Sprite(PTipo);
		barranormal2 = new Sprite(barranormal);
		LevelSelect2 = new Sprite(LevelSelect);
		TipoRedondo2 = new Sprite(TipoRedondo);
		
		// The background is placed at the origin with the camera's size, so half its height equals
		// the camera's half height of 330 used in the header formula.
		spFundo1.setPosition(0, 0);
		spFundo1.setSize(370.0F, 660.0F);

		lst_bts = new SpriteManager(batch);
		
		int b = 0;
		ValoresNivel tmpV;
		
		// Sprites for each layout slot, pos1 to pos4, that the loop clones for each row; the
		// originals stay in the layout.
		Sprite recpos1 = null, recpos2 = null, recpos3 = null, recpos4 = null;
		Sprite bt1pos1 = null, bt2pos1 = null,
				bt1pos2 = null, bt2pos2 = null,
				bt1pos3 = null, bt2pos3 = null,
				bt1pos4 = null, bt2pos4 = null;
		
		Sprite braco1pos1 = null, braco1pos2 = null,braco1pos3 = null,braco1pos4 = null;
		Sprite braco2pos1 = null, braco2pos2 = null,braco2pos3 = null,braco2pos4 = null;
		
		Sprite nrnv0pos1 = null, nrnv0pos2 = null, nrnv0pos3 = null, nrnv0pos4 = null;
		Sprite nrnv1pos1 = null, nrnv1pos2 = null, nrnv1pos3 = null, nrnv1pos4 = null;
		Sprite nrnv2pos1 = null, nrnv2pos2 = null, nrnv2pos3 = null, nrnv2pos4 = null;
		Sprite n3nrnv0pos1 = null, n3nrnv0pos2 = null, n3nrnv0pos3 = null, n3nrnv0pos4 = null;
		Sprite n3nrnv1pos1 = null, n3nrnv1pos2 = null, n3nrnv1pos3 = null, n3nrnv1pos4 = null;
		Sprite n3nrnv2pos1 = null, n3nrnv2pos2 = null, n3nrnv2pos3 = null, n3nrnv2pos4 = null;
		
		
		Sprite tmpchr1 = null,  tmpchr2 = null, tmpchr3 = null, tmpchr4 = null, tmpchr5 = null;
		Sprite tmpchr6 = null,  tmpchr7 = null, tmpchr8 = null, tmpchr9 = null;


		Sprite estrela1pos1 = null, estrela1pos1cr = null;
		Sprite estrela2pos1 = null, estrela2pos1cr = null;
		Sprite estrela3pos1 = null, estrela3pos1cr = null;
		
		Sprite estrela1pos2 = null, estrela1pos2cr = null;
		Sprite estrela2pos2 = null, estrela2pos2cr = null;
		Sprite estrela3pos2 = null, estrela3pos2cr = null;
		
		Sprite estrela1pos3= null, estrela1pos3cr = null;
		Sprite estrela2pos3 = null, estrela2pos3cr = null;
		Sprite estrela3pos3 = null, estrela3pos3cr = null;
		
		Sprite estrela1pos4 = null, estrela1pos4cr = null;
		Sprite estrela2pos4 = null, estrela2pos4cr = null;
		Sprite estrela3pos4 = null, estrela3pos4cr = null;
		
		Sprite btBase = null, digito1 = null, digito2 = null, digito3 = null;
		Sprite btContra = null;
		CardSprite bt, btCr;
		
		ValoresNivel nvvlbt;
		
		// The recpos heights are the vertical step used to shift cloned rows down.
		recpos1 = MeuEcran.findSprite("recpos1");
		recpos2 = MeuEcran.findSprite("recpos2");
		recpos3 = MeuEcran.findSprite("recpos3");
		recpos4 = MeuEcran.findSprite("recpos4");

		bt1pos1 = MeuEcran.findSprite("bt1pos1");	bt2pos1 = MeuEcran.findSprite("bt2pos1");
		bt1pos2 = MeuEcran.findSprite("bt1pos2");	bt2pos2 = MeuEcran.findSprite("bt2pos2");
		bt1pos3 = MeuEcran.findSprite("bt1pos3");	bt2pos3 = MeuEcran.findSprite("bt2pos3");
		bt1pos4 = MeuEcran.findSprite("bt1pos4");	bt2pos4 = MeuEcran.findSprite("bt2pos4");
		
		braco1pos1 = MeuEcran.findSprite("braco1pos1");	braco2pos1 = MeuEcran.findSprite("braco2pos1");
		braco1pos2 = MeuEcran.findSprite("braco1pos2");	braco2pos2 = MeuEcran.findSprite("braco2pos2");
		braco1pos3 = MeuEcran.findSprite("braco1pos3");	braco2pos3 = MeuEcran.findSprite("braco2pos3");
		braco1pos4 = MeuEcran.findSprite("braco1pos4");	braco2pos4 = MeuEcran.findSprite("braco2pos4");
		
		nrnv0pos1 = MeuEcran.findSprite("nrnv0pos1");	nrnv1pos1 = MeuEcran.findSprite("nrnv1pos1");	nrnv2pos1 = MeuEcran.findSprite("nrnv2pos1");
		nrnv0pos2 = MeuEcran.findSprite("nrnv0pos2");	nrnv1pos2 = MeuEcran.findSprite("nrnv1pos2");	nrnv2pos2 = MeuEcran.findSprite("nrnv2pos2");
		nrnv0pos3 = MeuEcran.findSprite("nrnv0pos3");	nrnv1pos3 = MeuEcran.findSprite("nrnv1pos3");	nrnv2pos3 = MeuEcran.findSprite("nrnv2pos3");

		nrnv0pos4 = MeuEcran.findSprite("nrnv0pos4");	nrnv1pos4 = MeuEcran.findSprite("nrnv1pos4");	nrnv2pos4 = MeuEcran.findSprite("nrnv2pos4");
		
		n3nrnv0pos1 = MeuEcran.findSprite("3nrnv0pos1");	n3nrnv1pos1 = MeuEcran.findSprite("3nrnv1pos1");	n3nrnv2pos1 = MeuEcran.findSprite("3nrnv2pos1");
		n3nrnv0pos2 = MeuEcran.findSprite("3nrnv0pos2");	n3nrnv1pos2 = MeuEcran.findSprite("3nrnv1pos2");	n3nrnv2pos2 = MeuEcran.findSprite("3nrnv2pos2");
		n3nrnv0pos3 = MeuEcran.findSprite("3nrnv0pos3");	n3nrnv1pos3 = MeuEcran.findSprite("3nrnv1pos3");	n3nrnv2pos3 = MeuEcran.findSprite("3nrnv2pos3");

		n3nrnv0pos4 = MeuEcran.findSprite("3nrnv0pos4");	n3nrnv1pos4 = MeuEcran.findSprite("3nrnv1pos4");	n3nrnv2pos4 = MeuEcran.findSprite("3nrnv2pos4");
		
		// The nine tmpchr sprites only give the positions of the time characters relative to
		// bt1pos1. They are hidden, and each row gets its own clones.
		tmpchr1 = MeuEcran.findSprite("tmpchr1"); tmpchr2 = MeuEcran.findSprite("tmpchr2"); tmpchr3 = MeuEcran.findSprite("tmpchr3");
		tmpchr4 = MeuEcran.findSprite("tmpchr4"); tmpchr5 = MeuEcran.findSprite("tmpchr5"); tmpchr6 = MeuEcran.findSprite("tmpchr6");
		tmpchr7 = MeuEcran.findSprite("tmpchr7"); tmpchr8 = MeuEcran.findSprite("tmpchr8"); tmpchr9 = MeuEcran.findSprite("tmpchr9");
		MeuEcran.setSpriteVisible("tmpchr1", false); MeuEcran.setSpriteVisible("tmpchr2", false); MeuEcran.setSpriteVisible("tmpchr3", false); 
		MeuEcran.setSpriteVisible("tmpchr4", false); MeuEcran.setSpriteVisible("tmpchr5", false); MeuEcran.setSpriteVisible("tmpchr6", false); 
		MeuEcran.setSpriteVisible("tmpchr7", false); MeuEcran.setSpriteVisible("tmpchr8", false); MeuEcran.setSpriteVisible("tmpchr9", false); 

		// The tmpchrCtr sprites are looked up and hidden by name; the looked-up sprites are not
		// kept.
		MeuEcran.findSprite("tmpchrCtr1"); MeuEcran.findSprite("tmpchrCtr2"); MeuEcran.findSprite("tmpchrCtr3");
		MeuEcran.findSprite("tmpchrCtr4"); MeuEcran.findSprite("tmpchrCtr5"); MeuEcran.findSprite("tmpchrCtr6"); 
		MeuEcran.findSprite("tmpchrCtr7"); MeuEcran.findSprite("tmpchrCtr8"); MeuEcran.findSprite("tmpchrCtr9");
		MeuEcran.setSpriteVisible("tmpchrCtr1", false); MeuEcran.setSpriteVisible("tmpchrCtr2", false); MeuEcran.setSpriteVisible("tmpchrCtr3", false); 
		MeuEcran.setSpriteVisible("tmpchrCtr4", false); MeuEcran.setSpriteVisible("tmpchrCtr5", false); MeuEcran.setSpriteVisible("tmpchrCtr6", false);
		MeuEcran.setSpriteVisible("tmpchrCtr7", false); MeuEcran.setSpriteVisible("tmpchrCtr8", false); MeuEcran.setSpriteVisible("tmpchrCtr9", false); 
		
		
		estrela1pos1 = MeuEcran.findSprite("estrela1pos1");
		estrela2pos1 = MeuEcran.findSprite("estrela2pos1");
		estrela3pos1 = MeuEcran.findSprite("estrela3pos1");
		estrela1pos1cr = MeuEcran.findSprite("estrela1pos1cr");
		estrela2pos1cr = MeuEcran.findSprite("estrela2pos1cr");
		estrela3pos1cr = MeuEcran.findSprite("estrela3pos1cr");

		estrela1pos2 = MeuEcran.findSprite("estrela1pos2");
		estrela2pos2 = MeuEcran.findSprite("estrela2pos2");
		estrela3pos2 = MeuEcran.findSprite("estrela3pos2");
		estrela1pos2cr = MeuEcran.findSprite("estrela1pos2cr");
		estrela2pos2cr = MeuEcran.findSprite("estrela2pos2cr");
		estrela3pos2cr = MeuEcran.findSprite("estrela3pos2cr");
		
		estrela1pos3 = MeuEcran.findSprite("estrela1pos3");
		estrela2pos3 = MeuEcran.findSprite("estrela2pos3");
		estrela3pos3 = MeuEcran.findSprite("estrela3pos3");
		estrela1pos3cr = MeuEcran.findSprite("estrela1pos3cr");
		estrela2pos3cr = MeuEcran.findSprite("estrela2pos3cr");
		estrela3pos3cr = MeuEcran.findSprite("estrela3pos3cr");
		
		estrela1pos4 = MeuEcran.findSprite("estrela1pos4");
		estrela2pos4 = MeuEcran.findSprite("estrela2pos4");
		estrela3pos4 = MeuEcran.findSprite("estrela3pos4");
		estrela1pos4cr = MeuEcran.findSprite("estrela1pos4cr");
		estrela2pos4cr = MeuEcran.findSprite("estrela2pos4cr");
		estrela3pos4cr = MeuEcran.findSprite("estrela3pos4cr");
		
		// Added before the level buttons, so it sits at index 0 of lst_bts. A click plays the
		// click sound and opens the leaderboard for this tipoG and difficulty.
		nBtTmpLeader = new CardSprite(PTipo, btTipoDificuldade, game) {
			@Override
			public void clickUP () {
				Assets.playSound(Assets.clickSound);
				game.RequestHandler.AbreLeaderBoard(GameData.getLeaderboardId(tipoG, Dificuldade) );
			}
		};
		lst_bts.add(nBtTmpLeader);
		
		// the level rows cycle through four layout slots down the panel
		int cd = 0;
		// One pass per level: b runs from 0 to 134, and the level number is b + 1.
		while(b < 135) {
			cd ++;
			tmpV = ecranvoltar.lstValores.devolveValoresNivel(tipoG, b+1, Dificuldade);
			// The negated level number selects the values for the level's contra variant.
			// estrelasContra and bestTimeContra are read from this lookup; the base fields come
			// from tmpV.
			nvvlbt = ecranvoltar.lstValores.devolveValoresNivel(tipoG, (b+1) * -1, Dificuldade);
			
			if(cd == 1) {
				// Slot 1 shifts every clone down by recpos1's height times b. The other slots
				// subtract cd - 1 first, so all four rows of a group share the shift of the
				// group's first row. Both b = 4 (cd 1) and b = 5 (cd 2) are shifted by four
				// heights, and the slot templates supply their different positions.
				btBase = new Sprite(bt1pos1);  btBase.setY(  bt1pos1.getY() - (recpos1.getHeight() * b));
				nUsar = b;
				digito3 = null;
				// Levels below 10 use one digit sprite and below 100 use two (tens in digito1,
				// units in digito2). Three-digit levels put the middle digit in digito1, the first
				// in digito2 and the last in digito3. Level 127 gives digito1 2, digito2 1 and
				// digito3 7.
				if((nUsar + 1) < 10) {
					digito1 = new Sprite(nrnv0pos1); digito1.setY(  nrnv0pos1.getY() - (recpos1.getHeight() * b));
					digito2 = null;
					digito1.setRegion(devolveTexturaNumero(nUsar + 1));
				} else if((nUsar + 1) < 100) {
					digito1 = new Sprite(nrnv1pos1); digito1.setY(  nrnv1pos1.getY() - (recpos1.getHeight() * b));
					// Each digit is taken from the decimal string and parsed back to an int for
					// devolveTexturaNumero. For level 42, charAt(0) gives '4' and charAt(1) gives
					// '2'.
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));
					
					digito2 = new Sprite(nrnv2pos1); digito2.setY(  nrnv2pos1.getY() - (recpos1.getHeight() * b));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
				} else {
					digito1 = new Sprite(n3nrnv0pos1); digito1.setY(  n3nrnv0pos1.getY() - (recpos1.getHeight() * b));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
					
					digito2 = new Sprite(n3nrnv1pos1); digito2.setY(  n3nrnv1pos1.getY() - (recpos1.getHeight() * b));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));

					digito3 = new Sprite(n3nrnv2pos1); digito3.setY(  n3nrnv2pos1.getY() - (recpos1.getHeight() * b));
					digito3.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(2))));
				}
				
				// clickUP reads tag when the button is pressed, so ZF_Jogo receives the tag set
				// just after construction: here, the positive level number.
				bt = new CardSprite(btBase, game, digito1, digito2, digito3, nUsar) {
					
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
					
				};
				lst_bts.add(bt);
				bt.tag = nUsar + 1;
				
				///bt CONTRA
				btContra = new Sprite(bt2pos1); btContra.setY(  bt2pos1.getY() - (recpos1.getHeight() * b));
				nUsar = b;
				
				btCr = new CardSprite(btContra, true, game) {
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
				};
				lst_bts.add(btCr);
				btCr.tag = (nUsar + 1) * -1;
				
				
				// The first arm is added for every row. The second is skipped only for the last
				// level, 135.
				Sprite braco1 = new Sprite(braco1pos1); braco1.setY(  braco1pos1.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("braco1pos1" + Integer.toString(b), braco1, true, "sp"));
				if((b + 1) != 135) {
					Sprite braco2 = new Sprite(braco2pos1); braco2.setY(  braco2pos1.getY() - (recpos1.getHeight() * b));
					MeuEcran.sprites.add(new SpriteItem("braco2pos1" + Integer.toString(b), braco2, true, "sp"));
				}

				// Star sprites are named with the zero-based row index b. The first shows with at
				// least one star, the second with two, the third with three. GotoLevel finds them
				// again as tag - 1 for base tags and -(tag + 1) for contra tags.
				Sprite est1 = new Sprite(estrela1pos1);  est1.setY(  estrela1pos1.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("estrela1" + Integer.toString(b), est1, tmpV.estrelas > 0, "sp")); 
				
				Sprite est2 = new Sprite(estrela2pos1);  est2.setY(  estrela2pos1.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("estrela2" + Integer.toString(b), est2, tmpV.estrelas >= 2, "sp")); 
				
				Sprite est3 = new Sprite(estrela3pos1);  est3.setY(  estrela3pos1.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("estrela3" + Integer.toString(b), est3, tmpV.estrelas >= 3, "sp")); 
				
				// Contra stars use the same thresholds on estrelasContra and add "cr" to their
				// names.
				Sprite est1cr = new Sprite(estrela1pos1cr);  est1cr.setY(  estrela1pos1cr.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("estrela1cr" + Integer.toString(b), est1cr, nvvlbt.estrelasContra > 0, "sp")); 
				
				Sprite est2cr = new Sprite(estrela2pos1cr);  est2cr.setY(  estrela2pos1cr.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("estrela2cr" + Integer.toString(b), est2cr, nvvlbt.estrelasContra >= 2, "sp"));
				
				Sprite est3cr = new Sprite(estrela3pos1cr);  est3cr.setY(  estrela3pos1cr.getY() - (recpos1.getHeight() * b));
				MeuEcran.sprites.add(new SpriteItem("estrela3cr" + Integer.toString(b), est3cr, nvvlbt.estrelasContra >= 3, "sp")); 
			} else if(cd == 2) {
				// Slot 2 repeats slot 1 with the pos2 templates and the group shift described
				// above; slots 3 and 4 do the same with their own templates.
				btBase = new Sprite(bt1pos2);  btBase.setY(  bt1pos2.getY() - (recpos2.getHeight() * (b - (cd-1))));
				nUsar = b;
				digito3 = null;
				if((nUsar + 1) < 10) {
					digito1 = new Sprite(nrnv0pos2); digito1.setY(  nrnv0pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2 = null;
					digito1.setRegion(devolveTexturaNumero(nUsar + 1));
				} else if((nUsar + 1) < 100) {
					digito1 = new Sprite(nrnv1pos2); digito1.setY(  nrnv1pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));
					
					digito2 = new Sprite(nrnv2pos2); digito2.setY(  nrnv2pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
				} else {
					digito1 = new Sprite(n3nrnv0pos2); digito1.setY(  n3nrnv0pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
					
					digito2 = new Sprite(n3nrnv1pos2); digito2.setY(  n3nrnv1pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));

					digito3 = new Sprite(n3nrnv2pos2); digito3.setY(  n3nrnv2pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito3.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(2))));
				}
				
				bt = new CardSprite(btBase, game, digito1, digito2, digito3, nUsar) {
					
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
					
				};
				lst_bts.add(bt);
				bt.tag = nUsar + 1;
				
				///bt CONTRA
				btContra = new Sprite(bt2pos2); btContra.setY(  bt2pos2.getY() - (recpos1.getHeight() * (b - (cd-1))));
				nUsar = b;
				
				btCr = new CardSprite(btContra, true, game) {
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
				};
				lst_bts.add(btCr);
				btCr.tag = (nUsar + 1) * -1;
				
				
				Sprite braco1 = new Sprite(braco1pos2); braco1.setY(  braco1pos2.getY() - (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("braco1pos2" + Integer.toString(b), braco1, true, "sp"));
				if((b + 1) != 135) {
					Sprite braco2 = new Sprite(braco2pos2); braco2.setY(  braco2pos2.getY() - (recpos2.getHeight() * (b - (cd-1))));
					MeuEcran.sprites.add(new SpriteItem("braco2pos2" + Integer.toString(b), braco2, true, "sp"));
				}
				
				Sprite est1 = new Sprite(estrela1pos2);  est1.setY(  estrela1pos2.getY() - (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela1" + Integer.toString(b), est1, tmpV.estrelas > 0, "sp")); 
				
				Sprite est2 = new Sprite(estrela2pos2);  est2.setY(  estrela2pos2.getY()- (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela2" + Integer.toString(b), est2, tmpV.estrelas >= 2, "sp")); 
				
				Sprite est3 = new Sprite(estrela3pos2);  est3.setY(  estrela3pos2.getY() - (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela3" + Integer.toString(b), est3, tmpV.estrelas >= 3, "sp")); 
				
				
				Sprite est1cr = new Sprite(estrela1pos2cr);  est1cr.setY(  estrela1pos2cr.getY() - (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela1cr" + Integer.toString(b), est1cr, nvvlbt.estrelasContra > 0, "sp")); 
				
				Sprite est2cr = new Sprite(estrela2pos2cr);  est2cr.setY(  estrela2pos2cr.getY() - (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela2cr" + Integer.toString(b), est2cr, nvvlbt.estrelasContra >= 2, "sp"));
				
				Sprite est3cr = new Sprite(estrela3pos2cr);  est3cr.setY(  estrela3pos2cr.getY() - (recpos2.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela3cr" + Integer.toString(b), est3cr, nvvlbt.estrelasContra >= 3, "sp")); 
				
			} else if(cd == 3) {
				btBase = new Sprite(bt1pos3);  btBase.setY(  bt1pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
				nUsar = b;
				digito3 = null;
				if((nUsar + 1) < 10) {
					digito1 = new Sprite(nrnv0pos3); digito1.setY(  nrnv0pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2 = null;
					digito1.setRegion(devolveTexturaNumero(nUsar + 1));
				} else if((nUsar + 1) < 100) {
					digito1 = new Sprite(nrnv1pos3); digito1.setY(  nrnv1pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));
					
					digito2 = new Sprite(nrnv2pos3); digito2.setY(  nrnv2pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
				} else {
					digito1 = new Sprite(n3nrnv0pos3); digito1.setY(  n3nrnv0pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
					
					digito2 = new Sprite(n3nrnv1pos3); digito2.setY(  n3nrnv1pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));

					digito3 = new Sprite(n3nrnv2pos3); digito3.setY(  n3nrnv2pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito3.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(2))));
				}
				
				bt = new CardSprite(btBase, game, digito1, digito2, digito3, nUsar) {
					
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
					
				};
				lst_bts.add(bt);
				bt.tag = nUsar + 1;
				
				///bt CONTRA
				btContra = new Sprite(bt2pos3); btContra.setY(  bt2pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
				nUsar = b;
				
				btCr = new CardSprite(btContra, true, game) {
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
				};
				lst_bts.add(btCr);
				btCr.tag = (nUsar + 1) * -1;
				
				
				Sprite braco1 = new Sprite(braco1pos3); braco1.setY(  braco1pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("braco1pos3" + Integer.toString(b), braco1, true, "sp"));
				if((b + 1) != 135) {
					Sprite braco2 = new Sprite(braco2pos3); braco2.setY(  braco2pos3.getY() - (recpos1.getHeight() * (b - (cd-1))));
					MeuEcran.sprites.add(new SpriteItem("braco2pos3" + Integer.toString(b), braco2, true, "sp"));
				}
				
				Sprite est1 = new Sprite(estrela1pos3);  est1.setY(  estrela1pos3.getY() - (recpos3.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela1" + Integer.toString(b), est1, tmpV.estrelas > 0, "sp")); 
				
				Sprite est2 = new Sprite(estrela2pos3);  est2.setY(  estrela2pos3.getY()- (recpos3.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela2" + Integer.toString(b), est2, tmpV.estrelas >= 2, "sp")); 
				
				Sprite est3 = new Sprite(estrela3pos3);  est3.setY(  estrela3pos3.getY() - (recpos3.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela3" + Integer.toString(b), est3, tmpV.estrelas >= 3, "sp")); 
				
				
				Sprite est1cr = new Sprite(estrela1pos3cr);  est1cr.setY(  estrela1pos3cr.getY() - (recpos3.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela1cr" + Integer.toString(b), est1cr, nvvlbt.estrelasContra > 0, "sp")); 
				
				Sprite est2cr = new Sprite(estrela2pos3cr);  est2cr.setY(  estrela2pos3cr.getY() - (recpos3.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela2cr" + Integer.toString(b), est2cr, nvvlbt.estrelasContra >= 2, "sp"));
				
				Sprite est3cr = new Sprite(estrela3pos3cr);  est3cr.setY(  estrela3pos3cr.getY() - (recpos3.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela3cr" + Integer.toString(b), est3cr, nvvlbt.estrelasContra >= 3, "sp")); 
				
			}  else if(cd == 4) {
				btBase = new Sprite(bt1pos4);  btBase.setY(  bt1pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
				nUsar = b;
				digito3 = null;
				if((nUsar + 1) < 10) {
					digito1 = new Sprite(nrnv0pos4); digito1.setY(  nrnv0pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2 = null;
					digito1.setRegion(devolveTexturaNumero(nUsar + 1));
				} else if((nUsar + 1) < 100) {
					digito1 = new Sprite(nrnv1pos4); digito1.setY(  nrnv1pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));
					
					digito2 = new Sprite(nrnv2pos4); digito2.setY(  nrnv2pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
				} else {
					digito1 = new Sprite(n3nrnv0pos4); digito1.setY(  n3nrnv0pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito1.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(1))));
					
					digito2 = new Sprite(n3nrnv1pos4); digito2.setY(  n3nrnv1pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito2.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(0))));

					digito3 = new Sprite(n3nrnv2pos4); digito3.setY(  n3nrnv2pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					digito3.setRegion(devolveTexturaNumero(Integer.parseInt("" + Integer.toString(nUsar + 1).charAt(2))));
				}
				
				bt = new CardSprite(btBase, game, digito1, digito2, digito3, nUsar) {
					
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
					
				};
				lst_bts.add(bt);
				bt.tag = nUsar + 1;
				
				///bt CONTRA
				btContra = new Sprite(bt2pos4); btContra.setY(  bt2pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
				nUsar = b;
				
				btCr = new CardSprite(btContra, true, game) {
					@Override
					public void clickUP () {
						Assets.playSound(Assets.clickSound);
						game.setScreen(new ZF_Jogo(game, tag, ZF_Niveis.this, ecranvoltar, tipoG, Dificuldade));
					}
				};
				lst_bts.add(btCr);
				btCr.tag = (nUsar + 1) * -1;
				
				
				Sprite braco1 = new Sprite(braco1pos4); braco1.setY(  braco1pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("braco1pos4" + Integer.toString(b), braco1, true, "sp")); 
				if((b + 1) != 135) {
					Sprite braco2 = new Sprite(braco2pos4); braco2.setY(  braco2pos4.getY() - (recpos1.getHeight() * (b - (cd-1))));
					MeuEcran.sprites.add(new SpriteItem("braco2pos4" + Integer.toString(b), braco2, true, "sp"));
				}
				
				Sprite est1 = new Sprite(estrela1pos4);  est1.setY(  estrela1pos4.getY() - (recpos4.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela1" + Integer.toString(b), est1, tmpV.estrelas > 0, "sp")); 
				
				Sprite est2 = new Sprite(estrela2pos4);  est2.setY(  estrela2pos4.getY() - (recpos4.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela2" + Integer.toString(b), est2, tmpV.estrelas >= 2, "sp")); 
				
				Sprite est3 = new Sprite(estrela3pos4);  est3.setY(  estrela3pos4.getY() - (recpos4.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela3" + Integer.toString(b), est3, tmpV.estrelas >= 3, "sp")); 
				
				
				Sprite est1cr = new Sprite(estrela1pos4cr);  est1cr.setY(  estrela1pos4cr.getY() - (recpos4.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela1cr" + Integer.toString(b), est1cr, nvvlbt.estrelasContra > 0, "sp")); 
				
				Sprite est2cr = new Sprite(estrela2pos4cr);  est2cr.setY(  estrela2pos4cr.getY() - (recpos4.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela2cr" + Integer.toString(b), est2cr, nvvlbt.estrelasContra >= 2, "sp"));
				
				Sprite est3cr = new Sprite(estrela3pos4cr);  est3cr.setY(  estrela3pos4cr.getY() - (recpos4.getHeight() * (b - (cd-1))));
				MeuEcran.sprites.add(new SpriteItem("estrela3cr" + Integer.toString(b), est3cr, nvvlbt.estrelasContra >= 3, "sp")); 
				// Resetting cd after slot 4 makes the next row start a new group in slot 1.
				cd = 0;
			} else {
				bt = null;
				btCr = null;
			}
			
			// Buttons start disabled. Each rule below enables both buttons of the row. The rules
			// are: a base time above 0; a contra time above 0; a previous row whose base time is
			// at least 0 while this row's is not above 0; or level 1 with a negative base time.
			bt.enabled = false; btCr.enabled = false;
			if(tmpV.bestTimeBase > 0) {
				// A base time above 0 gives the base button the first colour. The contra button
				// gets that colour when its contra time is above 0, and the second colour when
				// only the base time is.
				bt.novoSP.setColor(0.627451F, 0.7568628F, 0.8196079F, 1f);
				bt.enabled = true; btCr.enabled = true;
			}
			
			if(nvvlbt.bestTimeContra > 0) {
				btCr.novoSP.setColor(0.627451F, 0.7568628F, 0.8196079F, 1f);
				bt.enabled = true; btCr.enabled = true;
			} else if(tmpV.bestTimeBase > 0) {
				btCr.novoSP.setColor(0.7137255F, 0.8588236F, 0.28627452F, 1f);
				bt.enabled = true; btCr.enabled = true;
			}
			
			
			// This rule also gives the base button the second colour and moves SprtCamera to the
			// button's Y, so the first estados call scrolls the view there. Each later row that
			// meets the rule moves SprtCamera again, so the last one wins.
			if(lastTempoTimeBase >= 0 && tmpV.bestTimeBase <= 0) {
				bt.novoSP.setColor(0.7137255F, 0.8588236F, 0.28627452F, 1f);
				
				SprtCamera.setX(this.camera.position.x);
				SprtCamera.setY(bt.novoSP.getY());
				
				bt.enabled = true; btCr.enabled = true;
			}
			
			// Level 1 is opened without a result here, because lastTempoTimeBase is still -1 at
			// that row and the rule above cannot apply.
			if(tmpV.nivel == 1 && tmpV.bestTimeBase < 0) {
				bt.novoSP.setColor(0.7137255F, 0.8588236F, 0.28627452F, 1f);
				bt.enabled = true; btCr.enabled = true;
			}
			
			// Saved for the next row's unlock rule.
			lastTempoTimeBase = tmpV.bestTimeBase;

			// Two passes build a nine-character best-time row, one for the base button (nvv 1) and
			// one for the contra button (nvv -1). The sign goes into the sprite names, so level
			// 12's third character is "chrt312" on the base row and "chrt3-12" on the contra row.
			for(int bc = 0; bc < 2; bc++) {
				CardSprite bto;
				int nvv = 1;
				
				if(bc == 0) {
					bto = bt;
				} else {
					bto = btCr;
					nvv = -1;
				}
				
				// Regions for the digits and ':' let setText pick a region per character for the
				// sprites added below.
				CharSpriteRow fps = new CharSpriteRow(batch);
				fps.addRegion("0", Assets.txtRnrpq0); fps.addRegion("1", Assets.txtRnrpq1); fps.addRegion("2", Assets.txtRnrpq2);
				fps.addRegion("3", Assets.txtRnrpq3); fps.addRegion("4", Assets.txtRnrpq4); fps.addRegion("5", Assets.txtRnrpq5);
				fps.addRegion("6", Assets.txtRnrpq6); fps.addRegion("7", Assets.txtRnrpq7); fps.addRegion("8", Assets.txtRnrpq8);
				fps.addRegion("9", Assets.txtRnrpq9); fps.addRegion(":", Assets.nrpqdoispontos);
					
				for (int i = 1; i <= 9; i++) {
					Sprite tmpchr = null;
					
					if(i == 1) {
						tmpchr = tmpchr1;
					} else if(i == 2) {
						tmpchr = tmpchr2;
					} else if(i == 3) {
						tmpchr = tmpchr3;
					} else if(i == 4) {
						tmpchr = tmpchr4;
					} else if(i == 5) {
						tmpchr = tmpchr5;
					} else if(i == 6) {
						tmpchr = tmpchr6;
					} else if(i == 7) {
						tmpchr = tmpchr7;
					} else if(i == 8) {
						tmpchr = tmpchr8;
					} else if(i == 9) {
						tmpchr = tmpchr9;
					}
					
					Sprite sprt2 = null;
					if(bc==0) {
						sprt2 = new Sprite(tmpchr);
					} else {
						sprt2 = new Sprite(tmpchr);
					}
					// Each character keeps the offset its template has from bt1pos1, applied to
					// this button's current position. bt1pos1 is the reference for all four slots.
					sprt2.setX( (bto.novoSP.getX() ) - (bt1pos1.getX() - tmpchr.getX()) );
					sprt2.setY(  bto.novoSP.getY() - (bt1pos1.getY() - tmpchr.getY()));
					
					
					fps.addSprite(sprt2);
					
					MeuEcran.sprites.add(new SpriteItem("chrt" + Integer.toString(i) + Integer.toString((b + 1) * nvv),  sprt2, true, "sp"));
				}
				
				if(bc == 0) {
					// Negative times are shown as 0.
					fps.setText(GameData.formatTime(tmpV.bestTimeBase < 0 ? 0 : tmpV.bestTimeBase), "0");
				} else {
					fps.setText(GameData.formatTime(nvvlbt.bestTimeContra < 0 ? 0 : nvvlbt.bestTimeContra), "0");
				}
				
				// When the text equals "00:00:000", all nine characters get alpha 0, so that row
				// shows no time. fps holds exactly the nine sprites added in the loop above.
				if( (fps.getText()).compareTo("00:00:000") == 0) {
					fps.sprites.get(0).setAlpha(0);
					fps.sprites.get(1).setAlpha(0);
					fps.sprites.get(2).setAlpha(0);
					fps.sprites.get(3).setAlpha(0);
					fps.sprites.get(4).setAlpha(0);
					fps.sprites.get(5).setAlpha(0);
					fps.sprites.get(6).setAlpha(0);
					fps.sprites.get(7).setAlpha(0);
					fps.sprites.get(8).setAlpha(0);
				}
			}
			
		
			b++;
		}
	
	}

	/**
	 * Everything is drawn through one batch between begin and end, under the camera's projection.
	 * Each draw goes over what came before: first the layout sprites and row clones, then the
	 * buttons, then the background, the headers and the leaderboard button.
	 */
	private void pintor(float delta) {
		gl.glClearColor(256,256,256, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		
		MeuEcran.drawAll(batch);
		lst_bts.drawAll(delta);
		spFundo1.draw(batch);
		
		barranormal.draw(batch); LevelSelect.draw(batch); TipoRedondo.draw(batch);
		
		nBtTmpLeader.novoSP.draw(batch);
		nBtTmpLeader.extraSP.draw(batch);
		
		batch.end();
		gl.glClearColor(1, 1, 1, 1);
	}

	private static void toques() {
	}

	/**
	 * Returns to the chapters screen and has it refresh its strings and stars. It then saves
	 * preferences through the request handler.
	 */
	private void voltarAtras() {
		game.setScreen(ecrCapitolos);
		ecrCapitolos.PreparaStringsEEstrelas();
		
		game.RequestHandler.SavePreferencias();
	}

	/**
	 * Replays a finished level. nvIrTmp is a button tag: positive for a base level, negative for
	 * its contra variant. Only the first button with that tag is used. The row's time and stars
	 * are rebuilt and tweened in sequence. Unless the contra time is above 0, the next row is
	 * recoloured and enabled, and it is clicked at the end when autotouch is false.
	 */
	public final void GotoLevel(int nvIrTmp, boolean autotouch) {
		nviu = nvIrTmp;
		
		for (CardSprite item : lst_bts.items) {
			if(item.tag == nvIrTmp) {
				// SprtCamera is synced to the camera first, so a camera tween starts from the
				// current view.
				SprtCamera.setX(this.camera.position.x);
				SprtCamera.setY(this.camera.position.y);
				
				Sprite bt1pos1 = MeuEcran.findSprite("bt1pos1");
				fieldins = item;
				
				CardSprite btProx = null;
				CardSprite btCopiaProx = null;
				// btProx is two places on in lst_bts, which by creation order is the same kind of
				// button for the next level. The size check keeps index + 2 inside the list.
				int mdifcs = lst_bts.items.indexOf(item);
				if(mdifcs < lst_bts.items.size() - 2) {
					btProx = lst_bts.items.get(mdifcs + 2);
				}
				
				// For a base item, index + 3 is the next level's contra button; for a contra item,
				// index + 1 is the next level's base button. The bounds check keeps both lookups
				// inside the list.
				int copia = mdifcs + (nvIrTmp < 0 ? 1 : 3);
				if(copia < lst_bts.items.size() && lst_bts.items.get(copia) != null) {
					btCopiaProx = lst_bts.items.get(copia);
				}
				
				// Values for the replayed tag; negative tags read the contra values.
				ValoresNivel nvvlbt = ecranvoltar.lstValores.devolveValoresNivel(tipoG, nvIrTmp, Dificuldade);
				
				// Every existing time character for this tag gets alpha 0, matching sprites from
				// inicia and from any earlier GotoLevel call. They stay in MeuEcran.sprites, and
				// new ones with the same names are added below.
				for (int i = 1; i <= 9; i++) {
					for(SpriteItem si : MeuEcran.sprites) {
						if(si.name.equals("chrt" + Integer.toString(i) + Integer.toString(nvIrTmp))) {
							si.sprite.setAlpha(0);
						}
					}
				}
				
				CharSpriteRow fps = new CharSpriteRow(batch);
				fps.addRegion("0", Assets.txtRnrpq0); fps.addRegion("1", Assets.txtRnrpq1); fps.addRegion("2", Assets.txtRnrpq2);
				fps.addRegion("3", Assets.txtRnrpq3); fps.addRegion("4", Assets.txtRnrpq4); fps.addRegion("5", Assets.txtRnrpq5);
				fps.addRegion("6", Assets.txtRnrpq6); fps.addRegion("7", Assets.txtRnrpq7); fps.addRegion("8", Assets.txtRnrpq8);
				fps.addRegion("9", Assets.txtRnrpq9); fps.addRegion(":", Assets.nrpqdoispontos);
				
				Sprite tmpchr1 = MeuEcran.findSprite("tmpchr1");
				Sprite tmpchr2 = MeuEcran.findSprite("tmpchr2");
				Sprite tmpchr3 = MeuEcran.findSprite("tmpchr3");
				Sprite tmpchr4 = MeuEcran.findSprite("tmpchr4");
				Sprite tmpchr5 = MeuEcran.findSprite("tmpchr5");
				Sprite tmpchr6 = MeuEcran.findSprite("tmpchr6");
				Sprite tmpchr7 = MeuEcran.findSprite("tmpchr7");
				Sprite tmpchr8 = MeuEcran.findSprite("tmpchr8");
				Sprite tmpchr9 = MeuEcran.findSprite("tmpchr9");
					
				for (int i = 1; i <= 9; i++) {
					Sprite tmpchr = null;
					
					if(i == 1) {
						tmpchr = tmpchr1;
					} else if(i == 2) {
						tmpchr = tmpchr2;
					} else if(i == 3) {
						tmpchr = tmpchr3;
					} else if(i == 4) {
						tmpchr = tmpchr4;
					} else if(i == 5) {
						tmpchr = tmpchr5;
					} else if(i == 6) {
						tmpchr = tmpchr6;
					} else if(i == 7) {
						tmpchr = tmpchr7;
					} else if(i == 8) {
						tmpchr = tmpchr8;
					} else if(i == 9) {
						tmpchr = tmpchr9;
					}
					
					Sprite sprt2 = new Sprite(tmpchr);
					sprt2.setX( (item.novoSP.getX() ) - (bt1pos1.getX() - tmpchr.getX()) );
					sprt2.setY(  item.novoSP.getY() - (bt1pos1.getY() - tmpchr.getY()));
					fps.addSprite(sprt2);
					MeuEcran.sprites.add(new SpriteItem("chrt" + Integer.toString(i) + Integer.toString(nvIrTmp),  sprt2, true, "sp"));
				}
				
				// Shows the contra time when it is not negative, and the base time otherwise. All
				// nine characters start at alpha 0, ahead of the type 5 tweens to 1 further down.
				fps.setText(GameData.formatTime(nvvlbt.bestTimeContra < 0 ? nvvlbt.bestTimeBase : nvvlbt.bestTimeContra), "0");
				
				fps.sprites.get(0).setAlpha(0);
				fps.sprites.get(1).setAlpha(0);
				fps.sprites.get(2).setAlpha(0);
				fps.sprites.get(3).setAlpha(0);
				fps.sprites.get(4).setAlpha(0);
				fps.sprites.get(5).setAlpha(0);
				fps.sprites.get(6).setAlpha(0);
				fps.sprites.get(7).setAlpha(0);
				fps.sprites.get(8).setAlpha(0);

				
				// Star names use the zero-based row index: tag -12 gives (-12 + 1) * -1 = 11 and
				// tag 12 gives 12 - 1 = 11, both for level 12. The stars are made visible, then
				// set to alpha 0 before their tweens.
				if(nvIrTmp < 0) {
					MeuEcran.setSpriteVisible("estrela1cr" + Integer.toString((nvIrTmp + 1) * -1), true);
					MeuEcran.setSpriteVisible("estrela2cr" + Integer.toString((nvIrTmp + 1) * -1), true);
					MeuEcran.setSpriteVisible("estrela3cr" + Integer.toString((nvIrTmp + 1) * -1), true);
					
					estr1 = MeuEcran.findSprite("estrela1cr" + Integer.toString((nvIrTmp + 1) * -1));
					estr2 = MeuEcran.findSprite("estrela2cr" + Integer.toString((nvIrTmp + 1) * -1));
					estr3 = MeuEcran.findSprite("estrela3cr" + Integer.toString((nvIrTmp + 1) * -1));
				} else {
					MeuEcran.setSpriteVisible("estrela1" + Integer.toString((nvIrTmp - 1)), true);
					MeuEcran.setSpriteVisible("estrela2" + Integer.toString((nvIrTmp - 1)), true);
					MeuEcran.setSpriteVisible("estrela3" + Integer.toString((nvIrTmp - 1)), true);
					
					estr1 = MeuEcran.findSprite("estrela1" + Integer.toString((nvIrTmp - 1)));
					estr2 = MeuEcran.findSprite("estrela2" + Integer.toString((nvIrTmp - 1)));
					estr3 = MeuEcran.findSprite("estrela3" + Integer.toString((nvIrTmp - 1)));
				}
				estr1.setAlpha(0);
				estr2.setAlpha(0);
				estr3.setAlpha(0);
				
				// A sequence runs each pushed tween after the previous one ends. The beginParallel
				// to end block below forms one step whose nine tweens run together.
				Timeline tl = Timeline.createSequence();
				
				nvvlNv = nvvlbt;
				
				// A 0.35 s type 1 tween moves SprtCamera toward the next button's X and Y, only
				// when that button's Y is below 330.
				if(btProx != null && btProx.novoSP.getY() < 330.0F) {
					tl.push(Tween.to(SprtCamera, 1, 0.35F).target(btProx.novoSP.getX(), btProx.novoSP.getY()));
				}
				// The first star is always tweened. The second is tweened for at least two stars
				// of the matching kind, and the third for exactly three.
				tl.push(Tween.to(estr1, 5, 0.4F).target(1));
				if(nvIrTmp < 0) {
					if(nvvlbt.estrelasContra >= 2) {
						tl.push(Tween.to(estr2, 5, 0.4F).target(1));
					}
					if(nvvlbt.estrelasContra == 3) {
						tl.push(Tween.to(estr3, 5, 0.4F).target(1));
					}
				} else {
					if(nvvlbt.estrelas >= 2) {
						tl.push(Tween.to(estr2, 5, 0.4F).target(1));
					}
					if(nvvlbt.estrelas == 3) {
						tl.push(Tween.to(estr3, 5, 0.4F).target(1));
					}
				}
				

				tl.beginParallel();
				tl.push(Tween.to(fps.sprites.get(0), 5, 0.3F).target(1));
				tl.push(Tween.to(fps.sprites.get(1), 5, 0.3F).target(1));
				tl.push(Tween.to(fps.sprites.get(2), 5, 0.3F).target(1));
				
				tl.push(Tween.to(fps.sprites.get(3), 5, 0.3F).target(1));
				tl.push(Tween.to(fps.sprites.get(4), 5, 0.3F).target(1));
				
				tl.push(Tween.to(fps.sprites.get(5), 5, 0.3F).target(1));
				tl.push(Tween.to(fps.sprites.get(6), 5, 0.3F).target(1));
				tl.push(Tween.to(fps.sprites.get(7), 5, 0.3F).target(1));
				tl.push(Tween.to(fps.sprites.get(8), 5, 0.3F).target(1));
				
				tl.end();
					
				boolean nextlevelprepareded = false;
					
				// A contra time above 0 skips the unlock step. item.novoSP gets a 0.6 s type 6
				// tween to the first colour tuple used in inicia, and the timeline ends after it.
				if(nvvlbt.bestTimeContra > 0) {
					nextlevelprepareded = true;
					tl.push(Tween.to(item.novoSP, 6, 0.6F).target(0.627451F, 0.7568628F, 0.8196079F));
				}
					
				// Otherwise, when a next button exists: item.novoSP gets the same colour tween,
				// and the next button gets the second tuple if its level has neither time above 0.
				// It then gets a 0.2 s type 3 tween to (1.1, 1.1), repeated once, and both
				// next-level buttons are enabled. The next level's values come from tag - 1 for
				// contra tags and tag + 1 for base tags.
				if(btProx != null) {
					if(nextlevelprepareded == false) {
						tl.push(Tween.to(item.novoSP, 6, 0.6F).target(0.627451F, 0.7568628F, 0.8196079F));
						
						ValoresNivel nvBtProx = ecranvoltar.lstValores.devolveValoresNivel(tipoG, nvIrTmp + (nvIrTmp < 0 ? -1 : 1), Dificuldade);
						
						if(nvBtProx.bestTimeBase <= 0 && nvBtProx.bestTimeContra <= 0) {
							tl.push(Tween.to(btProx.novoSP, 6, 0.6F).target(0.7137255F, 0.8588236F, 0.28627452F));
						}
						tl.push(Tween.to(btProx.novoSP, 3, 0.2F).target(1.1f, 1.1f).repeat(1, 0.0F));
						
						btProx.enabled = true;
						if(btCopiaProx != null) {
							btCopiaProx.enabled = true;
						}
						
						if(autotouch == false) {
							// Unless autotouch is set, the last step clicks the button two places
							// after fieldins, the same next button, which opens ZF_Jogo for the
							// next level. The index is looked up when the callback runs.
							tl.push(Tween.call(new TweenCallback() {
								
								@Override
								public final void onEvent(int type, BaseTween<?> source) {
									int tmpIndx = lst_bts.items.indexOf(fieldins);
									
									if(tmpIndx < lst_bts.items.size() - 2) {
										lst_bts.items.get(tmpIndx + 2).clickUP();
									}
								}
							}));
						}
					}
				}
				
				// tweenManager advances the timeline in estados, so its steps run across later
				// frames.
				tl.start(tweenManager);
				
				// Stops after the first matching button.
				break;
			}
		}
	}

	/**
	 * A new camera Y is allowed only below 330, the starting centre, and above the Y of the last
	 * button in lst_bts, which by creation order is level 135's contra button. lst_bts always
	 * holds the leaderboard button, so get(size - 1) has an element.
	 */
	public boolean NovaposicaoCameraPode(float nNewY) {
		if(nNewY < 330.0F) {
			if(nNewY > lst_bts.items.get(lst_bts.items.size() - 1).novoSP.getY()) {
				return true;
			}
		}
		
		return false;
	}


	/**
	 * Only the batch is disposed here.
	 */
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

	/**
	 * State is updated before drawing, so each frame shows this frame's scroll and tweens.
	 */
	@Override
	public void render(float delta) {
		estados(delta);
		pintor(delta);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	/**
	 * Each show installs a new input processor with the buttons, camera and game, catches the back
	 * key and asks for ads to be shown.
	 */
	@Override
	public void show() {
		inputProcessor = new MyInputProcessorZF_Niveis(lst_bts, camera, game, this);
		Gdx.input.setInputProcessor(inputProcessor);
		Gdx.input.setCatchBackKey(true);
		
		game.RequestHandler.showAds(true);
	}
	
}
