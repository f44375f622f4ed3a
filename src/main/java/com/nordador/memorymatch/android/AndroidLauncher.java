/*
 * Bridges the libGDX game to Android: it builds a full-screen layout holding the game view, a
 * share button, a plus-one button and a bottom banner, and it implements PlatformServices so the
 * engine can ask for ads, store pages, sharing, sign-in, leaderboards, achievements, events and
 * cloud saves. The public PlatformServices methods mostly just post a what-code to handler.
 * handleMessage then runs the matching private method on the thread that built the activity. Some
 * payloads travel in the message; others (store link, leaderboard id, queued achievements) wait in
 * fields or a list until the handler reads them. EstaLigadoGoogle both reports sign-in state and
 * flips the account buttons on the four screens kept in GameData, and most Google calls are gated
 * on it. Level progress in Preferencias.ValorNiveis is merged with one snapshot slot so the side
 * with more levels wins, and the lifecycle methods dispose and reload sounds across pause and
 * resume.
 */
package com.nordador.memorymatch.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.appbrain.g_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.common.api.t;
import com.google.android.gms.common.api.v;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.f;
import com.google.android.gms.games.c;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.h;
import com.google.android.gms.games.snapshot.i;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.plus.m;
import com.google.example.games.basegameutils.g;
import com.nordador.atlas.GameData;
import com.nordador.atlas.PlatformServices;
import com.nordador.memorymatch.Assets;
import com.nordador.memorymatch.MyGame;
import com.nordador.memorymatch.Preferencias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The engine receives this activity as its PlatformServices. Its methods may be called off the UI
 * thread, so view and dialog work is routed through handler instead of being done in the caller.
 */
