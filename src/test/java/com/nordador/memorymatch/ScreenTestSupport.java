/*
 * Boots the real MyGame headlessly and drives its screens the way a player would. startGame
 * installs a MockInput that remembers its processor, then seeds the saved store, resets static
 * caches, creates the game and renders it onto the menu. tap, tapWorld and tapScreen turn layout
 * elements into touch events on whichever processor the current screen registered, and back sends
 * the Back key the same way. PlatformServices calls go through a dynamic proxy into the static
 * calls list, which called() searches. All of this state is global, so startGame must run before
 * any tap, and each startGame clears the previous game's calls.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.nordador.atlas.GameData;
import com.nordador.atlas.PlatformServices;
import com.nordador.atlas.SpriteLayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * Drives the real screens as MyGame joins them, inside {@link GdxTestSupport#run(Runnable)}: a fresh
 * MyGame on a recording PlatformServices, taps at layout elements through the current screen's own
 * input processor (set by its show()), Back, and frames. A screen's camera maps taps only after its
 * first render (camera.update()), so render a new screen once before tapping it.
 */
public final class ScreenTestSupport {
	/** Every PlatformServices call of the game started last: method name, then its arguments. */
	public static final List<List<Object>> calls = new ArrayList<>();

	private ScreenTestSupport() {
	}

	/** {@link #startGame(Consumer)} with an empty preferences store (a first start). */
	public static MyGame startGame() {
		return startGame(saved -> {
		});
	}

	/**
	 * Clears the "MemoryMaster12" store, lets {@code saved} put values into it, resets the static
	 * state other tests leave behind, then runs MyGame.create(), the splash's six frames and one
	 * frame of ZF_Principal, so the game stands on the menu, ready for taps.
	 */
	public static MyGame startGame(Consumer<Preferences> saved) {
		// The overrides keep the processor that each screen's show() installs, so tapScreen and
		// back() can fetch it later.
		Gdx.input = new MockInput() {
			private InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor processor) {
				this.processor = processor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}
		};
		// Pinning nomeFil makes create() load the same store that is seeded just below.
		Preferencias.nomeFil = "MemoryMaster12";
		Preferences store = Gdx.app.getPreferences(Preferencias.nomeFil);
		// The order is clear, then seed, then flush, so the seeded values are written out before
		// create() loads them.
		store.clear();
		saved.accept(store);
		store.flush();
		// These statics outlive a game in the same JVM, so they are reset here to keep one test's
		// leftovers out of the next game.
		Preferencias.abreJogador = false;
		Assets.lista_innerRegioes.clear();
		GameData.dpi = 0;
		try {
			// rectCache is private, so it is cleared by reflection; if the field is missing, the
			// test fails at once with an AssertionError.
			java.lang.reflect.Field cache = GameData.class.getDeclaredField("rectCache");
			cache.setAccessible(true);
			((List<?>) cache.get(null)).clear();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		calls.clear();
		MyGame game = new MyGame(recordingServices());
		game.create();
		// Seven frames: six for the splash, then one for ZF_Principal, whose first render updates
		// its camera so taps map correctly.
		for (int i = 0; i < 7; i++)
			game.render();
		return game;
	}

	/** A PlatformServices that adds each call to {@link #calls} and answers false/null (signed out). */
	public static PlatformServices recordingServices() {
		return (PlatformServices) Proxy.newProxyInstance(PlatformServices.class.getClassLoader(),
				new Class<?>[] {PlatformServices.class}, (proxy, method, args) -> {
					List<Object> call = new ArrayList<>();
					call.add(method.getName());
					// args is null for methods without parameters, so only the name is recorded
					// then.
					if (args != null)
						call.addAll(Arrays.asList(args));
					calls.add(call);
					// A null returned for a primitive boolean would throw on unboxing, so those
					// methods get false; every other method, void ones included, gets null.
					return method.getReturnType() == boolean.class ? false : null;
				});
	}

	/** True when {@link #calls} holds this exact call. */
	public static boolean called(String method, Object... args) {
		List<Object> call = new ArrayList<>();
		call.add(method);
		call.addAll(Arrays.asList(args));
		// List.equals compares element by element, so this matches only the same name with equal
		// arguments in the same order.
		return calls.contains(call);
	}

