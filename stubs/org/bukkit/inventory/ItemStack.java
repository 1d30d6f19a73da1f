// Stand-in for the Paper API (see README).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private Material type;
  private int amount = 1;
  private ItemMeta meta;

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
    return new ItemMeta(meta);
  }

  /**
   * Always returns true, whereas Bukkit returns false when the meta can't be applied.
   */
  public boolean setItemMeta(ItemMeta itemMeta) {
    meta = new ItemMeta(itemMeta);
    return true;
  }
}
