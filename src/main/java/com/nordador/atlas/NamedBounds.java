package com.nordador.atlas;

import com.badlogic.gdx.math.Rectangle;

/**
 * Holds a named rectangle together with the name of its sheet.
 */
final class NamedBounds {
    String name;
    String sheet;
    Rectangle bounds;
    
    public NamedBounds(String name,String sheet,Rectangle bounds) {
        this.name=name;
        this.sheet=sheet;
        this.bounds=bounds;
        
    }
    
}
