/*
 * Holds the game's textures, atlas regions and sounds in static fields, and offers helpers that
 * play sounds. Each Load method builds an atlas loader from an .mxml descriptor and parses it. It
 * then creates the matching PNG texture with linear filtering and calls addRegions with the shared
 * list, the texture and a short tag. Load_e1 and Load_s1 also look up named regions into fields.
 * SetTesxturasTipo points the fifteen t0 card fields at one of six card sets filled by Load_s1, so
 * it must run after that method. loadSom creates the music and two sounds, and the play helpers
 * check Preferencias.soundEnabled on every call and swallow any exception, logging it only when
 * GameData.debug is set.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordador.atlas.GameData;
import com.nordador.atlas.InnerRegion;
import com.nordador.atlas.TextureAtlasLoader;

import java.util.ArrayList;

/**
 * All members are static and the class is final, so every screen shares one set of assets.
 * Anything assigned here stays until it is overwritten by another Load call or SetTesxturasTipo.
 */
public final class Assets {
	
	/**
	 * Each texture stays null until its own Load method runs. Every region looked up from it draws
	 * from that same texture object.
	 */
	public static Texture txt_e1;
	public static Texture txt_f1;
	public static Texture txt_p1;
	public static Texture txt_s1;
	
	/**
	 * Created when the class is initialised and never cleared here. Each Load method passes it to
	 * its own loader's addRegions together with its tag, so regions from e1, f1, p1 and s1 can
	 * share one list.
	 */
	public static ArrayList<InnerRegion> lista_innerRegioes = new ArrayList<InnerRegion>();
	
	/**
	 * Must be called after the libGDX application has started, on its rendering thread, because
	 * creating a Texture needs the GL context.
	 */
	public static void Load_e1(MyGame myGame){
		// The loader is a local variable, so it can be queried only inside this method; any region
		// needed later must be copied into a field before returning.
		TextureAtlasLoader texAtlas_e1 = new TextureAtlasLoader(myGame, "assets_e1.mxml");
		// Parsing comes first so that addRegions and the findRegion calls below work on a
		// descriptor that has already been read.
		texAtlas_e1.parseRegions();
		
		
		// Gdx.files.internal resolves the PNG among the bundled assets. The texture is created
		// after parsing but before any lookup, because every lookup below takes it as an argument.
		txt_e1 = new Texture(Gdx.files.internal("assets_e1.png"));
		// Linear filtering for both minification and magnification makes scaled sprites sample
		// smoothly instead of blocky, since libGDX defaults to nearest. No mipmaps are built, so
		// the minification is plain bilinear.
		txt_e1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// The tag "e1" goes with this texture's regions into the shared list; each Load method
		// passes its own tag: e1, f1, p1 or s1.
		texAtlas_e1.addRegions(lista_innerRegioes, txt_e1, "e1");
		
		/**	encontrar as regioes de desenho	*/
		txtRbtslot = texAtlas_e1.findRegion(txt_e1, "btslot");
		// Keys are looked up by exact string, and field names do not always match them; for
		// example txtdificuldadeEasy is read with the key dificuldadeEasy. Renaming a field
		// therefore changes nothing about what is loaded, while a changed key string does.
		txtBtMais = texAtlas_e1.findRegion(txt_e1, "btmais");
		txtBtMenos = texAtlas_e1.findRegion(txt_e1, "btmenos");
		txtBtSom = texAtlas_e1.findRegion(txt_e1, "btsom");
		txtBtSomOff = texAtlas_e1.findRegion(txt_e1, "btsomOff");
		txtbtmusicon = texAtlas_e1.findRegion(txt_e1, "btmusicon");
		txtbtmusicoff = texAtlas_e1.findRegion(txt_e1, "btmusicoff");
		txtdificuldadeEasy = texAtlas_e1.findRegion(txt_e1, "dificuldadeEasy");
		txtdificuldadeNormal = texAtlas_e1.findRegion(txt_e1, "dificuldadeNormal");
		txtdificuldadeHard = texAtlas_e1.findRegion(txt_e1, "dificuldadeHard");
		txtestrelaY = texAtlas_e1.findRegion(txt_e1, "estrelaY");
		txtestrelaB = texAtlas_e1.findRegion(txt_e1, "estrelaB");
		txt_logoTypeEasy = texAtlas_e1.findRegion(txt_e1, "logoTypeEasy");
		txt_logoTypeNormal = texAtlas_e1.findRegion(txt_e1, "logoTypeNormal");
		txt_logoTypeHard = texAtlas_e1.findRegion(txt_e1, "logoTypeHard");
		txt_bteasy = texAtlas_e1.findRegion(txt_e1, "bteasy");
		txt_btnormal = texAtlas_e1.findRegion(txt_e1, "btnormal");
		txt_bthard = texAtlas_e1.findRegion(txt_e1, "bthard");
		txt_logoTypeEasyAlpha = texAtlas_e1.findRegion(txt_e1, "logoTypeEasyAlpha");
		txt_logoTypeNormalAlpha = texAtlas_e1.findRegion(txt_e1, "logoTypeNormalAlpha");
		txt_logoTypeHardAlpha = texAtlas_e1.findRegion(txt_e1, "logoTypeHardAlpha");
	}
	
