/* Stand-in for SpoutAPI's Material, not the API itself: a raw id and data, as items and blocks are sent. */
package org.getspout.spoutapi.material;

public interface Material {

	String getName();

	int getRawId();

	int getRawData();

	float getHardness();
}
