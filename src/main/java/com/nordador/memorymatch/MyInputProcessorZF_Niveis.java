/*
 * Handles input on the level-selection screen. The back key returns to the chapters screen,
 * refreshes its strings and stars and saves preferences. Vertical drags scroll the camera and move
 * the overlay sprites with it. touchDown and direction changes record the gesture start (posyD,
 * timeD) in ZF_Niveis, and touchUp uses it to compute pospos and timeL, passing the release to the
 * buttons only when the finger barely moved.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.nordador.atlas.GameData;
import com.nordador.atlas.SpriteManager;

final class MyInputProcessorZF_Niveis implements InputProcessor {
	private SpriteManager lst_bts;
	private OrthographicCamera camera;
	private MyGame game;
	private float lastDragX;
	private float lastDragY;
	private Vector3 touchPoint,touchPointDown;
	private int lastX,lastY;
	private ZF_Niveis pri;
	
	public MyInputProcessorZF_Niveis(SpriteManager lst_bts1,OrthographicCamera camera1,MyGame game1, ZF_Niveis privado){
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
		
		touchPoint = new Vector3();
		touchPointDown = new Vector3();
	}
	@Override
	public final boolean keyDown(int keycode) {
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE){
			pri.game.setScreen(pri.ecrCapitolos);
			pri.ecrCapitolos.PreparaStringsEEstrelas();
			pri.game.RequestHandler.SavePreferencias();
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
			 camera.unproject(touchPoint.set(x,y,0));
			 camera.unproject(touchPointDown.set(x,y,0));
			 lst_bts.touchDown(touchPoint);
			 lastDragX=touchPoint.x;
			 lastDragY=touchPoint.y;
			 lastX=x;
			 lastY=y;
			 
			 
			   	pri.posyD=0;
			   	pri.timeD=0;
		    	pri.posyU=0;
			   	pri.timeU=0;
			   	pri.timeD=0;
			   	pri.pospos=0;
			   	pri.posyD=y;
			   	pri.timeD=System.currentTimeMillis();
		}	
		return false;
	}
	
	@Override
	public final boolean touchDragged(int x, int y, int pointer) {
		// Drags are ignored while the button manager reports an active touch.
		if (!lst_bts.touchActive){
			camera.unproject(touchPoint.set(x,y,0));
			pri.dpidiv2=0.25f;
						 
				// Screen y and world y run in opposite directions here, so this holds only when
				// the finger really moved vertically; the camera then moves by the world delta, if
				// NovaposicaoCameraPode allows it and it stays below 330.
				if( (lastDragY<touchPoint.y && lastY>y )  || ((lastDragY>touchPoint.y && lastY<y)) ){		
					float camadd=camera.position.y+(lastDragY-touchPoint.y);
					if(pri.NovaposicaoCameraPode(camadd) && camadd < 110*3){
						camera.position.y=camadd;
					}
				}
				// Overlays are re-placed from the camera y so they stay fixed on screen; the
				// sprites named with a 2 supply their layout offsets.
				pri.spFundo1.setY (camera.position.y- pri.spFundo1.getHeight()/2);
				pri.PTipo.setY(camera.position.y-(pri.spFundo1.getHeight()/2-pri.PTipo2.getY()));
				pri.nBtTmpLeader.ActualizaPosicoes();
				pri.barranormal.setY(camera.position.y-(pri.spFundo1.getHeight()/2-pri.barranormal2.getY()));
				pri.LevelSelect.setY(camera.position.y-(pri.spFundo1.getHeight()/2-pri.LevelSelect2.getY()));
				pri.TipoRedondo.setY(camera.position.y-(pri.spFundo1.getHeight()/2-pri.TipoRedondo2.getY()));

				lastDragY= touchPoint.y;
				//mudou de sentido: recomeça a medição do gesto
				if((lastY<y && pri.posyD>y)  || ((lastY>y && pri.posyD<y))){ 
				    pri.posyD=0;
				   	pri.timeD=0;
			    	pri.posyU=0;
				   	pri.timeU=0;
				   	pri.timeD=0;
				   	pri.pospos=0;
				   	pri.posyD=y;
				   	pri.timeD=System.currentTimeMillis();
				}

			// lastY is updated after the reversal test, which needs the previous value.
			lastY=y;
			pri.SprtCamera.setX(camera.position.x);
			pri.SprtCamera.setY(camera.position.y);
			
			
		}
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int pointer, int button) {
		if (lst_bts!=null){
			lst_bts.resetPositions();
			camera.unproject(touchPoint.set(x,y,0));
			pri.posyU=y;
			pri.timeU=System.currentTimeMillis();
	
			pri.timeL=pri.timeU-pri.timeD;
			pri.pospos=pri.posyU-pri.posyD;
		
			
			//só conta como clique se o dedo quase não se deslocou
			if(pri.pospos == 0 || ((pri.pospos >0 && pri.pospos < GameData.dpi/8f ) || (pri.pospos <0 && pri.pospos > GameData.dpi/8f*-1f))){
				lst_bts.touchUp(touchPoint);
			}
		
			// -1 marks that no gesture is in progress until the next touchDown.
			lastDragX=-1;
			lastDragY=-1;
			lastX=-1;
			lastY=-1;
	
		
			
		
		}	
		return false;
	}
}
