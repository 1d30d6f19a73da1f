// Stand-in for the Paper API (see README).
package org.bukkit.inventory;

public interface Recipe {
  ItemStack getResult();
}
