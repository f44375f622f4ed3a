/*
 * Round-trips the static settings of Preferencias through a libGDX Preferences store, inside
 * GdxTestSupport.run. GravaPrefs writes the current static fields, and CarregaPrefs overwrites
 * them from the store named by nomeFil. Before each load, both tests set the statics to the
 * opposite of what they expect. That way every assertion proves the value came from the store and
 * was not left over from earlier code.
 */
package com.nordador.memorymatch;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import org.junit.Test;

/** Settings kept in the "MemoryMaster12" store. */
public class PreferenciasTest {

	@Test
	public void savedPreferencesReadBack() {
		GdxTestSupport.run(() -> {
			Preferencias.soundEnabled = false;
			Preferencias.musicEnabled = true;
			Preferencias.nrDeEntradas = 7;
			Preferencias.contadorRL = 3;
			Preferencias.btRatePress = Preferencias.btLikeFaceBook = Preferencias.btGooglePlus = true;
			Preferencias.jaEsplicouMostrador = Preferencias.remove_ads = true;
			Preferencias.plusfechado = Preferencias.paraLigar = true;
			Preferencias.nrVezesTutorial = 4;
			Preferencias.ValorNiveis = "{lstValoresNivel:[]}";
			Preferencias.lastDif = 2;
			Preferencias.GravaPrefs();
			// The raw store is opened under the same name GravaPrefs writes to, so the key of the
			// ads flag is checked without going through CarregaPrefs.
			Preferences store = Gdx.app.getPreferences("MemoryMaster12");
			assertTrue("the ads choice is kept under \"remove\"", store.getBoolean("remove"));

			// Every field now differs from what was saved, so a load that skipped any key would
			// fail the matching assertion below.
			Preferencias.soundEnabled = true;
			Preferencias.musicEnabled = Preferencias.btRatePress = Preferencias.btLikeFaceBook = false;
			Preferencias.btGooglePlus = Preferencias.jaEsplicouMostrador = Preferencias.remove_ads = false;
			Preferencias.plusfechado = Preferencias.paraLigar = false;
			Preferencias.nrDeEntradas = Preferencias.contadorRL = Preferencias.nrVezesTutorial = Preferencias.lastDif = 0;
			Preferencias.ValorNiveis = null;
			Preferencias.CarregaPrefs();
			assertFalse(Preferencias.soundEnabled);
			assertTrue(Preferencias.musicEnabled && Preferencias.btRatePress && Preferencias.btLikeFaceBook);
			assertTrue(Preferencias.btGooglePlus && Preferencias.jaEsplicouMostrador && Preferencias.remove_ads);
			assertTrue(Preferencias.plusfechado && Preferencias.paraLigar);
			assertEquals(7, Preferencias.nrDeEntradas);
			assertEquals(3, Preferencias.contadorRL);
			assertEquals(4, Preferencias.nrVezesTutorial);
			assertEquals(2, Preferencias.lastDif);
			assertEquals("{lstValoresNivel:[]}", Preferencias.ValorNiveis);
			// Clearing and flushing leaves the shared store empty, because later tests expect a
			// first start.
			store.clear();
			store.flush();
		});
	}

	/** A first start reads an empty store: sound on, music off, difficulty 1, no progress yet. */
	@Test
	public void emptyStoreGivesFirstStartValues() {
		GdxTestSupport.run(() -> {
			String name = Preferencias.nomeFil;
			// The shown code never writes to a store under this name, so CarregaPrefs meets an
			// empty store and every field takes its default.
			Preferencias.nomeFil = "EmptyForTest";
			try {
				Preferencias.soundEnabled = false;
				Preferencias.musicEnabled = Preferencias.remove_ads = true;
				Preferencias.nrVezesTutorial = Preferencias.nrDeEntradas = 5;
				Preferencias.lastDif = 0;
				Preferencias.ValorNiveis = null;
				Preferencias.CarregaPrefs();
				assertTrue(Preferencias.soundEnabled);
				assertFalse(Preferencias.musicEnabled || Preferencias.remove_ads);
				assertEquals(0, Preferencias.nrVezesTutorial);
				assertEquals(0, Preferencias.nrDeEntradas);
				assertEquals(1, Preferencias.lastDif);
				assertEquals("", Preferencias.ValorNiveis);
			} finally {
				// Restoring nomeFil in finally keeps later tests on the real store even when an
				// assertion above fails.
				Preferencias.nomeFil = name;
			}
		});
	}
}
