// Stand-in for the Android platform's services (store, share, ads, Google Play games sign-in) on the desktop: each call is printed on one line.
package com.nordador.memorymatch.desktop;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.nordador.atlas.CardSprite;
import com.nordador.atlas.GameData;
import com.nordador.atlas.PlatformServices;
import com.nordador.memorymatch.ZF_About;
import com.nordador.memorymatch.ZF_Perdeu;
import com.nordador.memorymatch.ZF_Principal;
import com.nordador.memorymatch.ZF_Victoria;

public final class DesktopServices implements PlatformServices {
	boolean signedIn;

	private static void print(String call) {
		System.out.println(call);
	}

	@Override
	public void SignInGoogle() {
		// Sign-in here succeeds at once with no account, whereas a Google Play Games connection
		// completes later and can fail.
		signedIn = true;
		print("SignInGoogle");
		EstaLigadoGoogle();
	}

	@Override
	public void ExplicitSignOutGoogle() {
		signedIn = false;
		print("ExplicitSignOutGoogle");
		EstaLigadoGoogle();
	}

	@Override
	public boolean EstaLigadoGoogle() {
		print("EstaLigadoGoogle " + signedIn);
		// As AndroidLauncher does: each registered screen shows the buttons and text of this state.
		ZF_Principal principal = GameData.principalScreen;
		if (principal != null) showState(principal.btsignin, principal.btsignOut, principal.btAchivments, principal.BtLeaderBoard, principal.sp_txtgoogle, principal.sp_txtSigOut);
		ZF_About about = GameData.aboutScreen;
		if (about != null) showState(about.btsignin, about.btsignOut, about.btAchivments, about.BtLeaderBoard, about.sp_txtgoogle, about.sp_txtSigOut);
		ZF_Victoria victory = GameData.victoryScreen;
		if (victory != null) showState(victory.btsignin, victory.btsignOut, victory.btAchivments, victory.BtLeaderBoard, victory.sp_txtgoogle, victory.sp_txtSigOut);
		ZF_Perdeu defeat = GameData.defeatScreen;
		if (defeat != null) showState(defeat.btsignin, defeat.btsignOut, defeat.btAchivments, defeat.BtLeaderBoard, defeat.sp_txtgoogle, defeat.sp_txtSigOut);
		return signedIn;
	}

	private void showState(CardSprite signIn, CardSprite signOut, CardSprite achievements, CardSprite leaderBoard, Sprite txtgoogle, Sprite txtSigOut) {
		if (signIn != null) signIn.visivel = !signedIn;
		if (signOut != null) signOut.visivel = signedIn;
		if (achievements != null) achievements.visivel = signedIn;
		if (leaderBoard != null) leaderBoard.visivel = signedIn;
		txtgoogle.setAlpha(signedIn ? 0f : 1f);
		txtSigOut.setAlpha(signedIn ? 1f : 0f);
	}

	@Override
	public void showMoreGamesInvasion() {
		print("showMoreGamesInvasion");
	}

	@Override
	public void showPlayStore(String link) {
		print("showPlayStore " + link);
	}

	@Override
	public void ComunicaLeaderBoard(String leaderboardId, long score) {
		print("ComunicaLeaderBoard " + leaderboardId + " " + score);
	}

	@Override
	public void AbreLeaderBoard(String leaderboardId) {
		print("AbreLeaderBoard " + leaderboardId);
	}

	@Override
	public void AbreAchivments() {
		print("AbreAchivments");
	}

	@Override
	public void AchivmentsFeito(String achievementId) {
		print("AchivmentsFeito " + achievementId);
	}

	@Override
	public void AchivmentsIncrementa(String achievementId, int steps) {
		print("AchivmentsIncrementa " + achievementId + " " + steps);
	}

	@Override
	public void showAds(boolean show) {
		print("showAds " + show);
	}

	@Override
	public void ShowAppBrainWall() {
		print("ShowAppBrainWall");
	}

	@Override
	public void ShowInterstitialAd() {
		print("ShowInterstitialAd");
	}

	@Override
	public void showShare() {
		print("showShare");
	}

	@Override
	public void ShowBotoesShare() {
		print("ShowBotoesShare");
	}

	@Override
	public void HideBotoesShare() {
		print("HideBotoesShare");
	}

	@Override
	public void ShowFacebook() {
		print("ShowFacebook");
	}

	@Override
	public void showMSGRate() {
		print("showMSGRate");
	}

	@Override
	public void SavePreferencias() {
		print("SavePreferencias");
	}

	@Override
	public void AdicionaEvento(String evento) {
		print("AdicionaEvento " + evento);
	}
}
