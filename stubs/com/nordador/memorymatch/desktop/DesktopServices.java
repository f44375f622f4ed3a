// Stand-in for the Android platform's services (store, share, ads, Google Play games sign-in) on the desktop: each call is printed on one line.
package com.nordador.memorymatch.desktop;

import com.nordador.atlas.PlatformServices;

public final class DesktopServices implements PlatformServices {
	boolean signedIn;

	private static void print(String call) {
		System.out.println(call);
	}

	@Override
	public void SignInGoogle() {
		signedIn = true;
		print("SignInGoogle");
	}

	@Override
	public void ExplicitSignOutGoogle() {
		signedIn = false;
		print("ExplicitSignOutGoogle");
	}

	@Override
	public boolean EstaLigadoGoogle() {
		print("EstaLigadoGoogle " + signedIn);
		return signedIn;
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
