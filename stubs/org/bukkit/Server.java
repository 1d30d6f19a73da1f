// Stand-in for the Paper API (see README).
package org.bukkit;

import org.bukkit.inventory.Recipe;

public interface Server {
  boolean addRecipe(Recipe recipe);
}
