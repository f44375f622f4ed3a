/*
 * Pairs a name string with a TextureRegion, both set by the constructor.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

final class NamedRegion {
    String name;    
    TextureRegion region;
           
    public NamedRegion(String name,TextureRegion region) {
        this.name=name;    	
        this.region=region;        
    }
    
}
