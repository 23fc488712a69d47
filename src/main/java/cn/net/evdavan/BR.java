/*
 * Integer ids that data binding uses for variables and properties; _all is 0 and, as
 * onChangeAboutToolbar shows, stands for every property changing at once.
 */
package cn.net.evdavan;

public class BR {
  public static final int _all = 0;

  public static final int background = 1;

  public static final int bikeCabinet = 2;

  public static final int clickProxy = 3;

  public static final int context = 4;

  public static final int eventProxy = 5;

  public static final int faqVm = 6;

  public static final int isLightTheme = 7;

  public static final int shopOutlet = 8;

  public static final int title = 9;

  public static final int userVM = 10;

  public static final int vm = 11;
}
