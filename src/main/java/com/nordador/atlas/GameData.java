/*
 * Holds game-wide static state and helpers: save and message strings, screen singletons, and the
 * rectangle loader screens that loadScreens must fill before createSprite is called. createSprite
 * turns an element's rectangle into bounds relative to its screen with the y axis flipped, and
 * caches them by screen and element name. getLeaderboardId maps a mode and difficulty to a fixed
 * id string, and formatTime renders milliseconds as zero-padded text.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.nordador.memorymatch.MyGame;
import com.nordador.memorymatch.ZF_About;
import com.nordador.memorymatch.ZF_Perdeu;
import com.nordador.memorymatch.ZF_Principal;
import com.nordador.memorymatch.ZF_Victoria;

import java.util.ArrayList;

public final class GameData
{
  public static String saveData = "";
  public static String saveKey = "";
  public static String saveValue = "";
  public static boolean hasSaved = false;
  public static String lastResult = "";
  public static String lastMessage = "";
  public static String lastTag = "";
  public static String lastError = "";
  public static String lastInfo = "";
  public static int dpi = 0;
  /**
   * Computed bounds keyed by screen and element name; loadScreens does not clear it, so entries
   * outlive a reload of screens.
   */
  static ArrayList<NamedBounds> rectCache = new ArrayList<>();
  public static RectangleAtlasLoader screens;
  public static ZF_Principal principalScreen;
  public static ZF_Victoria victoryScreen;
  public static ZF_Perdeu defeatScreen;
  public static ZF_About aboutScreen;
  public static int maxMoves = 3;
  public static boolean debug = false;
  public static boolean debugEnabled = false;
  // Store and share values, set by MyGame.create().
  public static String marketUrl, marketDetailsUrl, publisherSearchUrl, versionName, messageTitle, messageText, marketWebUrl, storeUrl;
  public static boolean enabled;

  public static Sprite createSprite(TextureRegion region, String screen, String element)
  {
    Sprite sprite = new Sprite(region);
    Rectangle bounds = null;
    // The whole list is scanned and the last match is kept.
    for(NamedBounds namedBounds : rectCache) {
      bounds = (namedBounds.screen.equals(screen)) && (namedBounds.element.equals(element)) ? namedBounds.bounds : bounds;
    }
    if(bounds == null) {
      Rectangle screenRect = screens.findRectangle(screen);
      Rectangle elementRect = screens.findRectangle(element);
      // element bounds relative to its screen, with the y axis flipped
      bounds = new Rectangle(elementRect.x - screenRect.x, screenRect.height - (elementRect.y - screenRect.y) - elementRect.height, elementRect.width, elementRect.height);
      rectCache.add(new NamedBounds(screen, element, bounds));
    }
    sprite.setSize(bounds.width, bounds.height);
    sprite.setPosition(bounds.x, bounds.y);
    return sprite;
  }

  /**
   * Tipo 0 ignores dificuldade. Tipos 1 to 6 accept dificuldades 0 to 2. Any other pair returns the
   * empty string.
   */
  public static String getLeaderboardId(int tipo, int dificuldade)
  {
    String str = "";
    if (tipo == 0) {
      str = "CgkI__L_x_0SEAIQFQ";
    } else if (tipo == 1){
      // The three difficulty checks are separate ifs, but at most one can match, so a difficulty
      // outside 0 to 2 leaves the empty string.
      if (dificuldade == 0) {
        str = "CgkI__L_x_0SEAIQBg";
      }
      if (dificuldade == 1) {
        str = "CgkI__L_x_0SEAIQBw";
      }
      if (dificuldade == 2) {
        str = "CgkI__L_x_0SEAIQCA";
      }
    } else if (tipo == 2) {
      if (dificuldade == 0) {
        str = "CgkI__L_x_0SEAIQCQ";
      }
      if (dificuldade == 1) {
        str = "CgkI__L_x_0SEAIQCg";
      }
      if (dificuldade == 2) {
        str = "CgkI__L_x_0SEAIQCw";
      }
    } else if (tipo == 3) {
      if (dificuldade == 0) {
        str = "CgkI__L_x_0SEAIQAw";
      }
      if (dificuldade == 1) {
        str = "CgkI__L_x_0SEAIQBA";
      }
      if (dificuldade == 2) {
        str = "CgkI__L_x_0SEAIQBQ";
      }
    } else if (tipo == 4) {
      if (dificuldade == 0) {
        str = "CgkI__L_x_0SEAIQDw";
      }
      if (dificuldade == 1) {
        str = "CgkI__L_x_0SEAIQEA";
      }
      if (dificuldade == 2) {
        str = "CgkI__L_x_0SEAIQEQ";
      }
    } else if (tipo == 5) {
      if (dificuldade == 0) {
        str = "CgkI__L_x_0SEAIQEg";
      }
      if (dificuldade == 1) {
        str = "CgkI__L_x_0SEAIQEw";
      }
      if (dificuldade == 2) {
        str = "CgkI__L_x_0SEAIQFA";
      }
    } else if (tipo == 6) {
      if (dificuldade == 0) {
        str = "CgkI__L_x_0SEAIQDA";
      }
      if (dificuldade == 1) {
        str = "CgkI__L_x_0SEAIQDQ";
      }
      if (dificuldade == 2) {
        str = "CgkI__L_x_0SEAIQDg";
      }
    }
    return str;
  }

  // formats milliseconds as mm:ss:mmm
  public static String formatTime(long millis)
  {
    // Example: 3,725,042 ms gives "042" ms, 3,725 s, "05" seconds and 3,725 % 3600 / 60 = 2
    // minutes, so "02:05:042"; whole hours are dropped.
    String str = Integer.toString((int)(millis % 1000L));
    long seconds = millis / 1000L;
    String secondsText = Integer.toString((int)(seconds % 60L));
    String minutesText = Integer.toString((int)(seconds % 3600L / 60L));
    // Integer.toString gives at least one digit, so two of the three passes suffice to pad to
    // three.
    for (int j = 0; j < 3; j++) {
      if (str.length() < 3) {
        str="0"+str;
      }
    }
    for (int i = 0; i < 2; i++) {
      if (secondsText.length() < 2) {
        secondsText="0"+secondsText;
      }
      if (minutesText.length() < 2) {
        minutesText="0"+minutesText;
      }
    }
    return minutesText+":"+secondsText+":"+str;
  }

  public static void loadScreens(MyGame game)
  {
    // Any earlier loader is replaced, but cached bounds in rectCache stay.
    screens = null;
    screens = new RectangleAtlasLoader(game, "screens.mxml");
  }
}
