/*
 * Turns touches and back-key presses on the memory-match game screen into game moves. touchDown
 * only passes the unprojected point to the button manager; touchUp does the move: it finds the
 * touched grid cell, applies special-tile effects (radar, line, column, cross, bomb, search),
 * checks the revealed cell against the type being chosen, scores or takes away a try, then updates
 * the tries indicator bar and the help timer on the ZF_Jogo screen. All game state lives in the
 * Jogo held by ZF_Jogo.CurrentGame and is changed in place, and no move is made while paused or
 * after victory.
 */
package com.nordador.memorymatch;

import static com.nordador.memorymatch.Jogo.ITES_MAXIMUM;
import static com.nordador.memorymatch.Jogo.ITES_MINIMUM;
import static com.nordador.memorymatch.Jogo.ITES_tsBomba;
import static com.nordador.memorymatch.Jogo.ITES_tsColuna;
import static com.nordador.memorymatch.Jogo.ITES_tsCruz;
import static com.nordador.memorymatch.Jogo.ITES_tsEncontra;
import static com.nordador.memorymatch.Jogo.ITES_tsLinha;
import static com.nordador.memorymatch.Jogo.ITES_tsRadar;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.nordador.atlas.HitTester;
import com.nordador.atlas.SpriteManager;

import java.util.Random;

final class MyInputProcessorZF_Jogo implements InputProcessor {
	private SpriteManager lst_bts;
	private OrthographicCamera camera;
	private MyGame game;
	private Vector3 touchPoint;
	/**
	 * Screen whose fields (pausado, victoria, CurrentGame, lasttipo, indicator sprites, help
	 * counters) touchUp reads and updates.
	 */
	private ZF_Jogo pri;
	
