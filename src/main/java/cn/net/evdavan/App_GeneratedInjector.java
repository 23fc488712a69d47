package cn.net.evdavan;

/**
 * Injects fields into {@link cn.net.evdavan.App}.
 */
public interface App_GeneratedInjector {
  /**
   * The generated component calls this to fill App's injected fields.
   */
  void injectApp(App app);
}