	/**
	 * Unlike Load_e1 and Load_s1, no region is copied into a field here. This atlas only reaches
	 * the rest of the game through lista_innerRegioes.
	 */
	public static void Load_f1(MyGame myGame){
		TextureAtlasLoader texAtlas_f1 = new TextureAtlasLoader(myGame, "assets_f1.mxml");
		texAtlas_f1.parseRegions();

		
		// The texture is assigned before addRegions so that the call below receives a non-null
		// texture.
		txt_f1 = new Texture(Gdx.files.internal("assets_f1.png"));
		txt_f1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		texAtlas_f1.addRegions(lista_innerRegioes, txt_f1, "f1");
		
	}
	
	/**
	 * Follows the same parse, create, filter, add order as Load_f1, under tag "p1". It looks up no
	 * fields.
	 */
	public static void Load_p1(MyGame myGame){
		TextureAtlasLoader texAtlas_p1 = new TextureAtlasLoader(myGame, "assets_p1.mxml");
		texAtlas_p1.parseRegions();
		
		
		// Requires the GL context like the other Load methods; calling this again creates another
		// Texture and replaces the reference in txt_p1.
		txt_p1 = new Texture(Gdx.files.internal("assets_p1.png"));
		txt_p1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		texAtlas_p1.addRegions(lista_innerRegioes, txt_p1, "p1");
		
	}
	
