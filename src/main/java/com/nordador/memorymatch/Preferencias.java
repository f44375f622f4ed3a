/*
 * Keeps game settings and counters in static fields shared across the program. CarregaPrefs fills
 * them from a libGDX Preferences store named nomeFil, using a default for each missing key.
 * GravaPrefs writes the same keys back and flushes. The high score fields, ValorNiveisTemp and
 * abreJogador are never loaded or saved here, so they live only in memory. The load and save key
 * lists must match, including the key "remove" used for remove_ads.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class Preferencias {
	public static String nomeFil = "MemoryMaster12";

	public static int nrDeEntradas = 0;

	public static int contadorRL = 0;

	public static boolean soundEnabled = true;

	public static boolean btRatePress = false;

	public static boolean btLikeFaceBook = false;

	public static boolean btGooglePlus = false;

	public static boolean musicEnabled = false;

	public static boolean jaEsplicouMostrador = false;

	public static boolean remove_ads = false;

	/**
	 * Starts at 1, but CarregaPrefs falls back to 0 when the key is missing, so after loading the
	 * value depends on the store.
	 */
	public static int nrVezesTutorial = 1;

	public static boolean abreJogador = false;

	public static boolean plusfechado = false;

	public static boolean paraLigar = false;

	public static int lastDif = GameAuxiliar.DIFICULDADE_NORMAL;

	/**
	 * ValorNiveis is persisted by both methods; ValorNiveisTemp is not.
	 */
	public static String ValorNiveis;
	public static String ValorNiveisTemp;

	/**
	 * These eighteen scores, six types by three difficulties, stay at 0 on each start, since
	 * neither method reads or writes them.
	 */
	public static int HScoreEasyTipo1 = 0;
	public static int HScoreEasyTipo2 = 0;
	public static int HScoreEasyTipo3 = 0;
	public static int HScoreEasyTipo4 = 0;
	public static int HScoreEasyTipo5 = 0;
	public static int HScoreEasyTipo6 = 0;

	public static int HScoreNormalTipo1 = 0;
	public static int HScoreNormalTipo2 = 0;
	public static int HScoreNormalTipo3 = 0;
	public static int HScoreNormalTipo4 = 0;
	public static int HScoreNormalTipo5 = 0;
	public static int HScoreNormalTipo6 = 0;

	public static int HScoreHardTipo1 = 0;
	public static int HScoreHardTipo2 = 0;
	public static int HScoreHardTipo3 = 0;
	public static int HScoreHardTipo4 = 0;
	public static int HScoreHardTipo5 = 0;
	public static int HScoreHardTipo6 = 0;

	/**
	 * Set only by CarregaPrefs; until it runs, this stays null.
	 */
	public static Preferences prefs;

	// Carrega as Prefs q vão ficar salvas no ficheiro, mesmo para a vida

	public static void CarregaPrefs() {
		// The handle is kept in prefs, while GravaPrefs looks up its own handle by the same name.
		prefs = Gdx.app.getPreferences(nomeFil);

		soundEnabled = prefs.getBoolean("soundEnabled", true); // true é o valor
																// default, bom
		// para o som
		musicEnabled = prefs.getBoolean("musicEnabled", false); // false é o
																// valor
																// default, bom
		// para a musica

		nrDeEntradas = prefs.getInteger("nrDeEntradas", 0);

		contadorRL = prefs.getInteger("contadorRL", 0);

		btRatePress = prefs.getBoolean("btRatePress", false);

		btLikeFaceBook = prefs.getBoolean("btLikeFaceBook", false);

		btGooglePlus = prefs.getBoolean("btGooglePlus", false);

		jaEsplicouMostrador = prefs.getBoolean("jaEsplicouMostrador", false);

		// The stored key is "remove", not the field name; GravaPrefs must use the same key.
		remove_ads = prefs.getBoolean("remove", false);

		nrVezesTutorial = prefs.getInteger("nrVezesTutorial", 0);

		ValorNiveis = prefs.getString("ValorNiveis", "");

		plusfechado = prefs.getBoolean("plusfechado", false);

		paraLigar = prefs.getBoolean("paraLigar", false);

		lastDif = prefs.getInteger("lastDif", GameAuxiliar.DIFICULDADE_NORMAL);

	}

	/**
	 * Each value is written under the key CarregaPrefs reads, and the same defaults apply on the
	 * next load.
	 */
	public static void GravaPrefs() {
		Preferences preferences = Gdx.app.getPreferences(nomeFil);
		// aqui os valores

		preferences.putBoolean("soundEnabled", soundEnabled);

		preferences.putBoolean("musicEnabled", musicEnabled);

		preferences.putInteger("nrDeEntradas", nrDeEntradas);

		preferences.putInteger("contadorRL", contadorRL);

		preferences.putBoolean("btRatePress", btRatePress);

		preferences.putBoolean("btLikeFaceBook", btLikeFaceBook);

		preferences.putBoolean("btGooglePlus", btGooglePlus);

		preferences.putBoolean("jaEsplicouMostrador", jaEsplicouMostrador);

		preferences.putBoolean("remove", remove_ads);

		preferences.putInteger("nrVezesTutorial", nrVezesTutorial);

		preferences.putString("ValorNiveis", ValorNiveis);

		preferences.putBoolean("plusfechado", plusfechado);

		preferences.putBoolean("paraLigar", paraLigar);

		preferences.putInteger("lastDif", lastDif);

		// flush writes the queued values to storage; without it the puts above are not written
		// out.
		preferences.flush();

	}

	/**
	 * Puts the persisted fields back to first-run values and saves them at once. nrDeEntradas is
	 * set to 1 here, not 0.
	 */
	private static void iniciaTudo() {
		nrDeEntradas = 1;

		contadorRL = 0;

		soundEnabled = true;

		btRatePress = false;

		btLikeFaceBook = false;

		btGooglePlus = false;

		musicEnabled = false;

		jaEsplicouMostrador = false;

		remove_ads = false;

		nrVezesTutorial = 0;

		ValorNiveis = "";

		lastDif = GameAuxiliar.DIFICULDADE_NORMAL;

		plusfechado = false;

		paraLigar = false;

		GravaPrefs();
	}
}
