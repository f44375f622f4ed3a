/*
 * Builds a windowed LWJGL3 configuration and runs the game through it, with desktop services.
 */
package com.nordador.memorymatch.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.nordador.memorymatch.MyGame;

/**
 * Starts the game in a 370x660 desktop window.
 */
public final class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Memory Match");
		config.setWindowedMode(370, 660);
		// The Lwjgl3Application constructor runs the game loop, so main returns only after the
		// window closes.
		new Lwjgl3Application(new MyGame(new DesktopServices()), config);
	}
}
