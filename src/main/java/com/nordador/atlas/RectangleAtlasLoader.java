/*
 * Reads an XML file of named rectangles into entries as soon as it is built, then answers lookups
 * by name with a Rectangle. Parsing keeps only tags that carry all of id, x, y, width and height.
 * findRectangle scans entries in file order and takes the first id that matches without regard to
 * case.
 */
package com.nordador.atlas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Rectangle;
import com.nordador.memorymatch.MyGame;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class RectangleAtlasLoader {
    private FileHandle file;
    MyGame game;
    public ArrayList<RectEntry> entries = new ArrayList<RectEntry>();

    public RectangleAtlasLoader(MyGame game, String name) {
        this.file = Gdx.files.internal(name);
        this.game = game;
        parseEntries();
    }

    private void parseEntries() { 
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();            
            // The whole file is read into a string before parsing; any failure here or later, such
            // as a missing file or a non-numeric attribute, ends parsing silently and keeps the
            // entries added so far.
            xpp.setInput(new StringReader(file.readString()));
            
            while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG) {
                    String id = "";
                    // -1 marks an attribute not seen, so a tag whose real x, y, width or height is
                    // -1 is dropped as if the attribute were missing; attribute names match in any
                    // case.
                    int x = -1, y = -1, cx = -1, cy = -1;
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

                    if (x != -1 && y != -1 && cx != -1 && cy != -1 && !id.equals("")) {                        
                        entries.add(new RectEntry(id, x, y, cx, cy));    
                    }

                }
                // next advances past every event, including text and end tags, so each start tag
                // in the file is inspected whatever its name or depth.
                xpp.next();
            }

        } catch (Throwable e) {
            
        } 

    }
    
    public final Rectangle findRectangle(String name) {
            
            int _x=-1,_y=-1,_cx=-1,_cy=-1;
        
            try   {
                Iterator<RectEntry> iter = entries.iterator();
                while (iter.hasNext())   {
                    RectEntry entry = iter.next();
                    if (entry.id.equalsIgnoreCase(name))   {
                        
                        _x=entry.x;
                        _y=entry.y;
                        _cx=entry.width;
                        _cy=entry.height; 
                        
                        break;
                    }
                }
            } catch (Throwable e)  {
                
            }
            
            Rectangle rec=null;
            
            // A missing name gives a zero-sized rectangle at the origin rather than null.
            if ((_x!=-1) && (_y!=-1) && (_cx!=-1) && (_cy!=-1))
                rec=new Rectangle(_x,_y,_cx,_cy);
            
            if (rec==null)
                rec=new Rectangle(0,0,0,0);
            
            return rec;
    }

    
}
