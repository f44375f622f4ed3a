package com.nordador.atlas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

public final class CharSpriteRow {
    public ArrayList<Sprite> sprites = new ArrayList();
    public ArrayList<NamedRegion> regions = new ArrayList();
    SpriteBatch batch;
    private String currentText;

    public CharSpriteRow(SpriteBatch spriteBatch) {
        this.batch = spriteBatch;
    }

    public final String getText() {
        return this.currentText;
    }

    public final void addSprite(Sprite sprite) {
        this.sprites.add(sprite);
    }

    public final void addRegion(String name, TextureRegion region) {
        this.regions.add(new NamedRegion(name, region));
    }

    // fills every sprite with the blank region, then draws the text right-aligned
    public final void setText(String text, String blankKey) {
        int charIndex = 0;
        this.currentText = text;
        // Example: 5 sprites and "42" fill indices 3 and 4. The rest keep the blank region.
        int firstIndex = this.sprites.size() - this.currentText.length();
        int lastIndex = this.sprites.size() - 1;
        for (int m = 0; m < this.sprites.size(); m++)
            for (NamedRegion namedRegion : this.regions)
                if (blankKey.equalsIgnoreCase(namedRegion.name))
                    this.sprites.get(m).setRegion(namedRegion.region);
        while (firstIndex <= lastIndex) {
            for (NamedRegion namedRegion : this.regions) {
                // This match is case-sensitive, unlike the blank key. Unmatched characters stay
                // blank, and if several regions match, the last one wins. Characters left of the
                // first sprite are dropped.
                if (firstIndex >= 0 && this.currentText.substring(charIndex, charIndex + 1).equals(namedRegion.name))
                    this.sprites.get(firstIndex).setRegion(namedRegion.region);
            }

            charIndex++;
            firstIndex++;
        }

    }
}
