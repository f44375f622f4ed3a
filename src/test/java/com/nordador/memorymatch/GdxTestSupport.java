/*
 * run calls start, which builds the single application, its GL proxy, its screen size and its
 * preferences folder once, under a lock. Every later call only posts a body to that application's
 * loop and blocks on a latch until the body finishes. All of this state is shared by every test
 * for the rest of the JVM.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One libGDX headless application per test JVM, started on first use, for tests that need
 * {@code Gdx.app}, {@code Gdx.files}, preferences or GL objects ({@code Texture}, {@code SpriteBatch}).
 * <p>
 * Usage: {@code GdxTestSupport.run(() -> { ...test body, assertions included... });}. The body runs
 * on the application's own thread (where libGDX runs {@code create()} and {@code render()}); the
 * call waits for it and rethrows whatever it threw, so JUnit sees assertion failures as usual. A
 * whole game can be driven from the body too, e.g. {@code game.create(); game.render();}.
 * <ul>
 * <li>GL is a {@link Proxy} {@link GL20} (also {@code Gdx.gl}): every call does nothing and returns
 * 0/false/null, except that shaders and programs get handle 1 and report compile and link success,
 * so shaders, {@code SpriteBatch} and textures can be made and drawn with (nothing is rendered).</li>
 * <li>{@code Gdx.graphics} reports a 370x660 screen, so a touch at screen (x, 660 - y) lands on world (x, y).</li>
 * <li>Preferences are written under the fresh temporary folder {@link #preferencesDir}.</li>
 * <li>{@code Gdx.files.internal(name)} falls back to the class path, so test data under
 * {@code src/test/resources} and game data under {@code src/main/assets} are both found.</li>
 * </ul>
 */
public final class GdxTestSupport {
	/** Folder that holds the preferences files of this test run. */
	public static File preferencesDir;
	private static HeadlessApplication app;

	private GdxTestSupport() {
	}

	/** Runs body on the application thread, waits up to a minute, and rethrows its failure. */
	public static void run(Runnable body) {
		start();
		// A one-slot array lets the lambda hand its throwable out, because a captured local must
		// be effectively final.
		Throwable[] failure = new Throwable[1];
		CountDownLatch done = new CountDownLatch(1);
		app.postRunnable(() -> {
			try {
				body.run();
			} catch (Throwable t) {
				failure[0] = t;
			} finally {
				done.countDown();
			}
		});
		try {
			// On a timeout the body may still be running on the application thread; the test fails
			// without waiting for it.
			if (!done.await(60, TimeUnit.SECONDS))
				throw new AssertionError("timed out on the libGDX application thread");
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		// Unchecked exceptions and Errors, AssertionError included, are rethrown unchanged so
		// JUnit reports the original failure; only checked throwables are wrapped.
		if (failure[0] instanceof RuntimeException) throw (RuntimeException) failure[0];
		if (failure[0] instanceof Error) throw (Error) failure[0];
		if (failure[0] != null) throw new RuntimeException(failure[0]);
	}

	/**
	 * The method is synchronized, so two threads calling run at once cannot build two
	 * applications.
	 */
	private static synchronized void start() {
		if (app != null) return;
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glCreateShader") || name.equals("glCreateProgram")) return 1;
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						// args[1] is the queried parameter and args[2] the output buffer. Only
						// compile and link status read 1; any other query reads 0.
						int what = (int) args[1];
						((IntBuffer) args[2]).put(0, what == GL20.GL_COMPILE_STATUS || what == GL20.GL_LINK_STATUS ? 1 : 0);
					}
					// glGetShaderiv and glGetProgramiv also fall through to these defaults after
					// writing the buffer, and void methods end with the final null.
					Class<?> type = method.getReturnType();
					if (type == boolean.class) return false;
					if (type == int.class) return 0;
					if (type == float.class) return 0f;
					if (type == long.class) return 0L;
					return null;
				});
		Gdx.gl = Gdx.gl20 = gl;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		try {
			// For example, with home /home/u and a temp folder /tmp/gdx-prefs1, the relative path
			// is ../../tmp/gdx-prefs1, which the backend resolves back to the temp folder.
			Path dir = Files.createTempDirectory("gdx-prefs");
			preferencesDir = dir.toFile();
			// When the JVM exits, the hook deletes the preference files and then the emptied
			// folder.
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				for (File file : preferencesDir.listFiles()) file.delete();
				preferencesDir.delete();
			}));
			// The headless backend puts preferences under the user's home, so give the folder from there.
			config.preferencesDirectory = Paths.get(System.getProperty("user.home")).toAbsolutePath()
					.relativize(dir.toAbsolutePath()).toString();
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
		// The adapter does nothing; the application is wanted for its thread, Gdx.app, Gdx.files
		// and preferences.
		app = new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		// Gdx.gl is assigned again after the application is built, so tests see the proxy whatever
		// the constructor left in it.
		Gdx.gl = Gdx.gl20 = gl;
		// A 370x660 screen, the game's design size, so screen and world positions match (y flipped).
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 370;
			}

			@Override
			public int getHeight() {
				return 660;
			}
		};
	}
}
