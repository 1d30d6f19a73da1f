// Stand-in for the Paper API (see README).
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
  private final NamespacedKey key;
  private final ItemStack result;
  private final Map<Character, RecipeChoice> ingredients = new LinkedHashMap<>();
  private String[] shape = {};

  public ShapedRecipe(NamespacedKey key, ItemStack result) {
    this.key = key;
    this.result = result;
  }

  /**
   * Unlike Bukkit, no check on row count or row lengths, and ingredients set earlier are not
   * cleared.
   */
  public ShapedRecipe shape(String... shape) {
    this.shape = shape.clone();
    return this;
  }

  public ShapedRecipe setIngredient(char key, RecipeChoice ingredient) {
    if (String.join("", shape).indexOf(key) < 0) {
      throw new IllegalArgumentException("Symbol " + key + " is not in the shape");
    }
    ingredients.put(key, ingredient);
    return this;
  }

  public NamespacedKey getKey() {
    return key;
  }

  public String[] getShape() {
    return shape.clone();
  }

  public Map<Character, RecipeChoice> getChoiceMap() {
    return ingredients;
  }

  @Override
  public ItemStack getResult() {
    return result;
  }
}