	/** World bounds of element {@code name} of layer {@code layer} as the layout places it. */
	public static Rectangle bounds(String layer, String name) {
		Sprite sprite = new SpriteLayer(layer).findSprite(name);
		// A missing element fails with its layer and name rather than with a NullPointerException
		// later.
		if (sprite == null)
			throw new AssertionError("no element " + name + " in layer " + layer);
		return sprite.getBoundingRectangle();
	}

	/** Taps (down, up) the centre of a layout element, on a screen whose camera has not moved. */
	public static void tap(String layer, String name) {
		Rectangle r = bounds(layer, name);
		tapWorld(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** Taps the centre of a sprite, on a screen whose camera has not moved. */
	public static void tap(Sprite sprite) {
		Rectangle r = sprite.getBoundingRectangle();
		tapWorld(r.x + r.width / 2, r.y + r.height / 2);
	}

	/** Taps world point (x, y) of the 370x660 camera centred at (185, 330): screen (x, 660 - y). */
	public static void tapWorld(float x, float y) {
		// World y grows upward and screen y downward, so y is flipped against the 660 height, and
		// rounding picks the nearest pixel; for example, world (185, 500) becomes screen (185,
		// 160).
		tapScreen(Math.round(x), Math.round(660 - y));
	}

	/** touchDown then touchUp at a screen position, on the current input processor. */
	public static void tapScreen(int x, int y) {
		InputProcessor input = Gdx.input.getInputProcessor();
		// Down is sent before up, as a real tap delivers them; there is no render in between.
		input.touchDown(x, y, 0, 0);
		input.touchUp(x, y, 0, 0);
	}

	/** Presses Back on the current input processor. */
	public static void back() {
		Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
	}

	/**
	 * Runs {@code body} with {@code Gdx.app.exit()} recorded instead of stopping the shared
	 * headless application; returns whether exit was asked for.
	 */
	public static boolean exitAskedDuring(Runnable body) {
		Application app = Gdx.app;
		// A one-element array lets the lambda set the flag, because captured locals must be
		// effectively final.
		boolean[] exit = new boolean[1];
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
				new Class<?>[] {Application.class}, (proxy, method, args) -> {
					if (method.getName().equals("exit")) {
						exit[0] = true;
						return null;
					}
					// Every Application method except exit is forwarded to the real app, so the
					// rest of the game keeps working inside body.
					return method.invoke(app, args);
				});
		try {
			body.run();
		} finally {
			// finally puts the real app back even when body throws, so no later test runs on the
			// proxy.
			Gdx.app = app;
		}
		return exit[0];
	}

	/** PLAY on the menu, then chapter 1: the level list of tipo 1 at normal difficulty (a first start). */
	public static ZF_Niveis openList(MyGame game) {
		tap("2", "btplay");
		// One 0.1 s frame lets the newly shown screen update its camera before the chapter button
		// is tapped.
		render(game, 1, 0.1f);
		tap("3", "t1n");
		// If the tap did not open the level list, this cast throws ClassCastException.
		return (ZF_Niveis) game.getScreen();
	}

	/** Renders the current screen {@code frames} times with {@code delta} seconds each. */
	public static void render(MyGame game, int frames, float delta) {
		for (int i = 0; i < frames; i++)
			game.getScreen().render(delta);
	}

	/** Asserts that a sprite draws {@code expected}: same texture, same top-left texture coordinates. */
	public static void assertShows(TextureRegion expected, Sprite sprite) {
		org.junit.Assert.assertSame(expected.getTexture(), sprite.getTexture());
		// The two texture coordinates are compared with a 1e-6 tolerance, since they are computed
		// floats.
		org.junit.Assert.assertEquals(expected.getU(), sprite.getU(), 1e-6f);
		org.junit.Assert.assertEquals(expected.getV(), sprite.getV(), 1e-6f);
	}

	/** The value of a screen's own (private) field, for state the screen keeps no other handle to. */
	public static Object field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the runtime class, so a field declared in a
			// superclass is not found and fails as an AssertionError.
			java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The game's preferences store, "MemoryMaster12", as Preferencias.GravaPrefs() writes it. */
	public static Preferences saved() {
		return Gdx.app.getPreferences("MemoryMaster12");
	}
}
