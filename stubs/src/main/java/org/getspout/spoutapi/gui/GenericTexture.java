/* Stand-in for SpoutAPI's GenericTexture, not the API itself. */
package org.getspout.spoutapi.gui;

public class GenericTexture extends Widget {

	private String url;

	public GenericTexture() {
	}

	public GenericTexture(String url) {
		this.url = url;
	}

	public Widget setUrl(String url) {
		this.url = url;
		return this;
	}

	@Override
	public String toString() {
		return "Texture[" + url + "]";
	}
}
