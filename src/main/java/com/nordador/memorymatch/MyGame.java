/*
 * libGDX application class for the memory game. The constructor stores the platform services
 * object. create fills the shared GameData store links and share message, then shows the splash
 * screen. The other lifecycle callbacks do nothing. Screens and input processors reach the rating
 * prompt, ad wall and leaderboards through the public RequestHandler field.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.Game;
import com.nordador.atlas.GameData;
import com.nordador.atlas.GameScreen;
import com.nordador.atlas.PlatformServices;

public final class MyGame extends Game {
	public GameScreen mainScreen;
	public GameScreen splashScreen;
	public float dpi;
	 //Interface to platform features like rating, ads and leaderboards
	public PlatformServices RequestHandler;
	 // Constructor
	 public MyGame(PlatformServices requestHandler){
	  RequestHandler = requestHandler;	  
	 }
	 
	 /**
	  * Assigns the same GameData values that create assigns inline; create does not call it.
	  */
	 private static void preparaValoresIniciais()
	 {

		 GameData.marketUrl = "market://details?id=com.example.memorymatch";
		 GameData.marketDetailsUrl = "market://details?id=com.example.memorymatch";
		 GameData.publisherSearchUrl = "market://search?q=pub:Example Publisher";
		 GameData.enabled = false;
		 GameData.versionName = "0.00A";
		
		
		 GameData.messageTitle = "Cool Game!"; // Title
		 GameData.messageText = "I'm playing Memory Match Master on my Android, try it."; // Message
		 GameData.marketWebUrl = "https://market.android.com/details?id=com.example.memorymatch";
		 // storeUrl is assigned again just below, so the second store address is the one that
		 // stays.
		 GameData.storeUrl = "https://market.android.com/details?id=com.example.memorymatch";
		 // Store url
		 GameData.storeUrl = "https://play.google.com/store/apps/details?id=com.example.memorymatch";
	
	 }

	 
	@Override
	public final void create() {
		 GameData.marketUrl = "market://details?id=com.example.memorymatch";
		 GameData.marketDetailsUrl = "market://details?id=com.example.memorymatch";
		 GameData.publisherSearchUrl = "market://search?q=pub:Example Publisher";
		 GameData.enabled = false;
		 GameData.versionName = "0.00A";
		
		
		 GameData.messageTitle = "Cool Game!"; // Title
		 GameData.messageText = "I'm playing Memory Match Master on my Android, try it."; // Message
		 GameData.marketWebUrl = "https://market.android.com/details?id=com.example.memorymatch";
		 GameData.storeUrl = "https://market.android.com/details?id=com.example.memorymatch";
		 // Store url
		 GameData.storeUrl = "https://play.google.com/store/apps/details?id=com.example.memorymatch";
		
		
		// The splash screen is built with this game instance and becomes the first active screen.
		splashScreen = new ZF_Splash(this);    	
        setScreen(splashScreen);
	}

	@Override
	public final void dispose() {
		
	}

	@Override
	public final void pause() {
		
	}

	@Override
	public final void resize(int width, int height) {
		
	}

	@Override
	public final void resume() {
		
	}




}
