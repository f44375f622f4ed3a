/*
 * Defines the difficulty and mode codes and keeps the best score per difficulty in Preferencias.
 * It also loads digit sprites into a CharSpriteRow. It handles the rate, like and Google Plus
 * buttons, each of which sets a Preferencias flag and saves it.
 */
package com.nordador.memorymatch;

import com.nordador.atlas.CharSpriteRow;
import com.nordador.atlas.GameData;

public final class GameAuxiliar {
	/**
	 * These are selectors for AtribuiStrs, each choosing one of four digit sprite sets.
	 */
	public static final int NUMEROS_ON=1;
	public static final int NUMEROS_OFF=2;
	public static final int NUMEROS_PONTOS_NORMAL=3;
	public static final int NUMEROS_PONTOS_MAX=4;
	
	/**
	 * The difficulty codes are also the suffix of the score key, so DIFICULDADE_NORMAL stores
	 * under nv1.
	 */
	public static final int DIFICULDADE_EASY=0;
	public static final int DIFICULDADE_NORMAL=1;
	public static final int DIFICULDADE_HARD=2;
	
	public static final int TIPO_LETTERS=1;
	public static final int TIPO_NUMBERS=2;
	public static final int TIPO_SHAPES=3;
	public static final int TIPO_COLOR_PIE=4;
	public static final int TIPO_PIE=5;
	public static final int TIPO_STICKMAN=6;
	
	public static int contadorEstrelas=0;
	
	/**
	 * Only the best score is kept. With nv2 at 120, a score of 95 writes nothing, while 150 writes
	 * and flushes. A missing key reads as 0, so a score of 0 or less is never stored.
	 */
	private static void GravaPontuacao(int dificuldade, int pontuacao){
		if(Preferencias.prefs.getInteger("nv"+Integer.toString(dificuldade), 0)<pontuacao){
			Preferencias.prefs.putInteger("nv"+Integer.toString(dificuldade), pontuacao);
			Preferencias.prefs.flush();
		}
	}
	
	private static int DevolvePontuacao(int dificuldade){
		return Preferencias.prefs.getInteger("nv"+Integer.toString(dificuldade), 0);
	}
	
	/**
	 * Registers the characters 0 to 9 against the chosen set's regions; a tipo outside the four
	 * NUMEROS values adds nothing.
	 */
	private static void AtribuiStrs(CharSpriteRow crl, int tipo){
		if (NUMEROS_ON==tipo){
			crl.addRegion("0", Assets.nr0on);
			crl.addRegion("1", Assets.nr1on);
			crl.addRegion("2", Assets.nr2on);
			crl.addRegion("3", Assets.nr3on);
			crl.addRegion("4", Assets.nr4on);
			crl.addRegion("5", Assets.nr5on);
			crl.addRegion("6", Assets.nr6on);
			crl.addRegion("7", Assets.nr7on);
			crl.addRegion("8", Assets.nr8on);
			crl.addRegion("9", Assets.nr9on);
		}else if(NUMEROS_OFF==tipo){
			crl.addRegion("0", Assets.nr0off);
			crl.addRegion("1", Assets.nr1off);
			crl.addRegion("2", Assets.nr2off);
			crl.addRegion("3", Assets.nr3off);
			crl.addRegion("4", Assets.nr4off);
			crl.addRegion("5", Assets.nr5off);
			crl.addRegion("6", Assets.nr6off);
			crl.addRegion("7", Assets.nr7off);
			crl.addRegion("8", Assets.nr8off);
			crl.addRegion("9", Assets.nr9off);
		}else if(NUMEROS_PONTOS_NORMAL==tipo){
			crl.addRegion("0", Assets.nrW0);
			crl.addRegion("1", Assets.nrW1);
			crl.addRegion("2", Assets.nrW2);
			crl.addRegion("3", Assets.nrW3);
			crl.addRegion("4", Assets.nrW4);
			crl.addRegion("5", Assets.nrW5);
			crl.addRegion("6", Assets.nrW6);
			crl.addRegion("7", Assets.nrW7);
			crl.addRegion("8", Assets.nrW8);
			crl.addRegion("9", Assets.nrW9);
		}else if(NUMEROS_PONTOS_MAX==tipo){
			crl.addRegion("0", Assets.nrR0);
			crl.addRegion("1", Assets.nrR1);
			crl.addRegion("2", Assets.nrR2);
			crl.addRegion("3", Assets.nrR3);
			crl.addRegion("4", Assets.nrR4);
			crl.addRegion("5", Assets.nrR5);
			crl.addRegion("6", Assets.nrR6);
			crl.addRegion("7", Assets.nrR7);
			crl.addRegion("8", Assets.nrR8);
			crl.addRegion("9", Assets.nrR9);
		}
	}
	
	private static void RateGame(MyGame game){
		// The flag is saved only on the first press, but the store page opens and the click sound
		// plays every time.
		if (Preferencias.btRatePress==false){
			Preferencias.btRatePress=true;
			Preferencias.GravaPrefs();
		}
		game.RequestHandler.showPlayStore(GameData.marketDetailsUrl);
		
		Assets.playSound(Assets.clickSound);	
	}
	
	private static void LikeFacebookGame(MyGame game){
		// Unlike RateGame, this sets and saves the flag on every call.
		Preferencias.btLikeFaceBook=true;
		Preferencias.GravaPrefs();
		
		game.RequestHandler.ShowFacebook();
		
		Assets.playSound(Assets.clickSound);
	}
	
	
	/**
	 * Only records the flag and plays the click; no RequestHandler call is made here.
	 */
	private static void AddGooglePlusGame(){
		Preferencias.btGooglePlus=true;
		Preferencias.GravaPrefs();
		
		Assets.playSound(Assets.clickSound);
	}
	
}
