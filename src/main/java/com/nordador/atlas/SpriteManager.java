/*
 * Keeps a list of card sprites drawn with one shared batch and turns touches into presses and
 * clicks. touchDown shrinks the topmost visible, enabled card under the point, with its attached
 * sprites, and sets touchActive; touchUp clears clicked and touchActive and calls clickUP on the
 * topmost hit card. resetPositions restores the original positions and sizes stored on each
 * visible card. Items later in the list are drawn on top and hit-tested first.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public final class SpriteManager
{
  /**
   * True only when the last touchUp hit a visible, enabled card.
   */
  public boolean clicked;
  public ArrayList<CardSprite> items = new ArrayList<>();
  SpriteBatch batch;
  /**
   * Set by touchDown on a hit and cleared by every touchUp.
   */
  public boolean touchActive;

  public SpriteManager(SpriteBatch spriteBatch)
  {
    batch = spriteBatch;
  }

  /**
   * Invisible cards are skipped, so a card hidden while pressed keeps its shrunken size until it
   * is shown and reset again.
   */
  public final void resetPositions()
  {
    for(CardSprite CS : items) {
      if (CS.visivel) {
        CS.novoSP.setPosition(CS.oX, CS.oY);
        CS.novoSP.setSize(CS.oW, CS.oH);
        if (CS.extraSP != null) {
          CS.extraSP.setPosition(CS.extraoX, CS.extraoY);
          CS.extraSP.setSize(CS.extraoW, CS.extraoH);
        }
        if (CS.sp1 != null) {
          CS.sp1.setPosition(CS.o1X, CS.o1Y);
          CS.sp1.setSize(CS.o1W, CS.o1H);
        }
        if (CS.sp2 != null) {
          CS.sp2.setPosition(CS.o2X, CS.o2Y);
          CS.sp2.setSize(CS.o2W, CS.o2H);
        }
        if (CS.sp3 != null) {
          CS.sp3.setPosition(CS.o3X, CS.o3Y);
          CS.sp3.setSize(CS.o3W, CS.o3H);
        }
        CS.emBaixo = false;
      }
    }
  }

  public final void drawAll(float delta)
  {
    for (CardSprite CS : items) {
      if (CS.visivel) {
        
        // Each card loops its animation on its own clock; when pintaSoSprite is true the clock
        // stops and the current region is drawn, so the animation later resumes where it stopped.
        if (CS.an != null && !CS.pintaSoSprite) {
          CS.tempoAnim += delta;
          CS.novoSP.setRegion(CS.an.getKeyFrame(CS.tempoAnim, true));
          CS.novoSP.draw(batch);
        } else
           {
          CS.novoSP.draw(batch);
           } 
        if (CS.extraSP != null) {
          CS.extraSP.draw(batch);
        }
        if (CS.sp1 != null) {
          if (CS.an1 != null){
            CS.tempoAnim1 += delta;
            // The frame is drawn at sp1's bounds straight through the batch, so sp1's own region
            // is left unchanged.
            batch.draw(CS.an1.getKeyFrame(CS.tempoAnim1, true), CS.sp1.getX(), CS.sp1.getY(), CS.sp1.getWidth(), CS.sp1.getHeight());
           
          } else {
            CS.sp1.draw(batch);
          }
        }
        if (CS.sp2 != null) {
          if (CS.an2 != null)
          {
            CS.tempoAnim2 += delta;
            batch.draw(CS.an2.getKeyFrame(CS.tempoAnim2, true), CS.sp2.getX(), CS.sp2.getY(), CS.sp2.getWidth(), CS.sp2.getHeight());
          }
          else
          {
            CS.sp2.draw(batch);
          }
        }
        if (CS.sp3 != null) {
          CS.sp3.draw(batch);
           }
      }
    }
  }
  
  

  // shrinks the topmost hit item to show it as pressed
  public final void touchDown(Vector3 touchPoint)
  {
    // Walking from the end picks the card drawn last when cards overlap, and the break presses
    // only that one.
    for(int i = items.size() - 1; i >= 0; i--)
    {
      CardSprite s = items.get(i);
      if ((s.visivel) && (s.enabled) && 
          (HitTester.contains(s.novoSP.getBoundingRectangle(), touchPoint))) {
        // Example: with oX = 100, oW = 80 and tamanhoExtra = 8, the card moves to 104 with width
        // 72; attached sprites shift 2 in x and about 1.78 in y and lose 4 in width.
        s.novoSP.setPosition(s.oX + s.tamanhoExtra / 2.0F, s.oY + s.tamanhoExtra / 2.0F);
        s.novoSP.setSize(s.oW - s.tamanhoExtra, s.oH - s.tamanhoExtra);
        if (s.extraSP != null) {
          s.extraSP.setPosition(s.extraoX + s.tamanhoExtra / 4.0F, s.extraoY + s.tamanhoExtra / 4.5F);
          s.extraSP.setSize(s.extraoW - s.tamanhoExtra / 2.0F, s.extraoH - s.tamanhoExtra / 2.0F);
        }
        if (s.sp1 != null) {
          s.sp1.setPosition(s.o1X + s.tamanhoExtra / 4.0F, s.o1Y + s.tamanhoExtra / 4.5F);
          s.sp1.setSize(s.o1W - s.tamanhoExtra / 2.0F, s.o1H - s.tamanhoExtra / 2.0F);
        }
        if (s.sp2 != null) {
          s.sp2.setPosition(s.o2X + s.tamanhoExtra / 4.0F, s.o2Y + s.tamanhoExtra / 4.5F);
          s.sp2.setSize(s.o2W - s.tamanhoExtra / 2.0F, s.o2H - s.tamanhoExtra / 2.0F);
        }
        if (s.sp3 != null) {
          s.sp3.setPosition(s.o3X + s.tamanhoExtra / 4.0F, s.o3Y + s.tamanhoExtra / 4.5F);
          s.sp3.setSize(s.o3W - s.tamanhoExtra / 2.0F, s.o3H - s.tamanhoExtra / 2.0F);
        }
        s.emBaixo = true;
        this.touchActive=true;
        break;
      }
    }
  }
  
  public final void add(CardSprite card) {
    items.add(card);
  }

  public final void touchUp(Vector3 touchPoint)
  {
    // Both flags are cleared before the search, so a release that misses every card leaves them
    // false.
    this.clicked = false;
    this.touchActive=false;
    for(int i=items.size()-1; i>=0; i--) {
        CardSprite s = this.items.get(i);

      
        // The hit test uses the current bounds, which are still shrunken after touchDown, so a
        // release near a pressed card's original edge can miss.
        if (s.visivel && s.enabled && HitTester.contains(s.novoSP.getBoundingRectangle(), touchPoint)) {
            s.clickUP();
            this.clicked = true;
            break;
        }
      }
  }
}
