// Stand-in for the Paper API (see README).
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.text.Component;

import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public final class ItemMeta implements PersistentDataContainer {
  private final Map<NamespacedKey, Object> data = new HashMap<>();
  private Component displayName;
  private Boolean glintOverride;

  /** Copies source, or starts empty when it is null. */
  public ItemMeta(ItemMeta source) {
    if (source != null) {
      data.putAll(source.data);
      displayName = source.displayName;
      glintOverride = source.glintOverride;
    }
  }

  public void displayName(Component displayName) {
    this.displayName = displayName;
  }

  public Component displayName() {
    return displayName;
  }

  public void setEnchantmentGlintOverride(Boolean glintOverride) {
    this.glintOverride = glintOverride;
  }

  public Boolean getEnchantmentGlintOverride() {
    return glintOverride;
  }

  public PersistentDataContainer getPersistentDataContainer() {
    return this;
  }

  @Override
  public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
    data.put(key, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
    // The type is ignored here; Paper throws when the stored type differs.
    return (C) data.get(key);
  }
}
