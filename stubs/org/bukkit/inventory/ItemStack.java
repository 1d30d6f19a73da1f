// Stand-in for the Paper API (see README).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ItemStack {
  private Material type;
  private int amount = 1;
  private Meta meta;

  public ItemStack(Material type) {
    this.type = type;
  }

  public Material getType() {
    return type;
  }

  public void setType(Material type) {
    this.type = type;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public boolean hasItemMeta() {
    return meta != null;
  }

  public ItemMeta getItemMeta() {
    return new Meta(meta);
  }

  public boolean setItemMeta(ItemMeta itemMeta) {
    meta = new Meta((Meta) itemMeta);
    return true;
  }

  private static final class Meta implements ItemMeta, PersistentDataContainer {
    private final Map<NamespacedKey, Object> data = new HashMap<>();
    private Component displayName;
    private Boolean glintOverride;

    Meta(Meta source) {
      if (source != null) {
        data.putAll(source.data);
        displayName = source.displayName;
        glintOverride = source.glintOverride;
      }
    }

    @Override
    public void displayName(Component displayName) {
      this.displayName = displayName;
    }

    @Override
    public Component displayName() {
      return displayName;
    }

    @Override
    public void setEnchantmentGlintOverride(Boolean glintOverride) {
      this.glintOverride = glintOverride;
    }

    @Override
    public Boolean getEnchantmentGlintOverride() {
      return glintOverride;
    }

    @Override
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
      return (C) data.get(key);
    }
  }
}
