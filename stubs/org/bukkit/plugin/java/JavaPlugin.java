// Stand-in for the Paper API (see README).
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private String name;
  private Server server;
  private Logger logger;

  /** Called by the stand-in server before onEnable. */
  public final void init(String name, Server server) {
    this.name = name;
    this.server = server;
    logger = Logger.getLogger(name);
  }

  public void onEnable() {}

  @Override
  public final String getName() {
    return name;
  }

  public final Server getServer() {
    return server;
  }

  public Logger getLogger() {
    return logger;
  }
}
