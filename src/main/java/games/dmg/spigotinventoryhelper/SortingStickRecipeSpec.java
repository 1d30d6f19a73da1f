/*
 * Holds a crafting pattern as shape rows, symbol-to-materials choices and an output count, copied
 * into unmodifiable collections on construction. The default puts a chest or barrel over redstone
 * over a stick and yields one item.
 */
package games.dmg.spigotinventoryhelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;

/** Immutable definition of a Sorting Stick crafting pattern. */
public record SortingStickRecipeSpec(
    List<String> shape,
    Map<Character, Set<Material>> ingredients,
    int outputAmount) {

  public SortingStickRecipeSpec {
    // copyOf throws on null collections or elements.
    shape = List.copyOf(shape);
    ingredients = Map.copyOf(ingredients);
  }

  public static SortingStickRecipeSpec defaultRecipe() {
    return new SortingStickRecipeSpec(
        List.of(" C ", " R ", " S "),
        Map.of(
            'C', Set.of(Material.CHEST, Material.BARREL),
            'R', Set.of(Material.REDSTONE),
            'S', Set.of(Material.STICK)),
        1);
  }
}
