package app.user;

public class CachedDevice
{
	public String firstValue;
	public String secondValue;
	public String thirdValue;
	public String fourthValue;
	public String fifthValue;
	
	public CachedDevice() {}
}