	/**
	 * Fills the largest group of fields: two digit sets with separators, six card sets of fifteen
	 * regions each, and their related pieces. SetTesxturasTipo reads these card fields, so it sees
	 * null until this method has run.
	 */
	public static void Load_s1(MyGame myGame){
		TextureAtlasLoader texAtlas_s1 = new TextureAtlasLoader(myGame, "assets_s1.mxml");
		texAtlas_s1.parseRegions();
		
		
		txt_s1 = new Texture(Gdx.files.internal("assets_s1.png"));
		txt_s1.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Same ordering rule as the other loaders: texture first, then addRegions with tag "s1",
		// then the lookups, which all pass txt_s1.
		texAtlas_s1.addRegions(lista_innerRegioes, txt_s1, "s1");
		
		/**	encontrar as regioes de desenho	*/
		txtRnr0 = texAtlas_s1.findRegion(txt_s1, "nr0");
		// Large digits 0 to 9 go to txtRnr0..txtRnr9 in key order, so the digit in the key is the
		// index in the field name; nrdoispontos below is the separator glyph of this set.
		txtRnr1 = texAtlas_s1.findRegion(txt_s1, "nr1");
		txtRnr2 = texAtlas_s1.findRegion(txt_s1, "nr2");
		txtRnr3 = texAtlas_s1.findRegion(txt_s1, "nr3");
		txtRnr4 = texAtlas_s1.findRegion(txt_s1, "nr4");
		txtRnr5 = texAtlas_s1.findRegion(txt_s1, "nr5");
		txtRnr6 = texAtlas_s1.findRegion(txt_s1, "nr6");
		txtRnr7 = texAtlas_s1.findRegion(txt_s1, "nr7");
		txtRnr8 = texAtlas_s1.findRegion(txt_s1, "nr8");
		txtRnr9 = texAtlas_s1.findRegion(txt_s1, "nr9");
		nrdoispontos = texAtlas_s1.findRegion(txt_s1, "nrdoispontos");
		
		// A second digit set under the keys nrpq0..nrpq9 with its own separator nrpqdoispontos,
		// kept apart from the large digits so both can be drawn.
		txtRnrpq0 = texAtlas_s1.findRegion(txt_s1, "nrpq0");
		txtRnrpq1 = texAtlas_s1.findRegion(txt_s1, "nrpq1");
		txtRnrpq2 = texAtlas_s1.findRegion(txt_s1, "nrpq2");
		txtRnrpq3 = texAtlas_s1.findRegion(txt_s1, "nrpq3");
		txtRnrpq4 = texAtlas_s1.findRegion(txt_s1, "nrpq4");
		txtRnrpq5 = texAtlas_s1.findRegion(txt_s1, "nrpq5");
		txtRnrpq6 = texAtlas_s1.findRegion(txt_s1, "nrpq6");
		txtRnrpq7 = texAtlas_s1.findRegion(txt_s1, "nrpq7");
		txtRnrpq8 = texAtlas_s1.findRegion(txt_s1, "nrpq8");
		txtRnrpq9 = texAtlas_s1.findRegion(txt_s1, "nrpq9");
		nrpqdoispontos = texAtlas_s1.findRegion(txt_s1, "nrpqdoispontos");
		
		// The card sets follow the key pattern t<set>n<card>, with set 1 to 6 and card 1 to 15.
		// For example, key t4n12 goes into txtRt4n12. SetTesxturasTipo depends on all 90 of these
		// fields being filled.
		txtRt1n1 = texAtlas_s1.findRegion(txt_s1, "t1n1");
		txtRt1n2 = texAtlas_s1.findRegion(txt_s1, "t1n2");
		txtRt1n3 = texAtlas_s1.findRegion(txt_s1, "t1n3");
		txtRt1n4 = texAtlas_s1.findRegion(txt_s1, "t1n4");
		txtRt1n5 = texAtlas_s1.findRegion(txt_s1, "t1n5");
		txtRt1n6 = texAtlas_s1.findRegion(txt_s1, "t1n6");
		txtRt1n7 = texAtlas_s1.findRegion(txt_s1, "t1n7");
		txtRt1n8 = texAtlas_s1.findRegion(txt_s1, "t1n8");
		txtRt1n9 = texAtlas_s1.findRegion(txt_s1, "t1n9");
		txtRt1n10 = texAtlas_s1.findRegion(txt_s1, "t1n10");
		txtRt1n11 = texAtlas_s1.findRegion(txt_s1, "t1n11");
		txtRt1n12 = texAtlas_s1.findRegion(txt_s1, "t1n12");
		txtRt1n13 = texAtlas_s1.findRegion(txt_s1, "t1n13");
		txtRt1n14 = texAtlas_s1.findRegion(txt_s1, "t1n14");
		txtRt1n15 = texAtlas_s1.findRegion(txt_s1, "t1n15");
		
		txtRt2n1 = texAtlas_s1.findRegion(txt_s1, "t2n1");
		txtRt2n2 = texAtlas_s1.findRegion(txt_s1, "t2n2");
		txtRt2n3 = texAtlas_s1.findRegion(txt_s1, "t2n3");
		txtRt2n4 = texAtlas_s1.findRegion(txt_s1, "t2n4");
		txtRt2n5 = texAtlas_s1.findRegion(txt_s1, "t2n5");
		txtRt2n6 = texAtlas_s1.findRegion(txt_s1, "t2n6");
		txtRt2n7 = texAtlas_s1.findRegion(txt_s1, "t2n7");
		txtRt2n8 = texAtlas_s1.findRegion(txt_s1, "t2n8");
		txtRt2n9 = texAtlas_s1.findRegion(txt_s1, "t2n9");
		txtRt2n10 = texAtlas_s1.findRegion(txt_s1, "t2n10");
		txtRt2n11 = texAtlas_s1.findRegion(txt_s1, "t2n11");
		txtRt2n12 = texAtlas_s1.findRegion(txt_s1, "t2n12");
		txtRt2n13 = texAtlas_s1.findRegion(txt_s1, "t2n13");
		txtRt2n14 = texAtlas_s1.findRegion(txt_s1, "t2n14");
		txtRt2n15 = texAtlas_s1.findRegion(txt_s1, "t2n15");
		
		txtRt3n1 = texAtlas_s1.findRegion(txt_s1, "t3n1");
		txtRt3n2 = texAtlas_s1.findRegion(txt_s1, "t3n2");
		txtRt3n3 = texAtlas_s1.findRegion(txt_s1, "t3n3");
		txtRt3n4 = texAtlas_s1.findRegion(txt_s1, "t3n4");
		txtRt3n5 = texAtlas_s1.findRegion(txt_s1, "t3n5");
		txtRt3n6 = texAtlas_s1.findRegion(txt_s1, "t3n6");
		txtRt3n7 = texAtlas_s1.findRegion(txt_s1, "t3n7");
		txtRt3n8 = texAtlas_s1.findRegion(txt_s1, "t3n8");
		txtRt3n9 = texAtlas_s1.findRegion(txt_s1, "t3n9");
		txtRt3n10 = texAtlas_s1.findRegion(txt_s1, "t3n10");
		txtRt3n11 = texAtlas_s1.findRegion(txt_s1, "t3n11");
		txtRt3n12 = texAtlas_s1.findRegion(txt_s1, "t3n12");
		txtRt3n13 = texAtlas_s1.findRegion(txt_s1, "t3n13");
		txtRt3n14 = texAtlas_s1.findRegion(txt_s1, "t3n14");
		txtRt3n15 = texAtlas_s1.findRegion(txt_s1, "t3n15");
		
		txtRt4n1 = texAtlas_s1.findRegion(txt_s1, "t4n1");
		txtRt4n2 = texAtlas_s1.findRegion(txt_s1, "t4n2");
		txtRt4n3 = texAtlas_s1.findRegion(txt_s1, "t4n3");
		txtRt4n4 = texAtlas_s1.findRegion(txt_s1, "t4n4");
		txtRt4n5 = texAtlas_s1.findRegion(txt_s1, "t4n5");
		txtRt4n6 = texAtlas_s1.findRegion(txt_s1, "t4n6");
		txtRt4n7 = texAtlas_s1.findRegion(txt_s1, "t4n7");
		txtRt4n8 = texAtlas_s1.findRegion(txt_s1, "t4n8");
		txtRt4n9 = texAtlas_s1.findRegion(txt_s1, "t4n9");
		txtRt4n10 = texAtlas_s1.findRegion(txt_s1, "t4n10");
		txtRt4n11 = texAtlas_s1.findRegion(txt_s1, "t4n11");
		txtRt4n12 = texAtlas_s1.findRegion(txt_s1, "t4n12");
		txtRt4n13 = texAtlas_s1.findRegion(txt_s1, "t4n13");
		txtRt4n14 = texAtlas_s1.findRegion(txt_s1, "t4n14");
		txtRt4n15 = texAtlas_s1.findRegion(txt_s1, "t4n15");
		
		txtRt5n1 = texAtlas_s1.findRegion(txt_s1, "t5n1");
		txtRt5n2 = texAtlas_s1.findRegion(txt_s1, "t5n2");
		txtRt5n3 = texAtlas_s1.findRegion(txt_s1, "t5n3");
		txtRt5n4 = texAtlas_s1.findRegion(txt_s1, "t5n4");
		txtRt5n5 = texAtlas_s1.findRegion(txt_s1, "t5n5");
		txtRt5n6 = texAtlas_s1.findRegion(txt_s1, "t5n6");
		txtRt5n7 = texAtlas_s1.findRegion(txt_s1, "t5n7");
		txtRt5n8 = texAtlas_s1.findRegion(txt_s1, "t5n8");
		txtRt5n9 = texAtlas_s1.findRegion(txt_s1, "t5n9");
		txtRt5n10 = texAtlas_s1.findRegion(txt_s1, "t5n10");
		txtRt5n11 = texAtlas_s1.findRegion(txt_s1, "t5n11");
		txtRt5n12 = texAtlas_s1.findRegion(txt_s1, "t5n12");
		txtRt5n13 = texAtlas_s1.findRegion(txt_s1, "t5n13");
		txtRt5n14 = texAtlas_s1.findRegion(txt_s1, "t5n14");
		txtRt5n15 = texAtlas_s1.findRegion(txt_s1, "t5n15");
		
		txtRt6n1 = texAtlas_s1.findRegion(txt_s1, "t6n1");
		txtRt6n2 = texAtlas_s1.findRegion(txt_s1, "t6n2");
		txtRt6n3 = texAtlas_s1.findRegion(txt_s1, "t6n3");
		txtRt6n4 = texAtlas_s1.findRegion(txt_s1, "t6n4");
		txtRt6n5 = texAtlas_s1.findRegion(txt_s1, "t6n5");
		txtRt6n6 = texAtlas_s1.findRegion(txt_s1, "t6n6");
		txtRt6n7 = texAtlas_s1.findRegion(txt_s1, "t6n7");
		txtRt6n8 = texAtlas_s1.findRegion(txt_s1, "t6n8");
		txtRt6n9 = texAtlas_s1.findRegion(txt_s1, "t6n9");
		txtRt6n10 = texAtlas_s1.findRegion(txt_s1, "t6n10");
		txtRt6n11 = texAtlas_s1.findRegion(txt_s1, "t6n11");
		txtRt6n12 = texAtlas_s1.findRegion(txt_s1, "t6n12");
		txtRt6n13 = texAtlas_s1.findRegion(txt_s1, "t6n13");
		txtRt6n14 = texAtlas_s1.findRegion(txt_s1, "t6n14");
		txtRt6n15 = texAtlas_s1.findRegion(txt_s1, "t6n15");
		
		// These six keys have no card number and go into package-private fields, unlike the public
		// card fields around them.
		txtRt1n = texAtlas_s1.findRegion(txt_s1, "t1n");
		txtRt2n = texAtlas_s1.findRegion(txt_s1, "t2n");
		txtRt3n = texAtlas_s1.findRegion(txt_s1, "t3n");
		txtRt4n = texAtlas_s1.findRegion(txt_s1, "t4n");
		txtRt5n = texAtlas_s1.findRegion(txt_s1, "t5n");
		txtRt6n = texAtlas_s1.findRegion(txt_s1, "t6n");
		
		// Here the set number sits at the end of the key but in the middle of the field name: key
		// TRedondo3 fills txtRt3Redondo.
		txtRt1Redondo = texAtlas_s1.findRegion(txt_s1, "TRedondo1");
		txtRt2Redondo = texAtlas_s1.findRegion(txt_s1, "TRedondo2");
		txtRt3Redondo = texAtlas_s1.findRegion(txt_s1, "TRedondo3");
		txtRt4Redondo = texAtlas_s1.findRegion(txt_s1, "TRedondo4");
		txtRt5Redondo = texAtlas_s1.findRegion(txt_s1, "TRedondo5");
		txtRt6Redondo = texAtlas_s1.findRegion(txt_s1, "TRedondo6");
		
		txtRtsLinha = texAtlas_s1.findRegion(txt_s1, "tsLinha");
		txtRtsColuna = texAtlas_s1.findRegion(txt_s1, "tsColuna");
		txtRtsCruz = texAtlas_s1.findRegion(txt_s1, "tsCruz");
		txtRtsRadar = texAtlas_s1.findRegion(txt_s1, "tsRadar");
		txtRtsEncontra = texAtlas_s1.findRegion(txt_s1, "tsEncontra");
		txtRtsBomba = texAtlas_s1.findRegion(txt_s1, "tsBomba");
		
		// Field names do not follow one pattern: the Ms keys fill txtRpontoMs1..4, while pontMn1
		// fills txtRpontMn1.
		txtRpontoMs1 = texAtlas_s1.findRegion(txt_s1, "pontoMs1");
		txtRpontoMs2 = texAtlas_s1.findRegion(txt_s1, "pontoMs2");
		txtRpontoMs3 = texAtlas_s1.findRegion(txt_s1, "pontoMs3");
		txtRpontoMs4 = texAtlas_s1.findRegion(txt_s1, "pontoMs4");
		txtRpontMn1 = texAtlas_s1.findRegion(txt_s1, "pontMn1");
		
		txtTerror = texAtlas_s1.findRegion(txt_s1, "terror");
		// Five regions under keys tctRdr1..tctRdr5, stored in numbered fields in the same order.
		txtTctRdr1 = texAtlas_s1.findRegion(txt_s1, "tctRdr1");
		txtTctRdr2 = texAtlas_s1.findRegion(txt_s1, "tctRdr2");
		txtTctRdr3 = texAtlas_s1.findRegion(txt_s1, "tctRdr3");
		txtTctRdr4 = texAtlas_s1.findRegion(txt_s1, "tctRdr4");
		txtTctRdr5 = texAtlas_s1.findRegion(txt_s1, "tctRdr5");
		txttRed = texAtlas_s1.findRegion(txt_s1, "tRed");
		txttredh = texAtlas_s1.findRegion(txt_s1, "tredh");
		txttEmpty = texAtlas_s1.findRegion(txt_s1, "tEmpty");
		txttwhite = texAtlas_s1.findRegion(txt_s1, "twhite");
		txttcinza = texAtlas_s1.findRegion(txt_s1, "tcinza");
		txtestrelaquinadaCinza = texAtlas_s1.findRegion(txt_s1, "estrelaquinadaCinza");
		txtestrelaquinada = texAtlas_s1.findRegion(txt_s1, "estrelaquinada");
	}
	
