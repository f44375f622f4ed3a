/*
 * Builds TextureRegions from an XML list of named rectangles. The constructor only opens the file;
 * parseRegions must run first to fill regions, after which findRegion cuts one region by name from
 * a given Texture and addRegions wraps every entry as an InnerRegion in a caller's list. Parsing
 * accepts any start tag carrying all of id, x, y, width and height.
 */
package com.nordador.atlas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.nordador.memorymatch.MyGame;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class TextureAtlasLoader {
	
	private FileHandle file;
	MyGame game;
	/**
	 * Filled only by parseRegions; calling it twice adds every entry again, and findRegion still
	 * returns the first match.
	 */
	public ArrayList<RectEntry> regions = new ArrayList<RectEntry>();
			
	public TextureAtlasLoader(MyGame game, String name) {
		this.file=Gdx.files.internal(name);
		this.game=game;
        
	}
        
        /**
         * Matches the first entry whose id equals name ignoring case; with no match, or before
         * parseRegions has run, it returns an empty region at 0, 0 on the same texture rather than
         * null.
         */
        public final TextureRegion findRegion(Texture textura, String name) {            
            
            TextureRegion reg=null;                  
            int x=-1,y=-1,width=-1,height=-1;
            
            try {
                Iterator<RectEntry> iter = this.regions.iterator();
                while(iter.hasNext())   {                                              
                    RectEntry entry=iter.next();
                    
                    if (entry.id.equalsIgnoreCase(name))   {                    
                        x=entry.x;
                        y=entry.y;
                        width=entry.width;
                        height=entry.height;                    
                        break;                    
                    }
                                
                }
            
            
            } catch (Throwable e) {
                // Errors are logged only when GameData.debug is set, and the lookup then falls
                // through with the values found so far.
                if (GameData.debug)
                    Gdx.app.log("Erro:", e.getMessage());
            }
            
            
            if ((x!=-1) && (y!=-1) && (width!=-1) && (height!=-1))
                reg= new TextureRegion(textura,x,y,width,height); 
            
            if (reg==null)
                reg=new TextureRegion(textura,0,0,0,0);
            
            return reg;
        }
        
        
	public final void parseRegions() {
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
                        
			xpp.setInput(new StringReader(file.readString()));
		

			while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
				if (xpp.getEventType() == XmlPullParser.START_TAG) {
					String id = "";
					// -1 stands for an attribute not seen, so an entry with an actual -1
					// coordinate or size is skipped; attribute names match in any case.
					int x = -1, y = -1,	cx = -1, cy = -1;

					for (int i = 0; i < xpp.getAttributeCount(); i++) {
						String attr = xpp.getAttributeName(i);
						
						if (attr.equalsIgnoreCase("id")) {
							id = xpp.getAttributeValue(i);
						} else if (attr.equalsIgnoreCase("x")) {
							x = Integer.parseInt(xpp.getAttributeValue(i));
						} else if (attr.equalsIgnoreCase("y")) {
							y = Integer.parseInt(xpp.getAttributeValue(i));
						} else if (attr.equalsIgnoreCase("width")) {
							cx = Integer.parseInt(xpp.getAttributeValue(i));
						} else if (attr.equalsIgnoreCase("height")) {
							cy = Integer.parseInt(xpp.getAttributeValue(i));
						}

					}

					if (x != -1 && y != -1 && cx != -1 && cy != -1	&& !id.equals("")) {
					
                                            regions.add( new RectEntry(id, x, y, cx, cy));                                                                                				

					}

				}
				// Every event is stepped over, so start tags at any depth and with any name become
				// entries when their attributes are complete.
				xpp.next();
			}
		
                } catch (Throwable e) {
                    // A failure, such as a missing file or a non-numeric attribute, stops parsing
                    // but keeps the entries already added.
                    if (GameData.debug)
                        Gdx.app.log("Erro:", e.getMessage());
                }
	}

        // adiciona todas as regioes à lista dada
	public final void addRegions(ArrayList<InnerRegion> GameRegions, Texture textura, String sheetName) {
            
		TextureRegion reg;
		InnerRegion innerRegion;
			
                try {
                    RectEntry entry;
                            		
                    int x,y,width,height;
                    Iterator<RectEntry> iter = this.regions.iterator();
                    while(iter.hasNext())   {                                              
                        entry=iter.next();

                        x=entry.x;
                        y=entry.y;
                        width=entry.width;
                        height=entry.height;                    

                        // Each wrapped region takes the sheet name, the texture and the entry's
                        // id, and regions are appended in the order the file listed them.
                        if ((x!=-1) && (y!=-1) && (width!=-1) && (height!=-1))   {                            
                            reg= new TextureRegion(textura,x,y,width,height);                             
                            innerRegion = new InnerRegion(sheetName,textura,entry.id,reg);				
                            GameRegions.add(innerRegion);    
                        }
                                
                    }
                
                } catch (Throwable e) {
                    if (GameData.debug)
                        Gdx.app.log("Erro:", e.getMessage());
                }		
	}
	
}
