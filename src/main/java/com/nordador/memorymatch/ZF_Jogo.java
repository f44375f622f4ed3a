/*
 * Plays one level of a grid matching game as a libGDX screen, with a rotating turn dial, a
 * progress bar toward a goal count, a clock and a timed win sequence. The constructor looks up the
 * level definition by type and absolute level number, scales grid size, goal and tolerance by
 * difficulty, and hands the result to a new Jogo, which holds the cells and the counter. Each
 * render runs estados, which advances the tween managers, clock, dial, indicator and help timer,
 * and then pintor, which draws the board and the layer above it. The pause and continue buttons,
 * show and estados share pausado, tempoPausado and tempoGastoEmPauso, so paused time is kept off
 * the clock. verivicaCondicoes turns the counter into a loss or into a victory timeline that
 * stores results, reports scores and achievements and opens the victory screen.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.CharSpriteRow;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteManager;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements GameScreen, so the hosting game drives it through show, render and dispose; hide,
 * pause, resize and resume do nothing here.
 */
public final class ZF_Jogo implements GameScreen
{
    /**
     * Button-panel states get the values 0 to 3 in the static block at the end; estadoBotoes
     * starts at ESTBT_INICIAL.
     */
    public static int ESTBT_INICIAL;
    public static int ESTBT_FECHADO;
    public static int ESTBT_GAMESERVICES;
    public static int ESTBT_PLUS;
    public static String levelId;
    /**
     * Set to 5 in the static block. pintor shows the help highlight on levels up to this number,
     * and on up to four levels past it once CurrentGame.ContadorPerda reaches 2.
     */
    public static int NUMERO_NIVEIS_DE_AJUDA;
    /**
     * Reused on each dial step to hold the colour and alpha worked out from the dial angle, so a
     * step allocates no new Color.
     */
    private Color clSpRodar;
    /**
     * Drives the progress-bar tweens and is passed to JogoConfig. estados updates it on every
     * render, also while paused or winning, so tweens keep playing then.
     */
    TweenManager tweenManager;
    public TweenManager tweenManagerPontuacao;
    public TweenManager tweenManagerRadar;
    public int nrJogosFeitosSec;
    public int estadoBotoes;
    public Sprite SprPont;
    public boolean pausado;
    /**
     * Last progress-bar band applied by calculaCorContador: 0 none yet, 1 red, 2 yellow, 3 green.
     * It keeps a band's colour and tween from restarting on every call.
     */
    int lasttipo;
    /**
     * Particle effects advanced in estados and drawn last in pintor, on top of everything else;
     * null entries are skipped in both places.
     */
    public ArrayList<ParticleEffect> ListaExplosoes;
    public boolean victoria;
    /**
     * Becomes true 0.15 s into the victory timeline; from then pintor draws only cells whose
     * victoria flag is still false, so each cell vanishes as its explosion fires.
     */
    public boolean victoriaPintar;
    /**
     * Set on reaching the goal; it stops the clock and the dial in estados, so the time read by
     * the result callback is the time at the win.
     */
    public boolean ganhando;
    /**
     * Lets show open the help screen only once for this instance, since show can run more than
     * once on the same screen object.
     */
    private boolean noHelp;
    /**
     * Help timer in seconds: 0 means idle and any positive value means a cycle is running.
     * activaContadorAjuda starts it; estados advances it and ends it.
     */
    public float ContadorAjuda;
    /**
     * Whether the help warning already fired in the current help cycle; cleared when the cycle
     * ends and after each full dial turn.
     */
    public boolean JaAnimou;
    /**
     * Seconds before the help warning appears; the help cycle ends at three times this value.
     */
    private float TEMPO_CONTADOR_AJUDA;
    /**
     * Screen that voltarAtras returns to; the same object is kept as ecrNiveis and passed on to
     * the victory screen.
     */
    public ZF_Niveis ecranvoltar;
    ZF_Principal ecrPrincipal;
    public ZF_Niveis ecrNiveis;
    /**
     * Signed level number. A negative value selects the contra variant of level |niv|: JogoConfig
     * receives it as niv < 0, and the result code stores it under its own negative key.
     */
    int niv;
    int tip;
    /**
     * Difficulty 0, 1 or 2. It enlarges the grid, raises the goal, lowers the extra tolerance,
     * picks the difficulty label and selects which events and achievements are reported.
     */
    public int dific;
    private GL20 gl;
    private OrthographicCamera camera;
    private SpriteBatch batch;
    /**
     * Extra sprites drawn on every frame by pintor, above the layer and buttons and below the
     * particles; null entries are skipped.
     */
    public ArrayList<Sprite> SpritesExtraPintar;
    public MyGame game;
    /**
     * Sprite layer from which every named sprite below is taken; pintor draws it whole with
     * drawAll after the board and the top panel.
     */
    SpriteLayer MeuEcran;
    private Sprite spPainel;
    private Sprite spPTp;
    public Sprite sppqdr3;
    private SpriteManager lst_bts;
    private CardSprite btpausa;
    CardSprite btcontinue;
    public Sprite spPause;
    public Sprite spSlot1;
    public Sprite spSlot2;
    private Sprite spContador;
    private Sprite spContadorBorda;
    public Sprite spIndicador;
    private Sprite spCalhaIndicadora;
    private CharSpriteRow lstNrNivel;
    private CharSpriteRow lsttempo;
    public CharSpriteRow lstindicador;
    private Sprite indicadorchr1;
    private Sprite indicadorchr2;
    /**
     * Offset from the progress indicator to one of its digit sprites, measured once from the
     * layout. estados subtracts it from the moving indicator so the digits travel with it.
     */
    private Vector2 vctindicador1;
    private Vector2 vctindicador2;
    private CharSpriteRow lstobjectivo;
    /**
     * Level definition from SistemaNiveis. Its tempoMaximo is read again after a win, to turn a
     * contra time around and to grade the stars.
     */
    public nivel nivel;
    public Jogo CurrentGame;
    private SpriteBatch spriteBatch;
    /**
     * Wall-clock start of the round in milliseconds, taken once the Jogo has been built.
     */
    private long tempoContagem;
    /**
     * Moment the last pause began, or 0 when no pause is pending. On the first unpaused frame
     * estados adds the span to tempoGastoEmPauso and clears this.
     */
    long tempoPausado;
    /**
     * Clock value in milliseconds: elapsed time in count-up mode, remaining time in timer mode.
     * The victory callback reads it as the result time.
     */
    long contadorTempo;
    /**
     * Time limit copied from the config in timer mode; it stays 0 otherwise.
     */
    private long TotalTempoTempo;
	/**
	 * Total paused milliseconds. It is taken off elapsed time in count-up mode and added back to
	 * remaining time in timer mode.
	 */
	private long tempoGastoEmPauso;
	protected float oriAlienX;
    protected float oriAlienY;
    /**
     * Created anew on each show and installed as the input target.
     */
    private MyInputProcessorZF_Jogo inputProcessor;
    public ParticleEffect particula;
    public ParticleEffect particleEffect;
    public ParticleEffect particleRate;
    public Sprite spmain_bt_musica;
    private CardSprite btPlay;
    public CardSprite btMoreGames;
    public CardSprite btMusica;
    public CardSprite btRate;
    public CardSprite btVulcao;
    // Cell position handed to the victory explosion callbacks
    int px;
    int py;
    private Color corVermelho;
    private Color corAmarelo;
    private Color corVerde;
    /**
     * Difficulty label sprite; its region becomes the easy, normal or hard texture for dific 0, 1
     * or 2, and stays as laid out for any other value.
     */
    private Sprite SP_dificuldadeIn;
    
    private static void ActualizaTexturasSons() {
    }
    
    private static void VeSeLigaMusica() {
    }
    