	/** copia para as texturas 0 o conjunto de cartas do tipo indicado (1 a 6) */
	public static void SetTesxturasTipo(int tipo){
		// Rebinds txtRt0n1..txtRt0n15 to the fifteen cards of the chosen set, so drawing code can
		// read the t0 fields without knowing which set is active. The fields stay null until the
		// first call with tipo 1 to 6, and any other value, such as 0 or 7, leaves them as they
		// were.
		if(tipo == 1){
			// Only references are assigned, so each t0 field and its source field point at the
			// same TextureRegion. With tipo 3, txtRt0n7 is the very object in txtRt3n7, and a
			// change to that region's bounds shows through both fields.
			txtRt0n1 = txtRt1n1;
			txtRt0n2 = txtRt1n2;
			txtRt0n3 = txtRt1n3;
			txtRt0n4 = txtRt1n4;
			txtRt0n5 = txtRt1n5;
			txtRt0n6 = txtRt1n6;
			txtRt0n7 = txtRt1n7;
			txtRt0n8 = txtRt1n8;
			txtRt0n9 = txtRt1n9;
			txtRt0n10 = txtRt1n10;
			txtRt0n11 = txtRt1n11;
			txtRt0n12 = txtRt1n12;
			txtRt0n13 = txtRt1n13;
			txtRt0n14 = txtRt1n14;
			txtRt0n15 = txtRt1n15;
		} else if(tipo == 2){
			txtRt0n1 = txtRt2n1;
			txtRt0n2 = txtRt2n2;
			txtRt0n3 = txtRt2n3;
			txtRt0n4 = txtRt2n4;
			txtRt0n5 = txtRt2n5;
			txtRt0n6 = txtRt2n6;
			txtRt0n7 = txtRt2n7;
			txtRt0n8 = txtRt2n8;
			txtRt0n9 = txtRt2n9;
			txtRt0n10 = txtRt2n10;
			txtRt0n11 = txtRt2n11;
			txtRt0n12 = txtRt2n12;
			txtRt0n13 = txtRt2n13;
			txtRt0n14 = txtRt2n14;
			txtRt0n15 = txtRt2n15;
		} else if(tipo == 3){
			txtRt0n1 = txtRt3n1;
			txtRt0n2 = txtRt3n2;
			txtRt0n3 = txtRt3n3;
			txtRt0n4 = txtRt3n4;
			txtRt0n5 = txtRt3n5;
			txtRt0n6 = txtRt3n6;
			txtRt0n7 = txtRt3n7;
			txtRt0n8 = txtRt3n8;
			txtRt0n9 = txtRt3n9;
			txtRt0n10 = txtRt3n10;
			txtRt0n11 = txtRt3n11;
			txtRt0n12 = txtRt3n12;
			txtRt0n13 = txtRt3n13;
			txtRt0n14 = txtRt3n14;
			txtRt0n15 = txtRt3n15;
		} else if(tipo == 4){
			txtRt0n1 = txtRt4n1;
			txtRt0n2 = txtRt4n2;
			txtRt0n3 = txtRt4n3;
			txtRt0n4 = txtRt4n4;
			txtRt0n5 = txtRt4n5;
			txtRt0n6 = txtRt4n6;
			txtRt0n7 = txtRt4n7;
			txtRt0n8 = txtRt4n8;
			txtRt0n9 = txtRt4n9;
			txtRt0n10 = txtRt4n10;
			txtRt0n11 = txtRt4n11;
			txtRt0n12 = txtRt4n12;
			txtRt0n13 = txtRt4n13;
			txtRt0n14 = txtRt4n14;
			txtRt0n15 = txtRt4n15;
		} else if(tipo == 5){
			txtRt0n1 = txtRt5n1;
			txtRt0n2 = txtRt5n2;
			txtRt0n3 = txtRt5n3;
			txtRt0n4 = txtRt5n4;
			txtRt0n5 = txtRt5n5;
			txtRt0n6 = txtRt5n6;
			txtRt0n7 = txtRt5n7;
			txtRt0n8 = txtRt5n8;
			txtRt0n9 = txtRt5n9;
			txtRt0n10 = txtRt5n10;
			txtRt0n11 = txtRt5n11;
			txtRt0n12 = txtRt5n12;
			txtRt0n13 = txtRt5n13;
			txtRt0n14 = txtRt5n14;
			txtRt0n15 = txtRt5n15;
		} else if(tipo == 6){
			// Last accepted value. There is no else branch, so out-of-range input falls through
			// silently, with no exception and no reset.
			txtRt0n1 = txtRt6n1;
			txtRt0n2 = txtRt6n2;
			txtRt0n3 = txtRt6n3;
			txtRt0n4 = txtRt6n4;
			txtRt0n5 = txtRt6n5;
			txtRt0n6 = txtRt6n6;
			txtRt0n7 = txtRt6n7;
			txtRt0n8 = txtRt6n8;
			txtRt0n9 = txtRt6n9;
			txtRt0n10 = txtRt6n10;
			txtRt0n11 = txtRt6n11;
			txtRt0n12 = txtRt6n12;
			txtRt0n13 = txtRt6n13;
			txtRt0n14 = txtRt6n14;
			txtRt0n15 = txtRt6n15;
		}
	}
	
