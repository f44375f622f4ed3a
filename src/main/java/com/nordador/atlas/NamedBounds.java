package com.nordador.atlas;

import com.badlogic.gdx.math.Rectangle;

/**
 * Holds a rectangle together with the names of its screen and element.
 */
final class NamedBounds {
    String screen;
    String element;
    Rectangle bounds;
    
    public NamedBounds(String screen,String element,Rectangle bounds) {
        this.screen=screen;
        this.element=element;
        this.bounds=bounds;
        
    }
    
}