    /**
     * Builds the screen and the game state in one pass. Order matters: JogoConfig takes the slot
     * and panel sprites and the tween manager, so they must exist first, and the counter digits
     * can only be filled once Jogo exists. Ends by reporting the type and difficulty start event.
     */
    public ZF_Jogo(final MyGame game, final int niv, final ZF_Niveis ecranvoltar, final ZF_Principal ecrPrincipal, final int tip, final int dific) {
        this.clSpRodar = new Color();
        this.tweenManager = new TweenManager();
        this.tweenManagerPontuacao = new TweenManager();
        this.tweenManagerRadar = new TweenManager();
        this.nrJogosFeitosSec = 0;
        this.estadoBotoes = ZF_Jogo.ESTBT_INICIAL;
        this.pausado = false;
        this.lasttipo = 0;
        this.ListaExplosoes = new ArrayList<ParticleEffect>();
        this.victoria = false;
        this.victoriaPintar = false;
        this.ganhando = false;
        this.noHelp = false;
        this.ContadorAjuda = 0.0f;
        this.JaAnimou = false;
        this.TEMPO_CONTADOR_AJUDA = 1.0f;
        // Help delay grows with the level number up to 5 s. For example, niv 3 (or contra -3) gives
        // 3.0 and niv 8 gives 5.0.
        this.TEMPO_CONTADOR_AJUDA *= Math.abs(niv);
        if (this.TEMPO_CONTADOR_AJUDA > 5.0f) {
            this.TEMPO_CONTADOR_AJUDA = 5.0f;
        }
        this.ecranvoltar = ecranvoltar;
        this.ecrPrincipal = ecrPrincipal;
        this.ecrNiveis = ecranvoltar;
        this.niv = niv;
        this.tip = tip;
        this.dific = dific;
        this.gl = Gdx.gl;
        // A 370 by 660 viewport centred at (185, 330) makes world coordinates run from (0, 0) at
        // the bottom left to (370, 660). show hands the same camera to the input processor.
        this.camera = new OrthographicCamera(370.0f, 660.0f);
        this.camera.position.set(185.0f, 330.0f, 0.0f);
        this.batch = new SpriteBatch();
        this.SpritesExtraPintar = new ArrayList<Sprite>();
        this.game = game;
        this.MeuEcran = new SpriteLayer("5");
        // spPainel and sppqdr3 name the same layout sprite pqdr3. pintor draws spPainel under the
        // cells and spPTp over them.
        this.spPainel = this.MeuEcran.findSprite("pqdr3");
        this.spPTp = this.MeuEcran.findSprite("pqdr4");
        this.sppqdr3 = this.MeuEcran.findSprite("pqdr3");
        this.lst_bts = new SpriteManager(this.batch);
        // Pause toggle. Pausing stamps tempoPausado. Resuming through this button leaves the stamp
        // in place, and the next unpaused estados frame adds the paused span to tempoGastoEmPauso.
        // The continue button and the paused banner show only while paused.
        this.btpausa = new CardSprite(this.MeuEcran.findSprite("btpausa"), true, game) {
            @Override
            public final void clickUP() {
                Assets.playSound(Assets.clickSound);
                ZF_Jogo.this.pausado = !ZF_Jogo.this.pausado;
                ZF_Jogo.this.btcontinue.visivel = ZF_Jogo.this.pausado;
                if (ZF_Jogo.this.pausado) {
                    ZF_Jogo.this.tempoPausado = System.currentTimeMillis();
                }
                if (ZF_Jogo.this.pausado) {
                    ZF_Jogo.this.spPause.setAlpha(1.0f);
                }
                else {
                    ZF_Jogo.this.spPause.setAlpha(0.0f);
                }
            }
        };
        this.lst_bts.add(this.btpausa);
        // Continue only clears the pause and hides itself and the banner. The paused span is still
        // added by estados, which finds tempoPausado as the pause toggle left it.
        this.btcontinue = new CardSprite(this.MeuEcran.findSprite("btContinued"), false, game) {
            @Override
            public final void clickUP() {
                Assets.playSound(Assets.clickSound);
                ZF_Jogo.this.pausado = false;
                ZF_Jogo.this.btcontinue.visivel = false;
                ZF_Jogo.this.spPause.setAlpha(0.0f);
            }
        };
        this.lst_bts.add(this.btcontinue);
        (this.spPause = this.MeuEcran.findSprite("gmpaused")).setAlpha(0.0f);
        this.spPainel = this.MeuEcran.findSprite("pqdr3");
        this.spSlot1 = this.MeuEcran.findSprite("btslot1");
        // Both slot sprites are hidden in the layer; their only use here is being passed to
        // JogoConfig.
        this.MeuEcran.setSpriteVisible("btslot1", false);
        this.spSlot2 = this.MeuEcran.findSprite("btslot2");
        this.MeuEcran.setSpriteVisible("btslot2", false);
        this.spContador = this.MeuEcran.findSprite("contador");
        this.spContador.setOrigin(this.spContador.getWidth() / 2.0f, this.spContador.getHeight() / 2.0f);
        // spContadorBorda copies the dial sprite and pivots on its centre like the dial;
        // spContador turns around that centre in estados.
        this.spContadorBorda = new Sprite(this.spContador);
        this.spContadorBorda.setOrigin(this.spContadorBorda.getWidth() / 2.0f, this.spContadorBorda.getHeight() / 2.0f);
        this.spIndicador = this.MeuEcran.findSprite("indicador");
        this.spCalhaIndicadora = this.MeuEcran.findSprite("bordaindicadora");
        (this.lstNrNivel = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lstNrNivel.addRegion("1", Assets.txtRnr1);
        this.lstNrNivel.addRegion("2", Assets.txtRnr2);
        this.lstNrNivel.addRegion("3", Assets.txtRnr3);
        this.lstNrNivel.addRegion("4", Assets.txtRnr4);
        this.lstNrNivel.addRegion("5", Assets.txtRnr5);
        this.lstNrNivel.addRegion("6", Assets.txtRnr6);
        this.lstNrNivel.addRegion("7", Assets.txtRnr7);
        this.lstNrNivel.addRegion("8", Assets.txtRnr8);
        this.lstNrNivel.addRegion("9", Assets.txtRnr9);
        // Each digit row maps characters to textures through addRegion and fills its layout
        // sprites, the character slots, in order through setText. The level row has three slots.
        this.lstNrNivel.addSprite(this.MeuEcran.findSprite("nivelchr1"));
        this.lstNrNivel.addSprite(this.MeuEcran.findSprite("nivelchr2"));
        this.lstNrNivel.addSprite(this.MeuEcran.findSprite("nivelchr3"));
        this.lstNrNivel.setText(Integer.toString(this.niv), "0");
        (this.lsttempo = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lsttempo.addRegion("1", Assets.txtRnr1);
        this.lsttempo.addRegion("2", Assets.txtRnr2);
        this.lsttempo.addRegion("3", Assets.txtRnr3);
        this.lsttempo.addRegion("4", Assets.txtRnr4);
        this.lsttempo.addRegion("5", Assets.txtRnr5);
        this.lsttempo.addRegion("6", Assets.txtRnr6);
        this.lsttempo.addRegion("7", Assets.txtRnr7);
        this.lsttempo.addRegion("8", Assets.txtRnr8);
        this.lsttempo.addRegion("9", Assets.txtRnr9);
        this.lsttempo.addRegion(":", Assets.nrdoispontos);
        this.lsttempo.addRegion(":", Assets.nrdoispontos);
        // Nine clock slots match the nine characters of the start text 00:00:000.
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr1"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr2"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr3"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr4"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr5"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr6"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr7"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr8"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr9"));
        this.lsttempo.setText("00:00:000", "0");
        (this.lstindicador = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lstindicador.addRegion("1", Assets.txtRnr1);
        this.lstindicador.addRegion("2", Assets.txtRnr2);
        this.lstindicador.addRegion("3", Assets.txtRnr3);
        this.lstindicador.addRegion("4", Assets.txtRnr4);
        this.lstindicador.addRegion("5", Assets.txtRnr5);
        this.lstindicador.addRegion("6", Assets.txtRnr6);
        this.lstindicador.addRegion("7", Assets.txtRnr7);
        this.lstindicador.addRegion("8", Assets.txtRnr8);
        this.lstindicador.addRegion("9", Assets.txtRnr9);
        // Two slots for the counter, filled from CurrentGame.contador once the game exists.
        this.lstindicador.addSprite(this.MeuEcran.findSprite("indicadorchr1"));
        this.lstindicador.addSprite(this.MeuEcran.findSprite("indicadorchr2"));
        this.lstindicador.setText("00", "0");
        this.indicadorchr1 = this.MeuEcran.findSprite("indicadorchr1");
        this.indicadorchr2 = this.MeuEcran.findSprite("indicadorchr2");
        // The offsets are indicator position minus digit position, so digit = indicator - offset
        // keeps the distance from the layout wherever the indicator moves.
        this.vctindicador1 = new Vector2(this.spIndicador.getX() - this.indicadorchr1.getX(), this.spIndicador.getY() - this.indicadorchr1.getY());
        this.vctindicador2 = new Vector2(this.spIndicador.getX() - this.indicadorchr2.getX(), this.spIndicador.getY() - this.indicadorchr2.getY());
        (this.lstobjectivo = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lstobjectivo.addRegion("1", Assets.txtRnr1);
        this.lstobjectivo.addRegion("2", Assets.txtRnr2);
        this.lstobjectivo.addRegion("3", Assets.txtRnr3);
        this.lstobjectivo.addRegion("4", Assets.txtRnr4);
        this.lstobjectivo.addRegion("5", Assets.txtRnr5);
        this.lstobjectivo.addRegion("6", Assets.txtRnr6);
        this.lstobjectivo.addRegion("7", Assets.txtRnr7);
        this.lstobjectivo.addRegion("8", Assets.txtRnr8);
        this.lstobjectivo.addRegion("9", Assets.txtRnr9);
        this.lstobjectivo.addSprite(this.MeuEcran.findSprite("objectivochr1"));
        this.lstobjectivo.addSprite(this.MeuEcran.findSprite("objectivochr2"));
        // A negative level looks up the same definition as its positive counterpart; the sign
        // reaches JogoConfig only as the niv < 0 flag.
        final SistemaNiveis sysNiveis = this.ecrPrincipal.sysNiveis;
        int nivelAbsoluto;
        if (this.niv < 0) {
            nivelAbsoluto = this.niv * -1;
        }
        else {
            nivelAbsoluto = this.niv;
        }
        this.nivel = sysNiveis.DaNivel(this.tip, nivelAbsoluto);
        final JogoConfig jogoConfig = new JogoConfig(this.nivel.tamanhoGrelhaW, this.nivel.tamanhoGrelhaH, this.tip, this.niv, this.niv < 0, this.nivel.tempoMaximo, this.nivel.Objectivo, this.nivel.tolerancia, this.nivel.tmpRotacao, this.spSlot1, this.spSlot2, this.spPainel, this.tweenManager, this, dific);
        // Difficulty adds to both grid dimensions, then height is capped at 9 and width at 11.
        // Height 7 and width 9 on dific 2 become 9 and 11; height 8 and width 10 also end at 9 and
        // 11.
        jogoConfig.tamanhoGrelhaH += dific;
        jogoConfig.tamanhoGrelhaW += dific;
        if (jogoConfig.tamanhoGrelhaH > 8) {
            jogoConfig.tamanhoGrelhaH = 9;
        }
        if (jogoConfig.tamanhoGrelhaW > 10) {
            jogoConfig.tamanhoGrelhaW = 11;
        }
        // The goal grows by a third of itself per difficulty step, rounded down by integer
        // division, plus 5. Objectivo 20 gives 25 on dific 0, 31 on dific 1 and 37 on dific 2.
        jogoConfig.Objectivo = jogoConfig.Objectivo + jogoConfig.Objectivo / 3 * dific + 5;
        // Tolerance rises by 3, 2 or 1 for dific 0, 1 or 2. calculaCorContador turns the bar red
        // when the counter falls below it, so on easier settings the bar warns at a higher
        // counter.
        if (dific == 0) {
            jogoConfig.tolerancia += 3;
        }
        if (dific == 1) {
            jogoConfig.tolerancia += 2;
        }
        if (dific == 2) {
            jogoConfig.tolerancia++;
        }
        jogoConfig.dificuldade = dific;
        this.CurrentGame = new Jogo(jogoConfig);
        // The clock starts here, so time between construction and the first unpaused frame counts
        // toward the round unless a pause covers it.
        this.tempoContagem = System.currentTimeMillis();
        this.lstindicador.setText(Integer.toString(this.CurrentGame.contador), "0");
        this.lstobjectivo.setText(Integer.toString(jogoConfig.Objectivo), "0");
        // contadorTempo is still 0 at this point, so the timer first shows zero; the first
        // unpaused estados frame replaces it with the remaining time.
        if (jogoConfig.temporizador) {
            this.TotalTempoTempo = jogoConfig.tempoMaximo;
            this.lsttempo.setText(GameData.formatTime(this.contadorTempo), "0");
        }
        // The green is replaced at once: BarraAmarelo sets yellow and starts its pulse. lasttipo
        // stays 0, so the next call to calculaCorContador applies a band whatever the counter is.
        this.MeuEcran.setSpriteColor("barraindicadora", new Color(0.7137255f, 0.8588236f, 0.28627452f, 1.0f));
        this.BarraAmarelo();
        this.corVermelho = new Color(1.0f, 0.47450984f, 0.47450984f, 1.0f);
        this.corAmarelo = new Color(1.0f, 0.81568635f, 0.37647063f, 1.0f);
        this.corVerde = new Color(0.7137255f, 0.8588236f, 0.28627452f, 1.0f);
        this.SP_dificuldadeIn = this.MeuEcran.findSprite("dificuldadeIn");
        if (this.dific == 0) {
            this.SP_dificuldadeIn.setRegion(Assets.txtdificuldadeEasy);
        }
        else if (this.dific == 1) {
            this.SP_dificuldadeIn.setRegion(Assets.txtdificuldadeNormal);
        }
        else if (this.dific == 2) {
            this.SP_dificuldadeIn.setRegion(Assets.txtdificuldadeHard);
        }
        this.AddEventoJogo();
    }
    
    /**
     * Starts a help cycle. estados treats any value above 0 as running, so starting at 0.05 passes
     * that test and makes the cycle 0.05 s shorter. Clearing JaAnimou lets the warning fire again.
     */
    private void activaContadorAjuda() {
        this.ContadorAjuda = 0.05f;
        this.JaAnimou = false;
    }
    
    /**
     * Advances every non-null explosion effect by delta; estados runs the same loop inline on each
     * frame.
     */
    private void actualizaParticulas(final float delta) {
        if (this.ListaExplosoes != null) {
            for (final ParticleEffect particleEffect : this.ListaExplosoes) {
                if (particleEffect != null) {
                    particleEffect.update(delta);
                }
            }
        }
    }
    
    /**
     * The same clock rule as in estados. Elapsed time is now - tempoContagem - tempoGastoEmPauso.
     * In timer mode the remaining time is tempoMaximo minus now - tempoContagem, plus
     * tempoGastoEmPauso. Nothing changes while paused or after the win starts.
     */
    private void actualizaTempo() {
        if (!this.pausado && !this.ganhando) {
            if (this.tempoPausado > 0L) {
                this.tempoGastoEmPauso += System.currentTimeMillis() - this.tempoPausado;
                this.tempoPausado = 0L;
            }
            if (!this.CurrentGame.conf.temporizador) {
                this.contadorTempo = System.currentTimeMillis() - this.tempoContagem;
            }
            else {
                this.contadorTempo = this.TotalTempoTempo - (System.currentTimeMillis() - this.tempoContagem);
            }
            this.contadorTempo += this.CurrentGame.conf.temporizador ? this.tempoGastoEmPauso : -this.tempoGastoEmPauso;
            if (this.contadorTempo < 0L && this.CurrentGame.conf.temporizador) {
                this.game.setScreen(new ZF_Perdeu(this.game, this.ecrPrincipal, this));
            }
            if (this.contadorTempo >= 0L || !this.CurrentGame.conf.temporizador) {
                this.lsttempo.setText(GameData.formatTime(this.contadorTempo), "0");
            }
        }
    }
    
    /**
     * Three bands by counter against tolerance: below is red with a pulse, equal is yellow through
     * BarraAmarelo, above is green with one fade-in. With tolerance 5, a counter of 4 is red, 5 is
     * yellow and 6 is green. Each branch checks lasttipo, so a band change starts its tween only
     * once.
     */
    private void calculaCorContador() {
        if (this.CurrentGame.contador < this.CurrentGame.conf.tolerancia && this.lasttipo != 1) {
            this.MeuEcran.setSpriteColor("barraindicadora", new Color(1.0f, 0.47450984f, 0.47450984f, 1.0f));
            // The sequence sets tween type 5 on the bar to 0, raises it to 1 over 1 s, then moves
            // it to 0.5 over 0.5 s, repeated 8 times with no gap.
            Timeline.createSequence().push(Tween.set(this.MeuEcran.findSprite("barraindicadora"), 5).target(0.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 1.0f).target(1.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 0.5f).target(0.5f).repeat(8, 0.0f)).start(this.tweenManager);
            this.lasttipo = 1;
        }
        else if (this.CurrentGame.contador == this.CurrentGame.conf.tolerancia && this.lasttipo != 2) {
            this.BarraAmarelo();
            this.lasttipo = 2;
        }
        else if (this.CurrentGame.contador > this.CurrentGame.conf.tolerancia && this.lasttipo != 3) {
            this.MeuEcran.setSpriteColor("barraindicadora", new Color(0.7137255f, 0.8588236f, 0.28627452f, 1.0f));
            Timeline.createSequence().push(Tween.set(this.MeuEcran.findSprite("barraindicadora"), 5).target(0.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 1.0f).target(1.0f)).start(this.tweenManager);
            this.lasttipo = 3;
        }
    }
    
    /**
     * Per-frame update that render runs before drawing; its clock block follows the rule given on
     * actualizaTempo.
     */
    private void estados(final float delta) {
        // Tween managers advance even while paused or winning; that keeps the victory timeline and
        // the bar pulses running after ganhando is set.
        this.tweenManager.update(delta);
        this.tweenManagerRadar.update(delta);
        this.tweenManagerPontuacao.update(delta);
        if (!this.pausado && !this.ganhando) {
            // The first unpaused frame after any pause, whether from the button or from show,
            // folds the paused span into the total and clears the stamp, so each span is counted
            // once.
            if (this.tempoPausado > 0L) {
                this.tempoGastoEmPauso += System.currentTimeMillis() - this.tempoPausado;
                this.tempoPausado = 0L;
            }
            if (!this.CurrentGame.conf.temporizador) {
                this.contadorTempo = System.currentTimeMillis() - this.tempoContagem;
            }
            else {
                this.contadorTempo = this.TotalTempoTempo - (System.currentTimeMillis() - this.tempoContagem);
            }
            // Timer example: limit 60000, 20000 ms since start and 5000 paused leave 60000 - 20000
            // + 5000 = 45000. Count-up example with the same times: 20000 - 5000 = 15000.
            this.contadorTempo += this.CurrentGame.conf.temporizador ? this.tempoGastoEmPauso : -this.tempoGastoEmPauso;
            // A negative timer value ends the round on the loss screen. The text update below
            // skips negative values, so the timer never shows one.
            if (this.contadorTempo < 0L && this.CurrentGame.conf.temporizador) {
                this.game.setScreen(new ZF_Perdeu(this.game, this.ecrPrincipal, this));
            }
            if (this.contadorTempo >= 0L || !this.CurrentGame.conf.temporizador) {
                this.lsttempo.setText(GameData.formatTime(this.contadorTempo), "0");
            }
        }
        if (this.ListaExplosoes != null) {
            for (final ParticleEffect particleEffect : this.ListaExplosoes) {
                if (particleEffect != null) {
                    particleEffect.update(delta);
                }
            }
        }
        // The dial turns only while play is live: not paused, not winning, no cell animation
        // running and no radar cell in use.
        if (!this.pausado && !this.ganhando && !this.CurrentGame.animando && this.CurrentGame.celulaRadarEmUso == null) {
            this.CurrentGame.tempo += delta;
            // One step every 0.01 * tempoRotacao seconds, each lowering the angle by 2 degrees.
            // With tempoRotacao 5 a step comes every 0.05 s; the reset below happens at -362
            // degrees, after 181 steps or about 9 s.
            if (this.CurrentGame.tempo > 0.01f * this.CurrentGame.conf.tempoRotacao) {
                this.CurrentGame.tempo = 0.0f;
                this.CurrentGame.graus -= 2;
                this.spContador.setRotation(this.CurrentGame.graus);
                // Alpha follows the angle: -graus * 0.05 gives 0.1 at -2 degrees and reaches the
                // cap of 1 at -20.
                float a = this.CurrentGame.graus * -1 * 0.05f;
                if (a > 1.0f) {
                    a = 1.0f;
                }
                this.clSpRodar.a = a;
                // Channels are worked out on a 0 to 255 scale and multiplied by 0.003921569, which
                // is 1/255. Down to -180: red 153 to 255, green 204 to 187, blue 51 to 102. From
                // -180: red held at 255 because its slope is 0, green 187 to 0, blue 51 to 0.
                if (this.CurrentGame.graus > -180) {
                    this.clSpRodar.r = (153.0f + 0.56666666f * (this.CurrentGame.graus * -1)) * 0.003921569f;
                    this.clSpRodar.g = (204.0f - 0.094444446f * (this.CurrentGame.graus * -1)) * 0.003921569f;
                    this.clSpRodar.b = (51.0f + 0.28333333f * (this.CurrentGame.graus * -1)) * 0.003921569f;
                }
                else {
                    this.clSpRodar.r = (255.0f + (this.CurrentGame.graus + 180.0f) * -1.0f * 0.0f) * 0.003921569f;
                    this.clSpRodar.g = (187.0f - 1.0388889f * ((this.CurrentGame.graus + 180) * -1)) * 0.003921569f;
                    this.clSpRodar.b = (51.0f - 0.28333333f * ((this.CurrentGame.graus + 180) * -1)) * 0.003921569f;
                }
                this.spContador.setColor(this.clSpRodar);
                // After a full turn the angle resets. If a choice is in progress, all cells are
                // made visible and MudaPosicaoNovoNumero gets TipoEmEscolha; otherwise it gets the
                // numero of a random cell. JaAnimou is cleared so help can fire again.
                if (this.CurrentGame.graus < -360) {
                    this.CurrentGame.graus = 0;
                    if (this.CurrentGame.escolhendo) {
                        this.CurrentGame.tudoVisivel();
                        this.CurrentGame.MudaPosicaoNovoNumero(this.CurrentGame.TipoEmEscolha);
                    }
                    else {
                        // arrayCelulas is indexed [column][row], so the first random index is
                        // bounded by the width and the second by the height.
                        final Random rand = new Random();
                        this.CurrentGame.MudaPosicaoNovoNumero(this.CurrentGame.arrayCelulas[rand.nextInt(this.CurrentGame.conf.tamanhoGrelhaW)][rand.nextInt(this.CurrentGame.conf.tamanhoGrelhaH)].numero);
                    }
                    this.JaAnimou = false;
                }
            }
        }
        // The indicator moves linearly from the left end of its rail to the right end as contador
        // goes from 0 to Objectivo. Rail at x 20 and 300 wide, indicator 20 wide, goal 25, counter
        // 10: 20 + 280 / 25 * 10 = 132. The division is done in float.
        this.spIndicador.setX(this.spCalhaIndicadora.getX() + (this.spCalhaIndicadora.getWidth() - this.spIndicador.getWidth()) / (this.CurrentGame.conf.Objectivo + 0) * this.CurrentGame.contador);
        this.indicadorchr1.setX(this.spIndicador.getX() - this.vctindicador1.x);
        this.indicadorchr1.setY(this.spIndicador.getY() - this.vctindicador1.y);
        this.indicadorchr2.setX(this.spIndicador.getX() - this.vctindicador2.x);
        this.indicadorchr2.setY(this.spIndicador.getY() - this.vctindicador2.y);
        // Help cycle: once TEMPO_CONTADOR_AJUDA is passed, PreparaAvisoTiposPerdidos runs once if
        // a choice is in progress, and at three times the delay the cycle ends. On level 2 the
        // warning comes at 2 s and the cycle ends at 6 s; pintor may show the highlight in
        // between.
        if (this.ContadorAjuda > 0.0f) {
            this.ContadorAjuda += delta;
            if (this.ContadorAjuda > this.TEMPO_CONTADOR_AJUDA) {
                if (!this.JaAnimou) {
                    if (this.CurrentGame.escolhendo) {
                        this.CurrentGame.PreparaAvisoTiposPerdidos(this.CurrentGame.TipoEmEscolha);
                    }
                    this.JaAnimou = true;
                }
                if (this.ContadorAjuda > this.TEMPO_CONTADOR_AJUDA * 3.0f) {
                    this.ContadorAjuda = 0.0f;
                    this.JaAnimou = false;
                }
            }
        }
    }
    
    private static void executaResultado() {
    }
    
    /**
     * Rebuilds the layer, buttons, digit rows and a fresh Jogo much as the constructor does, but
     * finds the level by scanning nvLista and reports no start event. tempoContagem restarts,
     * while tempoGastoEmPauso, the help timer and the pause and win flags keep their values.
     */
    private void inicia() {
        this.MeuEcran = new SpriteLayer("5");
        this.spPainel = this.MeuEcran.findSprite("pqdr3");
        this.spPTp = this.MeuEcran.findSprite("pqdr4");
        this.sppqdr3 = this.MeuEcran.findSprite("pqdr3");
        this.lst_bts = new SpriteManager(this.batch);
        this.btpausa = new CardSprite(this.MeuEcran.findSprite("btpausa"), true, this.game) {
            @Override
            public final void clickUP() {
                Assets.playSound(Assets.clickSound);
                ZF_Jogo.this.pausado = !ZF_Jogo.this.pausado;
                ZF_Jogo.this.btcontinue.visivel = ZF_Jogo.this.pausado;
                if (ZF_Jogo.this.pausado) {
                    ZF_Jogo.this.tempoPausado = System.currentTimeMillis();
                }
                if (ZF_Jogo.this.pausado) {
                    ZF_Jogo.this.spPause.setAlpha(1.0f);
                }
                else {
                    ZF_Jogo.this.spPause.setAlpha(0.0f);
                }
            }
        };
        this.lst_bts.add(this.btpausa);
        this.btcontinue = new CardSprite(this.MeuEcran.findSprite("btContinued"), false, this.game) {
            @Override
            public final void clickUP() {
                Assets.playSound(Assets.clickSound);
                ZF_Jogo.this.pausado = false;
                ZF_Jogo.this.btcontinue.visivel = false;
                ZF_Jogo.this.spPause.setAlpha(0.0f);
            }
        };
        this.lst_bts.add(this.btcontinue);
        (this.spPause = this.MeuEcran.findSprite("gmpaused")).setAlpha(0.0f);
        this.spPainel = this.MeuEcran.findSprite("pqdr3");
        this.spSlot1 = this.MeuEcran.findSprite("btslot1");
        this.MeuEcran.setSpriteVisible("btslot1", false);
        this.spSlot2 = this.MeuEcran.findSprite("btslot2");
        this.MeuEcran.setSpriteVisible("btslot2", false);
        this.spContador = this.MeuEcran.findSprite("contador");
        this.spContador.setOrigin(this.spContador.getWidth() / 2.0f, this.spContador.getHeight() / 2.0f);
        this.spContadorBorda = new Sprite(this.spContador);
        this.spContadorBorda.setOrigin(this.spContadorBorda.getWidth() / 2.0f, this.spContadorBorda.getHeight() / 2.0f);
        this.spIndicador = this.MeuEcran.findSprite("indicador");
        this.spCalhaIndicadora = this.MeuEcran.findSprite("bordaindicadora");
        (this.lstNrNivel = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lstNrNivel.addRegion("1", Assets.txtRnr1);
        this.lstNrNivel.addRegion("2", Assets.txtRnr2);
        this.lstNrNivel.addRegion("3", Assets.txtRnr3);
        this.lstNrNivel.addRegion("4", Assets.txtRnr4);
        this.lstNrNivel.addRegion("5", Assets.txtRnr5);
        this.lstNrNivel.addRegion("6", Assets.txtRnr6);
        this.lstNrNivel.addRegion("7", Assets.txtRnr7);
        this.lstNrNivel.addRegion("8", Assets.txtRnr8);
        this.lstNrNivel.addRegion("9", Assets.txtRnr9);
        this.lstNrNivel.addSprite(this.MeuEcran.findSprite("nivelchr1"));
        this.lstNrNivel.addSprite(this.MeuEcran.findSprite("nivelchr2"));
        this.lstNrNivel.addSprite(this.MeuEcran.findSprite("nivelchr3"));
        this.lstNrNivel.setText(Integer.toString(this.niv), "0");
        (this.lsttempo = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lsttempo.addRegion("1", Assets.txtRnr1);
        this.lsttempo.addRegion("2", Assets.txtRnr2);
        this.lsttempo.addRegion("3", Assets.txtRnr3);
        this.lsttempo.addRegion("4", Assets.txtRnr4);
        this.lsttempo.addRegion("5", Assets.txtRnr5);
        this.lsttempo.addRegion("6", Assets.txtRnr6);
        this.lsttempo.addRegion("7", Assets.txtRnr7);
        this.lsttempo.addRegion("8", Assets.txtRnr8);
        this.lsttempo.addRegion("9", Assets.txtRnr9);
        this.lsttempo.addRegion(":", Assets.nrdoispontos);
        this.lsttempo.addRegion(":", Assets.nrdoispontos);
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr1"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr2"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr3"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr4"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr5"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr6"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr7"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr8"));
        this.lsttempo.addSprite(this.MeuEcran.findSprite("tempochr9"));
        this.lsttempo.setText("00:00:000", "0");
        (this.lstindicador = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lstindicador.addRegion("1", Assets.txtRnr1);
        this.lstindicador.addRegion("2", Assets.txtRnr2);
        this.lstindicador.addRegion("3", Assets.txtRnr3);
        this.lstindicador.addRegion("4", Assets.txtRnr4);
        this.lstindicador.addRegion("5", Assets.txtRnr5);
        this.lstindicador.addRegion("6", Assets.txtRnr6);
        this.lstindicador.addRegion("7", Assets.txtRnr7);
        this.lstindicador.addRegion("8", Assets.txtRnr8);
        this.lstindicador.addRegion("9", Assets.txtRnr9);
        this.lstindicador.addSprite(this.MeuEcran.findSprite("indicadorchr1"));
        this.lstindicador.addSprite(this.MeuEcran.findSprite("indicadorchr2"));
        this.lstindicador.setText("00", "0");
        this.indicadorchr1 = this.MeuEcran.findSprite("indicadorchr1");
        this.indicadorchr2 = this.MeuEcran.findSprite("indicadorchr2");
        this.vctindicador1 = new Vector2(this.spIndicador.getX() - this.indicadorchr1.getX(), this.spIndicador.getY() - this.indicadorchr1.getY());
        this.vctindicador2 = new Vector2(this.spIndicador.getX() - this.indicadorchr2.getX(), this.spIndicador.getY() - this.indicadorchr2.getY());
        (this.lstobjectivo = new CharSpriteRow(this.batch)).addRegion("0", Assets.txtRnr0);
        this.lstobjectivo.addRegion("1", Assets.txtRnr1);
        this.lstobjectivo.addRegion("2", Assets.txtRnr2);
        this.lstobjectivo.addRegion("3", Assets.txtRnr3);
        this.lstobjectivo.addRegion("4", Assets.txtRnr4);
        this.lstobjectivo.addRegion("5", Assets.txtRnr5);
        this.lstobjectivo.addRegion("6", Assets.txtRnr6);
        this.lstobjectivo.addRegion("7", Assets.txtRnr7);
        this.lstobjectivo.addRegion("8", Assets.txtRnr8);
        this.lstobjectivo.addRegion("9", Assets.txtRnr9);
        this.lstobjectivo.addSprite(this.MeuEcran.findSprite("objectivochr1"));
        this.lstobjectivo.addSprite(this.MeuEcran.findSprite("objectivochr2"));
        final SistemaNiveis sysNiveis = this.ecrPrincipal.sysNiveis;
        int nivelAbsoluto;
        if (this.niv < 0) {
            nivelAbsoluto = this.niv * -1;
        }
        else {
            nivelAbsoluto = this.niv;
        }
        // Look up the level of this type and number
        nivel nivelEncontrado = null;
        for (int i = 0; i < sysNiveis.nvLista.size(); i++) {
            if (sysNiveis.nvLista.get(i).tipo == this.tip && sysNiveis.nvLista.get(i).nivel == nivelAbsoluto) {
                nivelEncontrado = sysNiveis.nvLista.get(i);
                break;
            }
        }
        // Needs an entry in nvLista with this tipo and absolute level, and the first match is
        // used. With no match nivel stays null, and reading its fields on the next line throws
        // NullPointerException.
        this.nivel = nivelEncontrado;
        final JogoConfig jogoConfig = new JogoConfig(this.nivel.tamanhoGrelhaW, this.nivel.tamanhoGrelhaH, this.tip, this.niv, this.niv < 0, this.nivel.tempoMaximo, this.nivel.Objectivo, this.nivel.tolerancia, this.nivel.tmpRotacao, this.spSlot1, this.spSlot2, this.spPainel, this.tweenManager, this, this.dific);
        jogoConfig.tamanhoGrelhaH += this.dific;
        jogoConfig.tamanhoGrelhaW += this.dific;
        if (jogoConfig.tamanhoGrelhaH > 8) {
            jogoConfig.tamanhoGrelhaH = 9;
        }
        if (jogoConfig.tamanhoGrelhaW > 10) {
            jogoConfig.tamanhoGrelhaW = 11;
        }
        jogoConfig.Objectivo = jogoConfig.Objectivo + jogoConfig.Objectivo / 3 * this.dific + 5;
        if (this.dific == 0) {
            jogoConfig.tolerancia += 3;
        }
        if (this.dific == 1) {
            jogoConfig.tolerancia += 2;
        }
        if (this.dific == 2) {
            jogoConfig.tolerancia++;
        }
        jogoConfig.dificuldade = this.dific;
        this.CurrentGame = new Jogo(jogoConfig);
        this.tempoContagem = System.currentTimeMillis();
        this.lstindicador.setText(Integer.toString(this.CurrentGame.contador), "0");
        this.lstobjectivo.setText(Integer.toString(jogoConfig.Objectivo), "0");
        if (jogoConfig.temporizador) {
            this.TotalTempoTempo = jogoConfig.tempoMaximo;
            this.lsttempo.setText(GameData.formatTime(this.contadorTempo), "0");
        }
        this.MeuEcran.setSpriteColor("barraindicadora", new Color(0.7137255f, 0.8588236f, 0.28627452f, 1.0f));
        this.BarraAmarelo();
        this.corVermelho = new Color(1.0f, 0.47450984f, 0.47450984f, 1.0f);
        this.corAmarelo = new Color(1.0f, 0.81568635f, 0.37647063f, 1.0f);
        this.corVerde = new Color(0.7137255f, 0.8588236f, 0.28627452f, 1.0f);
        this.SP_dificuldadeIn = this.MeuEcran.findSprite("dificuldadeIn");
        if (this.dific == 0) {
            this.SP_dificuldadeIn.setRegion(Assets.txtdificuldadeEasy);
        }
        else if (this.dific == 1) {
            this.SP_dificuldadeIn.setRegion(Assets.txtdificuldadeNormal);
        }
        else if (this.dific == 2) {
            this.SP_dificuldadeIn.setRegion(Assets.txtdificuldadeHard);
        }
    }
    
    /**
     * Empties the list that pintor draws over the layer on every frame.
     */
    private void limpaSpritesExtraPintar() {
        this.SpritesExtraPintar.clear();
    }
    
    /**
     * Draws each non-null effect into the given batch; the caller must already have begun the
     * batch, as pintor has.
     */
    private void pintaparticulas(final SpriteBatch spriteBatch) {
        if (this.ListaExplosoes != null) {
            for (final ParticleEffect particleEffect : this.ListaExplosoes) {
                if (particleEffect != null) {
                    particleEffect.draw(spriteBatch);
                }
            }
        }
    }
    
    /**
     * Draws one frame from bottom to top: panel, cells, top panel spPTp, layer, buttons, extra
     * sprites, particles. Cells are left out while paused, so the board does not show behind the
     * pause banner.
     */
    private void pintor(final float delta) {
        this.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        this.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.camera.update();
        this.batch.setProjectionMatrix(this.camera.combined);
        this.batch.enableBlending();
        this.batch.begin();
        this.spPainel.draw(this.batch);
        if (!this.pausado) {
            final Jogo jogo = this.CurrentGame;
            for (final Celula[] linha : jogo.arrayCelulas) {
                for (final Celula celula : linha) {
                    // For each cell the first state that matches wins. During the victory sequence
                    // only unexploded cells are drawn. During an animation, cells with an
                    // animation sprite draw it. Hidden cells that are outside the radar draw their
                    // empty sprite. Every other cell, including one with a null animation sprite,
                    // draws its sprite with its overlays.
                    if (jogo.conf.ecran_jog.victoriaPintar) {
                        if (!celula.victoria) {
                            celula.sprite.draw(this.batch);
                        }
                    }
                    else if (jogo.animando && celula.spriteAnimation != null) {
                        if (celula.spriteAnimation != null) {
                            celula.spriteAnimation.draw(this.batch);
                        }
                    }
                    else if (!celula.visivel && !celula.vRadar && celula != jogo.celulaRadarEmUso) {
                        if (celula.spriteEmpty != null) {
                            celula.spriteEmpty.draw(this.batch);
                        }
                    }
                    else {
                        celula.sprite.draw(this.batch);
                        // Border fades in while the cell sprite fades out
                        if (celula.sprite.getColor().a < 1.0f && celula.spriteBorda != null) {
                            // The border's alpha is (1 - sprite alpha) / 2: a sprite alpha of 0.4
                            // gives 0.3, and a fully faded sprite gives the maximum of 0.5.
                            celula.spriteBorda.draw(this.batch, (1.0f - celula.sprite.getColor().a) / 2.0f);
                        }
                        if (jogo.escolhendo && celula.visivel && celula.spriteRed != null) {
                            celula.spriteRed.draw(this.batch);
                        }
                        if (celula.mostraRed) {
                            celula.spriteRedH.draw(this.batch);
                        }
                        if (jogo.arrayCelulas[jogo.radarX][jogo.radarY].extra != null) {
                            jogo.arrayCelulas[jogo.radarX][jogo.radarY].extra.draw(this.batch);
                        }
                        // A cell with bloqueado above 0 gets the grey overlay on top of its other
                        // layers.
                        if (celula.bloqueado > 0) {
                            celula.spriteCinzento.draw(this.batch);
                        }
                    }
                }
            }
            // Help highlight: levels up to NUMERO_NIVEIS_DE_AJUDA, which is 5, or up to 9 once
            // ContadorPerda reaches 2, and only after the help delay has passed in a running
            // cycle. It draws spriteRedH again over cells whose numero equals TipoEmEscolha and
            // that have mostraRed set.
            if ((this.niv <= ZF_Jogo.NUMERO_NIVEIS_DE_AJUDA || (this.CurrentGame.ContadorPerda >= 2 && this.niv <= ZF_Jogo.NUMERO_NIVEIS_DE_AJUDA + 4)) && this.ContadorAjuda > this.TEMPO_CONTADOR_AJUDA) {
                for (final Celula[] array : jogo.arrayCelulas) {
                    for (final Celula celula : array) {
                        if (celula.numero == jogo.TipoEmEscolha && celula.mostraRed && celula.spriteRed != null) {
                            celula.spriteRedH.draw(this.batch);
                        }
                    }
                }
            }
        }
        this.spPTp.draw(this.batch);
        this.MeuEcran.drawAll(this.batch);
        this.lst_bts.drawAll(delta);
        if (this.SpritesExtraPintar != null) {
            for (final Sprite sprite : this.SpritesExtraPintar) {
                if (sprite != null) {
                    sprite.draw(this.batch);
                }
            }
        }
        this.pintaparticulas(this.batch);
        this.batch.end();
        this.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
    }
    
    private static void toques() {
    }
    
    /**
     * Returns to the screen given as ecranvoltar and reports an event through RequestHandler.
     */
    private void voltarAtras() {
        this.game.setScreen(this.ecranvoltar);
        this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQdA");
    }
    
    /**
     * Reports one start event for each pair of type 1 to 6 and difficulty 0 to 2; any other type
     * or difficulty reports nothing. The constructor calls it once, as its last step.
     */
    private void AddEventoJogo() {
        if (this.tip == 1) {
            if (this.dific == 0) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQUA");
            }
            else if (this.dific == 1) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQUQ");
            }
            else if (this.dific == 2) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQUg");
            }
        }
        else if (this.tip == 2) {
            if (this.dific == 0) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQUw");
            }
            else if (this.dific == 1) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQVA");
            }
            else if (this.dific == 2) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQVQ");
            }
        }
        else if (this.tip == 3) {
            if (this.dific == 0) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQVg");
            }
            else if (this.dific == 1) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQWA");
            }
            else if (this.dific == 2) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQWQ");
            }
        }
        else if (this.tip == 4) {
            if (this.dific == 0) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQWg");
            }
            else if (this.dific == 1) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQWw");
            }
            else if (this.dific == 2) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQXA");
            }
        }
        else if (this.tip == 5) {
            if (this.dific == 0) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQXQ");
            }
            else if (this.dific == 1) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQXg");
            }
            else if (this.dific == 2) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQXw");
            }
        }
        else if (this.tip == 6) {
            if (this.dific == 0) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQYA");
            }
            else if (this.dific == 1) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQYQ");
            }
            else if (this.dific == 2) {
                this.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQYg");
            }
        }
    }
    
    /**
     * Yellow colour plus the pulse sequence. The constructor calls it, and calculaCorContador uses
     * it for the band where the counter equals the tolerance.
     */
    public final void BarraAmarelo() {
        this.MeuEcran.setSpriteColor("barraindicadora", new Color(1.0f, 0.81568635f, 0.37647063f, 1.0f));
        Timeline.createSequence().push(Tween.set(this.MeuEcran.findSprite("barraindicadora"), 5).target(0.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 1.0f).target(1.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 0.5f).target(0.5f).repeat(8, 0.0f)).start(this.tweenManager);
    }
    
    /**
     * Green with a single fade from 0 to 1 over 1 s and no pulse, the same as calculaCorContador's
     * band above tolerance.
     */
    private void BarraVerde() {
        this.MeuEcran.setSpriteColor("barraindicadora", new Color(0.7137255f, 0.8588236f, 0.28627452f, 1.0f));
        Timeline.createSequence().push(Tween.set(this.MeuEcran.findSprite("barraindicadora"), 5).target(0.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 1.0f).target(1.0f)).start(this.tweenManager);
    }
    
    /**
     * Red with the same pulse sequence as BarraAmarelo, the same as calculaCorContador's band
     * below tolerance.
     */
    private void BarraVermelho() {
        this.MeuEcran.setSpriteColor("barraindicadora", new Color(1.0f, 0.47450984f, 0.47450984f, 1.0f));
        Timeline.createSequence().push(Tween.set(this.MeuEcran.findSprite("barraindicadora"), 5).target(0.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 1.0f).target(1.0f)).push(Tween.to(this.MeuEcran.findSprite("barraindicadora"), 5, 0.5f).target(0.5f).repeat(8, 0.0f)).start(this.tweenManager);
    }
    
    /**
     * Runs the same help warning that estados fires once the help delay passes, and likewise only
     * while a choice is in progress.
     */
    private void CriaAsAnimacoesDeAjudaDosPrimeirosNiveis() {
        if (this.CurrentGame.escolhendo) {
            this.CurrentGame.PreparaAvisoTiposPerdidos(this.CurrentGame.TipoEmEscolha);
        }
    }
    
    /**
     * Frees only this screen's SpriteBatch; the layer, sprites and particle effects are not
     * disposed here.
     */
    @Override
    public final void dispose() {
        this.batch.dispose();
    }
    
    @Override
    public final void hide() {
    }
    
    @Override
    public final void pause() {
    }
    
    /**
     * The state is updated before drawing, so each frame shows the clock, dial and indicator
     * values computed for that same frame.
     */
    @Override
    public final void render(final float delta) {
        this.estados(delta);
        this.pintor(delta);
    }
    
    @Override
    public final void resize(final int width, final int height) {
    }
    
    @Override
    public final void resume() {
    }
    
    /**
     * Installs an input processor built over the buttons, camera, game and this screen, takes the
     * back key, turns ads on and unpauses.
     */
    @Override
    public final void show() {
        this.inputProcessor = new MyInputProcessorZF_Jogo(this.lst_bts, this.camera, this.game, this);
        Gdx.input.setInputProcessor(this.inputProcessor);
        Gdx.input.setCatchBackKey(true);
        this.game.RequestHandler.showAds(true);
        this.pausado = false;
        if (Preferencias.abreJogador && this.btPlay != null) {
            this.btPlay.clickUP();
        }
        // The first show on levels 1, 5, 10, 15, 25, 30 and 35 opens help pages 0 to 6 in that
        // order. Pausing and stamping tempoPausado first means the time spent on help is later
        // added to tempoGastoEmPauso instead of counting. noHelp stops a repeat on later calls to
        // show.
        if ((this.niv == 1 || this.niv == 5 || this.niv == 10 || this.niv == 15 || this.niv == 25 || this.niv == 30 || this.niv == 35) && !this.noHelp) {
            this.noHelp = true;
            this.pausado = true;
            if (this.pausado) {
                this.tempoPausado = System.currentTimeMillis();
            }
            if (this.niv == 1) {
                this.game.setScreen(new ZF_Help(this.game, this, 0, false));
            }
            else if (this.niv == 5) {
                this.game.setScreen(new ZF_Help(this.game, this, 1, false));
            }
            else if (this.niv == 10) {
                this.game.setScreen(new ZF_Help(this.game, this, 2, false));
            }
            else if (this.niv == 15) {
                this.game.setScreen(new ZF_Help(this.game, this, 3, false));
            }
            else if (this.niv == 25) {
                this.game.setScreen(new ZF_Help(this.game, this, 4, false));
            }
            else if (this.niv == 30) {
                this.game.setScreen(new ZF_Help(this.game, this, 5, false));
            }
            else if (this.niv == 35) {
                this.game.setScreen(new ZF_Help(this.game, this, 6, false));
            }
        }
    }
    
    /**
     * A counter at or below 0 sends the round to the loss screen; at or above Objectivo it starts
     * the win; any value in between does nothing.
     */
    public final void verivicaCondicoes() {
        if (this.CurrentGame.contador <= 0) {
            this.game.setScreen(new ZF_Perdeu(this.game, this.ecrPrincipal, this));
        }
        else if (this.CurrentGame.contador >= this.CurrentGame.conf.Objectivo) {
            // ganhando freezes the clock and the dial at once. victoriaPintar stays false until
            // the first callback, so the cells keep drawing normally for 0.15 s.
            this.ganhando = true;
            this.victoria = true;
            final Timeline timeline = Timeline.createSequence();
            this.victoriaPintar = false;
            timeline.push(Tween.call(new TweenCallback() {
                @Override
                public final void onEvent(int type, BaseTween<?> source) {
                    ZF_Jogo.this.victoriaPintar = true;
                }
            }).delay(0.15f));
            // Explode the cells row by row, alternating direction
            int sentido = 1;
            // The children of a sequence run one after another, so the delays add up. After the
            // first 0.15 s, cells in left-to-right rows fire every 0.2 s and cells in
            // right-to-left rows every 0.1 s, and the result callback follows 0.15 s after the
            // last cell. A grid 4 rows high and 5 columns wide takes 0.15 + 10 * 0.2 + 10 * 0.1 +
            // 0.15 = 3.3 s. Row 0 runs left to right.
            for (int i = 0; i < this.CurrentGame.conf.tamanhoGrelhaH; ++i) {
                if (sentido != 0) {
                    for (int coluna = 0; coluna < this.CurrentGame.conf.tamanhoGrelhaW; ++coluna) {
                        this.px = coluna;
                        this.py = i;
                        timeline.push(Tween.call(new TweenCallback() {
                            // Each callback copies px and py into its own fields when it is
                            // created, because the loop overwrites them before any callback runs;
                            // reading the shared fields in onEvent would give only the last cell.
                            int ppx = ZF_Jogo.this.px;
                            int ppy = ZF_Jogo.this.py;
                            
                            @Override
                            public final void onEvent(int type, BaseTween<?> source) {
                                ZF_Jogo.this.CurrentGame.CriaExplosaoCelula(ZF_Jogo.this.CurrentGame.arrayCelulas[this.ppx][this.ppy]);
                                ZF_Jogo.this.CurrentGame.arrayCelulas[this.ppx][this.ppy].victoria = true;
                            }
                        }).delay(0.2f));
                    }
                }
                else {
                    for (int coluna = this.CurrentGame.conf.tamanhoGrelhaW - 1; coluna >= 0; --coluna) {
                        this.px = coluna;
                        this.py = i;
                        timeline.push(Tween.call(new TweenCallback() {
                            int ppx = ZF_Jogo.this.px;
                            int ppy = ZF_Jogo.this.py;
                            
                            @Override
                            public final void onEvent(int type, BaseTween<?> source) {
                                ZF_Jogo.this.CurrentGame.CriaExplosaoCelula(ZF_Jogo.this.CurrentGame.arrayCelulas[this.ppx][this.ppy]);
                                ZF_Jogo.this.CurrentGame.arrayCelulas[this.ppx][this.ppy].victoria = true;
                            }
                        }).delay(0.1f));
                    }
                }
                if (sentido == 0) {
                    sentido = 1;
                }
                else {
                    sentido = 0;
                }
            }
            timeline.push(Tween.call(new TweenCallback() {
                @Override
                public final void onEvent(int type, BaseTween<?> source) {
                    // Store time, score and stars of the finished level
                    ListaValoresNiveis lstValores = ZF_Jogo.this.ecrPrincipal.lstValores;
                    int tip = ZF_Jogo.this.tip;
                    int niv = ZF_Jogo.this.niv;
                    int dific = ZF_Jogo.this.dific;
                    long contadorTempo = ZF_Jogo.this.contadorTempo;
                    long tempoMax = ZF_Jogo.this.nivel.tempoMaximo;
                    for (ValoresNivel valoresNivel : lstValores.lstValoresNivel) {
                        // Entries match on the signed level, so contra results have their own
                        // entry. If no entry matches, nothing is stored and no score is sent, but
                        // the victory screen still opens.
                        if (valoresNivel.tipo != tip || valoresNivel.nivel != niv || valoresNivel.dificuldade != dific) {
                            continue;
                        }
                        // For negative levels the stored time is tempoMax minus contadorTempo:
                        // with tempoMax 60000 and contadorTempo 45000 it is 15000. A best time of
                        // 0 or less counts as unset and is always replaced.
                        if (niv < 0) {
                            contadorTempo = tempoMax - contadorTempo;
                            if (contadorTempo < valoresNivel.bestTimeContra || valoresNivel.bestTimeContra <= 0L) {
                                valoresNivel.bestTimeContra = contadorTempo;
                            }
                            valoresNivel.lastTimeContra = contadorTempo;
                        }
                        else {
                            if (contadorTempo < valoresNivel.bestTimeBase || valoresNivel.bestTimeBase <= 0L) {
                                valoresNivel.bestTimeBase = contadorTempo;
                            }
                            valoresNivel.lastTimeBase = contadorTempo;
                        }
                        // The score is niv cubed times (60000000 / time, done in long integer
                        // division) / (136 - niv). Level 10 in 30000 ms: 60000000 / 30000 = 2000,
                        // 2000 / 126 = 15.87, times 1000 = 15873. A time of 0 would throw
                        // ArithmeticException in the long division.
                        float pontos = niv * niv * niv * (60000000L / contadorTempo / (136.0f - niv));
                        // Stars reduce to 6 - time / (0.7 * tempoMax / 3), clamped to 1 to 3 and
                        // rounded. With tempoMax 60000 the unit is 14000: 30000 ms gives 3.86 and
                        // so 3 stars, 56000 gives 2, and 70000 gives 1.
                        float estrelas = 3.0f - (contadorTempo / (0.7f * tempoMax / 3.0f) - 3.0f);
                        valoresNivel.pontuacao = Math.round(pontos);
                        if (estrelas > 3.0f) {
                            estrelas = 3.0f;
                        }
                        else if (estrelas < 1.0f) {
                            estrelas = 1.0f;
                        }
                        if (niv < 0) {
                            valoresNivel.estrelasContra = Math.round(estrelas);
                        }
                        else {
                            valoresNivel.estrelas = Math.round(estrelas);
                        }
                        break;
                    }
                    // The victory screen is set before any reporting. The second search finds the
                    // same entry, so the leaderboard gets the pontuacao just stored.
                    ZF_Jogo.this.game.setScreen(new ZF_Victoria(ZF_Jogo.this.game, ZF_Jogo.this.ecrPrincipal, ZF_Jogo.this.ecrNiveis, ZF_Jogo.this));
                    for (ValoresNivel valoresNivel : ZF_Jogo.this.ecrPrincipal.lstValores.lstValoresNivel) {
                        if (valoresNivel.tipo == tip && valoresNivel.nivel == niv && valoresNivel.dificuldade == dific) {
                            ZF_Jogo.this.game.RequestHandler.ComunicaLeaderBoard(GameData.getLeaderboardId(tip, dific), valoresNivel.pontuacao);
                            break;
                        }
                    }
                    // Count the game types with at least one finished level
                    int tiposConcluidos = 0;
                    // The break after the first hit means each type counts at most once, so the
                    // total ranges from 0 to 6.
                    for (int i = 1; i <= 6; ++i) {
                        for (final ValoresNivel valoresNivelSum : ZF_Jogo.this.ecrPrincipal.lstValores.lstValoresNivel) {
                            if (valoresNivelSum.tipo == i && valoresNivelSum.bestTimeBase > 0L) {
                                ++tiposConcluidos;
                                break;
                            }
                        }
                    }
                    // Only base best times count toward this total, so contra wins cannot complete
                    // it.
                    if (tiposConcluidos == 6) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQFg", 0, ZF_Jogo.this.game);
                    }
                    if (ZF_Jogo.this.CurrentGame.ContadorGanho == ZF_Jogo.this.CurrentGame.ContadorPerda) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQFw", 0, ZF_Jogo.this.game);
                    }
                    int tip3 = ZF_Jogo.this.tip;
                    MyGame g = ZF_Jogo.this.game;
                    // Wins on dific 1 and dific 2 each increment two achievements tied to the type
                    // and two shared by all types; wins on dific 0 increment none here.
                    if (dific == 1) {
                        if (tip3 == 3) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQGA", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQJg", 1);
                        }
                        else if (tip3 == 2) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQGQ", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQJw", 1);
                        }
                        else if (tip3 == 1) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQGg", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQKA", 1);
                        }
                        else if (tip3 == 6) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQGw", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQKQ", 1);
                        }
                        else if (tip3 == 4) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQHA", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQKg", 1);
                        }
                        else if (tip3 == 5) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQHQ", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQKw", 1);
                        }
                        g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQHg", 1);
                        g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQLA", 1);
                    }
                    else if (dific == 2) {
                        if (tip3 == 3) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQHw", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQLQ", 1);
                        }
                        else if (tip3 == 2) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQIA", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQLg", 1);
                        }
                        else if (tip3 == 1) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQIQ", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQLw", 1);
                        }
                        else if (tip3 == 6) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQIg", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQMA", 1);
                        }
                        else if (tip3 == 4) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQIw", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQMQ", 1);
                        }
                        else if (tip3 == 5) {
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQJA", 1);
                            g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQMg", 1);
                        }
                        g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQJQ", 1);
                        g.RequestHandler.AchivmentsIncrementa("CgkI__L_x_0SEAIQMw", 1);
                    }
                    // Last level of a type and difficulty
                    if (niv == 135) {
                        // niv must be exactly 135, so a contra win, having a negative niv, never
                        // unlocks these.
                        if (dific == 0) {
                            if (tip3 == 3) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQQA");
                            }
                            else if (tip3 == 2) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQQQ");
                            }
                            else if (tip3 == 1) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQQg");
                            }
                            else if (tip3 == 6) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQQw");
                            }
                            else if (tip3 == 4) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQRQ");
                            }
                            else if (tip3 == 5) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQRA");
                            }
                        }
                        else if (dific == 1) {
                            if (tip3 == 3) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQOg");
                            }
                            else if (tip3 == 2) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQOw");
                            }
                            else if (tip3 == 1) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQPA");
                            }
                            else if (tip3 == 6) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQPQ");
                            }
                            else if (tip3 == 4) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQPw");
                            }
                            else if (tip3 == 5) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQPg");
                            }
                        }
                        else if (dific == 2) {
                            if (tip3 == 3) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQNA");
                            }
                            else if (tip3 == 2) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQNQ");
                            }
                            else if (tip3 == 1) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQNg");
                            }
                            else if (tip3 == 6) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQNw");
                            }
                            else if (tip3 == 4) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQOQ");
                            }
                            else if (tip3 == 5) {
                                g.RequestHandler.AchivmentsFeito("CgkI__L_x_0SEAIQOA");
                            }
                        }
                    }
                    // Each round counter kept by Jogo is sent, with its value, only when it is
                    // above 0.
                    if (ZF_Jogo.this.CurrentGame.Contador_25_lines > 0) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQRw", ZF_Jogo.this.CurrentGame.Contador_25_lines, ZF_Jogo.this.game);
                    }
                    if (ZF_Jogo.this.CurrentGame.Contador_25_columns > 0) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQSA", ZF_Jogo.this.CurrentGame.Contador_25_columns, ZF_Jogo.this.game);
                    }
                    if (ZF_Jogo.this.CurrentGame.Contador_25_cross > 0) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQSQ", ZF_Jogo.this.CurrentGame.Contador_25_cross, ZF_Jogo.this.game);
                    }
                    if (ZF_Jogo.this.CurrentGame.Contador_25_bombs > 0) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQSg", ZF_Jogo.this.CurrentGame.Contador_25_bombs, ZF_Jogo.this.game);
                    }
                    if (ZF_Jogo.this.CurrentGame.Contador_25_radars > 0) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQSw", ZF_Jogo.this.CurrentGame.Contador_25_radars, ZF_Jogo.this.game);
                    }
                    if (ZF_Jogo.this.CurrentGame.Contador_25_search > 0) {
                        AchivementMap.EnviaAchivment("CgkI__L_x_0SEAIQTA", ZF_Jogo.this.CurrentGame.Contador_25_search, ZF_Jogo.this.game);
                    }
                }
            }).delay(0.15f));
            timeline.start(this.CurrentGame.conf.twMan);
        }
    }
    
    static {
        // Button-panel states 0 to 3, and 5 as the help level limit that pintor uses.
        ZF_Jogo.ESTBT_INICIAL = 0;
        ZF_Jogo.ESTBT_FECHADO = 1;
        ZF_Jogo.ESTBT_PLUS = 2;
        ZF_Jogo.ESTBT_GAMESERVICES = 3;
        ZF_Jogo.NUMERO_NIVEIS_DE_AJUDA = 5;
    }
}