	public static Texture background;
	public static TextureRegion txttcinza;
	public static TextureRegion txttwhite;
	public static TextureRegion txttRed;
	public static TextureRegion txttredh;
	public static TextureRegion txttEmpty;

	/** determina nivel de dificuldade de jogo */
	public static TextureRegion txtdificuldadeEasy;
	public static TextureRegion txtdificuldadeNormal;
	public static TextureRegion txtdificuldadeHard;
	
	/** cartas auxiliares texturas 0	*/
	public static TextureRegion txtRt0n1;
	public static TextureRegion txtRt0n2;
	public static TextureRegion txtRt0n3;
	public static TextureRegion txtRt0n4;
	public static TextureRegion txtRt0n5;
	public static TextureRegion txtRt0n6;
	public static TextureRegion txtRt0n7;
	public static TextureRegion txtRt0n8;
	public static TextureRegion txtRt0n9;
	public static TextureRegion txtRt0n10;
	public static TextureRegion txtRt0n11;
	public static TextureRegion txtRt0n12;
	public static TextureRegion txtRt0n13;
	public static TextureRegion txtRt0n14;
	public static TextureRegion txtRt0n15;
	
	public static TextureRegion nr0off;
	public static TextureRegion nr0on;
	public static TextureRegion nr1off;
	public static TextureRegion nr1on;
	public static TextureRegion nr2off;
	public static TextureRegion nr2on;
	public static TextureRegion nr3off;
	public static TextureRegion nr3on;
	public static TextureRegion nr4off;
	public static TextureRegion nr4on;
	public static TextureRegion nr5off;
	public static TextureRegion nr5on;
	public static TextureRegion nr6off;
	public static TextureRegion nr6on;
	public static TextureRegion nr7off;
	public static TextureRegion nr7on;
	public static TextureRegion nr8off;
	public static TextureRegion nr8on;
	public static TextureRegion nr9off;
	public static TextureRegion nr9on;
	public static TextureRegion nrR0;
	public static TextureRegion nrR1;
	public static TextureRegion nrR2;
	public static TextureRegion nrR3;
	public static TextureRegion nrR4;
	public static TextureRegion nrR5;
	public static TextureRegion nrR6;
	public static TextureRegion nrR7;
	public static TextureRegion nrR8;
	public static TextureRegion nrR9;
	public static TextureRegion nrW0;
	public static TextureRegion nrW1;
	public static TextureRegion nrW2;
	public static TextureRegion nrW3;
	public static TextureRegion nrW4;
	public static TextureRegion nrW5;
	public static TextureRegion nrW6;
	public static TextureRegion nrW7;
	public static TextureRegion nrW8;
	public static TextureRegion nrW9;
	public static TextureRegion nrdoispontos;
	public static TextureRegion nrpqdoispontos;
	public static TextureRegion txtBtMais;
	public static TextureRegion txtBtMenos;
	public static TextureRegion txtBtSom;
	public static TextureRegion txtBtSomOff;
	public static TextureRegion txtRbtslot;
	public static TextureRegion txtRnr0;
	public static TextureRegion txtRnr1;
	public static TextureRegion txtRnr2;
	public static TextureRegion txtRnr3;
	public static TextureRegion txtRnr4;
	public static TextureRegion txtRnr5;
	public static TextureRegion txtRnr6;
	public static TextureRegion txtRnr7;
	public static TextureRegion txtRnr8;
	public static TextureRegion txtRnr9;
	public static TextureRegion txtRnrpq0;
	public static TextureRegion txtRnrpq1;
	public static TextureRegion txtRnrpq2;
	public static TextureRegion txtRnrpq3;
	public static TextureRegion txtRnrpq4;
	public static TextureRegion txtRnrpq5;
	public static TextureRegion txtRnrpq6;
	public static TextureRegion txtRnrpq7;
	public static TextureRegion txtRnrpq8;
	public static TextureRegion txtRnrpq9;
	public static TextureRegion txtRpontMn1;
	public static TextureRegion txtRpontoMs1;
	public static TextureRegion txtRpontoMs2;
	public static TextureRegion txtRpontoMs3;
	public static TextureRegion txtRpontoMs4;
	public static TextureRegion txtRt1Redondo;
	static TextureRegion txtRt1n;
	public static TextureRegion txtRt1n1;
	public static TextureRegion txtRt1n10;
	public static TextureRegion txtRt1n11;
	public static TextureRegion txtRt1n12;
	public static TextureRegion txtRt1n13;
	public static TextureRegion txtRt1n14;
	public static TextureRegion txtRt1n15;
	public static TextureRegion txtRt1n2;
	public static TextureRegion txtRt1n3;
	public static TextureRegion txtRt1n4;
	public static TextureRegion txtRt1n5;
	public static TextureRegion txtRt1n6;
	public static TextureRegion txtRt1n7;
	public static TextureRegion txtRt1n8;
	public static TextureRegion txtRt1n9;
	public static TextureRegion txtRt2Redondo;
	static TextureRegion txtRt2n;
	public static TextureRegion txtRt2n1;
	public static TextureRegion txtRt2n10;
	public static TextureRegion txtRt2n11;
	public static TextureRegion txtRt2n12;
	public static TextureRegion txtRt2n13;
	public static TextureRegion txtRt2n14;
	public static TextureRegion txtRt2n15;
	public static TextureRegion txtRt2n2;
	public static TextureRegion txtRt2n3;
	public static TextureRegion txtRt2n4;
	public static TextureRegion txtRt2n5;
	public static TextureRegion txtRt2n6;
	public static TextureRegion txtRt2n7;
	public static TextureRegion txtRt2n8;
	public static TextureRegion txtRt2n9;
	public static TextureRegion txtRt3Redondo;
	static TextureRegion txtRt3n;
	public static TextureRegion txtRt3n1;
	public static TextureRegion txtRt3n10;
	public static TextureRegion txtRt3n11;
	public static TextureRegion txtRt3n12;
	public static TextureRegion txtRt3n13;
	public static TextureRegion txtRt3n14;
	public static TextureRegion txtRt3n15;
	public static TextureRegion txtRt3n2;
	public static TextureRegion txtRt3n3;
	public static TextureRegion txtRt3n4;
	public static TextureRegion txtRt3n5;
	public static TextureRegion txtRt3n6;
	public static TextureRegion txtRt3n7;
	public static TextureRegion txtRt3n8;
	public static TextureRegion txtRt3n9;
	public static TextureRegion txtRt4Redondo;
	static TextureRegion txtRt4n;
	public static TextureRegion txtRt4n1;
	public static TextureRegion txtRt4n10;
	public static TextureRegion txtRt4n11;
	public static TextureRegion txtRt4n12;
	public static TextureRegion txtRt4n13;
	public static TextureRegion txtRt4n14;
	public static TextureRegion txtRt4n15;
	public static TextureRegion txtRt4n2;
	public static TextureRegion txtRt4n3;
	public static TextureRegion txtRt4n4;
	public static TextureRegion txtRt4n5;
	public static TextureRegion txtRt4n6;
	public static TextureRegion txtRt4n7;
	public static TextureRegion txtRt4n8;
	public static TextureRegion txtRt4n9;
	public static TextureRegion txtRt5Redondo;
	static TextureRegion txtRt5n;
	public static TextureRegion txtRt5n1;
	public static TextureRegion txtRt5n10;
	public static TextureRegion txtRt5n11;
	public static TextureRegion txtRt5n12;
	public static TextureRegion txtRt5n13;
	public static TextureRegion txtRt5n14;
	public static TextureRegion txtRt5n15;
	public static TextureRegion txtRt5n2;
	public static TextureRegion txtRt5n3;
	public static TextureRegion txtRt5n4;
	public static TextureRegion txtRt5n5;
	public static TextureRegion txtRt5n6;
	public static TextureRegion txtRt5n7;
	public static TextureRegion txtRt5n8;
	public static TextureRegion txtRt5n9;
	public static TextureRegion txtRt6Redondo;
	static TextureRegion txtRt6n;
	public static TextureRegion txtRt6n1;
	public static TextureRegion txtRt6n10;
	public static TextureRegion txtRt6n11;
	public static TextureRegion txtRt6n12;
	public static TextureRegion txtRt6n13;
	public static TextureRegion txtRt6n14;
	public static TextureRegion txtRt6n15;
	public static TextureRegion txtRt6n2;
	public static TextureRegion txtRt6n3;
	public static TextureRegion txtRt6n4;
	public static TextureRegion txtRt6n5;
	public static TextureRegion txtRt6n6;
	public static TextureRegion txtRt6n7;
	public static TextureRegion txtRt6n8;
	public static TextureRegion txtRt6n9;
	public static TextureRegion txtRtsBomba;
	public static TextureRegion txtRtsColuna;
	public static TextureRegion txtRtsCruz;
	public static TextureRegion txtRtsEncontra;
	public static TextureRegion txtRtsLinha;
	public static TextureRegion txtRtsRadar;
	public static TextureRegion txtTerror;
	public static TextureRegion txt_bteasy;
	public static TextureRegion txt_bthard;
	public static TextureRegion txt_btnormal;
	public static TextureRegion txt_logoTypeEasy;
	public static TextureRegion txt_logoTypeEasyAlpha;
	public static TextureRegion txt_logoTypeHard;
	public static TextureRegion txt_logoTypeHardAlpha;
	public static TextureRegion txt_logoTypeNormal;
	public static TextureRegion txt_logoTypeNormalAlpha;
	public static TextureRegion txtbtmusicoff;
	public static TextureRegion txtbtmusicon;
	public static TextureRegion txtestrelaB;
	public static TextureRegion txtestrelaY;
	public static TextureRegion txtestrelaquinada;
	public static TextureRegion txtestrelaquinadaCinza;
	public static TextureRegion txtTctRdr1;
	public static TextureRegion txtTctRdr2;
	public static TextureRegion txtTctRdr3;
	public static TextureRegion txtTctRdr4;
	public static TextureRegion txtTctRdr5;
	
