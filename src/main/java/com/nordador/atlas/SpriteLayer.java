/*
 * Builds the sprites of one screen from the loaded layout entries and lets callers find, recolor,
 * hide and draw them by name. The constructor keeps entries whose first part is "e" plus the
 * screen name, finds each texture region in Assets.lista_innerRegioes and sizes the sprite through
 * GameData.createSprite, so GameData.screens and the asset list must be loaded first. Name lookups
 * stop at the first match.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordador.memorymatch.Assets;

import java.util.ArrayList;

public final class SpriteLayer
{
  String prefix;
  public ArrayList<SpriteItem> sprites;

  // builds a sprite for every layout entry that belongs to this screen
  public SpriteLayer(String screenName)
  {
    prefix = "e";
    sprites = new ArrayList<>();
    String str = prefix + screenName;
    for(RectEntry entry : GameData.screens.entries) {
        if (entry.firstPart != null && entry.firstPart.equals(str)) {
            // entry.id is the element name that createSprite resolves within the screen name str.
            sprites.add(new SpriteItem(entry.sixthPart, GameData.createSprite(findRegion(entry.secondPart, entry.thirdPart), str, entry.id), entry.fifthPart.equals("s"), entry.fourthPart));
        }
    }
  }

  private static TextureRegion findRegion(String group, String name) {
    TextureRegion region = null;
    for (InnerRegion innerRegion : Assets.lista_innerRegioes) {
        // The last matching group and name wins; with no match the result is null.
        region = innerRegion.group.equals(group) && innerRegion.name.equals(name) ? innerRegion.region : region; 
    }

    return region;
  }

  public final Sprite findSprite(String name)
  {
    Sprite sprite = null;
    for (SpriteItem i : sprites) {
      if (i.name.equals(name)) {
        sprite = i.sprite;
        break;
      }
    }
    return sprite;
  }

  public final void drawAll(SpriteBatch spriteBatch)
  {
    for (SpriteItem i : sprites)
      if ((i.visible) && (i.type == SpriteItem.TYPE_SPRITE)) 
        { i.sprite.draw(spriteBatch);
        }
  }

  public final void setSpriteColor(String name, Color color)
  {
    for (SpriteItem i : sprites) {
      if (i.name.equals(name)) {
        i.sprite.setColor(color);
        break;
      }
    }
  }
  
  public final void setSpriteVisible(String name, boolean visible)
  {
    for (SpriteItem i : sprites) {
      if (i.name.equals(name)) {
        i.visible = visible;
        break;
      }
    }
  }
}
