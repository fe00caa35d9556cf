package app.device.ui;

/**
 * One AD structure of an advertising packet, as text for a row of AdvDataAdapter.
 */
public class AdvDataRecord {
    /**
     * All three fields hold display text and stay null until they are set.
     */
    public String type;
    public String length;
    public String data;
}