	/**
	 * Created by loadSom and set to loop at half volume; loadSom only prepares it, and nothing in
	 * this class starts or stops it. It stays null if loading fails on the first call.
	 */
	public static Music music;
	/**
	 * Filled by loadSom from som_click.mp3. It is played through playSound, which skips playback
	 * when sound is disabled.
	 */
	public static Sound clickSound;
	public static Sound SoundNoNo;
	
	/**	Carrega sons	*/
	public static void loadSom(){
		// Music is loaded in its own try block so that a failure here does not stop the two sounds
		// from loading in the second block.
		try {
			// newMusic throws when the file cannot be opened or decoded. The exception skips the
			// assignment, leaving music at its previous value, which is null on the first call,
			// and setLooping and setVolume do not run.
			music = Gdx.audio.newMusic(Gdx.files.internal("music.mp3"));
			// Looping makes the track restart by itself when it ends, once something starts it.
			music.setLooping(true);
			// libGDX volume runs from 0 to 1, so 0.5f is half of full volume.
			music.setVolume(0.5f);
		} catch (Exception e) {
			/**	LOG	*/
			if(GameData.debug){
				// Outside debug mode the failure leaves no trace at all, so a missing file shows
				// up only as silence.
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
		
		// Both sounds share one try block and load in order. If som_click.mp3 loads but nono.mp3
		// fails, clickSound is set and SoundNoNo keeps its old value.
		try {
			clickSound = Gdx.audio.newSound(Gdx.files.internal("som_click.mp3"));
			SoundNoNo = Gdx.audio.newSound(Gdx.files.internal("nono.mp3"));
		} catch (Exception e) {
			/**	LOG	*/
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
		
		
	}
	
	private static boolean permiteSom(){ 
			return true; 
	}
	
	/**
	 * Returns the id from Sound.loop, which a caller needs to stop or change that loop later. The
	 * id is -1 when sound is disabled or an exception was caught.
	 */
	private static long playLoop(Sound sound){ 
		long idSound = -1;
		
		try {
			// The flag is read on every call, so toggling it affects only later calls; a loop
			// already started is not stopped here.
			if(Preferencias.soundEnabled){
				// Volume 1 is full volume on libGDX's 0 to 1 scale, and the sound repeats until it
				// is stopped by its id.
				idSound=sound.loop(1); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
		
		return idSound;
	}
	
	/**
	 * Same as the one-argument playLoop, except that the caller chooses the volume. It also
	 * returns -1 when sound is disabled or an exception was caught.
	 */
	private static long playLoop(Sound sound, float volume){ 
		long idSound = -1;
		
		try {
			if(Preferencias.soundEnabled){
				idSound=sound.loop(volume); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
		
		return idSound;
	}
	
	/**
	 * The only public player: fire-and-forget at full volume with no returned id. If sound is a
	 * null field because loading failed, the NullPointerException from play is caught here and
	 * logged only in debug mode.
	 */
	public static void playSound(Sound sound){ 
		try {
			if(Preferencias.soundEnabled){
				// play(1) uses the default pitch and pan, so the sound plays unchanged at full
				// volume.
				sound.play(1); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Like the public playSound, but with a caller-chosen volume between 0 and 1, with 0.5f
	 * meaning half volume.
	 */
	private static void playSound(Sound sound, float volume){ 
		try {
			if(Preferencias.soundEnabled){
				sound.play(volume); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * libGDX takes pitch between 0.5 and 2, with 1 as normal. The third argument of play is the
	 * pan, which this overload fixes at 0, the centre.
	 */
	private static void playSound(Sound sound, float volume, float pitch){ 
		// The call is skipped entirely when sound is disabled, so pitch and volume have no effect
		// then.
		try {
			if(Preferencias.soundEnabled){
				sound.play(volume, pitch, 0); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Pan runs from -1, fully left, through 0, centre, to 1, fully right. For example, pan 0.5f
	 * leans the sound to the right while keeping some on the left.
	 */
	private static void playSound(Sound sound, float volume, float pitch, float pan){ 
		try {
			if(Preferencias.soundEnabled){
				sound.play(volume, pitch, pan); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Its body matches the four-argument playSound, so it too plays nothing while
	 * Preferencias.soundEnabled is false. Any exception is swallowed and logged only when
	 * GameData.debug is set.
	 */
	private static void playSoundSempre(Sound sound, float volume, float pitch, float pan){ 
		try {
			if(Preferencias.soundEnabled){
				sound.play(volume, pitch, pan); 
			}
		} catch (Exception e) {
			if(GameData.debug){
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
	}
	
	
}
