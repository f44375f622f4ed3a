/*
 * Bundles a named Sprite with a visible flag and a type; the type is TYPE_SPRITE when source is
 * exactly "sp" and TYPE_DEFAULT for any other value, and color starts null.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public final class SpriteItem {   
	public static int TYPE_DEFAULT=0;
	public static int TYPE_SPRITE=1;
		
	public String name;
    public Sprite sprite;
    public boolean visible=true;
    int type;
    Color color = null;
        
    public SpriteItem(String name, Sprite sprite, boolean visivel, String source) {
        this.name=name;
    	this.sprite=sprite;
        this.visible=visivel;
                
        if (source.equals("sp")) {
            this.type=TYPE_SPRITE;
        } else   {
            this.type=TYPE_DEFAULT;            
        }                
    }
        
}
