/*
 * Checks the plugin against StandInServer. Loading it from plugin.yml and enabling it must
 * register a chest and a barrel Sorting Stick recipe. A taken key must be logged without stopping
 * the other recipe. Only the intact stick from SortingStickItemFactory may pass isSortingStick.
 * Whole choice maps are compared with Map.of because the stub MaterialChoice is a record and
 * compares by its list.
 */
package games.dmg.spigotinventoryhelper;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice.MaterialChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

class SpigotInventoryHelperPluginTest {
  /**
   * JUnit makes a new test instance for each method by default, so every test starts with an empty
   * recipe map.
   */
  private final StandInServer server = new StandInServer();

  @Test
  void enablingRegistersBothRecipes() throws Exception {
    SpigotInventoryHelperPlugin plugin = (SpigotInventoryHelperPlugin) server.load();
    // The factory is expected to be unavailable until onEnable has run.
    assertThrows(IllegalStateException.class, plugin::sortingSticks);
    plugin.onEnable();
    for (Material storage : List.of(CHEST, BARREL)) {
      // The key is the plugin namespace plus the lowercased storage name, for example CHEST gives
      // sorting_stick_recipe_chest.
      ShapedRecipe recipe = (ShapedRecipe) server.getRecipe(new NamespacedKey(
          "spigotinventoryhelper",
          "sorting_stick_recipe_" + storage.name().toLowerCase(Locale.ROOT)));
      assertArrayEquals(new String[] {" C ", " R ", " S "}, recipe.getShape());
      assertEquals(Map.of('C', choice(storage), 'R', choice(REDSTONE),
          'S', choice(STICK)), recipe.getChoiceMap());
      assertEquals(1, recipe.getResult().getAmount());
      assertTrue(plugin.sortingSticks().isSortingStick(recipe.getResult()));
    }
    assertTrue(new SortingStickRecipeRegistrar(new NamespacedKey("test", "recipe"),
        plugin.sortingSticks(), new SortingStickRecipeSpec(List.of("CS"),
            Map.of('C', Set.of(BARREL), 'S', Set.of(REDSTONE)), 1))
        .register(server));
    // BARREL is the only 'C' material in this spec, so only test:recipe_barrel is expected and no
    // chest variant.
    assertNull(server.getRecipe(new NamespacedKey("test", "recipe_chest")));
    ShapedRecipe barrel =
        (ShapedRecipe) server.getRecipe(new NamespacedKey("test", "recipe_barrel"));
    assertEquals(Map.of('C', choice(BARREL), 'S', choice(REDSTONE)), barrel.getChoiceMap());
  }

  private static MaterialChoice choice(Material material) {
    return new MaterialChoice(List.of(material));
  }

  @Test
  void takenChestKeyIsWarnedOfAndBarrelStillAdded() throws Exception {
    // Taking the chest key first makes the plugin's own chest recipe collide, because
    // StandInServer keeps the first recipe for each key and reports false.
    server.addRecipe(new ShapedRecipe(
        new NamespacedKey("spigotinventoryhelper", "sorting_stick_recipe_chest"),
        new ItemStack(STICK)));
    JavaPlugin plugin = server.load();
    List<String> logged = new ArrayList<>();
    // List.add returns true, so the filter records each message and still lets it through.
    plugin.getLogger().setFilter(record -> logged.add(record.getMessage()));
    plugin.onEnable();
    // Exactly one warning and then the enable message are expected, and the barrel check below
    // shows that a failed key does not stop the rest.
    assertEquals(
        List.of(
            "One or more Sorting Stick recipes could not be registered.",
            "Spigot Inventory Helper enabled."),
        logged);
    assertNotNull(server.getRecipe(
        new NamespacedKey("spigotinventoryhelper", "sorting_stick_recipe_barrel")));
  }

  @Test
  void onlyTheFactoryStickIsASortingStick() {
    NamespacedKey stickKey = new NamespacedKey("test", "stick");
    ItemStack supplied = new ItemStack(CHEST);
    supplied.setAmount(5);
    // create() must still yield one STICK even though the supplier gives five chests.
    SortingStickItemFactory sticks = new SortingStickItemFactory(stickKey, () -> supplied);
    ItemStack stick = sticks.create();
    assertEquals(STICK, stick.getType());
    assertEquals(1, stick.getAmount());
    ItemMeta metadata = stick.getItemMeta();
    Component name = Component.text("Sorting Stick", NamedTextColor.GOLD);
    assertEquals(name, metadata.displayName());
    assertTrue(metadata.getEnchantmentGlintOverride());
    assertTrue(sticks.isSortingStick(stick));

    ItemStack chest = new SortingStickItemFactory(stickKey).create();
    chest.setType(CHEST);
    ItemStack renamed = new ItemStack(STICK);
    ItemMeta renamedMetadata = renamed.getItemMeta();
    renamedMetadata.displayName(name);
    renamed.setItemMeta(renamedMetadata);
    // metadata is a copy, so the changed marker reaches stick only through setItemMeta on the next
    // line.
    metadata.getPersistentDataContainer().set(stickKey, PersistentDataType.BYTE, (byte) 2);
    stick.setItemMeta(metadata);
    // Arrays.asList is used because List.of rejects null elements. The checks cover: no item, a
    // marked item whose type is no longer STICK, a plain stick, a stick with only the name, and a
    // marker whose value is 2.
    for (ItemStack item : Arrays.asList(null, chest, new ItemStack(STICK), renamed, stick)) {
      assertFalse(sticks.isSortingStick(item));
    }
  }
}
