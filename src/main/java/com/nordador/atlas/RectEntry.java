/*
 * Holds one named rectangle read from an atlas file. The constructor splits the id on underscores
 * and fills the six part fields only when there are exactly six pieces; otherwise they stay null.
 */
package com.nordador.atlas;

final class RectEntry {
    String id;
    String firstPart,secondPart,thirdPart,fourthPart,fifthPart,sixthPart;
    int x,y,width,height;
            
    public RectEntry(String sprite_id, int x, int y, int width, int height) {    	
        id=sprite_id;
        String[] parts = sprite_id.split("_");               
        if (parts.length==6)   {
            firstPart=parts[0];
            secondPart=parts[1];  
            thirdPart=parts[2];	
            fourthPart=parts[3];	
            fifthPart=parts[4];
            sixthPart=parts[5];
         
        }
        this.x=x;
        this.y=y;
        this.width=width;
        this.height=height;
    }
}
