/*
 * Holds a texture region with the name and group it is looked up by. The constructor fills the
 * three package-private fields, which other atlas classes read directly.
 */
package com.nordador.atlas;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A named region of one sheet's texture; the sheet name is its group.
 */
public final class InnerRegion {
	String group;
	String name;
	TextureRegion region;

	public InnerRegion(String group, Texture texture, String name, TextureRegion region) {
		this.group = group;
		this.name = name;
		this.region = region;
	}
}
