/*
 * Shows the result panel after a level is won: the level number, the time taken or the stored
 * best, a one-to-three star rating, a best-time row, and buttons for next level, sign-in,
 * sign-out, achievements and the level leaderboard. The constructor reads tip, niv, dific,
 * contadorTempo and nivel.tempoMaximo from the game screen and looks up the stored ValoresNivel
 * for that level. It then fills sprite layers 10, 2 and 6, and when niv is 135 it moves layer 10
 * sprites onto the positions of their layer 15 counterparts. show binds lst_bts to a fresh input
 * processor. Each render draws the layers and then calls estados, which advances tweens, saves the
 * level values once on a background thread and requests an interstitial once after four seconds.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Json;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.CharSpriteRow;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

public final class ZF_Victoria implements GameScreen {

	/**
	 * Button-state codes are public static ints rather than constants; estadoBotoes starts at
	 * ESTBT_INICIAL, and anything that compares against these reads whatever value the fields hold
	 * at that moment.
	 */
	public static int					 ESTBT_INICIAL			= 0;
	public static int					 ESTBT_FECHADO			= 1;
	public static int					 ESTBT_PLUS				= 2;
	public static int					 ESTBT_GAMESERVICES		= 3;

	public static String				 levelId;

	/**
	 * Owned by this screen and advanced only from estados, so the best-time tween started in the
	 * constructor moves only while render runs.
	 */
	private TweenManager							 tweenManager			= new TweenManager();

	public int							 nrJogosFeitosSec		= 0;
	public int							 estadoBotoes			= ESTBT_INICIAL;

	/**
	 * Seconds counted toward the interstitial; -1 makes estados spend one frame resetting it to 0
	 * instead of adding that frame's delta.
	 */
	private float						 timefirst				= -1;
	/**
	 * Set once the interstitial has been requested, so the request happens at most once per
	 * instance.
	 */
	private boolean						 mostrou				= false;
	/**
	 * True until the first estados call, which clears it and starts the single background save.
	 */
	private boolean						 gravaTudo				= true;

	private SpriteBatch					 spriteBatch;
	private CardSprite					 btPlay, btHelp, btShop, btSom;
	public CardSprite					 btRate, btMusica, btMoreGames, btVulcao;
	private CardSprite					 btbtstatisticnormal, btbtstatistichard;
	private Sprite						 spTitulo, spMain_bt_som, spMain_bt_opcoes;
	private Sprite						 spMain_painel, specr14_play;
	public Sprite						 spmain_bt_musica;

	private CardSprite					 btt1h, btt2h, btt3h, btt4h, btt5h, btt6h;
	private CardSprite					 btt1n, btt2n, btt3n, btt4n, btt5n, btt6n;

	protected float						 oriAlienX;
	protected float						 oriAlienY;
	public ParticleEffect				 particleEffect;
	public ParticleEffect				 particleRate;
	private float						 posx;
	private float						 posy;

	/**
	 * Owner of lstValores, the per-level stored values read here for times, stars and leaderboard
	 * totals and serialized in estados.
	 */
	public ZF_Principal					 ecranvoltar;
	ZF_Niveis							 ecranNiveis;
	ZF_Jogo								 ecranJogo;

	private MyInputProcessorZF_Victoria	 inputProcessor;

	private GL20						 gl;
	private OrthographicCamera			 camera;
	private SpriteBatch					 batch;
	MyGame								 game;

	/**
	 * Main layer; most sprites drawn each frame come from here, and its sprites are repositioned
	 * from MeuEcran15 when niv is 135.
	 */
	private SpriteLayer					 MeuEcran;
	/**
	 * Positions in this layer are copied onto MeuEcran sprites; its icons and victory text are
	 * drawn only when niv is 135, since those fields stay null otherwise.
	 */
	private SpriteLayer					 MeuEcran15;
	private SpriteLayer					 MeuEcran2;
	private SpriteLayer					 MeuEcran6;
	public Sprite						 sp_txtgoogle;
	public Sprite						 sp_txtSigOut;
	private Sprite						 sp_besttime;
	private SpriteManager				 lst_bts;
	private CardSprite					 btNext;
	public CardSprite					 btsignin;
	public CardSprite					 btsignOut;
	public CardSprite					 btAchivments;
	public CardSprite					 BtLeaderBoard;
	private CharSpriteRow				 lstNrNivel;
	private CharSpriteRow				 lsttempo;
	private CharSpriteRow				 lsttempoBT;
	private Sprite						 SpIconType;
	private Sprite						 SpIconDificuldade;
	private Sprite						 SptxtVictory;

	public ZF_Victoria( MyGame game, ZF_Principal ecranvoltar, ZF_Niveis ecranNiveis, ZF_Jogo ecranjogo ) {
		// Publishes this instance through a static field of GameData, so each new victory screen
		// replaces the previous reference there.
		GameData.victoryScreen = this;
		this.ecranvoltar = ecranvoltar;
		this.ecranNiveis = ecranNiveis;
		this.ecranJogo = ecranjogo;
		gl = Gdx.gl;

		// A fixed 370 by 660 world, centred at half its width and height, places world (0,0) at
		// the bottom-left corner, so sprite coordinates from the layers map straight to the screen
		// whatever the device size.
		camera = new OrthographicCamera( 370f, 660f );
		camera.position.set( 185f, 330f, 0 );
		batch = new SpriteBatch();
		this.game = game;

		MeuEcran = new SpriteLayer( "10" );
		MeuEcran15 = new SpriteLayer( "15" );
		MeuEcran2 = new SpriteLayer( "2" );
		MeuEcran6 = new SpriteLayer( "6" );
		// Text sprites from layers 2 and 6 are drawn on every frame, apart from layer 10's
		// drawAll.
		sp_txtgoogle = MeuEcran2.findSprite( "txtgoogle" );
		sp_txtSigOut = MeuEcran6.findSprite( "txtSigOut" );

		// Titulos todos os cards
		int tip = ecranjogo.tip;
		Sprite tipoRedondo = MeuEcran.findSprite( "TipoRedondo" );
		// Only tip values 1 to 6 change the region; any other value leaves whatever region layer
		// 10 defined for TipoRedondo.
		if( tip == 1 ) {
			tipoRedondo.setRegion( Assets.txtRt1Redondo );
		} else if( tip == 2 ) {
			tipoRedondo.setRegion( Assets.txtRt2Redondo );
		} else if( tip == 3 ) {
			tipoRedondo.setRegion( Assets.txtRt3Redondo );
		} else if( tip == 4 ) {
			tipoRedondo.setRegion( Assets.txtRt4Redondo );
		} else if( tip == 5 ) {
			tipoRedondo.setRegion( Assets.txtRt5Redondo );
		} else if( tip == 6 ) {
			tipoRedondo.setRegion( Assets.txtRt6Redondo );
		}
		// Titulos todos os cards
		sp_besttime = MeuEcran.findSprite( "besttime" );

		lst_bts = new SpriteManager( batch );
		// The sprite for Next comes from layer 15 when niv is 135 and from layer 10 otherwise, so
		// its place and look follow that layout.
		btNext = new CardSprite( ecranjogo.niv == 135 ? MeuEcran15.findSprite( "btnextlevel" ) : MeuEcran.findSprite( "btnextlevel" ), true, game ) {
			@Override
			public void clickUP() {
				// The handler reads the ecranJogo field at click time, not the constructor
				// argument, so it follows whatever game screen the field holds then.
				Assets.playSound( Assets.clickSound );

				if( ecranJogo.niv == 135 ) {
					// When niv is 135 Next leads to the chapter screen held by ecranNiveis;
					// otherwise it opens the level screen and passes false to GotoLevel, where the
					// Back path in voltarAtras passes true.
					game.setScreen( ecranNiveis.ecrCapitolos );
				} else {
					game.setScreen( ecranNiveis );
					ecranNiveis.GotoLevel( ecranJogo.niv, false );
				}
			}
		};

		lst_bts.add( btNext );

		btsignin = new CardSprite( MeuEcran2.findSprite( "btsignin" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				// Sign-in also stores paraLigar as true and saves preferences at once, so the
				// choice survives a restart even if the sign-in itself does not finish.
				game.RequestHandler.SignInGoogle();
				Preferencias.paraLigar = true;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add( btsignin );

		btsignOut = new CardSprite( MeuEcran6.findSprite( "btsignout" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				// Sign-out stores paraLigar as false and saves right away, the mirror of the
				// sign-in handler.
				game.RequestHandler.ExplicitSignOutGoogle();
				Preferencias.paraLigar = false;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add( btsignOut );

		btAchivments = new CardSprite( MeuEcran6.findSprite( "btAchivments" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				game.RequestHandler.AbreAchivments();
			}
		};
		lst_bts.add( btAchivments );

		BtLeaderBoard = new CardSprite( MeuEcran6.findSprite( "BtLeaderBoard" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				// Opens the leaderboard for this level's tip and dific. The overall total goes to
				// getLeaderboardId(0, 0) instead.
				game.RequestHandler.AbreLeaderBoard( GameData.getLeaderboardId( ecranJogo.tip, ecranJogo.dific ) );
			}
		};
		lst_bts.add( BtLeaderBoard );

		// Numero do nivel
		lstNrNivel = new CharSpriteRow( batch );
		// Each character that setText may produce needs a region registered first; this row maps
		// only the ten digits, enough for the level number.
		lstNrNivel.addRegion( "0", Assets.txtRnr0 );
		lstNrNivel.addRegion( "1", Assets.txtRnr1 );
		lstNrNivel.addRegion( "2", Assets.txtRnr2 );
		lstNrNivel.addRegion( "3", Assets.txtRnr3 );
		lstNrNivel.addRegion( "4", Assets.txtRnr4 );
		lstNrNivel.addRegion( "5", Assets.txtRnr5 );
		lstNrNivel.addRegion( "6", Assets.txtRnr6 );
		lstNrNivel.addRegion( "7", Assets.txtRnr7 );
		lstNrNivel.addRegion( "8", Assets.txtRnr8 );
		lstNrNivel.addRegion( "9", Assets.txtRnr9 );
		// Three slot sprites means at most three digits are shown for the level number.
		lstNrNivel.addSprite( MeuEcran.findSprite( "levelchr1" ) );
		lstNrNivel.addSprite( MeuEcran.findSprite( "levelchr2" ) );
		lstNrNivel.addSprite( MeuEcran.findSprite( "levelchr3" ) );
		// Shows the magnitude of niv, so a negative level id such as -12 prints as 12 and 7 prints
		// as 7.
		lstNrNivel.setText( Integer.toString( (ecranjogo.niv < 0 ? -1 : 1) * ecranjogo.niv ), "0" );
		// Numero do nivel

		// Tempo cronometrado
		lsttempo = new CharSpriteRow( batch );
		lsttempo.addRegion( "0", Assets.txtRnr0 );
		lsttempo.addRegion( "1", Assets.txtRnr1 );
		lsttempo.addRegion( "2", Assets.txtRnr2 );
		lsttempo.addRegion( "3", Assets.txtRnr3 );
		lsttempo.addRegion( "4", Assets.txtRnr4 );
		lsttempo.addRegion( "5", Assets.txtRnr5 );
		lsttempo.addRegion( "6", Assets.txtRnr6 );
		lsttempo.addRegion( "7", Assets.txtRnr7 );
		lsttempo.addRegion( "8", Assets.txtRnr8 );
		lsttempo.addRegion( "9", Assets.txtRnr9 );
		// The colon is registered because the text from formatTime contains it; nine slots hold
		// the formatted time.
		lsttempo.addRegion( ":", Assets.nrdoispontos );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr1" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr2" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr3" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr4" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr5" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr6" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr7" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr8" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr9" ) );

		// Only Y is copied from layer 15 for the nine time slots, so in that layout they keep
		// their layer 10 X and shift vertically.
		if( ecranjogo.niv == 135 ) {
			MeuEcran.findSprite( "tmpchr1" ).setY( MeuEcran15.findSprite( "tmpchr1" ).getY() );
			MeuEcran.findSprite( "tmpchr2" ).setY( MeuEcran15.findSprite( "tmpchr2" ).getY() );
			MeuEcran.findSprite( "tmpchr3" ).setY( MeuEcran15.findSprite( "tmpchr3" ).getY() );
			MeuEcran.findSprite( "tmpchr4" ).setY( MeuEcran15.findSprite( "tmpchr4" ).getY() );
			MeuEcran.findSprite( "tmpchr5" ).setY( MeuEcran15.findSprite( "tmpchr5" ).getY() );
			MeuEcran.findSprite( "tmpchr6" ).setY( MeuEcran15.findSprite( "tmpchr6" ).getY() );
			MeuEcran.findSprite( "tmpchr7" ).setY( MeuEcran15.findSprite( "tmpchr7" ).getY() );
			MeuEcran.findSprite( "tmpchr8" ).setY( MeuEcran15.findSprite( "tmpchr8" ).getY() );
			MeuEcran.findSprite( "tmpchr9" ).setY( MeuEcran15.findSprite( "tmpchr9" ).getY() );
		}

		boolean recorde = false;
		// Stored values for this exact tip, level and difficulty; every time, star and best-time
		// decision below reads from this object.
		ValoresNivel vnl = ecranvoltar.lstValores.devolveValoresNivel( ecranjogo.tip, ecranjogo.niv, ecranjogo.dific );
		// For positive levels contadorTempo is the time shown. When the stored best is no greater
		// than this run's time, the stored best is displayed and recorde is set; for example,
		// bestTimeBase 40 and contadorTempo 40 count as a record.
		if( vnl.bestTimeBase >= ecranjogo.contadorTempo && ecranjogo.niv > 0 ) {
			lsttempo.setText( GameData.formatTime( vnl.bestTimeBase ), "0" );
			recorde = true;
		} else if( vnl.bestTimeContra >= ecranjogo.nivel.tempoMaximo - ecranjogo.contadorTempo && ecranjogo.niv < 0 ) {
			lsttempo.setText( GameData.formatTime( vnl.bestTimeContra ), "0" );
			recorde = true;
		} else {
			// With no record the run's own time is shown. niv equal to 0 fails both record tests
			// above and reaches the tempoMaximo minus contadorTempo branch here.
			if( ecranjogo.niv > 0 ) {
				lsttempo.setText( GameData.formatTime( ecranjogo.contadorTempo ), "0" );
			} else {
				lsttempo.setText( GameData.formatTime( ecranjogo.nivel.tempoMaximo - ecranjogo.contadorTempo ), "0" );
			}
		}

		// Achivamento ganhar 3 estrelas
		if( vnl.estrelas != 3 && vnl.estrelasContra != 3 ) {
			// GameAuxiliar.contadorEstrelas is static and survives across victory screens. Any
			// level whose stored stars reach 3 in neither mode resets it to 0, so it counts
			// consecutive three-star wins.
			GameAuxiliar.contadorEstrelas = 0;
		} else if( ++GameAuxiliar.contadorEstrelas >= 3 ) {
			// Fires on the third consecutive three-star victory and again on every later one while
			// the streak lasts, because the test is >= 3 rather than == 3. For example, counts 1,
			// 2, 3, 4 send at 3 and 4.
			AchivementMap.EnviaAchivment( "ACHIEVEMENT_ID_PLACEHOLDER", 0, game );
		}

		// Mostrar as estrelas
		if( vnl.estrelas == 3 || vnl.estrelasContra == 3 ) {
			MeuEcran.findSprite( "estrela1" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela2" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela3" ).setRegion( Assets.txtestrelaY );
		} else if( vnl.estrelas == 2 || vnl.estrelasContra == 2 ) {
			MeuEcran.findSprite( "estrela1" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela2" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela3" ).setRegion( Assets.txtestrelaB );
		} else if( vnl.estrelas == 1 || vnl.estrelasContra == 1 ) {
			MeuEcran.findSprite( "estrela1" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela2" ).setRegion( Assets.txtestrelaB );
			MeuEcran.findSprite( "estrela3" ).setRegion( Assets.txtestrelaB );
		}

		// Unlike the time digits, the stars take both X and Y from layer 15. This runs before the
		// hiding step below, so any upward shift applies to the copied positions.
		if( ecranjogo.niv == 135 ) {
			MeuEcran.findSprite( "estrela1" ).setX( MeuEcran15.findSprite( "estrela1" ).getX() );
			MeuEcran.findSprite( "estrela1" ).setY( MeuEcran15.findSprite( "estrela1" ).getY() );
			MeuEcran.findSprite( "estrela2" ).setX( MeuEcran15.findSprite( "estrela2" ).getX() );
			MeuEcran.findSprite( "estrela2" ).setY( MeuEcran15.findSprite( "estrela2" ).getY() );
			MeuEcran.findSprite( "estrela3" ).setX( MeuEcran15.findSprite( "estrela3" ).getX() );
			MeuEcran.findSprite( "estrela3" ).setY( MeuEcran15.findSprite( "estrela3" ).getY() );
		}

		lsttempoBT = new CharSpriteRow( batch );
		lsttempoBT.addRegion( "0", Assets.txtRnr0 );
		lsttempoBT.addRegion( "1", Assets.txtRnr1 );
		lsttempoBT.addRegion( "2", Assets.txtRnr2 );
		lsttempoBT.addRegion( "3", Assets.txtRnr3 );
		lsttempoBT.addRegion( "4", Assets.txtRnr4 );
		lsttempoBT.addRegion( "5", Assets.txtRnr5 );
		lsttempoBT.addRegion( "6", Assets.txtRnr6 );
		lsttempoBT.addRegion( "7", Assets.txtRnr7 );
		lsttempoBT.addRegion( "8", Assets.txtRnr8 );
		lsttempoBT.addRegion( "9", Assets.txtRnr9 );
		lsttempoBT.addRegion( ":", Assets.nrdoispontos );
		// Nine slots mirror the time row, since the stored best uses the same formatTime text.
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr1" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr2" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr3" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr4" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr5" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr6" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr7" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr8" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr9" ) );

		if( ecranjogo.niv == 135 ) {
			MeuEcran.findSprite( "btchr1" ).setY( MeuEcran15.findSprite( "btchr1" ).getY() );
			MeuEcran.findSprite( "btchr2" ).setY( MeuEcran15.findSprite( "btchr2" ).getY() );
			MeuEcran.findSprite( "btchr3" ).setY( MeuEcran15.findSprite( "btchr3" ).getY() );
			MeuEcran.findSprite( "btchr4" ).setY( MeuEcran15.findSprite( "btchr4" ).getY() );
			MeuEcran.findSprite( "btchr5" ).setY( MeuEcran15.findSprite( "btchr5" ).getY() );
			MeuEcran.findSprite( "btchr6" ).setY( MeuEcran15.findSprite( "btchr6" ).getY() );
			MeuEcran.findSprite( "btchr7" ).setY( MeuEcran15.findSprite( "btchr7" ).getY() );
			MeuEcran.findSprite( "btchr8" ).setY( MeuEcran15.findSprite( "btchr8" ).getY() );
			MeuEcran.findSprite( "btchr9" ).setY( MeuEcran15.findSprite( "btchr9" ).getY() );
		}

		// Esconder best time se não existir
		if( vnl.bestTimeBase <= 0 && vnl.bestTimeContra <= 0 ) {
			MeuEcran.findSprite( "besttime" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr1" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr2" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr3" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr4" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr5" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr6" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr7" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr8" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr9" ).setAlpha( 0 );

			MeuEcran.findSprite( "estrela1" ).setY( MeuEcran.findSprite( "estrela1" ).getY() + MeuEcran.findSprite( "estrela1" ).getHeight() / 3 );
			MeuEcran.findSprite( "estrela2" ).setY( MeuEcran.findSprite( "estrela2" ).getY() + MeuEcran.findSprite( "estrela2" ).getHeight() / 3 );
			MeuEcran.findSprite( "estrela3" ).setY( MeuEcran.findSprite( "estrela3" ).getY() + MeuEcran.findSprite( "estrela3" ).getHeight() / 3 );
		} else {
			// Shows the stored best that matches the mode of this level: bestTimeBase for positive
			// niv, bestTimeContra otherwise.
			lsttempoBT.setText( GameData.formatTime( ecranjogo.niv > 0 ? vnl.bestTimeBase : vnl.bestTimeContra ), "0" );
		}

		if( ecranjogo.niv == 135 ) {
			// The best-time label moves fully to its layer 15 position. The tween below acts on
			// this same sprite, so the pulse happens at the moved location.
			MeuEcran.findSprite( "besttime" ).setX( MeuEcran15.findSprite( "besttime" ).getX() );
			MeuEcran.findSprite( "besttime" ).setY( MeuEcran15.findSprite( "besttime" ).getY() );

			SpIconType = MeuEcran15.findSprite( "roundShape" );
			SpIconDificuldade = MeuEcran15.findSprite( "squareDificulty" );
			// Dificuldade icon
			if( ecranjogo.dific == GameAuxiliar.DIFICULDADE_EASY ) {
				SpIconDificuldade.setRegion( Assets.txt_bteasy );
			} else if( ecranjogo.dific == GameAuxiliar.DIFICULDADE_NORMAL ) {
				SpIconDificuldade.setRegion( Assets.txt_btnormal );
			} else if( ecranjogo.dific == GameAuxiliar.DIFICULDADE_HARD ) {
				SpIconDificuldade.setRegion( Assets.txt_bthard );
			}
			// Dificuldade icon

			// Titulos todos os cards
			if( tip == 1 ) {
				SpIconType.setRegion( Assets.txtRt1Redondo );
			} else if( tip == 2 ) {
				SpIconType.setRegion( Assets.txtRt2Redondo );
			} else if( tip == 3 ) {
				SpIconType.setRegion( Assets.txtRt3Redondo );
			} else if( tip == 4 ) {
				SpIconType.setRegion( Assets.txtRt4Redondo );
			} else if( tip == 5 ) {
				SpIconType.setRegion( Assets.txtRt5Redondo );
			} else if( tip == 6 ) {
				SpIconType.setRegion( Assets.txtRt6Redondo );
			}
			// Titulos todos os cards

			MeuEcran.findSprite( "txtvictory" ).setAlpha( 0 );
			SptxtVictory = MeuEcran15.findSprite( "txtvictory" );
		}

		if( recorde ) {
			// Tween type 3 on the best-time sprite heads toward 1.12 on both values over 0.65 s.
			// repeat(-1, ...) restarts it without end after a 0.05 s delay; it only moves while
			// estados updates tweenManager.
			Tween.to( sp_besttime, 3, 0.65f ).target( 1.12f, 1.12f ).repeat( -1, 0.05f ).start( tweenManager );
		}

		game.RequestHandler.EstaLigadoGoogle();
		// Setting 0 here means the first estados call already adds its delta instead of spending a
		// frame on the -1 branch, so the ad appears after about four seconds of rendering.
		timefirst = 0f;

		// Enviar valores para leaderBoard
		ecranvoltar.lstValores.EnviaLeaderBoardGlobal( this.game );
	}

	/**
	 * Rebuilds every layer, digit row and button the way the constructor does, but reads the
	 * ecranJogo field. It creates a new lst_bts, so the new buttons receive input only after show
	 * hands that list to a new input processor. Unlike the constructor, it sums the pontuacao of
	 * every ValoresNivel into a long and sends the total to the leaderboard under
	 * getLeaderboardId(0, 0) itself.
	 */
	private void inicia() {

		MeuEcran = new SpriteLayer( "10" );
		MeuEcran15 = new SpriteLayer( "15" );
		MeuEcran2 = new SpriteLayer( "2" );
		MeuEcran6 = new SpriteLayer( "6" );
		sp_txtgoogle = MeuEcran2.findSprite( "txtgoogle" );
		sp_txtSigOut = MeuEcran6.findSprite( "txtSigOut" );

		// Titulos todos os cards
		int tip = ecranJogo.tip;
		Sprite tipoRedondo = MeuEcran.findSprite( "TipoRedondo" );
		if( tip == 1 ) {
			tipoRedondo.setRegion( Assets.txtRt1Redondo );
		} else if( tip == 2 ) {
			tipoRedondo.setRegion( Assets.txtRt2Redondo );
		} else if( tip == 3 ) {
			tipoRedondo.setRegion( Assets.txtRt3Redondo );
		} else if( tip == 4 ) {
			tipoRedondo.setRegion( Assets.txtRt4Redondo );
		} else if( tip == 5 ) {
			tipoRedondo.setRegion( Assets.txtRt5Redondo );
		} else if( tip == 6 ) {
			tipoRedondo.setRegion( Assets.txtRt6Redondo );
		}
		// Titulos todos os cards
		sp_besttime = MeuEcran.findSprite( "besttime" );

		lst_bts = new SpriteManager( batch );
		// Same layer choice as the constructor, but here both the test and the click handler read
		// the ecranJogo field.
		btNext = new CardSprite( ecranJogo.niv == 135 ? MeuEcran15.findSprite( "btnextlevel" ) : MeuEcran.findSprite( "btnextlevel" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );

				if( ecranJogo.niv == 135 ) {
					game.setScreen( ecranNiveis.ecrCapitolos );
				} else {
					game.setScreen( ecranNiveis );
					ecranNiveis.GotoLevel( ecranJogo.niv, false );
				}
			}
		};

		lst_bts.add( btNext );

		btsignin = new CardSprite( MeuEcran2.findSprite( "btsignin" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				game.RequestHandler.SignInGoogle();
				Preferencias.paraLigar = true;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add( btsignin );

		btsignOut = new CardSprite( MeuEcran6.findSprite( "btsignout" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				game.RequestHandler.ExplicitSignOutGoogle();
				Preferencias.paraLigar = false;
				Preferencias.GravaPrefs();
			}
		};
		lst_bts.add( btsignOut );

		btAchivments = new CardSprite( MeuEcran6.findSprite( "btAchivments" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				game.RequestHandler.AbreAchivments();
			}
		};
		lst_bts.add( btAchivments );

		BtLeaderBoard = new CardSprite( MeuEcran6.findSprite( "BtLeaderBoard" ), true, game ) {
			@Override
			public void clickUP() {
				Assets.playSound( Assets.clickSound );
				game.RequestHandler.AbreLeaderBoard( GameData.getLeaderboardId( ecranJogo.tip, ecranJogo.dific ) );
			}
		};
		lst_bts.add( BtLeaderBoard );

		// Numero do nivel
		lstNrNivel = new CharSpriteRow( batch );
		lstNrNivel.addRegion( "0", Assets.txtRnr0 );
		lstNrNivel.addRegion( "1", Assets.txtRnr1 );
		lstNrNivel.addRegion( "2", Assets.txtRnr2 );
		lstNrNivel.addRegion( "3", Assets.txtRnr3 );
		lstNrNivel.addRegion( "4", Assets.txtRnr4 );
		lstNrNivel.addRegion( "5", Assets.txtRnr5 );
		lstNrNivel.addRegion( "6", Assets.txtRnr6 );
		lstNrNivel.addRegion( "7", Assets.txtRnr7 );
		lstNrNivel.addRegion( "8", Assets.txtRnr8 );
		lstNrNivel.addRegion( "9", Assets.txtRnr9 );
		lstNrNivel.addSprite( MeuEcran.findSprite( "levelchr1" ) );
		lstNrNivel.addSprite( MeuEcran.findSprite( "levelchr2" ) );
		lstNrNivel.addSprite( MeuEcran.findSprite( "levelchr3" ) );
		// Same absolute-value trick as the constructor: niv -5 prints as 5.
		lstNrNivel.setText( Integer.toString( (ecranJogo.niv < 0 ? -1 : 1) * ecranJogo.niv ), "0" );
		// Numero do nivel

		// Tempo cronometrado
		lsttempo = new CharSpriteRow( batch );
		lsttempo.addRegion( "0", Assets.txtRnr0 );
		lsttempo.addRegion( "1", Assets.txtRnr1 );
		lsttempo.addRegion( "2", Assets.txtRnr2 );
		lsttempo.addRegion( "3", Assets.txtRnr3 );
		lsttempo.addRegion( "4", Assets.txtRnr4 );
		lsttempo.addRegion( "5", Assets.txtRnr5 );
		lsttempo.addRegion( "6", Assets.txtRnr6 );
		lsttempo.addRegion( "7", Assets.txtRnr7 );
		lsttempo.addRegion( "8", Assets.txtRnr8 );
		lsttempo.addRegion( "9", Assets.txtRnr9 );
		lsttempo.addRegion( ":", Assets.nrdoispontos );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr1" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr2" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr3" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr4" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr5" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr6" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr7" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr8" ) );
		lsttempo.addSprite( MeuEcran.findSprite( "tmpchr9" ) );

		if( ecranJogo.niv == 135 ) {
			MeuEcran.findSprite( "tmpchr1" ).setY( MeuEcran15.findSprite( "tmpchr1" ).getY() );
			MeuEcran.findSprite( "tmpchr2" ).setY( MeuEcran15.findSprite( "tmpchr2" ).getY() );
			MeuEcran.findSprite( "tmpchr3" ).setY( MeuEcran15.findSprite( "tmpchr3" ).getY() );
			MeuEcran.findSprite( "tmpchr4" ).setY( MeuEcran15.findSprite( "tmpchr4" ).getY() );
			MeuEcran.findSprite( "tmpchr5" ).setY( MeuEcran15.findSprite( "tmpchr5" ).getY() );
			MeuEcran.findSprite( "tmpchr6" ).setY( MeuEcran15.findSprite( "tmpchr6" ).getY() );
			MeuEcran.findSprite( "tmpchr7" ).setY( MeuEcran15.findSprite( "tmpchr7" ).getY() );
			MeuEcran.findSprite( "tmpchr8" ).setY( MeuEcran15.findSprite( "tmpchr8" ).getY() );
			MeuEcran.findSprite( "tmpchr9" ).setY( MeuEcran15.findSprite( "tmpchr9" ).getY() );
		}

		boolean recorde = false;
		// Looked up again from the field values, so if ecranJogo now points at another game the
		// panel reflects that level's stored record.
		ValoresNivel vnl = ecranvoltar.lstValores.devolveValoresNivel( ecranJogo.tip, ecranJogo.niv, ecranJogo.dific );
		if( vnl.bestTimeBase >= ecranJogo.contadorTempo && ecranJogo.niv > 0 ) {
			lsttempo.setText( GameData.formatTime( vnl.bestTimeBase ), "0" );
			recorde = true;
		} else if( vnl.bestTimeContra >= ecranJogo.nivel.tempoMaximo - ecranJogo.contadorTempo && ecranJogo.niv < 0 ) {
			lsttempo.setText( GameData.formatTime( vnl.bestTimeContra ), "0" );
			recorde = true;
		} else {
			if( ecranJogo.niv > 0 ) {
				lsttempo.setText( GameData.formatTime( ecranJogo.contadorTempo ), "0" );
			} else {
				lsttempo.setText( GameData.formatTime( ecranJogo.nivel.tempoMaximo - ecranJogo.contadorTempo ), "0" );
			}
		}

		// Achivamento ganhar 3 estrelas
		if( vnl.estrelas != 3 && vnl.estrelasContra != 3 ) {
			GameAuxiliar.contadorEstrelas = 0;
		} else if( ++GameAuxiliar.contadorEstrelas >= 3 ) {
			AchivementMap.EnviaAchivment( "ACHIEVEMENT_ID_PLACEHOLDER", 0, this.game );
		}

		// Mostrar as estrelas
		if( vnl.estrelas == 3 || vnl.estrelasContra == 3 ) {
			MeuEcran.findSprite( "estrela1" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela2" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela3" ).setRegion( Assets.txtestrelaY );
		} else if( vnl.estrelas == 2 || vnl.estrelasContra == 2 ) {
			MeuEcran.findSprite( "estrela1" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela2" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela3" ).setRegion( Assets.txtestrelaB );
		} else if( vnl.estrelas == 1 || vnl.estrelasContra == 1 ) {
			MeuEcran.findSprite( "estrela1" ).setRegion( Assets.txtestrelaY );
			MeuEcran.findSprite( "estrela2" ).setRegion( Assets.txtestrelaB );
			MeuEcran.findSprite( "estrela3" ).setRegion( Assets.txtestrelaB );
		}

		if( ecranJogo.niv == 135 ) {
			MeuEcran.findSprite( "estrela1" ).setX( MeuEcran15.findSprite( "estrela1" ).getX() );
			MeuEcran.findSprite( "estrela1" ).setY( MeuEcran15.findSprite( "estrela1" ).getY() );
			MeuEcran.findSprite( "estrela2" ).setX( MeuEcran15.findSprite( "estrela2" ).getX() );
			MeuEcran.findSprite( "estrela2" ).setY( MeuEcran15.findSprite( "estrela2" ).getY() );
			MeuEcran.findSprite( "estrela3" ).setX( MeuEcran15.findSprite( "estrela3" ).getX() );
			MeuEcran.findSprite( "estrela3" ).setY( MeuEcran15.findSprite( "estrela3" ).getY() );
		}

		lsttempoBT = new CharSpriteRow( batch );
		lsttempoBT.addRegion( "0", Assets.txtRnr0 );
		lsttempoBT.addRegion( "1", Assets.txtRnr1 );
		lsttempoBT.addRegion( "2", Assets.txtRnr2 );
		lsttempoBT.addRegion( "3", Assets.txtRnr3 );
		lsttempoBT.addRegion( "4", Assets.txtRnr4 );
		lsttempoBT.addRegion( "5", Assets.txtRnr5 );
		lsttempoBT.addRegion( "6", Assets.txtRnr6 );
		lsttempoBT.addRegion( "7", Assets.txtRnr7 );
		lsttempoBT.addRegion( "8", Assets.txtRnr8 );
		lsttempoBT.addRegion( "9", Assets.txtRnr9 );
		lsttempoBT.addRegion( ":", Assets.nrdoispontos );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr1" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr2" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr3" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr4" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr5" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr6" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr7" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr8" ) );
		lsttempoBT.addSprite( MeuEcran.findSprite( "btchr9" ) );

		if( ecranJogo.niv == 135 ) {
			MeuEcran.findSprite( "btchr1" ).setY( MeuEcran15.findSprite( "btchr1" ).getY() );
			MeuEcran.findSprite( "btchr2" ).setY( MeuEcran15.findSprite( "btchr2" ).getY() );
			MeuEcran.findSprite( "btchr3" ).setY( MeuEcran15.findSprite( "btchr3" ).getY() );
			MeuEcran.findSprite( "btchr4" ).setY( MeuEcran15.findSprite( "btchr4" ).getY() );
			MeuEcran.findSprite( "btchr5" ).setY( MeuEcran15.findSprite( "btchr5" ).getY() );
			MeuEcran.findSprite( "btchr6" ).setY( MeuEcran15.findSprite( "btchr6" ).getY() );
			MeuEcran.findSprite( "btchr7" ).setY( MeuEcran15.findSprite( "btchr7" ).getY() );
			MeuEcran.findSprite( "btchr8" ).setY( MeuEcran15.findSprite( "btchr8" ).getY() );
			MeuEcran.findSprite( "btchr9" ).setY( MeuEcran15.findSprite( "btchr9" ).getY() );
		}

		// Esconder best time se não existir
		if( vnl.bestTimeBase <= 0 && vnl.bestTimeContra <= 0 ) {
			MeuEcran.findSprite( "besttime" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr1" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr2" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr3" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr4" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr5" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr6" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr7" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr8" ).setAlpha( 0 );
			MeuEcran.findSprite( "btchr9" ).setAlpha( 0 );

			MeuEcran.findSprite( "estrela1" ).setY( MeuEcran.findSprite( "estrela1" ).getY() + MeuEcran.findSprite( "estrela1" ).getHeight() / 3 );
			MeuEcran.findSprite( "estrela2" ).setY( MeuEcran.findSprite( "estrela2" ).getY() + MeuEcran.findSprite( "estrela2" ).getHeight() / 3 );
			MeuEcran.findSprite( "estrela3" ).setY( MeuEcran.findSprite( "estrela3" ).getY() + MeuEcran.findSprite( "estrela3" ).getHeight() / 3 );
		} else {
			lsttempoBT.setText( GameData.formatTime( ecranJogo.niv > 0 ? vnl.bestTimeBase : vnl.bestTimeContra ), "0" );
		}

		if( ecranJogo.niv == 135 ) {
			MeuEcran.findSprite( "besttime" ).setX( MeuEcran15.findSprite( "besttime" ).getX() );
			MeuEcran.findSprite( "besttime" ).setY( MeuEcran15.findSprite( "besttime" ).getY() );

			SpIconType = MeuEcran15.findSprite( "roundShape" );
			SpIconDificuldade = MeuEcran15.findSprite( "squareDificulty" );
			// Dificuldade icon
			if( ecranJogo.dific == GameAuxiliar.DIFICULDADE_EASY ) {
				SpIconDificuldade.setRegion( Assets.txt_bteasy );
			} else if( ecranJogo.dific == GameAuxiliar.DIFICULDADE_NORMAL ) {
				SpIconDificuldade.setRegion( Assets.txt_btnormal );
			} else if( ecranJogo.dific == GameAuxiliar.DIFICULDADE_HARD ) {
				SpIconDificuldade.setRegion( Assets.txt_bthard );
			}
			// Dificuldade icon

			// Titulos todos os cards
			if( tip == 1 ) {
				SpIconType.setRegion( Assets.txtRt1Redondo );
			} else if( tip == 2 ) {
				SpIconType.setRegion( Assets.txtRt2Redondo );
			} else if( tip == 3 ) {
				SpIconType.setRegion( Assets.txtRt3Redondo );
			} else if( tip == 4 ) {
				SpIconType.setRegion( Assets.txtRt4Redondo );
			} else if( tip == 5 ) {
				SpIconType.setRegion( Assets.txtRt5Redondo );
			} else if( tip == 6 ) {
				SpIconType.setRegion( Assets.txtRt6Redondo );
			}
			// Titulos todos os cards

			MeuEcran.findSprite( "txtvictory" ).setAlpha( 0 );
			SptxtVictory = MeuEcran15.findSprite( "txtvictory" );
		}

		if( recorde ) {
			Tween.to( sp_besttime, 3, 0.65f ).target( 1.12f, 1.12f ).repeat( -1, 0.05f ).start( tweenManager );
		}

		game.RequestHandler.EstaLigadoGoogle();
		timefirst = 0f;

		// Enviar valores para leaderBoard
		long valtotal = 0;
		// Sums pontuacao over every stored level, whatever its tip or difficulty.
		for( ValoresNivel vl : this.ecranvoltar.lstValores.lstValoresNivel ) {
			valtotal += vl.pontuacao;
		}

		// Sends the summed total directly through the request handler, unlike the constructor,
		// which delegates to EnviaLeaderBoardGlobal.
		this.game.RequestHandler.ComunicaLeaderBoard( GameData.getLeaderboardId( 0, 0 ), valtotal );
	}

	/**
	 * Back path: returns to the level screen and passes true to GotoLevel, where the Next button
	 * passes false.
	 */
	private void voltarAtras() {
		game.setScreen( ecranNiveis );
		ecranNiveis.GotoLevel( ecranJogo.niv, true );
	}

	private static void executaResultado() {
	}

	private static void toques() {

	}

	/**
	 * Draws a frame the same way render does but never calls estados, so tweens, the save and the
	 * ad timer do not advance through this path.
	 */
	private void pintor( float delta ) {
		gl.glClearColor( 1, 1, 1, 1 );
		gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		camera.update();

		batch.setProjectionMatrix( camera.combined );
		batch.enableBlending();
		batch.begin();

		MeuEcran.drawAll( batch );
		lst_bts.drawAll( delta ); // Quem desenha os botões todos

		if( SpIconType != null ) {
			SpIconType.draw( batch );
		}

		if( SpIconDificuldade != null ) {
			SpIconDificuldade.draw( batch );
		}
		if( SptxtVictory != null ) {
			SptxtVictory.draw( batch );
		}

		sp_txtgoogle.draw( batch );
		sp_txtSigOut.draw( batch );

		batch.end();
	}

	@Override
	public void dispose() {
		// Only the batch is released; lst_bts and the digit rows were built with this batch, so
		// none of them may draw after this runs.
		batch.dispose();

	}

	@Override
	public void hide() {
		// Next and Back leave this screen for good (each win builds a new one).
		dispose();
	}

	@Override
	public void pause() {

	}

	/**
	 * Clears to white each frame, then draws in a fixed order, with later draws on top: layer 10,
	 * buttons, the layer 15 icons and text when set, and the sign-in and sign-out texts.
	 */
	@Override
	public void render( float delta ) {
		gl.glClearColor( 1, 1, 1, 1 );
		gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		camera.update();

		batch.setProjectionMatrix( camera.combined );
		batch.enableBlending();
		batch.begin();

		MeuEcran.drawAll( batch );
		lst_bts.drawAll( delta ); // Quem desenha os botões todos

		// These three sprites stay null unless niv was 135 when the panel was built, hence the
		// checks.
		if( SpIconType != null ) {
			SpIconType.draw( batch );
		}

		if( SpIconDificuldade != null ) {
			SpIconDificuldade.draw( batch );
		}
		if( SptxtVictory != null ) {
			SptxtVictory.draw( batch );
		}

		sp_txtgoogle.draw( batch );
		sp_txtSigOut.draw( batch );

		batch.end();

		// Runs after batch.end, so state changes made here, such as the tween's scale, show up on
		// the next frame.
		this.estados( delta );

	}

	private void estados( float delta ) {
		// The only place the best-time tween advances; without this call the pulse started in the
		// constructor would stay frozen.
		tweenManager.update( delta );

		// The flag is cleared before the thread starts, so later frames never start a second save
		// even while the first one is still running.
		if( this.gravaTudo ) {
			// Gravar tudo
			this.gravaTudo = false;
			new Thread() {
				@Override
				public void run() {
					try {
						Json json = new Json();
						// Serializes the whole lstValores object to JSON text and stores it in a
						// static preference field, then writes preferences. All of this runs off
						// the render thread, while ecranvoltar keeps the same object.
						Preferencias.ValorNiveis = json.toJson( ecranvoltar.lstValores );
						Preferencias.GravaPrefs();
					} catch( Exception e ) {

						// Failures are swallowed; they are logged with a stack trace only when
						// debugEnabled is on, so nothing reaches the player.
						if( GameData.debugEnabled ) {
							Gdx.app.log( "ERRO", "ERRO COD: " + e.toString() );
							e.printStackTrace();
						}
					}
				}
			}.start();
			// Gravar tudo
		}

		// Timer para mostrar o intersticial
		if( this.timefirst == -1 ) {
			this.timefirst = 0;
		} else {
			this.timefirst += delta;

			// Mostrar intersticial
			if( this.timefirst > 4 && !this.mostrou ) {
				this.mostrou = true;
				this.game.RequestHandler.ShowInterstitialAd();
			}
		}
	}

	@Override
	public void resize( int width, int height ) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		// A new processor is made on every show with the current lst_bts, so buttons rebuilt by
		// inicia get input only from the next show onward.
		inputProcessor = new MyInputProcessorZF_Victoria( this.lst_bts, camera, game, ZF_Victoria.this );
		Gdx.input.setInputProcessor( inputProcessor );
		// Catching the back key keeps the system from handling it; what Back does is then up to
		// the input processor.
		Gdx.input.setCatchBackKey( true );
		this.game.RequestHandler.showAds( true );

		// Abrir jogador
		if( Preferencias.abreJogador && this.btPlay != null ) {
			this.btPlay.clickUP();
		}
		// Abrir jogador

		game.RequestHandler.EstaLigadoGoogle();
	}
}
