package com.nordador.atlas;

import com.nordador.memorymatch.ZF_Principal;

/**
 * Interface fields are implicitly static and final, so principalScreen here always stays null.
 */
public abstract interface PlatformServices {
  
  //Sign in com Google
  public static ZF_Principal principalScreen = null;
  abstract void SignInGoogle();
  abstract void ExplicitSignOutGoogle();
  abstract boolean EstaLigadoGoogle();
    
  
  //PlayStore
  abstract void showMoreGamesInvasion();
  abstract void showPlayStore(String link);
  
  //Achivements
  abstract void ComunicaLeaderBoard(String leaderboardId, long score);
  /**
   * These take the string ids that the caller supplies, such as those from
   * GameData.getLeaderboardId.
   */
  abstract void AbreLeaderBoard(String leaderboardId);
  abstract void AbreAchivments();
  abstract void AchivmentsFeito(String achievementId);
  abstract void AchivmentsIncrementa(String achievementId, int steps);
  
  
  //Ads
  abstract void showAds(boolean show);
  abstract void ShowAppBrainWall();
  abstract void ShowInterstitialAd();
  
  //Static Botoes
  abstract void showShare();
  abstract void ShowBotoesShare();
  abstract void HideBotoesShare();
  abstract void ShowFacebook();
  abstract void showMSGRate();
  
  
  //Promocional e Analytics
  abstract void SavePreferencias();
  abstract void AdicionaEvento(String evento);
}
