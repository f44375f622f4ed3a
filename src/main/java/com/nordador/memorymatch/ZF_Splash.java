/*
 * Shows a static splash layer while the game loads its main assets, then hands over to the main
 * screen. The constructor loads screen data, the "f1" atlas and its texture, and the preferences,
 * and registers the Sprite tween accessor. render counts frames; once more than five have been
 * drawn it loads the other asset groups and sound, builds ZF_Principal and switches to it. hide
 * sets hideCalled and frees the batch, and that flag stops render from drawing with the freed
 * batch.
 */
package com.nordador.memorymatch;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.SpriteLayer;
import com.nordador.atlas.SpriteTweenAccessor;
import com.nordador.atlas.TextureAtlasLoader;

public final class ZF_Splash implements GameScreen {
	float tempo = 0;
	private OrthographicCamera camera;

	private GL20 gl;
	public MyGame gam;
	private SpriteBatch batchSPL;
	private SpriteLayer MeuEcran;

	/**
	 * Set by hide. setScreen calls hide within the same render call, so this flag stops drawing
	 * with the just-disposed batch.
	 */
	private boolean hideCalled;
	private boolean arranque = false;
	/**
	 * Frames counted so far; loading starts when it reaches 6, so five splash frames are drawn
	 * first.
	 */
	private int npintar = 0;
	private Texture txt_f1;

	public ZF_Splash(MyGame game) {
		this.hideCalled = false;
		this.gl = Gdx.gl;

		this.camera = new OrthographicCamera(370, 660);
		this.camera.position.set(370 / 2f, 660 / 2f, 0);
		this.batchSPL = new SpriteBatch();
		this.gam = game;

		GameData.loadScreens(game);

		TextureAtlasLoader texAtlas_f1 = new TextureAtlasLoader(this.gam,
				"assets_f1.mxml");

		texAtlas_f1.parseRegions();

		// Linear min and mag filtering keeps the splash art smooth when the 370x660 world is
		// scaled to the screen.
		this.txt_f1 = new Texture(Gdx.files.internal("assets_f1.png"));
		this.txt_f1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texAtlas_f1.addRegions(Assets.lista_innerRegioes, this.txt_f1, "f1");

		this.MeuEcran = new SpriteLayer("1");

		Preferencias.CarregaPrefs();

		// Must run before any Tween targets a Sprite, which is why it happens here in the first
		// screen.
		Tween.registerAccessor(Sprite.class, new SpriteTweenAccessor());

	}

	/**
	 * Same counting and one-time load as the top of render.
	 */
	private void estados(float delta) {
		this.tempo += delta;
		this.npintar++;
		// load the assets only after a few frames of the splash were drawn
		if ((!this.arranque) && (this.npintar > 5)) {
			this.arranque = true;
			Assets.Load_e1(this.gam);
			Assets.Load_f1(this.gam);
			Assets.Load_s1(this.gam);
			Assets.Load_p1(this.gam);
			Assets.loadSom();
			this.finalSair();
		}
	}

	private static void executaResultado() {
	}

	private void finalSair() {
		this.gam.mainScreen = new ZF_Principal(this.gam);
		this.gam.setScreen(this.gam.mainScreen);
	}

	private void pintor() {
		if (!this.hideCalled) {
			this.gl.glClearColor(1, 1, 1, 1);
			this.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			this.camera.update();
			this.batchSPL.setProjectionMatrix(this.camera.combined);

			this.batchSPL.begin();

			this.MeuEcran.drawAll(this.batchSPL);

			this.batchSPL.end();
		}
	}

	private static void toques() {
	}

	private static void voltarAtras() {
	}

	/**
	 * Empty because hide already disposes batchSPL; freeing it again here would dispose it twice.
	 */
	public final void dispose() {
	}

	public final void hide() {
		this.hideCalled = true;
		this.batchSPL.dispose();
	}

	public final void pause() {
	}

	public final void render(float delta) {
		this.tempo += delta;
		this.npintar++;
		// arranque makes the heavy load run once, even though render keeps being called.
		if ((!this.arranque) && (this.npintar > 5)) {
			this.arranque = true;
			Assets.Load_e1(this.gam);
			Assets.Load_f1(this.gam);
			Assets.Load_s1(this.gam);
			Assets.Load_p1(this.gam);
			Assets.loadSom();
			this.gam.mainScreen = new ZF_Principal(this.gam);
			this.gam.setScreen(this.gam.mainScreen);
		}
		// Skipped on the frame that switched screens, because setScreen has already run hide and
		// disposed batchSPL.
		if (!this.hideCalled) {
			this.gl.glClearColor(1, 1, 1, 1);
			this.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			this.camera.update();
			this.batchSPL.setProjectionMatrix(this.camera.combined);

			this.batchSPL.begin();

			this.MeuEcran.drawAll(this.batchSPL);

			this.batchSPL.end();
		}
	}

	public final void resize(int width, int height) {
	}

	public final void resume() {
	}

	public final void show() {
	}

}
