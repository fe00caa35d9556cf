/*
 * Process-wide mutable app settings; the private constructor leaves AppConfigHolder.instance as
 * the only object.
 */
package app.user;

public class AppConfig
{
	public String channel;
	public String version;
	
	private AppConfig()
	{
		version = "0.0.0";
		channel = "";
	}
	
	
	public static class AppConfigHolder
	{
		public static AppConfig instance = new AppConfig();
	}
}
