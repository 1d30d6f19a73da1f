// Stand-in for a Paper server (see README): loads, enables and shows the plug-in.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.kyori.adventure.text.TextComponent;

import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer implements Server {
  private final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();

  @Override
  public boolean addRecipe(Recipe recipe) {
    // Any recipe that is not a ShapedRecipe fails this cast with ClassCastException, whereas Paper
    // accepts other recipe types.
    ShapedRecipe shaped = (ShapedRecipe) recipe;
    return recipes.putIfAbsent(shaped.getKey(), shaped) == null;
  }

  public Recipe getRecipe(NamespacedKey key) {
    return recipes.get(key);
  }

  /** Creates the class that plugin.yml names and hands it its name and this server. */
  public JavaPlugin load() throws Exception {
    Properties descriptor = new Properties();
    descriptor.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(descriptor.getProperty("main"))
        .getDeclaredConstructor().newInstance();
    plugin.init(descriptor.getProperty("name"), this);
    return plugin;
  }

  public static void main(String[] args) throws Exception {
    StandInServer server = new StandInServer();
    server.load().onEnable();
    for (ShapedRecipe recipe : server.recipes.values()) {
      System.out.println(recipe.getKey() + " " + List.of(recipe.getShape()) + " "
          + recipe.getChoiceMap() + " -> " + recipe.getResult().getAmount() + " x "
          + ((TextComponent) recipe.getResult().getItemMeta().displayName()).content());
    }
  }
}
