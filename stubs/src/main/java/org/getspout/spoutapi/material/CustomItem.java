/* Stand-in for SpoutAPI's CustomItem, not the API itself. */
package org.getspout.spoutapi.material;

public interface CustomItem extends Material {
}
