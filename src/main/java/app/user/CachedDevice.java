/*
 * Plain mutable record of one device's id, names and connection state texts.
 */
package app.user;

public class CachedDevice
{
	public String id;
	public String name;
	public String bleName;
	public String btStateText;
	public String iotStateText;
	
	public CachedDevice() {}
}
