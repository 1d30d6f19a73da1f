package games.dmg.spigotinventoryhelper;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;

/** Registers one shaped recipe variant for each supported storage container. */
public final class SortingStickRecipeRegistrar {
  private final NamespacedKey recipeKey;
  private final SortingStickItemFactory itemFactory;
  private final SortingStickRecipeSpec recipeSpec;
  private final RecipeFactory recipeFactory;

  public SortingStickRecipeRegistrar(
      NamespacedKey recipeKey,
      SortingStickItemFactory itemFactory,
      SortingStickRecipeSpec recipeSpec) {
    this(recipeKey, itemFactory, recipeSpec, ShapedRecipe::new);
  }

  SortingStickRecipeRegistrar(
      NamespacedKey recipeKey,
      SortingStickItemFactory itemFactory,
      SortingStickRecipeSpec recipeSpec,
      RecipeFactory recipeFactory) {
    this.recipeKey = Objects.requireNonNull(recipeKey, "recipeKey");
    this.itemFactory = Objects.requireNonNull(itemFactory, "itemFactory");
    this.recipeSpec = Objects.requireNonNull(recipeSpec, "recipeSpec");
    this.recipeFactory = Objects.requireNonNull(recipeFactory, "recipeFactory");
  }

  /**
   * Returns false if any variant failed to register.
   */
  public boolean register(Server server) {
    Objects.requireNonNull(server, "server");
    boolean registered = true;
    for (Material storage : recipeSpec.ingredients().get('C')) {
      ShapedRecipe recipe = createRecipe(storage);
      // addRecipe runs before the && so a failed variant does not skip adding later ones.
      registered = server.addRecipe(recipe) && registered;
    }
    return registered;
  }

  private ShapedRecipe createRecipe(Material storage) {
    // Each variant gets its own fresh result item.
    ItemStack result = itemFactory.create();
    result.setAmount(recipeSpec.outputAmount());

    // For example, key "sorting_stick_recipe" with BARREL gives "sorting_stick_recipe_barrel". The
    // ROOT locale keeps the lowercasing stable, and each variant needs a distinct key.
    NamespacedKey variantKey = new NamespacedKey(
        recipeKey.getNamespace(),
        recipeKey.getKey() + "_" + storage.name().toLowerCase(Locale.ROOT));
    ShapedRecipe recipe = recipeFactory.create(variantKey, result);
    // The shape must be set before setIngredient, and each letter of the spec must appear in it; C
    // takes this variant's container.
    recipe.shape(recipeSpec.shape().toArray(String[]::new));
    recipeSpec.ingredients().forEach((symbol, materials) -> recipe.setIngredient(symbol,
        new RecipeChoice.MaterialChoice(List.copyOf(symbol == 'C' ? Set.of(storage) : materials))));
    return recipe;
  }

  @FunctionalInterface
  interface RecipeFactory {
    ShapedRecipe create(NamespacedKey key, ItemStack result);
  }
}
