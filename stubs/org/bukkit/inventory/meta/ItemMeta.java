// Stand-in for the Paper API (see README).
package org.bukkit.inventory.meta;

import net.kyori.adventure.text.Component;

import org.bukkit.persistence.PersistentDataContainer;

public interface ItemMeta {
  void displayName(Component displayName);

  Component displayName();

  void setEnchantmentGlintOverride(Boolean glintOverride);

  Boolean getEnchantmentGlintOverride();

  PersistentDataContainer getPersistentDataContainer();
}
