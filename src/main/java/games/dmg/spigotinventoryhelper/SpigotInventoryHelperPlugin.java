/*
 * On enable, creates the item factory, registers the default recipe variants and logs a warning if
 * any is refused.
 */
package games.dmg.spigotinventoryhelper;

import org.bukkit.NamespacedKey;
import org.bukkit.plugin.java.JavaPlugin;

/** Main plugin entrypoint. */
public final class SpigotInventoryHelperPlugin extends JavaPlugin {
  private SortingStickItemFactory sortingSticks;

  @Override
  public void onEnable() {
    sortingSticks = new SortingStickItemFactory(
        new NamespacedKey(this, "sorting_stick"));
    SortingStickRecipeRegistrar recipes = new SortingStickRecipeRegistrar(
        new NamespacedKey(this, "sorting_stick_recipe"),
        sortingSticks,
        SortingStickRecipeSpec.defaultRecipe());
    // register tries every variant before reporting failure, so one refused variant does not block
    // the rest.
    if (!recipes.register(getServer())) {
      getLogger().warning("One or more Sorting Stick recipes could not be registered.");
    }

    getLogger().info("Spigot Inventory Helper enabled.");
  }

  /**
   * Throws IllegalStateException until onEnable has assigned the factory, for example if called
   * before the plugin is enabled.
   */
  SortingStickItemFactory sortingSticks() {
    if (sortingSticks == null) {
      throw new IllegalStateException("Sorting Stick service is unavailable");
    }
    return sortingSticks;
  }
}
