/*
 * Plain holder for one Wi-Fi network's SSID and signal strength.
 */
package ble;

public class WifiNetwork {
    public int rssi;
    public String ssid;
}
