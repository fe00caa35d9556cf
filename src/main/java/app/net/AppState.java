/*
 * Holds one mutable enabled flag; InstanceHolder.instance is the shared object, created when that
 * holder class initializes.
 */
package app.net;

/**
 * 应用程序共享的状态对象（单例）。
 */
public class AppState {

    public boolean enabled;

    public AppState() {}

    public static class InstanceHolder {
       public static AppState instance =  new AppState();
    }
}
