package cache;

/**
 * The newest app release the server offers: UserDeviceServiceImpl.getAppUpdateInfo writes it from
 * the release row (SoftwareVer, Url) and VersionFragment compares it with the installed version.
 */
public class AppUpdateInfo {

    public String serverVersion;
    public String serverUrl;

    /**
     * Private so the Holder instance is the only one; both fields stay null until the server data
     * is written.
     */
    private AppUpdateInfo() {
    }

    public static class Holder {
        public static final AppUpdateInfo INSTANCE = new AppUpdateInfo();
    }
}