public class AndroidLauncher extends AndroidApplication
		implements r, s, PlatformServices {
	
	private static final int APP_STATE_KEY = 0;

	//Valores para controle de ligacao do google plus service
		private boolean mResolvingConnectionFailure = false;
	    /**
	     * Starts true so the very first connection failure tries a resolution even though the
	     * player never pressed sign-in; onConnectionFailed clears it after that one attempt.
	     */
	    private boolean mAutoStartSignInFlow = true;
	    /**
	     * mSignInClicked is set by FazSignInHandler and cleared in onConnectionFailed and on the
	     * RC_SIGN_IN result, so a failure right after a button press is resolved again.
	     */
	    boolean mSignInClicked, mExplicitSignOut, mInSignInFlow;

	    //:::::::::::::::::::::::::::::::::::::: Informacoes para o google plus services
	    private ProgressDialog mProgressDialog;
	    /**
	     * Built once in onCreate and shared by sign-in, leaderboards, achievements, events and
	     * snapshot saves; it stays null until onCreate runs.
	     */
	    p mGoogleApiClient;

	  //:::::::::::::::::::::::::::::::::::::: Informacoes para o google plus services
	    private static int RC_SIGN_IN = 9001;

	    
	// Identificadores dos tipos de mensagem
	    private final int HIDE_ADS = 0;
		/**
		 * What-codes for handler: each public method posts one and the switch in handleMessage
		 * picks the work, so every value must stay distinct from the others or two requests would
		 * run the same case.
		 */
		private final int SHOW_ADS = 1;
		private final int BOTTOM = 2;
		private final int TOP = 3;
		private final int TOP_LEFT = 4;
		private final int TOP_RIGHT = 5;
		private final int BOTTOM_LEFT = 6;
		private final int BOTTOM_RIGHT = 7;
		private final int EXEC_MSG = 8;
		private final int LOADING = 9;
		private final int NOT_LOADING = 10;
		private final int ANALYTICS = 11;
		private final int RIGHT = 12;
		private final int LEFT = 13;
		private final int TOSTA = 14;
		private final int SHOW_MORE_GAMES_INVASION = 15;
		private final int SHOW_APP_BRAIN_WALL = 17;
		private final int SEND_PAGINA_TRACKER = 18;
		private final int SHOW_PLAY_STORE = 19;
		private final int SHOW_SHARE = 20;
		private final int SHOW_STORE = 21;//nao usando
		private final int SHOW_GPLUS = 22;//nao usando
		private final int SHOW_FACEBOOK = 23;
		//Exibe a mensagem de avaliar so jogo
		private final int SHOW_FINAL_RATE = 24;
		//Exibe a mensagem admob
		private final int SHOW_INTRINSTICAL = 25;
		private final int SHOW_SHARE_APAGA_ISTO = 309202;//nao usando
		private final int FAZ_SIGN_IN = 34;
		private final int FAZ_SIGN_OUT = 35;
		private final int FAZ_QUICK_GAME = 36;
		private final int FAZ_INVITE_FRIENDS = 37;
		private final int FAZ_INVITATIONS = 38;
		private final int SHOW_LEADERBOARD = 39;
		private final int SHOW_ACHIVMENTS = 40;
		private final int FAZ_CANCELA_JOGO = 41;//nao usando
		private final int FAZ_ABANDONA_JOGO = 42;//nao usando
		private final int FAZ_JOGADA_TURN = 43;//nao usando
		private final int FAZ_M1 = 44;//nao usando
		private final int FAZ_SHARE = 45;//nao usando
		private final int MUDA_ALPHA = 46;//nao usando
		private final int COMUNICA_LEADERBORD = 47;
		//O usuario abandona o jogo no meio do turn
		private final int FAZ_SAIDA_NA_TURN = 50;//nao usando
		private final int ADD_ACHIVMENT = 55;
		private final int INCREMENT_ACHIVMENT = 56;
		private final int MOSTRA_BOTOES_SHARE = 58;
		private final int ESCONDE_BOTOES_SHARE = 59;
		//Savel loader
		private final int PREF_SAVE = 60;
		private final int PREF_LOAD = 61;
		private final int ADD_EVENT = 62;
		
		//Request Leaderboard
		private final int REQUEST_LEADERBOARD = 1238043;
		/**
		 * Request codes only label startActivityForResult calls; onActivityResult does not branch
		 * on them, but it still reads snapshot metadata from any result that carries it.
		 */
		private final int REQUEST_ACHIEVEMENTS = 9998884;
		
		private final int PLUS_ONE_REQUEST_CODE = 2258;
		
		
		public String msgEvento;
		//Variaveis de id achivments e taxa de incremento
		private List<AchivmentsToSend> listaAchivments = Collections.synchronizedList(new ArrayList<AchivmentsToSend>());

		//Variavels para o leaderboard
		public String LeaderBoardId;
		public long PontuacaoBoard;

		//Nome do save atual
		private String mCurrentSaveName = "sT";
		
		/**
		 * Written by showPlayStore on the caller's thread and read later by ChamaPlayStore on the
		 * handler's thread, so if two calls land before the handler runs, both open the last link.
		 */
		String msgPlayStore;
		
		//Metricas da tela
		public int original_w;
		public int original_h;
		/**
		 * Read from the display metrics in onCreate and copied into GameData.dpi for the engine.
		 */
		private int dpi;
		private float oriDPI_X;
		//Motor grafico
		private MyGame mGameLBX;
		
		/**
		 * Created in onCreate; the HIDE_ADS and SHOW_ADS cases check it for null, so a show or
		 * hide posted before then is ignored.
		 */
		public AdView adView;
		/**
		 * Both share buttons are created GONE in onCreate and only become visible through
		 * MOSTRA_BOTOES_SHARE.
		 */
		PlusOneButton btMaisUm;
		ImageButton btShare;
		
		/**
		 * Prepared by requestNewInterstitial in onCreate and prepared again after each close, so
		 * MostraInterstitialAd normally finds one waiting.
		 */
		com.google.android.gms.ads.e mInterstitialAd;
		
	//O game engine esta pedindo para alguma coisa para ser feita
	protected Handler handler = new Handler(){
		// Runs on the thread whose Looper the Handler took at field initialisation, the thread
		// that builds the activity, so the views, dialogs and startActivity calls below happen
		// there. Empty cases just consume the code.
		@Override
		public final void handleMessage(Message msg){
			// Pego o tipo da mensagem
			switch(msg.what){
			case HIDE_ADS:
				if(adView != null) adView.setVisibility(View.GONE);
				break;
			case SHOW_ADS:
				if(adView != null) adView.setVisibility(View.VISIBLE);
				break;
			case BOTTOM:
				break;
			case TOP:
				break;
			case TOP_LEFT:
				break;
			case TOP_RIGHT:
				break;
			case BOTTOM_LEFT:
				break;
			case BOTTOM_RIGHT:
				break;
			case EXEC_MSG:
				break;	
			case RIGHT:
				break;
			case LEFT:
				break;
			case TOSTA:
				break;
			case SHOW_FACEBOOK:
				ChamaFacebook();
				break;
			case SHOW_STORE:
				break;
			case SHOW_PLAY_STORE:
				ChamaPlayStore();
				break;
			case SHOW_SHARE:
				ChamaShare();
				break;
				
			case SHOW_MORE_GAMES_INVASION:
				ChamaMoreGamesInvasion();
				break;
				
			case SHOW_APP_BRAIN_WALL:
				ChamaAppBrainWall();
				break;
				
			case SHOW_GPLUS://nao usando
				break;
			//Inicia o google plus service
			case FAZ_SIGN_IN:
				FazSignInHandler();
				break;
				
			case FAZ_SIGN_OUT:	
				FazSignOutHandler();
				break;
			case FAZ_QUICK_GAME://nao usando
				break;
			case FAZ_INVITE_FRIENDS://nao usando
				break;
			case FAZ_INVITATIONS://nao usando
				break;
				
			case SHOW_LEADERBOARD:
				ChamaLeaderBord();
				break;
				
			case SHOW_ACHIVMENTS:
				ChamaAchivments();
				break;
				
			case COMUNICA_LEADERBORD:
				// The payload is an Object[] of {id, score} built by ComunicaLeaderBoard; the
				// boxed Long is unboxed when passed as the long parameter.
				EnviaLeaderBords((String) ((Object[]) msg.obj)[0], (Long) ((Object[]) msg.obj)[1]);
				break;
				
			case MUDA_ALPHA:			
				break;
				
			case SHOW_SHARE_APAGA_ISTO:		
				break;
				
			case ADD_ACHIVMENT:
				AddAchivment();
				break;
				
			case INCREMENT_ACHIVMENT:
				IncremetAchivment();
				break;
				
			case PREF_SAVE:
				// Save and load both use the single name from makeSnapshotName, so they always
				// address the same snapshot slot.
				savedGamesSaveSafe(makeSnapshotName());
				break;
				
			case PREF_LOAD:
				savedGamesLoad(makeSnapshotName());
				break;
				
			case ESCONDE_BOTOES_SHARE:
				EscondeBotoesShare();
				break;
				
			case MOSTRA_BOTOES_SHARE:
				MostraBotoesShare();
				break;	
			case ADD_EVENT:
				
				// msg.obj holds the event id that AdicionaEvento put in the message.
				submitEvent((String) msg.obj);
				break;	
			case SHOW_FINAL_RATE:
				ExecMSGRate();
				break;	
				
			case SHOW_INTRINSTICAL:
				MostraInterstitialAd();		
				break;	
			}
		}
	};
	    
	//Mostra o interstical ad
		private void MostraInterstitialAd() {
			
			// rand.nextInt(3) yields 0, 1 or 2 and only 1 passes, so roughly one request in three
			// goes on; it then calls b() only when a() returns true.
			Random rand = new Random();
		      if(rand.nextInt(3) == 1){
		    	   if (mInterstitialAd.a()) {
		    		   mInterstitialAd.b();
		  		}
		      }
		}
		
	
    private static void showStore(){
    }
   
    private static void ShowGPlus(){
    }

    //mostra Facebook
    @Override
    public final void ShowFacebook(){
    	// Same pattern as the other public methods: post the code now and open the page later from
    	// handleMessage.
    	handler.sendEmptyMessage(SHOW_FACEBOOK);
    }         
    
    private void ChamaFacebook() {
    	// Opens a fixed web page through an ACTION_VIEW intent, letting the system pick the app
    	// that handles it.
    	startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("https://www.facebook.com/examplestudio")));
	    
	}

	//Mostra os botoes de share
    @Override
    public final void ShowBotoesShare(){
    	handler.sendEmptyMessage(MOSTRA_BOTOES_SHARE);
    }         
    
    private void MostraBotoesShare() {
       	   // Touches views, so it must run on the handler thread; ShowBotoesShare posts the code
       	   // instead of calling it directly.
       	   btMaisUm.setVisibility(View.VISIBLE);
       	   btShare.setVisibility(View.VISIBLE);

	    
	}
    //Esconde os botoes de share
    @Override
    public final void HideBotoesShare(){
    	handler.sendEmptyMessage(ESCONDE_BOTOES_SHARE);
    }         
    
    private void EscondeBotoesShare() {
    
    	// GONE, not INVISIBLE, so the hidden buttons take no layout space and receive no taps.
    	btMaisUm.setVisibility(View.GONE);
  	    btShare.setVisibility(View.GONE);
    

	    
	}

	//Mostra o AppBrainWall
    @Override
    public final void ShowAppBrainWall(){
    	handler.sendEmptyMessage(SHOW_APP_BRAIN_WALL);
    }         
    
    private void ChamaAppBrainWall() {
       try {
			// Any exception from the wall call is caught; it is only logged when
			// GameData.debugEnabled is set, otherwise it vanishes silently.
			g_2.a().b(this);
		} catch (Exception e) {
			if (GameData.debugEnabled) {
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}

	}
    
  //Mostra messagem de rate
    @Override
    public final void showMSGRate(){
    	handler.sendEmptyMessage(SHOW_FINAL_RATE);
    }         
    
    private void ExecMSGRate() {
        // Once the player has pressed Yes, Preferencias.btRatePress stays true, so later calls
        // show no dialog and do not reach either Gdx.app.exit below.
        if(!Preferencias.btRatePress){
 	  
        // Not cancelable, so back or an outside tap cannot dismiss it; the only ways out are the
        // two buttons, and each one ends the app.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.icon); 
        builder.setTitle("Hi there!"); 
        builder.setMessage("Would you like to Rate our game?");
        builder.setCancelable(false); 
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() { 
         public void onClick(DialogInterface dialog, int id) {
         // Sets the flag and persists it before leaving, so the prompt never returns on a later
         // launch. showPlayStore only posts a message, so the store intent is still pending when
         // Gdx.app.exit is called.
         Preferencias.btRatePress = true;
         Preferencias.GravaPrefs();
         showPlayStore(GameData.marketUrl);
         Assets.playSound(Assets.clickSound);
         Gdx.app.exit();
         }
         });
        builder.setNegativeButton("No Thank You", new DialogInterface.OnClickListener() {
        
         
         public void onClick(DialogInterface dialog, int id) {
         
         // Declining also exits but does not set btRatePress, so the prompt appears again on the
         // next call.
         Gdx.app.exit();
         }
         });
         builder.show();
        }
		
	}

	//Mostra a PlayStore
    @Override
    public final void showPlayStore(String link){
    	// Stores the link in a field rather than in the message; see msgPlayStore for what happens
    	// when calls overlap.
    	msgPlayStore = link;
    	handler.sendEmptyMessage(SHOW_PLAY_STORE);
    }         
    
    private void ChamaPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does no checking here, so a malformed link only fails when startActivity
        // cannot resolve it.
        intent.setData(Uri.parse(msgPlayStore));
        startActivity(intent);
	    
	}

	//Compartilha o jogo
    @Override
    public final void showShare(){
    	handler.sendEmptyMessage(SHOW_SHARE);
    }         
    
    private void ChamaShare() {
    	// A plain-text ACTION_SEND wrapped in a chooser, so the player picks the target app each
    	// time.
    	Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, GameData.messageTitle); // subject	
        // The body is the game message, a blank line (two newlines), then GameData.marketWebUrl.
        intent.putExtra(Intent.EXTRA_TEXT, GameData.messageText + "\n\n" +  GameData.marketWebUrl); // body  
        startActivity(Intent.createChooser(intent, "Share"));
	    
	}

	//Mostra mais jogos
    @Override
	public final void showMoreGamesInvasion(){
    	handler.sendEmptyMessage(SHOW_MORE_GAMES_INVASION);
    }   	

    private void ChamaMoreGamesInvasion() {
    	Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
  	      // Opens GameData.publisherSearchUrl through ACTION_VIEW.
  	      intent.setData(Uri.parse(GameData.publisherSearchUrl));
  	      startActivity(intent);
	    
	}
    
	
    //Mostra ou esconde os anuncios
    @Override
	public final void showAds(boolean show) {
		// Only picks which code to post; the view change itself happens in handleMessage.
		if(show){
			handler.sendEmptyMessage(SHOW_ADS);
		}else{
			handler.sendEmptyMessage(HIDE_ADS);
		}
	}
	//Inicializa a tela, os anuncios e o cliente Google
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		
		// Setup order: window flags, metrics, game view, ad and buttons, then setContentView, then
		// the Google client, ad requests and the wall.
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before any content is set, so it runs before
		// setContentView further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    	RelativeLayout layout = new RelativeLayout(this);
    	//configura dpis
    	DisplayMetrics metrics = new DisplayMetrics();
    	// Raw pixel size and density. original_w later sizes btShare.
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	original_w = metrics.widthPixels;
    	original_h = metrics.heightPixels;
    	dpi = metrics.densityDpi;
    	oriDPI_X = metrics.xdpi; 
    	GameData.dpi = dpi;
    	
    	AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    	cfg.useAccelerometer = false;
		cfg.useCompass = false;
		// MyGame receives this activity; initializeForView then wraps the game in the view added
		// to the layout first.
		mGameLBX = new MyGame(this);

		View gameView = initializeForView(mGameLBX, cfg);	
		
		// Create the ad
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		adView.setAdSize(d.a);	
		
		// RelativeLayout draws children in the order they are added, so the game view goes in
		// first and the buttons and banner added afterwards sit on top of it.
		layout.addView(gameView);
		
		// Pinned to the top-right corner and hidden until the engine asks for the share buttons.
		btMaisUm = new PlusOneButton(this);
		btMaisUm.setId(2268);
		btMaisUm.a(GameData.storeUrl);
        // Set the plus one button size parameter.
		RelativeLayout.LayoutParams pParams = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    pParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	    pParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    btMaisUm.setLayoutParams(pParams);
	    btMaisUm.setPadding(0,0,0,0);
	    btMaisUm.setSize(2);
        layout.addView(btMaisUm);
        btMaisUm.setVisibility(View.GONE);
        
    	btShare = new ImageButton (this);
    	btShare.setImageResource(R.drawable.mundo_azul);
    	
    	
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    	params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    	params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    	// Width is a quarter of the screen width and height a third of that; for a 1080-pixel-wide
    	// screen, 1080/4 = 270 wide and 270/3 = 90 high.
    	params.width  = Math.round(original_w)/4;
    	params.height = params.width /3;
        btShare.setLayoutParams(params);
    	layout.addView(btShare);
        layout.setGravity(Gravity.CENTER);

	    btShare.setBackgroundColor(getResources().getColor(android.R.color.transparent));
	    btShare.setPadding(0, 0, 0, 0);
	    btShare.setScaleType(ImageView.ScaleType.FIT_CENTER);
	    // Builds a plain-text share intent with fixed text and GameData.storeUrl through m, then
	    // records an event.
	    btShare.setOnClickListener(new View.OnClickListener() {
	    	public void onClick(View view) {
	    		{
	                Intent shareIntent = new m(AndroidLauncher.this)
	                        .a("text/plain")
	                        .a((CharSequence) " Memory Match Master - Stay smart.\r\n A game by Sample Games Co \n\r Try it for free.")
	                        .a(Uri.parse(GameData.storeUrl))
	                        .a();
	                // Request code 0 is not handled in onActivityResult apart from the shared
	                // snapshot-metadata check.
	                startActivityForResult(shareIntent, 0);
	                // AdicionaEvento posts ADD_EVENT, so the event is submitted through the
	                // handler rather than inside this click listener.
	                AdicionaEvento("CgkI__L_x_0SEAIQcg");
	    		}
	    	}
	    });
	    // Starts hidden like btMaisUm; MostraBotoesShare reveals both buttons together.
	    btShare.setVisibility(View.GONE);
	    
		// Define the position of the ad view at the bottom of the screen
		RelativeLayout.LayoutParams adParams = 
		new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchored to the bottom centre of the screen, overlapping the bottom of the game view.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				
		// Add the ad view and set the layout
		layout.addView(adView, adParams);
		// Must run after every child is added and before the client below is built, since the
		// layout becomes the window content here.
		setContentView(layout);
	
		//::::::::::::::::::::::::::::::::::::::::: 
        // Create the Google Api Client with access to Games && Drive Saves
        //:::::::::::::::::::::::::::::::::::::::: 
    	  mGoogleApiClient = new q(this)
          .a((r) this)
          .a((s) this)
          .a(c.c)
          .a(c.b)
          .a(com.google.android.gms.drive.a_2.f)
          .a(com.google.android.gms.drive.a_2.c)
          .a();		
		
		// Builds one request and hands it to the banner right away; the interstitial gets its own
		// request in requestNewInterstitial.
		b_2 adRequest = new com.google.android.gms.ads.c().a(b_2.a).a();                
		adView.a(adRequest);
		
		// Uses a separate ad unit id string resource from the banner.
		mInterstitialAd = new com.google.android.gms.ads.e(this);
		mInterstitialAd.a(getResources().getString(R.string.ad_unit_id2));
		
		// Prepares the first interstitial now so one can be ready before ShowInterstitialAd is
		// first called.
		requestNewInterstitial();
		mInterstitialAd.a(new com.google.android.gms.ads.a_2() {
		      @Override
		      public void onAdClosed() {
		        // Each close prepares the next interstitial, keeping one waiting for
		        // MostraInterstitialAd.
		        requestNewInterstitial();
		      }
		    });

		//::::::::::::::::::::::::::::::::::::::::: 
		// Init app brain wall
		g_2.a(this);
		
	}

    //Retorna se esta ligado ao Google e atualiza os botoes das telas
    @Override
    public final boolean EstaLigadoGoogle(){

    // Returns true only when mGoogleApiClient exists and d() on it is true. As a side effect it
    // sets the visibility of the account buttons and label alphas on every GameData screen that is
    // not null.
    boolean isOnline = false;
    if(mGoogleApiClient != null){
	  	  // Signed-in branch: hides sign-in, shows sign-out, achievements and leaderboard, and
	  	  // swaps the label alphas to 0 for the sign-in text and 1 for the sign-out text.
	  	  if(mGoogleApiClient.d()){
	  		  isOnline = true;   
	  		// Each screen is checked for null because it may not have been built yet; the four
	  		// blocks are identical apart from the screen they touch.
	  		if(GameData.principalScreen != null){
	  		  if(GameData.principalScreen.btsignin != null) GameData.principalScreen.btsignin.visivel = false;
		  	  if(GameData.principalScreen.btsignOut != null) GameData.principalScreen.btsignOut.visivel = true;
		  	  if(GameData.principalScreen.btAchivments != null) GameData.principalScreen.btAchivments.visivel = true;
		  	  if(GameData.principalScreen.BtLeaderBoard != null) GameData.principalScreen.BtLeaderBoard.visivel = true;
		  	  //Alfos
		  	  GameData.principalScreen.sp_txtgoogle.setAlpha(0f);
		  	  GameData.principalScreen.sp_txtSigOut.setAlpha(1f);
	  		} 
	  		if(GameData.aboutScreen != null){
	  		  if(GameData.aboutScreen.btsignin != null) GameData.aboutScreen.btsignin.visivel = false;
		  	  if(GameData.aboutScreen.btsignOut != null) GameData.aboutScreen.btsignOut.visivel = true;
		  	  if(GameData.aboutScreen.btAchivments != null) GameData.aboutScreen.btAchivments.visivel = true;
		  	  if(GameData.aboutScreen.BtLeaderBoard != null) GameData.aboutScreen.BtLeaderBoard.visivel = true;
		  	//Alfos
		  	GameData.aboutScreen.sp_txtgoogle.setAlpha(0f);
		  	GameData.aboutScreen.sp_txtSigOut.setAlpha(1f);
	  		} 
	  		if(GameData.victoryScreen != null){
	  		  if(GameData.victoryScreen.btsignin != null) GameData.victoryScreen.btsignin.visivel = false;
		  	  if(GameData.victoryScreen.btsignOut != null) GameData.victoryScreen.btsignOut.visivel = true;
		  	  if(GameData.victoryScreen.btAchivments != null) GameData.victoryScreen.btAchivments.visivel = true;
		  	  if(GameData.victoryScreen.BtLeaderBoard != null) GameData.victoryScreen.BtLeaderBoard.visivel = true;
		  	//Alfos
		  	GameData.victoryScreen.sp_txtgoogle.setAlpha(0f);
		  	GameData.victoryScreen.sp_txtSigOut.setAlpha(1f);
	  		} 
	  		if(GameData.defeatScreen != null){
	  		  if(GameData.defeatScreen.btsignin != null) GameData.defeatScreen.btsignin.visivel = false;
		  	  if(GameData.defeatScreen.btsignOut != null) GameData.defeatScreen.btsignOut.visivel = true;
		  	  if(GameData.defeatScreen.btAchivments != null) GameData.defeatScreen.btAchivments.visivel = true;
		  	  if(GameData.defeatScreen.BtLeaderBoard != null) GameData.defeatScreen.BtLeaderBoard.visivel = true;
		  	//Alfos
		  	GameData.defeatScreen.sp_txtgoogle.setAlpha(0f);
		  	GameData.defeatScreen.sp_txtSigOut.setAlpha(1f);
	  		} 
	  	  }else{
	  		// Client exists but d() is false: the reverse layout, with only sign-in visible and
	  		// the sign-in label fully opaque.
	  		if(GameData.principalScreen != null){
		  		if(GameData.principalScreen.btsignin != null) GameData.principalScreen.btsignin.visivel = true;
			  	if(GameData.principalScreen.btsignOut != null) GameData.principalScreen.btsignOut.visivel = false;
			  	if(GameData.principalScreen.btAchivments != null) GameData.principalScreen.btAchivments.visivel = false;
			  	if(GameData.principalScreen.BtLeaderBoard != null)GameData.principalScreen. BtLeaderBoard.visivel = false;
			  	//Alfos
			  	GameData.principalScreen.sp_txtgoogle.setAlpha(1f);
			  	GameData.principalScreen.sp_txtSigOut.setAlpha(0f);
	  		}
	  		if(GameData.aboutScreen != null){
		  		if(GameData.aboutScreen.btsignin != null) GameData.aboutScreen.btsignin.visivel = true;
			  	if(GameData.aboutScreen.btsignOut != null) GameData.aboutScreen.btsignOut.visivel = false;
			  	if(GameData.aboutScreen.btAchivments != null) GameData.aboutScreen.btAchivments.visivel = false;
			  	if(GameData.aboutScreen.BtLeaderBoard != null)GameData.aboutScreen. BtLeaderBoard.visivel = false;
			  	//Alfos
			  	GameData.aboutScreen.sp_txtgoogle.setAlpha(1f);
			  	GameData.aboutScreen.sp_txtSigOut.setAlpha(0f);
	  		}
	  		if(GameData.victoryScreen != null){
		  		if(GameData.victoryScreen.btsignin != null) GameData.victoryScreen.btsignin.visivel = true;
			  	if(GameData.victoryScreen.btsignOut != null) GameData.victoryScreen.btsignOut.visivel = false;
			  	if(GameData.victoryScreen.btAchivments != null) GameData.victoryScreen.btAchivments.visivel = false;
			  	if(GameData.victoryScreen.BtLeaderBoard != null)GameData.victoryScreen. BtLeaderBoard.visivel = false;
			  	//Alfos
			  	GameData.victoryScreen.sp_txtgoogle.setAlpha(1f);
			  	GameData.victoryScreen.sp_txtSigOut.setAlpha(0f);
	  		}
	  		if(GameData.defeatScreen != null){
		  		if(GameData.defeatScreen.btsignin != null) GameData.defeatScreen.btsignin.visivel = true;
			  	if(GameData.defeatScreen.btsignOut != null) GameData.defeatScreen.btsignOut.visivel = false;
			  	if(GameData.defeatScreen.btAchivments != null) GameData.defeatScreen.btAchivments.visivel = false;
			  	if(GameData.defeatScreen.BtLeaderBoard != null)GameData.defeatScreen. BtLeaderBoard.visivel = false;
			  	//Alfos
			  	GameData.defeatScreen.sp_txtgoogle.setAlpha(1f);
			  	GameData.defeatScreen.sp_txtSigOut.setAlpha(0f);
	  		}
	  	  }
    }else{
    	// No client yet (before onCreate finishes): same layout as the signed-out branch.
    	if(GameData.principalScreen != null){
	  		if(GameData.principalScreen.btsignin != null) GameData.principalScreen.btsignin.visivel = true;
		  	if(GameData.principalScreen.btsignOut != null) GameData.principalScreen.btsignOut.visivel = false;
		  	if(GameData.principalScreen.btAchivments != null) GameData.principalScreen.btAchivments.visivel = false;
		  	if(GameData.principalScreen.BtLeaderBoard != null)GameData.principalScreen. BtLeaderBoard.visivel = false;
		  	//Alfos
		  	GameData.principalScreen.sp_txtgoogle.setAlpha(1f);
		  	GameData.principalScreen.sp_txtSigOut.setAlpha(0f);
    	} 
    	if(GameData.aboutScreen != null){
	  		if(GameData.aboutScreen.btsignin != null) GameData.aboutScreen.btsignin.visivel = true;
		  	if(GameData.aboutScreen.btsignOut != null) GameData.aboutScreen.btsignOut.visivel = false;
		  	if(GameData.aboutScreen.btAchivments != null) GameData.aboutScreen.btAchivments.visivel = false;
		  	if(GameData.aboutScreen.BtLeaderBoard != null)GameData.aboutScreen. BtLeaderBoard.visivel = false;
		  	//Alfos
		  	GameData.aboutScreen.sp_txtgoogle.setAlpha(1f);
		  	GameData.aboutScreen.sp_txtSigOut.setAlpha(0f);
    	} 
    	if(GameData.victoryScreen != null){
	  		if(GameData.victoryScreen.btsignin != null) GameData.victoryScreen.btsignin.visivel = true;
		  	if(GameData.victoryScreen.btsignOut != null) GameData.victoryScreen.btsignOut.visivel = false;
		  	if(GameData.victoryScreen.btAchivments != null) GameData.victoryScreen.btAchivments.visivel = false;
		  	if(GameData.victoryScreen.BtLeaderBoard != null)GameData.victoryScreen. BtLeaderBoard.visivel = false;
		  	//Alfos
		  	GameData.victoryScreen.sp_txtgoogle.setAlpha(1f);
		  	GameData.victoryScreen.sp_txtSigOut.setAlpha(0f);
    	}
    	if(GameData.defeatScreen != null){
	  		if(GameData.defeatScreen.btsignin != null) GameData.defeatScreen.btsignin.visivel = true;
		  	if(GameData.defeatScreen.btsignOut != null) GameData.defeatScreen.btsignOut.visivel = false;
		  	if(GameData.defeatScreen.btAchivments != null) GameData.defeatScreen.btAchivments.visivel = false;
		  	if(GameData.defeatScreen.BtLeaderBoard != null)GameData.defeatScreen. BtLeaderBoard.visivel = false;
		  	//Alfos
		  	GameData.defeatScreen.sp_txtgoogle.setAlpha(1f);
		  	GameData.defeatScreen.sp_txtSigOut.setAlpha(0f);
    	}

    }
	
	// Callers use this value to gate Google calls, so the button refresh above happens on every
	// gated call too.
	return isOnline;	
}

    private void FazSignInHandler() {
        // Setting mSignInClicked first means a failure reported after b() is treated as
        // player-initiated in onConnectionFailed, which then tries a resolution.
        mSignInClicked = true;
        mGoogleApiClient.b();
    }
       

    private void FazSignOutHandler() {
        // Returns early when onCreate has not built the client yet.
        if (mGoogleApiClient == null)
        {
            return;
        }
        // Clears the click flag so a later failure is not treated as player-initiated. It calls
        // c.c and then c() on the client, and finally refreshes the buttons, which now show the
        // signed-out layout.
        mSignInClicked = false;
        c.c(mGoogleApiClient);
        mGoogleApiClient.c();
        EstaLigadoGoogle();
    }

    private void ChamaLeaderBord()
    {
    	// Three outcomes: signed in with a network opens the leaderboard, signed in without a
    	// network shows a notice, not signed in offers a login dialog.
    	if (EstaLigadoGoogle())
        {
    		
		  	// getActiveNetworkInfo may return null with no network, which counts as disconnected.
		  	NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
	        if (isConnected){
	        	// Uses LeaderBoardId, set by AbreLeaderBoard just before it posted
	        	// SHOW_LEADERBOARD.
	        	startActivityForResult(c.j.a(mGoogleApiClient, LeaderBoardId),REQUEST_LEADERBOARD);
	        }else{
	        	///Desliga a internet msg
	        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	            builder.setIcon(R.drawable.icon); 
	            builder.setTitle("Memory Match Master"); 
	            builder.setMessage("Internet connection is down, please try again later.");
	            builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() { 
	             public void onClick(DialogInterface dialog, int id) {
	             }
	             });
	            builder.show();
	        }
        }else{
            // Desligado msg
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.icon); 
            builder.setTitle("Memory Match Master"); 
            builder.setMessage("You need to sign into your Google Account to access this option.");
            // Login goes through SignInGoogle, which posts FAZ_SIGN_IN and records an event, the
            // same path as the menu button.
            builder.setPositiveButton("Login", new DialogInterface.OnClickListener() { 
             public void onClick(DialogInterface dialog, int id) {
             SignInGoogle();
             }
             });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            
             
             public void onClick(DialogInterface dialog, int id) {
             
             }
             });
             builder.show();            
        }
    }
    
    private void EnviaLeaderBords(String id, long score)
    {
      
        // When not signed in, the score is dropped, not queued; achievements, in contrast, wait in
        // listaAchivments.
        if (EstaLigadoGoogle())
        {
             c.j.a(mGoogleApiClient, id, score);
        }
    }

    private void ChamaAchivments()
    {
        // No sign-in or network check here, unlike ChamaLeaderBord.
        startActivityForResult(com.google.android.gms.games.c.g.a(mGoogleApiClient),REQUEST_ACHIEVEMENTS);
    }
    
    
    
    @Override
    public final void SignInGoogle(){
        // The handler runs FazSignInHandler later; the event is submitted through its own
        // ADD_EVENT message.
        handler.sendEmptyMessage(FAZ_SIGN_IN);
        AdicionaEvento("CgkI__L_x_0SEAIQZQ");
    }

    @Override
    public final void ExplicitSignOutGoogle(){
        // The flag is set even when there is no active session; the sign-out message is only
        // posted when the client exists and d() is true.
        mExplicitSignOut = true;
        if (mGoogleApiClient == null || !mGoogleApiClient.d())
        {
            return;
        }
        handler.sendEmptyMessage(FAZ_SIGN_OUT);
        AdicionaEvento("CgkI__L_x_0SEAIQZg");
    }
    
    private void SignOutGoogle(){
        handler.sendEmptyMessage(FAZ_SIGN_OUT);
        AdicionaEvento("CgkI__L_x_0SEAIQZg");
    }
    @Override
    public final void AbreLeaderBoard(String id){
    	// Stored in a field, so a second call before the handler runs opens only the later id.
    	LeaderBoardId = id;
    	handler.sendEmptyMessage(SHOW_LEADERBOARD);
    	AdicionaEvento("CgkI__L_x_0SEAIQZA");
    	
    }	

    @Override
    public final void AbreAchivments(){
    	// The achievement screen opens later from the handler and gets no sign-in check there.
    	handler.sendEmptyMessage(SHOW_ACHIVMENTS);
    	AdicionaEvento("CgkI__L_x_0SEAIQYw");
    	
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//::::::::::::::::::::::::::::::::::::::::: 
        // Define a callback que funcionara ao retornar do servicos googleplus
        //:::::::::::::::::::::::::::::::::::::::: 
        if (requestCode == RC_SIGN_IN)
        {
            // Both flags are cleared for any sign-in result so a later failure can start a fresh
            // resolution in onConnectionFailed.
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            if (resultCode == RESULT_OK)
            {
                // On RESULT_OK the client's b() is called again.
                mGoogleApiClient.b();
            }
            else
            {
                // ::::::::::::::::::::::::::::::::::::::::: 
                // Se tiver problema imprime o motivo
                //:::::::::::::::::::::::::::::::::::::::: 
            	Activity activity = this;
                Dialog errorDialog = null;
                if (activity == null) {
                    Log.e("BaseGameUtils",
                            "*** No Activity. Can't show failure dialog!");
                    return;
                }
                
                // These three result codes select the dialog texts named app_misconfigured,
                // sign_in_failed and license_failed; any other code falls through to the Play
                // services dialog below.
                switch (resultCode) {

                    case 10004:
                        errorDialog = com.google.example.games.basegameutils.a_2.a( activity,
                                activity.getString(g.app_misconfigured));
                        break;
                    case 10002:
                        errorDialog = com.google.example.games.basegameutils.a_2.a(activity,
                                activity.getString(g.sign_in_failed));
                        break;
                    case 10003:
                        errorDialog = com.google.example.games.basegameutils.a_2.a( activity,
                                activity.getString(g.license_failed));
                        break;
                    default:
                        // No meaningful Activity response code, so generate default Google
                        // Play services dialog
                        final int servicesErrorCode = f
                                .a(activity);
                        // f.b may return null, in which case a dialog with the unknown_error text
                        // is built instead.
                        errorDialog = f.b(servicesErrorCode,
                                activity, requestCode);
                            if (errorDialog == null) {
                                // get fallback dialog
                            	Log.e("BaseGamesUtils",
                                        "No standard error dialog available. Making "
                                                + "fallback dialog.");
                                errorDialog = com.google.example.games.basegameutils.a_2.a( activity,
                                        activity.getString(R.string.unknown_error));
                            }
                }

                // Shown for every failed sign-in result.
                errorDialog.show();
            }
        }
        //  recuperar o Snapshot metadata do Drive
        if (data != null && data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
            // Any returning activity whose result carries this metadata extra updates
            // mCurrentSaveName; save and load still use makeSnapshotName.
            SnapshotMetadata snapshotMetadata =
                    data.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
            mCurrentSaveName = snapshotMetadata.h();
        }
	}



    @Override
    protected void onStart() {
    	 super.onStart();
    	 // Reconnects what onStop disconnected while the player has chosen to sign in; signing out
    	 // clears paraLigar.
    	 if (Preferencias.paraLigar) mGoogleApiClient.b();
    }

    
    @Override
    protected void onStop() {
    	 super.onStop();
    	 // Pairs with onStart, where b() is only called again when Preferencias.paraLigar is set.
    	 mGoogleApiClient.c();
    	 
    }   

	private void LoadPreferencias(){
		handler.sendEmptyMessage(PREF_LOAD);
	}
    
	@Override
	public final void SavePreferencias(){
		// Posts PREF_SAVE so the merge in savedGamesSaveSafe starts from the handler thread.
		handler.sendEmptyMessage(PREF_SAVE);
	}
	
	
	private void savedGamesUpdate() {

		// Pushes the local levels to the snapshot slot, overwriting what is there;
		// savedGamesSaveSafe calls it whenever the remote copy is missing or does not have more
		// levels.
		try{
        // Quietly does nothing when not signed in.
        if (!EstaLigadoGoogle())
        {
            return;
        }

    final String saveName = makeSnapshotName();
        // Bytes are captured before the task starts, so changes to ValorNiveis made while it runs
        // are not written. getBytes uses the platform default charset, the same one new
        // String(buf) uses when loading.
        final byte[] data = Preferencias.ValorNiveis.getBytes();

        new AsyncTask<Void,Void,Boolean>() {
            @Override
            protected Boolean doInBackground(Void... args) {
                // The trailing a() waits for the result, which is why this runs in doInBackground
                // rather than on the UI thread.
                i open = com.google.android.gms.games.c.s.a(
                        mGoogleApiClient, saveName, true).a();

                // A failed open returns false, and onPostExecute shows the failure toast.
                if (!open.b().a()) {
                    return false;
                }            

                Snapshot snapshot = open.c();

                // Grava os niveis no snapshot
                snapshot.c().a(data);

                // The snapshot's contents were replaced with data before this call.
                h writtenSnapshot = c.s.a(
                        mGoogleApiClient, snapshot,
                        com.google.android.gms.games.snapshot.d.a)
                        .a();

                if (!writtenSnapshot.b().a()) {
                    // onPostExecute also shows a failure toast after false, so this path shows the
                    // message twice.
                    displayMessage("Failed to save game progress to Google Drive.");
                    return false;
                }
                return true;
            }

            @Override
            protected void onPreExecute() {
                // Runs on the UI thread before doInBackground starts.
                displayMessage("Updating game progress to Google Drive");
            }

            @Override
            protected void onPostExecute(Boolean success) {
                 // success is the Boolean returned from doInBackground.
                 if (success) {
                     displayMessage("Game progress saved to Google Drive");
                 }  else {
                     displayMessage("Failed to save game progress to Google Drive.");
                 }
            }
        }.execute();
	}catch(Exception e){
		if (GameData.debugEnabled) {
			Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
			e.printStackTrace();
		}
	}

    }
	
	final void savedGamesLoad(final String saveName) {
		
		// Only adopts the remote copy when it has more levels; otherwise local progress stays and
		// no message is shown.
		try {
			if (EstaLigadoGoogle()) {
				// Third argument false here, unlike the true used in savedGamesUpdate.
				t<i> result = c.s.a(mGoogleApiClient, saveName, false);
				displayMessage("Cheking progress.");
				// The result arrives in onResult, so this method returns before anything is read.
				result.a(new w() {
					@Override
					public void onResult(v openResult) {
						i openRes = (i) openResult;

						if (openRes.b().a()) {

							Snapshot s = openRes.c();

							try {
								// The bytes are read before the snapshot is passed to c.s.b.
								byte buf[] = s.c().c().d();
								c.s.b(mGoogleApiClient, s);
								// Decoded with the default charset, matching the getBytes call in
								// savedGamesUpdate.
								String contents = new String(buf);
								// The remote text is first parsed as a temporary set; only when
								// TempTemMaisniveis says it has more levels does it replace
								// ValorNiveis and get reloaded as the main set.
								Preferencias.ValorNiveisTemp = contents;
								GameData.principalScreen.CarregaNiveisJsonPrincipalTemp();
								if(GameData.principalScreen.TempTemMaisniveis()){//Sob escreve o padrao com o temp
								Preferencias.ValorNiveis = contents;			
								GameData.principalScreen.CarregaNiveisJsonPrincipal();
								displayMessage("Game progress updated from Google Drive");								
								}
							} catch (IOException e1) {
								displayMessage("Exception reading saved game: " + e1.getMessage());
							}
						} else {
							displayMessage("Unabled to load game progress.");
						}
					}
				});
			}
		} catch (Exception e) {
			if (GameData.debugEnabled) {
				Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * A two-way merge: if the remote slot has more levels it replaces local progress; if not, or
	 * if it cannot be read, local progress is written out through savedGamesUpdate.
	 */
	private void savedGamesSaveSafe(final String saveName) {
		
		try{

        if (EstaLigadoGoogle())
        {
        	// This toast appears before the merge starts, whatever the result turns out to be.
        	displayMessage("Saving game progress to Google Drive: " );
        	new AsyncTask<Void,Void,Boolean>() {
                @Override
                protected void onPreExecute() {
                }
                @Override
                protected Boolean doInBackground(Void... args) {
                    try
                    {
                    // Checked again inside the background task, since sign-in state can change
                    // between posting and running.
                    if (EstaLigadoGoogle())
                    {
                        	// Same read as in savedGamesLoad; onResult decides between adopting
                        	// the remote copy and uploading the local one.
                        	t<i> result = c.s.a(mGoogleApiClient, saveName, false);
                        	
                        	result.a(new w() {
                        		@Override
                                public void onResult(v openResult) {
                        			i openRes = (i) openResult;

                        			if (openRes.b().a()) {

                        				Snapshot s = openRes.c();

                        				try {
                        					byte buf[] = s.c().c().d();
                        					c.s.b(mGoogleApiClient, s);
                        					String contents = new String(buf);
                        					Preferencias.ValorNiveisTemp = contents;
                        					GameData.principalScreen.CarregaNiveisJsonPrincipalTemp();
                        					// The comparison is done by the principal screen after
                        					// loading the remote text as the temporary set.
                        					if(GameData.principalScreen.TempTemMaisniveis()){//Sob escreve o padrao com o temp
                        					Preferencias.ValorNiveis = contents;			
                        					GameData.principalScreen.CarregaNiveisJsonPrincipal();
                        					}else{
                        						// The local copy has at least as many levels, so it
                        						// is uploaded, overwriting the slot.
                        						savedGamesUpdate();
                        					}									
                        				} catch (IOException e1) {
                        					displayMessage("Exception reading saved progress: " + e1.getMessage());
                        				}
                        			} else {
                        				// An open that fails, for example because no snapshot
                        				// exists yet, also leads to an upload of local progress.
                        				savedGamesUpdate();
                        			}
                        		}
                        	});
                    }
                    }
                    catch(Exception e)
                    {
                    	if (GameData.debugEnabled) {
                    		Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
                        	e.printStackTrace();
                    	}
                    }
                    // Always true; the real outcome comes through the callback, and onPostExecute
                    // does nothing.
                    return true;

                }

                  @Override
                  protected void onPostExecute(Boolean result) {
                	  
                  }
 
            }.execute();

        }
	}catch(Exception e){
		if (GameData.debugEnabled) {
    		Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
        	e.printStackTrace();
    	}
	}

}
	

	private static String makeSnapshotName() {
		// A fixed name, so there is only one cloud save slot per account.
		return "Snapshot-0";
	}
	   
     
    @Override
    public final void ShowInterstitialAd(){
    	// The one-in-three roll happens on the handler side, in MostraInterstitialAd.
    	handler.sendEmptyMessage(SHOW_INTRINSTICAL);
    }
    
    @Override
    public final void ComunicaLeaderBoard(String id, long score){
    	// The id and score travel in the message, so a second call before the handler runs keeps both.
    	handler.sendMessage(handler.obtainMessage(COMUNICA_LEADERBORD, new Object[] {id, score}));
    	
    }
    

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.a_2 connectionResult) {
    	
    	// Guard against starting a second resolution while one is still pending; the RC_SIGN_IN
    	// result clears it.
    	if (!mResolvingConnectionFailure)
        {
            // Resolves only the first automatic failure or one that follows a sign-in press; other
            // failures just refresh the buttons.
            if (mSignInClicked || mAutoStartSignInFlow)
            {
                // Clearing both flags before the attempt means a repeat failure cannot start
                // another resolution on its own.
                mAutoStartSignInFlow = false;
                mSignInClicked = false;
                mResolvingConnectionFailure = true;

                if (!com.google.example.games.basegameutils.a_2.a(this,
                        mGoogleApiClient, connectionResult, RC_SIGN_IN,
                        getResources().getString(R.string.signin_other_error)))
                {
                    // The helper returned false, so nothing is pending and the guard is released.
                    mResolvingConnectionFailure = false;
                }
            }
            // Runs for every failure not blocked by the guard, so the screens show the signed-out
            // layout.
            EstaLigadoGoogle();
        }   
    	
    }
    @Override
    public final void onConnected (Bundle connectionHint){
    	// Refreshes the buttons, then pulls cloud progress once; the load only replaces local
    	// levels when the remote copy has more.
    	EstaLigadoGoogle();
        savedGamesLoad(makeSnapshotName()); // we initialize the values once on load
		
    } 

	@Override
	public final void onConnectionSuspended(int cause) {
		 // Refreshes the buttons, then calls b() on the client again.
		 EstaLigadoGoogle();
	        mGoogleApiClient.b();
		
	}

	public final void AddAchivment()
    {
        // Both achievement messages drain the whole queue, so the code posted does not change what
        // is sent.
        enviaTodosAchivments();
    }
	
	

	
    public final void IncremetAchivment()
    {
        enviaTodosAchivments();
    }
    
    private static void AddHeyZapAchivments(){
   	 try{
   			  
   		 
   	 }catch(Exception e){
   		 
   	 }
   	 
       }
    
	private static void showHeyZapAchivments(){
		 try{

	   		 
		 }catch(Exception e){
		
		 }

	       }
	
	private static void showHeyZapLeaderBords(){
		 try{

	   		 
		 }catch(Exception e){
		
		 }

	       }
	
	private static void showHeyZapAds(){
	}
	
	private static void showHeyZapAdsBanner(){
		 try{

	   		 
		 }catch(Exception e){
		
		 }

	       }
	
	private static void hideHeyZapAdsBanner(){
		 try{				  
	   		 
		 }catch(Exception e){
		
		 }

	       }
	
	/**
	 * Sends queued achievements in FIFO order, removing each after its call. When not signed in
	 * the queue is left intact for the next drain.
	 */
	private void enviaTodosAchivments()
    {
        
        if (EstaLigadoGoogle())
        {

            // Runs on the handler thread while the engine may still add entries, which the
            // synchronized list allows; new entries added during the loop are sent in the same
            // pass.
            while (listaAchivments.size() > 0)
            {
                // A positive progression uses the three-argument call with that value; 0 (as
                // queued by AchivmentsFeito) or negative uses the two-argument call with just the
                // id.
                if (listaAchivments.get(0).progression > 0)
                {
                    c.g.a(mGoogleApiClient, listaAchivments.get(0).IdAchivment,listaAchivments.get(0).progression);
                    listaAchivments.remove(0);// presta atencao no indexes
                }
                else
                {
                    c.g.a(mGoogleApiClient, listaAchivments.get(0).IdAchivment);
                    listaAchivments.remove(0);// presta atencao no indexes

                }
            }
        }
    }  
	
	
	////// Metodos para adicionar evento 
	 private void submitEvent(String eventId) {
	         
		  // Exceptions, for example with no client yet, are caught and only logged in debug mode.
		  try{
	     c.i.a( mGoogleApiClient,
	                 eventId);
		  }catch(Exception e){
         	 if (GameData.debugEnabled) {
             	Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
                 e.printStackTrace();
             }
         }
	        
	    }
		 
	 
	    @Override
	    public final void AchivmentsFeito(String id){

	        // Queued with 0 as the second argument, so the drain loop takes the two-argument
	        // branch.
	        listaAchivments.add(new AchivmentsToSend(id,0));
	        handler.sendEmptyMessage(ADD_ACHIVMENT);

	    }
	    
	    @Override
	    public final void AchivmentsIncrementa(String id, int taxa){
	    	
	        // Taxa is stored as given; only values above 0 take the three-argument branch when
	        // sent.
	        listaAchivments.add(new AchivmentsToSend(id, taxa));

	        handler.sendEmptyMessage(INCREMENT_ACHIVMENT);
	        
	    }
	  //Adiciona evento
	    @Override
	    public final void AdicionaEvento(String id){
	    	// The id travels in the message, so calls made before the handler runs each submit their own.
	    	handler.sendMessage(handler.obtainMessage(ADD_EVENT, id));
	    }
	    
		@Override
		public void onDestroy(){
		// Disposes the sounds and four textures held in Assets; each is null-checked because it
		// may not have been loaded.
		super.onDestroy();
		
		try{

			if(Assets.music != null) Assets.music.dispose();
			if(Assets.clickSound != null)Assets.clickSound.dispose();
			if(Assets.SoundNoNo != null)Assets.SoundNoNo.dispose();
			if(Assets.txt_e1 != null) Assets.txt_e1.dispose();
			if(Assets.txt_f1 != null) Assets.txt_f1.dispose();
			if(Assets.txt_s1 != null) Assets.txt_s1.dispose();
			if(Assets.txt_p1 != null) Assets.txt_p1.dispose();
			
			}catch(Exception e){
				if (GameData.debugEnabled) {
					Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
		            e.printStackTrace();
				}
			}
			
		}
		
		

		@Override
	    public void onPause() {
	        // Sounds are disposed on every pause, and fezPausa tells onResume to reload them.
	        super.onPause();

			try{
				// Set before disposing, so the reload happens even if a dispose throws.
				fezPausa = true;
				if(Assets.music != null)Assets.music.dispose();
				if(Assets.clickSound != null)Assets.clickSound.dispose();
				if(Assets.SoundNoNo != null)Assets.SoundNoNo.dispose();
				}catch(Exception e){
					if (GameData.debugEnabled) {
						Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
			            e.printStackTrace();
					}

		        }
	    }
		  /**
		   * Set in onPause; onResume only reloads sounds once it is true.
		   */
		  public boolean fezPausa = false;

		  @Override
		    protected void onResume() {
		        // Re-sets the plus-one URL first because GameData.storeUrl may have changed while
		        // paused.
		        super.onResume();
		        //	 ::::::::::::::::::::::::::::::::Atualiza o url do botao PlusOne	
		        btMaisUm.a(GameData.storeUrl);
		        if(fezPausa){
				    try{
				    	// Reloads what onPause disposed; Assets.music is used right after it.
				    	Assets.loadSom( );
		    			// Music plays at volume 0.3 only when both sound and music are enabled;
		    			// otherwise it is paused.
		    			if(Preferencias.soundEnabled && Preferencias.musicEnabled){
		    				 Assets.music.play();
		    		         Assets.music.setVolume(0.3f);
		    			}else{
		    				Assets.music.pause();
		    			}
				    }catch(Exception e){
				    	if (GameData.debugEnabled) {
							Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
				            e.printStackTrace();
						}
				    }
		        }
		    }


//Request a new interstitial ad.
	final void requestNewInterstitial() {
	    // Builds the same kind of request as the banner request in onCreate.
	    b_2 adRequest = new com.google.android.gms.ads.c()
	    		.a(b_2.a)
	            .a();
	    
	    // Called from onCreate and after each close.
	    mInterstitialAd.a(adRequest);
	  }
	
	private static void showAdsMillenielMedia(){
		 try{


		 }catch(Exception e){
		
		 }

	       }

	private static void loadAdsMillenielMedia(){
		 try{


		 }catch(Exception e){
		
		 }

	       }
	
	private static void EnviaPontuacao(){
		 try{
			
			 

		 }catch(Exception e){
		
		 }

	       }
	
	private static void ShowTracker(){
		 try{
	 	
			}catch(Exception e){
				if (GameData.debugEnabled) {
					Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
			            e.printStackTrace();
					}
	  }

		        }
	
	/**
	 * Uses the application context, so the toast does not hold a reference to this activity; any
	 * exception is swallowed unless debug logging is on.
	 */
	final void displayMessage(final String msg)
    {
         try
         {
             Toast.makeText(getApplicationContext(),msg, Toast.LENGTH_LONG).show();
         }
         catch (Exception e)
         {
        	 if (GameData.debugEnabled) {
					Gdx.app.log("ERRO", "ERRO COD: " + e.toString());
			            e.printStackTrace();
          }
         }
    }
	
	


}
