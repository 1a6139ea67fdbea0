// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.profile.PlayerProfile;

public class SkullMeta extends ItemMeta {
	private PlayerProfile profile;

	public void setOwnerProfile(PlayerProfile profile) {
		this.profile = profile;
	}
	public String toString() {
		return super.toString() + " skin " + profile.getTextures().getSkin();
	}
}