	/**
	 * A null argument is skipped and leaves its field null; the touch handlers check only lst_bts
	 * before working.
	 */
	public MyInputProcessorZF_Jogo(SpriteManager lst_bts1,OrthographicCamera camera1,MyGame game1, ZF_Jogo privado){
		pri=privado;
		if (lst_bts1!=null){
			this.lst_bts = lst_bts1;
		}
		if (camera1!=null){
			this.camera = camera1;
		}
		if (game1!=null){
			this.game = game1;
		}
		
		// One vector reused by every touch event, so its value is only meaningful during the
		// current call.
		touchPoint = new Vector3();
	}
	@Override
	public final boolean keyDown(int keycode) {
		// Back or escape returns to pri.ecranvoltar and records an event with the request handler;
		// returning false reports the key as unhandled.
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE){
			pri.game.setScreen(pri.ecranvoltar);
			pri.game.RequestHandler.AdicionaEvento("CgkI__L_x_0SEAIQdA");
		}
		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public final boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public final boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public final boolean touchDown(int x, int y, int pointer, int button) {
		if (  lst_bts!=null){
			 // Unprojecting converts screen pixels to world coordinates so the point can be
			 // hit-tested against sprite rectangles.
			 camera.unproject(touchPoint.set(x,y,0));
			 lst_bts.touchDown(touchPoint);
		}	
		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int pointer, int button) {
		if (lst_bts!=null){
			lst_bts.resetPositions();
			camera.unproject(touchPoint.set(x,y,0));
			if (!pri.victoria){
				// Snapshot taken before lst_bts.touchUp, which may toggle pri.pausado; requiring
				// both old and new values to be false keeps the touch that pauses or unpauses from
				// also counting as a move.
				boolean pausado=pri.pausado;
				lst_bts.touchUp(touchPoint);
			
				if (!pri.pausado && !pausado){
					Jogo jogo=pri.CurrentGame;
					boolean tocournacelula=false;
					int cx=0;
					int cy=0;
					Celula celula=null;
					//procura a célula tocada (em cada coluna fica a primeira atingida)
					for (int indx = 0; indx < jogo.conf.tamanhoGrelhaW; indx++){
						for (int indy = 0; indy < jogo.conf.tamanhoGrelhaH; indy++){
							// Cells that are blocked and visible are skipped, and while
							// jogo.animando is set nothing can be hit.
							if (!((jogo.arrayCelulas[indx][indy].bloqueado>0 && jogo.arrayCelulas[indx][indy].visivel)||jogo.animando)){
								if (HitTester.contains(jogo.arrayCelulas[indx][indy].sprite.getBoundingRectangle(), touchPoint)){
									// The cell in use as radar can't be picked again; hitting it
									// still breaks out with tocournacelula false, so the refusal
									// sound plays.
									if (jogo.celulaRadarEmUso==null || !(jogo.celulaRadarEmUso==jogo.arrayCelulas[indx][indy])){
										boolean temvisible=jogo.arrayCelulas[indx][indy].visivel;
										
										jogo.arrayCelulas[indx][indy].visivel=true;
										cx=indx;
										cy=indy;
										celula=jogo.arrayCelulas[indx][indy];
										if (temvisible && jogo.escolhendo){
											tocournacelula=true;
											Assets.playSound(Assets.SoundNoNo);
										}else{
											tocournacelula=true;
											Assets.playSound(Assets.clickSound);
										}
									}
									// The break leaves only the inner loop, so if rectangles in
									// two columns both contain the point, the later column
									// overwrites cx, cy and celula.
									break;
								}
							}
						}
					}
					
					if (!tocournacelula){
						Assets.playSound(Assets.SoundNoNo);
					}
					
					
					
					// Effects run for numbers within ITES_MINIMUM..ITES_MAXIMUM, or for any cell
					// while a search tile is pending; every branch below ends with tocournacelula
					// false, which skips the matching logic further down.
					if (tocournacelula && ((celula.numero>=ITES_MINIMUM && celula.numero<=ITES_MAXIMUM) || jogo.TipoEmEscolha == Jogo.ITES_tsEncontra ) ){
						
						// Radar: stores the cell position and centres its sprite origin, then
						// queues ten rounds of wave callbacks, each with eight steps 0.18 s apart
						// (about 1.44 s a round, about 14.4 s in all), ending with RadarFim; the
						// timeline is kept in TLRadar.
						if ( celula.numero == ITES_tsRadar){
							jogo.Contador_25_radars++;
							jogo.IniciaRelogioRotativo();
							jogo.MataRadar();
							jogo.radarX=cx;
							jogo.radarY=cy;
							jogo.celulaRadarEmUso=jogo.arrayCelulas[jogo.radarX][jogo.radarY]; 
							jogo.IniciaRelogioRotativo();
							jogo.arrayCelulas[jogo.radarX][jogo.radarY].sprite.setOrigin(jogo.arrayCelulas[jogo.radarX][jogo.radarY].sprite.getWidth()/2,jogo.arrayCelulas[jogo.radarX][jogo.radarY].sprite.getHeight()/2);
							Timeline timeline=Timeline.createSequence();
							jogo.radarVisits=0;
							for (int p = 1; p <= 10; p++) {
								timeline.push(Tween.call(new Jogo.TMTodasOndasAzul(jogo)));
								timeline.push(Tween.call(new Jogo.TMTodasOndasVermelho(jogo)));
								
								timeline.push(Tween.call(new Jogo.mostracelulaspretas(jogo, 1)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostraondaverde(jogo, 0)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostraondaverde(jogo, 1)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostraondavermelha(jogo, 0)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostraondavermelha(jogo, 1)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostracelulaspretas(jogo, 0)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostraondaazul(jogo, 0)).delay(0.18f));
								timeline.push(Tween.call(new Jogo.mostraondaazul(jogo, 1)).delay(0.18f));
	
							}
							timeline.push(Tween.call(new Jogo.RadarFim(jogo)));
							
							timeline.start(jogo.conf.twMan);
							
							jogo.TLRadar=timeline;

							tocournacelula=false;
						
						
						}else if (!(celula.numero == ITES_tsEncontra) && !(jogo.TipoEmEscolha==Jogo.ITES_tsEncontra) ){
							// Line: every cell in row cy gets the value ITES_tsLinha*10, and that
							// value is then passed with -1 to AbateNumeroEncontrado.
							if (celula.numero == ITES_tsLinha){
								
								jogo.Contador_25_lines++;
								jogo.IniciaRelogioRotativo();
								for (int indx = 0; indx < jogo.conf.tamanhoGrelhaW; indx++){
									jogo.arrayCelulas[indx][cy].numero = ITES_tsLinha*10;
								}
								jogo.arrayCelulas[cx][cy].numero=ITES_tsLinha*10;
								jogo.Adicionapontuacao(celula.sprite,1);
								jogo.AbateNumeroEncontrado(ITES_tsLinha*10,-1);
								jogo.MataRadar();
								tocournacelula=false;
							}else if (celula.numero == ITES_tsColuna){
								jogo.Contador_25_columns++;
								jogo.IniciaRelogioRotativo();
								for (int indy = 0; indy < jogo.conf.tamanhoGrelhaH; indy++){
									jogo.arrayCelulas[cx][indy].numero = ITES_tsColuna*10;
								}
								jogo.arrayCelulas[cx][cy].numero=ITES_tsColuna*10;
								jogo.Adicionapontuacao(celula.sprite,1);
								jogo.AbateNumeroEncontrado(ITES_tsColuna*10,-1);
								jogo.MataRadar();
								tocournacelula=false;
							}else if (celula.numero == ITES_tsCruz){
								jogo.Contador_25_cross++;
								jogo.IniciaRelogioRotativo();
								for (int indx = 0; indx < jogo.conf.tamanhoGrelhaW; indx++){
									jogo.arrayCelulas[indx][cy].numero = ITES_tsCruz*10;
								}
								for (int indy = 0; indy < jogo.conf.tamanhoGrelhaH; indy++){
									jogo.arrayCelulas[cx][indy].numero = ITES_tsCruz*10;
								}

								jogo.arrayCelulas[cx][cy].numero=ITES_tsCruz*10;
								jogo.Adicionapontuacao(celula.sprite,1);
								jogo.AbateNumeroEncontrado(ITES_tsCruz*10,-1);
								jogo.MataRadar();
								tocournacelula=false;
							}else if (celula.numero == ITES_tsBomba){
								jogo.Contador_25_bombs++;
								jogo.IniciaRelogioRotativo();
								
								
									if (cx>0 && cy>0){
										jogo.arrayCelulas[cx-1][cy-1].numero = ITES_tsBomba*10;
									}
									if (cy>0){
										jogo.arrayCelulas[cx][cy-1].numero = ITES_tsBomba*10;
									}
									if (cx<jogo.conf.tamanhoGrelhaW-1 && cy>0){
										jogo.arrayCelulas[cx+1][cy-1].numero = ITES_tsBomba*10;
									}
									if (cx>0){
										jogo.arrayCelulas[cx-1][cy].numero = ITES_tsBomba*10;
									}
									if (cx<jogo.conf.tamanhoGrelhaW-1){
										jogo.arrayCelulas[cx+1][cy].numero = ITES_tsBomba*10;
									}
									if (cx>0 && cy<jogo.conf.tamanhoGrelhaH-1){
										jogo.arrayCelulas[cx-1][cy+1].numero = ITES_tsBomba*10;
									}
									if (cy<jogo.conf.tamanhoGrelhaH-1){
										jogo.arrayCelulas[cx][cy+1].numero = ITES_tsBomba*10;
									}
									if (cx<jogo.conf.tamanhoGrelhaW-1 && cy<jogo.conf.tamanhoGrelhaH-1){
										jogo.arrayCelulas[cx+1][cy+1].numero = ITES_tsBomba*10;
									}
								
								
								jogo.arrayCelulas[cx][cy].numero=ITES_tsBomba*10;
								jogo.Adicionapontuacao(celula.sprite,1);
								jogo.AbateNumeroEncontrado(ITES_tsBomba*10,-1);
								jogo.MataRadar();
								tocournacelula=false;
							}else{
								tocournacelula=false;
							}
							
						}else{

							// Reached when the touched cell is a search tile or a search is
							// pending.
							jogo.Contador_25_search++;
							// A search is pending: every cell with the touched cell's number, plus
							// the search tile kept in celulaEmescolha, is marked and cleared
							// together.
							if (jogo.TipoEmEscolha==Jogo.ITES_tsEncontra){
								jogo.IniciaRelogioRotativo();
								//mete todos os que são iguais a ele
								int tipo=jogo.arrayCelulas[cx][cy].numero;
								for (Celula[] array: jogo.arrayCelulas){
									for (Celula cell: array){
										if (cell.numero==tipo){
											cell.numero=ITES_tsEncontra*10;
										
										}
									} 
								}
								jogo.celulaEmescolha.numero=ITES_tsEncontra*10;
								jogo.Adicionapontuacao(celula.sprite,1);
								jogo.AbateNumeroEncontrado(ITES_tsEncontra*10,-1);
						
							}else if (jogo.TipoEmEscolha>=0 && !(jogo.TipoEmEscolha== Jogo.ITES_tsEncontra)){
								jogo.IniciaRelogioRotativo();
								for (Celula[] array: jogo.arrayCelulas){
									for (Celula cell: array){
										if (cell.numero==jogo.TipoEmEscolha){
											cell.numero=ITES_tsEncontra*10;
										}
									} 
								}
								jogo.arrayCelulas[cx][cy].numero=ITES_tsEncontra*10;
								
								
								jogo.Adicionapontuacao(celula.sprite,1);
								jogo.AbateNumeroEncontrado( ITES_tsEncontra*10,-1);
							}else if (  jogo.TipoEmEscolha!=Jogo.ITES_tsEncontra ){
								jogo.celulaEmescolha=jogo.arrayCelulas[cx][cy];
							}
							jogo.MataRadar();
							tocournacelula=false;
							
						}
					}
					
					if (celula!=null){
						int repeticoes=0;
						// repeticoes counts cells sharing celula's number, the cell itself
						// included; radar cells keep it at 0.
						if (!(celula.numero==ITES_tsRadar)){
							for (Celula[] array: jogo.arrayCelulas){
								for (Celula cell: array){
									if (celula.numero==cell.numero){
										repeticoes++;
									}
								} 
							}
						}
						// With no type chosen (-100), a number found only once, or a search tile,
						// starts choosing at once.
						if (jogo.TipoEmEscolha==-100 && (repeticoes==1 || celula.numero== Jogo.ITES_tsEncontra)){
							//este significa o caso em que encontramos a unica ocorrencia de um dado número
							jogo.escolhendo =true;
							jogo.TipoEmEscolha=celula.numero;
						}
					}
					
					// First reveal of a move: the touched number becomes the type to find, the
					// grid and radar marks are cleared and only the touched cell is shown.
					if (tocournacelula && !jogo.escolhendo){
						//acabou a jogada e troca modo
						jogo.TipoEmEscolha=celula.numero;
						jogo.escolhendo =true;
						for (int i = 0; i < jogo.conf.tamanhoGrelhaW; i++){
							for (int j = 0; j < jogo.conf.tamanhoGrelhaH; j++){
								jogo.arrayCelulas[i][j].visivel = false;
								jogo.arrayCelulas[i][j].vRadar = false;
							}
						}
						if (celula!=null){
							celula.visivel=true;
						}
						jogo.IniciaRelogioRotativo();
						
						
					}else if (tocournacelula){
						
						// Wrong type: the whole grid is shown, one try is taken from contador,
						// ContadorPerda grows and the type resets to -100.
						if (jogo.TipoEmEscolha!=celula.numero ){
							//tipo errado: perde uma tentativa

							jogo.PreparaAvisoTiposPerdidos(jogo.TipoEmEscolha);
							jogo.tudoVisivel();
							jogo.IniciaRelogioRotativo();
							jogo.contador--;
							jogo.ContadorPerda++;
							jogo.TipoEmEscolha=-100;
							jogo.MataRadar();
							Assets.playSound(Assets.SoundNoNo);
							Assets.playSound(Assets.SoundNoNo);
						}else if (jogo.TipoEmEscolha==celula.numero ){
							// Ends true only if every cell holding the chosen number is visible;
							// radar cells skip the check and complete at once.
							boolean todosVisiveis=true;
							
							if (!(celula.numero==ITES_tsRadar)){
								for (int i = 0; i < jogo.conf.tamanhoGrelhaW; i++){
									for (int j = 0; j < jogo.conf.tamanhoGrelhaH; j++){
										if (jogo.TipoEmEscolha==jogo.arrayCelulas[i][j].numero){
											todosVisiveis=jogo.arrayCelulas[i][j].visivel && todosVisiveis;
										}
									}
								}
							}

							if (todosVisiveis){
								jogo.IniciaRelogioRotativo();
								int cont=0;
								for (Celula[] array: jogo.arrayCelulas){
									for (Celula cell: array){
										if (cell.numero==jogo.TipoEmEscolha){
											cont++;
										}
									} 
								}
								// Points by group size: 1-2 cells give 1, 3-4 give 2, 5 gives 3, 6
								// or more give 4; for example cont 4 gives 2.
								if (cont < 3){
									jogo.Adicionapontuacao(celula.sprite,1);
								}else if(cont < 5){
									jogo.Adicionapontuacao(celula.sprite,2);
								}else if(cont < 6){
									jogo.Adicionapontuacao(celula.sprite,3);
								}else{
									jogo.Adicionapontuacao(celula.sprite,4);
								}
								
								//encontraste todos
								jogo.tudoVisivel();
								
								boolean livre=false;
								Random random = new Random();
								int tipo=0;
								int tentativas=0;
								// Draws tipo in 0..14 until NumeroSoUm(tipo) is at most 1, or
								// after 100 tries keeps the last draw, then passes it with the
								// matched type to AbateNumeroEncontrado.
								while(!livre){
									tentativas++;
									tipo=random.nextInt(15);
									if(tentativas > 100){
										livre=true;
										jogo.AbateNumeroEncontrado(jogo.TipoEmEscolha,tipo);
									}else if (jogo.NumeroSoUm(tipo) <= 1 ){
										livre=true;
										jogo.AbateNumeroEncontrado(jogo.TipoEmEscolha,tipo);
									}
								}
								jogo.MataRadar();
							}
						}
					}
					
					
					pri.lstindicador.setText(Integer.toString(pri.CurrentGame.contador),"0");

					// Bar colour follows contador against conf.tolerancia: below gives a reddish
					// fade-in with an eight-times pulse, equal calls BarraAmarelo, above gives a
					// greenish fade-in; lasttipo (1, 2, 3) makes each animation start only when
					// the state changes.
					if ( pri.CurrentGame.contador<pri.CurrentGame.conf.tolerancia && pri.lasttipo !=1){
						pri.MeuEcran.setSpriteColor("barraindicadora", new Color(1,0.47450984f,0.47450984f,1));
						Timeline.createSequence()
						.push(Tween.set(pri.MeuEcran.findSprite("barraindicadora"), 5).target(0f))
						.push(Tween.to(pri.MeuEcran.findSprite("barraindicadora"), 5, 1).target(1))
						.push(Tween.to(pri.MeuEcran.findSprite("barraindicadora"), 5, 0.5f).target(0.5f).repeat(8, 0))
						.start(pri.tweenManager);
						pri.lasttipo=1;
					}else if( pri.CurrentGame.contador==pri.CurrentGame.conf.tolerancia && pri.lasttipo !=2){	
						pri.BarraAmarelo();
						pri.lasttipo=2;
					}else if( pri.CurrentGame.contador>pri.CurrentGame.conf.tolerancia && pri.lasttipo !=3){	
						
						pri.MeuEcran.setSpriteColor("barraindicadora", new Color(0.7137255f,0.8588236f,0.28627452f,1));
						Timeline.createSequence()
						.push(Tween.set(pri.MeuEcran.findSprite("barraindicadora"), 5).target(0f))
						.push(Tween.to(pri.MeuEcran.findSprite("barraindicadora"), 5, 1).target(1))
						.start(pri.tweenManager);
						pri.lasttipo=3;
					}			
					
					pri.verivicaCondicoes();
			        
					 // && binds first: true when niv is within 1..NUMERO_NIVEIS_DE_AJUDA, or when
					 // two or more losses occurred and niv is at most four levels beyond that;
					 // then, while choosing, ContadorAjuda and JaAnimou are reset.
					 if(pri.niv > 0 && pri.niv<= ZF_Jogo.NUMERO_NIVEIS_DE_AJUDA || (pri.CurrentGame.ContadorPerda>=2 && pri.niv<= ZF_Jogo.NUMERO_NIVEIS_DE_AJUDA+4) ) {
							if (pri.CurrentGame.escolhendo){
								pri.ContadorAjuda=0.05f;
								pri.JaAnimou=false;			
								
								}
					}
				}
			}
		}
		return false;
	}
}
