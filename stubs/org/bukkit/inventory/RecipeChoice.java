// Stand-in for the Paper API (see README).
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;

public interface RecipeChoice {
  record MaterialChoice(List<Material> choices) implements RecipeChoice {}
}
