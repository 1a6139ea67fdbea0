/*
 * Builds item stacks: createItem gives any material a display name and lore, and getSkull makes a
 * player head whose skin is loaded from a texture URL.
 */
package me;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.profile.PlayerTextures;

public class API {
	public static ItemStack createItem(Material material, int amount, String name, String... lore) {
		ItemStack item = new ItemStack(material, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		// Bukkit's getItemMeta returns a copy, so the edited meta must be written back or the name
		// and lore are lost.
		item.setItemMeta(meta);
		return item;
	}
	public static ItemStack getSkull(String url) {
		ItemStack head = new ItemStack(Material.PLAYER_HEAD);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		PlayerProfile profile = Bukkit.createPlayerProfile(UUID.randomUUID());
		PlayerTextures textures = profile.getTextures();
		try {
			textures.setSkin(new URL(url));
		} catch (MalformedURLException e) {
			// A malformed URL is rethrown unchecked, so callers need no try block.
			throw new IllegalArgumentException(e);
		}
		profile.setTextures(textures);
		meta.setOwnerProfile(profile);
		head.setItemMeta(meta);
		return head;
	}
}
